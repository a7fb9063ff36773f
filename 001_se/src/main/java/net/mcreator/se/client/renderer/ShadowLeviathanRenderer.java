/*
 * Renders the shadow leviathan head at four times model size, with a base texture and a glow pass.
 * The anonymous layer draws the same parent model again with an eyes render type and the glow
 * texture, so the glow follows whatever pose setupAnim produced. extractRenderState hands each
 * entity to the model. The model's setupAnim applies the idle and grap animations from the
 * entity's two animation states, then tilts the root by the entity's pitch.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelShadowLeviathan;
import net.mcreator.se.client.model.animations.ShadowLeviathanAnimation;
import net.mcreator.se.entity.ShadowLeviathanEntity;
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

public class ShadowLeviathanRenderer
		extends MobRenderer<ShadowLeviathanEntity, LivingEntityRenderState, ShadowLeviathanRenderer.AnimatedModel> {

	private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/shadowleviathanhead.png");

	public ShadowLeviathanRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelShadowLeviathan.LAYER_LOCATION)), 0.5f);
		addLayer(new RenderLayer<>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/shadowleviathanheadglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ShadowLeviathanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// setEntity is private to the nested model, but an enclosing class may call the private
		// members of its nested classes.
		this.model.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ENTITY_TEXTURE;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(4f, 4f, 4f);
	}

	/**
	 * The class is public so it can appear in the renderer's type parameter, while the private
	 * constructor means only this renderer builds it.
	 */
	public static final class AnimatedModel extends ModelShadowLeviathan {

		private ShadowLeviathanEntity entity;
		/**
		 * Baked in field initializers, which run after super(root), so root() already returns the
		 * built parts.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(ShadowLeviathanAnimation.idle);

		private final KeyframeAnimation grabAnimation = safeBake(ShadowLeviathanAnimation.grap);


		private AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition cannot be baked against this model
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root());
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(root());
			}
		}

		private void setEntity(ShadowLeviathanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);
			// Clears every part's pose so keyframe offsets do not pile up from frame to frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// With no entity yet, the model is left in its rest pose.
			if (entity == null)
				return;
			this.idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			this.grabAnimation.apply(entity.animationState1, state.ageInTicks, 1f);

			// getXRot is in degrees while part rotations are in radians, so a pitch of 90 adds
			// about 1.571 to the root's x rotation, on top of the animations.
			this.root().xRot += Math.toRadians(entity.getXRot());

		}
	}
}
