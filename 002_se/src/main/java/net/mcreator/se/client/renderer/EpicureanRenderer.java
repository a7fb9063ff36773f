/*
 * Draws the epicurean mob with the Modelplaceholderse geometry, the
 * se:textures/entities/placeholderse.png texture and one keyframe animation, idleholder.
 * extractRenderState fills the render state and passes the entity to the inner AnimatedModel.
 * setupAnim resets every part, plays idleholder from the entity's animationState0, and then calls
 * the base setupAnim. An entity must have been handed to the model before it is posed.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.EpicureanEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class EpicureanRenderer extends MobRenderer<EpicureanEntity, LivingEntityRenderState, Modelplaceholderse> {
	/**
	 * Set on each extractRenderState call to the current entity.
	 */
	private EpicureanEntity entity = null;

	public EpicureanRenderer(EntityRendererProvider.Context context) {
		// Gives MobRenderer an AnimatedModel built from the baked layer, with a 0.5f shadow
		// radius.
		super(context, new EpicureanRenderer.AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EpicureanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);

		this.entity = entity;

		// Passes the entity to the AnimatedModel built in the constructor, so setupAnim can read
		// its animationState0.
		if (model instanceof EpicureanRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private EpicureanEntity entity = null;
		/**
		 * Baked once, after super(root) has run, against this model's parts.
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
				// With no channels, the fallback leaves every part at its reset pose.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(EpicureanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Begins each frame from the default pose of every part.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Speed multiplier 1, with the render state's age in ticks as the clock.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);

			super.setupAnim(state);
		}
	}
}
