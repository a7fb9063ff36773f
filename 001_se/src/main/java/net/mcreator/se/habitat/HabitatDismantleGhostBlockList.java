/*
 * Keeps one shared, mutable list of ghost block positions that the render-data chain reads.
 */
package net.mcreator.se.habitat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;

public class HabitatDismantleGhostBlockList {

    private static final List<BlockPos> BLOCKS = new ArrayList<>();

    private HabitatDismantleGhostBlockList() {}

    public static void set(List<BlockPos> blocks) {
        BLOCKS.clear();
        BLOCKS.addAll(blocks);
    }

    /**
     * Returns the live list, so holders see every later set or clear.
     */
    public static List<BlockPos> get() {
        return BLOCKS;
    }

    public static void clear() {
        BLOCKS.clear();
    }
}
