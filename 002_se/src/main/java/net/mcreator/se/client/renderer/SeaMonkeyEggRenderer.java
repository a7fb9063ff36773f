/*
 * Renders the sea monkey egg with a per-entity texture, a single idle keyframe animation and no
 * shaking. Extraction stores the entity both on the renderer, for the texture path, and on the
 * inner model, for its first animation state. Before any extraction, the default egg texture and
 * an unanimated pose are used. The render type is chosen from the visibility flags the base
 * renderer passes in.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.Modelseamonkeybabyegg;
import net.mcreator.se.client.model.animations.seamonkeybabyeggAnimation;
import net.mcreator.se.entity.SeaMonkeyEggEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * An egg renderer that chooses its texture per entity, is drawn translucent unless invisible, and
 * never shakes.
 */
public class SeaMonkeyEggRenderer extends MobRenderer<SeaMonkeyEggEntity, LivingEntityRenderState, Modelseamonkeybabyegg> {
	private SeaMonkeyEggEntity entity = null;

	public SeaMonkeyEggRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelseamonkeybabyegg.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeaMonkeyEggEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null) {
			// The path is se:textures/entities/ plus the name the entity reports. It comes from
			// the last extracted entity rather than from the state.
			return ResourceLocation.parse("se:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("se:textures/entities/seamonkeyegg.png");
	}

	// Use the translucent render type unless the egg is invisible
	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
		// An invisible egg is drawn only as an outline when glowing, otherwise not at all.
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(getTextureLocation(state)) : null;
		}
		// This is reached when the body is visible, or when it is invisible but should be drawn
		// see-through. Both cases use the translucent type, so the texture's alpha shows.
		return RenderType.entityTranslucent(getTextureLocation(state));
	}

	// Eggs never shake
	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		return false;
	}

	private static class AnimatedModel extends Modelseamonkeybabyegg {
		private SeaMonkeyEggEntity entity = null;
		private final KeyframeAnimation eggIdleAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.eggIdleAnimation = seamonkeybabyeggAnimation.eggidle.bake(root);
		}

		public void setEntity(SeaMonkeyEggEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// The pose is reset every call so the idle keyframes never build on a previous frame's
			// offsets.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The idle keyframes need an entity's animation state. Without an entity, only the
			// reset pose and the base setupAnim apply.
			if (entity != null) {
				this.eggIdleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}
}
