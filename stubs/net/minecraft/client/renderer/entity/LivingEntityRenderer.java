/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws a living entity through its model: the state is turned and scaled, the model posed by
 * setupAnim and rendered with the entity's texture, then every layer renders on top.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S>
        implements RenderLayerParent<S, M> {
    protected M model;
    protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean addLayer(RenderLayer<S, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M getModel() {
        return model;
    }

    public abstract ResourceLocation getTextureLocation(S state);

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        float headRot = Mth.rotLerp(partialTick, entity.yHeadRotO, entity.yHeadRot);
        state.bodyRot = Mth.rotLerp(partialTick, entity.yBodyRotO, entity.yBodyRot);
        state.yRot = Mth.wrapDegrees(headRot - state.bodyRot);
        state.xRot = entity.getXRot();
        state.walkAnimationPos = entity.walkAnimation.position(partialTick);
        state.walkAnimationSpeed = entity.walkAnimation.speed(partialTick);
        state.scale = entity.getScale();
        state.isBaby = entity.isBaby();
        state.ageScale = state.isBaby ? 0.5F : 1.0F;
        state.isInWater = entity.isInWater();
        state.deathTime = entity.deathTime > 0 ? entity.deathTime + partialTick : 0.0F;
        state.hasRedOverlay = entity.hurtTime > 0 || entity.deathTime > 0;
        state.appearsGlowing = entity.isCurrentlyGlowing();
    }

    /**
     * This stub's render differs from the game's in one respect. The translucent argument to
     * getRenderType is always false, so an entity that is invisible but still shown to its viewer
     * gets no see-through pass. In the game, that case draws it translucent.
     */
    @Override
    public void render(S state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.pushPose();
        poseStack.scale(state.scale, state.scale, state.scale);
        setupRotations(state, poseStack, state.bodyRot, state.scale);
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        scale(state, poseStack);
        poseStack.translate(0.0F, -1.501F, 0.0F);
        model.setupAnim(state);
        RenderType renderType = getRenderType(state, isBodyVisible(state), false, state.appearsGlowing);
        if (renderType != null)
            model.renderToBuffer(poseStack, bufferSource.getBuffer(renderType), packedLight, getOverlayCoords(state, getWhiteOverlayProgress(state)), getModelTint(state));
        for (RenderLayer<S, M> layer : layers) layer.render(poseStack, bufferSource, packedLight, state, state.yRot, state.xRot);
        poseStack.popPose();
        super.render(state, poseStack, bufferSource, packedLight);
    }

    /**
     * Only body yaw and freeze shaking are applied here. The game's renderer also tips a dying
     * entity over as deathTime grows, and flips an upside-down one (isUpsideDown).
     */
    protected void setupRotations(S state, PoseStack poseStack, float bodyRot, float scale) {
        if (isShaking(state)) bodyRot += (float) (Math.cos(Mth.floor(state.ageInTicks) * 3.25F) * Math.PI * 0.4F);
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - bodyRot));
    }

    protected void scale(S state, PoseStack poseStack) {
    }

    protected boolean isBodyVisible(S state) {
        return !state.isInvisible;
    }

    protected boolean isShaking(S state) {
        return state.isFullyFrozen;
    }

    protected RenderType getRenderType(S state, boolean bodyVisible, boolean translucent, boolean glowing) {
        ResourceLocation texture = getTextureLocation(state);
        if (translucent) return RenderType.entityTranslucent(texture);
        if (bodyVisible) return model.renderType(texture);
        return glowing ? RenderType.outline(texture) : null;
    }

    protected float getWhiteOverlayProgress(S state) {
        return 0.0F;
    }

    protected int getModelTint(S state) {
        return -1;
    }

    public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlayProgress) {
        return OverlayTexture.pack(OverlayTexture.u(whiteOverlayProgress), OverlayTexture.v(state.hasRedOverlay));
    }
}
