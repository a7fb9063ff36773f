/*
 * Draws the juvenile sea emperor, sized by a value read from the entity, plus a glow pass.
 * extractRenderState stores the current entity on both the renderer and the model. scale and
 * setupAnim then read that entity, so both depend on extraction having run first in the frame. The
 * glow layer draws the posed model again with an emissive texture and no damage overlay.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.ModelSeaEmperor;
import net.mcreator.se.client.model.animations.SeaEmperorAnimation;
import net.mcreator.se.entity.SeaEmperorJuvenileEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SeaEmperorJuvenileRenderer extends MobRenderer<SeaEmperorJuvenileEntity, LivingEntityRenderState, ModelSeaEmperor> {
	private SeaEmperorJuvenileEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/seaemperor.png");

	public SeaEmperorJuvenileRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelSeaEmperor.LAYER_LOCATION)), 0.5F);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSeaEmperor>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/seaemperorglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState renderState, float yaw, float pitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// NO_OVERLAY keeps the glow pass free of the hurt tint, whatever the render state
				// holds.
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeaEmperorJuvenileEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, com.mojang.blaze3d.vertex.PoseStack poseStack) {
		// If no entity has been extracted yet, no scale is applied and the model draws at its base
		// size.
		if (entity != null) {
			float size = entity.getJuvenileSize();
			// The same factor is applied on every axis. For example, a getJuvenileSize of 3.0
			// draws the model three times larger in each direction.
			poseStack.scale(size, size, size);
		}
	}

	private static final class AnimatedModel extends ModelSeaEmperor {
		private SeaEmperorJuvenileEntity entity = null;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation0;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation1;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(SeaEmperorAnimation.idleland, root);
			// The slot order differs from the baby renderer. animationState1 drives idle here and
			// animationState2 drives swim.
			this.keyframeAnimation1 = safeBake(SeaEmperorAnimation.idle, root);
			this.keyframeAnimation2 = safeBake(SeaEmperorAnimation.swim, root);
		}

		private net.minecraft.client.animation.KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source, ModelPart root) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// An IllegalArgumentException from bake is replaced by an empty, non-looping
				// animation, so a definition that does not match the bone tree leaves that slot
				// inert.
				return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, java.util.Map.of()).bake(root);
			}
		}

		public void setEntity(SeaEmperorJuvenileEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first keeps the previous frame's keyframe offsets from adding to this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (entity != null) {
				// All three states are applied every frame, each at the current ageInTicks with
				// scale 1.
				this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
				this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
				this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}
}
