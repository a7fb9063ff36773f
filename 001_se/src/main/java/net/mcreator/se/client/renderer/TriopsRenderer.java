/*
 * Draws the triops mob with a translucent texture at the default scale, posed each frame from
 * three keyframe animations: idle, swim and an on-land idle. extractRenderState stores the entity
 * in the single shared model so that setupAnim, which only gets the render state, can read the
 * entity's three animation states; extraction therefore has to happen before posing. Because every
 * triops shares this renderer and model, the stored entity is just the latest one extracted.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelTriops;
import net.mcreator.se.client.model.animations.TriopsAnimation;
import net.mcreator.se.entity.TriopsEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class TriopsRenderer extends MobRenderer<TriopsEntity, LivingEntityRenderState, ModelTriops> {
	private TriopsEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/triops.png");

	public TriopsRenderer(EntityRendererProvider.Context context) {
		// 0.5f sets the shadow radius; the baked layer becomes the root that every animation is
		// baked against.
		super(context, new AnimatedModel(context.bakeLayer(ModelTriops.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	public void extractRenderState(TriopsEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState livingEntityRenderState, boolean bodyVisible, boolean translucent, boolean glowing) {
		ResourceLocation texture = entityTexture;
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(texture) : null;
		}
		return RenderType.entityTranslucent(texture);
	}

	private static final class AnimatedModel extends ModelTriops {
		private TriopsEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(TriopsAnimation.idle);
			this.keyframeAnimation1 = safeBake(TriopsAnimation.swim);
			// Index 2 pairs with animationState2 in setupAnim, so the fields, the states and this
			// order must stay matched.
			this.keyframeAnimation2 = safeBake(TriopsAnimation.idleland);
		}

		// Falls back to an empty animation when the definition does not match the model parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				// A zero-length, non-looping definition with no channels bakes against any root
				// and leaves every part where resetPose put it.
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(TriopsEntity entity) {
			this.entity = entity;
		}

		public void setupAnim(LivingEntityRenderState state) {
			// Reset first because applied keyframes add onto existing poses; skipping this would
			// accumulate movement across frames.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// Each animation contributes only while its state is started, so the entity decides
			// which of the three show by starting and stopping its states.
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
