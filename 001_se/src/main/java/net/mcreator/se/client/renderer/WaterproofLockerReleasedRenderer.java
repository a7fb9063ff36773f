/*
 * Draws the released waterproof locker mob with a single texture and one looping idle keyframe
 * animation. Each frame, extractRenderState gives the shared model the current entity. The model's
 * setupAnim then resets every part, applies the idle animation driven by the entity's first
 * animation state, and finally runs the base model's own setup.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelWaterproofLocker;
import net.mcreator.se.client.model.animations.WaterproofLockerAnimation;
import net.mcreator.se.entity.WaterproofLockerReleasedEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class WaterproofLockerReleasedRenderer extends MobRenderer<WaterproofLockerReleasedEntity, LivingEntityRenderState, ModelWaterproofLocker> {

	private WaterproofLockerReleasedEntity entity = null;
	/**
	 * Parsed once per renderer instance and returned for every entity.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/waterprooflocker.png");

	public WaterproofLockerReleasedRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelWaterproofLocker.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WaterproofLockerReleasedEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		// The model instance is shared by all entities of this type, so it must be pointed at the
		// current one before setupAnim reads its animation state.
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelWaterproofLocker {
		private WaterproofLockerReleasedEntity entity = null;
		/**
		 * Baked during construction, after the superclass has set root.
		 */
		private final KeyframeAnimation idle = safeBake(WaterproofLockerAnimation.idle);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * If baking throws IllegalArgumentException, an empty zero-length animation is used
		 * instead, so construction goes on and idle just does nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(WaterproofLockerReleasedEntity e) {
			this.entity = e;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// The reset comes first because keyframe application adds to the current pose;
			// otherwise the idle motion would build up across frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idle.apply(entity.animationState0, renderState.ageInTicks, 1);
			// Runs after the idle animation, so whatever the base model sets lands on top of the
			// animated pose.
			super.setupAnim(renderState);
		}
	}
}
