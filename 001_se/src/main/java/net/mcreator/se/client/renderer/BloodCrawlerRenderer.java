/*
 * Renders the blood crawler with one fixed texture and drives its model from two animation states
 * held on the entity. extractRenderState hands the entity to the model every frame. The model's
 * setupAnim resets the pose, runs the parent's setup, and then layers the idle and walk keyframes
 * on top.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelBloodCrawler;
import net.mcreator.se.client.model.animations.BloodCrawlerAnimation;
import net.mcreator.se.entity.BloodCrawlerEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BloodCrawlerRenderer extends MobRenderer<BloodCrawlerEntity, LivingEntityRenderState, ModelBloodCrawler> {
    private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/bloodcrawler.png");

    public BloodCrawlerRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelBloodCrawler.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(BloodCrawlerEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // The pattern check guards the cast; the constructor always installs an AnimatedModel, so
        // setEntity runs on every frame.
        if (this.model instanceof AnimatedModel animatedModel) {
            animatedModel.setEntity(entity);
        }
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return ENTITY_TEXTURE;
    }

    private static final class AnimatedModel extends ModelBloodCrawler {
        private BloodCrawlerEntity entity;
        /**
         * Field initializers run after the superclass constructor, so the parts under root already
         * exist when these animations bake.
         */
        private final KeyframeAnimation idleAnimation = safeBake(BloodCrawlerAnimation.idle);
        private final KeyframeAnimation walkAnimation = safeBake(BloodCrawlerAnimation.walk);

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        // Falls back to an empty animation if the definition doesn't fit the model's parts.
        private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition animationDefinition) {
            try {
                return animationDefinition.bake(this.root);
            } catch (IllegalArgumentException exception) {
                return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setEntity(BloodCrawlerEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // The reset comes first so that keyframe offsets from the previous frame don't
            // accumulate; the parent's setup then adjusts the clean pose.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            super.setupAnim(state);

            // Until an entity has been extracted, only the base setup applies.
            if (this.entity == null) {
                return;
            }

            // Both animations are applied at full scale. Each moves parts only while its state is
            // started, and when both are started the walk keyframes are applied second.
            this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0F);
            this.walkAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
        }
    }
}
