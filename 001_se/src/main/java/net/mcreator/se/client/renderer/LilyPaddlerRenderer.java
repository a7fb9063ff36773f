/*
 * Draws the lily paddler with a keyframe-animated model and a glow layer whose alpha pulses while
 * the entity is hypnotizing. extractRenderState passes each entity to the shared AnimatedModel,
 * and the glow layer reads it back through getEntity, so the glow is drawn only after an entity
 * has been set. setupAnim resets all parts, then applies the hypno, idle, swim and land-idle
 * keyframes from the entity's four animation states, and skips them when no entity is set.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelLilyPaddler;
import net.mcreator.se.client.model.animations.LilyPaddlerAnimation;
import net.mcreator.se.entity.LilyPaddlerEntity;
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
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;

public class LilyPaddlerRenderer extends MobRenderer<LilyPaddlerEntity, LivingEntityRenderState, ModelLilyPaddler> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/lilypaddler.png");
	private final ResourceLocation glowTexture = ResourceLocation.parse("se:textures/entities/lilypaddlerglow.png");

	public LilyPaddlerRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelLilyPaddler.LAYER_LOCATION)), 0.5f);
		addLayer(new RenderLayer<LivingEntityRenderState, ModelLilyPaddler>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				LilyPaddlerEntity entity = null;
				// The layer reaches the entity through the model because the
				// LivingEntityRenderState it receives holds no reference to it; with no entity
				// set, the glow is skipped entirely.
				if (LilyPaddlerRenderer.this.model instanceof AnimatedModel animatedModel)
					entity = animatedModel.getEntity();
				if (entity == null)
					return;
				// Glow pulses between 65% and full alpha while hypnotizing
				float pulse = 1.0f;
				if (entity.isHypnotizing()) {
					// The tickCount terms cancel, so time equals ageInTicks; at 0.08 radians per
					// tick, one full pulse lasts about 2π / 0.08 ≈ 78.5 ticks.
					float time = (float) entity.tickCount + state.ageInTicks - (float) entity.tickCount;
					// The sine is mapped into 0..1 here, and lerp then maps that onto 0.65..1.0;
					// for example, sin = 0 gives wave 0.5 and pulse 0.825.
					float wave = (Mth.sin(time * 0.08f) + 1f) * 0.5f;
					pulse = Mth.lerp(wave, 0.65f, 1.0f);
				}
				// Converts the pulse to a byte alpha, so pulse 0.825 gives (int) 210.375 = 210,
				// and the clamp keeps it within 0..255; when the entity is not hypnotizing, pulse
				// stays 1.0 and alpha is 255.
				int glowAlpha = Mth.clamp((int) (pulse * 255.0f), 0, 255);
				VertexConsumer glowVertexConsumer = bufferSource.getBuffer(RenderType.eyes(glowTexture));
				// The glow is drawn at a fixed light value with no hurt overlay, and the white
				// tint means only the alpha changes it.
				getParentModel().renderToBuffer(poseStack, glowVertexConsumer, 0xF000F0, OverlayTexture.NO_OVERLAY, ARGB.color(glowAlpha, 255, 255, 255));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(LilyPaddlerEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelLilyPaddler {
		private LilyPaddlerEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(LilyPaddlerAnimation.hypno);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(LilyPaddlerAnimation.idle);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(LilyPaddlerAnimation.swim);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(LilyPaddlerAnimation.idleland);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation when the definition does not match the model's parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(LilyPaddlerEntity entity) {
			this.entity = entity;
		}

		public LilyPaddlerEntity getEntity() {
			return this.entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// With no entity, the parts keep their reset rest pose and only the base setup runs.
			if (this.entity != null) {
				this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
				this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
				this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
				this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}
}
