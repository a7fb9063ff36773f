/*
 * Renders the boneshark with one fixed texture and three keyframe animations whose playback is
 * governed by AnimationStates on the entity. extractRenderState records the entity on both the
 * renderer and the model. setupAnim resets the pose, applies the idle, land-idle and swim
 * animations, and only then runs the parent's setup.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelBoneshark;
import net.mcreator.se.client.model.animations.BonesharkAnimation;
import net.mcreator.se.entity.BonesharkEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BonesharkRenderer extends MobRenderer<BonesharkEntity, LivingEntityRenderState, ModelBoneshark> {
    private BonesharkEntity entity = null;
    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/boneshark.png");

    public BonesharkRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelBoneshark.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(BonesharkEntity entity, LivingEntityRenderState reusedState, float partialTick) {
        super.extractRenderState(entity, reusedState, partialTick);
        this.entity = entity;
        if (this.model instanceof AnimatedModel animatedModel) {
            animatedModel.setEntity(entity);
        }
    }

    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return this.entityTexture;
    }

    private static final class AnimatedModel extends ModelBoneshark {
        private BonesharkEntity entity = null;
        /**
         * These bake when the model is built, after the superclass constructor has run, so root is
         * available. A definition that doesn't fit the model's parts becomes an empty animation.
         */
        private final KeyframeAnimation keyframeAnimation0 = this.safeBake(BonesharkAnimation.idle);
        private final KeyframeAnimation keyframeAnimation1 = this.safeBake(BonesharkAnimation.idleland);
        private final KeyframeAnimation keyframeAnimation2 = this.safeBake(BonesharkAnimation.swim);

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

        public void setEntity(BonesharkEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // The reset clears last frame's keyframe offsets. setEntity must have run before this
            // method, which extractRenderState does on every frame, because the entity is read
            // directly below.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // All three animations are applied in a fixed order, each keyed to its own state on
            // the entity, so any that are started at the same time combine.
            this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
            this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
            this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
            // The parent's setup runs last, on top of the pose the keyframes produced.
            super.setupAnim(state);
        }
    }
}
