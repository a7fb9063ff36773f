/*
 * Draws the red feather fish with a fixed texture and a model that plays three keyframe animations
 * driven by the entity's own animation states. Each frame, the renderer's extractRenderState hands
 * the current entity to the nested model. The model's setupAnim then resets every part, applies
 * the idle, idleland and swim animations from that entity, and finally runs the base model's own
 * setup. The renderer and model are shared by all fish of this type, so the model always holds
 * whichever entity was extracted last, and extraction must come before setupAnim.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelfeatherfish;
import net.mcreator.se.client.model.animations.featherfishAnimation;
import net.mcreator.se.entity.RedFeatherFishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class RedFeatherFishRenderer extends MobRenderer<RedFeatherFishEntity, LivingEntityRenderState, Modelfeatherfish> {
	private RedFeatherFishEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/redfeatherfish.png");

	public RedFeatherFishRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius; the model is baked from the layer location once per renderer
		// and reused for every fish.
		super(context, new RedFeatherFishRenderer.AnimatedModel(context.bakeLayer(Modelfeatherfish.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(RedFeatherFishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof RedFeatherFishRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

		@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelfeatherfish {
		private RedFeatherFishEntity entity = null;
		/**
		 * Field initializers run after super(root), so this.root is already set when these
		 * animations are baked against it.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(featherfishAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(featherfishAnimation.idleland);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(featherfishAnimation.swim);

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

		public void setEntity(RedFeatherFishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// entity is dereferenced without a check, so setEntity must have been called before
			// the first setupAnim.
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.0f);
			this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
