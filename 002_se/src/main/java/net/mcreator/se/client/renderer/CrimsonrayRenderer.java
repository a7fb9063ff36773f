/*
 * Draws the crimsonray mob with the Modelplaceholderse geometry, the
 * se:textures/entities/placeholderse.png texture and one keyframe animation, idleholder.
 * extractRenderState fills the render state and then passes the entity to the inner AnimatedModel.
 * That model's setupAnim resets the parts, plays idleholder timed by the entity's animationState0,
 * and then calls the base setupAnim. The model needs an entity handed over before it is posed.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.CrimsonrayEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class CrimsonrayRenderer extends MobRenderer<CrimsonrayEntity, LivingEntityRenderState, Modelplaceholderse> {
	/**
	 * Holds the entity from the most recent extractRenderState call.
	 */
	private CrimsonrayEntity entity = null;

	public CrimsonrayRenderer(EntityRendererProvider.Context context) {
		// Wraps the baked Modelplaceholderse layer in AnimatedModel so posing plays the keyframe
		// animation; 0.5f is the shadow radius.
		super(context, new CrimsonrayRenderer.AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CrimsonrayEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);

		this.entity = entity;

		// The model built in the constructor is an AnimatedModel, so this passes the entity whose
		// animationState0 times idleholder.
		if (model instanceof CrimsonrayRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private CrimsonrayEntity entity = null;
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
				// An empty definition animates no part, so the reset pose stays as it is.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(CrimsonrayEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets every part first, so idleholder starts from the default pose each frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Speed multiplier 1; the render state's age in ticks is the clock that
			// animationState0 is read against.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);

			super.setupAnim(state);
		}
	}
}
