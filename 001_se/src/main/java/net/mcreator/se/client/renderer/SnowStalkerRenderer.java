/*
 * Draws the snow stalker mob at 1.8 times model size, with its base texture and a glowing overlay
 * texture, posing the model from two animation states that the entity holds. Each frame,
 * extractRenderState hands the current entity to the one AnimatedModel this renderer shares across
 * all snow stalkers. setupAnim then reads that entity's animationState0 and animationState1 to
 * move the bones. The glow layer renders the same parent model, so it follows whatever pose
 * setupAnim produced.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelSnowStalker;
import net.mcreator.se.entity.SnowStalkerEntity;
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

public class SnowStalkerRenderer extends MobRenderer<SnowStalkerEntity, LivingEntityRenderState, ModelSnowStalker> {
	private SnowStalkerEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/snow_stalker.png");

	public SnowStalkerRenderer(EntityRendererProvider.Context context) {
		// The layer baked for ModelSnowStalker is wrapped in AnimatedModel, and 0.5f is the shadow
		// radius handed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(ModelSnowStalker.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSnowStalker>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/snow_stalker_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light,
					LivingEntityRenderState state, float headYaw, float headPitch) {
				// RenderType.eyes is the render type vanilla uses for glowing spider eyes, so the
				// glow texture is drawn over the base model as a lit overlay.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SnowStalkerEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// The shared model keeps only the entity extracted last, so its setupAnim must run for
		// this same entity before another snow stalker is extracted.
		this.entity = entity;
		if (model instanceof AnimatedModel) {
			((AnimatedModel) model).setEntity(entity);
		}
	}

	@Override
protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The model and its layers are drawn through this pose stack, so all of them are scaled
		// the same on every axis.
		poseStack.scale(1.8f, 1.8f, 1.8f);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelSnowStalker {
		private SnowStalkerEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(
				net.mcreator.se.client.model.animations.SnowStalkerAnimation.idle);

		private final KeyframeAnimation keyframeAnimation1 = safeBake(
				net.mcreator.se.client.model.animations.SnowStalkerAnimation.walk);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// Field initializers run after super(root), so root is already set when these
				// animations are baked. bake throws IllegalArgumentException when a channel names
				// a bone that root lacks.
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Missing bones in model, return empty animation
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(SnowStalkerEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe animation adds its offsets onto the current pose, so every part is reset
			// first. Without the reset, offsets from earlier frames would pile up.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Until the first extractRenderState call the entity is null, and the model stays in
			// its rest pose.
			if (entity != null) {
				keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);
				keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1);
			}
			// The base model's own setupAnim runs after the keyframe offsets have been applied.
			super.setupAnim(state);
		}
	}
}
