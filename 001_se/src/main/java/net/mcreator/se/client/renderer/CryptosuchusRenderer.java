/*
 * Draws the Cryptosuchus mob with a keyframe-animated model and a glow pass. Each frame,
 * extractRenderState hands the entity to the private AnimatedModel. Its setupAnim then picks one
 * animation from the entity's water, target and swimming flags and applies it before the model's
 * own setupAnim. The glow layer redraws the same posed model with a second texture.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelCryptosuchus;
import net.mcreator.se.client.model.animations.CryptosuchusAnimation;
import net.mcreator.se.entity.CryptosuchusEntity;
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

public class CryptosuchusRenderer extends MobRenderer<CryptosuchusEntity, LivingEntityRenderState, ModelCryptosuchus> {
	private CryptosuchusEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/cryptosuchus.png");

	public CryptosuchusRenderer(EntityRendererProvider.Context context) {
		// The 0.5 is the shadow radius. Passing AnimatedModel instead of the plain
		// ModelCryptosuchus is what lets setupAnim read the entity's animation states.
		super(context, new AnimatedModel(context.bakeLayer(ModelCryptosuchus.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelCryptosuchus>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/cryptosuchusglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				// The eyes render type draws the glow texture over the model already posed for
				// this frame. NO_OVERLAY is passed, so the glow gets no hurt overlay.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
				(this.getParentModel()).renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CryptosuchusEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// This must happen before the model's setupAnim for this entity, because the model reads
		// animation timing only from the entity it was last given.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelCryptosuchus {
		private CryptosuchusEntity entity = null;
		/**
		 * Field initializers run after super(root), so this.root is already set when safeBake
		 * bakes against it.
		 */
		private final KeyframeAnimation keyframeAnimationIdle = safeBake(CryptosuchusAnimation.idle);
		private final KeyframeAnimation keyframeAnimationSwim = safeBake(CryptosuchusAnimation.swim);
		private final KeyframeAnimation keyframeAnimationSwimAggro = safeBake(CryptosuchusAnimation.swimaggro);
		private final KeyframeAnimation keyframeAnimationIdleLand = safeBake(CryptosuchusAnimation.idleland);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition references parts missing from the model
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				// A zero-length, non-looping definition with no channels bakes to an animation
				// that moves no part, so a mismatched definition leaves the rest pose instead of
				// failing renderer setup.
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(CryptosuchusEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe channels add offsets to each part's pose, so clearing them first stops the
			// last frame's offsets from piling up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Before any extractRenderState call the entity is null, and the model stays in its
			// rest pose.
			if (this.entity != null) {
				if (this.entity.isInWater()) {
					// Only one animation is applied. In water, a target wins over swimming and
					// swimming wins over idle, so a swimming entity with a target gets only
					// swim-aggro. Out of water the land idle is used whatever else holds.
					if (this.entity.hasTarget()) {
						this.keyframeAnimationSwimAggro.apply(this.entity.animationStateSwimAggro, state.ageInTicks, 1f);
					} else if (this.entity.isSwimmingMovement()) {
						this.keyframeAnimationSwim.apply(this.entity.animationStateSwim, state.ageInTicks, 1f);
					} else {
						this.keyframeAnimationIdle.apply(this.entity.animationStateIdle, state.ageInTicks, 1f);
					}
				} else {
					this.keyframeAnimationIdleLand.apply(this.entity.animationStateIdleLand, state.ageInTicks, 1f);
				}
			}
			// The model's own setupAnim runs after the keyframe offsets are in place.
			super.setupAnim(state);
		}
	}
}
