/*
 * Presents the shared ghost block list with the fixed alpha; visible is true only while that list
 * holds at least one position.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.minecraft.core.BlockPos;

public class HabitatDismantleGhostRenderData {

    private HabitatDismantleGhostRenderData() {}

    public static List<BlockPos> getBlocks() {
        return HabitatDismantleGhostBlockList.get();
    }

    public static float getAlpha() {
        return HabitatDismantleGhostRenderSettings.alpha();
    }

    public static boolean visible() {
        return !getBlocks().isEmpty();
    }
}
