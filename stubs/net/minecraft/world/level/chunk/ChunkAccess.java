/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** A 16 by 16 column of a level; it reads and writes through the level. */
public class ChunkAccess {
    protected final Level level;
    protected final ChunkPos chunkPos;

    public ChunkAccess(Level level, ChunkPos pos) {
        this.level = level;
        this.chunkPos = pos;
    }

    public ChunkPos getPos() {
        return chunkPos;
    }

    public BlockState getBlockState(BlockPos pos) {
        return level.getBlockState(pos);
    }
}
