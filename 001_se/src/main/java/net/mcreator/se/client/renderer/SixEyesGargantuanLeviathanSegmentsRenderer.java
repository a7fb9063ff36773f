/*
 * Draws one body segment of the leviathan, picking its body and glow textures from the entity's
 * segment index. extractRenderState stores the entity being drawn in both the renderer and its
 * AnimatedModel. Texture lookup, scale and the glow layer read that stored entity later in the
 * same frame, so extraction must run first. The body is drawn translucent, and GlowLayer draws the
 * same model again with an eyes render type and the matching glow texture. Before any entity has
 * been extracted, the large texture is used and no pitch rotation is applied.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.se.client.model.Modelsixeyesgargantuanleviathansegments;
import net.mcreator.se.entity.SixEyesGargantuanLeviathanSegmentsEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SixEyesGargantuanLeviathanSegmentsRenderer
        extends MobRenderer<SixEyesGargantuanLeviathanSegmentsEntity, LivingEntityRenderState, SixEyesGargantuanLeviathanSegmentsRenderer.AnimatedModel> {

    /**
     * Holds the last entity passed to extractRenderState. It stays null until the first extraction
     * and is overwritten for each entity drawn.
     */
    private SixEyesGargantuanLeviathanSegmentsEntity entity;

    public SixEyesGargantuanLeviathanSegmentsRenderer(EntityRendererProvider.Context context) {
        // The model is the AnimatedModel subclass so that extractRenderState can hand it the
        // entity through setEntity. The shadow radius is 0.5.
        super(context, new AnimatedModel(context.bakeLayer(Modelsixeyesgargantuanleviathansegments.LAYER_LOCATION)), 0.5F);
        this.addLayer(new GlowLayer(this));
    }

    /**
     * Second pass that draws the parent model over the body with the glow texture for the same
     * segment index.
     */
    private static final class GlowLayer extends RenderLayer<LivingEntityRenderState, AnimatedModel> {
        private final SixEyesGargantuanLeviathanSegmentsRenderer renderer;

        private GlowLayer(SixEyesGargantuanLeviathanSegmentsRenderer renderer) {
            super(renderer);
            this.renderer = renderer;
        }

        @Override
        public void render(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, LivingEntityRenderState state,
                float limbSwing, float limbSwingAmount) {
            // With nothing extracted yet there is no segment index to choose a glow texture from.
            if (renderer.entity == null) {
                return;
            }

            ResourceLocation glowTexture = getGlowTexture(renderer.entity.getSegmentIndex());
            VertexConsumer glowVertexConsumer = bufferIn.getBuffer(RenderType.eyes(glowTexture));
            // A fixed light value is passed instead of packedLightIn, so the glow pass ignores the
            // light at the entity's position.
            renderer.getModel().renderToBuffer(poseStack, glowVertexConsumer, 15728640, OverlayTexture.NO_OVERLAY);
        }
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(SixEyesGargantuanLeviathanSegmentsEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        this.entity = entity;
        // Keeps the model's entity the same as the renderer's, so both refer to the entity being
        // drawn.
        this.model.setEntity(entity);
    }

    @Override
    protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Every segment is drawn translucent with its body texture; an invisible one is drawn only
        // as an outline when glowing, otherwise not at all.
        if (!bodyVisible && !translucent) {
            return glowing ? RenderType.outline(this.getTextureLocation(state)) : null;
        }
        return RenderType.entityTranslucent(this.getTextureLocation(state));
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        if (this.entity == null) {
            return ResourceLocation.parse("se:textures/entities/sixeyessegmentslarge.png");
        }
        int segmentIndex = this.entity.getSegmentIndex();
        return getBodyTexture(segmentIndex);
    }

    /**
     * Maps index ranges to body sizes: 0–1 large, 2–4 medium, 5–7 medium2, 8–14 small and 15 tail
     * tip. Any other value, negative or above 15, also gets the tail tip. For example, index 9
     * matches the 8–14 case and returns the small texture.
     */
    private static ResourceLocation getBodyTexture(int segmentIndex) {
        return switch (segmentIndex) {
            case 0, 1 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentslarge.png");
            case 2, 3, 4 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentsmedium.png");
            case 5, 6, 7 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentsmedium2.png");
            case 8, 9, 10, 11, 12, 13, 14 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentssmall.png");
            case 15 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentstailtip.png");
            default -> ResourceLocation.parse("se:textures/entities/sixeyessegmentstailtip.png");
        };
    }

    /**
     * Uses the same index ranges as getBodyTexture, so the glow size always matches the body size.
     */
    private static ResourceLocation getGlowTexture(int segmentIndex) {
        return switch (segmentIndex) {
            case 0, 1 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentslargeglow.png");
            case 2, 3, 4 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentsmediumglow.png");
            case 5, 6, 7 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentsmedium2glow.png");
            case 8, 9, 10, 11, 12, 13, 14 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentssmallglow.png");
            case 15 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentstailtipglow.png");
            default -> ResourceLocation.parse("se:textures/entities/sixeyessegmentstailtipglow.png");
        };
    }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        // Enlarges the model sixteenfold on every axis, then tilts it about X by the entity's
        // pitch in degrees. With no entity, only the scale is applied.
        poseStack.scale(16.0F, 16.0F, 16.0F);
        if (this.entity != null) {
            poseStack.mulPose(Axis.XP.rotationDegrees(this.entity.getXRot()));
        }
    }

    public static final class AnimatedModel extends Modelsixeyesgargantuanleviathansegments {

        private SixEyesGargantuanLeviathanSegmentsEntity entity;

        private AnimatedModel(ModelPart root) {
            super(root);
        }

        private void setEntity(SixEyesGargantuanLeviathanSegmentsEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            super.setupAnim(state);
            // Resets every part to its default pose after the super call.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            if (this.entity == null) {
                return;
            }
        }
    }
}
