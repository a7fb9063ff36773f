/*
 * Tests the empty vein's regrowth by driving a started server with command lines. A survival break
 * turns a titanium vein into an empty vein, and tick sprints then check whether it has become one
 * of the three safe-shallows veins facing north. One test turns on the instant-growth flag by
 * command. That flag is a static, so an after-each hook turns it off again and no test sees it
 * left on by another.
 */
package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.util.VeinGrowSpeed;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A survival break leaves an empty vein that regrows into a vein of its biome's table, slowly or at once. */
class EmptyVeinBlockTest {
	private static final BlockPos POS = new BlockPos(2, 63, 0);

	/**
	 * Runs after every test, failed ones included, because VeinGrowSpeed.INSTANT is static state
	 * shared by all tests in the JVM. Without it the slow-regrowth test could run with instant
	 * growth still on.
	 */
	@AfterEach
	void standardSpeed() {
		VeinGrowSpeed.INSTANT = false;
	}

	/**
	 * Sets a titanium vein at POS, switches to survival and breaks it, then asserts that the break
	 * left an empty vein. Every test starts its regrowth check from this state.
	 */
	private static void breakVein(MinecraftServer server) {
		Main.handleLine(server, "/setblock 2 63 0 se:titanium_vein");
		Main.handleLine(server, "/gamemode survival");
		Main.handleLine(server, "break 2 63 0");
		assertTrue(server.overworld().getBlockState(POS).is(SeModBlocks.EMPTY_VEIN.get()));
	}

	private static void assertSafeShallowsVein(BlockState state) {
		// Any one of these three blocks passes the check.
		List<Block> table = List.of(SeModBlocks.TITANIUM_VEIN.get(), SeModBlocks.COPPER_VEIN.get(), SeModBlocks.QUARTZ_VEIN.get());
		assertTrue(table.contains(state.getBlock()), state.toString());
		assertEquals(Direction.NORTH, state.getValue(EmptyVeinBlock.FACING));
	}

	@Test
	void theEmptyVeinRegrowsAfterItsDelay() {
		MinecraftServer server = Main.startServer(null);
		Main.handleLine(server, "/fillbiome 0 60 -2 4 66 2 se:safeshallows");
		breakVein(server);
		// After 17990 ticks the vein must still be empty. The second sprint adds 18020 more ticks,
		// and by then it must have regrown, so the two checks bracket the regrowth delay.
		Main.handleLine(server, "/tick sprint 17990");
		assertTrue(server.overworld().getBlockState(POS).is(SeModBlocks.EMPTY_VEIN.get()));
		Main.handleLine(server, "/tick sprint 18020");
		assertSafeShallowsVein(server.overworld().getBlockState(POS));
	}

	@Test
	void withInstantGrowthItRegrowsOnTheNextTick() {
		MinecraftServer server = Main.startServer(null);
		Main.handleLine(server, "/fillbiome 0 60 -2 4 66 2 se:safeshallows");
		// The flag is set before the break so that the regrowth happens within the next ticks. The
		// after-each hook resets it.
		Main.handleLine(server, "/seveingrowspeed instant");
		breakVein(server);
		// Two ticks leave one tick of margin after the tick on which the vein should regrow.
		Main.handleLine(server, "/tick sprint 2");
		assertSafeShallowsVein(server.overworld().getBlockState(POS));
	}

	@Test
	void aBiomeWithoutATableKeepsItEmpty() {
		MinecraftServer server = Main.startServer(null);
		Main.handleLine(server, "/seveingrowspeed instant");
		breakVein(server);
		Main.handleLine(server, "/tick sprint 5");
		assertTrue(server.overworld().getBlockState(POS).is(SeModBlocks.EMPTY_VEIN.get()));
	}
}
