/*
 * Renders the chelicerate head model at double size with one texture, layering four keyframe
 * animations from four entity AnimationStates. extractRenderState hands the entity to the model.
 * setupAnim resets the pose, applies all four animations, runs the parent's posing, and then, when
 * the entity is in water, pitches the body by the entity's vertical rotation.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.ModelChelicerate;
import net.mcreator.se.client.model.animations.ChelicerateAnimation;
import net.mcreator.se.entity.ChelicerateEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ChelicerateRenderer extends MobRenderer<ChelicerateEntity, LivingEntityRenderState, ModelChelicerate> {

    private ChelicerateEntity entity = null;
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("se:textures/entities/chelihead.png");

    public ChelicerateRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelChelicerate.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public LivingEntityRenderState createRenderState() { return new LivingEntityRenderState(); }

    @Override
    public void extractRenderState(ChelicerateEntity entity, LivingEntityRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        this.entity = entity;
        if (this.model instanceof AnimatedModel animated) animated.setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        // Doubles the model on every axis.
        poseStack.scale(2.0F, 2.0F, 2.0F);
    }

    /**
     * Combines four baked animations with a water pitch for the body part.
     */
    private static final class AnimatedModel extends ModelChelicerate {

        private ChelicerateEntity entity;

        private final KeyframeAnimation idle =
                safeBake(ChelicerateAnimation.idle);
        private final KeyframeAnimation swim =
                safeBake(ChelicerateAnimation.swim);
        private final KeyframeAnimation roar =
                safeBake(ChelicerateAnimation.roar);
        private final KeyframeAnimation grab =
                safeBake(ChelicerateAnimation.grapattack);

        public AnimatedModel(ModelPart root) { super(root); }

        /**
         * Falls back to an empty zero-length animation when baking throws
         * IllegalArgumentException, so a mismatched definition plays nothing.
         */
        private KeyframeAnimation safeBake(AnimationDefinition definition) {
            try {
                return definition.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setEntity(ChelicerateEntity entity) { this.entity = entity; }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Reset first, because the four animations and the body pitch below add to the current
            // pose.
            this.root().getAllParts().forEach(ModelPart::resetPose);

            // All four are applied every frame, and each only takes effect while its own state is
            // started. States running together therefore add their offsets, for example roar on
            // top of swim.
            this.idle.apply (this.entity.animationState0, state.ageInTicks, 1.0F);
            this.swim.apply (this.entity.animationState1, state.ageInTicks, 1.0F);
            this.roar.apply (this.entity.animationState2, state.ageInTicks, 1.0F);
            this.grab.apply (this.entity.animationState3, state.ageInTicks, 1.0F);

            // The parent's posing runs after the keyframes, on top of them.
            super.setupAnim(state);

            if (this.entity != null && this.entity.isInWater()) {
                // Adds the entity's current pitch, converted from degrees, to the animated body
                // rotation. For example, 45° adds about 0.785 radians. It reads the entity
                // directly rather than the interpolated state.
                this.body.xRot += (float) Math.toRadians(this.entity.getXRot());
            }
        }
    }
}
