/*
 * Draws one tail segment of the needler mango with the head's model, scaled 2.5 times, and picks
 * one of six body textures from the segment index. extractRenderState stores the entity in both
 * the renderer and the model. getTextureLocation and setupAnim read those stored references later
 * in the same frame. The model plays no keyframes and only tilts its root in water.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.se.client.model.Modelneedlermango;
import net.mcreator.se.entity.NeedlerMangoTailEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class NeedlerMangoTailRenderer extends MobRenderer<NeedlerMangoTailEntity, LivingEntityRenderState, NeedlerMangoTailRenderer.AnimatedModel> {

    private NeedlerMangoTailEntity entity;

    public NeedlerMangoTailRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(Modelneedlermango.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(NeedlerMangoTailEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        this.entity = entity;
        this.model.setEntity(entity);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        // Until an entity has been extracted, this falls back to the first body texture.
        if (this.entity == null) return ResourceLocation.parse("se:textures/entities/needlermangobody1.png");
        // Clamps the index to 0..5 and shifts it to 1..6. Index 2 gives body3, 9 gives body6 and
        // -1 gives body1.
        int texVariant = Math.min(5, Math.max(0, this.entity.getSegmentIndex())) + 1;
        return ResourceLocation.parse("se:textures/entities/needlermangobody" + texVariant + ".png");
    }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        poseStack.scale(2.5f, 2.5f, 2.5f);
    }

    public static class AnimatedModel extends Modelneedlermango {

        private NeedlerMangoTailEntity entity;

        public AnimatedModel(ModelPart root) {
            super(root);
        }

        public void setEntity(NeedlerMangoTailEntity entity) {
            this.entity = entity;
        }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            super.setupAnim(state);
            if (this.entity == null || !this.entity.isInWater()) return;
            // Sets the root rotation rather than adding to it, with the pitch negated, so any root
            // tilt from the base setup is replaced. A pitch of 30 degrees gives about -0.52
            // radians.
            this.root().xRot = (float) Math.toRadians(-this.entity.getXRot());
        }
    }
}
