/*
 * Draws the void chelicerate head mob at four times size with one fixed texture, through a model
 * subclass that plays four keyframe animations. Each frame, extractRenderState runs first and
 * hands the current entity to the model. The model's setupAnim then reads the entity's four
 * animation states, which the plain LivingEntityRenderState does not carry. The renderer and its
 * model are shared by every entity of this type, so the entity reference is overwritten on every
 * extraction.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.ModelChelicerate;
import net.mcreator.se.client.model.animations.ChelicerateAnimation;
import net.mcreator.se.entity.VoidChelicerateEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class VoidChelicerateRenderer extends MobRenderer<VoidChelicerateEntity, LivingEntityRenderState, ModelChelicerate> {

	/**
	 * Holds the most recently extracted entity; nothing in the renderer reads it back.
	 */
	private VoidChelicerateEntity entity = null;
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("se:textures/entities/voidchelihead.png");

	public VoidChelicerateRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius handed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(ModelChelicerate.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(VoidChelicerateEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		// This must run on every extraction, before the model's setupAnim. Otherwise the shared
		// model would animate with the previous entity's states.
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return TEXTURE;
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		poseStack.scale(4.0F, 4.0F, 4.0F);
	}

	private static final class AnimatedModel extends ModelChelicerate {
		private VoidChelicerateEntity entity;
		/**
		 * Field initializers run after super(root) returns, so root is already assigned when these
		 * bakes run.
		 */
		private final KeyframeAnimation idle = safeBake(ChelicerateAnimation.idle);
		private final KeyframeAnimation swim = safeBake(ChelicerateAnimation.swim);
		private final KeyframeAnimation roar = safeBake(ChelicerateAnimation.roar);
		private final KeyframeAnimation grab = safeBake(ChelicerateAnimation.grapattack);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking throws IllegalArgumentException, an empty, non-looping, zero-length definition
		 * is baked instead. The model still builds, and that one animation simply moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(VoidChelicerateEntity e) {
			this.entity = e;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Parts go back to their default pose first, because applying a keyframe animation
			// adds onto the current pose. Without the reset, offsets would pile up from frame to
			// frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// All four animations are applied in turn at speed 1 against ageInTicks. Each one only
			// moves parts while its animation state is running.
			this.idle.apply(entity.animationState0, renderState.ageInTicks, 1);
			this.swim.apply(entity.animationState1, renderState.ageInTicks, 1);
			this.roar.apply(entity.animationState2, renderState.ageInTicks, 1);
			this.grab.apply(entity.animationState3, renderState.ageInTicks, 1);
			super.setupAnim(renderState);

			if (entity != null) {
				if (entity.isInWater()) {
					// While the entity is in water, its pitch in degrees is converted and added to
					// the body's rotation. For example, a pitch of 30 adds about 0.524 radians on
					// top of whatever the animations set.
					this.body.xRot += (float) Math.toRadians(entity.getXRot());
				}
			}
		}
	}
}
