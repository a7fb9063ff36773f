/*
 * Draws the snowfox mob with one texture, posed by a single keyframe animation driven by the
 * entity's animationState0. extractRenderState passes each rendered entity to the shared
 * AnimatedModel so that setupAnim can read its animation state.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelSnowfox;
import net.mcreator.se.entity.SnowfoxEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SnowfoxRenderer extends MobRenderer<SnowfoxEntity, LivingEntityRenderState, ModelSnowfox> {
	private SnowfoxEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/snowfox.png");

	public SnowfoxRenderer(EntityRendererProvider.Context context) {
		// The baked ModelSnowfox layer is wrapped in AnimatedModel, and 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(ModelSnowfox.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SnowfoxEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// The model holds only the most recently extracted entity, which must be the one about to
		// be rendered.
		this.entity = entity;
		if (model instanceof AnimatedModel) {
			((AnimatedModel) model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelSnowfox {
		private SnowfoxEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(
				net.mcreator.se.client.model.animations.SnowfoxAnimation.drive);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// root is set by the superclass constructor before field initializers call this.
				// bake throws when the drive animation names a bone that root does not have.
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Missing bones in model, return empty animation
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(SnowfoxEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Reset all parts so that keyframe offsets from the previous frame do not add onto
			// this one.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The drive animation plays at speed 1, timed from ageInTicks, and only while
			// animationState0 has been started.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);
			super.setupAnim(state);
		}
	}
}
