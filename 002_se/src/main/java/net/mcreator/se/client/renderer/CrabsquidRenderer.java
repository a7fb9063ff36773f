/*
 * Draws the crabsquid at double size with a translucent body, a glow layer from a second texture
 * and three keyframe animations. extractRenderState passes the current entity to the shared model,
 * whose setupAnim reads the entity's three animation states to decide which animations pose the
 * parts. The glow layer then draws the same posed model again. Because one model instance serves
 * every crabsquid, it works on the most recently extracted entity.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelCrabsquid;
import net.mcreator.se.client.model.animations.CrabsquidAnimation;
import net.mcreator.se.entity.CrabsquidEntity;
import net.minecraft.client.animation.AnimationDefinition;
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

public class CrabsquidRenderer extends MobRenderer<CrabsquidEntity, LivingEntityRenderState, ModelCrabsquid> {

    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/crabsquid.png");

    private CrabsquidEntity entity = null;

    public CrabsquidRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelCrabsquid.LAYER_LOCATION)), 0.5f);

        // Glow layer drawn at full brightness
        this.addLayer(new RenderLayer<>(this) {

            private final ResourceLocation LAYER_TEXTURE = ResourceLocation
                .parse("se:textures/entities/crabsquidglow.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                               LivingEntityRenderState state, float yRot, float xRot) {
                // The eyes render type draws the glow texture without world shading, and the fixed
                // packed light value is used instead of the packedLight argument.
                VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));

                this.getParentModel().renderToBuffer(poseStack, vertexConsumer, 15728640, OverlayTexture.NO_OVERLAY);
            }

        });
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(CrabsquidEntity entity, LivingEntityRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);

        this.entity = entity;

        if (model instanceof AnimatedModel animatedModel) {
            animatedModel.setEntity(entity);
        }
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return entityTexture;
    }

    @Override
    protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Hidden and not translucent draws an outline only when glowing and otherwise nothing;
        // every other case draws the body with the translucent entity type.
        if (!bodyVisible && !translucent) {
            return glowing ? RenderType.outline(getTextureLocation(state)) : null;
        }
        return RenderType.entityTranslucent(getTextureLocation(state));
    }

    /**
     * Scaling by 2 on every axis doubles the drawn size of the body and its glow layer, so a part
     * one block tall appears two blocks tall.
     */
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        float scale = 2.0f;
        poseStack.scale(scale, scale, scale);
    }

    private static final class AnimatedModel extends ModelCrabsquid {
        private CrabsquidEntity entity = null;

        /**
         * Each animation is tied to one state: swim to animationState0, idleland to
         * animationState1 and idle to animationState2, applied in that order.
         */
        private final KeyframeAnimation swimAnimation = safeBake(CrabsquidAnimation.swim);
        private final KeyframeAnimation idlelandAnimation = safeBake(CrabsquidAnimation.idleland);
        private final KeyframeAnimation idleAnimation = safeBake(CrabsquidAnimation.idle);

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        // Falls back to an empty animation if the definition doesn't fit this model's parts
        private KeyframeAnimation safeBake(AnimationDefinition source) {
            try {
                return source.bake(root);
            } catch (IllegalArgumentException ignored) {
                return new AnimationDefinition(0.0f, false, Map.of()).bake(root);
            }
        }

        public void setEntity(CrabsquidEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState renderState) {
            // Every part returns to its default pose first, so earlier frames leave nothing
            // behind. Each animation moves parts only while its own state is started. If no entity
            // has been set yet, the reset pose passes unchanged to the base setupAnim.
            root().getAllParts().forEach(ModelPart::resetPose);

            if (entity != null) {
                swimAnimation.apply(entity.animationState0, renderState.ageInTicks, 1f);
                idlelandAnimation.apply(entity.animationState1, renderState.ageInTicks, 1);
                idleAnimation.apply(entity.animationState2, renderState.ageInTicks, 1);
            }

            super.setupAnim(renderState);
        }

    }

}
