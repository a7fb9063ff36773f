/*
 * Draws the warper with its own model, a translucent body texture and a glow layer, combining four
 * keyframe animations. extractRenderState passes the entity to the inner model. setupAnim resets
 * every part, applies the idle-on-land, swim, idle and attack animations from the entity's four
 * animation states, and then runs the base model's setup. The glow layer redraws the same posed
 * model with a second texture in the eyes render type.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.Modelwarper;
import net.mcreator.se.client.model.animations.warperAnimation;
import net.mcreator.se.entity.WarperEntity;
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

public class WarperRenderer extends MobRenderer<WarperEntity, LivingEntityRenderState, Modelwarper> {
	private WarperEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/warper.png");

	public WarperRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelwarper.LAYER_LOCATION)), 0.5F);
		// Layers are drawn after the body, so the glow texture lands on the model as already posed
		// by setupAnim.
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelwarper>(this) {
			private final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/warperglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					LivingEntityRenderState state, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(this.LAYER_TEXTURE));
				// Uses a fixed light value instead of packedLight, so the glow's brightness does
				// not follow the light where the warper stands.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728640,
						OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
		// Uses the translucent type, so alpha in the texture is blended; an invisible warper is
		// drawn only as an outline when glowing, otherwise not at all.
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(getTextureLocation(state)) : null;
		}
		// Both visible bodies and invisible but translucent ones take this path.
		return RenderType.entityTranslucent(getTextureLocation(state));
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(WarperEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// Binds the entity before the model's setupAnim reads its animation states.
		if (model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	private static final class AnimatedModel extends Modelwarper {
		private WarperEntity entity = null;
		/**
		 * Baked after super(root) returns, so root is set; a definition that fails to bake becomes
		 * an empty animation that leaves the pose unchanged.
		 */
		private final KeyframeAnimation keyframeAnimation0 = safeBake(warperAnimation.idleland);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(warperAnimation.swim);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(warperAnimation.idle);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(warperAnimation.attack);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation when the definition does not fit this model's parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(root);
			}
		}

		public void setEntity(WarperEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Resets first because keyframe offsets add to the current pose and would otherwise
			// build up across frames.
			root().getAllParts().forEach(ModelPart::resetPose);
			// An animation only moves parts while its matching state on the entity is started, and
			// animations running together add their offsets; setEntity must have been called
			// before this.
			keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1.0F);
			keyframeAnimation1.apply(entity.animationState1, state.ageInTicks, 1.0F);
			keyframeAnimation2.apply(entity.animationState2, state.ageInTicks, 1.0F);
			keyframeAnimation3.apply(entity.animationState3, state.ageInTicks, 1.0F);
			super.setupAnim(state);
		}
	}
}
