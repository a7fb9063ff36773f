/*
 * Draws the marrowbreach with the marrowhead model, scaling the whole model by the entity's size
 * and choosing among three textures. extractRenderState stores the entity on the renderer, where
 * getTextureLocation reads it, and on the public AnimatedModel, where setupAnim reads it; both
 * hold only the last extracted entity. setupAnim resets the pose, applies the size scale with a
 * vertical correction, and plays the idle, land-idle and swim keyframes only for animation states
 * that are started.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelMarrowhead;
import net.mcreator.se.client.model.animations.MarrowheadAnimation;
import net.mcreator.se.entity.MarrowbreachEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MarrowbreachRenderer extends MobRenderer<MarrowbreachEntity, LivingEntityRenderState, MarrowbreachRenderer.AnimatedModel> {
	private MarrowbreachEntity entity;
	private static final ResourceLocation NORMAL_TEXTURE = ResourceLocation.parse("se:textures/entities/marrowhead.png");
	private static final ResourceLocation GROWN_TEXTURE = ResourceLocation.parse("se:textures/entities/marrowheadgrown.png");
	private static final ResourceLocation ALPHA_TEXTURE = ResourceLocation.parse("se:textures/entities/marrowheadalpha.png");
	/**
	 * This is the model-space height of the model's lowest point, used to keep scaled models
	 * resting on the ground.
	 */
	private static final float MODEL_BOTTOM_Y = 24.75f;

	public MarrowbreachRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelMarrowhead.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MarrowbreachEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Alpha wins over size, so an alpha entity at scale 2.5 still gets the alpha texture. A
		// non-alpha entity at 2.0 or more gets the grown texture, and one at 1.5 gets the normal
		// texture.
		if (this.entity == null)
			return NORMAL_TEXTURE;
		if (this.entity.isAlpha())
			return ALPHA_TEXTURE;
		if (this.entity.getSizeScale() >= 2.0f)
			return GROWN_TEXTURE;
		return NORMAL_TEXTURE;
	}

	public static class AnimatedModel extends ModelMarrowhead {
		private MarrowbreachEntity entity;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private final KeyframeAnimation idleAnimation = safeBake(MarrowheadAnimation.idle);
		private final KeyframeAnimation idleLandAnimation = safeBake(MarrowheadAnimation.idleland);
		private final KeyframeAnimation swimAnimation = safeBake(MarrowheadAnimation.swim);

		// Falls back to an empty animation when the definition does not match the model's parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(MarrowbreachEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (this.entity != null) {
				float scale = this.entity.getSizeScale();
				// Scaling pivots at the root origin, so the bottom at 24.75 moves to 24.75 ×
				// scale; at scale 2 it lands at 49.5, and the shift of -24.75 × (2 - 1) = -24.75
				// brings it back to 24.75.
				this.root().xScale = scale;
				this.root().yScale = scale;
				this.root().zScale = scale;
				// Shift the root up so the scaled model still stands on the ground
				this.root().y = -MODEL_BOTTOM_Y * (scale - 1.0f);
				// Only started states are applied, so a stopped animation never touches the reset
				// pose.
				if (this.entity.animationState0.isStarted())
					this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
				if (this.entity.animationState1.isStarted())
					this.idleLandAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
				if (this.entity.animationState2.isStarted())
					this.swimAnimation.apply(this.entity.animationState2, state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}
}
