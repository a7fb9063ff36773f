/*
 * Renders the flash slug mob with a keyframe-animated model and two glow layers.
 * extractRenderState runs before rendering and gives the live entity to both the renderer's own
 * field and the model, because the second glow layer and the animations read entity data that
 * LivingEntityRenderState does not carry. The first layer always draws one glow texture using the
 * light passed in. The second draws another glow texture only while the entity reports an active
 * flash alert. setupAnim resets the pose, applies three keyframe animations driven by the entity's
 * animation states, then lets the base model finish posing.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.Modelflashslug;
import net.mcreator.se.client.model.animations.flashslugAnimation;
import net.mcreator.se.entity.FlashSlugEntity;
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

public class FlashSlugRenderer extends MobRenderer<FlashSlugEntity, LivingEntityRenderState, Modelflashslug> {
	/**
	 * Holds the entity most recently passed to extractRenderState; the second glow layer reads it,
	 * and it is null until the first extraction.
	 */
	private FlashSlugEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/flashslug.png");

	public FlashSlugRenderer(EntityRendererProvider.Context context) {
		// The 0.5f argument is the shadow radius; the animated subclass is passed so setupAnim can
		// reach the entity's animation states.
		super(context, new AnimatedModel(context.bakeLayer(Modelflashslug.LAYER_LOCATION)), 0.5f);
		addLayer(new RenderLayer<LivingEntityRenderState, Modelflashslug>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/flashslugglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float limbSwing, float limbSwingAmount) {
				// The eyes render type draws the glow texture over the same model geometry, lit
				// with the packedLight value passed in.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
		addLayer(new RenderLayer<LivingEntityRenderState, Modelflashslug>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/flashslugglow2.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float limbSwing, float limbSwingAmount) {
				// Skips the layer when no entity has been extracted yet or its flash alert is off.
				if (!(entity != null && entity.isFlashAlertActive()))
					return;
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// This fixed packed light replaces the incoming packedLight, so this layer does
				// not follow the light level at the entity's position.
				int glowLight = 15728880;
				// Submits the same model four times into the one buffer, so each frame draws four
				// overlapping copies of this glow.
				for (int i = 0; i < 4; i++) {
					this.getParentModel().renderToBuffer(poseStack, vertexConsumer, glowLight, OverlayTexture.NO_OVERLAY);
				}
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FlashSlugEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Order matters: the layers and setupAnim run later in the frame and read the entity set
		// here.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
		// The texture never depends on the render state.
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelflashslug {
		private FlashSlugEntity entity = null;

		/**
		 * Field initializers run only after super(root) has completed, so the root part these
		 * animations bind to is already in place.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(flashslugAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(flashslugAnimation.swim);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(flashslugAnimation.idleland);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking throws IllegalArgumentException, an empty, zero-length, non-looping definition
		 * is baked instead, so no animation field is null and applying the fallback moves no part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(FlashSlugEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first stops keyframe offsets from the previous frame from
			// piling up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// With no entity set yet, the model keeps its reset pose plus whatever the base
			// setupAnim applies.
			if (this.entity != null) {
				// Each animation plays only while its matching entity AnimationState is running,
				// timed by ageInTicks at speed 1.
				this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
				this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
				this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			}
			// The base model's own posing runs last, so it applies on top of the keyframe pose.
			super.setupAnim(state);
		}
	}
}
