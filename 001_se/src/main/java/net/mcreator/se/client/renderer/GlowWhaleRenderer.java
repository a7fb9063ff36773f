/*
 * Draws the glow whale as a double-size mob with a second emissive pass, and drives its model's
 * keyframe clips from animation states held on the entity itself. During extraction the renderer
 * hands the current entity to its AnimatedModel. The model keeps it in a field so that the later
 * setupAnim call can read animationState0 to animationState2. Extraction must therefore run before
 * posing, and the model holds only the most recently extracted whale. setupAnim clears every part
 * to its default pose, plays the three baked clips at normal speed, then runs the parent model's
 * setup.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelGlowWhale;
import net.mcreator.se.client.model.animations.GlowWhaleAnimation;
import net.mcreator.se.entity.GlowWhaleEntity;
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

public class GlowWhaleRenderer extends MobRenderer<GlowWhaleEntity, LivingEntityRenderState, ModelGlowWhale> {
	private GlowWhaleEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/glowwhale.png");

	public GlowWhaleRenderer(EntityRendererProvider.Context context) {
		// The baked layer is wrapped in AnimatedModel, so this.model is that subclass here; 0.5f
		// is the shadow radius handed to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(ModelGlowWhale.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelGlowWhale>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/glowwhaleglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTick,
					float ageInTicks) {
				// The eyes render type draws the separate glow texture over the body, using the
				// incoming packedLight and no overlay, so the glow pass shows no hurt tint.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				
				((ModelGlowWhale) this.getParentModel()).renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GlowWhaleEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;

		// The pattern match means a model that is not AnimatedModel would simply never receive an
		// entity.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseMatrixStack) {
		// A uniform factor of 2 doubles the model on every axis before drawing; it does not touch
		// the 0.5f shadow radius set in the constructor.
		poseMatrixStack.scale(2f, 2f, 2f);
	}

	private static final class AnimatedModel extends ModelGlowWhale {
		private GlowWhaleEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;
		private final KeyframeAnimation keyframeAnimation2;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(GlowWhaleAnimation.idle);
			this.keyframeAnimation1 = safeBake(GlowWhaleAnimation.swim);
			this.keyframeAnimation2 = safeBake(GlowWhaleAnimation.idleland);
		}

		/**
		 * Bakes a clip against this model's root. If baking throws IllegalArgumentException, it
		 * bakes a zero-length, non-looping definition with no channels instead, so construction
		 * still succeeds and that clip moves no parts.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ex) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(GlowWhaleEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resetting every part first stops the previous frame's pose, including earlier
			// keyframe offsets, from carrying into this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Each clip is sampled with its own AnimationState, ageInTicks and speed 1, and all
			// three are applied every frame in the order idle, swim, idleland.
			this.keyframeAnimation0.apply(this.entity.animationState0, renderState.ageInTicks, 1f);
			this.keyframeAnimation1.apply(this.entity.animationState1, renderState.ageInTicks, 1f);
			this.keyframeAnimation2.apply(this.entity.animationState2, renderState.ageInTicks, 1f);

			// The parent model's own setup runs last, after the keyframes have posed the parts.
			super.setupAnim(renderState);
		}
	}
}
