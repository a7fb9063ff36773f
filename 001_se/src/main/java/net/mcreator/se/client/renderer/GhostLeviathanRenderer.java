/*
 * Draws the ghost leviathan head with a translucent base texture named by the entity, and then
 * draws a fixed emissive copy on top. extractRenderState records the entity on the renderer and on
 * the model. scale then sizes the head from the entity's size multiplier, and setupAnim plays the
 * idle and attack keyframe animations and, when the head is in water, tilts the body by the
 * entity's pitch. Without an extracted entity, the default texture and the base scale of 2 are
 * used.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.Modelghostleviathanhead;
import net.mcreator.se.client.model.animations.ghostleviathanheadAnimation;
import net.mcreator.se.entity.GhostLeviathanEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GhostLeviathanRenderer extends MobRenderer<GhostLeviathanEntity, LivingEntityRenderState, GhostLeviathanRenderer.AnimatedModel> {
	/**
	 * Holds the most recently extracted entity, which scale and getTextureLocation read
	 * afterwards.
	 */
	private GhostLeviathanEntity entity = null;

	public GhostLeviathanRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelghostleviathanhead.LAYER_LOCATION)), 1.4f);
		// Unlike the base texture, this layer always uses one fixed texture and does not depend on
		// whether an entity has been extracted.
		this.addLayer(new RenderLayer<LivingEntityRenderState, AnimatedModel>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				ResourceLocation emissiveTexture = ResourceLocation.parse("se:textures/entities/ghostleviheadnew.png");
				MultiBufferSource eyesBuffer = bufferSource;
				VertexConsumer eyesConsumer = eyesBuffer.getBuffer(RenderType.eyes(emissiveTexture));
				AnimatedModel model = GhostLeviathanRenderer.this.getModel();
				// The pose was already set by the base pass, so this draws the same posed model
				// again through the eyes buffer.
				model.renderToBuffer(poseStack, eyesConsumer, 15728640, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The base factor is 2, so a multiplier of 1.5 gives a scale of 3.0, and no extracted
		// entity gives 2.0.
		float size = 2.0f * (entity != null ? (float) entity.getSizeMultiplier() : 1.0f);
		poseStack.scale(size, size, size);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhostLeviathanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;

		// The pattern check only hands the entity over when the model really is an AnimatedModel.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null) {
			// The texture file name comes from the entity's getTexture value, with the namespace
			// and folder added in front and ".png" added after it.
			return ResourceLocation.parse("se:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("se:textures/entities/ghostleviheadnew.png");
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(this.getTextureLocation(state)) : null;
		}
		return RenderType.entityTranslucent(this.getTextureLocation(state));
	}

	public static class AnimatedModel extends Modelghostleviathanhead {
		private GhostLeviathanEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Both animations are baked once against the root part, so each later apply call moves
			// this model's parts.
			this.keyframeAnimation0 = ghostleviathanheadAnimation.standart.bake(root);
			this.keyframeAnimation1 = ghostleviathanheadAnimation.aggrod.bake(root);
		}

		public void setEntity(GhostLeviathanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);

			// Resetting before the animations are applied stops the offsets they add, and the
			// pitch added below, from building up over frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			if (this.entity != null) {
				// Both animations are applied on every frame, driven by the entity's idle and
				// attack animation states and the render-state age at normal speed.
				this.keyframeAnimation0.apply(this.entity.idleAnimationState, state.ageInTicks, 1.0f);
				this.keyframeAnimation1.apply(this.entity.attackAnimationState, state.ageInTicks, 1.0f);

				if (this.entity.isInWater()) {
					// The pitch is added on top of what the animations set for body1, after
					// conversion from degrees to radians. It is only added while the entity is in
					// water.
					this.body1.xRot += (float) Math.toRadians(this.entity.getXRot());
				}
			}
		}
	}
}
