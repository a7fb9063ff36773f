/*
 * Draws the lava lizard with a keyframe-animated model scaled 1.2 times. A second pass redraws the
 * same model with a glow texture. Every lizard shares one model instance, so extractRenderState
 * must hand the current entity to the model before setupAnim reads its animation states, and the
 * model holds whichever entity was extracted last. setupAnim resets every part, applies the idle,
 * land-idle and swim keyframes from the entity's three animation states, then runs the base
 * model's setup.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelLavaLizard;
import net.mcreator.se.client.model.animations.LavaLizardAnimation;
import net.mcreator.se.entity.LavaLizardEntity;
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

public class LavaLizardRenderer extends MobRenderer<LavaLizardEntity, LivingEntityRenderState, ModelLavaLizard> {
	private LavaLizardEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/lava_lizard.png");

	public LavaLizardRenderer(EntityRendererProvider.Context context) {
		// The baked layer is wrapped in AnimatedModel, and 0.5f is the shadow radius given to
		// MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(ModelLavaLizard.LAYER_LOCATION)), 0.5f);
		addLayer(new RenderLayer<LivingEntityRenderState, ModelLavaLizard>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/lava_lizardglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				// The eyes render type draws the glow texture through the same parent model, so
				// the glow follows the animated pose; light and the state's overlay pass through
				// unchanged.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				getParentModel().renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(LavaLizardEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// Only an AnimatedModel can take the entity, and this pattern check is what ties the model
		// to the entity about to be drawn.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(1.2f, 1.2f, 1.2f);
	}

	private static final class AnimatedModel extends ModelLavaLizard {
		private LavaLizardEntity entity = null;

		/**
		 * These are field initializers, which Java runs after super(root), so this.root is already
		 * set when safeBake reads it.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(LavaLizardAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(LavaLizardAnimation.idleland);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(LavaLizardAnimation.swim);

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

		public void setEntity(LavaLizardEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its rest pose first, so the previous lizard's pose on this
			// shared model does not carry over; the apply calls below read this.entity directly,
			// so setEntity must already have run.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
