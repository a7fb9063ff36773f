/*
 * Draws one segment of the split leviathan, using a baked model that holds a part for every
 * segment size. extractRenderState stores the entity and makes exactly one size part visible
 * according to its segment index. getTextureLocation, scale and GlowLayer then read the stored
 * entity within the same frame. The body is drawn translucent, and the glow layer draws it again
 * with an eyes render type, skipping invisible entities. Upside-down segments get an extra
 * half-turn about Z.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.se.client.model.Modelsixeyesgargantuanleviathansegmentssplit;
import net.mcreator.se.entity.SixEyesGargantuanLeviathanSegmentsSplitEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SixEyesGargantuanLeviathanSegmentsSplitRenderer
        extends MobRenderer<SixEyesGargantuanLeviathanSegmentsSplitEntity, LivingEntityRenderState, Modelsixeyesgargantuanleviathansegmentssplit> {

    /**
     * Holds the last extracted entity and is null until the first extraction. The texture lookup,
     * scale and the glow layer all read it.
     */
    private SixEyesGargantuanLeviathanSegmentsSplitEntity entity;
    /**
     * These are direct children of the baked root, fetched once so their visibility can be
     * switched for every entity drawn.
     */
    private final ModelPart segmentSizeLarge;
    private final ModelPart segmentSizeMedium;
    private final ModelPart segmentSizeMedium2;
    private final ModelPart segmentSizeSmall;
    private final ModelPart segmentSizeTailTip;

    public SixEyesGargantuanLeviathanSegmentsSplitRenderer(EntityRendererProvider.Context context) {
        // Bakes the layer once, so the same root both builds the model and supplies the size parts
        // fetched in the private constructor.
        this(context, context.bakeLayer(Modelsixeyesgargantuanleviathansegmentssplit.LAYER_LOCATION));
    }

    private SixEyesGargantuanLeviathanSegmentsSplitRenderer(EntityRendererProvider.Context context, ModelPart root) {
        super(context, new Modelsixeyesgargantuanleviathansegmentssplit(root), 0.5F);

        // Each name must exist as a direct child of the baked root for the lookup to succeed.
        this.segmentSizeLarge = root.getChild("segmentsizelarge");
        this.segmentSizeMedium = root.getChild("segmentsizemedium");
        this.segmentSizeMedium2 = root.getChild("segmentsizemedium2");
        this.segmentSizeSmall = root.getChild("segmentsizesmall");
        this.segmentSizeTailTip = root.getChild("segmentsizetailtip");
        this.addLayer(new GlowLayer(this));
    }

    private static final class GlowLayer extends RenderLayer<LivingEntityRenderState, Modelsixeyesgargantuanleviathansegmentssplit> {
        private final SixEyesGargantuanLeviathanSegmentsSplitRenderer renderer;

        private GlowLayer(SixEyesGargantuanLeviathanSegmentsSplitRenderer renderer) {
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
            ResourceLocation glowTexture = getGlowTexture(renderer.entity.getSegmentIndex());
            VertexConsumer glowVertexConsumer = bufferIn.getBuffer(RenderType.eyes(glowTexture));
            // The fixed light value replaces packedLightIn, so the glow does not dim with the
            // surrounding light.
            renderer.getModel().renderToBuffer(poseStack, glowVertexConsumer, 15728640, OverlayTexture.NO_OVERLAY);
        }
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(SixEyesGargantuanLeviathanSegmentsSplitEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        this.entity = entity;
        // Visibility is set here, before drawing, because the parts belong to the shared model and
        // must match the entity about to be rendered.
        showOnlySegmentType(entity.getSegmentIndex());
    }

    /**
     * Clears all five parts first and then turns one on, so a part shown for the previous entity
     * never stays visible. Any index up to 1, including a negative one, shows the large part.
     * Index 6 fails the tests for 1 and 4, passes the test for 7, and shows medium2. Anything
     * above 14 shows the tail tip.
     */
    private void showOnlySegmentType(int segmentIndex) {
        segmentSizeLarge.visible = false;
        segmentSizeMedium.visible = false;
        segmentSizeMedium2.visible = false;
        segmentSizeSmall.visible = false;
        segmentSizeTailTip.visible = false;

        if (segmentIndex <= 1)
            segmentSizeLarge.visible = true;
        else if (segmentIndex <= 4)
            segmentSizeMedium.visible = true;
        else if (segmentIndex <= 7)
            segmentSizeMedium2.visible = true;
        else if (segmentIndex <= 14)
            segmentSizeSmall.visible = true;
        else
            segmentSizeTailTip.visible = true;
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
     * Index ranges: 0–1 large, 2–4 medium, 5–7 medium2, 8–14 small and 15 tail tip. Every other
     * value falls to the tail-tip texture, so index 3 gives medium and index 20 gives the tail
     * tip.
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
     * Uses the same ranges as getBodyTexture, so each segment's glow matches its body.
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
        // Scales the model by 16 on every axis, then stops here if no entity has been extracted
        // yet, so the rotations below always have an entity to read.
        poseStack.scale(16.0F, 16.0F, 16.0F);
        if (this.entity == null) {
            return;
        }
        poseStack.mulPose(Axis.XP.rotationDegrees(this.entity.getXRot()));

        // This is applied after the pitch rotation, so the half-turn is about Z in the frame
        // already tilted by the pitch.
        if (this.entity.isUpsideDown())
            poseStack.mulPose(Axis.ZP.rotationDegrees(180));
    }
}
