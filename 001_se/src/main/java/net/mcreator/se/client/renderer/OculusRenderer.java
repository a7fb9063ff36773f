/*
 * Draws the oculus with a fixed texture plus a glow layer and poses its model from three keyframe
 * animations. extractRenderState stores the entity in the renderer and passes it to the private
 * AnimatedModel. setupAnim resets the parts and applies idle, land idle and swim every frame, each
 * from its own animation state on the entity. Which animation shows depends on which states the
 * entity has started. The glow layer then draws the same posed model again.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelOculus;
import net.mcreator.se.client.model.animations.OculusAnimation;
import net.mcreator.se.entity.OculusEntity;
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

public class OculusRenderer extends MobRenderer<OculusEntity, LivingEntityRenderState, ModelOculus> {

    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/oculus.png");
    private OculusEntity entity = null;

    public OculusRenderer(EntityRendererProvider.Context context) {
        // The shadow radius is 0.5, and with no scale override the model is drawn at its own size.
        super(context, new AnimatedModel(context.bakeLayer(ModelOculus.LAYER_LOCATION)), 0.5f);
        this.addLayer(new RenderLayer<LivingEntityRenderState, ModelOculus>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/oculusglow.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
                // The eyes render type, as used for glowing spider eyes, draws the glow texture
                // over the base pass.
                VertexConsumer vertexconsumer = buffer.getBuffer(RenderType.eyes(LAYER_TEXTURE));
                // The glow pass uses the entity's own packed light and no overlay tint.
                this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
            }
        });
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(OculusEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        this.entity = entity;
        if (this.model instanceof AnimatedModel animatedModel) animatedModel.setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return entityTexture;
    }

    private static final class AnimatedModel extends ModelOculus {

        private final KeyframeAnimation idleAnimation = safeBake(OculusAnimation.idle);
        private final KeyframeAnimation idleLandAnimation = safeBake(OculusAnimation.idleland);
        private final KeyframeAnimation swimAnimation = safeBake(OculusAnimation.swim);
        private OculusEntity entity = null;

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        /**
         * Swaps in an empty zero-length animation when baking throws IllegalArgumentException, so
         * the three animation fields are never null.
         */
        private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source) {
            try {
                return source.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setEntity(OculusEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Relies on extractRenderState having set entity before this runs, because the entity
            // is read below without a check.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // apply moves nothing for a state that is not started, so normally only the entity's
            // active states change the parts.
            this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
            this.idleLandAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
            this.swimAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
            // The base setup runs last, so its changes sit on top of the keyframe pose.
            super.setupAnim(state);
        }
    }
}
