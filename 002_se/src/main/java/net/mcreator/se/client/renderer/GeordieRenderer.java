/*
 * Renders a mob with one fixed texture and a single keyframe animation driven by the entity's
 * animationState0. extractRenderState passes the entity to the model before setupAnim reads that
 * state, so the model must not be posed before the first extraction.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.GeordieEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class GeordieRenderer extends MobRenderer<GeordieEntity, LivingEntityRenderState, Modelplaceholderse> {
	private GeordieEntity entity = null;

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public GeordieRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GeordieEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animated) {
			animated.setEntity(entity);
		}
	}
	
	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState trackerdata) {
		return entityTexture;
	}

	/**
	 * Holds the single baked animation and the entity whose state drives it.
	 */
	private static final class AnimatedModel extends Modelplaceholderse {
		private GeordieEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(placeholderseAnimation.idleholder);
		}

		/**
		 * An IllegalArgumentException from baking is replaced by an empty, zero-length animation
		 * on the same root, so construction still succeeds and the model stays at its rest pose.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(GeordieEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets all parts so the animation is applied to the rest pose each frame. The
			// animation runs at speed 1 from ageInTicks, and super.setupAnim applies after it.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Requires setEntity to have run first, as entity is used without a null check.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1);
			super.setupAnim(state);
		}
	}
}
