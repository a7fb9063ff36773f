/*
 * Renders the aurora mob five times larger than its model, with a second glow texture drawn over
 * the body. The model is the plain Modelaurora with no keyframe animation, so extractRenderState
 * only records the entity. The glow layer draws the same model again with the eyes render type,
 * using the pose already set up for the body.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.Modelaurora;
import net.mcreator.se.entity.AuroraEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class AuroraRenderer extends MobRenderer<AuroraEntity, LivingEntityRenderState, Modelaurora> {
	private AuroraEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/aurora.png");

	public AuroraRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelaurora(context.bakeLayer(Modelaurora.LAYER_LOCATION)), 0.5f);

		// === Add glowing layer ===
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaurora>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/auroraglow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				// The glow uses the eyes render type with the light value it was passed, and it
				// redraws the parent model with no overlay, so its shape matches the body.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(AuroraEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales the model to five times its size on all three axes.
		poseStack.scale(5.0f, 5.0f, 5.0f);
	}
}
