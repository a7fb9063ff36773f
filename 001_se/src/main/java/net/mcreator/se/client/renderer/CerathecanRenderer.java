/*
 * Renders the cerathecan with a base texture and an emissive glow layer, animating it from seven
 * AnimationStates on the entity. extractRenderState passes the entity into the model, and
 * setupAnim then plays exactly one animation: the first started state in a fixed priority order.
 * Attack-like animations win over movement and idle ones.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.ModelCerathecan;
import net.mcreator.se.client.model.animations.CerathecanAnimation;
import net.mcreator.se.entity.CerathecanEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CerathecanRenderer extends MobRenderer<CerathecanEntity, LivingEntityRenderState, ModelCerathecan> {

    /**
     * Both textures are static because every instance shares them.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.parse("se:textures/entities/cerathecan.png");
    private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.parse("se:textures/entities/cerathecanglow.png");

    public CerathecanRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelCerathecan.LAYER_LOCATION)), 0.5F);

        // The glow layer redraws the posed parent model with GLOW_TEXTURE through the eyes render
        // type, with no hurt overlay.
        addLayer(new RenderLayer<LivingEntityRenderState, ModelCerathecan>(this) {
            @Override
            public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                    LivingEntityRenderState state, float yRot, float xRot) {
                VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.eyes(GLOW_TEXTURE));
                this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
            }
        });
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(CerathecanEntity entity, LivingEntityRenderState state, float partialTick) {
        // super fills the state first. The cast cannot fail, because the constructor always
        // installs an AnimatedModel.
        super.extractRenderState(entity, state, partialTick);
        ((AnimatedModel) this.model).setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }

    /**
     * Holds the seven baked animations and the entity whose states select among them.
     */
    private static class AnimatedModel extends ModelCerathecan {

        /**
         * These are baked directly, with no fallback, so a definition that does not match the
         * model's parts throws while the renderer is being built.
         */
        private final KeyframeAnimation idleAnimation =
                CerathecanAnimation.idle.bake(root());
        private final KeyframeAnimation sonicBoomAnimation =
                CerathecanAnimation.sonicboom.bake(root());
        private final KeyframeAnimation swimAnimation =
                CerathecanAnimation.swim.bake(root());
        private final KeyframeAnimation idleAggressiveAnimation =
                CerathecanAnimation.idleaggressive.bake(root());
        private final KeyframeAnimation swimAggressiveAnimation =
                CerathecanAnimation.swimaggressive.bake(root());
        private final KeyframeAnimation pullAnimation =
                CerathecanAnimation.pull.bake(root());
        private final KeyframeAnimation idleLandAnimation =
                CerathecanAnimation.idleland.bake(root());

        private CerathecanEntity entity;

        private AnimatedModel(ModelPart root) { super(root); }

        private void setEntity(CerathecanEntity entity) { this.entity = entity; }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            super.setupAnim(state);
            // Parts return to their default pose before an animation is applied, so values from
            // the previous frame don't accumulate.
            this.resetPose();
            // Until the first extraction the model keeps its reset pose.
            if (this.entity == null) return;

            // Only the first started state plays, in this order: sonic boom, pull, land idle,
            // aggressive swim, aggressive idle, swim, idle. For example, if swim and sonic boom
            // are both started, only sonic boom shows. If none is started, the default pose stays.
            if (this.entity.animationState1.isStarted()) {
                // The two-argument apply plays at normal speed.
                this.sonicBoomAnimation.apply(this.entity.animationState1, state.ageInTicks);
            } else if (this.entity.animationState5.isStarted()) {
                this.pullAnimation.apply(this.entity.animationState5, state.ageInTicks);
            } else if (this.entity.animationState6.isStarted()) {
                this.idleLandAnimation.apply(this.entity.animationState6, state.ageInTicks);
            } else if (this.entity.animationState4.isStarted()) {
                this.swimAggressiveAnimation.apply(this.entity.animationState4, state.ageInTicks);
            } else if (this.entity.animationState3.isStarted()) {
                this.idleAggressiveAnimation.apply(this.entity.animationState3, state.ageInTicks);
            } else if (this.entity.animationState2.isStarted()) {
                this.swimAnimation.apply(this.entity.animationState2, state.ageInTicks);
            } else if (this.entity.animationState0.isStarted()) {
                this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks);
            }
        }
    }
}
