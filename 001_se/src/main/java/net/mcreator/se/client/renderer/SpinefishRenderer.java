/*
 * Draws the spinefish using the ModelHoopfish geometry and HoopfishAnimation clips, with a base
 * texture and a glowing overlay layer. extractRenderState hands each rendered entity to the shared
 * AnimatedModel. setupAnim then applies the idle, idleland and swim animations from
 * animationState0, animationState1 and animationState2. The glow layer re-renders that posed
 * model, so both textures share one pose.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelHoopfish;
import net.mcreator.se.entity.SpinefishEntity;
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

public class SpinefishRenderer extends MobRenderer<SpinefishEntity, LivingEntityRenderState, ModelHoopfish> {
	private SpinefishEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/spinefish.png");

	public SpinefishRenderer(EntityRendererProvider.Context context) {
		// The ModelHoopfish layer, not a spinefish-specific one, is baked and wrapped in
		// AnimatedModel, and the shadow radius is 0.5f.
		super(context, new AnimatedModel(context.bakeLayer(ModelHoopfish.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelHoopfish>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/spinefishglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light,
					LivingEntityRenderState state, float headYaw, float headPitch) {
				// RenderType.eyes is the glowing-eyes render type, so the spinefishglow texture is
				// drawn as a lit overlay on the same model.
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
	public void extractRenderState(SpinefishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// The shared model keeps only this latest entity, so it must be rendered before the next
		// spinefish is extracted.
		this.entity = entity;
		if (model instanceof AnimatedModel) {
			((AnimatedModel) model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	private static final class AnimatedModel extends ModelHoopfish {
		private SpinefishEntity entity = null;

		private final KeyframeAnimation keyframeAnimation0 = safeBake(
				net.mcreator.se.client.model.animations.HoopfishAnimation.idle);

		private final KeyframeAnimation keyframeAnimation1 = safeBake(
				net.mcreator.se.client.model.animations.HoopfishAnimation.idleland);

		private final KeyframeAnimation keyframeAnimation2 = safeBake(
				net.mcreator.se.client.model.animations.HoopfishAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// Field initializers run after super(root), so root exists here. bake throws
				// IllegalArgumentException if a HoopfishAnimation channel names a bone that root
				// lacks.
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// Missing bones in model, return empty animation
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		public void setEntity(SpinefishEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe offsets are added to the current pose, so all parts are reset to avoid
			// carrying the last frame's offsets.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each of the three animations moves bones only while its matching state is started.
			// They are applied in order onto one pose, so overlapping animations add up.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1);
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1);
			keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1);
			// The base model's own posing runs after all keyframe offsets.
			super.setupAnim(state);
		}
	}
}
