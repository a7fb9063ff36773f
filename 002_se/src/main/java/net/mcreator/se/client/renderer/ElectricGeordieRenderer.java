/*
 * Draws the electric geordie mob with the Modelplaceholderse geometry, the
 * se:textures/entities/placeholderse.png texture and the idleholder keyframe animation. After the
 * base extractRenderState fills the render state, the entity is stored on the renderer and on the
 * inner AnimatedModel. The model's setupAnim resets every part, plays idleholder timed by the
 * entity's animationState0, and then defers to the base setupAnim. The model must receive an
 * entity before it is posed.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.ElectricGeordieEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ElectricGeordieRenderer extends MobRenderer<ElectricGeordieEntity, LivingEntityRenderState, Modelplaceholderse> {
	/**
	 * Updated by every extractRenderState call to the entity being drawn.
	 */
	private ElectricGeordieEntity entity = null;

	public ElectricGeordieRenderer(EntityRendererProvider.Context context) {
		// Uses AnimatedModel around the baked layer so posing plays idleholder; 0.5f is the shadow
		// radius.
		super(context, new ElectricGeordieRenderer.AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ElectricGeordieEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);

		this.entity = entity;

		// The constructor's model is an AnimatedModel, so this hands it the entity that setupAnim
		// reads animation state from.
		if (model instanceof ElectricGeordieRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelplaceholderse {
		private ElectricGeordieEntity entity = null;
		/**
		 * These initialisers run after super(root) returns, so the bake uses this model's parts.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(placeholderseAnimation.idleholder);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// An animation that fails to bake against this model is replaced by an empty one.
		private KeyframeAnimation safeBake(AnimationDefinition animation) {
			try {
				return animation.bake(root);
			} catch (IllegalArgumentException e) {
				// Zero length and an empty channel map, so applying it moves nothing.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(ElectricGeordieEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets all parts so idleholder acts on the default pose, not the previous frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Speed 1; the age in ticks from the render state is the clock for animationState0.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);

			// Runs last, so anything the base model sets overrides the keyframe pose.
			super.setupAnim(state);
		}
	}
}
