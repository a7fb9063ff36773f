/*
 * Draws the spy pengling robot with the pengling model. Its three animation states (idle, walk and
 * claw) play the pengling's idle, walk and attack clips.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelPengling;
import net.mcreator.se.client.model.animations.PenglingAnimation;
import net.mcreator.se.entity.SpyPenglingEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Animates the pengling model by putting the AnimatedModel subclass in place of the plain model.
 */
public class SpyPenglingRenderer extends PlainMobRenderer<SpyPenglingEntity, ModelPengling> {
	public SpyPenglingRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelPengling.LAYER_LOCATION)), "se:textures/entities/spypengling.png");
	}

	@Override
	public void extractRenderState(SpyPenglingEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Hands the entity to the model before setupAnim runs. setupAnim reads the entity's
		// animation states without a null check.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	private static final class AnimatedModel extends ModelPengling {
		private SpyPenglingEntity entity = null;
		/**
		 * Each clip is baked once, against this model's root, when the model is built.
		 */
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;
		private final KeyframeAnimation clawAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = PenglingAnimation.idle.bake(root);
			this.walkAnimation = PenglingAnimation.walk.bake(root);
			this.clawAnimation = PenglingAnimation.attack.bake(root);
		}

		public void setEntity(SpyPenglingEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part is reset to its rest pose before the clips are applied. Without this,
			// offsets from earlier frames would build up on top of each other.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The three states are applied in a fixed order, each at ageInTicks with scale 1. A
			// clip only moves parts while its state is started, and later clips act on the pose
			// left by earlier ones.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.walkAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.clawAnimation.apply(this.entity.animationState2, state.ageInTicks, 1f);
			// The base model's own setup runs last, on top of the clip pose.
			super.setupAnim(state);
		}
	}
}
