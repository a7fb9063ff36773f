/*
 * Renders the sandspear mob with one fixed texture and a model posed by a single keyframe idle
 * animation. The renderer passes each entity it extracts to its inner model, which reads that
 * entity's first animation state when posed. For that reason extractRenderState must run for an
 * entity before the model's setupAnim.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.SandspearEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SandspearRenderer extends MobRenderer<SandspearEntity, LivingEntityRenderState, Modelplaceholderse> {
	private SandspearEntity entity = null;
	/**
	 * Every sandspear uses this one texture; it never varies with the entity or the render state.
	 */
	private final ResourceLocation entityTexture = ResourceLocation
			.parse("se:textures/entities/placeholderse.png");

	public SandspearRenderer(EntityRendererProvider.Context context) {
		// The baked layer is wrapped so that it can play keyframes; 0.5 is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SandspearEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The model keeps only the latest entity, and setupAnim reads that entity's animation
		// state.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {

		private SandspearEntity entity = null;

		private final KeyframeAnimation idleAnimation;


		public AnimatedModel(ModelPart root) {
			super(root);
			idleAnimation = safeBake(placeholderseAnimation.idleholder);
		}

		/**
		 * If baking throws IllegalArgumentException, this bakes a zero-length, non-looping
		 * animation with no channels instead. The field is then still set, and applying it moves
		 * no part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(SandspearEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// The pose is reset first so that keyframe offsets from the previous frame do not
			// carry over.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
