/*
 * Temporarily sets the client level's day time to midnight while the local player's Neptune rocket
 * is between tick 1000 and the start of descent or teleport, then puts the previous time back. The
 * first forced tick saves the current day time together with the level instance, and later ticks
 * only reapply midnight. restoreIfNecessary writes the saved time back only while that same level
 * instance is still loaded; otherwise it just drops the saved state.
 */
package net.mcreator.se.client;

import net.mcreator.se.entity.NeptuneRocketEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Forces night sky during Neptune liftoff.
 *
 * Goals:
 * - Do NOT force night immediately on boarding.
 * - Only force night once launchTicks >= 1000.
 * - Do NOT force night after rocket starts descending.
 */
@EventBusSubscriber(
		modid = "se",
		value = Dist.CLIENT
)
public final class NeptuneLaunchNightSky {
	/**
	 * 18000 is the day-time tick value the game treats as midnight.
	 */
	private static final long MIDNIGHT = 18_000L;

	private static boolean controllingTime = false;
	private static long savedClientTime = 0L;
	/**
	 * Compared by identity, so a saved time is never written into a different level after a
	 * dimension change or reconnect.
	 */
	private static ClientLevel controlledLevel = null;

	private NeptuneLaunchNightSky() {
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();

		if (mc.level == null) {
			restoreIfNecessary(null);
			return;
		}

		if (mc.player == null) {
			restoreIfNecessary(mc.level);
			return;
		}

		ClientLevel level = mc.level;
		Player player = mc.player;

		NeptuneRocketEntity rocket = findPlayerRocket(player);
		boolean shouldForceNight = false;

		if (rocket != null && rocket.isLaunching() && !rocket.isDescending() && !rocket.isTeleporting()) {
			int launchTicks = rocket.getLaunchTicks();

			// End-sky phase starts at 1000, so night starts once end-sky is actually happening.
			shouldForceNight = launchTicks >= 1_000;
		}

		if (shouldForceNight) {
			forceMidnight(level);
		} else {
			restoreIfNecessary(level);
		}
	}

	private static NeptuneRocketEntity findPlayerRocket(Player player) {
		Entity vehicle = player.getVehicle();

		if (vehicle instanceof NeptuneRocketEntity rocket) {
			return rocket;
		}

		// A rocket carried as a passenger of the player also counts, not only one the player
		// rides.
		for (Entity passenger : player.getPassengers()) {
			if (passenger instanceof NeptuneRocketEntity rocket) {
				return rocket;
			}
		}

		return null;
	}

	private static void forceMidnight(ClientLevel level) {
		// Saved state from another level instance is discarded first, so the time captured below
		// comes from the current level.
		if (controllingTime && controlledLevel != level) {
			controllingTime = false;
			savedClientTime = 0L;
			controlledLevel = null;
		}

		if (!controllingTime) {
			// The time is captured only on the first forced tick; the midnight written on later
			// ticks never replaces it.
			savedClientTime = level.getLevelData().getDayTime();
			controlledLevel = level;
			controllingTime = true;
		}

		level.getLevelData().setDayTime(MIDNIGHT);
	}

	private static void restoreIfNecessary(ClientLevel level) {
		if (!controllingTime) {
			return;
		}

		if (level == null) {
			controllingTime = false;
			savedClientTime = 0L;
			controlledLevel = null;
			return;
		}

		if (controlledLevel != level) {
			// Level instance changed: discard stale state.
			controllingTime = false;
			savedClientTime = 0L;
			controlledLevel = null;
			return;
		}

		level.getLevelData().setDayTime(savedClientTime);

		controllingTime = false;
		savedClientTime = 0L;
		controlledLevel = null;
	}
}
