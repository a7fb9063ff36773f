/*
 * Draws the gargantuan leviathan at twelve times model size with a second, glowing texture pass,
 * and drives two keyframe clips from the entity. extractRenderState hands the entity to the shared
 * model each frame, because the generic render state carries neither animation states nor pitch.
 * setupAnim resets the pose, applies the idle and attack clips from the entity's two animation
 * states and tilts the head segment by the entity's pitch. The glow layer redraws that same posed
 * model, so it follows every animation.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.Modelgargyhead;
import net.mcreator.se.client.model.animations.gargyheadAnimation;
import net.mcreator.se.entity.GargantuanLeviathanEntity;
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

public class GargantuanLeviathanRenderer extends MobRenderer<GargantuanLeviathanEntity, LivingEntityRenderState, GargantuanLeviathanRenderer.AnimatedModel> {

	public GargantuanLeviathanRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelgargyhead.LAYER_LOCATION)), 0.5f);
		// Layers render after the main body pass, so this one reuses the model with its pose
		// already set up for the frame.
		this.addLayer(new RenderLayer<LivingEntityRenderState, AnimatedModel>(this) {
			private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.parse("se:textures/entities/gargantuanleviathanglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				// The eyes render type blends the glow texture additively over the body.
				VertexConsumer glowBuffer = bufferSource.getBuffer(RenderType.eyes(GLOW_TEXTURE));
				// A fixed packed-light value replaces the packedLight argument and NO_OVERLAY
				// drops the hurt tint, so the glow does not change with local light or when the
				// entity is hit.
				GargantuanLeviathanRenderer.this.getModel().renderToBuffer(poseStack, glowBuffer, 15728640, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GargantuanLeviathanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.model.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("se:textures/entities/gargantuanleviathan.png");
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Uniform 12x scale on every axis; without this override the model would draw at its baked
		// size.
		poseStack.scale(12.0f, 12.0f, 12.0f);
	}

	public static class AnimatedModel extends Modelgargyhead {
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation attackAnimation;
		private GargantuanLeviathanEntity entity;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Both clips are baked once when the renderer builds its model; a bake failure
			// propagates out of this constructor.
			this.idleAnimation = gargyheadAnimation.idle.bake(root);
			this.attackAnimation = gargyheadAnimation.attack.bake(root);
		}

		public void setEntity(GargantuanLeviathanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);

			// Resetting to the baked pose makes the clips and the head tilt below start from the
			// default pose each frame instead of adding onto the previous frame's.
			root().getAllParts().forEach(ModelPart::resetPose);

			// Before any entity has been extracted, the model renders in its baked pose.
			if (this.entity == null) {
				return;
			}

			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
			// The attack clip is applied after idle and both add offsets, so on shared parts their
			// motions sum. getXRot is in degrees, so a pitch of 30 adds about 0.524 radians to the
			// head segment on top of both clips.
			this.attackAnimation.apply(this.entity.attackAnimationState, state.ageInTicks, 1.0f);

			// Follow the entity's head pitch.
			this.headsegment.xRot += (float) Math.toRadians(this.entity.getXRot());
		}
	}
}
