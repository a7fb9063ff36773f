/*
 * Clears the world-wide radiationleakfixed flag and marks the map variables dirty so clients
 * receive the change.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ResetreactorfixProcedure {
	public static void execute(LevelAccessor world) {
		SeModVariables.MapVariables.get(world).radiationleakfixed = false;
		SeModVariables.MapVariables.get(world).markSyncDirty();
	}
}
