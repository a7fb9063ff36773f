/*
 * Renders the juvenile sea emperor at model scale with the sea emperor texture and draws a glow
 * layer over the same posed model. Extraction passes the entity to the inner model. That model
 * plays three keyframe animations (idle on land, idle and swim) from the entity's first three
 * animation states. Because the model reads its stored entity in setupAnim, extractRenderState
 * must already have run for that entity.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelSeaEmperor;
import net.mcreator.se.client.model.animations.SeaEmperorAnimation;
import net.mcreator.se.entity.SeaEmperorJuvenileEntity;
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

public class SeaEmperorJuvenileRenderer extends MobRenderer<SeaEmperorJuvenileEntity, LivingEntityRenderState, ModelSeaEmperor> {
	private SeaEmperorJuvenileEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation
			.parse("se:textures/entities/seaemperor.png");

	public SeaEmperorJuvenileRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelSeaEmperor.LAYER_LOCATION)), 0.5f);
		// The glow layer draws the parent model again after it has been posed. It uses the eyes
		// render type, which vanilla uses for glowing mob eyes, so the glow texture stays bright
		// whatever the world light.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSeaEmperor>(this) {

			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/seaemperorglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState entityState, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// NO_OVERLAY leaves the glow without the hurt tint that the base body gets when
				// the mob takes damage.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeaEmperorJuvenileEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelSeaEmperor {

		private SeaEmperorJuvenileEntity entity = null;

		private final KeyframeAnimation idleLandAnimation;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation swimAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			idleLandAnimation = safeBake(SeaEmperorAnimation.idleland);
			idleAnimation = safeBake(SeaEmperorAnimation.idle);
			swimAnimation = safeBake(SeaEmperorAnimation.swim);
		}

		/**
		 * When baking throws IllegalArgumentException, this falls back to an empty, zero-length
		 * animation. Applying that animation leaves the pose unchanged, and construction does not
		 * fail.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(SeaEmperorJuvenileEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting first keeps this frame's animation offsets from stacking on the last
			// frame's pose.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The animation-to-state order must match how the entity starts its states. An
			// animation whose state is not started leaves the pose untouched.
			this.idleLandAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			this.idleAnimation.apply(entity.animationState1, state.ageInTicks, 1f);
			this.swimAnimation.apply(entity.animationState2, state.ageInTicks, 1f);
			// The base model's own setupAnim runs after the keyframes, on top of the animated
			// pose.
			super.setupAnim(state);
		}
	}
}
