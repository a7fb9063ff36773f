/*
 * Drives the fabricator and its enzyme recipe with scripted client lines on a started server and
 * checks block state, screen output and inventory counts. The OPEN property follows the menu:
 * using the block sets it and closing the menu clears it. The recipe tests give the ingredients
 * through the shared ENZYME_INGREDIENTS commands. They then compare how the fabricator and the
 * crafting table handle the recipe when it is known and when it is unknown.
 */
package net.mcreator.se.block;

import static net.mcreator.se.ClientLines.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Inventory;
import org.junit.jupiter.api.Test;

/** Using the fabricator opens its menu and sets OPEN; closing the menu resets it. */
class FabricatorBlockTest {
	/**
	 * Give commands for one full set of enzyme ingredients: three nutrient blocks and one of each
	 * other item. After a craft, zero nutrient blocks means the set was spent and three means it
	 * was refunded.
	 */
	private static final String[] ENZYME_INGREDIENTS = {"/give Dev se:nutrient_block 3", "/give Dev se:sulfur", "/give Dev se:acid_mushroom", "/give Dev se:creepvine_seeds",
			"/give Dev se:salt", "/give Dev se:creepvine_sample", "/give Dev se:wood_flakes"};

	@Test
	void usingItOpensTheMenuAndClosingResetsOpen() {
		MinecraftServer server = Main.startServer(null);
		BlockPos pos = new BlockPos(2, 63, 0);
		Main.handleLine(server, "/setblock 2 63 0 se:fabricator");
		Main.handleLine(server, "useon 2 63 0 west");
		assertTrue(server.overworld().getBlockState(pos).getValue(FabricatorBlock.OPEN));
		// The server output records the screens that open. The whole output is passed as the
		// failure message, so a failure shows which screen opened instead.
		assertTrue(server.output().contains("[Screen] Fabricator"), server.output().toString());
		Main.handleLine(server, "closemenu");
		assertFalse(server.overworld().getBlockState(pos).getValue(FabricatorBlock.OPEN));
	}

	/** The enzyme recipe crafts at the fabricator once known, once per set of ingredients; at the crafting table unknown, it is voided and refunded. */
	@Test
	void theEnzymeRecipeCraftsOnceKnownAndIsRefundedAtTheTableOtherwise() {
		MinecraftServer server = Main.startServer(null);
		Inventory inventory = server.getPlayerList().getPlayers().get(0).getInventory();
		run(server, ENZYME_INGREDIENTS);
		// While the recipe is unknown, menu button 0 is refused.
		assertTrue(run(server, "/setblock 2 63 0 se:fabricator", "useon 2 63 0 west", "button 0").contains("[Menu button] 0: refused"));
		// Closes the menu, learns the recipe and lets one tick pass, then reopens the fabricator
		// and clicks the recipe entry at screen position 17,119.
		run(server, "closemenu", "/recipe give Dev se:hatchingenzymerecipe", "/tick sprint 1", "useon 2 63 0 west", "click 17 119");
		assertTrue(run(server, "screen").contains("[Screen item] se:hatching_enzyme @44,3"));
		// The result slot is clicked twice with a tick between the clicks. The counts below show
		// that this yields only one enzyme and uses up all three nutrient blocks.
		run(server, "click 49 8", "/tick sprint 1", "click 49 8", "/tick sprint 1");
		assertEquals(1, inventory.countItem(SeModItems.HATCHING_ENZYME.get()));
		assertEquals(0, inventory.countItem(SeModItems.NUTRIENT_BLOCK.get()));
		// A second set of ingredients, used for the crafting-table attempt.
		run(server, ENZYME_INGREDIENTS);
		// Once the recipe is taken away again, crafting it at the table reports nothing.
		assertTrue(run(server, "closemenu", "/recipe take Dev se:hatchingenzymerecipe", "craft se:hatchingenzymerecipe").contains("[Craft] se:hatchingenzymerecipe: nothing"));
		assertEquals(1, inventory.countItem(SeModItems.HATCHING_ENZYME.get()));
		// The enzyme count stays at one, and the refund restores all three nutrient blocks and the
		// single wood flakes.
		assertEquals(3, inventory.countItem(SeModItems.NUTRIENT_BLOCK.get()));
		assertEquals(1, inventory.countItem(SeModItems.WOOD_FLAKES.get()));
	}

	/** A shift-click at the crafting table moves the unknown enzyme straight into the inventory; it is still taken back and refunded. */
	@Test
	void aShiftClickedEnzymeIsTakenBackFromTheInventory() {
		MinecraftServer server = Main.startServer(null);
		Inventory inventory = server.getPlayerList().getPlayers().get(0).getInventory();
		run(server, ENZYME_INGREDIENTS);
		// The shift flag makes the craft shift-click the result straight into the inventory.
		run(server, "craft se:hatchingenzymerecipe shift");
		// No enzyme is left, and the three nutrient blocks are back.
		assertEquals(0, inventory.countItem(SeModItems.HATCHING_ENZYME.get()));
		assertEquals(3, inventory.countItem(SeModItems.NUTRIENT_BLOCK.get()));
	}
}
