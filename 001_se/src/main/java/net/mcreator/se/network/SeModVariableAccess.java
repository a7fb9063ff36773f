/*
 * Static helper that reads the disabledorbital flag from the MapVariables stored for the given
 * level.
 */
package net.mcreator.se.network;

import net.minecraft.world.level.Level;

public final class SeModVariableAccess {
	private SeModVariableAccess() {
	}

	public static boolean getDisabledOrbital(Level level) {
		return SeModVariables.MapVariables.get(level).disabledorbital;
	}
}
