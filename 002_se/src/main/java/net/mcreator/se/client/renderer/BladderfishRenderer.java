/*
 * Renders the bladderfish at 0.7 scale, using a translucent render type and a model posed by three
 * keyframe animations. extractRenderState passes the entity to the shared model. setupAnim skips
 * the animations while no entity has been set, then defers to the parent model. getRenderType uses
 * the body and glow flags to choose between a translucent pass, an outline pass or no pass at all.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.ModelBladderFish;
import net.mcreator.se.client.model.animations.BladderFishAnimation;
import net.mcreator.se.entity.BladderfishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BladderfishRenderer extends MobRenderer<BladderfishEntity, LivingEntityRenderState, ModelBladderFish> {
	
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/bladderfish.png");

	public BladderfishRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelBladderFish.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BladderfishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Gives the model the entity whose three animation states setupAnim applies.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Shrinks the model uniformly to 70% of its size.
		poseStack.scale(0.7f, 0.7f, 0.7f);
	}
	
	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
		// The translucent type applies even when the body is visible, so the texture's alpha is
		// always blended. When all three flags are false the method returns null and no body pass
		// is produced.
		ResourceLocation texture = this.getTextureLocation(state);
		// A visible or translucent body is drawn first; the outline alone is used only when glowing.
		if (bodyVisible || translucent) {
			return RenderType.entityTranslucent(texture);
		} else if (glowing) {
			return RenderType.outline(texture);
		}
		return null;
	}

	private static final class AnimatedModel extends ModelBladderFish {
		private BladderfishEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		/**
		 * A bake that throws IllegalArgumentException is replaced with an empty, zero-length
		 * animation, so the model is still built.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}
		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(BladderFishAnimation.idle);
			this.keyframeAnimation1 = safeBake(BladderFishAnimation.idleland);
			this.keyframeAnimation2 = safeBake(BladderFishAnimation.swim);
		}

		public void setEntity(BladderfishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// In this model, animationState1 is paired with the land idle and animationState2 with
			// swim. Without an entity, only the reset pose and the parent's setupAnim apply.
			if (entity != null) {
				this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.0f);
				this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
				this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);
			}
			super.setupAnim(state);
		}
	}
}
