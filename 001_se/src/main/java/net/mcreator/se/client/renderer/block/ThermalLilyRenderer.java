/*
 * Draws the thermal lily block entity on the client as an animated model in three layers. Each
 * frame, render calls updateRenderState to advance a shared clock and to run only the one of five
 * animation states that matches the block entity's animation direction. It then poses the model
 * through CustomHierarchicalModel and draws three passes: an opaque cutout pass, a translucent
 * pass whose texture depends on that direction, and a full-bright glow pass. The static subscriber
 * registers the renderer with the client renderer-registration event.
 */
package net.mcreator.se.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;

import net.mcreator.se.block.ThermalLilyBlock;
import net.mcreator.se.block.entity.ThermalLilyBlockEntity;
import net.mcreator.se.client.model.ModelThermalLily;
import net.mcreator.se.client.model.animations.ThermalLilyAnimation;
import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ThermalLilyRenderer implements BlockEntityRenderer<ThermalLilyBlockEntity> {

    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * This is the translucent layer for direction 0; heatingTexture replaces it for every other
     * direction.
     */
    private final ResourceLocation transparentTexture;
    private final ResourceLocation heatingTexture;
    private final ResourceLocation glowTexture;
    /**
     * The same object is reused on every render call; only ageInTicks is written here, and the
     * model reads it back.
     */
    private final LivingEntityRenderState renderState;

    public ThermalLilyRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(ModelThermalLily.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("se:textures/block/thermal_lily.png");
        this.transparentTexture = ResourceLocation.parse("se:textures/block/thermal_lily_transparent.png");
        this.heatingTexture = ResourceLocation.parse("se:textures/block/thermal_lily_transparent_heating.png");
        this.glowTexture = ResourceLocation.parse("se:textures/block/thermal_lily_glow.png");
        this.renderState = new LivingEntityRenderState();
    }

    private void updateRenderState(ThermalLilyBlockEntity blockEntity, float partialTick) {
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // At game time 40 and partialTick 0.5, ageInTicks is 40.5, the clock the keyframes are
        // sampled at.
        this.renderState.ageInTicks = tickCount + partialTick;

        int direction = blockEntity.getAnimationDirection();

        // animateWhen starts a state at the whole tickCount when its condition first holds and
        // stops it when the condition fails, so a state already running keeps its start and
        // continues. With direction 2 only animationState2 runs; a value outside 0 to 4 stops all
        // five and leaves the model in its reset pose.
        blockEntity.animationState0.animateWhen(direction == 0, tickCount);
        blockEntity.animationState1.animateWhen(direction == 1, tickCount);
        blockEntity.animationState2.animateWhen(direction == 2, tickCount);
        blockEntity.animationState3.animateWhen(direction == 3, tickCount);
        blockEntity.animationState4.animateWhen(direction == 4, tickCount);
    }

    @Override
    public void render(ThermalLilyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, Vec3 cameraPos) {
        if (blockEntity.getLevel() == null)
            return;

        updateRenderState(blockEntity, partialTick);
        
        // Any non-idle animation means heating is active; this only affects the texture
        int direction = blockEntity.getAnimationDirection();
        // The flag comes only from the direction: 0 gives false, and any other value, including
        // ones outside 0 to 4, gives true.
        boolean playerNearby = (direction != 0);
        
        poseStack.pushPose();
        // X and Y are mirrored so the model's downward Y fits the world, and the next translate
        // moves the origin half a block along each axis, to the block centre.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState blockstate = blockEntity.getBlockState();
        Direction dir = blockstate.getValue(ThermalLilyBlock.FACING);
        // NORTH, and any FACING value other than EAST, WEST or SOUTH, leaves the model unrotated.
        switch (dir) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        }

        // One unit along the flipped Y is one block up, which leaves the origin 1.5 blocks above
        // the block's base.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        this.model.setupBlockEntityAnim(blockEntity, renderState);
        
        // Render the base texture
        VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(this.texture));
        // The no-cull cutout type also draws back faces, so thin parts stay visible from both
        // sides.
        model.renderToBuffer(poseStack, buffer, packedLight, packedOverlay);
        
        // Render the translucent layer
        ResourceLocation activeTransparentTexture = playerNearby ? this.heatingTexture : this.transparentTexture;
        // This pass uses the same pose and the block's packedLight as the base pass; only its
        // texture varies with direction.
        VertexConsumer transparentBuffer = bufferSource.getBuffer(RenderType.entityTranslucent(activeTransparentTexture));
        model.renderToBuffer(poseStack, transparentBuffer, packedLight, packedOverlay);
        
        // Render glowing parts (always render glow texture)
        VertexConsumer glowBuffer = bufferSource.getBuffer(RenderType.entityTranslucentEmissive(this.glowTexture));
        // 0xF000F0 packs full block and sky light, so the emissive layer stays bright in darkness.
        model.renderToBuffer(poseStack, glowBuffer, 0xF000F0, packedOverlay);

        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Casting to the raw BlockEntityType lets the constructor reference be passed as the
        // provider.
        event.registerBlockEntityRenderer((BlockEntityType) SeModBlockEntities.THERMAL_LILY.get(), ThermalLilyRenderer::new);
    }

    private static final class CustomHierarchicalModel extends ModelThermalLily {

        private final KeyframeAnimation keyframeAnimation0;
        private final KeyframeAnimation keyframeAnimation1;
        private final KeyframeAnimation keyframeAnimation2;
        private final KeyframeAnimation keyframeAnimation3;
        private final KeyframeAnimation keyframeAnimation4;

        public CustomHierarchicalModel(ModelPart model) {
            super(model);
            // The five animations are baked against the root once per model, in the same order as
            // the five animation states they are applied with.
            this.keyframeAnimation0 = this.safeBake(ThermalLilyAnimation.idle);
            this.keyframeAnimation1 = this.safeBake(ThermalLilyAnimation.forward);
            this.keyframeAnimation2 = this.safeBake(ThermalLilyAnimation.backward);
            this.keyframeAnimation3 = this.safeBake(ThermalLilyAnimation.left);
            this.keyframeAnimation4 = this.safeBake(ThermalLilyAnimation.right);
        }

        /**
         * A bake that throws IllegalArgumentException is replaced by a zero-length, non-looping
         * animation with no channels, so construction continues and that animation has no effect.
         */
        private KeyframeAnimation safeBake(AnimationDefinition animation) {
            try {
                return animation.bake(this.root);
            } catch (IllegalArgumentException e) {
                return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setupBlockEntityAnim(ThermalLilyBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Every part goes back to its default pose first; otherwise the previous render's
            // transforms would stack with this one's.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each apply acts only if its state is started, so at most one of the five moves the
            // model, all at speed 1.
            this.keyframeAnimation0.apply(blockEntity.animationState0, renderState.ageInTicks, 1f);
            this.keyframeAnimation1.apply(blockEntity.animationState1, renderState.ageInTicks, 1f);
            this.keyframeAnimation2.apply(blockEntity.animationState2, renderState.ageInTicks, 1f);
            this.keyframeAnimation3.apply(blockEntity.animationState3, renderState.ageInTicks, 1f);
            this.keyframeAnimation4.apply(blockEntity.animationState4, renderState.ageInTicks, 1f);
            // The base model's setupAnim follows the keyframes, given the same render state.
            super.setupAnim(renderState);

        }
    }

}
