/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Containers {
    /** Tells the neighbours a container block is gone; the stand-in has no comparators to update. */
    public static void updateNeighboursAfterDestroy(BlockState state, Level level, BlockPos pos) {
    }
}
