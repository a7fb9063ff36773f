/*
 * Clears a segment from the world by destroying every non-air block in a cube around its origin.
 */
package net.mcreator.se.habitat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class HabitatDismantleWorldExecutor {

    private HabitatDismantleWorldExecutor() {}

    public static boolean removeSegment(Level level, HabitatSegmentData segment) {
        if (level == null || segment == null) return false;

        BlockPos origin = segment.origin();
        int minorValue = 32;
        int majorValue = 32;

        // Offsets from -32 to +32 inclusive give 65 blocks per axis, so 274,625 positions are
        // checked.
        for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-minorValue, -minorValue, -minorValue),
                origin.offset(majorValue, majorValue, majorValue))) {
            if (!level.getBlockState(pos).isAir()) {
                // Passing false destroys the block without dropping items.
                level.destroyBlock(pos, false);
            }
        }

        return true;
    }
}
