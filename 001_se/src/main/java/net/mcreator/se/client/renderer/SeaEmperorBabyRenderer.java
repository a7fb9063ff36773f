/*
 * Draws the baby sea emperor at a fixed half size, plus a glow pass. Each frame,
 * extractRenderState passes the entity being drawn to the model. The model's setupAnim then reads
 * that entity's three animation states to pose the bones, so extraction has to run before posing.
 * The glow layer draws the already posed parent model a second time with an emissive texture.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.ModelSeaEmperor;
import net.mcreator.se.client.model.animations.SeaEmperorAnimation;
import net.mcreator.se.entity.SeaEmperorBabyEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SeaEmperorBabyRenderer extends MobRenderer<SeaEmperorBabyEntity, LivingEntityRenderState, ModelSeaEmperor> {
	private SeaEmperorBabyEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/seaemperor.png");

	public SeaEmperorBabyRenderer(EntityRendererProvider.Context context) {
		// The model is built from the baked ModelSeaEmperor layer, and 0.5F is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(ModelSeaEmperor.LAYER_LOCATION)), 0.5F);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSeaEmperor>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/seaemperorglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState renderState, float yaw, float pitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// Overlay coordinates come from the render state, with 0 as the second argument.
				// The juvenile and adult renderers pass no overlay here.
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, light, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeaEmperorBabyEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// This field and the model's copy are overwritten on every extraction, so both hold the
		// entity extracted most recently.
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
		poseStack.scale(0.5F, 0.5F, 0.5F);
	}

	private static final class AnimatedModel extends ModelSeaEmperor {
		private SeaEmperorBabyEntity entity = null;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation0;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation1;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Baking binds each definition to this bone tree once. Slot 0 is idleland, 1 is swim
			// and 2 is idle, matching animationState0 to animationState2 in setupAnim.
			this.keyframeAnimation0 = safeBake(SeaEmperorAnimation.idleland, root);
			this.keyframeAnimation1 = safeBake(SeaEmperorAnimation.swim, root);
			this.keyframeAnimation2 = safeBake(SeaEmperorAnimation.idle, root);
		}

		private net.minecraft.client.animation.KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source, ModelPart root) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// If bake throws IllegalArgumentException, an empty definition is baked instead
				// (length 0, not looping, no channels). Construction still succeeds, and that slot
				// moves no bones.
				return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, java.util.Map.of()).bake(root);
			}
		}

		public void setEntity(SeaEmperorBabyEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part first returns to its default pose, so keyframe offsets from the previous
			// frame are not carried over.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (entity != null) {
				this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
				this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
				this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1f);
			}
			// The base model's own setup runs last, after the keyframes have been applied.
			super.setupAnim(state);
		}
	}
}
