/*
 * Draws the flash slug with the shared placeholder model and texture and one idle keyframe clip.
 * On each extraction the renderer fills the generic render state and passes the entity to its
 * inner model, which has no other way to reach the entity's animation state. During setupAnim that
 * model resets its pose, applies the clip from animationState0 and then defers to the base model.
 * The single model instance always points at the entity extracted last.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.FlashSlugEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class FlashSlugRenderer extends MobRenderer<FlashSlugEntity, LivingEntityRenderState, Modelplaceholderse> {
	private FlashSlugEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public FlashSlugRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; the model is the animating subclass below.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FlashSlugEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private FlashSlugEntity entity = null;
		/**
		 * Runs after the superclass constructor, so the model is fully built when the clip is
		 * baked; this happens once per renderer.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(placeholderseAnimation.idleholder);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * An IllegalArgumentException from bake is swallowed and replaced by a zero-length,
		 * non-looping clip with no channels, which animates nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(FlashSlugEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe application adds to the existing pose, so all parts are reset first;
			// skipping this would make the offsets grow every frame.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The clip runs at speed 1.0 against ageInTicks, then the base model's setupAnim is
			// layered on top.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
