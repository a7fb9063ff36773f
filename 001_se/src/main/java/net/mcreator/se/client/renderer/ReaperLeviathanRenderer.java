/*
 * Renders the reaper leviathan head at three times model size with a single texture.
 * extractRenderState passes the entity to the animated model. setupAnim then plays the idle, roar
 * and grab animations from the entity's three animation states and tilts the whole model by the
 * entity's pitch.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.Modelreaper;
import net.mcreator.se.client.model.animations.reaperAnimation;
import net.mcreator.se.entity.ReaperLeviathanEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ReaperLeviathanRenderer extends MobRenderer<ReaperLeviathanEntity, LivingEntityRenderState, ReaperLeviathanRenderer.AnimatedModel> {
	private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/reaperhead.png");

	public ReaperLeviathanRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; posing relies on the AnimatedModel wrapper.
		super(context, new AnimatedModel(context.bakeLayer(Modelreaper.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ReaperLeviathanEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// setEntity is private to the nested class, but it is reachable here because Java lets an
		// enclosing class use a nested class's private members.
		this.model.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ENTITY_TEXTURE;
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// Scales the model uniformly by three inside the body transforms.
		poseStack.scale(3F, 3F, 3F);
	}

	public static final class AnimatedModel extends Modelreaper {
		private ReaperLeviathanEntity entity;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation roarAnimation;
		private final KeyframeAnimation grabAnimation;

		private AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = safeBake(reaperAnimation.idle);
			this.roarAnimation = safeBake(reaperAnimation.roar);
			// The grab animation is bound to the grapattack definition; animationState2 drives it.
			this.grabAnimation = safeBake(reaperAnimation.grapattack);
		}

		/**
		 * If bake throws IllegalArgumentException, it falls back to an empty zero-length animation
		 * so construction does not fail.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root());
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root());
			}
		}

		private void setEntity(ReaperLeviathanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Before the first extraction there is no entity, and the parts are left at their
			// reset pose.
			if (this.entity == null) {
				return;
			}

			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0F);
			this.roarAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
			this.grabAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0F);
			// Pitch is in degrees, so it is converted before being added to the root's xRot to
			// tilt the whole head; for example, a pitch of 30 adds about 0.524 radians on top of
			// any keyframe rotation.
			this.root().xRot += (float) Math.toRadians(this.entity.getXRot());
		}
	}
}
