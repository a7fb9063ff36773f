package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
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
		int x = 0;
		for (var holder : SeModBlocks.REGISTRY.getEntries()) {
			String id = holder.getId().toString();
			Block block = (Block) holder.get();
			assertEquals("se", holder.getId().getNamespace());
			assertSame(block, BuiltInRegistries.BLOCK.getValue(holder.getId()));
			BlockPos pos = new BlockPos(x += 100, 80, 300);
			String at = pos.getX() + " 80 300";
			if (block.asItem() != Items.AIR) {
				assertSame(block, ((BlockItem) block.asItem()).getBlock(), id);
				Main.handleLine(server, "/setblock " + pos.getX() + " 79 300 minecraft:stone");
				Main.handleLine(server, "/give Dev " + id);
				Main.handleLine(server, "useon " + pos.getX() + " 79 300 up");
			} else {
				assertTrue(block instanceof LiquidBlock || block instanceof SeaMothDynamicLightBlock, id + " has no block item");
				Main.handleLine(server, "/setblock " + at + " " + id);
			}
			assertFalse(server.overworld().getBlockState(pos).isAir(), id + " was not placed");
			Main.handleLine(server, "/gamemode creative");
			Main.handleLine(server, "break " + at);
			Main.handleLine(server, "/gamemode survival");
			if (!(block instanceof LiquidBlock))
				assertFalse(server.overworld().getBlockState(pos).is(block), id + " was not broken");
		}
	}
}
