/*
 * Draws the four-eyed mob with the shared placeholder model and texture and one idle keyframe
 * clip. The renderer fills the generic render state and then hands the entity to its inner model,
 * because that state holds no animation state. setupAnim on the model resets the pose, applies the
 * idle clip from the entity's animationState0 and then runs the base model's logic. The model
 * instance is shared, so it is repointed to each entity as it is extracted.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.FoureyeEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class FoureyeRenderer extends MobRenderer<FoureyeEntity, LivingEntityRenderState, Modelplaceholderse> {
	private FoureyeEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public FoureyeRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; the animating subclass below replaces the plain model.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FoureyeEntity entity, LivingEntityRenderState state, float partialTicks) {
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
		private FoureyeEntity entity = null;
		/**
		 * Initialized after super(root) has returned, so the clip is baked on the constructed
		 * model, once per renderer.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(placeholderseAnimation.idleholder);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * A failed bake (IllegalArgumentException) falls back to an empty, zero-length,
		 * non-looping clip, so rendering continues with no motion.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(FoureyeEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe values are added to the current pose, so every part goes back to its baked
			// pose first or the offsets would compound each frame.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The clip is timed by ageInTicks at speed 1.0; the base model's setupAnim then runs
			// on the animated pose.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
