/*
 * Draws the Pengling with a per-entity texture and four keyframe clips (idle, walk, swim, attack)
 * driven by animationState0 to animationState3. extractRenderState records the entity twice: on
 * the renderer, for the texture lookup, and on the private AnimatedModel, for setupAnim. Both
 * fields hold only the most recently extracted entity. Texture choice and animation therefore
 * follow whichever entity was extracted last.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelPengling;
import net.mcreator.se.client.model.animations.PenglingAnimation;
import net.mcreator.se.entity.PenglingEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PenglingRenderer extends MobRenderer<PenglingEntity, LivingEntityRenderState, ModelPengling> {
	private PenglingEntity entity = null;

	public PenglingRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelPengling.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PenglingEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null)
			return ResourceLocation.parse("se:textures/entities/" + this.entity.getTexture() + ".png");
		return ResourceLocation.parse("se:textures/entities/pengling.png");
	}

	private static final class AnimatedModel extends ModelPengling {
		private PenglingEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;
		private final KeyframeAnimation swimAnimation;
		private final KeyframeAnimation attackAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// The four clips are baked straight against the root with no fallback, so an exception
			// from any bake propagates out of the constructor.
			this.idleAnimation = PenglingAnimation.idle.bake(root);
			this.walkAnimation = PenglingAnimation.walk.bake(root);
			this.swimAnimation = PenglingAnimation.swim.bake(root);
			this.attackAnimation = PenglingAnimation.attack.bake(root);
		}

		public void setEntity(PenglingEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first means the four clips start from the default pose each frame rather
			// than from the previous frame's result.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.walkAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.swimAnimation.apply(this.entity.animationState2, state.ageInTicks, 1f);
			this.attackAnimation.apply(this.entity.animationState3, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
