/*
 * Draws the coral crab with the placeholder model and texture and one idle keyframe animation.
 * Each frame extractRenderState hands the entity to the model, which keeps it so that setupAnim
 * can read its animationState0. The model is a single instance for all coral crabs, so it uses the
 * most recently extracted entity, which makes the order extract-then-setupAnim necessary.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.CoralCrabEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class CoralCrabRenderer
	extends
		MobRenderer<CoralCrabEntity, LivingEntityRenderState, Modelplaceholderse> {

	private CoralCrabEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation
		.parse("se:textures/entities/placeholderse.png");

	public CoralCrabRenderer(EntityRendererProvider.Context context) {
		// The placeholder layer is baked into the animated model, and the shadow radius is 0.5.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);

	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CoralCrabEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private CoralCrabEntity entity = null;

		private final KeyframeAnimation idleAnimation = safeBake(placeholderseAnimation.idleholder);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition doesn't fit this model's parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				// The empty, non-looping, zero-length definition bakes to an animation that alters
				// no part.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(CoralCrabEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resetting first keeps offsets from earlier frames from piling up; the idle keyframes
			// act only while animationState0 is started, and the base setupAnim runs after them.
			root().getAllParts().forEach(ModelPart::resetPose);
			idleAnimation.apply(entity.animationState0, renderState.ageInTicks, 1f);
			super.setupAnim(renderState);
		}
	}

}
