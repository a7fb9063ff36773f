/*
 * Gathers the positions of every habitat block (hull, glass, support pillar, big and small light,
 * hull stairs, hatch) found within 32 blocks on each axis of a segment's origin. The list is in x,
 * then y, then z scan order.
 */
package net.mcreator.se.habitat;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class HabitatSelectedSegmentBlockCollector {
    private HabitatSelectedSegmentBlockCollector() {
    }

    /**
     * Each axis runs from -32 to 32, which is 65 blocks, so every call reads 274,625 block states.
     * A null level or segment returns an empty list without scanning.
     */
    public static List<BlockPos> collect(Level level, HabitatSegmentData segment) {
        List<BlockPos> result = new ArrayList<>();

        if (level == null || segment == null) return result;

        BlockPos origin = segment.origin();

        // Scan a fixed cube around the segment origin for habitat blocks
        for (int x = -32; x <= 32; x++) {
            for (int y = -32; y <= 32; y++) {
                for (int z = -32; z <= 32; z++) {
                    BlockPos pos = origin.offset(x, y, z);

                    if (isHabitat(level, pos)) {
                        result.add(pos);
                    }
                }
            }
        }

        return result;
    }

    private static boolean isHabitat(Level level, BlockPos pos) {
        var state = level.getBlockState(pos);

        // Air never matches any habitat block, so it is turned away before the seven type checks.
        if (state.isAir()) return false;

        return state.is(SeModBlocks.BASE_HULL.get())
                || state.is(SeModBlocks.BASE_GLASS_BLOCK.get())
                || state.is(SeModBlocks.BASE_SUPPORT_PILLAR.get())
                || state.is(SeModBlocks.BIG_LIGHT.get())
                || state.is(SeModBlocks.SMALL_LIGHT.get())
                || state.is(SeModBlocks.BASE_HULL_STAIRS.get())
                || state.is(SeModBlocks.BASE_HATCH.get());
    }
}
