/*
 * Draws the Peeper with its own model and texture, blending three keyframe clips driven by the
 * entity's animation states. While the entity is in water, it also tilts the body toward its
 * direction of travel. extractRenderState passes the current entity to the private AnimatedModel.
 * That model's setupAnim resets the pose, applies the idle, land-idle and swim clips from
 * animationState0 to animationState2, then adds a velocity-based pitch to the Body part. Until an
 * entity has been extracted, setupAnim stops after the reset.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelPeeper;
import net.mcreator.se.client.model.animations.PeeperAnimation;
import net.mcreator.se.entity.PeeperEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PeeperRenderer extends MobRenderer<PeeperEntity, LivingEntityRenderState, ModelPeeper> {
	private PeeperEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/peeper.png");

	public PeeperRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelPeeper.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PeeperEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelPeeper {
		private PeeperEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation idleLandAnimation;
		private final KeyframeAnimation swimAnimation;
		private final ModelPart body;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Construction requires the baked layer to have a direct child named Body; only this
			// part receives the swimming pitch.
			this.body = root.getChild("Body");
			this.idleAnimation = safeBake(PeeperAnimation.idle);
			this.idleLandAnimation = safeBake(PeeperAnimation.idleland);
			this.swimAnimation = safeBake(PeeperAnimation.swim);
		}

		/**
		 * Any clip whose bake throws IllegalArgumentException becomes an empty, non-looping
		 * definition, so one failing clip leaves the other two working.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(PeeperEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (this.entity == null)
				return;
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.idleLandAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.swimAnimation.apply(this.entity.animationState2, state.ageInTicks, 1f);
			if (this.entity.isInWater()) {
				double moveX = this.entity.getDeltaMovement().x;
				double moveY = this.entity.getDeltaMovement().y;
				double moveZ = this.entity.getDeltaMovement().z;
				double horizontal = Math.sqrt(moveX * moveX + moveZ * moveZ);
				// Tiny velocities are ignored. Without this check, moveY = 0.0005 with no
				// horizontal motion would still give atan2 = π/2, a full quarter-turn tilt.
				if (horizontal > 0.001 || Math.abs(moveY) > 0.001) {
					// With moveY = 0.1 and horizontal = 0.1, atan2 gives π/4 ≈ 0.785, so
					// targetPitch ≈ -0.785 rad; rising straight up gives -π/2. The pitch is added
					// to the Body rotation left by the clips rather than replacing it.
					float targetPitch = (float) -Math.atan2(moveY, horizontal);
					this.body.xRot += targetPitch;
				}
			}
		}
	}
}
