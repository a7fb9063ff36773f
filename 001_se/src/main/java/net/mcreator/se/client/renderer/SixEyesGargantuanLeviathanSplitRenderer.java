/*
 * Draws the split leviathan's head with one fixed body texture and a matching glow texture.
 * extractRenderState stores the entity being drawn, and scale and the glow layer read it later in
 * the frame. The texture does not depend on the entity. The body uses a translucent render type,
 * and the glow layer draws the model again with an eyes render type unless the entity is
 * invisible. Upside-down heads get an extra half-turn about Z.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.se.client.model.Modelsixeyesgargantuanleviathansplit;
import net.mcreator.se.entity.SixEyesGargantuanLeviathanSplitEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SixEyesGargantuanLeviathanSplitRenderer
        extends MobRenderer<SixEyesGargantuanLeviathanSplitEntity, LivingEntityRenderState, Modelsixeyesgargantuanleviathansplit> {

    /**
     * Both textures are parsed once for the class and shared by every render.
     */
    private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/sixeyesgargantuanleviathanhead.png");
    private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.parse("se:textures/entities/sixeyesgargantuanleviathanheadglow.png");

    /**
     * Null until the first extraction; scale and GlowLayer check for this before reading it.
     */
    private SixEyesGargantuanLeviathanSplitEntity entity;

    public SixEyesGargantuanLeviathanSplitRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelsixeyesgargantuanleviathansplit(context.bakeLayer(Modelsixeyesgargantuanleviathansplit.LAYER_LOCATION)), 0.5F);
        this.addLayer(new GlowLayer(this));
    }

    private static final class GlowLayer extends RenderLayer<LivingEntityRenderState, Modelsixeyesgargantuanleviathansplit> {
        private final SixEyesGargantuanLeviathanSplitRenderer renderer;

        private GlowLayer(SixEyesGargantuanLeviathanSplitRenderer renderer) {
            super(renderer);
            this.renderer = renderer;
        }

        @Override
        public void render(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, LivingEntityRenderState state,
                float limbSwing, float limbSwingAmount) {
            // Draws nothing when no entity has been extracted or the entity is invisible.
            if (renderer.entity == null || renderer.entity.isInvisible()) {
                return;
            }

            VertexConsumer glowVertexConsumer = bufferIn.getBuffer(RenderType.eyes(GLOW_TEXTURE));
            // A fixed light value is used instead of packedLightIn, so the glow's brightness does
            // not follow the surrounding light.
            renderer.getModel().renderToBuffer(poseStack, glowVertexConsumer, 15728640, OverlayTexture.NO_OVERLAY);
        }
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(SixEyesGargantuanLeviathanSplitEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        this.entity = entity;
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        // Returns the same texture for every state without reading the entity, so it needs no null
        // check.
        return ENTITY_TEXTURE;
    }

    @Override
    protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
        // The head is drawn translucent with its one texture; an invisible head is drawn only as
        // an outline when glowing, otherwise not at all.
        if (!bodyVisible && !translucent) {
            return glowing ? RenderType.outline(this.getTextureLocation(state)) : null;
        }
        return RenderType.entityTranslucent(this.getTextureLocation(state));
    }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        // Scales the model by 16 on every axis. Without an extracted entity it stops here,
        // skipping both rotations.
        poseStack.scale(16.0F, 16.0F, 16.0F);
        if (this.entity == null) {
            return;
        }
        poseStack.mulPose(Axis.XP.rotationDegrees(this.entity.getXRot()));

        // The half-turn about Z comes after the pitch, so it acts in the already tilted frame.
        if (this.entity.isUpsideDown())
            poseStack.mulPose(Axis.ZP.rotationDegrees(180));
    }
}
