/*
 * Draws the ventgarden at eight times model size, posed by a single standing keyframe animation,
 * with a second glow pass using another texture at full brightness. The main pass picks its render
 * type from the visibility and glow flags, while the glow layer re-renders the same parent model,
 * so it shows whatever pose setupAnim gave it that frame. As in the other animated renderers,
 * extractRenderState hands the entity to the shared model, which setupAnim then reads for the
 * animation state.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelVentgarden;
import net.mcreator.se.client.model.animations.VentgardenAnimation;
import net.mcreator.se.entity.VentgardenEntity;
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

public class VentgardenRenderer extends MobRenderer<VentgardenEntity, LivingEntityRenderState, ModelVentgarden> {
	private VentgardenEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/ventgarden.png");

	public VentgardenRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelVentgarden.LAYER_LOCATION)), 0.5f);
		// Full-bright glow layer
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelVentgarden>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/ventgardenglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				// The eyes type draws the layer texture without scene lighting, so the glow stays
				// bright in the dark; 15728880 is the packed light value for full brightness.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				// Re-uses the already posed parent model, so the glow texture lines up with the
				// animated body; NO_OVERLAY means the hurt tint is not applied to this pass.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728880, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	public void extractRenderState(VentgardenEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
		return entityTexture;
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState livingEntityRenderState, boolean isVisible, boolean renderTranslucent, boolean appearsGlowing) {
		ResourceLocation texture = entityTexture;
		if (renderTranslucent) {
			return RenderType.itemEntityTranslucentCull(texture);
		}
		if (!isVisible) {
			// Invisible entities that appear glowing draw with the outline type only; otherwise a
			// null type makes the living-entity renderer skip drawing the body model.
			return appearsGlowing ? RenderType.outline(texture) : null;
		}
		return RenderType.entityTranslucent(texture);
	}

	protected void scale(LivingEntityRenderState livingEntityRenderState, PoseStack poseStack) {
		// Scale 8 makes one model block span eight world blocks.
		poseStack.scale(8f, 8f, 8f);
	}

	private static final class AnimatedModel extends ModelVentgarden {
		private VentgardenEntity entity;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		/**
		 * Although written after the constructor, this initializer still runs during construction
		 * right after super(root), so this.root is set when baking.
		 */
		private final KeyframeAnimation standingAnimation = this.safeBake(VentgardenAnimation.standing);

		// Falls back to an empty animation when the definition does not match the model parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(VentgardenEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (this.entity != null) {
				// Only animationState1 drives the model; the standing animation plays while that
				// state is started.
				this.standingAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}
}
