/*
 * Draws the arrow ray mob shrunk to 0.7 of model size, with a glow layer drawn over the same posed
 * model. extractRenderState passes each entity to the shared AnimatedModel. setupAnim then plays
 * idle, swim and land-idle keyframes from that entity's AnimationStates before the parent model's
 * own setup. The model holds only the latest extracted entity, so extraction has to happen before
 * that entity is drawn.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelArrowRay;
import net.mcreator.se.client.model.animations.ArrowRayAnimation;
import net.mcreator.se.entity.ArrowRayEntity;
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

public class ArrowRayRenderer extends MobRenderer<ArrowRayEntity, LivingEntityRenderState, ModelArrowRay> {
	private ArrowRayEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/arrowray.png");

	public ArrowRayRenderer(EntityRendererProvider.Context context) {
		// The baked layer is wrapped in AnimatedModel so its setupAnim drives keyframes. 0.5f is
		// the shadow radius MobRenderer uses.
		super(context, new AnimatedModel(context.bakeLayer(ModelArrowRay.LAYER_LOCATION)), 0.5f);
		addLayer(new RenderLayer<LivingEntityRenderState, ModelArrowRay>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/arrowrayglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				// The eyes render type draws the glow texture over the already posed parent model,
				// keeping the glow in step with the animation. It uses the light value handed in.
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
	public void extractRenderState(ArrowRayEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// The model is always an AnimatedModel here. Giving it the entity lets setupAnim see the
		// entity's animation states.
		if (model instanceof AnimatedModel animated) {
			animated.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The 0.7 factor is uniform, so a one-block part draws 0.7 blocks long.
		poseStack.scale(0.7f, 0.7f, 0.7f);
	}

	private static final class AnimatedModel extends ModelArrowRay {
		private ArrowRayEntity entity = null;
		/**
		 * These fields are initialized after super(root), so root is available to bake against.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(ArrowRayAnimation.idle);
		private final KeyframeAnimation swimAnimation = safeBake(ArrowRayAnimation.swim);
		private final KeyframeAnimation idlelandAnimation = safeBake(ArrowRayAnimation.idleland);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		/**
		 * On IllegalArgumentException, baking falls back to an empty animation of length 0 that
		 * never loops. Applying that animation leaves every part where it is.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(ArrowRayEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its rest pose before the keyframes apply, so offsets do not
			// accumulate from frame to frame.
			root().getAllParts().forEach(net.minecraft.client.model.geom.ModelPart::resetPose);
			// 1f applies keyframes at full strength, and only animations whose AnimationState is
			// started move anything. Parts shared between clips take them in the order listed.
			idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			swimAnimation.apply(entity.animationState1, state.ageInTicks, 1f);
			idlelandAnimation.apply(entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
