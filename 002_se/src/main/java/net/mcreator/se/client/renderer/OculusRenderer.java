/*
 * Draws the Oculus mob with the placeholder model and texture, playing one idle clip driven by the
 * entity's animationState0. The renderer bakes its layer into a private AnimatedModel.
 * extractRenderState hands the current entity to that model, and setupAnim later reads that
 * entity's animation state. The model keeps only the last entity handed to it, so an entity's
 * extraction has to come before its model setup.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.OculusEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class OculusRenderer extends MobRenderer<OculusEntity, LivingEntityRenderState, Modelplaceholderse> {
	private OculusEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public OculusRenderer(EntityRendererProvider.Context context) {
		// The model built here is an AnimatedModel, which is why the instanceof check in
		// extractRenderState matches; 0.5 is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(OculusEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private OculusEntity entity = null;
		private final KeyframeAnimation idleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = safeBake(placeholderseAnimation.idleholder);
		}

		/**
		 * When bake throws IllegalArgumentException, an empty definition is baked instead (zero
		 * length, not looping, no channels). Construction still succeeds, and the idle clip moves
		 * no parts.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(OculusEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Parts start from their default pose, so the clip and the base setupAnim build on a
			// clean pose each frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
