/*
 * Tells every player the map variables the Sunbeam event runs on: the countdown, whether its timer
 * was started and whether the orbital platform is disabled.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class SunbeamgetvarsProcedure {
	public static void execute(LevelAccessor world) {
		SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(world);
		if (!world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList().broadcastSystemMessage(Component.literal("sunbeamCountdown = " + vars.sunbeamCountdown + ", startedtimer = " + vars.startedtimer + ", disabledorbital = " + vars.disabledorbital), false);
	}
}
