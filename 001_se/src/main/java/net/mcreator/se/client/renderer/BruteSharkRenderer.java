/*
 * Renders the brute shark with one fixed texture and four keyframe animations tied to
 * AnimationStates on the entity. extractRenderState gives the entity to the model every frame.
 * setupAnim resets the pose, then either plays the attack animation alone or applies idle, swim
 * and land idle together. It always finishes with the parent's setup.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelBruteshark;
import net.mcreator.se.client.model.animations.BrutesharkAnimation;
import net.mcreator.se.entity.BruteSharkEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BruteSharkRenderer extends MobRenderer<BruteSharkEntity, LivingEntityRenderState, ModelBruteshark> {
    private BruteSharkEntity entity = null;
    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/bruteshark.png");

    public BruteSharkRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelBruteshark.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(BruteSharkEntity entity, LivingEntityRenderState reusedState, float partialTick) {
        super.extractRenderState(entity, reusedState, partialTick);
        this.entity = entity;
        // The check guards the cast; the constructor always installs an AnimatedModel.
        if (this.model instanceof AnimatedModel) {
            ((AnimatedModel) this.model).setEntity(entity);
        }
    }

    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return this.entityTexture;
    }

    private static final class AnimatedModel extends ModelBruteshark {
        private BruteSharkEntity entity = null;
        /**
         * All four bake after the superclass constructor has run, so root exists. A definition
         * that doesn't fit the model becomes an empty animation.
         */
        private final KeyframeAnimation keyframeAnimation0 = this.safeBake(BrutesharkAnimation.idle);
        private final KeyframeAnimation keyframeAnimation1 = this.safeBake(BrutesharkAnimation.swim);
        private final KeyframeAnimation keyframeAnimation2 = this.safeBake(BrutesharkAnimation.idleland);
        private final KeyframeAnimation keyframeAnimation3 = this.safeBake(BrutesharkAnimation.attack);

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

        public void setEntity(BruteSharkEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // The pose is cleared every frame so that keyframe offsets don't pile up across
            // frames.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Before the first extraction, only the parent's setup runs.
            if (this.entity == null) {
                super.setupAnim(state);
                return;
            }

            // A running attack animation replaces the idle and swim animations.
            if (this.entity.attackAnimationState.isStarted()) {
                // This animation is keyed to attackAnimationState, not to a numbered state. The
                // early return keeps the other three animations from running while it is started.
                this.keyframeAnimation3.apply(this.entity.attackAnimationState, state.ageInTicks, 1.0F);
                super.setupAnim(state);
                return;
            }

            // With no attack running, the three states are applied in the order idle, swim, land
            // idle. Each affects the pose only while it is started, so the entity's states decide
            // which ones play.
            this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.0F);
            this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
            this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0F);
            // The parent's setup runs last in both branches.
            super.setupAnim(state);
        }
    }
}
