/*
 * Starts the sunbeam countdown held in the server-wide radio data, reached through a player's
 * server.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.radio.RadioWorldData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;

public class SunbeamEventProcedure {

	public static void start(ServerPlayer player) {
		// A player with no server has no world data to update, so the call is ignored.
		if (player == null || player.getServer() == null)
			return;

		RadioWorldData data = RadioWorldData.get(player.getServer());
		data.startSunbeamCountdown(player.getServer());
	}

	public static void onCountdownFinished(MinecraftServer server) {
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
	}
}
