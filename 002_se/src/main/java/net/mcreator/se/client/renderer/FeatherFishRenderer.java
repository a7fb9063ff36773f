/*
 * Draws the feather fish with the shared placeholder model and texture and plays one idle keyframe
 * clip. extractRenderState fills the generic render state and, since that state has no animation
 * fields, also gives the entity to the inner model. setupAnim then reads that entity's
 * animationState0 to drive the clip. The model object is shared across all feather fish, so each
 * extraction overwrites the entity it holds.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.FeatherFishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class FeatherFishRenderer extends MobRenderer<FeatherFishEntity, LivingEntityRenderState, Modelplaceholderse> {
	private FeatherFishEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public FeatherFishRenderer(EntityRendererProvider.Context context) {
		// The model is the animating subclass defined below; 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FeatherFishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private FeatherFishEntity entity = null;
		/**
		 * Instance field initializers run after the super(root) call completes, so the clip is
		 * baked against the finished model, once per renderer.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(placeholderseAnimation.idleholder);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If bake throws IllegalArgumentException, an empty clip of length 0, not looping and with
		 * no channels, is baked instead, so applying it leaves the pose unchanged.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(FeatherFishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Applied keyframes are offsets added to the current pose; resetting every part first
			// keeps them from accumulating across frames.
			root().getAllParts().forEach(ModelPart::resetPose);
			// ageInTicks is the time source at speed 1.0; afterwards the base model's setupAnim
			// adjusts the already animated pose.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
