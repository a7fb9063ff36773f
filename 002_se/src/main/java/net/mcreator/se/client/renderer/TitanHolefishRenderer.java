/*
 * Renders the TitanHolefish mob using the placeholder model and texture with one idle keyframe
 * animation. The constructor wraps the baked layer in an AnimatedModel; each frame
 * extractRenderState gives it the live entity, then setupAnim resets the pose and applies the clip
 * from animationState0. The model's entity is null until the first extraction, so that call has to
 * come before setupAnim.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.TitanHolefishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class TitanHolefishRenderer extends MobRenderer<TitanHolefishEntity, LivingEntityRenderState, Modelplaceholderse> {
	private TitanHolefishEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public TitanHolefishRenderer(EntityRendererProvider.Context context) {
		// MobRenderer receives the animated model and a shadow radius of 0.5f.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		// No extra fields are needed here because the model reads the entity directly.
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(TitanHolefishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The model keeps only the latest entity passed in here.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private TitanHolefishEntity entity = null;
		/**
		 * The initializer sees root already set, since field initializers run after super(root).
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(placeholderseAnimation.idleholder);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				// Any IllegalArgumentException swaps in an empty clip with length 0 and no
				// channels, leaving the pose as it is.
				return new AnimationDefinition(0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(TitanHolefishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting all parts first keeps transforms from earlier frames from stacking.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1);
			super.setupAnim(state);
		}
	}
}
