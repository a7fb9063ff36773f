/*
 * Draws the ice worm head at double size, tilted to the entity's pitch, with a glow texture drawn
 * over it in an emissive pass. Extraction stores the current entity on the renderer, where scale
 * reads its pitch. It also stores it on the AnimatedModel, where setupAnim reads animationState0
 * to play the idle clip. Both fields hold only the latest extracted entity, so extraction has to
 * happen before scale and setupAnim run.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;

import net.mcreator.se.client.model.ModelIceWorm;
import net.mcreator.se.client.model.animations.IceWormAnimation;
import net.mcreator.se.entity.IceWormEntity;
import net.minecraft.client.animation.AnimationDefinition;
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

public class IceWormRenderer extends MobRenderer<IceWormEntity, LivingEntityRenderState, ModelIceWorm> {
	private IceWormEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/icewormhead.png");

	public IceWormRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelIceWorm.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelIceWorm>(this) {
			private final ResourceLocation layerTexture = ResourceLocation.parse("se:textures/entities/icewormheadglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float xRot,
					float yRot) {
				// The glow layer passes a fixed packed light value instead of the packedLight
				// argument, so its brightness does not follow the light at the worm's position.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(this.layerTexture));
				((ModelIceWorm) this.getParentModel()).renderToBuffer(poseStack, vertexconsumer, 15728640, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(IceWormEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// Kept for scale, which needs the entity's pitch and otherwise receives only the render
		// state.
		this.entity = entity;
		if (this.model instanceof AnimatedModel model) {
			model.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseMatrixStack) {
		poseMatrixStack.scale(2f, 2f, 2f);
		// Before the first extraction this field is null, and the worm is then only scaled, not
		// tilted.
		if (this.entity != null) {
			// The rotation about the positive X axis by getXRot degrees comes after the doubling;
			// a pitch of 90 gives a quarter turn about X.
			poseMatrixStack.mulPose(Axis.XP.rotationDegrees(this.entity.getXRot()));
		}
	}

	private static final class AnimatedModel extends ModelIceWorm {
		private IceWormEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(IceWormAnimation.idle);
		}

		/**
		 * Same fallback as elsewhere: an IllegalArgumentException from bake yields an empty
		 * zero-length clip, so the model still builds and idle moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ex) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(IceWormEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Parts go back to their default pose each frame, so keyframe offsets never build up
			// across frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Without an entity the idle clip is skipped, and the parent setup starts from the
			// default pose.
			if (this.entity != null) {
				this.keyframeAnimation0.apply(this.entity.animationState0,renderState.ageInTicks, 1f);
			}
			super.setupAnim(renderState);
		}
	}
}
