/*
 * Draws one body segment of the baby leviathan and picks both the visible part group and the
 * texture from the segment's index. extractRenderState stores the entity on the renderer and on
 * its model, and hides every part group but one. The model's setupAnim then pitches the whole root
 * by the entity's X rotation. GlowLayer draws the same posed model a second time with the matching
 * glow texture. The texture and the glow pass read the entity stored by the latest
 * extractRenderState call, not anything held in the render state.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.Modelsixeyesgargantuanleviathansegments;
import net.mcreator.se.entity.BabySixEyesGargantuanLeviathanSegmentsEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class BabySixEyesGargantuanLeviathanSegmentsRenderer
        extends MobRenderer<BabySixEyesGargantuanLeviathanSegmentsEntity, LivingEntityRenderState, BabySixEyesGargantuanLeviathanSegmentsRenderer.AnimatedModel> {
    /**
     * Entity from the most recent extractRenderState call; getTextureLocation and GlowLayer read
     * it, and it stays null until the first extraction.
     */
    private BabySixEyesGargantuanLeviathanSegmentsEntity entity;

    public BabySixEyesGargantuanLeviathanSegmentsRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(Modelsixeyesgargantuanleviathansegments.LAYER_LOCATION)), 0.5f);
        // The glow layer runs after the base model is drawn and reuses this renderer's model and
        // stored entity.
        this.addLayer(new GlowLayer(this));
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(BabySixEyesGargantuanLeviathanSegmentsEntity entity, LivingEntityRenderState reusedState,
            float partialTick) {
        super.extractRenderState(entity, reusedState, partialTick);
        // Both the renderer and the model keep this entity, and the visible part group is switched
        // here, before setupAnim or any layer runs for this frame.
        this.entity = entity;
        this.model.setEntity(entity);
        this.model.showOnlySegmentType(entity.getSegmentIndex());
    }

    @Override
    protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible,
            boolean translucent, boolean glowing) {
        // Translucent, using the texture chosen for the segment; an invisible segment is drawn
        // only as an outline when glowing, otherwise not at all.
        if (!bodyVisible && !translucent) {
            return glowing ? RenderType.outline(this.getTextureLocation(state)) : null;
        }
        return RenderType.entityTranslucent(this.getTextureLocation(state));
    }

    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        // Before any entity has been extracted, this falls back to the large segment texture.
        if (this.entity == null) {
            return ResourceLocation.parse("se:textures/entities/sixeyessegmentslarge.png");
        }

        return getBodyTexture(this.entity.getSegmentIndex());
    }

    /**
     * The index bands match showOnlySegmentType: for example, index 6 falls in 5 to 7 and gets the
     * medium2 texture. Any index outside 0 to 11 gets the tail-tip texture.
     */
    private static ResourceLocation getBodyTexture(int segmentIndex) {
        return switch (segmentIndex) {
            case 0, 1 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentslarge.png");
            case 2, 3, 4 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentsmedium.png");
            case 5, 6, 7 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentsmedium2.png");
            case 8, 9, 10 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentssmall.png");
            case 11 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentstailtip.png");
            default -> ResourceLocation.parse("se:textures/entities/sixeyessegmentstailtip.png");
        };
    }

    /**
     * Uses the same index bands as getBodyTexture and returns the glow counterpart of each body
     * texture.
     */
    private static ResourceLocation getGlowTexture(int segmentIndex) {
        return switch (segmentIndex) {
            case 0, 1 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentslargeglow.png");
            case 2, 3, 4 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentsmediumglow.png");
            case 5, 6, 7 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentsmedium2glow.png");
            case 8, 9, 10 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentssmallglow.png");
            case 11 -> ResourceLocation.parse("se:textures/entities/sixeyessegmentstailtipglow.png");
            default -> ResourceLocation.parse("se:textures/entities/sixeyessegmentstailtipglow.png");
        };
    }

    public static final class AnimatedModel extends Modelsixeyesgargantuanleviathansegments {
        /**
         * Set on every extraction; setupAnim skips the pitch rotation while it is null.
         */
        private BabySixEyesGargantuanLeviathanSegmentsEntity entity;
        private final ModelPart segmentSizeLarge;
        private final ModelPart segmentSizeMedium;
        private final ModelPart segmentSizeMedium2;
        private final ModelPart segmentSizeSmall;
        private final ModelPart segmentSizeTailTip;

        /**
         * The baked layer must contain all five named children; each is looked up once here and
         * kept for the visibility switching.
         */
        private AnimatedModel(ModelPart root) {
            super(root);
            this.segmentSizeLarge = root.getChild("segmentsizelarge");
            this.segmentSizeMedium = root.getChild("segmentsizemedium");
            this.segmentSizeMedium2 = root.getChild("segmentsizemedium2");
            this.segmentSizeSmall = root.getChild("segmentsizesmall");
            this.segmentSizeTailTip = root.getChild("segmentsizetailtip");
        }

        private void setEntity(BabySixEyesGargantuanLeviathanSegmentsEntity entity) {
            this.entity = entity;
        }

        // Only the part group matching the segment's position along the body is drawn.
        private void showOnlySegmentType(int segmentIndex) {
            // All five groups are hidden first, because one model serves every segment and a group
            // left visible from an earlier segment would otherwise draw as well.
            this.segmentSizeLarge.visible = false;
            this.segmentSizeMedium.visible = false;
            this.segmentSizeMedium2.visible = false;
            this.segmentSizeSmall.visible = false;
            this.segmentSizeTailTip.visible = false;

            // Upper bounds are tested in ascending order, so index 3 fails <= 1, passes <= 4 and
            // shows the medium group. Negative indices reach the large group, and anything above
            // 10 reaches the tail tip.
            if (segmentIndex <= 1) {
                this.segmentSizeLarge.visible = true;
            } else if (segmentIndex <= 4) {
                this.segmentSizeMedium.visible = true;
            } else if (segmentIndex <= 7) {
                this.segmentSizeMedium2.visible = true;
            } else if (segmentIndex <= 10) {
                this.segmentSizeSmall.visible = true;
            } else {
                this.segmentSizeTailTip.visible = true;
            }
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            super.setupAnim(state);
            // Resetting after super.setupAnim discards any pose the parent set and leaves only the
            // pitch below. Visibility flags are not part of the pose, so the choice made by
            // showOnlySegmentType survives.
            this.root().getAllParts().forEach(ModelPart::resetPose);

            if (this.entity == null) {
                return;
            }

            // Adds the entity's pitch after converting it from degrees: an X rotation of 30 gives
            // about 0.524 radians on the root.
            this.root().xRot += (float) java.lang.Math.toRadians(this.entity.getXRot());
        }
    }

    private static final class GlowLayer extends RenderLayer<LivingEntityRenderState, AnimatedModel> {
        private final BabySixEyesGargantuanLeviathanSegmentsRenderer renderer;

        private GlowLayer(BabySixEyesGargantuanLeviathanSegmentsRenderer renderer) {
            super(renderer);
            this.renderer = renderer;
        }

        @Override
        public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                LivingEntityRenderState state, float limbAngle, float limbDistance) {
            // Nothing is drawn before the first extraction or while the entity is invisible.
            if (this.renderer.entity == null || this.renderer.entity.isInvisible()) {
                return;
            }

            ResourceLocation glowTexture = getGlowTexture(this.renderer.entity.getSegmentIndex());
            VertexConsumer consumer = bufferSource.getBuffer(RenderType.eyes(glowTexture));
            // Draws the already posed parent model with a fixed light value instead of the
            // packedLight argument, and with no overlay.
            this.getParentModel().renderToBuffer(poseStack, consumer, 15728640, OverlayTexture.NO_OVERLAY);
        }
    }
}
