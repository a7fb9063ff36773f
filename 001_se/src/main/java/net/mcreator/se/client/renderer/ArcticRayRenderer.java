/*
 * Draws the arctic ray mob at its model's own size and adds a glow pass over the same posed model.
 * Each frame, extractRenderState stores the entity in the shared AnimatedModel. setupAnim then
 * uses that entity's three AnimationStates to apply idle, swim and land-idle keyframes before the
 * parent model's setup. Because the model holds one entity at a time, extraction for an entity has
 * to precede drawing it.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelArcticRay;
import net.mcreator.se.client.model.animations.ArcticRayAnimation;
import net.mcreator.se.entity.ArcticRayEntity;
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

public class ArcticRayRenderer extends MobRenderer<ArcticRayEntity, LivingEntityRenderState, ModelArcticRay> {
	private ArcticRayEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/arcticray.png");

	public ArcticRayRenderer(EntityRendererProvider.Context context) {
		// The renderer wraps the baked layer in AnimatedModel so animation can hook into
		// setupAnim. 0.5f sets the shadow radius.
		super(context, new AnimatedModel(context.bakeLayer(ModelArcticRay.LAYER_LOCATION)), 0.5f);
		addLayer(new RenderLayer<LivingEntityRenderState, ModelArcticRay>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/arcticrayglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				// The glow texture is drawn with the eyes render type on the parent model, reusing
				// the pose already set for the base pass and the light it was given.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ArcticRayEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// This check always succeeds for the model made in the constructor. It passes the entity
		// along for setupAnim to read.
		if (model instanceof AnimatedModel animated) {
			animated.setEntity(entity);
		}
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Every render state gets the same texture, whatever the entity's condition.
		return entityTexture;
	}

	private static final class AnimatedModel extends ModelArcticRay {
		private ArcticRayEntity entity = null;
		/**
		 * These initializers run once super(root) has returned, which is why root can already be
		 * baked against.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(ArcticRayAnimation.idle);
		private final KeyframeAnimation swimAnimation = safeBake(ArcticRayAnimation.swim);
		private final KeyframeAnimation idlelandAnimation = safeBake(ArcticRayAnimation.idleland);

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		/**
		 * An IllegalArgumentException from baking is swallowed and replaced by an empty,
		 * zero-length, non-looping animation. The ray then simply stays unanimated for that clip
		 * rather than failing to load.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(ArcticRayEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resetting every part first stops keyframe offsets from adding onto the previous
			// frame's pose.
			root().getAllParts().forEach(net.minecraft.client.model.geom.ModelPart::resetPose);
			// Each clip only takes effect while its AnimationState is started, and at full
			// strength because of 1f. The clips run in the order idle, swim, then land idle.
			idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);
			swimAnimation.apply(entity.animationState1, state.ageInTicks, 1f);
			idlelandAnimation.apply(entity.animationState2, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
