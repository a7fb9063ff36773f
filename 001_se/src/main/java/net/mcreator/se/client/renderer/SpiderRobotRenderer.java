/*
 * Draws the spider robot with a base texture and a glowing overlay, posing the model from the
 * entity's idle and walk animation states. extractRenderState stores the rendered entity in the
 * single shared AnimatedModel, and setupAnim reads animationState0 and animationState1 from it.
 * The glow layer re-renders that same posed parent model, so the overlay lines up with the
 * animated base.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelSpiderRobot;
import net.mcreator.se.entity.SpiderRobotEntity;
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

public class SpiderRobotRenderer extends MobRenderer<SpiderRobotEntity, LivingEntityRenderState, ModelSpiderRobot> {
	private SpiderRobotEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/spiderrobot.png");

	public SpiderRobotRenderer(EntityRendererProvider.Context context) {
		// The ModelSpiderRobot layer is baked and wrapped in AnimatedModel, and the shadow radius
		// is 0.5f.
		super(context, new AnimatedModel(context.bakeLayer(ModelSpiderRobot.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSpiderRobot>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/spiderrobotglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light,
					LivingEntityRenderState state, float headYaw, float headPitch) {
				// The eyes render type draws the glow texture on top of the base model as a lit
				// overlay, in the same way vanilla draws spider eyes.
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
	public void extractRenderState(SpiderRobotEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// Only the latest entity is kept, so the model animates whichever spider robot was
		// extracted just before rendering.
		this.entity = entity;
		if (model instanceof AnimatedModel) {
			((AnimatedModel) model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelSpiderRobot {
		private SpiderRobotEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(
				net.mcreator.se.client.model.animations.SpiderRobotAnimation.idle);

		private final KeyframeAnimation keyframeAnimation1 = safeBake(
				net.mcreator.se.client.model.animations.SpiderRobotAnimation.walk);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// Field initializers run after super(root), so root is available here. A channel
				// naming a missing bone makes bake throw IllegalArgumentException.
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Missing bones in model, return empty animation
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(SpiderRobotEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Clear the previous pose, because keyframe animation adds its offsets rather than
			// setting them.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Idle and walk are applied one after the other onto the same reset pose. Each affects
			// the bones only while its animation state is started, so if both run their offsets
			// add up.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1);
			// The base model's own posing runs last, on top of the keyframed pose.
			super.setupAnim(state);
		}
	}
}
