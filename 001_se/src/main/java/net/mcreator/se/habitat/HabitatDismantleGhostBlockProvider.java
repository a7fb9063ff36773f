/*
 * Forwards ghost blocks and alpha from the render data, which reads the shared block list and the
 * fixed 0.35 alpha.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.minecraft.core.BlockPos;

public class HabitatDismantleGhostBlockProvider {

    private HabitatDismantleGhostBlockProvider() {}

    public static List<BlockPos> getBlocks() {
        return HabitatDismantleGhostRenderData.getBlocks();
    }

    public static float getAlpha() {
        return HabitatDismantleGhostRenderData.getAlpha();
    }
}
