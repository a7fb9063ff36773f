/*
 * Draws the holefish mob as a translucent, 1.5x-scaled model whose pose comes from two keyframe
 * animations. Each frame, extractRenderState hands the entity to the shared model, and setupAnim
 * then reads that entity's animation states to pose the parts, so extraction must come before
 * posing. One renderer and one model instance serve every entity of this type, so the stored
 * entity is always the one most recently extracted.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.ModelTitanHolefish;
import net.mcreator.se.client.model.animations.TitanHolefishAnimation;
import net.mcreator.se.entity.TitanHolefishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class TitanHolefishRenderer extends MobRenderer<TitanHolefishEntity, LivingEntityRenderState, ModelTitanHolefish> {
	private TitanHolefishEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/titanholefish.png");

	public TitanHolefishRenderer(EntityRendererProvider.Context context) {
		// The baked layer is wrapped in AnimatedModel so every frame can be posed from the entity;
		// 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(ModelTitanHolefish.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/**
	 * Hands the entity to the model because setupAnim only receives the render state, which
	 * carries no animation states; the entity passed here is expected to be non-null.
	 */
	public void extractRenderState(TitanHolefishEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState livingEntityRenderState, boolean bodyVisible, boolean translucent, boolean glowing) {
		ResourceLocation texture = entityTexture;
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(texture) : null;
		}
		return RenderType.entityTranslucent(texture);
	}

	@Override
	protected void scale(LivingEntityRenderState livingEntityRenderState, PoseStack poseStack) {
		// Uniform scale on top of the baked model size, so a part one block long renders 1.5
		// blocks long.
		poseStack.scale(1.5f, 1.5f, 1.5f);
	}

	private static final class AnimatedModel extends ModelTitanHolefish {
		private TitanHolefishEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Baked once per model instance; if a definition names parts the model lacks, safeBake
			// substitutes an animation that moves nothing.
			this.keyframeAnimation0 = safeBake(TitanHolefishAnimation.idle);
			this.keyframeAnimation1 = safeBake(TitanHolefishAnimation.swim);
		}

		// Falls back to an empty animation when the definition does not match the model parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(TitanHolefishEntity entity) {
			this.entity = entity;
		}

		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe channels add onto the current part poses, so resetting first makes each
			// frame start from the rest pose instead of stacking on the last frame's result.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Apply only moves parts while the given state is started, using its elapsed time at
			// speed 1; idle runs before swim, so where both are active their offsets add up.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// Base-model logic runs last, on top of the animated pose.
			super.setupAnim(state);
		}
	}
}
