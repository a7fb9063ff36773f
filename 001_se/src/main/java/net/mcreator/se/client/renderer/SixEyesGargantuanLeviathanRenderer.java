/*
 * Renders the six-eyed gargantuan leviathan at sixteen times model size, with a base texture and a
 * glow pass from GlowLayer. extractRenderState records the entity in two places. The renderer
 * keeps it so scale can read its pitch and GlowLayer its visibility. The model keeps it so
 * setupAnim can apply the idle, attack and roar animations from three animation states. All these
 * reads assume extraction for the same entity came first, and since the renderer is shared, the
 * fields hold the last extracted entity.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;

import net.mcreator.se.client.model.Modelsixeyesgargantuanleviathan;
import net.mcreator.se.client.model.animations.sixeyesgargantuanleviathanAnimation;
import net.mcreator.se.entity.SixEyesGargantuanLeviathanEntity;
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

public class SixEyesGargantuanLeviathanRenderer extends MobRenderer<SixEyesGargantuanLeviathanEntity, LivingEntityRenderState, SixEyesGargantuanLeviathanRenderer.AnimatedModel> {

	/**
	 * Null until the first extraction, which is why scale and GlowLayer both check it before use.
	 */
	private SixEyesGargantuanLeviathanEntity entity;

	private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/sixeyesgargantuanleviathanhead.png");
	private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.parse("se:textures/entities/sixeyesgargantuanleviathanheadglow.png");

	public SixEyesGargantuanLeviathanRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelsixeyesgargantuanleviathan.LAYER_LOCATION)), 0.5f);
		addLayer(new GlowLayer(this));
	}

	/**
	 * Holds the concrete renderer rather than only the parent model so it can read the private
	 * entity field, which a nested class may access.
	 */
	private static final class GlowLayer extends RenderLayer<LivingEntityRenderState, AnimatedModel> {

		private final SixEyesGargantuanLeviathanRenderer renderer;

		private GlowLayer(SixEyesGargantuanLeviathanRenderer renderer) {
			super(renderer);
			this.renderer = renderer;
		}

		@Override
		public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
			// Invisible entities get no glow, and neither does anything rendered before the first
			// extraction.
			if (renderer.entity == null || renderer.entity.isInvisible()) {
				return;
			}
			// Renders the same posed model a second time into the eyes buffer with the glow
			// texture.
			VertexConsumer glowBuffer = bufferSource.getBuffer(RenderType.eyes(GLOW_TEXTURE));
			// Full-bright light value so the glow ignores world lighting
			renderer.getModel().renderToBuffer(poseStack, glowBuffer, 15728640, OverlayTexture.NO_OVERLAY);
		}
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SixEyesGargantuanLeviathanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		this.model.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ENTITY_TEXTURE;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The scale is uniform, so applying it before or after the pitch rotation gives the same
		// result.
		poseStack.scale(16f, 16f, 16f);
		// The pitch rotates the whole pose stack, so the base pass and the glow pass both tilt. A
		// pitch of 30 tilts the model 30 degrees about the X axis, and there is no rotation before
		// the first extraction.
		if (entity != null)
			poseStack.mulPose(Axis.XP.rotationDegrees(entity.getXRot()));
	}

	public static final class AnimatedModel extends Modelsixeyesgargantuanleviathan {

		private SixEyesGargantuanLeviathanEntity entity;
		/**
		 * Baked in field initializers, which run after super(root), so root() already has the
		 * parts to bind to.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(sixeyesgargantuanleviathanAnimation.idle);

		private final KeyframeAnimation attackAnimation = safeBake(sixeyesgargantuanleviathanAnimation.attack);
		private final KeyframeAnimation roarAnimation = safeBake(sixeyesgargantuanleviathanAnimation.roar);

		private AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition cannot be baked against this model
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root());
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root());
			}
		}

		private void setEntity(SixEyesGargantuanLeviathanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);
			// Clears every part after super.setupAnim, so the animations below always start from
			// the rest pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (entity == null)
				return;
			// All three animations act on the same parts each frame, each from its own state: idle
			// from animationState0, attack from animationState1 and roar from roarAnimationState,
			// all at speed 1.
			this.idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			this.attackAnimation.apply(entity.animationState1, state.ageInTicks, 1f);
			this.roarAnimation.apply(entity.roarAnimationState, state.ageInTicks, 1f);
		}
	}
}
