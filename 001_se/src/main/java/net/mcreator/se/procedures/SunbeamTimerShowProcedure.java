/*
 * Formats the stored sunbeam countdown, in ticks, as a minutes:seconds label, e.g. 3725 ticks
 * gives 186 s, shown as 03:06.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SunbeamTimerShowProcedure {

	public static String execute(LevelAccessor world) {
		// Negative counts clamp to zero, so the label never shows a minus sign.
		int ticks = (int) Math.max(0, SeModVariables.MapVariables.get(world).sunbeamCountdown);

		int totalSeconds = ticks / 20;

		int minutes = totalSeconds / 60;
		int seconds = totalSeconds % 60;

		return String.format("Sunbeam Arrival  %02d:%02d", minutes, seconds);
	}

}
