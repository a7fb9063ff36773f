/*
 * Draws the cryptosuchus mob with the Modelplaceholderse geometry, the
 * se:textures/entities/placeholderse.png texture and the idleholder keyframe animation. After the
 * base class fills the render state, extractRenderState gives the entity to the inner
 * AnimatedModel. Its setupAnim then resets the pose, plays idleholder timed by the entity's
 * animationState0, and calls the base setupAnim. An entity must have been handed over before the
 * model is posed.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.CryptosuchusEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class CryptosuchusRenderer extends MobRenderer<CryptosuchusEntity, LivingEntityRenderState, Modelplaceholderse> {
	/**
	 * Overwritten on every extractRenderState call with the entity being drawn.
	 */
	private CryptosuchusEntity entity = null;

	public CryptosuchusRenderer(EntityRendererProvider.Context context) {
		// Passes an AnimatedModel, built from the baked layer, to MobRenderer with a 0.5f shadow
		// radius.
		super(context, new CryptosuchusRenderer.AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CryptosuchusEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);

		this.entity = entity;

		// The match succeeds for the model from the constructor and gives it the entity whose
		// animation state setupAnim uses.
		if (model instanceof CryptosuchusRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private CryptosuchusEntity entity = null;
		/**
		 * Runs after the super(root) call, so the bake sees the parts of this model.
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
				// With zero length and no channels, this fallback leaves every part at its reset
				// pose.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(CryptosuchusEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Starts from the default pose each frame rather than from the last frame's pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Plays idleholder from animationState0 at speed 1, clocked by the state's age in
			// ticks.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);

			// The base setupAnim runs after the keyframes, so anything it sets overrides them.
			super.setupAnim(state);
		}
	}
}
