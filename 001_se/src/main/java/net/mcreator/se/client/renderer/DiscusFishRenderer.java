/*
 * Draws the discus fish translucently with a keyframe-animated model. extractRenderState passes
 * the entity to the private AnimatedModel. Its setupAnim applies the idle, land idle and swim
 * animations from the entity's three animation states on every frame.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelDiscusfish;
import net.mcreator.se.client.model.animations.DiscusfishAnimation;
import net.mcreator.se.entity.DiscusFishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class DiscusFishRenderer extends MobRenderer<DiscusFishEntity, LivingEntityRenderState, ModelDiscusfish> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/discusfish.png");

	public DiscusFishRenderer(EntityRendererProvider.Context context) {
		// The 0.5 is the shadow radius; the animated subclass is needed so the entity reaches
		// setupAnim.
		super(context, new AnimatedModel(context.bakeLayer(ModelDiscusfish.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(DiscusFishEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean showBody, boolean translucent, boolean showOutline) {
		// Returns the translucent type for the body texture, so the texture's alpha is blended; an
		// invisible fish is drawn only as an outline when glowing, otherwise not at all.
		if (!showBody && !translucent) {
			return showOutline ? RenderType.outline(this.entityTexture) : null;
		}
		return RenderType.entityTranslucent(this.entityTexture);
	}

	private static final class AnimatedModel extends ModelDiscusfish {
		private DiscusFishEntity entity = null;
		/**
		 * Each animation is baked once per renderer. safeBake relies on this.root having been set
		 * by super(root), which runs before these initializers.
		 */
		private final KeyframeAnimation keyframeAnimationIdle = safeBake(DiscusfishAnimation.idle);
		private final KeyframeAnimation keyframeAnimationIdleLand = safeBake(DiscusfishAnimation.idleland);
		private final KeyframeAnimation keyframeAnimationSwim = safeBake(DiscusfishAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition references parts missing from the model
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				// The empty fallback has zero length, no looping and no channels, so applying it
				// moves nothing.
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(DiscusFishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe channels add to the current pose, so offsets from the previous frame are
			// cleared first.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (this.entity != null) {
				// All three animations are applied every frame. Which ones move the parts depends
				// on which entity states are running, and offsets from states running together add
				// up.
				this.keyframeAnimationIdle.apply(this.entity.animationState0, state.ageInTicks, 1f);
				this.keyframeAnimationIdleLand.apply(this.entity.animationState1, state.ageInTicks, 1f);
				this.keyframeAnimationSwim.apply(this.entity.animationState2, state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}
}
