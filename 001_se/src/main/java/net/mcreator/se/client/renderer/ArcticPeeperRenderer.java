/*
 * Draws the arctic peeper mob at 1.2 times model size, then draws the same posed model a second
 * time as a glow layer. Each frame, extractRenderState hands the entity to the shared
 * AnimatedModel. setupAnim then reads that entity's three animation states to pose the parts from
 * keyframes, and the base model's own setup runs afterwards. The model keeps only the last entity
 * extracted, so an entity's extraction must come before its render.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelArcticPeeper;
import net.mcreator.se.client.model.animations.ArcticPeeperAnimation;
import net.mcreator.se.entity.ArcticPeeperEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class ArcticPeeperRenderer extends MobRenderer<ArcticPeeperEntity, LivingEntityRenderState, ModelArcticPeeper> {
	private ArcticPeeperEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/arcticpeeper.png");

	public ArcticPeeperRenderer(EntityRendererProvider.Context context) {
		// The layer is baked into the animated model before super receives it. 0.5f is the shadow
		// radius handed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(ModelArcticPeeper.LAYER_LOCATION)), 0.5f);
		addLayer(new RenderLayer<LivingEntityRenderState, ModelArcticPeeper>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/arcticpeeperglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				// The eyes render type draws the glow texture over the parent model as it is
				// already posed, so the glow follows every animation without a second setupAnim.
				// The incoming light value is passed through unchanged.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ArcticPeeperEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// This check always passes for the model built in the constructor. It gives setupAnim a
		// way to reach the entity's animation states.
		if (model instanceof AnimatedModel animated) {
			animated.setEntity(entity);
		}
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The scale is uniform on all three axes, so a part one block long draws 1.2 blocks long.
		poseStack.scale(1.2f, 1.2f, 1.2f);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelArcticPeeper {
		private ArcticPeeperEntity entity = null;
		/**
		 * Field initializers run after super(root), so root is already set when these bake.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(ArcticPeeperAnimation.idle);
		private final KeyframeAnimation swimAnimation = safeBake(ArcticPeeperAnimation.swim);
		private final KeyframeAnimation idlelandAnimation = safeBake(ArcticPeeperAnimation.idleland);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		/**
		 * If baking against this root throws IllegalArgumentException, this returns a zero-length,
		 * non-looping animation with no channels instead. Applying it moves nothing, and the
		 * renderer can still be built.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(ArcticPeeperEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframes are applied onto the current pose, so every part is reset first. Without
			// the reset, offsets from earlier frames would pile up.
			root().getAllParts().forEach(net.minecraft.client.model.geom.ModelPart::resetPose);
			// An animation only moves parts while its AnimationState is started, and 1f applies it
			// at full strength. Where two animations touch the same part, they apply in this
			// order.
			idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			swimAnimation.apply(entity.animationState1, state.ageInTicks, 1f);
			idlelandAnimation.apply(entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
