/*
 * Sets the sunbeam countdown to 80 both in the server's RadioWorldData and in the synced map
 * variables.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.radio.RadioWorldData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class SkippsunbeamwaitProcedure {
	public static void execute(LevelAccessor world) {
		// Only a ServerLevel reaches the radio data; other worlds update just the map variable.
		if (world instanceof ServerLevel serverLevel) {
			RadioWorldData data = RadioWorldData.get(serverLevel.getServer());
			data.setSunbeamCountdown(80);
		}
		SeModVariables.MapVariables.get(world).sunbeamCountdown = 80;
		SeModVariables.MapVariables.get(world).markSyncDirty();
	}
}
