/*
 * Holds the client-side state of one Neptune rocket flight in static fields: the tracked rocket
 * entity, its liftoff tick counter, and whether the liftoff or re-entry sequence is running.
 * NeptuneLaunchClientEvents drives it every tick through beginLaunch, updateLaunchTicks,
 * beginOverworldEntry and stop. getPhase maps that state to a LaunchPhase for screen effects. The
 * liftoff sound plays at most once per launch, guarded by soundPlayed.
 */
package net.mcreator.se.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class NeptuneLaunchClient {
	/**
	 * A value of -1 means no rocket is tracked; stop() returns both fields to -1.
	 */
	private static int rocketId = -1;
	private static int launchTicks = -1;
	private static boolean active = false;
	private static boolean soundPlayed = false;

	/**
	 * True once the overworld re-entry sequence has begun.
	 * Cleared by stop() or by a new launch.
	 */
	private static boolean overworldEntry = false;

	private NeptuneLaunchClient() {}

	// ----------------------------------------------------------------
	// Liftoff sequence
	// ----------------------------------------------------------------

	public static void beginLaunch(int entityId) {
		// Repeat calls for the rocket already running are ignored, so its tick counter and sound
		// are not reset; a different entity id restarts the whole sequence.
		if (active && rocketId == entityId) {
			return;
		}
		rocketId        = entityId;
		launchTicks     = 0;
		active          = true;
		soundPlayed     = false;
		overworldEntry  = false;
		playNeptuneSound();
	}

	public static void updateLaunchTicks(int ticks) {
		launchTicks = ticks;
	}

	// ----------------------------------------------------------------
	// Overworld re-entry sequence
	// ----------------------------------------------------------------

	/**
	 * Initialise the screen-effect state for overworld re-entry.
	 * launchTicks is set to 2680, the end of the liftoff timeline.
	 */
	public static void beginOverworldEntry(int entityId) {
		rocketId        = entityId;
		launchTicks     = 2680;
		active          = true;
		overworldEntry  = true;
		// Do NOT reset soundPlayed — no sound on re-entry
	}

	// ----------------------------------------------------------------

	private static void playNeptuneSound() {
		if (soundPlayed) {
			return;
		}

		Minecraft mc = Minecraft.getInstance();
		LocalPlayer player = mc.player;

		if (player == null) {
			return;
		}

		// The event is built from its id on every call and played only to the local player at
		// volume 1 and pitch 1. With no player yet, soundPlayed stays false.
		SoundEvent sound = SoundEvent.createVariableRangeEvent(
				ResourceLocation.parse("se:neptune")
		);

		player.playSound(sound, 1.0F, 1.0F);
		soundPlayed = true;
	}

	// ----------------------------------------------------------------
	// Queries
	// ----------------------------------------------------------------

	public static boolean isActive()          { return active; }
	public static int  getRocketId()          { return rocketId; }
	public static int  getLaunchTicks()       { return launchTicks; }
	public static boolean isOverworldEntry()  { return overworldEntry; }

	public static LaunchPhase getPhase() {
		// Overworld re-entry always reads as OVERWORLD_DESCENT
		if (overworldEntry) {
			return LaunchPhase.OVERWORLD_DESCENT;
		}
		if (launchTicks < 0) {
			return LaunchPhase.NORMAL;
		}

		// Worked thresholds: 999 ticks is NORMAL, 1000 to 1839 is END_SKY, 1840 to 2679 is
		// SPACE_GATE, and 2680 or more is FLASH.
		if (launchTicks < 1000) {
			return LaunchPhase.NORMAL;
		}

		if (launchTicks < 1840) {
			return LaunchPhase.END_SKY;
		}

		if (launchTicks < 2680) {
			return LaunchPhase.SPACE_GATE;
		}

		return LaunchPhase.FLASH;
	}

	/**
	 * Resets every field to its initial value, so a later beginLaunch for any rocket starts fresh
	 * and the sound can play again.
	 */
	public static void stop() {
		active         = false;
		rocketId       = -1;
		launchTicks    = -1;
		soundPlayed    = false;
		overworldEntry = false;
	}

	public enum LaunchPhase {
		/** Normal gameplay — no effects. */
		NORMAL,
		/** End-sky phase of liftoff. */
		END_SKY,
		/** Space-gate transition. */
		SPACE_GATE,
		/** Flash at the end of liftoff. */
		FLASH,
		/** Overworld re-entry. */
		OVERWORLD_DESCENT
	}
}
