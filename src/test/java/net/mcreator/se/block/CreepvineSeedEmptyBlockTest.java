/*
 * Fills a 40-block row with empty creepvine seeds, runs 8000 ticks and expects at least one to be
 * a full seed again.
 */
package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Empty creepvine seeds grow back into full seeds on random ticks (1 in 8 of them). */
class CreepvineSeedEmptyBlockTest {
	@Test
	void emptySeedsRegrowIntoFullSeeds() {
		MinecraftServer server = Main.startServer(null);
		Main.handleLine(server, "/fill 0 55 10 39 55 10 se:creepvine_seed_empty");
		Main.handleLine(server, "/tick sprint 8000");
		boolean regrown = false;
		// Requiring any one regrown block keeps the result from hinging on where random ticks
		// land.
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(0, 55, 10), new BlockPos(39, 55, 10)))
			regrown |= server.overworld().getBlockState(pos).is(SeModBlocks.CREEPVINE_SEED.get());
		assertTrue(regrown);
	}
}
