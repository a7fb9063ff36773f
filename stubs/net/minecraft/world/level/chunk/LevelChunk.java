/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class LevelChunk extends ChunkAccess {
    public LevelChunk(Level level, ChunkPos pos) {
        super(level, pos);
    }

    /** The block entities standing in this chunk, by position. */
    public java.util.Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.entity.BlockEntity> getBlockEntities() {
        java.util.Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.entity.BlockEntity> out = new java.util.LinkedHashMap<>();
        for (net.minecraft.world.level.block.entity.BlockEntity be : level.blockEntities())
            if (new ChunkPos(be.getBlockPos()).equals(chunkPos)) out.put(be.getBlockPos(), be);
        return out;
    }
}
