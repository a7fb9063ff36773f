/*
 * Draws the jetocaris with an extra glow texture pass and applies four keyframe clips to its model
 * each frame: idle, feeding, swim and slide. The renderer is typed on its own AnimatedModel, so
 * extraction hands the entity straight to this.model without a type check. For the same reason,
 * the glow layer's getParentModel already returns that type. setupAnim then reads the entity's
 * four animation states, which extraction must have set beforehand.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelJetocaris;
import net.mcreator.se.client.model.animations.JetocarisAnimation;
import net.mcreator.se.entity.JetocarisEntity;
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

public class JetocarisRenderer extends MobRenderer<JetocarisEntity, LivingEntityRenderState, JetocarisRenderer.AnimatedModel> {
	private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/jetocaris.png");
	private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.parse("se:textures/entities/jetocarisglow.png");

	public JetocarisRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelJetocaris.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, AnimatedModel>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTick,
					float ageInTicks) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(GLOW_TEXTURE));
				// Passes the incoming packedLight and no overlay, so the glow is lit like the body
				// and shows no hurt tint.
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(JetocarisEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// The model keeps only this entity until the next extraction replaces it.
		this.model.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return ENTITY_TEXTURE;
	}

	public static class AnimatedModel extends ModelJetocaris {
		private JetocarisEntity entity;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;
		private final KeyframeAnimation keyframeAnimation3;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(JetocarisAnimation.idle);
			this.keyframeAnimation1 = safeBake(JetocarisAnimation.feeding);
			this.keyframeAnimation2 = safeBake(JetocarisAnimation.swim);
			this.keyframeAnimation3 = safeBake(JetocarisAnimation.slide);
		}

		/**
		 * An IllegalArgumentException from bake is replaced by an empty zero-length clip, so one
		 * unusable clip does not stop the other three.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ex) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(JetocarisEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Each frame starts from the default pose so that earlier keyframe offsets do not
			// carry over.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// When an entity is set, all four clips are applied in this order with their own
			// AnimationState at speed 1; with no entity the parts stay at the reset pose.
			if (this.entity != null) {
				this.keyframeAnimation0.apply(this.entity.animationState0, renderState.ageInTicks, 1f);
				this.keyframeAnimation1.apply(this.entity.animationState1, renderState.ageInTicks, 1f);
				this.keyframeAnimation2.apply(this.entity.animationState2, renderState.ageInTicks, 1f);
				this.keyframeAnimation3.apply(this.entity.animationState3, renderState.ageInTicks, 1f);
			}
			// The parent setup runs after the clips, as in the whale and worm models.
			super.setupAnim(renderState);
		}
	}
}
