/*
 * Draws the rock puncher using the Modelplaceholderse model and placeholderse texture, with the
 * single idleholder clip driven by the entity's animationState0. extractRenderState stores each
 * entity into the one shared model. setupAnim resets that model and plays the clip for the stored
 * entity before the superclass setup runs.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.RockPuncherEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class RockPuncherRenderer extends MobRenderer<RockPuncherEntity, LivingEntityRenderState, Modelplaceholderse> {
	private RockPuncherEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");
	public RockPuncherRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.5. Every rock puncher this renderer draws uses this one model
		// instance.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(RockPuncherEntity entity,LivingEntityRenderState livingEntityRenderState, float partialTick) {
		super.extractRenderState(entity, livingEntityRenderState, partialTick);
		this.entity = entity;
		// Because the model is shared, it must receive this entity before setupAnim reads its
		// animation state.
		if (model instanceof AnimatedModel) {
			((AnimatedModel) model).setEntity(entity);
		}
	}
	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
		return entityTexture;
	}
	private static final class AnimatedModel extends Modelplaceholderse {
		private RockPuncherEntity entity = null;
		private final KeyframeAnimation idleholderAnimation;
		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleholderAnimation = safeBake(placeholderseAnimation.idleholder);
		}





		/**
		 * If baking against this model's root throws IllegalArgumentException, it bakes an empty,
		 * non-looping, zero-length definition instead. The clip field is always set, and a failed
		 * clip moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}
		public void setEntity(RockPuncherEntity entity) {
			this.entity = entity;
		}
		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Reset to the rest pose so the clip does not stack on the previous frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// setEntity must have run with a non-null entity before this point. The clip only
			// moves parts while animationState0 is started, at speed factor 1.
			this.idleholderAnimation.apply(entity.animationState0, entityRenderState.ageInTicks, 1f);
			super.setupAnim(entityRenderState);
		}
	}
}
