/*
 * Draws the sanctuary zero block entity on the client with an animated keyframe model. Each frame,
 * render calls updateRenderState to sync the block entity's four animation states with its
 * reported stage and start tick. It then poses the model through CustomHierarchicalModel and draws
 * it twice: once lit, with the base texture, and once full-bright, with the glow texture. The
 * renderer remembers the last stage and start tick it acted on, and the static subscriber
 * registers it when the client renderer-registration event fires.
 */
package net.mcreator.se.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;

import net.mcreator.se.block.SanctuaryZeroBlock;
import net.mcreator.se.block.entity.SanctuaryZeroBlockEntity;
import net.mcreator.se.client.model.Modelsanctuaryzero;
import net.mcreator.se.client.model.animations.sanctuaryzeroAnimation;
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
public class SanctuaryZeroRenderer implements BlockEntityRenderer<SanctuaryZeroBlockEntity> {

    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    private final ResourceLocation glowTexture;
    private final LivingEntityRenderState renderState;
    /**
     * Both caches start at the lowest int and long, so the first updateRenderState call restarts
     * the animations unless the block entity reports exactly those values.
     */
    private int lastStage = Integer.MIN_VALUE;
    private long lastStartTick = Long.MIN_VALUE;

    SanctuaryZeroRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelsanctuaryzero.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("se:textures/block/sanctuaryzero.png");
        this.glowTexture = ResourceLocation.parse("se:textures/block/sanctuaryzeroglow.png");
        this.renderState = new LivingEntityRenderState();
    }

    private void updateRenderState(SanctuaryZeroBlockEntity blockEntity, float partialTick) {
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // Game time plus the frame fraction gives a smooth clock: at game time 100 and partialTick
        // 0.25, ageInTicks is 100.25, the value the model samples animations at.
        this.renderState.ageInTicks = tickCount + partialTick;

        int stage = blockEntity.getAnimationStage();
        long startTick = blockEntity.getAnimationStartTick();

        boolean targetStarted = switch (stage) {
            case 1 -> blockEntity.animationState1.isStarted();
            case 2 -> blockEntity.animationState2.isStarted();
            case 3 -> blockEntity.animationState3.isStarted();
            default -> blockEntity.animationState0.isStarted();
        };

        // Only restart animations when the state changes or this block entity's animation is not running
        if (stage != lastStage || startTick != lastStartTick || !targetStarted) {
            // Stop all first
            blockEntity.animationState0.stop();
            blockEntity.animationState1.stop();
            blockEntity.animationState2.stop();
            blockEntity.animationState3.stop();

            // Start the appropriate animation
            switch (stage) {
                case 1: // Opening
                    // The animation starts at the block entity's recorded tick rather than the
                    // current one, so its progress is measured from when the stage began and not
                    // from when the renderer noticed it.
                    blockEntity.animationState1.start((int) startTick);
                    break;
                case 2: // Open Idle
                    blockEntity.animationState2.start((int) startTick);
                    break;
                case 3: // Destroying
                    blockEntity.animationState3.start((int) startTick);
                    break;
                // Any stage other than 1, 2 or 3, including negative values, falls back to idle.
                default: // Idle (stage 0)
                    blockEntity.animationState0.start((int) startTick);
                    break;
            }

            // Recording both values means later frames with the same stage and start tick skip the
            // stop/start block and let the running animation advance.
            lastStage = stage;
            lastStartTick = startTick;
        }
    }

    @Override
    public void render(SanctuaryZeroBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, Vec3 cameraPos) {
        // updateRenderState dereferences getLevel, so a block entity with no level draws nothing.
        if (blockEntity.getLevel() == null)
            return;
        updateRenderState(blockEntity, partialTick);
        poseStack.pushPose();
        // X and Y are mirrored so the model's downward Y fits the world; with the next translate,
        // the origin moves to the block centre, 0.5 along each axis.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState blockstate = blockEntity.getBlockState();
        Direction direction = blockstate.getValue(SanctuaryZeroBlock.FACING);
        // Only EAST, WEST and SOUTH rotate; NORTH and any other FACING value keep the model's
        // default orientation.
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        }

        // In the flipped space, -1 on Y is one block up, so the origin ends 1.5 blocks above the
        // block's base.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // The model is posed once here, and both passes below draw that same pose.
        this.model.setupBlockEntityAnim(blockEntity, renderState);
        VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
        model.renderToBuffer(poseStack, buffer, packedLight, packedOverlay);
        VertexConsumer glowBuffer = bufferSource.getBuffer(RenderType.eyes(this.glowTexture));
        // 0xF000F0 packs full block and sky light, so the glow layer ignores the surrounding
        // light.
        model.renderToBuffer(poseStack, glowBuffer, 0xF000F0, packedOverlay);

        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The raw BlockEntityType cast lets the constructor reference serve as the provider; each
        // provider context yields a new renderer.
        event.registerBlockEntityRenderer((BlockEntityType) SeModBlockEntities.SANCTUARY_ZERO.get(), SanctuaryZeroRenderer::new);
    }

    private static final class CustomHierarchicalModel extends Modelsanctuaryzero {

        private final KeyframeAnimation keyframeAnimation0;
        private final KeyframeAnimation keyframeAnimation1;
        private final KeyframeAnimation keyframeAnimation2;
        private final KeyframeAnimation keyframeAnimation3;

        public CustomHierarchicalModel(ModelPart model) {
            super(model);
            this.keyframeAnimation0 = this.safeBake(sanctuaryzeroAnimation.idle);
            this.keyframeAnimation1 = this.safeBake(sanctuaryzeroAnimation.openanimation);
            this.keyframeAnimation2 = this.safeBake(sanctuaryzeroAnimation.openidle);
            this.keyframeAnimation3 = this.safeBake(sanctuaryzeroAnimation.destroy);
        }

        /**
         * If baking throws IllegalArgumentException, a zero-length, non-looping animation with no
         * channels is baked instead, so the model still constructs and that animation moves
         * nothing.
         */
        private KeyframeAnimation safeBake(AnimationDefinition animation) {
            try {
                return animation.bake(this.root);
            } catch (IllegalArgumentException e) {
                return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
            }
        }

        public void setupBlockEntityAnim(SanctuaryZeroBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Every part is reset first; otherwise transforms from the previous render would stack
            // with this one's.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.keyframeAnimation0.apply(blockEntity.animationState0, renderState.ageInTicks, 1f);
            this.keyframeAnimation1.apply(blockEntity.animationState1, renderState.ageInTicks, 1f);
            this.keyframeAnimation2.apply(blockEntity.animationState2, renderState.ageInTicks, 1f);
            // An apply moves the model only if its state is started, so just the stage chosen in
            // updateRenderState takes effect; destroy runs at speed factor 0.5, half the rate of
            // the others.
            this.keyframeAnimation3.apply(blockEntity.animationState3, renderState.ageInTicks, 0.5f);
            // The base model's setupAnim runs after the keyframes, with the same render state.
            super.setupAnim(renderState);

        }
    }

}
