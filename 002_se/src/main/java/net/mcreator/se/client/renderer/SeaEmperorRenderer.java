/*
 * Renders the adult sea emperor twelve times larger than its model, with the shared sea emperor
 * texture and a full-bright glow layer over the posed model. Extracting a render state stores the
 * entity on the inner model. The model then plays idle, idle-on-land and swim keyframe animations
 * from the entity's named animation states. This model skips the keyframes when no entity has been
 * extracted yet, so posing still completes before the first extraction.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelSeaEmperor;
import net.mcreator.se.client.model.animations.SeaEmperorAnimation;
import net.mcreator.se.entity.SeaEmperorEntity;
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

public class SeaEmperorRenderer extends MobRenderer<SeaEmperorEntity, LivingEntityRenderState, ModelSeaEmperor> {
	private SeaEmperorEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation
			.parse("se:textures/entities/seaemperor.png");

	public SeaEmperorRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelSeaEmperor.LAYER_LOCATION)), 0.5f);
		// The glow layer draws the already posed parent model again with the eyes render type, so
		// the glow texture stays bright in the dark. It passes through the given light value and
		// adds no hurt overlay.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSeaEmperor>(this) {

			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/seaemperorglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light,
					LivingEntityRenderState state, float headYaw, float headPitch) {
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
	public void extractRenderState(SeaEmperorEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales by 12 on every axis, so a part one block long in the model is drawn twelve blocks
		// long.
		poseStack.scale(12f, 12f, 12f);
	}

	private static final class AnimatedModel extends ModelSeaEmperor {

		private SeaEmperorEntity entity = null;

		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation idleLandAnimation;
		private final KeyframeAnimation swimAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			idleAnimation = safeBake(SeaEmperorAnimation.idle);
			idleLandAnimation = safeBake(SeaEmperorAnimation.idleland);
			swimAnimation = safeBake(SeaEmperorAnimation.swim);
		}

		/**
		 * If baking throws IllegalArgumentException, this bakes an empty, zero-length, non-looping
		 * animation instead. Applying that fallback moves no part.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(SeaEmperorEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			root().getAllParts().forEach(ModelPart::resetPose);
			// Without an extracted entity there are no animation states to read, so only the reset
			// pose and the base model's setupAnim apply.
			if (entity != null) {
				// Each animation plays only while its matching entity state is started. If several
				// states are started, all of them are applied in this order over the same reset
				// pose.
				this.idleAnimation.apply(entity.idleAnimationState, state.ageInTicks, 1f);
				this.idleLandAnimation.apply(entity.idleLandAnimationState, state.ageInTicks, 1f);
				this.swimAnimation.apply(entity.swimAnimationState, state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}
}
