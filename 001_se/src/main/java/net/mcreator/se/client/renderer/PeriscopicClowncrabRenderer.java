/*
 * Draws the periscopic clowncrab in an orange or blue texture and poses it from idle and walk
 * keyframe animations. extractRenderState copies the entity's texture variant into a custom render
 * state, which getTextureLocation reads. It also hands the entity to the model for its animation
 * states. setupAnim resets the parts, applies both animations from the entity's states and then
 * runs the base model's setup.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelPeriscopicClownCrab;
import net.mcreator.se.client.model.animations.PeriscopicClownCrabAnimation;
import net.mcreator.se.entity.PeriscopicClowncrabEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PeriscopicClowncrabRenderer extends MobRenderer<PeriscopicClowncrabEntity, PeriscopicClowncrabRenderer.ClowncrabRenderState, PeriscopicClowncrabRenderer.AnimatedModel> {

    private static final ResourceLocation ORANGE_TEXTURE =
            ResourceLocation.parse("se:textures/entities/periscopicclowncraborange.png");
    private static final ResourceLocation BLUE_TEXTURE =
            ResourceLocation.parse("se:textures/entities/periscopicclowncrabblue.png");

    public PeriscopicClowncrabRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelPeriscopicClownCrab.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ClowncrabRenderState createRenderState() {
        return new ClowncrabRenderState();
    }

    @Override
    public void extractRenderState(PeriscopicClowncrabEntity entity, ClowncrabRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // The variant is read per entity into the state, so the texture choice does not depend on
        // a stored entity reference.
        state.textureVariant = entity.getTextureVariant();
        this.model.setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(ClowncrabRenderState state) {
        // Only variant 1 selects blue, and 0, 2 or any other value gives orange.
        return state.textureVariant == 1 ? BLUE_TEXTURE : ORANGE_TEXTURE;
    }

    /**
     * Adds the texture variant to the vanilla living state. Its default of 0 means orange until
     * extraction fills it in.
     */
    public static class ClowncrabRenderState extends LivingEntityRenderState {
        public int textureVariant;
    }

    public static class AnimatedModel extends ModelPeriscopicClownCrab {

        private final KeyframeAnimation idleAnimation = safeBake(PeriscopicClownCrabAnimation.idle);
        private final KeyframeAnimation walkAnimation = safeBake(PeriscopicClownCrabAnimation.walk);
        private PeriscopicClowncrabEntity entity;

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        /**
         * Falls back to an empty zero-length animation with no channels when baking against these
         * parts throws IllegalArgumentException.
         */
        private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source) {
            try {
                return source.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setEntity(PeriscopicClowncrabEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Both animations are applied every frame, but idle moves parts only while
            // animationState0 is started and walk only while animationState1 is.
            if (this.entity != null) {
                this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
                this.walkAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
            }
            // The base setup runs after the keyframes, so whatever it sets lands on top of the
            // animated pose.
            super.setupAnim(state);
        }
    }
}
