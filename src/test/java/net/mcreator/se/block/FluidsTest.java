/*
 * Checks the mod's fluids through player actions. With the player looking straight down over a
 * stone floor, using each bucket places its fluid block at the player's feet. A flowing magma
 * block set on the player sets them on fire and hurts them within one tick.
 */
package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** The gas and flowing magma buckets pour their fluids; a player standing in flowing magma burns. */
class FluidsTest {
	@Test
	void theBucketsPourTheirFluids() {
		MinecraftServer server = Main.startServer(null);
		ServerPlayer player = server.getPlayerList().getPlayers().get(0);
		Main.handleLine(server, "/fill -2 62 -2 2 62 2 minecraft:stone");
		// A pitch of 90 aims the player straight down, so the bucket targets the stone floor at y
		// 62 and the fluid lands at 0 63 0.
		Main.handleLine(server, "look 0 90");
		Main.handleLine(server, "/give Dev se:gas_bucket");
		Main.handleLine(server, "/give Dev se:flowing_magma_bucket");
		Main.handleLine(server, "use");
		BlockPos feet = new BlockPos(0, 63, 0);
		assertTrue(server.overworld().getBlockState(feet).is(SeModBlocks.GAS.get()));
		assertTrue(server.overworld().getFluidState(feet).is(SeModFluids.GAS.get()));
		// Pouring turns the held gas bucket into an empty bucket.
		assertTrue(player.getMainHandItem().is(Items.BUCKET));

		// The gas is cleared so the second pour has room. Slot 1 is selected because the second
		// give put the magma bucket there.
		Main.handleLine(server, "/setblock 0 63 0 minecraft:air");
		Main.handleLine(server, "select 1");
		Main.handleLine(server, "use");
		assertTrue(server.overworld().getBlockState(feet).is(SeModBlocks.FLOWING_MAGMA.get()));
	}

	@Test
	void aPlayerInFlowingMagmaBurnsAndIsHurt() {
		MinecraftServer server = Main.startServer(null);
		ServerPlayer player = server.getPlayerList().getPlayers().get(0);
		// Health is read before the magma is set, so the drop after one tick can be compared
		// against it.
		float health = player.getHealth();
		Main.handleLine(server, "/setblock 0 63 0 se:flowing_magma");
		Main.handleLine(server, "/tick sprint 1");
		assertTrue(player.isOnFire());
		assertTrue(player.getHealth() < health);
	}
}
