/*
 * Draws the ghost leviathan tail at twice the model size, with a translucent body texture chosen
 * per entity and a second glow pass over the same model. extractRenderState stores the entity on
 * the renderer and also on the nested model. getTextureLocation reads the renderer's copy and
 * setupAnim reads the model's copy, so both rely on extraction having run earlier in the same
 * frame. While the entity is in water, the model tilts body4 to follow the entity's pitch.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.Modelghostleviathantail;
import net.mcreator.se.entity.GhostLeviathanTailEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GhostLeviathanTailRenderer
	extends MobRenderer<GhostLeviathanTailEntity, LivingEntityRenderState, GhostLeviathanTailRenderer.AnimatedModel> {

	/**
	 * Adds a pitch-driven rotation of body4 on top of whatever pose the base model sets up.
	 */
	public static class AnimatedModel extends Modelghostleviathantail {

		/** populated each frame by extractRenderState */
		private GhostLeviathanTailEntity entity;

		public AnimatedModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		public void setEntity(GhostLeviathanTailEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// The base setup runs first so that the pitch rotation below replaces the xRot it gave
			// body4 rather than being overwritten by it.
			super.setupAnim(renderState);
			// Until an entity has been extracted, the model keeps only the base pose.
			if (entity == null) return;

			if (!entity.isInWater()) return;

			// While in water, body4 follows the entity's pitch (converted to radians).
			body4.xRot = (float) Math.toRadians(-entity.getXRot());
		}
	}

	public GhostLeviathanTailRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the tail's layer location. The shadow radius is 1.4.
		super(context, new AnimatedModel(context.bakeLayer(Modelghostleviathantail.LAYER_LOCATION)), 1.4f);
		// The glow layer draws the already posed model a second time, with the glow texture and
		// the eyes render type.
		this.addLayer(new RenderLayer<LivingEntityRenderState, AnimatedModel>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float ageInTicks, float netHeadYaw) {
				var glowTexturePath = ResourceLocation.parse("se:textures/entities/ghostlevi_glow.png");
				VertexConsumer vc = bufferSource.getBuffer(RenderType.eyes(glowTexturePath));
				// Passes a fixed light constant instead of the packedLight argument, so the glow
				// pass does not receive the same light as the body.
				getModel().renderToBuffer(poseStack, vc, 15728640, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Doubles the model on all three axes before it is drawn.
		poseStack.scale(2.0F, 2.0F, 2.0F);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	/** Pass the live entity into the model so setupAnim can read its pitch each frame. */
	private GhostLeviathanTailEntity entity;
	@Override
	public void extractRenderState(GhostLeviathanTailEntity entity, LivingEntityRenderState renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		// Stored so getTextureLocation can pick the per-entity texture, since
		// LivingEntityRenderState carries no texture name.
		this.entity = entity;
		this.model.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		// With no extracted entity yet, the fixed ghostlevi texture is used. Otherwise
		// getTexture() is wrapped into a path: a name such as ghostlevi_dark becomes
		// se:textures/entities/ghostlevi_dark.png.
		if (this.entity != null) {
			return ResourceLocation.parse("se:textures/entities/" + this.entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("se:textures/entities/ghostlevi.png");
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean bl, boolean bl2, boolean bl3) {
		// Uses a translucent render type so texture alpha is blended. The texture is resolved
		// exactly as the base pass resolves it.
		return RenderType.entityTranslucent(getTextureLocation(state));
	}

}
