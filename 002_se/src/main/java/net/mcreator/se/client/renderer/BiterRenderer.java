/*
 * Renders the biter, whose model is posed by three keyframe animations: idle, swim and land idle.
 * Each is driven by the entity's own animation state, numbered 0 to 2. extractRenderState must
 * hand the entity to the shared model before setupAnim runs, because setupAnim reads those states
 * with no null check. Each animation is baked through safeBake, so one that fails to bake is
 * replaced by an empty animation without affecting the other two.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelBiter;
import net.mcreator.se.client.model.animations.BiterAnimation;
import net.mcreator.se.entity.BiterEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BiterRenderer extends MobRenderer<BiterEntity, LivingEntityRenderState, ModelBiter> {
	private BiterEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/biter.png");
	public BiterRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelBiter.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BiterEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelBiter {
		private BiterEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		/**
		 * If bake throws IllegalArgumentException, an empty zero-length definition is baked
		 * instead. That slot then poses nothing, but the model is still built.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}
		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(BiterAnimation.idle);
			this.keyframeAnimation1 = safeBake(BiterAnimation.swim);
			this.keyframeAnimation2 = safeBake(BiterAnimation.idleland);
		}

		public void setEntity(BiterEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// All parts are reset first so that the three animations, applied in the order idle,
			// swim, land idle, start from the default pose each frame. The entity's animation
			// states decide how far each one has run.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.0f);
			this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
