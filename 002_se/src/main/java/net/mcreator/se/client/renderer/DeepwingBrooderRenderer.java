/*
 * Draws the deepwing brooder mob with the Modelplaceholderse geometry, the
 * se:textures/entities/placeholderse.png texture and the idleholder keyframe animation.
 * extractRenderState first lets the base class fill the render state, then hands the entity to the
 * inner AnimatedModel. When posed, that model resets its parts, plays idleholder timed by the
 * entity's animationState0, and then calls the base setupAnim. The model needs an entity before it
 * is first posed.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.DeepwingBrooderEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class DeepwingBrooderRenderer extends MobRenderer<DeepwingBrooderEntity, LivingEntityRenderState, Modelplaceholderse> {
	/**
	 * Replaced on each extractRenderState call by the entity being extracted.
	 */
	private DeepwingBrooderEntity entity = null;

	public DeepwingBrooderRenderer(EntityRendererProvider.Context context) {
		// The baked layer is wrapped in AnimatedModel so that keyframes play during posing; the
		// shadow radius is 0.5f.
		super(context, new DeepwingBrooderRenderer.AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(DeepwingBrooderEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);

		this.entity = entity;

		// Matches the AnimatedModel from the constructor and gives it the entity whose
		// animationState0 drives idleholder.
		if (model instanceof DeepwingBrooderRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private DeepwingBrooderEntity entity = null;
		/**
		 * Initialised after super(root) returns, so idleholder is baked against this model's
		 * parts.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(placeholderseAnimation.idleholder);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// An animation that fails to bake against this model is replaced by an empty one.
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(root);
			} catch (IllegalArgumentException e) {
				// No length, no loop and no channels: applying it changes no part.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(DeepwingBrooderEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Each frame begins from the default pose, so idleholder is not layered on the
			// previous frame's pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Speed multiplier 1, with the render state's age in ticks as the clock for
			// animationState0.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);

			// Called after the keyframes, so anything the base model sets is applied on top of
			// them.
			super.setupAnim(state);
		}
	}
}
