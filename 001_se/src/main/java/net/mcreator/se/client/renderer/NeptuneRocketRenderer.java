/*
 * Draws the Neptune rocket with a translucent base pass and a glow layer, and poses its model from
 * one idle keyframe animation. extractRenderState passes the entity to the private AnimatedModel.
 * Its setupAnim resets the parts, applies the idle animation from the entity's state and then runs
 * the base model's setup. The glow layer draws the same posed model again with a fixed light
 * value, so it does not dim with world lighting.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelNeptune;
import net.mcreator.se.client.model.animations.NeptuneAnimation;
import net.mcreator.se.entity.NeptuneRocketEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class NeptuneRocketRenderer extends MobRenderer<NeptuneRocketEntity, LivingEntityRenderState, ModelNeptune> {

    private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/neptune.png");

    public NeptuneRocketRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelNeptune.LAYER_LOCATION)), 0.5f);
        this.addLayer(new RenderLayer<LivingEntityRenderState, ModelNeptune>(this) {
            private final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/neptuneglow.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
                VertexConsumer vertexconsumer = buffer.getBuffer(RenderType.eyes(LAYER_TEXTURE));
                // Passes a fixed light value instead of packedLight, so the glow ignores
                // surrounding light. The overlay comes from the state, so the hurt tint still
                // shows on this pass.
                this.getParentModel().renderToBuffer(poseStack, vertexconsumer, 15728880, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
            }
        });
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(NeptuneRocketEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        if (this.model instanceof AnimatedModel animatedModel) animatedModel.setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return ENTITY_TEXTURE;
    }

    @Override
    protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent,
            boolean glowing) {
        // Draws the base texture through the translucent entity type, so alpha in the texture is
        // blended; an invisible rocket is drawn only as an outline when glowing, otherwise not at
        // all.
        if (!bodyVisible && !translucent) {
            return glowing ? RenderType.outline(ENTITY_TEXTURE) : null;
        }
        return RenderType.entityTranslucent(ENTITY_TEXTURE);
    }

    private static final class AnimatedModel extends ModelNeptune {

        /**
         * Baked in a field initializer, which runs after super(root) has set up the root parts.
         */
        private final KeyframeAnimation idleAnimation = safeBake(NeptuneAnimation.idle);
        private NeptuneRocketEntity entity;

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        /**
         * Falls back to an empty zero-length animation with no channels when baking against these
         * parts throws IllegalArgumentException, so setupAnim can call apply without a check.
         */
        private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source) {
            try {
                return source.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setEntity(NeptuneRocketEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Resets first, so the idle keyframes act on the default pose rather than on last
            // frame's result.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            if (this.entity != null) {
                this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
            }
            // The base setup runs after the keyframes, so anything it sets on the parts lands on
            // top of the animation.
            super.setupAnim(state);
        }
    }
}
