/*
 * Renders a large mob at double model scale with a per-entity translucent texture, a fixed
 * emissive glow layer and two keyframe animations. extractRenderState stores the entity on the
 * renderer for getTextureLocation and on the model for setupAnim, which plays the idle and attack
 * states and tilts the body by the entity's pitch while it is in water. Both the body pass and the
 * glow pass draw the same posed model.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.Modelghostleviathanhead;
import net.mcreator.se.client.model.animations.ghostleviathanheadAnimation;
import net.mcreator.se.entity.GhostLeviathanEntity;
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

public class GhostLeviathanRenderer extends MobRenderer<GhostLeviathanEntity, LivingEntityRenderState, GhostLeviathanRenderer.AnimatedModel> {
	private GhostLeviathanEntity entity = null;

	public GhostLeviathanRenderer(EntityRendererProvider.Context context) {
		// Shadow radius is 1.4 rather than the 0.5 used by the other renderers here.
		super(context, new AnimatedModel(context.bakeLayer(Modelghostleviathanhead.LAYER_LOCATION)), 1.4f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, AnimatedModel>(this) {
			@Override
            public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
				// The glow texture is fixed for every entity, unlike the body texture.
				ResourceLocation glowTexture = ResourceLocation.parse("se:textures/entities/ghostlevi_glow.png");
				VertexConsumer ivertexbuilder = bufferIn.getBuffer(RenderType.eyes(glowTexture));
				
				// Passes a constant light value instead of packedLightIn, so the glow does not
				// follow the surrounding light level.
				this.getParentModel().renderToBuffer(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseutationstack) {
		// Doubles the model on all three axes.
		poseutationstack.scale(2f, 2f, 2f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhostLeviathanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animated) {
			animated.setEntity(entity);
		}
	}
	
	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState trackerdata) {
		if (entity != null) {
			// Builds the path from the entity's texture name, so a name of ghostlevi gives
			// se:textures/entities/ghostlevi.png. It reads the last extracted entity, not the
			// render state passed in.
			return ResourceLocation.parse("se:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("se:textures/entities/ghostlevi.png");
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState trackerdata, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Translucent regardless of the flags, using the texture the stored entity selects.
        return RenderType.entityTranslucent(getTextureLocation(trackerdata));
	}

	public static class AnimatedModel extends Modelghostleviathanhead {
		private GhostLeviathanEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0;
		private final KeyframeAnimation keyframeAnimation1;

		public AnimatedModel(ModelPart root) {
			super(root);
			// Baked without a fallback, so an IllegalArgumentException from bake propagates out of
			// the constructor.
			this.keyframeAnimation0 = ghostleviathanheadAnimation.standart.bake(root);
			this.keyframeAnimation1 = ghostleviathanheadAnimation.aggrod.bake(root);
		}

		public void setEntity(GhostLeviathanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);
			
			// Runs after super.setupAnim, so any pose super set is reset, and only the keyframe
			// animations and the water pitch below shape the final pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Without an entity the model stays in its rest pose.
			if (this.entity != null) {
				// Applying animation states using ageInTicks as the timer
				this.keyframeAnimation0.apply(this.entity.idleAnimationState, state.ageInTicks, 1.0f);
				this.keyframeAnimation1.apply(this.entity.attackAnimationState, state.ageInTicks, 1.0f);

				if (this.entity.isInWater()) {
					// Only body1 is tilted, and only while the entity is in water. A pitch of -45°
					// adds about -0.785 rad on top of the animated rotation.
					this.body1.xRot += (float) Math.toRadians(this.entity.getXRot());
				}
			}
		}
	}
}
