/*
 * Draws the waxmoon mob using the shared placeholder model and texture, driven by one keyframe
 * animation. On each frame, extractRenderState gives the entity to the inner model. The model's
 * setupAnim resets every part, applies the entity's animationState0, and then runs the base
 * model's own setup.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.WaxmoonEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class WaxmoonRenderer extends MobRenderer<WaxmoonEntity, LivingEntityRenderState, Modelplaceholderse> {
	private WaxmoonEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public WaxmoonRenderer(EntityRendererProvider.Context context) {
		// The model built here serves every waxmoon this renderer draws; 0.5F is the shadow
		// radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WaxmoonEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// Passes the entity along so that setupAnim animates from the entity actually being drawn.
		if (model instanceof AnimatedModel) {
			((AnimatedModel) model).setEntity(entity);
		}
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private WaxmoonEntity entity = null;
		/**
		 * Since this initializer runs only after super(root) returns, root is set by the time the
		 * bake happens.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(placeholderseAnimation.idleholder);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation when the definition does not fit this model's parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(root);
			}
		}

		public void setEntity(WaxmoonEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clears last frame's offsets first; keyframe animation adds to the current pose, so
			// without this reset the movement would keep growing.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Only works after setEntity has run, because entity is null until then.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.0F);
			super.setupAnim(state);
		}
	}
}
