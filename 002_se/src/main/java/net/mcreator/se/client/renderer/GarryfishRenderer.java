/*
 * Renders a mob with one fixed texture and drives three keyframe animations from animation states
 * held on the entity. extractRenderState hands the entity to the model, and setupAnim then reads
 * that entity's animationState0 to 2, so extraction must happen before the model is posed.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelGarryfish;
import net.mcreator.se.client.model.animations.GarryfishAnimation;
import net.mcreator.se.entity.GarryfishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class GarryfishRenderer extends MobRenderer<GarryfishEntity, LivingEntityRenderState, ModelGarryfish> {
	private GarryfishEntity entity = null;

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/garryfish.png");

	public GarryfishRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelGarryfish.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GarryfishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animated) {
			animated.setEntity(entity);
		}
	}
	
	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState trackerdata) {
		return entityTexture;
	}

	/**
	 * Model subclass that bakes its animations once at construction and applies them on every pose
	 * update.
	 */
	private static final class AnimatedModel extends ModelGarryfish {
		private GarryfishEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(GarryfishAnimation.idle);
			this.keyframeAnimation1 = safeBake(GarryfishAnimation.swim);
			this.keyframeAnimation2 = safeBake(GarryfishAnimation.idleland);
		}

		/**
		 * If baking throws IllegalArgumentException, an empty, zero-length, non-looping definition
		 * is baked on the same root instead. Construction then continues, and that slot moves
		 * nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(GarryfishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Every part returns to its rest pose first, so the animations below start from
			// neutral and do not stack on the previous frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Requires setEntity to have been called, since entity is dereferenced here without a
			// null check. Each animation advances by ageInTicks at speed 1, and super.setupAnim
			// runs last, so its changes apply on top of all three.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1);
			super.setupAnim(state);
		}
	}
}
