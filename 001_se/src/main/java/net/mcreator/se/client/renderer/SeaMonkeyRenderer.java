/*
 * Draws the sea monkey. The texture is named by the entity, and the model is posed by five
 * keyframe animations plus a smoothed tilt while in water. extractRenderState records the entity
 * on both the renderer and the model. getTextureLocation and setupAnim read that entity, so they
 * reflect whichever entity was extracted last.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelSeaMonkey;
import net.mcreator.se.client.model.animations.SeaMonkeyAnimation;
import net.mcreator.se.entity.SeaMonkeyEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import java.util.Map;
import java.util.WeakHashMap;

public class SeaMonkeyRenderer extends MobRenderer<SeaMonkeyEntity, LivingEntityRenderState, ModelSeaMonkey> {
	private SeaMonkeyEntity entity = null;
	public SeaMonkeyRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelSeaMonkey.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeaMonkeyEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null) {
			// The file name comes from the entity. For example, a getTexture value of "abc" gives
			// se:textures/entities/abc.png.
			return ResourceLocation.parse("se:textures/entities/" + entity.getTexture() + ".png");
		}
		// This default is used when no entity has been extracted yet.
		return ResourceLocation.parse("se:textures/entities/seamonkey.png");
	}

	private static final class AnimatedModel extends ModelSeaMonkey {
		private SeaMonkeyEntity entity = null;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation0;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation1;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation2;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation3;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation4;
		// Low-pass-filtered tilt values used while swimming.
		private float smoothPitch = 0.0F;
		private float smoothRoll = 0.0F;
		// Smoothed pitch and roll kept per entity, since one model draws every sea monkey.
		private final Map<SeaMonkeyEntity, float[]> smoothTilt = new WeakHashMap<>();

		public AnimatedModel(ModelPart root) {
			super(root);
			// These definitions are baked directly, with no fallback. Slots 0 to 4 are
			// swimwithitem, idleland, idle, swim and attack, matching animationState0 to
			// animationState4.
			this.keyframeAnimation0 = SeaMonkeyAnimation.swimwithitem.bake(root);
			this.keyframeAnimation1 = SeaMonkeyAnimation.idleland.bake(root);
			this.keyframeAnimation2 = SeaMonkeyAnimation.idle.bake(root);
			this.keyframeAnimation3 = SeaMonkeyAnimation.swim.bake(root);
			this.keyframeAnimation4 = SeaMonkeyAnimation.attack.bake(root);
		}

		public void setEntity(SeaMonkeyEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);
			// The reset follows the base setup, so every part starts from its default pose before
			// the keyframes are applied.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (entity == null)
				return;
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1f);
			this.keyframeAnimation3.apply(entity.animationState3, state.ageInTicks, 1f);
			this.keyframeAnimation4.apply(entity.animationState4, state.ageInTicks, 1f);
			// The tilt is applied only in water. Out of water the smoothed values are left as they
			// were and are reused when the entity next swims.
			if (entity.isInWater()) {
				var main = this.root().getChild("seamonkey");
				float[] tilt = this.smoothTilt.computeIfAbsent(entity, e -> new float[2]);
				this.smoothPitch = tilt[0];
				this.smoothRoll = tilt[1];
				// Smoothed body tilt: pitch follows 70% of the entity's pitch,
				// roll banks against the per-tick change in yaw.
				float targetPitch = entity.getXRot() * 0.7F;
				// Each call closes 8% of the gap to the target. For example, a pitch of 30 gives a
				// target of 21, and from 0 the first call reaches 1.68 degrees.
				this.smoothPitch += (targetPitch - this.smoothPitch) * 0.08F;
				main.xRot += (float) Math.toRadians(this.smoothPitch);

				// wrapDegrees keeps the yaw change within plus or minus 180. A turn from 359 to 1
				// degrees therefore counts as 2, not minus 358.
				float yawDelta = Mth.wrapDegrees(entity.getYRot() - entity.yRotO);
				float targetRoll = -yawDelta * 1.2F;
				// For a 10 degree turn, the target roll is minus 12, and from 0 the first call
				// reaches minus 0.96 degrees. That value is converted to radians and added on top
				// of the keyframe pose.
				this.smoothRoll += (targetRoll - this.smoothRoll) * 0.08F;
				main.zRot += (float) Math.toRadians(this.smoothRoll);
				tilt[0] = this.smoothPitch;
				tilt[1] = this.smoothRoll;
			}
		}
	}
}
