/*
 * Renders the arctic peeper with the shared placeholder model and texture, played by a single idle
 * keyframe animation. extractRenderState must run before setupAnim, because it hands the entity to
 * the model, and setupAnim reads that entity's animationState0 with no null check. A bone mismatch
 * while baking is absorbed at construction time and does not stop the renderer from loading.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.ArcticPeeperEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ArcticPeeperRenderer extends MobRenderer<ArcticPeeperEntity, LivingEntityRenderState, Modelplaceholderse> {
	private ArcticPeeperEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");
	public ArcticPeeperRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ArcticPeeperEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private ArcticPeeperEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;

		/**
		 * If baking throws IllegalArgumentException, an empty, zero-length, non-looping definition
		 * is baked in its place. The model then still builds, and applying that animation moves no
		 * part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}
		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(placeholderseAnimation.idleholder);
		}

		public void setEntity(ArcticPeeperEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Parts are reset before the idle keyframes are applied, so the pose never carries
			// over from the previous frame or from another entity.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
