/*
 * Draws the noot fish with a fixed texture and picks one of four keyframe animations each frame
 * from the entity's attack, water and movement status. extractRenderState passes the entity to the
 * private AnimatedModel. setupAnim resets the parts, applies the chosen animation with its
 * matching animation state, then runs the base model's setup. Only one animation is applied per
 * frame, so they never blend.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelNootfish;
import net.mcreator.se.client.model.animations.NootfishAnimation;
import net.mcreator.se.entity.NootFishEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class NootFishRenderer extends MobRenderer<NootFishEntity, LivingEntityRenderState, ModelNootfish> {

    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/nootfish.png");

    public NootFishRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelNootfish.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(NootFishEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        if (this.model instanceof AnimatedModel animatedModel) animatedModel.setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return entityTexture;
    }

    private static final class AnimatedModel extends ModelNootfish {

        /**
         * Each animation is tied to its own state on the entity: idle to animationState0, attack
         * to 1, swim to 2 and land idle to 3.
         */
        private final KeyframeAnimation idleAnimation = safeBake(NootfishAnimation.idle);
        private final KeyframeAnimation attackAnimation = safeBake(NootfishAnimation.attack);
        private final KeyframeAnimation swimAnimation = safeBake(NootfishAnimation.swim);
        private final KeyframeAnimation idleLandAnimation = safeBake(NootfishAnimation.idleland);
        private NootFishEntity entity;

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        /**
         * Returns an empty zero-length animation if baking against these parts throws
         * IllegalArgumentException. A definition that fails to bake then leaves the parts still
         * instead of stopping construction.
         */
        private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source) {
            try {
                return source.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setEntity(NootFishEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Without an entity, only the base setup runs on the reset pose.
            if (this.entity == null) {
                super.setupAnim(state);
                return;
            }

            // The attack animation wins wherever the fish is. Otherwise, in water a moving fish
            // swims and a still one idles, and out of water it uses the land idle. A fish that
            // attacks while swimming shows only the attack.
            if (this.entity.isAttackAnimationActive()) {
                this.attackAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
            } else if (this.entity.isInWater()) {
                if (this.entity.isActuallyMoving()) {
                    this.swimAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
                } else {
                    this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
                }
            } else {
                this.idleLandAnimation.apply(this.entity.animationState3, state.ageInTicks, 1.0f);
            }
            // Runs after the keyframes, so whatever the base model sets is applied on top of them.
            super.setupAnim(state);
        }
    }
}
