/*
 * Draws the cuddlefish mob with the ModelCuddlefish geometry, one fixed texture, a size scaled by
 * the entity's age and five keyframe animations. extractRenderState stores the entity both on the
 * renderer, where scale reads it, and on the inner AnimatedModel. setupAnim resets every part and
 * plays idle, swim, spin, idleland and holdcookie, each driven by its own animation state on the
 * entity, and then calls the base setupAnim. Until an entity has been handed over, the model shows
 * only its reset pose.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.ModelCuddlefish;
import net.mcreator.se.client.model.animations.CuddlefishAnimation;
import net.mcreator.se.entity.CuddlefishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class CuddlefishRenderer extends MobRenderer<CuddlefishEntity, LivingEntityRenderState, ModelCuddlefish> {
	/**
	 * The entity last passed to extractRenderState; scale reads its age scale from here.
	 */
	private CuddlefishEntity entity = null;

	public CuddlefishRenderer(EntityRendererProvider.Context context) {
		// Builds the AnimatedModel from the baked ModelCuddlefish layer; 0.5f is the shadow
		// radius.
		super(context, new CuddlefishRenderer.AnimatedModel(context.bakeLayer(ModelCuddlefish.LAYER_LOCATION)), 0.5f);
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/cuddlefish.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CuddlefishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);

		this.entity = entity;

		// Gives the model built in the constructor the entity whose five animation states
		// setupAnim reads.
		if (model instanceof CuddlefishRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Applies the same factor on all three axes, so the mob keeps its shape; a factor of 0.5,
		// for example, draws it at half size in each direction.
		poseStack.scale(entity.getAgeScale(), entity.getAgeScale(), entity.getAgeScale());
	}

	private static final class AnimatedModel extends ModelCuddlefish {
		private CuddlefishEntity entity = null;
		/**
		 * Baked in field order after super(root) returns, each against this model's own parts.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(CuddlefishAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(CuddlefishAnimation.swim);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(CuddlefishAnimation.spin);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(CuddlefishAnimation.idleland);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(CuddlefishAnimation.holdcookie);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// An animation that fails to bake against this model is replaced by an empty one.
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(root);
			} catch (IllegalArgumentException e) {
				// The empty fallback has no channels, so applying it leaves the pose unchanged.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(CuddlefishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets all parts first, so the five animations act on the default pose rather than
			// on the last frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// With no entity set yet, all five animations are skipped and only the reset pose and
			// the base setupAnim apply.
			if (entity != null) {
				// Each animation is paired with the animation state of the same index and runs at
				// speed 1 against the state's age in ticks; later ones are applied after earlier
				// ones on shared parts.
				keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);
				keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1);
				keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1);
				keyframeAnimation3.apply(entity.animationState3, state.ageInTicks, 1);
				keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1);
			}

			// Runs after the keyframes, so anything the base model sets is applied on top of them.
			super.setupAnim(state);
		}
	}
}
