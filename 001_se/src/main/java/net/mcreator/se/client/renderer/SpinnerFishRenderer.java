/*
 * Draws the spinner fish with one texture, posing the model with a swim animation driven by
 * movement rather than by an entity animation state. extractRenderState still passes the entity to
 * the shared AnimatedModel, but setupAnim reads only the walk values stored in the render state.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelSpinnerfish;
import net.mcreator.se.entity.SpinnerFishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SpinnerFishRenderer extends MobRenderer<SpinnerFishEntity, LivingEntityRenderState, ModelSpinnerfish> {
	private SpinnerFishEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/spinnerfish.png");

	public SpinnerFishRenderer(EntityRendererProvider.Context context) {
		// The baked ModelSpinnerfish layer is wrapped in AnimatedModel, and 0.5f is the shadow
		// radius.
		super(context, new AnimatedModel(context.bakeLayer(ModelSpinnerfish.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SpinnerFishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// The model's entity is replaced on every extraction, although setupAnim here takes
		// everything it needs from the state.
		this.entity = entity;
		if (model instanceof AnimatedModel) {
			((AnimatedModel) model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelSpinnerfish {
		private SpinnerFishEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(
				net.mcreator.se.client.model.animations.SpinnerfishAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// root is set by the superclass constructor before this field initializer runs.
				// bake throws if the swim animation names a bone that root lacks.
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Missing bones in model, return empty animation
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(SpinnerFishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Reset first, because the swim keyframes add onto the current pose.
			root().getAllParts().forEach(ModelPart::resetPose);
			// applyWalk advances swim by walkAnimationPos and scales it by walkAnimationSpeed, so
			// a fish standing still keeps its rest pose while a faster-moving one swims harder.
			// The two 1 arguments are the speed and scale factors.
			keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1, 1);
			// The base model's own setupAnim runs after the swim offsets are in place.
			super.setupAnim(state);
		}
	}
}
