/*
 * Breaks every non-empty recorded block of a segment with drops, then unregisters it. For a null
 * level, a null segment or an empty block list it returns false and changes nothing.
 */
package net.mcreator.se.habitat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class HabitatSegmentRefundAndRemove {

    public static boolean execute(Level level, HabitatSegmentData segment) {
        if (level == null || segment == null) {
            return false;
        }

        if (segment.blocks() == null || segment.blocks().isEmpty()) {
            return false;
        }

        for (BlockPos pos : segment.blocks()) {
            if (!level.isEmptyBlock(pos)) {
                level.destroyBlock(pos, true);
            }
        }

        HabitatSegmentRegistry.remove(segment.id());

        return true;
    }

    private HabitatSegmentRefundAndRemove() {
    }
}
