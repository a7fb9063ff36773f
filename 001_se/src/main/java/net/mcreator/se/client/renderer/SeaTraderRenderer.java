/*
 * Draws the sea trader mob with a keyframe-animated model and one fixed texture. On each frame,
 * extractRenderState copies the entity into both the renderer and its model. Later, scale and
 * setupAnim read those copies, so they depend on extraction having run first for the same entity.
 * One renderer and one model serve every sea trader, so those fields always hold whichever entity
 * was extracted most recently.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.ModelSeaTrader;
import net.mcreator.se.client.model.animations.SeaTraderAnimation;
import net.mcreator.se.entity.SeaTraderEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SeaTraderRenderer extends MobRenderer<SeaTraderEntity, LivingEntityRenderState, ModelSeaTrader> {

	private SeaTraderEntity entity = null;

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/seatrader.png");

	public SeaTraderRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelSeaTrader.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeaTraderEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// The render state carries no render scale, so the entity is kept here for scale to read.
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Before any entity has been extracted the field is null, and a fixed scale of 2.5 is used
		// instead.
		float s = entity != null ? entity.getRenderScale() : 2.5f;
		poseStack.scale(s, s, s);
	}

	/**
	 * setupAnim reads the entity's animation states with no null check, so setEntity must have run
	 * before the first setupAnim.
	 */
	private static final class AnimatedModel extends ModelSeaTrader {

		private SeaTraderEntity entity = null;
		/**
		 * Field initializers run after super(root) returns, so the parts these animations are
		 * baked against already exist.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(SeaTraderAnimation.idle);
		private final KeyframeAnimation walkAnimation = safeBake(SeaTraderAnimation.walk);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition cannot be baked against this model
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(SeaTraderEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clears last frame's keyframe offsets; without this, each frame's animations would
			// build on the previous pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Idle is driven by animationState0 and walk by animationState1, both at speed 1, and
			// both are applied on every frame before the superclass setup runs.
			this.idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			this.walkAnimation.apply(entity.animationState1, state.ageInTicks, 1f);

			super.setupAnim(state);
		}
	}
}
