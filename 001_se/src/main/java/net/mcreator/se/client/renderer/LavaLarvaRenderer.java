/*
 * Draws the lava larva with its model, its texture and a glow-texture layer, and poses it from the
 * entity's idle animation. extractRenderState passes the entity to the private model subclass, and
 * setupAnim then reads it, so the model holds whichever entity was extracted last. When the entity
 * reports that it is attached, the model root is raised and tilted by the entity's pitch after the
 * normal animation.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelLavaLarva;
import net.mcreator.se.client.model.animations.LavaLarvaAnimation;
import net.mcreator.se.entity.LavaLarvaEntity;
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

public class LavaLarvaRenderer
		extends
			MobRenderer<LavaLarvaEntity, LivingEntityRenderState, ModelLavaLarva> {
	private LavaLarvaEntity entity = null;

	private final ResourceLocation entityTexture = ResourceLocation
			.parse("se:textures/entities/lavalarva.png");

	public LavaLarvaRenderer(EntityRendererProvider.Context context) {
		super(context,
				new AnimatedModel(
						context.bakeLayer(ModelLavaLarva.LAYER_LOCATION)),
				0.5f);
		// The glow pass reuses the parent model's pose with the eyes render type and passes on the
		// packed light it receives rather than a fixed value.
		this.addLayer(new RenderLayer<>(this) {
			private final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("se:textures/entities/lavalarvaglow.png");

			public void render(PoseStack poseStack,
					MultiBufferSource bufferSource, int light,
					LivingEntityRenderState state, float headYaw,
					float headPitch) {
				VertexConsumer vertexConsumer = bufferSource
						.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer,
						light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(LavaLarvaEntity entity,
			LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelLavaLarva {
		private LavaLarvaEntity entity = null;
		/**
		 * The animation is baked in a field initializer, which runs after super(root), so
		 * this.root() is already available.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(
				LavaLarvaAnimation.idle);

		public AnimatedModel(ModelPart root) {
			super(root);
		}
		// Falls back to an empty animation if the definition does not match the model parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root());
			} catch (IllegalArgumentException e) {
				// A zero-length, non-looping definition with no channels bakes against any root,
				// so a mismatched animation leaves the parts in their reset pose.
				return new AnimationDefinition(0f, false, Map.of())
						.bake(this.root());
			}
		}

		public void setEntity(LavaLarvaEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// The reset comes first because the keyframes add onto the current pose; it also
			// clears last frame's attached tilt once the entity detaches.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (entity != null) {
				this.idleAnimation.apply(entity.animationState0,
						state.ageInTicks, 1f);
			}
			// The base setupAnim runs before the tilt, so the root y and xRot set below override
			// anything it sets on the root.
			super.setupAnim(state);

			// Tilt the model by the entity's pitch while it is attached to a surface
			if (entity != null && entity.isAttached()) {
				float pitch = entity.getXRot();
				// Example: a pitch of 90 degrees with a bounding box 0.4 high gives root y 0.2 and
				// an xRot of about -1.571 radians.
				float pitchRadians = pitch * ((float) Math.PI / 180F);
				float halfHeight = entity.getBbHeight() * 0.5F;
				this.root().y = halfHeight;
				this.root().xRot = -pitchRadians;
			}
		}
	}
}
