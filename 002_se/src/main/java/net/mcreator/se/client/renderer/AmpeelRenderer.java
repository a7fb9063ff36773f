/*
 * Draws the ampeel mob with its base texture, a four-frame cycling glow and a second fixed glow,
 * and poses it from keyframes plus an eased tilt while it swims. extractRenderState runs first and
 * passes the current entity on in two ways: to the glow layer through the renderer's entity field,
 * and to the model through setEntity. One model instance is shared by every ampeel, so each
 * entity's swim tilt is kept in a weak map rather than in the model itself.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.ModelAmpeel;
import net.mcreator.se.client.model.animations.AmpeelAnimation;
import net.mcreator.se.entity.AmpeelEntity;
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
import net.minecraft.util.Mth;

import java.util.Map;
import java.util.WeakHashMap;

public class AmpeelRenderer extends MobRenderer<AmpeelEntity, LivingEntityRenderState, ModelAmpeel> {

	private static final ResourceLocation TEXTURE = ResourceLocation.parse("se:textures/entities/ampeel.png");

	// Animated glow texture frames
	private static final ResourceLocation GLOW_1 = ResourceLocation.parse("se:textures/entities/ampeel1.png");
	private static final ResourceLocation GLOW_2 = ResourceLocation.parse("se:textures/entities/ampeel2.png");
	private static final ResourceLocation GLOW_3 = ResourceLocation.parse("se:textures/entities/ampeel3.png");
	private static final ResourceLocation GLOW_4 = ResourceLocation.parse("se:textures/entities/ampeel4.png");

	// Static secondary glow (drawn every frame on top of the animated one)
	private static final ResourceLocation GLOW_STATIC = ResourceLocation.parse("se:textures/entities/ampeelglow2.png");

	/**
	 * Holds the last entity passed to extractRenderState; the glow layer picks its frame from this
	 * entity and draws nothing while it is null.
	 */
	private AmpeelEntity entity;

	public AmpeelRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelAmpeel.LAYER_LOCATION)), 0.5f);

		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelAmpeel>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				if (entity == null) return;

				// === Substep 1: Animated glow layer (cycles through 4 frames) ===
				int frame = (entity.tickCount / 2) % 4; // advances one frame every 2 ticks
				// Example: tickCount 7 gives 7 / 2 = 3, and 3 % 4 = 3, which reaches the default
				// branch and GLOW_4; tickCount 8 wraps back to frame 0.
				ResourceLocation glowTexture;
				switch (frame) {
					case 0 -> glowTexture = GLOW_1;
					case 1 -> glowTexture = GLOW_2;
					case 2 -> glowTexture = GLOW_3;
					default -> glowTexture = GLOW_4;
				}

				VertexConsumer animatedGlow = bufferSource.getBuffer(RenderType.eyes(glowTexture));
				// Both glow passes use the eyes render type and a fixed packed light value in
				// place of packedLight. They reuse the pose that setupAnim left, so the glow lines
				// up with the body.
				getModel().renderToBuffer(poseStack, animatedGlow, 0xF00000, OverlayTexture.NO_OVERLAY);

				// === Substep 2: Static secondary glow (always on top, no frame cycling) ===
				VertexConsumer staticGlow = bufferSource.getBuffer(RenderType.eyes(GLOW_STATIC));
				getModel().renderToBuffer(poseStack, staticGlow, 0xF00000, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(AmpeelEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return TEXTURE;
	}

	private static final class AnimatedModel extends ModelAmpeel {
		private AmpeelEntity entity;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;

		/**
		 * The smoothed angles of the ampeel being drawn. Each ampeel keeps its own pitch, roll and
		 * last age in smoothed between frames.
		 */
		private float smoothPitch = 0;
		private float smoothRoll = 0;
		/**
		 * Holds per-entity values as {pitch, roll, ageInTicks of the last update}. Because the
		 * keys are weak, an entry can be dropped once the entity is no longer held elsewhere.
		 */
		private final Map<AmpeelEntity, float[]> smoothed = new WeakHashMap<>();

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = AmpeelAnimation.idle.bake(root);
			this.keyframeAnimation1 = AmpeelAnimation.swim.bake(root);
			this.keyframeAnimation2 = AmpeelAnimation.landidle.bake(root);
		}

		public void setEntity(AmpeelEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first keeps the += rotations below from piling up from frame to
			// frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (entity != null) {
				this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.0f);
				this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
				this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);

				if (entity.isInWater()) {
					ModelPart main = this.root().getChild("Ampeel");
					float[] s = smoothed.computeIfAbsent(entity, e -> new float[]{0, 0, state.ageInTicks});
					// The clamp at zero matters because a negative elapsed would push the pow
					// factor above 1 and drive the angle away from its target. Out of water, s[2]
					// is not refreshed, so on re-entry elapsed spans the whole time away and the
					// angle jumps almost to its target.
					float elapsed = Math.max(0, state.ageInTicks - s[2]);
					s[2] = state.ageInTicks;
					smoothPitch = s[0];
					smoothRoll = s[1];
					// Pitch follows direction of travel
					float targetPitch = entity.getXRot();
					// Exponential easing covers 12% of the remaining gap per tick. Example:
					// smoothPitch 0 and target 30 give 3.6 after one tick.
					smoothPitch = smoothPitch + (targetPitch - smoothPitch) * (1 - (float) Math.pow(1 - 0.12f, elapsed));
					// With elapsed at 2 ticks the factor is 1 - 0.88^2 = 0.2256, so a pitch of 0
					// moving toward 30 reaches about 6.77 degrees.
					main.xRot += (float) Math.toRadians(smoothPitch);

					// Roll into turns
					float yawDelta = Mth.wrapDegrees(entity.getYRot() - entity.yRotO);
					// Example: yRotO 10 and yaw 350 give 340, which wraps to -20, so targetRoll is
					// 36.
					float targetRoll = -yawDelta * 1.8f;
					smoothRoll = smoothRoll + (targetRoll - smoothRoll) * (1 - (float) Math.pow(1 - 0.1f, elapsed));
					main.zRot += (float) Math.toRadians(smoothRoll);
					// Writing the values back to s lets this entity's next frame carry on from
					// here.
					s[0] = smoothPitch;
					s[1] = smoothRoll;
				}
			}
			super.setupAnim(state);
		}
	}
}
