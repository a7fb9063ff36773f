/*
 * Places blocks by command and checks what the placement leaves behind: a replacement block, a
 * grown tree, or a changed world variable together with a summoned entity and a sound line in the
 * server output. The sea base point reads and writes the level's map variables, so the test
 * changes one of them directly between two placements.
 */
package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** Blocks whose placement runs their procedure: the frosted sinew plant, the frosted acacia seed and Marguerit's sea base point. */
class PlacedBlockProceduresTest {
	@Test
	void aFrostedSinewPlantBecomesOneOfTheSinewStructures() {
		MinecraftServer server = Main.startServer(null);
		Main.handleLine(server, "/setblock 5 63 5 se:frosted_sinew_plant");
		// The plant block is gone, and a frosted sinew block stands in its place.
		assertTrue(server.overworld().getBlockState(new BlockPos(5, 63, 5)).is(SeModBlocks.FROSTED_SINEW.get()));
	}

	@Test
	void aFrostedAcaciaSeedGrowsOnSturdyGroundOnly() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		Main.handleLine(server, "/setblock 10 63 -10 se:frosted_acacia_seed");
		// At 10 63 -10 the seed sits over water, so it stays a seed.
		assertTrue(level.getBlockState(new BlockPos(10, 63, -10)).is(SeModBlocks.FROSTED_ACACIA_SEED.get()), "water below is no ground");
		// The stone gives the second seed, set one block above it, sturdy ground.
		Main.handleLine(server, "/setblock 10 63 10 minecraft:stone");
		Main.handleLine(server, "/setblock 10 64 10 se:frosted_acacia_seed");
		// Three sample positions must all be logs: the trunk base, one block east of it and ten
		// blocks up.
		for (BlockPos log : new BlockPos[] {new BlockPos(10, 64, 10), new BlockPos(11, 64, 10), new BlockPos(10, 74, 10)})
			assertTrue(level.getBlockState(log).is(SeModBlocks.FROSTED_ACACIA_LOG.get()), log.toShortString());
	}

	@Test
	void theSeaBasePointSummonsMargueritsSeaBaseOnceSheWasMetInHerPrawn() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(level);
		// The first point is placed before the prawn meeting, so metseabase stays false.
		Main.handleLine(server, "/setblock 3 63 3 se:marguerit_sea_base_point");
		assertFalse(vars.metseabase);
		// Set directly on the level's variables, so the second placement sees the meeting.
		vars.metmargueritinprawn = true;
		Main.handleLine(server, "/setblock 3 63 -3 se:marguerit_sea_base_point");
		assertTrue(vars.metseabase);
		// Exactly one sea base within eight blocks of the midpoint between the two points, so the
		// first placement summoned none.
		assertEquals(1, level.getEntities((Entity) null, new AABB(new BlockPos(3, 63, 0)).inflate(8), e -> e.getType() == SeModEntities.MARGUERIT_SEA_BASE.get()).size());
		// The sound shows in the server output as a line that starts with its id.
		assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Sound] se:seabasemeet ")), server.output().toString());
	}
}
