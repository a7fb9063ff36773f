/*
 * Draws one body segment of the ice worm with the same model as the head. It chooses both the
 * translucent body texture and the glow texture from the entity's segment index. As in the head
 * renderer, extraction stores the latest entity on the renderer and on the AnimatedModel. The
 * texture lookups, the pitch tilt in scale and the idle clip in setupAnim all read those fields,
 * so they reflect whichever segment was last extracted. Until a segment has been extracted, the
 * body falls back to index 0 and the glow layer draws nothing.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;

import net.mcreator.se.client.model.ModelIceWorm;
import net.mcreator.se.client.model.animations.IceWormAnimation;
import net.mcreator.se.entity.IceWormTailEntity;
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

public class IceWormTailRenderer extends MobRenderer<IceWormTailEntity, LivingEntityRenderState, ModelIceWorm> {
	private IceWormTailEntity entity = null;

	public IceWormTailRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelIceWorm.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelIceWorm>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float xRot,
					float yRot) {
				// With no entity there is no segment index to choose a glow texture with, so the
				// layer skips its pass.
				if (IceWormTailRenderer.this.entity == null) {
					return;
				}
				// The glow texture comes from the same index bands as the body texture, and a
				// fixed packed light value replaces packedLight, so the glow does not follow world
				// lighting.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(getGlowTexture(IceWormTailRenderer.this.entity.getSegmentIndex())));
				((ModelIceWorm) this.getParentModel()).renderToBuffer(poseStack, vertexconsumer, 15728640, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState renderState, boolean isBodyVisible, boolean alphaVisible, boolean itemVisible) {
		// Translucent, or only an outline when invisible and glowing (else not drawn); the texture
		// comes from getTextureLocation, so it follows the segment index.
		if (!isBodyVisible && !alphaVisible) {
			return itemVisible ? RenderType.outline(this.getTextureLocation(renderState)) : null;
		}
		return RenderType.entityTranslucent(this.getTextureLocation(renderState));
	}

	@Override
	public void extractRenderState(IceWormTailEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel model) {
			model.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		// A null entity maps to index 0, which selects the first segment texture.
		return getBodyTexture(this.entity == null ? 0 : this.entity.getSegmentIndex());
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseMatrixStack) {
		poseMatrixStack.scale(2f, 2f, 2f);
		// The pitch tilt works as for the head: it is skipped before the first extraction, and
		// otherwise rotates about X by getXRot degrees after the doubling.
		if (this.entity != null) {
			poseMatrixStack.mulPose(Axis.XP.rotationDegrees(this.entity.getXRot()));
		}
	}

	/**
	 * Maps a segment index to one of six body textures in bands: 0 to 2, 3, 4 to 5, 6, 7 to 11,
	 * and 12. Any other value, such as 13 or a negative index, takes the default branch, which
	 * gives the same texture as 12. For example, index 8 falls in the 7 to 11 band and gets
	 * icewormseg5.
	 */
	private static ResourceLocation getBodyTexture(int segmentIndex) {
		return switch (segmentIndex) {
			case 0, 1, 2 -> ResourceLocation.parse("se:textures/entities/icewormseg1.png");
			case 3 -> ResourceLocation.parse("se:textures/entities/icewormseg2.png");
			case 4, 5 -> ResourceLocation.parse("se:textures/entities/icewormseg3.png");
			case 6 -> ResourceLocation.parse("se:textures/entities/icewormseg4.png");
			case 7, 8, 9, 10, 11 -> ResourceLocation.parse("se:textures/entities/icewormseg5.png");
			case 12 -> ResourceLocation.parse("se:textures/entities/icewormseg6.png");
			default -> ResourceLocation.parse("se:textures/entities/icewormseg6.png");
		};
	}

	/**
	 * Mirrors getBodyTexture band for band, so a segment's glow always matches its body; index 5,
	 * for example, gives icewormseg3glow alongside icewormseg3.
	 */
	private static ResourceLocation getGlowTexture(int segmentIndex) {
		return switch (segmentIndex) {
			case 0, 1, 2 -> ResourceLocation.parse("se:textures/entities/icewormseg1glow.png");
			case 3 -> ResourceLocation.parse("se:textures/entities/icewormseg2glow.png");
			case 4, 5 -> ResourceLocation.parse("se:textures/entities/icewormseg3glow.png");
			case 6 -> ResourceLocation.parse("se:textures/entities/icewormseg4glow.png");
			case 7, 8, 9, 10, 11 -> ResourceLocation.parse("se:textures/entities/icewormseg5glow.png");
			case 12 -> ResourceLocation.parse("se:textures/entities/icewormseg6glow.png");
			default -> ResourceLocation.parse("se:textures/entities/icewormseg6glow.png");
		};
	}

	private static final class AnimatedModel extends ModelIceWorm {
		private IceWormTailEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.keyframeAnimation0 = safeBake(IceWormAnimation.idle);
		}

		/**
		 * If bake throws IllegalArgumentException, an empty zero-length clip is baked instead, so
		 * the tail model still builds.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ex) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(IceWormTailEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Reset comes first; the idle clip is applied only once an entity has been set, and
			// before the parent model's own setup.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (this.entity != null) {
				this.keyframeAnimation0.apply(this.entity.animationState0,renderState.ageInTicks, 1f);
			}
			super.setupAnim(renderState);
		}
	}
}
