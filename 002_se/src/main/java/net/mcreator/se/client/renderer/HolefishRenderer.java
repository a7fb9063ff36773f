/*
 * Draws the holefish with its own model and texture, and drives three keyframe animations (idle,
 * swim and idleland) from three matching animation states on the entity. extractRenderState passes
 * each extracted entity to the nested model. setupAnim resets every part, applies the three baked
 * animations in order at the render state's age, and then runs the base model setup. The model
 * keeps only the most recently extracted entity, so extraction must come before setupAnim in each
 * frame.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelHolefish;
import net.mcreator.se.client.model.animations.HolefishAnimation;
import net.mcreator.se.entity.HolefishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class HolefishRenderer extends MobRenderer<HolefishEntity, LivingEntityRenderState, ModelHolefish> {

	public HolefishRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(ModelHolefish.LAYER_LOCATION)), 0.5f);
	}

	private HolefishEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/holefish.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(HolefishEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		this.entity = entity;
		// The constructor always builds an AnimatedModel, so this match only provides typed access
		// to setEntity.
		if (this.model instanceof AnimatedModel animModel) {
			animModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelHolefish {

		private HolefishEntity entity = null;

		/**
		 * Each animation is baked once per model instance. Field initializers run after
		 * super(root) returns, so this.root is already readable.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(HolefishAnimation.idle);

		private final KeyframeAnimation keyframeAnimation1 = safeBake(HolefishAnimation.swim);

		private final KeyframeAnimation keyframeAnimation2 = safeBake(HolefishAnimation.idleland);

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ex) {
				// If baking throws IllegalArgumentException, an empty, zero-length, non-looping
				// definition is baked instead. The model still builds, and that one animation
				// poses nothing.
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public AnimatedModel(ModelPart root) {

			super(root);
		}

		public void setEntity(HolefishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {

			// Each part returns to its default pose first, so offsets from the three animations do
			// not build on the previous frame's pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// All three animations use weight 1 and act only while their matching animationState
			// is started. If more than one is started, each later animation is applied on top of
			// the earlier ones in the order 0, 1, 2.
			keyframeAnimation0.apply(entity.animationState0, renderState.ageInTicks, 1);
			keyframeAnimation1.apply(entity.animationState1, renderState.ageInTicks, 1);
			keyframeAnimation2.apply(entity.animationState2, renderState.ageInTicks, 1);
			// The base setup runs last, after all keyframe poses have been applied.
			super.setupAnim(renderState);

		}

	}

}
