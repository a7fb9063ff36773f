/*
 * Draws the land-based marguerit with the marguerit model and three keyframe animations: idle,
 * walk and pet. extractRenderState hands each entity to the single shared AnimatedModel, and
 * setupAnim then reads that entity's three animation states, so extraction must come before setup
 * for the same entity. Each frame resets every part to its rest pose, applies the keyframes, and
 * then runs the base model's own setup.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelmarguerit;
import net.mcreator.se.client.model.animations.margueritAnimation;
import net.mcreator.se.entity.MargueritLandBaseEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MargueritLandBaseRenderer extends MobRenderer<MargueritLandBaseEntity, LivingEntityRenderState, Modelmarguerit> {
	private MargueritLandBaseEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/marguerit.png");

	public MargueritLandBaseRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius, and one AnimatedModel serves every marguerit this renderer
		// draws.
		super(context, new AnimatedModel(context.bakeLayer(Modelmarguerit.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MargueritLandBaseEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// Handing over the entity here is the only way the model learns which animation states to
		// read.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelmarguerit {
		private MargueritLandBaseEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(margueritAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(margueritAnimation.walk);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(margueritAnimation.pet);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation when the definition does not match the model's parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// The fallback has zero length, does not loop and has no part channels, so
				// applying it leaves the pose unchanged.
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(MargueritLandBaseEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// This.entity is read with no null check, so setEntity must have run during extraction
			// before the model is animated.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
