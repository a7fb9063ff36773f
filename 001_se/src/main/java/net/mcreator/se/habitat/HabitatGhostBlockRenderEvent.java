/*
 * Draws each ghost block position from the complete hook at its alpha, skipping the pass when it
 * is inactive or the list is null or empty. Each block is drawn full-bright at camera-relative
 * coordinates through the game's block renderer, into the translucent block sheet with every
 * vertex's alpha scaled by the pass's alpha.
 */
package net.mcreator.se.habitat;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.model.pipeline.VertexConsumerWrapper;

public class HabitatGhostBlockRenderEvent {

    private HabitatGhostBlockRenderEvent() {}

    public static void render(RenderLevelStageEvent event) {
        if (!HabitatGhostRenderCompleteHook.active()) return;

        List<BlockPos> blocks = HabitatGhostRenderCompleteHook.blocks();

        if (blocks == null || blocks.isEmpty()) return;

        // Alpha is read once per pass, and the buffers that apply it are shared by every block.
        float alpha = HabitatGhostRenderCompleteHook.alpha();
        Minecraft minecraft = Minecraft.getInstance();
        MultiBufferSource ghostBuffers = type -> new VertexConsumerWrapper(minecraft.renderBuffers().bufferSource().getBuffer(Sheets.translucentItemSheet())) {
            @Override
            public VertexConsumer setColor(int red, int green, int blue, int vertexAlpha) {
                return super.setColor(red, green, blue, (int) (vertexAlpha * alpha));
            }
        };

        for (BlockPos pos : blocks) {
            renderGhostBlock(event, pos, ghostBuffers);
        }
        minecraft.renderBuffers().bufferSource().endBatch();
    }

    private static void renderGhostBlock(RenderLevelStageEvent event, BlockPos pos, MultiBufferSource ghostBuffers) {
        Minecraft minecraft = Minecraft.getInstance();
        PoseStack poseStack = event.getPoseStack();
        Vec3 camera = event.getCamera().getPosition();
        poseStack.pushPose();
        poseStack.translate(pos.getX() - camera.x, pos.getY() - camera.y, pos.getZ() - camera.z);
        minecraft.getBlockRenderer().renderSingleBlock(minecraft.level.getBlockState(pos), poseStack, ghostBuffers, LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
    }
}
