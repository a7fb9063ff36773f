/*
 * Passes ghost blocks and alpha from the final data up to the render event bridge and the complete
 * hook.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.minecraft.core.BlockPos;

public class HabitatGhostPreviewFinalHook {

    private HabitatGhostPreviewFinalHook() {}

    public static List<BlockPos> blocks() {
        return HabitatDismantleGhostFinalData.blocks();
    }

    public static float alpha() {
        return HabitatDismantleGhostFinalData.alpha();
    }
}
