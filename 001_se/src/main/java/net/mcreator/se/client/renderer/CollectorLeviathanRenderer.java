/*
 * Draws the collector leviathan with its model, one texture and a glow layer whose alpha is the
 * pulsing glow alpha the entity computes on the client.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.se.client.model.Modelcollectorleviathan;
import net.mcreator.se.entity.CollectorLeviathanEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;

/**
 * Adds one glow layer on top of PlainMobRenderer's model and base texture. The layer cannot read a
 * glow value from the shared LivingEntityRenderState, so it reads the entity kept by
 * extractRenderState instead.
 */
public class CollectorLeviathanRenderer extends PlainMobRenderer<CollectorLeviathanEntity, Modelcollectorleviathan> {
	/**
	 * Holds the entity whose state was extracted most recently. It is null until the first
	 * extraction, and while null the glow layer draws nothing. Extraction has to run before the
	 * layer renders, or the layer would use the previous entity's glow.
	 */
	private CollectorLeviathanEntity entity = null;
	private final ResourceLocation glowTexture = ResourceLocation.parse("se:textures/entities/collectorleviathan_glow.png");

	public CollectorLeviathanRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelcollectorleviathan(context.bakeLayer(Modelcollectorleviathan.LAYER_LOCATION)), "se:textures/entities/collectorleviathan.png");
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelcollectorleviathan>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				CollectorLeviathanEntity entity = CollectorLeviathanRenderer.this.entity;
				// Returning here when the alpha is zero or below skips a pass that would draw
				// nothing visible.
				if (entity == null || entity.getGlowAlpha() <= 0.0F)
					return;
				// Turns the 0–1 alpha into a byte. For example, 0.5 × 255 = 127.5, which truncates
				// to 127. Values above 1 clamp to 255.
				int glowAlpha = Mth.clamp((int) (entity.getGlowAlpha() * 255.0F), 0, 255);
				// The eyes render type and the packed full-bright light 0xF000F0 keep the glow
				// from dimming with world light. The white tint leaves the texture's colours
				// unchanged, so only the alpha changes.
				this.getParentModel().renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.eyes(glowTexture)), 0xF000F0, OverlayTexture.NO_OVERLAY, ARGB.color(glowAlpha, 255, 255, 255));
			}
		});
	}

	@Override
	public void extractRenderState(CollectorLeviathanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}
}
