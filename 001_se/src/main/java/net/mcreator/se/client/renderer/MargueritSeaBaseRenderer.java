/*
 * Draws the sea-based marguerit with the same marguerit model, texture and idle, walk and pet
 * animations as the land-based renderer. Each extracted entity is handed to the one shared
 * AnimatedModel. Its setupAnim resets every part and applies the keyframes from that entity's
 * three animation states before the base model's setup runs. The model keeps only the last entity
 * it was given, so extraction and setup must run back to back for the same entity.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelmarguerit;
import net.mcreator.se.client.model.animations.margueritAnimation;
import net.mcreator.se.entity.MargueritSeaBaseEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MargueritSeaBaseRenderer extends MobRenderer<MargueritSeaBaseEntity, LivingEntityRenderState, Modelmarguerit> {
	private MargueritSeaBaseEntity entity = null;
	/**
	 * This is the same texture file the land-based marguerit uses, so both forms look identical.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/marguerit.png");

	public MargueritSeaBaseRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelmarguerit.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MargueritSeaBaseEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelmarguerit {
		private MargueritSeaBaseEntity entity = null;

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
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(MargueritSeaBaseEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first matters because the model is shared; without it, one entity's pose
			// would leak into the next one drawn.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// There is no null check here, so setEntity must have been called during extraction
			// before the model is animated.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
