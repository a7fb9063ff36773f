/*
 * Renders the four-eyes mob at one and a half times model size with a keyframe-animated model.
 * extractRenderState passes the current entity to the model before rendering. setupAnim resets
 * every part, applies the idle, swim and idleland keyframe animations from the entity's three
 * animation states, then runs the base model's own posing.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.Modelfoureyes;
import net.mcreator.se.client.model.animations.foureyesAnimation;
import net.mcreator.se.entity.FoureyeEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class FoureyeRenderer extends MobRenderer<FoureyeEntity, LivingEntityRenderState, Modelfoureyes> {
	/**
	 * Set on each extraction to the entity being rendered.
	 */
	private FoureyeEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/foureyes.png");

	public FoureyeRenderer(EntityRendererProvider.Context context) {
		// The 0.5f shadow radius is passed as is, while only the model geometry is enlarged in
		// scale.
		super(context, new AnimatedModel(context.bakeLayer(Modelfoureyes.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FoureyeEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// setupAnim dereferences this entity, so extraction must set it before the model is posed.
		if (this.model instanceof AnimatedModel)
			((AnimatedModel) this.model).setEntity(entity);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Uniform factor applied to the pose stack before the model draws; a one-block model part
		// ends up one and a half blocks across.
		float f = 1.5f;
		poseStack.scale(f, f, f);
	}

	private static final class AnimatedModel extends Modelfoureyes {
		private FoureyeEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(foureyesAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(foureyesAnimation.swim);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(foureyesAnimation.idleland);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// On IllegalArgumentException an empty, zero-length animation is baked instead,
				// which leaves the field non-null and moves no part when applied.
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(FoureyeEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clears last frame's keyframe offsets so the animations start from the rest pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animation advances only while its entity AnimationState is running, timed by
			// ageInTicks at speed 1.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
