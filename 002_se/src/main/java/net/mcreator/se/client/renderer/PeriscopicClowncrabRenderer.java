/*
 * Renders the periscopic clowncrab using the placeholder model, the placeholder texture and a
 * single idle clip. extractRenderState shares the entity with the nested AnimatedModel. setupAnim
 * then reads that entity's animationState0 to decide whether the idle clip plays at the current
 * age in ticks. The model sees only the most recently extracted entity, so extraction has to
 * precede setup.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.PeriscopicClowncrabEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PeriscopicClowncrabRenderer extends MobRenderer<PeriscopicClowncrabEntity, LivingEntityRenderState, Modelplaceholderse> {
	private PeriscopicClowncrabEntity entity = null;
	/**
	 * Parsed once when the renderer is built; getTextureLocation returns this same location for
	 * every crab.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public PeriscopicClowncrabRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PeriscopicClowncrabEntity entity, LivingEntityRenderState state, float partialTick) {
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
		private PeriscopicClowncrabEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = safeBake(placeholderseAnimation.idleholder);
		}

		/**
		 * When bake throws IllegalArgumentException, an empty definition of length 0 with no
		 * channels is baked instead. The renderer stays usable, but the idle clip animates
		 * nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(PeriscopicClowncrabEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The clip is sampled at ageInTicks with a speed of 1, and the base model's setupAnim
			// then runs on top of the result.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
