/*
 * Draws the Neptune player rocket with the aurora model at five times size under a fixed base
 * texture, then draws the same model again with a glow texture. The glow pass is a render layer
 * added in the constructor. It runs after the base model for each entity and reuses the already
 * posed parts. No keyframe animation is applied to this model.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.Modelaurora;
import net.mcreator.se.entity.NeptunePlayerRocketEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class NeptunePlayerRocketRenderer extends MobRenderer<NeptunePlayerRocketEntity, LivingEntityRenderState, Modelaurora> {

    private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/mercshuttle.png");
    private NeptunePlayerRocketEntity entity = null;

    public NeptunePlayerRocketRenderer(EntityRendererProvider.Context context) {
        // The shadow radius stays at 0.5 while scale draws the model five times larger.
        super(context, new Modelaurora(context.bakeLayer(Modelaurora.LAYER_LOCATION)), 0.5f);
        this.addLayer(new RenderLayer<LivingEntityRenderState, Modelaurora>(this) {
            final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/auroraglow.png");

            @Override
            public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, LivingEntityRenderState state, float limbSwing, float limbSwingAmount) {
                // Uses the eyes render type, the one vanilla uses for glowing spider and enderman
                // eyes, so the glow texture shows over the base pass.
                VertexConsumer vertexconsumer = buffer.getBuffer(RenderType.eyes(LAYER_TEXTURE));
                // Takes the entity's packed light but no overlay, so this pass does not pick up
                // the red hurt tint.
                this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, OverlayTexture.NO_OVERLAY);
            }
        });
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(NeptunePlayerRocketEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        this.entity = entity;
    }

    @Override
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return entityTexture;
    }

    @Override
    protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
        poseStack.scale(5.0f, 5.0f, 5.0f);
    }
}
