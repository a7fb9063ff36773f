/*
 * Draws the Pinnacarid mob with a base texture, a glow overlay and keyframe animations. During
 * extraction the renderer hands the current entity to its animated model. When the model is posed,
 * it resets every part, plays the entity's three animation states (idle, swim, idleland) at its
 * age in ticks, and then lets the base model finish posing. The glow layer redraws the same posed
 * model with a second texture, so the glow always matches the body's pose.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelPinnacarid;
import net.mcreator.se.client.model.animations.PinnacaridAnimation;
import net.mcreator.se.entity.PinnacaridEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PinnacaridRenderer extends MobRenderer<PinnacaridEntity, LivingEntityRenderState, ModelPinnacarid> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/pinnacarid.png");

	public PinnacaridRenderer(EntityRendererProvider.Context context) {
		// The model is wrapped in AnimatedModel so that posing can read the entity's animation
		// states; 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(ModelPinnacarid.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelPinnacarid>(this) {
			private final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/pinnacaridglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTicks, float ageInTicks) {
				// The eyes render type draws the glow texture without world lighting, so it stays
				// bright in darkness.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PinnacaridEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);

		// The model field is typed as ModelPinnacarid, so the pattern match narrows it; this gives
		// setupAnim the entity whose state was just extracted.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelPinnacarid {

		/**
		 * Holds the entity from the latest extraction; while it is still null, setupAnim plays no
		 * keyframes.
		 */
		private PinnacaridEntity entity;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			keyframeAnimation0 = safeBake(PinnacaridAnimation.idle);
			keyframeAnimation1 = safeBake(PinnacaridAnimation.swim);
			keyframeAnimation2 = safeBake(PinnacaridAnimation.idleland);
		}

		/**
		 * Bakes the definition against this model's parts. If baking throws
		 * IllegalArgumentException, it falls back to a zero-length, non-looping animation with no
		 * channels, so apply does nothing instead of the constructor failing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(PinnacaridEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Every part is reset first so keyframe offsets from the previous frame do not pile
			// up.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			if (this.entity != null) {
				// Each animation moves parts only while its AnimationState is running; the weight
				// 1F applies keyframe values at full strength.
				keyframeAnimation0.apply(entity.animationState0, renderState.ageInTicks, 1F);
				keyframeAnimation1.apply(entity.animationState1, renderState.ageInTicks, 1F);
				keyframeAnimation2.apply(entity.animationState2, renderState.ageInTicks, 1F);
			}

			// Runs after the keyframes, so whatever the base model sets is applied on top of them.
			super.setupAnim(renderState);
		}
	}
}
