/*
 * Draws the rock puncher with one texture and a model that animates idle, walk and punch from the
 * entity's three animation states. extractRenderState hands the entity to the nested model each
 * frame. setupAnim then resets all parts, applies whichever of the three animations the entity's
 * states have running, and runs the base model's setup. The model is shared by every rock puncher,
 * so it always holds the last extracted entity.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelrockpunsher;
import net.mcreator.se.client.model.animations.rockpunsherAnimation;
import net.mcreator.se.entity.RockPuncherEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class RockPuncherRenderer extends MobRenderer<RockPuncherEntity, LivingEntityRenderState, Modelrockpunsher> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/rockpuncher.png");

	public RockPuncherRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelrockpunsher.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(RockPuncherEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelrockpunsher {
		private RockPuncherEntity entity;
		/**
		 * this.root is already assigned by super(root) before these initializers run, so baking
		 * against it works.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(rockpunsherAnimation.idle);
		private final KeyframeAnimation walkAnimation = safeBake(rockpunsherAnimation.walk);
		private final KeyframeAnimation punchAnimation = safeBake(rockpunsherAnimation.punch);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// Fall back to an empty animation when the model lacks a part the animation targets
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(RockPuncherEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Before any entity has been extracted, the model only resets and runs the base setup,
			// so it renders in its default pose.
			if (this.entity != null) {
				// Each call uses ageInTicks as the clock and a scale of 1.0, so keyframes play at
				// their authored size.
				this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0F);
				this.walkAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
				this.punchAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0F);
			}
			super.setupAnim(state);
		}
	}
}
