/*
 * Draws the baby snow stalker with a fixed texture, a glow layer and keyframe animations.
 * extractRenderState stores the entity and passes it to the AnimatedModel. The model's setupAnim
 * resets the pose and applies the idle and walk animations, using the entity's two animation
 * states and the render state's age in ticks. The glow layer draws the model again with an eyes
 * render type and the light level it receives.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelSnowStalkerBaby;
import net.mcreator.se.client.model.animations.SnowStalkerBabyAnimation;
import net.mcreator.se.entity.SnowStalkerBabyEntity;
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

public class SnowStalkerBabyRenderer extends MobRenderer<SnowStalkerBabyEntity, LivingEntityRenderState, ModelSnowStalkerBaby> {
	private SnowStalkerBabyEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/snow_stalker_baby.png");

	public SnowStalkerBabyRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelSnowStalkerBaby.LAYER_LOCATION)), 0.5f);
		// Anonymous layer that draws the parent model again with the glow texture, using the
		// packedLight it receives rather than a fixed value.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSnowStalkerBaby>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/snow_stalker_baby_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				(this.getParentModel()).renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SnowStalkerBabyEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;

		// The pattern check passes the entity on only when the model is an AnimatedModel, which is
		// the model the constructor builds.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelSnowStalkerBaby {

		private SnowStalkerBabyEntity entity = null;

		/**
		 * Field initializers run after super(root) returns, so root is already assigned when these
		 * bake. Index 0 is idle and index 1 is walk, matching animationState0 and animationState1.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(SnowStalkerBabyAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(SnowStalkerBabyAnimation.walk);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Bakes the definition against this model's root. The catch below keeps a failed bake from
		 * stopping the model's construction.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Fall back to an empty animation when the model lacks an animated part
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(SnowStalkerBabyEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets first so the keyframes start from the rest pose instead of building on the
			// previous frame's pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			if (this.entity != null) {
				// Applies both animations in order with a multiplier of 1. With no entity yet,
				// only the reset and the super call run.
				this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.f);
				this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.f);
			}

			// Runs last, after the keyframes have posed the parts.
			super.setupAnim(state);
		}
	}
}
