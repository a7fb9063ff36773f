/*
 * Renders the brinewing with one fixed texture and picks exactly one of four keyframe animations
 * per frame from the entity's current condition. extractRenderState passes the entity to the
 * model. setupAnim resets the pose, chooses shoot, land idle, swim or water idle in that order of
 * priority, and then runs the parent's setup. getRenderType swaps in an outline type for glowing
 * entities and otherwise draws translucent.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelBrinewing;
import net.mcreator.se.client.model.animations.BrinewingAnimation;
import net.mcreator.se.entity.BrinewingEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BrinewingRenderer extends MobRenderer<BrinewingEntity, LivingEntityRenderState, ModelBrinewing> {
    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/brinewing.png");

    public BrinewingRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelBrinewing.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(BrinewingEntity entity, LivingEntityRenderState reusedState, float partialTick) {
        super.extractRenderState(entity, reusedState, partialTick);
        if (this.model instanceof AnimatedModel animatedModel) {
            animatedModel.setEntity(entity);
        }
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return this.entityTexture;
    }

    /**
     * An invisible body that is not to be seen translucently draws only the glowing outline, or
     * nothing; the translucent path and the ordinary path both return the translucent type.
     */
    @Override
    protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible,
            boolean translucent, boolean glowing) {
        if (!bodyVisible && !translucent) {
            return glowing ? RenderType.outline(this.entityTexture) : null;
        }
        if (translucent) {
            return RenderType.entityTranslucent(this.entityTexture);
        }
        return RenderType.entityTranslucent(this.entityTexture);
    }

    private static final class AnimatedModel extends ModelBrinewing {
        private BrinewingEntity entity;
        /**
         * These bake after the superclass constructor has set up root; a definition that doesn't
         * match the model becomes an empty animation.
         */
        private final KeyframeAnimation idleAnimation = this.safeBake(BrinewingAnimation.idle);
        private final KeyframeAnimation swimAnimation = this.safeBake(BrinewingAnimation.swim);
        private final KeyframeAnimation idleLandAnimation = this.safeBake(BrinewingAnimation.idleland);
        private final KeyframeAnimation shootAnimation = this.safeBake(BrinewingAnimation.shoot);

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        // Falls back to an empty animation if the definition doesn't fit the model's parts.
        private KeyframeAnimation safeBake(AnimationDefinition source) {
            try {
                return source.bake(this.root);
            } catch (IllegalArgumentException e) {
                return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setEntity(BrinewingEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // The reset comes first so that only this frame's chosen animation shapes the pose.
            this.root().getAllParts().forEach(ModelPart::resetPose);

            // With no entity yet, only the parent's setup runs.
            if (this.entity == null) {
                super.setupAnim(state);
                return;
            }

            // Conditions are checked in priority order: a shooting entity plays shoot even in
            // water. For example, an entity on land that is not shooting plays the land idle
            // whether it moves or not. Only one animation is applied per frame.
            if (this.entity.isShootAnimationActive()) {
                this.shootAnimation.apply(this.entity.animationState3, state.ageInTicks, 1f);
            } else if (!this.entity.isInWater()) {
                this.idleLandAnimation.apply(this.entity.animationState2, state.ageInTicks, 1f);
            } else if (this.entity.isMovingInWater()) {
                this.swimAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
            } else {
                this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
            }

            // The parent's setup runs after the chosen keyframes.
            super.setupAnim(state);
        }
    }
}
