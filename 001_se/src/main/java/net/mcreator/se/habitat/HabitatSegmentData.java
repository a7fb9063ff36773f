/*
 * Immutable record of a placed segment and the positions it covers; contains searches that list
 * linearly.
 */
package net.mcreator.se.habitat;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;

public record HabitatSegmentData(
        UUID id,
        String blueprintId,
        BlockPos origin,
        HabitatRotation rotation,
        List<BlockPos> blocks
) {
    public boolean contains(BlockPos pos) {
        return this.blocks.contains(pos);
    }
}
