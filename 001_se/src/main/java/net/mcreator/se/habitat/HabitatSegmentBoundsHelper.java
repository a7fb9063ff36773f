/*
 * A segment's box is the union of one-block boxes around each recorded position; with no recorded
 * positions it is the origin's single block. Blocks at (0,0,0) and (2,1,0) give a box from (0,0,0)
 * to (3,2,1).
 */
package net.mcreator.se.habitat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

public final class HabitatSegmentBoundsHelper {

    public static AABB fromBlocks(HabitatSegmentData segment) {
        if (segment.blocks().isEmpty()) {
            return new AABB(segment.origin());
        }

        AABB result = null;

        for (BlockPos pos : segment.blocks()) {
            AABB next = new AABB(pos);
            result = result == null ? next : result.minmax(next);
        }

        return result;
    }

    private HabitatSegmentBoundsHelper() {
    }
}
