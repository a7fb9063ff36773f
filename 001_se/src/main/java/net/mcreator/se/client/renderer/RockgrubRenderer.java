/*
 * Draws the rockgrub with its texture, a second full-brightness pass of the same texture, and a
 * single idle keyframe animation. extractRenderState passes the current entity to the nested
 * model. The model's setupAnim resets every part, applies idle from the entity's animationState0,
 * and then runs the base model's own setup. The renderer and model are shared across all
 * rockgrubs, so the model holds the last extracted entity, and extraction has to happen before
 * setupAnim.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelRockgrub;
import net.mcreator.se.client.model.animations.RockgrubAnimation;
import net.mcreator.se.entity.RockgrubEntity;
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

public class RockgrubRenderer extends MobRenderer<RockgrubEntity, LivingEntityRenderState, ModelRockgrub> {
	private RockgrubEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/rockgrub.png");

	public RockgrubRenderer(EntityRendererProvider.Context context) {
		super(context, new RockgrubRenderer.AnimatedModel(context.bakeLayer(ModelRockgrub.LAYER_LOCATION)), 0.5f);
		// This layer renders the posed parent model again with the same texture under the eyes
		// render type, which draws at full brightness, so the whole texture appears lit regardless
		// of surroundings; NO_OVERLAY keeps the red hurt tint off this pass.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelRockgrub>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/rockgrub.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				(this.getParentModel()).renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(RockgrubEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof RockgrubRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelRockgrub {
		private RockgrubEntity entity = null;
		/**
		 * Only one animation is baked; if the rig lacks a part it targets, safeBake substitutes an
		 * empty animation that never moves anything.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(RockgrubAnimation.idle);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// Fall back to an empty animation when the model lacks a part the animation targets
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(RockgrubEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// entity has no null check here, so setEntity must have run before the first setupAnim
			// call.
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.0f);
			super.setupAnim(state);
		}
	}
}
