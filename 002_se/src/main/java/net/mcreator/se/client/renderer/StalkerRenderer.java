/*
 * Renders the Stalker mob with its own model and texture and four keyframe clips: idle, swim, idle
 * on land and attack. The constructor bakes the layer into an AnimatedModel holding all four baked
 * clips. Each frame extractRenderState passes the entity to the model, and setupAnim applies every
 * clip from its matching AnimationState, so extraction has to happen first.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelStalker;
import net.mcreator.se.client.model.animations.StalkerAnimation;
import net.mcreator.se.entity.StalkerEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class StalkerRenderer extends MobRenderer<StalkerEntity, LivingEntityRenderState, ModelStalker> {
	private StalkerEntity entity = null;
	/**
	 * Unlike the placeholder renderers, this points at a texture of its own.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/stalker.png");

	public StalkerRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelStalker.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(StalkerEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The model needs the entity because each of its four clips is keyed to a separate
		// animation state on it.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelStalker {
		private StalkerEntity entity = null;
		/**
		 * Each clip is baked separately, so one that fails falls back to an empty clip without
		 * affecting the other three.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(StalkerAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(StalkerAnimation.swim);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(StalkerAnimation.idleland);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(StalkerAnimation.attack);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				// The fallback has length 0, no looping and no channels, so it never moves a part.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(StalkerEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its default pose before any clip runs, so last frame's motion
			// does not carry over.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Clips go in a fixed order, animationState0 through animationState3, each paired with
			// its own baked clip; when several are playing, later ones set parts after earlier
			// ones.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1);
			this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1);
			// The base model's setupAnim comes last, after all four clips.
			super.setupAnim(state);
		}
	}
}
