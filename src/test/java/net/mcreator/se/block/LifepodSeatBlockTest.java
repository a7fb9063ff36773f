/*
 * Follows the seat through one player. Using it mounts the player on an armour stand, and the
 * player is still riding after five ticks. Breaking the block dismounts the player and leaves no
 * armour stand within three blocks.
 */
package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** Using the lifepod seat seats the player on its stand; breaking the seat frees them and removes the stand. */
class LifepodSeatBlockTest {
	@Test
	void usingItSeatsThePlayerAndBreakingItFreesThem() {
		MinecraftServer server = Main.startServer(null);
		ServerPlayer player = server.getPlayerList().getPlayers().get(0);
		// A box reaching three blocks around the seat, used at the end to show the stand is gone.
		AABB around = new AABB(new BlockPos(2, 63, 0)).inflate(3);
		Main.handleLine(server, "/setblock 2 63 0 se:lifepod_seat");
		Main.handleLine(server, "useon 2 63 0 west");
		assertTrue(player.getVehicle() instanceof ArmorStand);
		// Five ticks pass, so the check shows the player is not dismounted right after mounting.
		Main.handleLine(server, "/tick sprint 5");
		assertTrue(player.isPassenger());
		Main.handleLine(server, "break 2 63 0");
		assertFalse(player.isPassenger());
		assertTrue(server.overworld().getEntitiesOfClass(ArmorStand.class, around, e -> true).isEmpty());
	}
}
