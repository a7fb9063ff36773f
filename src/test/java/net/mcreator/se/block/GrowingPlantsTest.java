/*
 * Tests plants whose blocks grow, change shape or regrow. Blocks are set, used or broken through
 * command lines, and the tests then count blocks or read block states. Growth shapes can vary, so
 * the count helper tallies matching blocks in a box and the tests check lower bounds rather than
 * exact positions. Harvest tests count items in the inventory or as dropped item entities, and
 * tick sprints advance time until regrowth.
 */
package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** Plants that grow when placed or that are harvested and grow back. */
class GrowingPlantsTest {
	/**
	 * Counts the positions in the inclusive box from..to whose state is the given block.
	 * betweenClosed visits every position, so the surface box from -8,55,12 to 8,90,28 reads
	 * 17*36*17 = 10404 states.
	 */
	private static long count(ServerLevel level, Block block, BlockPos from, BlockPos to) {
		long n = 0;
		for (BlockPos pos : BlockPos.betweenClosed(from, to))
			if (level.getBlockState(pos).is(block))
				n++;
		return n;
	}

	@Test
	void theFeveredPepperTreeGivesThreePeppersAndRegrows() {
		MinecraftServer server = Main.startServer(null);
		BlockPos pos = new BlockPos(2, 63, 0);
		Main.handleLine(server, "/setblock 2 63 0 se:fevered_pepper_tree");
		Main.handleLine(server, "useon 2 63 0 west");
		// Using the tree marks it HARVESTED and puts three peppers in the inventory.
		assertTrue(server.overworld().getBlockState(pos).getValue(FeveredPepperTreeBlock.HARVESTED));
		assertEquals(3, server.getPlayerList().getPlayers().get(0).getInventory().countItem(SeModItems.FEVERED_PEPPER.get()));
		// A second use on the harvested tree gives nothing, so the count stays at three.
		Main.handleLine(server, "useon 2 63 0 west");
		assertEquals(3, server.getPlayerList().getPlayers().get(0).getInventory().countItem(SeModItems.FEVERED_PEPPER.get()));
		// After 12000 ticks the tree is no longer harvested.
		Main.handleLine(server, "/tick sprint 12000");
		assertFalse(server.overworld().getBlockState(pos).getValue(FeveredPepperTreeBlock.HARVESTED));
	}

	@Test
	void peppersPickedWithAFullInventoryDropAtThePlayer() {
		MinecraftServer server = Main.startServer(null);
		// Fills every main inventory slot with a full stack of titanium ingots, so the peppers
		// cannot go into the inventory.
		for (int slot = 0; slot < Inventory.INVENTORY_SIZE; slot++)
			server.getPlayerList().getPlayers().get(0).getInventory().setItem(slot, new ItemStack(SeModItems.TITANIUM_INGOT.get(), 64));
		Main.handleLine(server, "/setblock 2 63 0 se:fevered_pepper_tree");
		Main.handleLine(server, "useon 2 63 0 west");
		// The peppers must come out as exactly one dropped stack of three within four blocks of
		// the player at the origin.
		assertEquals(1, server.overworld().getEntitiesOfClass(ItemEntity.class, new AABB(new BlockPos(0, 63, 0)).inflate(4), e -> e.getItem().is(SeModItems.FEVERED_PEPPER.get()) && e.getItem().getCount() == 3).size());
	}

	@Test
	void aLilypadStemStoppedByABlockLeavesThatBlock() {
		MinecraftServer server = Main.startServer(null);
		// The stone sits three blocks above the stem base, in the stem's path.
		Main.handleLine(server, "/setblock 0 53 200 minecraft:stone");
		Main.handleLine(server, "/setblock 0 50 200 se:lilypad_stem_base");
		// The stem stops under the stone and does not replace it.
		assertTrue(server.overworld().getBlockState(new BlockPos(0, 53, 200)).is(Blocks.STONE));
	}

	@Test
	void aHarvestedRibbonPlantStaysEmptyAndUnbreakableUntilItRegrows() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		BlockPos pos = new BlockPos(2, 63, 0);
		Main.handleLine(server, "/setblock 2 63 0 se:ribbon_plant");
		Main.handleLine(server, "break 2 63 0");
		// Breaking the full plant does not remove it: it turns EMPTY and drops exactly one ribbon
		// plant item.
		assertTrue(level.getBlockState(pos).getValue(RibbonPlantBlock.EMPTY));
		assertEquals(1, level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2), e -> e.getItem().is(SeModItems.RIBBON_PLANT_ITEM.get())).size());
		// Breaking the empty plant leaves the block in place.
		Main.handleLine(server, "break 2 63 0");
		assertTrue(level.getBlockState(pos).is(SeModBlocks.RIBBON_PLANT.get()));
		// 6000 ticks later the plant is full again.
		Main.handleLine(server, "/tick sprint 6000");
		assertFalse(level.getBlockState(pos).getValue(RibbonPlantBlock.EMPTY));
	}

	@Test
	void placedSeedsGrowTheirPlants() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		Main.handleLine(server, "/setblock 0 50 20 se:lilypad_stem_base");
		// Placing the base turns that position into a stem block.
		assertTrue(level.getBlockState(new BlockPos(0, 50, 20)).is(SeModBlocks.LILYPAD_STEM.get()));
		// The column up to y 90 must hold at least six stem blocks, and the area around it at
		// least five surface blocks.
		assertTrue(count(level, SeModBlocks.LILYPAD_STEM.get(), new BlockPos(0, 50, 20), new BlockPos(0, 90, 20)) >= 6);
		assertTrue(count(level, SeModBlocks.LILYPAD_SURFACE.get(), new BlockPos(-8, 55, 12), new BlockPos(8, 90, 28)) >= 5);

		// The stone gives the seed set below it something to hang from.
		Main.handleLine(server, "/setblock 0 90 40 minecraft:stone");
		Main.handleLine(server, "/setblock 0 89 40 se:hanging_plant_seed");
		assertTrue(level.getBlockState(new BlockPos(0, 89, 40)).is(SeModBlocks.HANGING_PLANT.get()));
		// Exactly one tip between y 74 and 82, so the plant hangs 7 to 15 blocks below the seed at
		// y 89.
		assertEquals(1, count(level, SeModBlocks.HANGING_PLANT_TIP.get(), new BlockPos(0, 74, 40), new BlockPos(0, 82, 40)));

		Main.handleLine(server, "/setblock 0 70 60 se:anchor_pod_stem");
		// Three ticks later, at least one stem block must be found at y 50, 20 blocks below where
		// the stem was set, within eight blocks on each side.
		Main.handleLine(server, "/tick sprint 3");
		assertTrue(count(level, SeModBlocks.ANCHOR_POD_STEM.get(), new BlockPos(-8, 50, 52), new BlockPos(8, 50, 68)) >= 1);
	}

	@Test
	void aSecondAnchorJoinsTheTwoWithARootOrABridge() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		// Two anchors twelve blocks apart along x. Placing the second one joins the pair.
		Main.handleLine(server, "/setblock 0 55 80 se:white_root_anchor");
		Main.handleLine(server, "/setblock 12 55 80 se:white_root_anchor");
		// The first anchor has become root.
		assertTrue(level.getBlockState(new BlockPos(0, 55, 80)).is(SeModBlocks.WHITE_ROOT.get()));
		// More than twelve root blocks in the box between the anchors.
		assertTrue(count(level, SeModBlocks.WHITE_ROOT.get(), new BlockPos(0, 50, 76), new BlockPos(12, 70, 84)) > 12);

		Main.handleLine(server, "/setblock 0 55 120 se:twisty_bridge_anchor");
		Main.handleLine(server, "/setblock 12 55 120 se:twisty_bridge_anchor");
		// The bridge pair needs more than six top blocks and at least one bottom block in the box
		// between its anchors.
		assertTrue(count(level, SeModBlocks.CORAL_BRIDGE_TOP.get(), new BlockPos(0, 50, 116), new BlockPos(12, 70, 124)) > 6);
		assertTrue(count(level, SeModBlocks.CORAL_BRIDGE_BOTTUM.get(), new BlockPos(0, 45, 116), new BlockPos(12, 70, 124)) > 0);
	}

	@Test
	void columnsReshapeAsTheyGrow() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		// Three spikes stacked from y 50 to 52.
		Main.handleLine(server, "/setblock 0 50 140 se:ice_spike");
		Main.handleLine(server, "/setblock 0 51 140 se:ice_spike");
		Main.handleLine(server, "/setblock 0 52 140 se:ice_spike");
		Main.handleLine(server, "/tick sprint 2");
		// After two ticks the column reads base, frustum and tip from bottom to top.
		assertEquals(DripstoneThickness.BASE, level.getBlockState(new BlockPos(0, 50, 140)).getValue(IceSpikeBlock.THICKNESS));
		assertEquals(DripstoneThickness.FRUSTUM, level.getBlockState(new BlockPos(0, 51, 140)).getValue(IceSpikeBlock.THICKNESS));
		assertEquals(DripstoneThickness.TIP, level.getBlockState(new BlockPos(0, 52, 140)).getValue(IceSpikeBlock.THICKNESS));

		// Both root kinds run the same steps and differ only in which TOP property is read.
		for (String root : new String[] {"arctic_kelp_root", "blood_root"}) {
			BooleanProperty top = root.equals("blood_root") ? BloodRootBlock.TOP : ArcticKelpRootBlock.TOP;
			Main.handleLine(server, "/setblock 0 50 160 se:" + root);
			Main.handleLine(server, "/setblock 0 51 160 se:" + root);
			// Once a second root is set on top, the lower root loses TOP and the upper one has it.
			assertFalse(level.getBlockState(new BlockPos(0, 50, 160)).getValue(top), root);
			assertTrue(level.getBlockState(new BlockPos(0, 51, 160)).getValue(top), root);
			// Replacing the upper root with water makes the lower root the top again.
			Main.handleLine(server, "/setblock 0 51 160 minecraft:water");
			assertTrue(level.getBlockState(new BlockPos(0, 50, 160)).getValue(top), root);
		}
	}
}
