/*
 * Draws the ghostray with a shared model layer and one fixed texture, and drives a single keyframe
 * animation from the entity's animation state. extractRenderState passes each extracted entity to
 * the nested model. setupAnim then resets every part, applies the baked animation at the render
 * state's age according to that entity's animationState0, and finally runs the base model setup.
 * The model keeps only the most recently extracted entity, so extraction must come before
 * setupAnim in each frame.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.GhostrayEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class GhostrayRenderer extends MobRenderer<GhostrayEntity, LivingEntityRenderState, Modelplaceholderse> {

	public GhostrayRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	private GhostrayEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhostrayEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		this.entity = entity;
		// The constructor always builds an AnimatedModel, so this match only provides typed access
		// to setEntity.
		if (this.model instanceof AnimatedModel animModel) {
			animModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {

		private GhostrayEntity entity = null;

		/**
		 * Field initializers run after super(root) returns, so safeBake can already read this.root
		 * here.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(placeholderseAnimation.idleholder);

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ex) {
				// If baking throws IllegalArgumentException, an empty, zero-length, non-looping
				// definition is baked instead. The model still builds, and this animation poses
				// nothing.
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public AnimatedModel(ModelPart root) {

			super(root);
		}

		public void setEntity(GhostrayEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {

			// Each part returns to its default pose first, so the animation's offsets do not build
			// on the previous frame's pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Weight 1 applies the keyframes at full strength. Parts move only while
			// animationState0 has been started on the entity.
			keyframeAnimation0.apply(entity.animationState0, renderState.ageInTicks, 1);
			super.setupAnim(renderState);

		}

	}

}
