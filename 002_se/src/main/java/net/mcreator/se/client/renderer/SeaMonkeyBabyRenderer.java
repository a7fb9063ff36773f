/*
 * Renders the baby sea monkey with a texture named by the entity and four keyframe animations:
 * idle on land, idle, swim and grow. These are read from the entity's first four animation states.
 * In water the model also tilts its main part toward the entity's pitch and rolls it into turns.
 * Both angles ease a fraction of the way on each call, and the eased values are kept per entity.
 * The last extracted entity drives both texture and pose, so extractRenderState must come before
 * getTextureLocation and setupAnim.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.Modelseamonkeybaby;
import net.mcreator.se.client.model.animations.seamonkeybabyAnimation;
import net.mcreator.se.entity.SeaMonkeyBabyEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import java.util.Map;
import java.util.WeakHashMap;

public class SeaMonkeyBabyRenderer extends MobRenderer<SeaMonkeyBabyEntity, LivingEntityRenderState, Modelseamonkeybaby> {
	private SeaMonkeyBabyEntity entity = null;

	public SeaMonkeyBabyRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelseamonkeybaby.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeaMonkeyBabyEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null) {
			// The entity supplies a texture name, which becomes se:textures/entities/<name>.png.
			// The default baby texture is used only before any entity has been extracted.
			return ResourceLocation.parse("se:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("se:textures/entities/seamonkeybaby.png");
	}

	private static final class AnimatedModel extends Modelseamonkeybaby {

		private SeaMonkeyBabyEntity entity = null;

		private final KeyframeAnimation idleLandAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation swimAnimation;
		private final KeyframeAnimation growAnimation;

		// Smooth values for inertia
		private float smoothPitch = 0.0F;
		private float smoothRoll = 0.0F;
		/**
		 * Holds the eased pitch and roll in degrees for each entity. Weak keys let an entry go
		 * once its entity is no longer referenced elsewhere.
		 */
		private final Map<SeaMonkeyBabyEntity, float[]> smoothByEntity = new WeakHashMap<>();

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleLandAnimation = seamonkeybabyAnimation.idleland.bake(root);
			this.idleAnimation = seamonkeybabyAnimation.idle.bake(root);
			this.swimAnimation = seamonkeybabyAnimation.swim.bake(root);
			this.growAnimation = seamonkeybabyAnimation.grow.bake(root);
		}

		public void setEntity(SeaMonkeyBabyEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Reset all
			root().getAllParts().forEach(ModelPart::resetPose);

			// Apply animations
			this.idleLandAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			this.idleAnimation.apply(entity.animationState1, state.ageInTicks, 1f);
			this.swimAnimation.apply(entity.animationState2, state.ageInTicks, 1f);
			this.growAnimation.apply(entity.animationState3, state.ageInTicks, 1f);

			// Apply entity rotation easing
			if (entity != null && entity.isInWater()) {
				// The eased tilt is added to whatever rotation the keyframes already gave this
				// part.
				ModelPart main = root().getChild("BabySeaMonkey");
				// A new entity starts with both eased angles at 0. The two fields are scratch
				// copies, loaded here and written back below.
				float[] smooth = smoothByEntity.computeIfAbsent(entity, e -> new float[2]);
				smoothPitch = smooth[0];
				smoothRoll = smooth[1];

				float targetPitch = entity.getXRot() * 2.2F;
				// Moves 12 percent of the way to the target on each call. With xRot 10 the target
				// is 22, so from 0 the eased pitch goes to 2.64, then to 4.96.
				smoothPitch += (targetPitch - smoothPitch) * 0.12F;
				main.xRot += (float) Math.toRadians(smoothPitch);

				// Wrapping keeps the turn within -180..180, so a step from 10 to 350 degrees reads
				// as -20 rather than 340. That gives a target roll of 28 and a first eased roll of
				// 2.8.
				float yawDelta = Mth.wrapDegrees(entity.getYRot() - entity.yRotO);
				float targetRoll = -yawDelta * 1.4F;
				smoothRoll += (targetRoll - smoothRoll) * 0.1F;
				main.zRot += (float) Math.toRadians(smoothRoll);
				// Out of water the stored values stay unchanged, so easing resumes from them when
				// the entity swims again.
				smooth[0] = smoothPitch;
				smooth[1] = smoothRoll;
			}

			super.setupAnim(state);
		}
	}
}
