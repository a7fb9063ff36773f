/*
 * Draws the discus fish mob with the Modelplaceholderse geometry, the
 * se:textures/entities/placeholderse.png texture and one keyframe animation, idleholder.
 * extractRenderState fills the render state and then passes the entity to the inner AnimatedModel.
 * setupAnim resets the parts, plays idleholder from the entity's animationState0, and finally
 * calls the base setupAnim. An entity must be set on the model before it is posed.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.DiscusFishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class DiscusFishRenderer extends MobRenderer<DiscusFishEntity, LivingEntityRenderState, Modelplaceholderse> {
	/**
	 * The entity from the latest extractRenderState call.
	 */
	private DiscusFishEntity entity = null;

	public DiscusFishRenderer(EntityRendererProvider.Context context) {
		// Hands MobRenderer an AnimatedModel built from the baked layer, with a 0.5f shadow
		// radius.
		super(context, new DiscusFishRenderer.AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(DiscusFishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);

		this.entity = entity;

		// Supplies the constructor's AnimatedModel with the entity whose animation state times
		// idleholder.
		if (model instanceof DiscusFishRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private DiscusFishEntity entity = null;
		/**
		 * Baked once per model, after super(root), against this model's parts.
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
				// The fallback definition has no channels, so it leaves the reset pose as it is.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(DiscusFishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Starts each frame from the default pose of every part.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Plays at speed 1, reading animationState0 against the render state's age in ticks.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);

			super.setupAnim(state);
		}
	}
}
