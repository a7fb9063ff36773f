/*
 * Draws the jellyray as a translucent body with a glow pass that reuses the same texture, and
 * plays at most one of its three clips per frame. Extraction passes the entity to the
 * AnimatedModel. Its setupAnim resets the pose, runs the parent setup, then picks a clip by
 * checking the entity's animation states in a fixed priority order. The body is drawn even when
 * the usual visibility check would hide it.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelJellyray;
import net.mcreator.se.client.model.animations.JellyrayAnimation;
import net.mcreator.se.entity.JellyrayEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class JellyrayRenderer extends MobRenderer<JellyrayEntity, LivingEntityRenderState, ModelJellyray> {
	private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/jellyray.png");

	public JellyrayRenderer(EntityRendererProvider.Context context) {
		// Only the model keeps the entity here; nothing else on the renderer reads it.
		super(context, new AnimatedModel(context.bakeLayer(ModelJellyray.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelJellyray>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTick,
					float ageInTicks) {
				// The glow pass reuses the base texture under the eyes render type rather than
				// using a separate glow map.
				VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.eyes(JellyrayRenderer.ENTITY_TEXTURE));
				// The overlay is computed from the render state with zero whiteness, so a hurt
				// tint can show on the glow as well; a fixed packed light value replaces
				// packedLight.
				JellyrayRenderer.this.model.renderToBuffer(poseStack, vertexconsumer, 15728880, LivingEntityRenderer.getOverlayCoords(renderState, 0.0F));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(JellyrayEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		if (this.model instanceof AnimatedModel model) {
			model.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		return ENTITY_TEXTURE;
	}

	@Override
	protected boolean isBodyVisible(LivingEntityRenderState renderState) {
		return true;
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState renderState, boolean isBodyVisible, boolean alphaVisible, boolean itemVisible) {
		// Ignores the visibility flags and always returns a translucent type on the fixed texture,
		// so alpha in the texture shows through.
		return RenderType.entityTranslucent(ENTITY_TEXTURE);
	}

	private static final class AnimatedModel extends ModelJellyray {
		private JellyrayEntity entity;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation swimAnimation;
		private final KeyframeAnimation idleLandAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.idleAnimation = safeBake(JellyrayAnimation.idle);
			this.swimAnimation = safeBake(JellyrayAnimation.swim);
			this.idleLandAnimation = safeBake(JellyrayAnimation.idleland);
		}

		/**
		 * An IllegalArgumentException from bake is replaced by an empty zero-length clip, so a
		 * clip that does not fit the model simply moves nothing.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ex) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(JellyrayEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Here the parent setup runs before the keyframes, so the clip chosen below acts on
			// top of whatever the parent setup produced.
			super.setupAnim(renderState);

			// Without an entity the model keeps the reset pose plus the parent setup.
			if (this.entity == null) {
				return;
			}

			// Only one clip plays: swim beats idleland, which beats idle. If animationState1 and
			// animationState0 are both started, only swim is applied that frame; if none is
			// started, nothing is applied.
			if (this.entity.animationState1.isStarted()) {
				this.swimAnimation.apply(this.entity.animationState1, renderState.ageInTicks, 1f);
			} else if (this.entity.animationState2.isStarted()) {
				this.idleLandAnimation.apply(this.entity.animationState2, renderState.ageInTicks, 1f);
			} else if (this.entity.animationState0.isStarted()) {
				this.idleAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1f);
			}
		}
	}
}
