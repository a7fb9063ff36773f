/*
 * Draws the needler mango head mob at two and a half times model size with a fixed texture, and
 * poses its model from keyframe animations. Each frame, extractRenderState hands the entity to the
 * private AnimatedModel. setupAnim then reads that entity's three animation states and its water
 * status to pose the parts. The model keeps a single entity reference, so extraction for an entity
 * has to happen before its setupAnim.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.Modelneedlermango;
import net.mcreator.se.client.model.animations.needlermangoAnimation;
import net.mcreator.se.entity.NeedlerMangoEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class NeedlerMangoRenderer extends MobRenderer<NeedlerMangoEntity, LivingEntityRenderState, Modelneedlermango> {

    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/needlermangohead.png");

    public NeedlerMangoRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, which stays at 0.5 even though scale draws the
        // model 2.5 times larger.
        super(context, new AnimatedModel(context.bakeLayer(Modelneedlermango.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(NeedlerMangoEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // Hands the entity to the model, because setupAnim only receives the render state and
        // needs the entity's animation states.
        if (this.model instanceof AnimatedModel animatedModel) animatedModel.setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return entityTexture;
    }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        poseStack.scale(2.5f, 2.5f, 2.5f);
    }

    private static final class AnimatedModel extends Modelneedlermango {

        /**
         * Field initializers run after super(root) returns, so root() is already set up to bake
         * against.
         */
        private final KeyframeAnimation idleAnimation = safeBake(needlermangoAnimation.idle);
        private final KeyframeAnimation readyShootAnimation = safeBake(needlermangoAnimation.readyshoot);
        private final KeyframeAnimation shootAnimation = safeBake(needlermangoAnimation.shoot);
        private NeedlerMangoEntity entity;

        private AnimatedModel(ModelPart root) {
            super(root);
        }

        /**
         * If baking against this model's parts throws IllegalArgumentException, this returns an
         * empty zero-length animation with no channels instead. Construction then succeeds, and
         * apply later moves nothing.
         */
        private KeyframeAnimation safeBake(net.minecraft.client.animation.AnimationDefinition source) {
            try {
                return source.bake(this.root());
            } catch (IllegalArgumentException ignored) {
                return new net.minecraft.client.animation.AnimationDefinition(0.0F, false, Map.of()).bake(this.root());
            }
        }

        private void setEntity(NeedlerMangoEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            super.setupAnim(state);
            // Clears every part back to its default pose so keyframe offsets from the previous
            // frame do not build up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // With no entity set yet, the parts stay in their reset pose.
            if (this.entity == null) return;

            // All three animations are applied every frame, and each one moves parts only while
            // its matching animation state on the entity is started.
            this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0f);
            this.readyShootAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0f);
            this.shootAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0f);
            if (this.entity.isInWater()) {
                // In water, adds the entity's pitch on top of the animated root rotation. For
                // example, a pitch of 30 degrees adds about 0.52 radians.
                this.root().xRot += (float) Math.toRadians(this.entity.getXRot());
            }
        }
    }
}
