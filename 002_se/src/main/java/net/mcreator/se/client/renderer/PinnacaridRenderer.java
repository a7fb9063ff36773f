/*
 * Renders the Pinnacarid with the placeholder model and texture, playing one idle clip whenever
 * the entity's animationState0 is running. The renderer bakes its layer into a nested
 * AnimatedModel and hands the entity to it in extractRenderState. setupAnim afterwards resets
 * every part, applies the clip and defers to the base model. The model holds one entity at a time:
 * the last one extracted.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.PinnacaridEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PinnacaridRenderer extends MobRenderer<PinnacaridEntity, LivingEntityRenderState, Modelplaceholderse> {
	private PinnacaridEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public PinnacaridRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius given to MobRenderer. Wrapping the baked layer in AnimatedModel
		// is what lets extractRenderState pass the entity on.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PinnacaridEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private PinnacaridEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = safeBake(placeholderseAnimation.idleholder);
		}

		/**
		 * If bake throws IllegalArgumentException, an empty zero-length clip with no channels is
		 * substituted so the constructor completes.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(PinnacaridEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
