/*
 * Draws the reefback leviathan at five times its model size, with a base texture plus a glow
 * layer, and animates it from three animation states on the entity. extractRenderState passes the
 * current entity to the nested model before rendering. setupAnim then clears every part's pose,
 * layers the idle, idleland and swim keyframes on top, and runs the base model's setupAnim last.
 * Because one renderer and model serve every reefback, the model holds only the most recently
 * extracted entity.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.Modelreefbackleviathan;
import net.mcreator.se.client.model.animations.reefbackleviathanAnimation;
import net.mcreator.se.entity.ReefbackLeviathanEntity;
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

public class ReefbackLeviathanRenderer extends MobRenderer<ReefbackLeviathanEntity, LivingEntityRenderState, Modelreefbackleviathan> {
	private ReefbackLeviathanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/reefback.png");

	public ReefbackLeviathanRenderer(EntityRendererProvider.Context context) {
		super(context, new ReefbackLeviathanRenderer.AnimatedModel(context.bakeLayer(Modelreefbackleviathan.LAYER_LOCATION)), 0.5F);
		// The extra layer redraws the already posed parent model with the glow texture through the
		// eyes render type, which is drawn at full brightness, so the glowing areas stay lit in
		// the dark; NO_OVERLAY keeps the hurt tint off this pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelreefbackleviathan>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/reefbackglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				(this.getParentModel()).renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ReefbackLeviathanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof ReefbackLeviathanRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

		@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The scale is uniform on all three axes, so a part one block long in the model shows as
		// five blocks in the world.
		poseStack.scale(5F, 5F, 5F);
	}

	private static final class AnimatedModel extends Modelreefbackleviathan {
		private ReefbackLeviathanEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0 = safeBake(reefbackleviathanAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(reefbackleviathanAnimation.idleland);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(reefbackleviathanAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * The fallback has length 0, no looping and no channels, so applying it never moves a
		 * part, and the field initializers that call this cannot fail on a mismatched animation.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// Fall back to an empty animation when the model lacks a part the animation targets
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(ReefbackLeviathanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first means the keyframe offsets start from the default pose each frame
			// instead of building on the previous frame's result.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.0f);
			this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0f);
			this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
