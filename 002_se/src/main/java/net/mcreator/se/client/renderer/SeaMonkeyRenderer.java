/*
 * Renders the adult sea monkey with a texture named by the entity and five keyframe animations:
 * swim with item, idle on land, idle, swim and attack. These are read from the entity's first five
 * animation states. In water the model also tilts its main part toward the entity's pitch and
 * rolls it into turns, easing both angles on each call with values kept per entity. The last
 * extracted entity drives both texture and pose, so extraction must come first.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelSeaMonkey;
import net.mcreator.se.client.model.animations.SeaMonkeyAnimation;
import net.mcreator.se.entity.SeaMonkeyEntity;
import net.minecraft.client.animation.KeyframeAnimation;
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
		super(context, new AnimatedModel(context.bakeLayer(ModelSeaMonkey.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeaMonkeyEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null) {
			// The entity supplies a texture name, which becomes se:textures/entities/<name>.png.
			// The default texture is used only before any entity has been extracted.
			return ResourceLocation.parse("se:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("se:textures/entities/seamonkey.png");
	}

	private static final class AnimatedModel extends ModelSeaMonkey {

		private SeaMonkeyEntity entity = null;
		private final KeyframeAnimation swimWithItemAnimation;
		private final KeyframeAnimation idleLandAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation swimAnimation;
		private final KeyframeAnimation attackAnimation;

		// Smooth values for inertia
		private float smoothPitch = 0.0F;
		private float smoothRoll = 0.0F;
		/**
		 * Holds the eased pitch and roll in degrees for each entity. Weak keys let an entry go
		 * once its entity is no longer referenced elsewhere.
		 */
		private final Map<SeaMonkeyEntity, float[]> smoothByEntity = new WeakHashMap<>();

		public AnimatedModel(ModelPart root) {
			super(root);
			this.swimWithItemAnimation = SeaMonkeyAnimation.swimwithitem.bake(root);
			this.idleLandAnimation = SeaMonkeyAnimation.idleland.bake(root);
			this.idleAnimation = SeaMonkeyAnimation.idle.bake(root);
			this.swimAnimation = SeaMonkeyAnimation.swim.bake(root);
			this.attackAnimation = SeaMonkeyAnimation.attack.bake(root);
		}

		public void setEntity(SeaMonkeyEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Reset all
			root().getAllParts().forEach(ModelPart::resetPose);

			// Apply animations
			this.swimWithItemAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			// Each animation is applied over the reset pose in this order. One whose state is not
			// started changes nothing.
			this.idleLandAnimation.apply(entity.animationState1, state.ageInTicks, 1f);
			this.idleAnimation.apply(entity.animationState2, state.ageInTicks, 1f);
			this.swimAnimation.apply(entity.animationState3, state.ageInTicks, 1f);
			this.attackAnimation.apply(entity.animationState4, state.ageInTicks, 1f);

			// Apply entity rotation easing
			if (entity != null && entity.isInWater()) {
				// The eased angles are added to the rotation the keyframes already set on this
				// part; they do not replace it.
				ModelPart main = root().getChild("seamonkey");
				// A new entity starts with both eased angles at 0. The two fields are scratch
				// copies, loaded here and written back below.
				float[] smooth = smoothByEntity.computeIfAbsent(entity, e -> new float[2]);
				smoothPitch = smooth[0];
				smoothRoll = smooth[1];

				// Pitch targets 0.7 of the entity's angle and closes 8 percent of the gap on each
				// call. With xRot -30 the target is -21, so from 0 the eased pitch reaches -1.68,
				// then about -3.23.
				float targetPitch = entity.getXRot() * 0.7F;
				smoothPitch += (targetPitch - smoothPitch) * 0.08F;
				main.xRot += (float) Math.toRadians(smoothPitch);

				// Wrapping keeps the turn since the previous tick within -180..180. A turn of 15
				// degrees gives a target roll of -18 and a first eased roll of -1.44.
				float yawDelta = Mth.wrapDegrees(entity.getYRot() - entity.yRotO);
				float targetRoll = -yawDelta * 1.2F;
				smoothRoll += (targetRoll - smoothRoll) * 0.08F;
				main.zRot += (float) Math.toRadians(smoothRoll);
				// Out of water these stored values stay unchanged, so easing resumes from them
				// later.
				smooth[0] = smoothPitch;
				smooth[1] = smoothRoll;
			}

			super.setupAnim(state);
		}
	}
}
