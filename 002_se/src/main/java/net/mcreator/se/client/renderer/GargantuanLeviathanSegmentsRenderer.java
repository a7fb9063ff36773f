/*
 * Draws one segment of a segmented creature at twelve times model size and picks a base texture
 * and a glow texture from the segment's index. extractRenderState stores the entity on the
 * renderer and hands it to the model. getTextureLocation, the glow layer and setupAnim all read
 * that stored reference, so they rely on extraction having run first for the entity being drawn.
 * The body is drawn with a translucent render type, and the glow layer then draws the same posed
 * model again with an eyes render type.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.Modelgargysegments;
import net.mcreator.se.entity.GargantuanLeviathanSegmentsEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GargantuanLeviathanSegmentsRenderer
    extends MobRenderer<GargantuanLeviathanSegmentsEntity, LivingEntityRenderState, GargantuanLeviathanSegmentsRenderer.AnimatedModel> {

    /**
     * Last entity passed to extractRenderState, read by texture lookup and the glow layer. It is
     * null until the first extraction and is overwritten on every call, so it always holds the
     * most recently extracted segment.
     */
    private GargantuanLeviathanSegmentsEntity entity;

    public GargantuanLeviathanSegmentsRenderer(EntityRendererProvider.Context context) {
        super(context,
            new AnimatedModel(context.bakeLayer(Modelgargysegments.LAYER_LOCATION)),
            0.5f);
        // The glow pass is a layer on the renderer, so it reuses the model as posed for the body
        // pass instead of posing it again.
        this.addLayer(new GlowLayer(this));
    }

    private static class GlowLayer extends RenderLayer<LivingEntityRenderState, AnimatedModel> {
        /**
         * Kept so the layer can read the renderer's private entity field, which the parent model
         * reference alone does not expose.
         */
        private final GargantuanLeviathanSegmentsRenderer renderer;

        public GlowLayer(GargantuanLeviathanSegmentsRenderer renderer) {
            super(renderer);
            this.renderer = renderer;
        }

        @Override
        public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                           LivingEntityRenderState state, float headYaw, float headPitch) {
            // With no extracted entity there is no segment index to pick a glow texture from, so
            // nothing is drawn.
            if (renderer.entity == null) {
                return;
            }

            ResourceLocation glowTexture = getGlowTexture(renderer.entity);
            VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(glowTexture));
            ((AnimatedModel) renderer.getModel()).renderToBuffer(
                poseStack, vertexConsumer, 0xF00000, OverlayTexture.NO_OVERLAY
            );
        }

        private ResourceLocation getGlowTexture(GargantuanLeviathanSegmentsEntity entity) {
            // Mirrors the table in getTextureLocation, so each base texture pairs with the glow of
            // the same number. For example, index 8 falls in the 6 to 10 group and gets
            // gargysegment7glow, while 12 or -1 falls to the default and gets gargysegment8glow.
            return switch (entity.getSegmentIndex()) {
                case 0 -> ResourceLocation.parse("se:textures/entities/gargysegment1glow.png");
                case 1 -> ResourceLocation.parse("se:textures/entities/gargysegment2glow.png");
                case 2 -> ResourceLocation.parse("se:textures/entities/gargysegment3glow.png");
                case 3 -> ResourceLocation.parse("se:textures/entities/gargysegment4glow.png");
                case 4 -> ResourceLocation.parse("se:textures/entities/gargysegment5glow.png");
                case 5 -> ResourceLocation.parse("se:textures/entities/gargysegment6glow.png");
                case 6, 7, 8, 9, 10 -> ResourceLocation.parse("se:textures/entities/gargysegment7glow.png");
                case 11 -> ResourceLocation.parse("se:textures/entities/gargysegment8glow.png");
                default -> ResourceLocation.parse("se:textures/entities/gargysegment8glow.png");
            };
        }
    }

    @Override
    public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

    @Override
	protected RenderType getRenderType(LivingEntityRenderState trackerdata, boolean bodyVisible, boolean translucent, boolean glowing) {
        // The render flags are ignored, and every segment is drawn translucent with whatever
        // texture the stored entity selects.
        return RenderType.entityTranslucent(getTextureLocation(trackerdata));
	}
	
    @Override
	public void extractRenderState(GargantuanLeviathanSegmentsEntity entity, LivingEntityRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        // Stored before the layers run, because the glow layer and getTextureLocation read this
        // field rather than the render state.
        this.entity = entity;
        // The constructor always builds an AnimatedModel, so this match is how the model receives
        // the entity that setupAnim reads.
        if (this.model instanceof AnimatedModel animated) {
            animated.setEntity(entity);
        }
	}

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState trackerdata) {
        // Before any extraction, falls back to the first segment's texture.
        if (entity == null) {
            return ResourceLocation.parse("se:textures/entities/gargysegment1.png");
        }

        return switch (entity.getSegmentIndex()) {
            case 0 -> ResourceLocation.parse("se:textures/entities/gargysegment1.png");
            case 1 -> ResourceLocation.parse("se:textures/entities/gargysegment2.png");
            case 2 -> ResourceLocation.parse("se:textures/entities/gargysegment3.png");
            case 3 -> ResourceLocation.parse("se:textures/entities/gargysegment4.png");
            case 4 -> ResourceLocation.parse("se:textures/entities/gargysegment5.png");
            case 5 -> ResourceLocation.parse("se:textures/entities/gargysegment6.png");
            case 6, 7, 8, 9, 10 -> ResourceLocation.parse("se:textures/entities/gargysegment7.png");
            case 11 -> ResourceLocation.parse("se:textures/entities/gargysegment8.png");
            default -> ResourceLocation.parse("se:textures/entities/gargysegment8.png");
        };
    }

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseutationstack) {
		// Uniform factor of 12 on all three axes, so a 1-block model part spans 12 blocks.
		poseutationstack.scale(12f, 12f, 12f);
	}

    public static class AnimatedModel extends Modelgargysegments {
        private GargantuanLeviathanSegmentsEntity entity;

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        public void setEntity(GargantuanLeviathanSegmentsEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Resetting first keeps the added pitch from building up: without it, a 30° pitch
            // would add another 0.524 rad on every frame.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            super.setupAnim(state);

            if (entity == null) {
                return;
            }

            // Adds the entity's pitch, converted from degrees to radians, on top of the pose from
            // super.setupAnim. If reading it throws, the root keeps that pose.
            try {
                this.root().xRot += (float) Math.toRadians(entity.getXRot());
            } catch (Exception e) {
            }
        }
    }
}
