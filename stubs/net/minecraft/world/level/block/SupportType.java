/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public enum SupportType {
    FULL, CENTER, RIGID;

    /** Whether the face's support shape covers what this kind of support needs. */
    public boolean isSupporting(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        var shape = state.getBlockSupportShape(level, pos);
        if (shape.isEmpty()) return false;
        var b = shape.bounds();
        double need = this == FULL ? 0.0 : (this == CENTER ? 7.0 / 16.0 : 2.0 / 16.0);
        boolean touches = switch (direction) {
            case UP -> b.maxY >= 1.0;
            case DOWN -> b.minY <= 0.0;
            case NORTH -> b.minZ <= 0.0;
            case SOUTH -> b.maxZ >= 1.0;
            case WEST -> b.minX <= 0.0;
            case EAST -> b.maxX >= 1.0;
        };
        if (!touches) return false;
        return switch (direction.getAxis()) {
            case Y -> b.minX <= need && b.maxX >= 1.0 - need && b.minZ <= need && b.maxZ >= 1.0 - need;
            case X -> b.minY <= need && b.maxY >= 1.0 - need && b.minZ <= need && b.maxZ >= 1.0 - need;
            case Z -> b.minX <= need && b.maxX >= 1.0 - need && b.minY <= need && b.maxY >= 1.0 - need;
        };
    }
}
