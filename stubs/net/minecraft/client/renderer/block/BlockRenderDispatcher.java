/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

/** Draws single blocks, as in previews; each is one box of its block's texture. */
public class BlockRenderDispatcher {
    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        var id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        var buffer = bufferSource.getBuffer(RenderType.entityTranslucent(id.withPath("textures/block/" + id.getPath() + ".png")));
        for (int i = 0; i < 24; i++) buffer.addVertex(poseStack.last(), i % 2, (i / 2) % 2, (i / 4) % 2).setColor(-1);
    }
}
