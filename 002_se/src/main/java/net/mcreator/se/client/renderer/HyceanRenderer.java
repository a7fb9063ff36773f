/*
 * Renders the hycean with the shared placeholder model and texture plus a single idle animation.
 * extractRenderState gives the entity to the nested AnimatedModel. That model's setupAnim resets
 * every part and applies the entity's animationState0 before deferring to the placeholder model.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.HyceanEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class HyceanRenderer extends MobRenderer<HyceanEntity, LivingEntityRenderState, Modelplaceholderse> {
	private HyceanEntity entity = null;

	public HyceanRenderer(EntityRendererProvider.Context context) {
		// The model is wrapped in the nested AnimatedModel so it can read per-entity animation
		// states, and 0.5F is the shadow radius.
		super(context, new HyceanRenderer.AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}
	@Override
	public void extractRenderState(HyceanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;

		// There is one model for every hycean drawn, so this overwrites the entity reference each
		// time; setupAnim depends on it being set for the entity about to be posed.
		if (model instanceof AnimatedModel) {
			((AnimatedModel) model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		return this.entityTexture;
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	private static final class AnimatedModel extends Modelplaceholderse {
		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Without the reset, offsets applied in one frame would stay on the parts and add to
			// the next frame's offsets.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// This applies only while animationState0 is started, sampled at ageInTicks and played
			// at speed 1.0F.
			this.idleAnimation.apply(entity.animationState0, state.ageInTicks, 1.0F);
			super.setupAnim(state);
		}

		// Falls back to an empty animation if the definition does not fit the model
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(HyceanEntity entity) {
			this.entity = entity;
		}

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private HyceanEntity entity = null;
		/**
		 * This is baked once when the model is built; a mismatch between idleholder and this
		 * model's parts leaves an empty, motionless animation.
		 */
		private final KeyframeAnimation idleAnimation = this.safeBake(placeholderseAnimation.idleholder);
	}
}
