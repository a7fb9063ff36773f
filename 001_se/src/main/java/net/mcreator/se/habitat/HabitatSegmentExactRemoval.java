/*
 * Destroys every recorded block of a segment without drops, then unregisters it. Blocks missing
 * from the recorded list stay standing.
 */
package net.mcreator.se.habitat;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public final class HabitatSegmentExactRemoval {
    public static void remove(ServerLevel level, HabitatSegmentData segment) {
        for (BlockPos pos : segment.blocks()) {
            level.destroyBlock(pos, false);
        }

        HabitatSegmentRegistry.remove(segment.id());
    }

    private HabitatSegmentExactRemoval() {
    }
}
