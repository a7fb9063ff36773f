/*
 * Draws the spikey trap mob with one texture, posing the model from two animation states, idle and
 * idleattack, held by the entity. extractRenderState passes each rendered entity into the shared
 * AnimatedModel. setupAnim, guarded against a not-yet-set entity, applies both animations from
 * that entity's states.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelSpikeyTrap;
import net.mcreator.se.entity.SpikeyTrapEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SpikeyTrapRenderer extends MobRenderer<SpikeyTrapEntity, LivingEntityRenderState, ModelSpikeyTrap> {
	private SpikeyTrapEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/spikeytrap.png");

	public SpikeyTrapRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius, and the baked ModelSpikeyTrap layer is wrapped in
		// AnimatedModel.
		super(context, new AnimatedModel(context.bakeLayer(ModelSpikeyTrap.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SpikeyTrapEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// The pattern variable avoids a second cast. The model then animates whichever trap was
		// extracted last.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelSpikeyTrap {
		private SpikeyTrapEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(
				net.mcreator.se.client.model.animations.SpikeyTrapAnimation.idle);

		private final KeyframeAnimation keyframeAnimation1 = safeBake(
				net.mcreator.se.client.model.animations.SpikeyTrapAnimation.idleattack);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// root is set by the superclass constructor before this runs from a field
				// initializer. bake throws when an animation channel names a bone absent from
				// root.
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Missing bones in model, return empty animation
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(SpikeyTrapEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Reset every part first, so offsets added by keyframes on earlier frames are cleared.
			root().getAllParts().forEach(ModelPart::resetPose);
			// When no entity has been extracted yet, no keyframes are applied and the trap keeps
			// its rest pose.
			if (entity != null) {
				keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);
				// idleattack is added after idle on the same pose, so if both states are started,
				// their offsets combine.
				keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1);
			}
			super.setupAnim(state);
		}
	}
}
