/*
 * Draws the eye jelly mob with the shared placeholder model and texture, playing one idle keyframe
 * clip. Each frame, extractRenderState fills the generic render state and also hands the entity to
 * the inner model, because that state carries no animation data. setupAnim then reads the entity's
 * animationState0. One model instance serves every mob of this type, so it holds whichever entity
 * was extracted most recently.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.EyeJellyEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class EyeJellyRenderer extends MobRenderer<EyeJellyEntity, LivingEntityRenderState, Modelplaceholderse> {
	private EyeJellyEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public EyeJellyRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; the model passed up is the animating subclass below, not the
		// plain placeholder model.
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EyeJellyEntity entity, LivingEntityRenderState state, float partialTicks) {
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
		private EyeJellyEntity entity = null;
		/**
		 * Field initializers run after super(root) returns, so safeBake runs once the base
		 * constructor has finished, and the clip is baked once per renderer.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(placeholderseAnimation.idleholder);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Baking can throw IllegalArgumentException; the fallback is a zero-length, non-looping
		 * clip with no channels, so applying it moves nothing and rendering goes on.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(EyeJellyEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe channels add offsets to the current pose, so every part is first put back
			// to its baked pose; without this the offsets would pile up frame after frame.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Speed factor 1.0 plays the clip in real time with ageInTicks as the clock; the base
			// model's own setupAnim runs afterwards on top of the animated pose.
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
