/*
 * Draws each ghost block position from the complete hook at its alpha, skipping the pass when it
 * is inactive or the list is null or empty.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.minecraft.core.BlockPos;

public class HabitatGhostBlockRenderEvent {

    private HabitatGhostBlockRenderEvent() {}

    public static void render() {
        if (!HabitatGhostRenderCompleteHook.active()) return;

        List<BlockPos> blocks = HabitatGhostRenderCompleteHook.blocks();

        if (blocks == null || blocks.isEmpty()) return;

        // Alpha is read once per pass and shared by every block.
        float alpha = HabitatGhostRenderCompleteHook.alpha();

        for (BlockPos pos : blocks) {
            renderGhostBlock(pos, alpha);
        }
    }

    private static void renderGhostBlock(BlockPos pos, float alpha) {
    }
}
