/*
 * Renders the cave crawler at 0.8 scale with one fixed texture and a walk cycle driven by the
 * render state's limb-swing values. extractRenderState passes the entity to the model, but
 * setupAnim builds the pose only from walkAnimationPos and walkAnimationSpeed, so no entity data
 * is read while posing.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.ModelCaveCrawler;
import net.mcreator.se.client.model.animations.CaveCrawlerAnimation;
import net.mcreator.se.entity.CaveCrawlerEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class CaveCrawlerRenderer extends MobRenderer<CaveCrawlerEntity, LivingEntityRenderState, ModelCaveCrawler> {

    private CaveCrawlerEntity entity = null;
    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/cave_crawler.png");

    public CaveCrawlerRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelCaveCrawler.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public LivingEntityRenderState createRenderState() { return new LivingEntityRenderState(); }

    @Override
    public void extractRenderState(CaveCrawlerEntity entity, LivingEntityRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        this.entity = entity;
        if (this.model instanceof AnimatedModel am) am.setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return this.entityTexture;
    }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        // Every axis is shrunk to 80% before the model is drawn.
        poseStack.scale(0.8F, 0.8F, 0.8F);
    }

    /**
     * Wraps the cave crawler model so that it plays its walk animation before the parent's own
     * posing.
     */
    private static final class AnimatedModel extends ModelCaveCrawler {

        private CaveCrawlerEntity entity = null;

        private final KeyframeAnimation walkAnimation =
                safeBake(CaveCrawlerAnimation.walk);

        public AnimatedModel(ModelPart root) { super(root); }

        /**
         * A definition that fails to bake with IllegalArgumentException is replaced by an empty,
         * zero-length animation, so the walk cycle becomes a no-op instead of an error.
         */
        private KeyframeAnimation safeBake(AnimationDefinition source) {
            try {
                return source.bake(this.root);
            } catch (IllegalArgumentException ignored) {
                return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setEntity(CaveCrawlerEntity entity) { this.entity = entity; }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // The walk animation adds to the pose, so parts are reset first to stop offsets
            // building up across frames.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // walkAnimationPos picks the point in the cycle and walkAnimationSpeed scales how
            // strongly it shows, so a crawler standing still gets no walk offset; the two 1.0F
            // factors leave time and strength unscaled.
            this.walkAnimation.applyWalk(
                    state.walkAnimationPos,
                    state.walkAnimationSpeed,
                    1.0F, 1.0F);
            // Called after the walk cycle, so the parent's changes sit on top of the walked pose.
            super.setupAnim(state);
        }
    }
}
