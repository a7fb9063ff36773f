/*
 * Draws the bullethead mob with a base texture plus a glow pass, and poses its model each frame
 * from the entity's phase and attachment. extractRenderState hands the entity to the model, and
 * setupAnim, which runs later in the same frame, reads the phase, animation states and attachment
 * face from that reference. The model plays one keyframe animation chosen by phase, then overrides
 * the root rotation. An attached entity gets a fixed orientation for its block face, and a free
 * one in phase 2 or 3 is pitched by the render state's xRot.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.Modelbullethead;
import net.mcreator.se.client.model.animations.bulletheadAnimation;
import net.mcreator.se.entity.BulletheadEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

public class BulletheadRenderer extends MobRenderer<BulletheadEntity, LivingEntityRenderState, Modelbullethead> {

    /**
     * Returned for every render state, so all bulletheads share one base texture.
     */
    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/bullethead.png");

    public BulletheadRenderer(EntityRendererProvider.Context context) {
        // The model is always an AnimatedModel, so the instanceof check in extractRenderState
        // always holds; 0.5F is the shadow radius.
        super(context, new AnimatedModel(context.bakeLayer(Modelbullethead.LAYER_LOCATION)), 0.5F);
        // The glow layer draws the already posed parent model a second time with the glow texture,
        // using the eyes render type meant for emissive overlays.
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelbullethead>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/bulletheadglow.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light,
                    LivingEntityRenderState state, float yRot, float xRot) {
                VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
                // NO_OVERLAY keeps the hurt tint off the glow pass; the packed light is passed
                // through unchanged.
                this.getParentModel().renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
            }
        });
    }

    @Override
    public LivingEntityRenderState createRenderState() { return new LivingEntityRenderState(); }

    @Override
    public void extractRenderState(BulletheadEntity entity, LivingEntityRenderState state, float partialTicks) {
        // super runs first so that ageInTicks and xRot in the state are filled before setupAnim
        // reads them.
        super.extractRenderState(entity, state, partialTicks);
        if (this.model instanceof AnimatedModel animatedModel) {
            animatedModel.setEntity(entity);
        }
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return this.entityTexture;
    }

    /**
     * There is one model per renderer, so its entity reference always points at the entity
     * extracted most recently.
     */
    private static final class AnimatedModel extends Modelbullethead {

        /**
         * Stays null until the first extractRenderState call; setupAnim then leaves only the base
         * pose.
         */
        private BulletheadEntity entity;

        /**
         * Field initializers run after super(root) returns, so the parent constructor has already
         * run when safeBake reads this.root.
         */
        private final KeyframeAnimation idleAnimation =
                safeBake(bulletheadAnimation.idle);
        private final KeyframeAnimation dashStartAnimation =
                safeBake(bulletheadAnimation.dashstart);
        private final KeyframeAnimation dashAnimation =
                safeBake(bulletheadAnimation.dash);

        public AnimatedModel(ModelPart root) { super(root); }

        /**
         * If baking throws IllegalArgumentException, an empty zero-length animation is baked
         * instead; applying it changes nothing, so the renderer still constructs.
         */
        private KeyframeAnimation safeBake(AnimationDefinition source) {
            try {
                return source.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setEntity(BulletheadEntity entity) { this.entity = entity; }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // Keyframe application adds to the current pose, so every part is reset first; without
            // the reset, offsets from earlier frames would pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            super.setupAnim(state);

            if (this.entity == null) return;

            // Phases 0, 1, 4 and 5 play idle, 2 plays dash start, and 3 plays dash; any other
            // value applies no animation.
            int phase = this.entity.getPhase();
            if (phase == 0
                    || phase == 1
                    || phase == 4
                    || phase == 5) {

                // Each phase uses its own AnimationState from the entity; 1.0F plays the animation
                // at normal speed.
                this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0F);
            } else if (phase == 2) {

                this.dashStartAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
            } else if (phase == 3) {

                this.dashAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0F);
            }

            // An attached entity takes a fixed orientation and returns early, so the dash pitch
            // below never applies to it.
            if (this.entity.isAttached()) {
                Direction face = this.entity.getAttachmentFace();
                switch (face) {
                    // Both axes are set in every case so that a value left by the animation on the
                    // other axis is cleared. For example, DOWN sets xRot to π to flip the model,
                    // and EAST sets zRot to -π/2.
                    case DOWN  -> { this.root().xRot = (float) Math.PI; this.root().zRot = 0.0f; }
                    case UP    -> { this.root().xRot = 0.0f; this.root().zRot = 0.0f; }
                    case NORTH -> { this.root().xRot = (float)(Math.PI / 2.0); this.root().zRot = 0.0f; }
                    case SOUTH -> { this.root().xRot = (float)(-Math.PI / 2.0); this.root().zRot = 0.0f; }
                    case EAST  -> { this.root().xRot = 0.0f; this.root().zRot = (float)(-Math.PI / 2.0); }
                    case WEST  -> { this.root().xRot = 0.0f; this.root().zRot = (float)(Math.PI / 2.0); }
                }
                return;
            }

            // A free dash tilts the root forward by π/2 plus the state's pitch. For example, xRot
            // 30° gives 90° + 30° = 120°, about 2.094 radians.
            if (phase == 2 || phase == 3) {
                this.root().xRot = (float)(Math.PI / 2.0) + (float) Math.toRadians(state.xRot);
                this.root().zRot = 0.0f;
            }
        }
    }
}
