/*
 * Draws the quarantine check terminal arm with a glow overlay and a single check keyframe
 * animation. extractRenderState records the entity and passes it to the animated model. The
 * model's setupAnim resets all parts, plays the entity's animationState0 through the baked check
 * animation, and then hands off to the base model. The glow layer redraws the posed model with the
 * glow texture.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelQuarantinePlatformCheck;
import net.mcreator.se.client.model.animations.QuarantinePlatformCheckAnimation;
import net.mcreator.se.entity.QuarantineCheckTerminalArmEntity;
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

public class QuarantineCheckTerminalArmRenderer extends MobRenderer<QuarantineCheckTerminalArmEntity, LivingEntityRenderState, ModelQuarantinePlatformCheck> {
	/**
	 * Holds the entity passed to the latest extractRenderState call.
	 */
	private QuarantineCheckTerminalArmEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/quarantineplatformcheck.png");

	public QuarantineCheckTerminalArmRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelQuarantinePlatformCheck.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelQuarantinePlatformCheck>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/quarantineplatformcheckglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTicks, float ageInTicks) {
				// The eyes render type draws the glow without world lighting, so it stays bright.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
				// NO_OVERLAY keeps the glow free of the hurt tint and the white flash.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(QuarantineCheckTerminalArmEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// The model field is typed as the base class; the constructor installs an AnimatedModel,
		// so the cast succeeds for that model.
		if (this.model instanceof AnimatedModel) {
			((AnimatedModel) this.model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelQuarantinePlatformCheck {

		private QuarantineCheckTerminalArmEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			keyframeAnimation0 = safeBake(QuarantinePlatformCheckAnimation.check);
		}

		/**
		 * If bake throws IllegalArgumentException, it substitutes a zero-length animation with no
		 * channels, which leaves parts unmoved.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(QuarantineCheckTerminalArmEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Relies on extractRenderState having set the entity before the model is first posed;
			// the check animation moves parts only while animationState0 is running.
			keyframeAnimation0.apply(entity.animationState0, renderState.ageInTicks, 1F);
			super.setupAnim(renderState);
		}
	}
}
