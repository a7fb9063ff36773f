/*
 * Draws the juvenile ventgarden with the ventgarden model and texture, poses it with idle,
 * standing and swim keyframe animations, and adds a second pass with a glow texture. The renderer
 * and its private model subclass share one entity reference. extractRenderState hands the entity
 * to the model, and setupAnim later reads that entity's three animation states to pose the parts.
 * One model instance serves every ventgarden this renderer draws, so it holds whichever entity was
 * extracted last, and extraction has to come before the model is posed.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelVentgarden;
import net.mcreator.se.client.model.animations.VentgardenAnimation;
import net.mcreator.se.entity.JuvenileVentgardenEntity;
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

public class JuvenileVentgardenRenderer
		extends
			MobRenderer<JuvenileVentgardenEntity, LivingEntityRenderState, ModelVentgarden> {
	private JuvenileVentgardenEntity entity = null;

	private final ResourceLocation entityTexture = ResourceLocation
			.parse("se:textures/entities/ventgarden.png");

	public JuvenileVentgardenRenderer(EntityRendererProvider.Context context) {
		// The model is the animated subclass, so that its setupAnim drives the keyframes; 0.5f is
		// the shadow radius passed to MobRenderer.
		super(context,
				new AnimatedModel(
						context.bakeLayer(ModelVentgarden.LAYER_LOCATION)),
				0.5f);
		// This layer is drawn after the base model with the eyes render type and reuses the parent
		// model's current pose, so the glow texture lines up with the body.
		this.addLayer(new RenderLayer<>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation
					.parse("se:textures/entities/ventgardenglow.png");

			public void render(PoseStack poseStack,
					MultiBufferSource bufferSource, int light,
					LivingEntityRenderState state, float headYaw,
					float headPitch) {
				VertexConsumer vertexConsumer = bufferSource
						.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// Glow layer is always drawn at full brightness
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer,
						15728880, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	private static final class AnimatedModel extends ModelVentgarden {
		private JuvenileVentgardenEntity entity = null;
		/**
		 * Field initializers run only after super(root) has returned, which is why these
		 * animations can already be baked against the model root.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(
				VentgardenAnimation.idle);
		private final KeyframeAnimation standingAnimation = safeBake(
				VentgardenAnimation.standing);
		private final KeyframeAnimation swimAnimation = safeBake(
				VentgardenAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}
		// Falls back to an empty animation if the definition does not match the model parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				// A zero-length, non-looping definition with no channels bakes against any root,
				// so a mismatched animation leaves the parts in their reset pose instead of
				// failing construction.
				return new AnimationDefinition(0f, false, Map.of()).bake(root);
			}
		}

		public void setEntity(JuvenileVentgardenEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Parts are reset first because the keyframes add onto the current pose; without this,
			// each frame would build on the previous one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Until an entity has been extracted, only the reset pose and the base setupAnim
			// apply.
			if (entity != null) {
				// Each animation is paired with one of the entity's three animation states and
				// applied at speed 1, in the order idle, standing, swim.
				this.idleAnimation.apply(entity.animationState0,
						state.ageInTicks, 1f);
				this.standingAnimation.apply(entity.animationState1,
						state.ageInTicks, 1f);
				this.swimAnimation.apply(entity.animationState2,
						state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(JuvenileVentgardenEntity entity,
			LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		// Only the animated model subclass keeps an entity, and the pattern match binds that type
		// so setEntity can be called.
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state,
			boolean isVisible, boolean renderTranslucent,
			boolean appearsGlowing) {
		// An invisible ventgarden is drawn faded when it is to be seen translucently, as an outline
		// when it glows, and otherwise not at all, because a null render type means no base model
		// pass.
		if (!isVisible) {
			if (renderTranslucent) {
				return RenderType.itemEntityTranslucentCull(entityTexture);
			}
			return appearsGlowing ? RenderType.outline(entityTexture) : null;
		}
		if (appearsGlowing) {
			return RenderType.entityTranslucent(entityTexture);
		}
		// In the normal case the texture is drawn with a translucent entity type, so transparent
		// texture pixels blend.
		return RenderType.entityTranslucent(entityTexture);
	}
}
