/*
 * Renders each tail segment of the chelicerate with the chelicerate model at double scale. The
 * texture is chosen from the segment index and drawn through a translucent render type.
 * extractRenderState stores the entity both on the renderer, for texture selection, and on the
 * model, which in water sets the pitch of the chelicerate part from the entity's rotation.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.se.client.model.ModelChelicerate;
import net.mcreator.se.entity.ChelicerateTailEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ChelicerateTailRenderer extends MobRenderer<ChelicerateTailEntity, LivingEntityRenderState, ChelicerateTailRenderer.AnimatedModel> {

    /**
     * The last extracted entity; getTextureLocation reads its segment index, so textures follow
     * whichever segment was extracted most recently.
     */
    private ChelicerateTailEntity entity;

    public ChelicerateTailRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.bakeLayer(ModelChelicerate.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public LivingEntityRenderState createRenderState() { return new LivingEntityRenderState(); }

    @Override
    public void extractRenderState(ChelicerateTailEntity entity, LivingEntityRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        this.entity = entity;
        ((AnimatedModel) this.model).setEntity(entity);
    }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        // Doubles the segment on every axis.
        poseStack.scale(2.0F, 2.0F, 2.0F);
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        // Before any extraction, the first segment's texture is used.
        if (entity == null) return ResourceLocation.parse("se:textures/entities/cheliseg1.png");

        // Indices 0 to 3 map to cheliseg1 through cheliseg4, and 4 to 9 all share cheliseg5.
        // Everything else, including 10 and above or negative values, gets cheliseg6. For example,
        // index 7 gives cheliseg5.
        return switch (entity.getSegmentIndex()) {
            case 0 -> ResourceLocation.parse("se:textures/entities/cheliseg1.png");
            case 1 -> ResourceLocation.parse("se:textures/entities/cheliseg2.png");
            case 2 -> ResourceLocation.parse("se:textures/entities/cheliseg3.png");
            case 3 -> ResourceLocation.parse("se:textures/entities/cheliseg4.png");
            case 4, 5, 6, 7, 8, 9 -> ResourceLocation.parse("se:textures/entities/cheliseg5.png");
            default -> ResourceLocation.parse("se:textures/entities/cheliseg6.png");
        };
    }

    @Override
    protected RenderType getRenderType(LivingEntityRenderState state,
                                       boolean bodyVisible, boolean translucent, boolean glowing) {
        // Every segment is drawn translucent with its own texture; an invisible one is drawn only
        // as an outline when glowing, otherwise not at all.
        if (!bodyVisible && !translucent) {
            return glowing ? RenderType.outline(getTextureLocation(state)) : null;
        }
        return RenderType.entityTranslucent(getTextureLocation(state));
    }

    /**
     * Adds water pitching to the chelicerate model without any keyframe animation.
     */
    public static class AnimatedModel extends ModelChelicerate {

        private ChelicerateTailEntity entity;

        public AnimatedModel(ModelPart root) { super(root); }

        public void setEntity(ChelicerateTailEntity entity) { this.entity = entity; }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // No reset happens here, so only the parent's posing and the rotation below shape the
            // pose.
            super.setupAnim(state);
            if (this.entity != null && this.entity.isInWater()) {
                // Assigns rather than adds the negated pitch in radians; for example, an entity
                // pitch of 30° sets xRot to about -0.524.
                this.chelicerate.xRot = (float) Math.toRadians(-this.entity.getXRot());
                return;
            }
        }
    }
}
