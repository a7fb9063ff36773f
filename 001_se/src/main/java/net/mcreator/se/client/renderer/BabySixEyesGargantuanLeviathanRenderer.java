/*
 * Renders the baby six-eyed leviathan with the sixeyesgargantuanleviathan model and head texture,
 * plus a glow pass drawn at a fixed light value. The renderer's model type is the nested
 * AnimatedModel itself, so extractRenderState calls setEntity with no type check. setupAnim poses
 * the model from the entity's idle, attack and roar states, then tilts the whole model by the
 * entity's pitch. Before any entity has been extracted, it leaves the parts at rest.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.Modelsixeyesgargantuanleviathan;
import net.mcreator.se.client.model.animations.sixeyesgargantuanleviathanAnimation;
import net.mcreator.se.entity.BabySixEyesGargantuanLeviathanEntity;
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

public class BabySixEyesGargantuanLeviathanRenderer extends MobRenderer<BabySixEyesGargantuanLeviathanEntity, LivingEntityRenderState, BabySixEyesGargantuanLeviathanRenderer.AnimatedModel> {

	private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/sixeyesgargantuanleviathanhead.png");
	private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.parse("se:textures/entities/sixeyesgargantuanleviathanheadglow.png");

	public BabySixEyesGargantuanLeviathanRenderer(EntityRendererProvider.Context context) {
		// The model is built once for this renderer and shared by every baby leviathan it draws.
		// 0.5f is the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(Modelsixeyesgargantuanleviathan.LAYER_LOCATION)), 0.5f);
		addLayer(new GlowLayer(this));
	}

	/**
	 * The layer keeps its own reference to the renderer so it can draw through getModel(), the
	 * same model instance the base pass has already posed.
	 */
	private final static class GlowLayer extends RenderLayer<LivingEntityRenderState, AnimatedModel> {
		private final BabySixEyesGargantuanLeviathanRenderer renderer;

		private GlowLayer(BabySixEyesGargantuanLeviathanRenderer renderer) {
			super(renderer);
			this.renderer = renderer;
		}

		@Override
		public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
			VertexConsumer glowBuffer = bufferSource.getBuffer(RenderType.eyes(GLOW_TEXTURE));
			// The constant 0xF00000 replaces packedLight here, so the glow pass does not use the
			// light the entity itself is drawn with.
			this.renderer.getModel().renderToBuffer(poseStack, glowBuffer, 0xF00000, OverlayTexture.NO_OVERLAY);
		}
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BabySixEyesGargantuanLeviathanEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// setEntity is private to AnimatedModel, but the enclosing class can still call it because
		// nested private members are visible to it.
		this.model.setEntity(entity);
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ENTITY_TEXTURE;
	}

	public static final class AnimatedModel extends Modelsixeyesgargantuanleviathan {
		private BabySixEyesGargantuanLeviathanEntity entity;
		private final KeyframeAnimation idleAnimation = safeBake(sixeyesgargantuanleviathanAnimation.idle);
		private final KeyframeAnimation attackAnimation = safeBake(sixeyesgargantuanleviathanAnimation.attack);
		private final KeyframeAnimation roarAnimation = safeBake(sixeyesgargantuanleviathanAnimation.roar);

		private AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Baking uses the root() accessor, which is set because field initializers run after
		 * super(root). A throw from the bake gives an empty zero-length animation that changes no
		 * part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root());
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(root());
			}
		}

		private void setEntity(BabySixEyesGargantuanLeviathanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// The reset right after super.setupAnim returns every part to its rest pose. Only the
			// keyframes and pitch below shape the final pose.
			super.setupAnim(state);
			root().getAllParts().forEach(ModelPart::resetPose);
			// Until extractRenderState has supplied an entity, the method returns here and the
			// model draws in its rest pose.
			if (this.entity == null) {
				return;
			}
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.attackAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
			// The roar clip reads roarAnimationState, not a numbered state like the other two.
			this.roarAnimation.apply(this.entity.roarAnimationState, state.ageInTicks, 1f);
			// getXRot is in degrees and is added to the root as radians after the keyframes, so it
			// tilts the whole animated model. For example, a pitch of 30 adds about 0.524. The
			// earlier reset keeps this from adding up across frames.
			this.root().xRot += (float) Math.toRadians(this.entity.getXRot());
		}
	}
}
