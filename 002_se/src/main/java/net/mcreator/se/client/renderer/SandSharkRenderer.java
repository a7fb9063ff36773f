/*
 * Draws the sand shark with the Modelsandshark model and sandshark texture, animated by five
 * keyframe clips. extractRenderState hands each entity to the single shared model. setupAnim
 * resets the pose and applies idlesand, idle, swim, attack and idleland from the entity's
 * animationState0 through animationState4, then calls the superclass setup. Which clips show
 * depends only on which of those five states the entity has started.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelsandshark;
import net.mcreator.se.client.model.animations.sandsharkAnimation;
import net.mcreator.se.entity.SandSharkEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SandSharkRenderer extends MobRenderer<SandSharkEntity, LivingEntityRenderState, Modelsandshark> {
	private SandSharkEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/sandshark.png");
	public SandSharkRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 0.5, and one model instance serves every sand shark this renderer
		// draws.
		super(context, new AnimatedModel(context.bakeLayer(Modelsandshark.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SandSharkEntity entity,LivingEntityRenderState livingEntityRenderState, float partialTick) {
		super.extractRenderState(entity, livingEntityRenderState, partialTick);
		this.entity = entity;
		// This must run before setupAnim for the same entity, since the model reads all five
		// animation states from the entity set here.
		if (model instanceof AnimatedModel) {
			((AnimatedModel) model).setEntity(entity);
		}
	}
	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
		return entityTexture;
	}
	private static final class AnimatedModel extends Modelsandshark {
		private SandSharkEntity entity = null;
		private final KeyframeAnimation idlesandAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation swimAnimation;
		private final KeyframeAnimation attackAnimation;
		private final KeyframeAnimation idlelandAnimation;
		public AnimatedModel(ModelPart root) {
			super(root);
			this.idlesandAnimation = safeBake(sandsharkAnimation.idlesand);
			this.idleAnimation = safeBake(sandsharkAnimation.idle);
			this.swimAnimation = safeBake(sandsharkAnimation.swim);
			this.attackAnimation = safeBake(sandsharkAnimation.attack);
			this.idlelandAnimation = safeBake(sandsharkAnimation.idleland);
		}





		/**
		 * Any clip whose bake against this model's root throws IllegalArgumentException is
		 * replaced by an empty, non-looping, zero-length definition. The other four still bake
		 * normally, and the failed one moves nothing when applied.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}
		public void setEntity(SandSharkEntity entity) {
			this.entity = entity;
		}
		@Override
		public void setupAnim(LivingEntityRenderState entityRenderState) {
			// Reset all parts first so the five clips start from the rest pose rather than last
			// frame's result.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// entity must be non-null here. State indices 0 to 4 map to idlesand, idle, swim,
			// attack and idleland in that order, and each clip affects the pose only while its
			// state is started.
			this.idlesandAnimation.apply(entity.animationState0, entityRenderState.ageInTicks, 1f);
			this.idleAnimation.apply(entity.animationState1, entityRenderState.ageInTicks, 1f);
			this.swimAnimation.apply(entity.animationState2, entityRenderState.ageInTicks, 1f);
			this.attackAnimation.apply(entity.animationState3, entityRenderState.ageInTicks, 1f);
			this.idlelandAnimation.apply(entity.animationState4, entityRenderState.ageInTicks, 1f);
			// The superclass setup runs after all five clips are applied.
			super.setupAnim(entityRenderState);
		}
	}
}
