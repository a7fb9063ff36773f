/*
 * Renders the crimsonray with the ghost ray model and its animations, scaled to three times size,
 * with one fixed texture. extractRenderState passes the entity to the model. setupAnim resets the
 * pose, applies idle, swim and land idle, each driven by its own AnimationState, and then runs the
 * parent's posing.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.Modelghostray;
import net.mcreator.se.client.model.animations.ghostrayAnimation;
import net.mcreator.se.entity.CrimsonrayEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class CrimsonrayRenderer extends MobRenderer<CrimsonrayEntity, LivingEntityRenderState, Modelghostray> {

    private CrimsonrayEntity entity = null;
    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/crimsonray.png");

    public CrimsonrayRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(Modelghostray.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public LivingEntityRenderState createRenderState() { return new LivingEntityRenderState(); }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        // Triples the model on every axis.
        poseStack.scale(3.0F, 3.0F, 3.0F);
    }

    @Override
    public void extractRenderState(CrimsonrayEntity entity, LivingEntityRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        this.entity = entity;
        if (this.model instanceof AnimatedModel am) am.setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return this.entityTexture;
    }

    /**
     * Reuses the ghost ray model and its animation set, driving them from this entity's states.
     */
    private static final class AnimatedModel extends Modelghostray {

        private CrimsonrayEntity entity = null;

        private final KeyframeAnimation idleAnimation =
                safeBake(ghostrayAnimation.idle);
        private final KeyframeAnimation swimAnimation =
                safeBake(ghostrayAnimation.swim);
        private final KeyframeAnimation idleLandAnimation =
                safeBake(ghostrayAnimation.idleland);

        public AnimatedModel(ModelPart root) { super(root); }

        /**
         * If baking throws IllegalArgumentException, an empty zero-length animation is used, so
         * that animation contributes nothing.
         */
        private KeyframeAnimation safeBake(AnimationDefinition source) {
            try {
                return source.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setEntity(CrimsonrayEntity entity) { this.entity = entity; }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Parts are reset first because the applied animations add to the current pose.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each animation only contributes while its matching state is started, so overlapping
            // states blend additively; 1.0F plays them at normal speed.
            this.idleAnimation .apply(this.entity.animationState0, state.ageInTicks, 1.0F);
            this.swimAnimation .apply(this.entity.animationState1, state.ageInTicks, 1.0F);
            this.idleLandAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0F);
            // The parent's posing runs last, on top of the animated pose.
            super.setupAnim(state);
        }
    }
}
