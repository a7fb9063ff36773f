/*
 * Draws the feather fish with a keyframe-animated model. extractRenderState passes the entity to
 * the private AnimatedModel. Its setupAnim applies the idle, land idle and swim animations from
 * the entity's three animation states, then runs the model's own setupAnim.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelfeatherfish;
import net.mcreator.se.client.model.animations.featherfishAnimation;
import net.mcreator.se.entity.FeatherFishEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class FeatherFishRenderer extends MobRenderer<FeatherFishEntity, LivingEntityRenderState, Modelfeatherfish> {
	private FeatherFishEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/featherfish.png");

	public FeatherFishRenderer(EntityRendererProvider.Context context) {
		// The 0.5 is the shadow radius; the animated subclass lets the entity's states reach
		// setupAnim.
		super(context, new AnimatedModel(context.bakeLayer(Modelfeatherfish.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FeatherFishEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends Modelfeatherfish {
		private FeatherFishEntity entity = null;
		/**
		 * Each animation is baked once, after super(root) has set this.root. safeBake swaps in an
		 * empty animation when a definition names parts the model lacks.
		 */
		private final KeyframeAnimation keyframeAnimationIdle = safeBake(featherfishAnimation.idle);
		private final KeyframeAnimation keyframeAnimationIdleLand = safeBake(featherfishAnimation.idleland);
		private final KeyframeAnimation keyframeAnimationSwim = safeBake(featherfishAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition references parts missing from the model
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				// The fallback has zero length, no looping and no channels, so applying it leaves
				// every part where it was.
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(FeatherFishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe channels add to the current pose, so the previous frame's offsets are
			// cleared before new ones are applied.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// All three animations are applied each frame, and the entity's states decide which of
			// them move the parts. Offsets from states running together add up.
			this.keyframeAnimationIdle.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.keyframeAnimationIdleLand.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.keyframeAnimationSwim.apply(this.entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
