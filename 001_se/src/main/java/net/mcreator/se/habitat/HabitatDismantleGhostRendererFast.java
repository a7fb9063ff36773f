/*
 * Reads ghost blocks and alpha through the block provider; active, which gates finishing, is true
 * only when the shared block list is non-empty.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.minecraft.core.BlockPos;

public class HabitatDismantleGhostRendererFast {

    private HabitatDismantleGhostRendererFast() {}

    public static List<BlockPos> blocks() {
        return HabitatDismantleGhostBlockProvider.getBlocks();
    }

    public static float alpha() {
        return HabitatDismantleGhostBlockProvider.getAlpha();
    }

    public static boolean active() {
        return !blocks().isEmpty();
    }
}
