/*
 * Walks the whole se block registry. For each entry it checks the id and the registry identity,
 * then places the block in the world and breaks it. Blocks that have an item are placed by giving
 * that item and using it on stone. Blocks without one must be fluids or the sea moth light, and
 * they are set by command. A second test places two items that place multi-part blocks and sets a
 * hanging plant seed.
 */
package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.ClientLines;
import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import org.junit.jupiter.api.Test;

/**
 * Every block of the registry is an se: block that a player places from its item (the fluids and the
 * lamp light have none and are set by command) and breaks again.
 */
class SeModBlocksTest {
	@Test
	void everyBlockIsRegisteredAndAPlayerPlacesItFromItsItemAndBreaksIt() {
		MinecraftServer server = Main.startServer(null);
		// x grows by 100 for each block, so the n-th block sits at x = 100n, y 80, z 300, far from
		// the blocks placed before it.
		int x = 0;
		for (var holder : SeModBlocks.REGISTRY.getEntries()) {
			String id = holder.getId().toString();
			Block block = (Block) holder.get();
			assertEquals("se", holder.getId().getNamespace());
			// The registry holder and the built-in block registry must resolve to the very same
			// block instance.
			assertSame(block, BuiltInRegistries.BLOCK.getValue(holder.getId()));
			BlockPos pos = new BlockPos(x += 100, 80, 300);
			String at = pos.getX() + " 80 300";
			if (block.asItem() != Items.AIR) {
				// The item must place exactly this block.
				assertSame(block, ((BlockItem) block.asItem()).getBlock(), id);
				Main.handleLine(server, "/setblock " + pos.getX() + " 79 300 minecraft:stone");
				Main.handleLine(server, "/give Dev " + id);
				// Using the item on the up face of the stone at y 79 places the block at y 80.
				Main.handleLine(server, "useon " + pos.getX() + " 79 300 up");
			} else {
				assertTrue(block instanceof LiquidBlock || block instanceof SeaMothDynamicLightBlock, id + " has no block item");
				Main.handleLine(server, "/setblock " + at + " " + id);
			}
			assertFalse(server.overworld().getBlockState(pos).isAir(), id + " was not placed");
			// Breaking is done in creative mode, and survival is restored before the next block is
			// placed.
			Main.handleLine(server, "/gamemode creative");
			Main.handleLine(server, "break " + at);
			Main.handleLine(server, "/gamemode survival");
			// Liquid blocks are not checked for removal after the break.
			if (!(block instanceof LiquidBlock))
				assertFalse(server.overworld().getBlockState(pos).is(block), id + " was not broken");
		}
	}

	@Test
	void theFungusTopAndSnowconeMidComeFromTheirItemsAndHangingPlantsGrowInWater() {
		MinecraftServer server = Main.startServer(null);
		// Items used on y 49 place their blocks at y 50. The seed is set at y 61, under the stone
		// at y 62.
		ClientLines.run(server, "/give Dev se:honeycomb_fungus_top", "useon 0 49 0 up", "/give Dev se:violet_snowcone_mid", "useon 2 49 0 up",
				"/setblock 4 62 0 minecraft:stone", "/setblock 4 61 0 se:hanging_plant_seed");
		ServerLevel level = server.overworld();
		assertSame(SeModBlocks.HONEYCOMB_FUNGUS_TOP.get(), level.getBlockState(new BlockPos(0, 50, 0)).getBlock());
		assertSame(SeModBlocks.VIOLET_SNOWCONE_MID.get(), level.getBlockState(new BlockPos(2, 50, 0)).getBlock());
		// Whatever grew from the seed at y 61 must reach y 60.
		assertTrue(level.getBlockState(new BlockPos(4, 60, 0)).is(SeModBlocks.HANGING_PLANT.get()));
		assertTrue(level.getFluidState(new BlockPos(4, 60, 0)).is(FluidTags.WATER), "the hanging plant grows waterlogged");
	}
}
