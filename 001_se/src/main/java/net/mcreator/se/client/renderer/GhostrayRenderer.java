/*
 * Draws the ghostray at three times model size with a fixed translucent texture, and then draws a
 * fixed emissive glow texture over it. extractRenderState hands the current entity to the model.
 * setupAnim resets the pose and applies three keyframe animations driven by the entity's animation
 * states, then eases the root's pitch toward the entity's clamped pitch. Any animation that fails
 * to bake is swapped for an empty one, so the model still builds.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.se.client.model.Modelghostray;
import net.mcreator.se.client.model.animations.ghostrayAnimation;
import net.mcreator.se.entity.GhostrayEntity;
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

public class GhostrayRenderer extends MobRenderer<GhostrayEntity, LivingEntityRenderState, Modelghostray> {
	private GhostrayEntity entity;
	/**
	 * Both textures are fixed, so every ghostray looks the same no matter which entity is drawn.
	 */
	private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/ghostray.png");
	private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.parse("se:textures/entities/ghostrayglow.png");

	public GhostrayRenderer(EntityRendererProvider.Context context) {
		super(context, new GhostrayRenderer.AnimatedModel(context.bakeLayer(Modelghostray.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelghostray>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				// getParentModel returns the renderer's model, so the glow uses the pose already
				// set for the base pass. The emissive translucent type is used with a fixed light
				// value.
				VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityTranslucentEmissive(GLOW_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, consumer, 15728880, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
		// The base pass uses the same translucent texture; an invisible ghostray is drawn only as
		// an outline when glowing, otherwise not at all.
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(ENTITY_TEXTURE) : null;
		}
		return RenderType.entityTranslucent(ENTITY_TEXTURE);
	}

	@Override
	public void extractRenderState(GhostrayEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The entity is only handed over when the model really is an AnimatedModel.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ENTITY_TEXTURE;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(3.0f, 3.0f, 3.0f);
	}

	/**
	 * Keeps the current entity and a smoothed pitch that lasts from one setupAnim call to the
	 * next.
	 */
	private static final class AnimatedModel extends Modelghostray {
		private GhostrayEntity entity;
		/**
		 * These field initializers run after super(root) has returned, when the base model is
		 * constructed and safeBake can read this.root.
		 */
		private final KeyframeAnimation idle = safeBake(ghostrayAnimation.idle);
		private final KeyframeAnimation swim = safeBake(ghostrayAnimation.swim);
		private final KeyframeAnimation idleLand = safeBake(ghostrayAnimation.idleland);
		/**
		 * smoothPitch is kept in radians and is saved per entity in smoothPitches, so it carries
		 * over between frames for each ghostray this renderer draws.
		 */
		private float smoothPitch = 0.0f;
		private final Map<GhostrayEntity, Float> smoothPitches = new WeakHashMap<>();

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking throws IllegalArgumentException, a definition of length zero, not looping and
		 * with no bone animations, is baked in its place, so applying it moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				AnimationDefinition empty = new AnimationDefinition(0.0f, false, Map.of());
				return empty.bake(this.root);
			}
		}

		public void setEntity(GhostrayEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// The reset comes first so that the animation offsets and the pitch added below start
			// from the default pose on every frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			if (this.entity == null) {
				super.setupAnim(state);
				return;
			}
			// All three animations are applied on every frame, each driven by its own animation
			// state on the entity.
			this.idle.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			this.swim.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
			this.idleLand.apply(this.entity.animationState2, state.ageInTicks, 1.0f);

			// Wraps the pitch into the range -180 to 180 and then clamps it to ±45, for example
			// 270 becomes -90, which is clamped to -45 and then is about -0.785 radians.
			float targetPitch = this.entity.getXRot();
			while (targetPitch > 180f) targetPitch -= 360f;
			while (targetPitch < -180f) targetPitch += 360f;

			targetPitch = Math.max(-45f, Math.min(45f, targetPitch));

			targetPitch = targetPitch * ((float) Math.PI / 180f);
			// Moves 8% of the remaining gap on each call, so starting from 0 toward 0.785 it
			// reaches about 0.063 after one frame.
			this.smoothPitch = this.smoothPitches.getOrDefault(this.entity, 0.0f);
			this.smoothPitch += (targetPitch - this.smoothPitch) * 0.08f;
			this.smoothPitches.put(this.entity, this.smoothPitch);

			ModelPart root = this.root();
			// The smoothed pitch is added to the root's pitch after the animations and before
			// super.setupAnim runs.
			root.xRot += this.smoothPitch;

			super.setupAnim(state);
		}
	}
}
