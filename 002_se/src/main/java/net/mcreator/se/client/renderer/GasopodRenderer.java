/*
 * Renders a mob with a fixed texture, an emissive glow layer and three keyframe animations driven
 * by animation states on the entity. extractRenderState passes the entity to the model so that
 * setupAnim can read animationState0 to 2, which means extraction must come first. After the body
 * is drawn, the anonymous layer draws the same posed model again with the glow texture through an
 * eyes render type.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.Modelgasopod;
import net.mcreator.se.client.model.animations.gasopodAnimation;
import net.mcreator.se.entity.GasopodEntity;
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

public class GasopodRenderer extends MobRenderer<GasopodEntity, LivingEntityRenderState, Modelgasopod> {
	private GasopodEntity entity = null;

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/gasopod.png");

	public GasopodRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelgasopod.LAYER_LOCATION)), 0.5f);
		// Uses the model type as its generic parameter, so getParentModel returns the
		// AnimatedModel already posed for the body pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelgasopod>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/gasopodglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState livingEntityRenderState, float limbSwing, float limbSwingAmount) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
				// Unlike the other glow layers in this package, this one passes the incoming
				// packedLight through, so the glow uses the same light value as the body.
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}
	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GasopodEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animated) {
			animated.setEntity(entity);
		}
	}
	
	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState trackerdata) {
		return entityTexture;
	}

	/**
	 * Same structure as the other animated models here, except that slot 1 is bound to idleland
	 * and slot 2 to swim, the reverse of GarryfishRenderer's order.
	 */
	private static final class AnimatedModel extends Modelgasopod {
		private GasopodEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(gasopodAnimation.idle);
			this.keyframeAnimation1 = safeBake(gasopodAnimation.idleland);
			this.keyframeAnimation2 = safeBake(gasopodAnimation.swim);
		}

		/**
		 * If baking throws IllegalArgumentException, an empty, zero-length animation is baked
		 * instead, so a definition that does not fit the model leaves its slot with no movement
		 * rather than failing construction.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(GasopodEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Each frame starts from rest poses, so keyframe values replace last frame's pose
			// rather than adding to it.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Assumes setEntity has already supplied an entity, since there is no null check. The
			// states apply in slot order, and super.setupAnim runs last.
			this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1);
			this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1);
			this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1);
			super.setupAnim(state);
		}
	}
}
