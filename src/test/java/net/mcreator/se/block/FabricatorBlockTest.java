package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Using the fabricator opens its menu and sets OPEN; closing the menu resets it. */
class FabricatorBlockTest {
	@Test
	void usingItOpensTheMenuAndClosingResetsOpen() {
		MinecraftServer server = Main.startServer(null);
		BlockPos pos = new BlockPos(2, 63, 0);
		Main.handleLine(server, "/setblock 2 63 0 se:fabricator");
		Main.handleLine(server, "useon 2 63 0 west");
		assertTrue(server.overworld().getBlockState(pos).getValue(FabricatorBlock.OPEN));
		assertTrue(server.output().contains("[Screen] Fabricator"), server.output().toString());
		Main.handleLine(server, "closemenu");
		assertFalse(server.overworld().getBlockState(pos).getValue(FabricatorBlock.OPEN));
	}
}
