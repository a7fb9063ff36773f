/*
 * Draws the crashfish mob with the ModelCrashfish geometry, one fixed texture and three keyframe
 * animations. Each frame, extractRenderState fills the render state and hands the live entity to
 * the inner AnimatedModel, which keeps it in a field. When the model is posed, setupAnim resets
 * every part, plays the idle, swim and idleland animations, each timed by the entity's matching
 * animation state and the state's age, and then calls the base setupAnim. So extractRenderState
 * must have run for an entity before the model is first posed.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelCrashfish;
import net.mcreator.se.client.model.animations.CrashfishAnimation;
import net.mcreator.se.entity.CrashfishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class CrashfishRenderer extends MobRenderer<CrashfishEntity, LivingEntityRenderState, ModelCrashfish> {
	/**
	 * Set by each extractRenderState call to the entity being extracted.
	 */
	private CrashfishEntity entity = null;

	public CrashfishRenderer(EntityRendererProvider.Context context) {
		// The baked layer goes into AnimatedModel, not the plain model, so posing runs the
		// keyframe code below; 0.5f is the shadow radius.
		super(context, new CrashfishRenderer.AnimatedModel(context.bakeLayer(ModelCrashfish.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Parsed once per renderer and returned for every render state.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/crashfish.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CrashfishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);

		this.entity = entity;

		// The constructor installed an AnimatedModel, so this match passes it the entity whose
		// animation states setupAnim reads. The plain render state carries none of them.
		if (model instanceof CrashfishRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelCrashfish {
		private CrashfishEntity entity = null;
		/**
		 * These initialisers run once per model, after super(root) returns, so each animation is
		 * baked against this model's own parts.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(CrashfishAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(CrashfishAnimation.swim);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(CrashfishAnimation.idleland);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// An animation that fails to bake against this model is replaced by an empty one.
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(root);
			} catch (IllegalArgumentException e) {
				// Zero length, no looping and no channels, so applying this fallback moves no
				// part.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(CrashfishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Starts every part from its default pose, so the animations below act on that pose
			// rather than on the last frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Each baked animation is driven by its own AnimationState on the entity, at speed
			// multiplier 1, with the state's age in ticks as the clock.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1);
			keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1);

			// Called last, so anything the base model sets lands on top of the keyframe poses.
			super.setupAnim(state);
		}
	}
}
