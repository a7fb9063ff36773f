/*
 * Draws the hoopfish with its own model and texture, adds a glow pass that redraws the same posed
 * model with a second texture, and drives three keyframe animations (idle, swim and idleland) from
 * matching animation states on the entity. extractRenderState passes each extracted entity to the
 * nested model. setupAnim resets every part, applies the three animations in order at the render
 * state's age, and then runs the base model setup. Because the glow layer renders the parent
 * model, it shows the same pose as the body.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelHoopfish;
import net.mcreator.se.client.model.animations.HoopfishAnimation;
import net.mcreator.se.entity.HoopfishEntity;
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

public class HoopfishRenderer extends MobRenderer<HoopfishEntity, LivingEntityRenderState, ModelHoopfish> {

	public HoopfishRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(ModelHoopfish.LAYER_LOCATION)), 0.5f);
		// getParentModel returns this renderer's model, which is the AnimatedModel already posed
		// in setupAnim, so the glow matches the body's animation frame.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelHoopfish>(this) {
			// The glow texture location is parsed once, when the layer is created, rather than on
			// every render.
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/hoopfishglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// The glow pass receives the same packed light as the body pass, unchanged, and no
				// overlay tint.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	private HoopfishEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/hoopfish.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(HoopfishEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		this.entity = entity;
		// The constructor always builds an AnimatedModel, so this match only provides typed access
		// to setEntity.
		if (this.model instanceof AnimatedModel animModel) {
			animModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelHoopfish {

		private HoopfishEntity entity = null;

		/**
		 * Each animation is baked once per model instance. Field initializers run after
		 * super(root) returns, so this.root is already readable.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(HoopfishAnimation.idle);

		private final KeyframeAnimation keyframeAnimation1 = safeBake(HoopfishAnimation.swim);

		private final KeyframeAnimation keyframeAnimation2 = safeBake(HoopfishAnimation.idleland);

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ex) {
				// If baking throws IllegalArgumentException, an empty, zero-length, non-looping
				// definition is baked instead. The model still builds, and that one animation
				// poses nothing.
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public AnimatedModel(ModelPart root) {

			super(root);
		}

		public void setEntity(HoopfishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {

			// Each part returns to its default pose first, so offsets from the three animations do
			// not build on the previous frame's pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// All three animations use weight 1 and act only while their matching animationState
			// is started. If more than one is started, each later animation is applied on top of
			// the earlier ones in the order 0, 1, 2.
			keyframeAnimation0.apply(entity.animationState0, renderState.ageInTicks, 1);
			keyframeAnimation1.apply(entity.animationState1, renderState.ageInTicks, 1);
			keyframeAnimation2.apply(entity.animationState2, renderState.ageInTicks, 1);
			// The base setup runs last, after all keyframe poses have been applied.
			super.setupAnim(renderState);

		}

	}

}
