/*
 * Draws the adult sea emperor at twelve times the model size, with a glow pass. The current entity
 * is stored on both the renderer and the model during extractRenderState. The model's setupAnim
 * then uses it to choose exactly one of four baked animations by priority. The glow layer redraws
 * the posed model with an emissive texture and no overlay.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.ModelSeaEmperor;
import net.mcreator.se.client.model.animations.SeaEmperorAnimation;
import net.mcreator.se.entity.SeaEmperorEntity;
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
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/seaemperor.png");

	public SeaEmperorRenderer(EntityRendererProvider.Context context) {
		// 0.5F is the shadow radius given to MobRenderer. The large model scale is applied
		// separately in scale.
		super(context, new AnimatedModel(context.bakeLayer(ModelSeaEmperor.LAYER_LOCATION)), 0.5F);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSeaEmperor>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/seaemperorglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState renderState, float yaw, float pitch) {
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexconsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeaEmperorEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, com.mojang.blaze3d.vertex.PoseStack poseStack) {
		// The twelvefold scale is uniform on all axes and does not depend on the entity.
		poseStack.scale(12.0F, 12.0F, 12.0F);
	}

	private static final class AnimatedModel extends ModelSeaEmperor {
		private SeaEmperorEntity entity;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation0;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation1;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation2;
		private final net.minecraft.client.animation.KeyframeAnimation keyframeAnimation3;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Slot mapping here is 0 idle, 1 idleland, 2 swim and 3 dead. Any slot whose bake
			// throws IllegalArgumentException becomes an empty animation.
			this.keyframeAnimation0 = safeBake(SeaEmperorAnimation.idle, root);
			this.keyframeAnimation1 = safeBake(SeaEmperorAnimation.idleland, root);
			this.keyframeAnimation2 = safeBake(SeaEmperorAnimation.swim, root);
			this.keyframeAnimation3 = safeBake(SeaEmperorAnimation.dead, root);
		}

		private net.minecraft.client.animation.KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source, ModelPart root) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// The fallback bakes an animation with length 0, no looping and no channels
				// against the same root.
				return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, java.util.Map.of()).bake(root);
			}
		}

		public void setEntity(SeaEmperorEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// The pose is reset before both branches, so even without an entity no stale keyframe
			// offsets remain.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (entity == null) {
				super.setupAnim(state);
				return;
			}
			// Only the first started state in the order dead, swim, idleland is applied, and idle
			// is the default. For example, if swim and dead are both started, only dead moves the
			// bones. If nothing is started, keyframeAnimation0 is applied to animationState0.
			if (entity.animationState3.isStarted()) {
				this.keyframeAnimation3.apply(entity.animationState3, state.ageInTicks, 1f);
			} else if (entity.animationState2.isStarted()) {
				this.keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1f);
			} else if (entity.animationState1.isStarted()) {
				this.keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1f);
			} else {
				this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			}
			// The base model's setup runs after the chosen animation, on top of its pose.
			super.setupAnim(state);
		}
	}
}
