/*
 * Holds per-world radio progress as saved data in the overworld's storage. That progress is the
 * elapsed timer ticks that drive timed unlocks, a bitmask of unlocks forced regardless of time,
 * the UUID strings of players who have already opened the radio, and the Sunbeam countdown. The
 * codec gives every field a default, so data saved without a field loads as if fresh. Mutators
 * call setDirty only when a value actually changes. The countdown is also mirrored into the
 * SeModVariables map variables and flagged with markSyncDirty.
 */
package net.mcreator.se.radio;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class RadioWorldData extends SavedData {
	public static final SavedDataType<RadioWorldData> TYPE = new SavedDataType<>("se_radio_world", RadioWorldData::new, RecordCodecBuilder.create(instance -> instance.group(Codec.LONG.optionalFieldOf("elapsed_ticks", 0L).forGetter(data -> data.elapsedTicks), Codec.STRING.listOf().optionalFieldOf("opened_players", List.of()).forGetter(data -> new ArrayList<>(data.openedPlayers)), Codec.INT.optionalFieldOf("forced_unlock_mask", 0).forGetter(data -> data.forcedUnlockMask), Codec.BOOL.optionalFieldOf("timer_started", false).forGetter(data -> data.timerStarted), Codec.BOOL.optionalFieldOf("sunbeam_triggered", false).forGetter(data -> data.sunbeamTriggered), Codec.INT.optionalFieldOf("sunbeam_countdown", -1).forGetter(data -> data.sunbeamCountdown))
			.apply(instance, (elapsedTicks, openedPlayers, forcedUnlockMask, timerStarted, sunbeamTriggered, sunbeamCountdown) -> new RadioWorldData(elapsedTicks, openedPlayers, forcedUnlockMask, timerStarted, sunbeamTriggered, sunbeamCountdown))));

	private long elapsedTicks;
	private final Set<String> openedPlayers;
	private int forcedUnlockMask;
	private boolean timerStarted;
	private boolean sunbeamTriggered;
	/**
	 * Ticks left until the Sunbeam event. -1 is the idle default, a positive value means running,
	 * and 0 remains after a countdown has finished.
	 */
	private int sunbeamCountdown;

	public RadioWorldData() {
		this(0L, List.of(), 0, false, false, -1);
	}

	public RadioWorldData(long elapsedTicks, List<String> openedPlayers, int forcedUnlockMask, boolean timerStarted, boolean sunbeamTriggered, int sunbeamCountdown) {
		// Negative saved values are clamped to 0, and the list is copied into a set, so duplicate
		// player entries collapse into one.
		this.elapsedTicks = Math.max(0L, elapsedTicks);
		this.openedPlayers = new HashSet<>(openedPlayers);
		this.forcedUnlockMask = forcedUnlockMask;
		this.timerStarted = timerStarted;
		this.sunbeamTriggered = sunbeamTriggered;
		this.sunbeamCountdown = sunbeamCountdown;
	}

	public static RadioWorldData get(MinecraftServer server) {
		return server.overworld().getDataStorage().computeIfAbsent(TYPE);
	}

	public void setSunbeamCountdown(int ticks) {
		this.sunbeamCountdown = ticks;
		this.setDirty();
	}

	public void startTimer() {
		if (timerStarted)
			return;

		// Resets elapsed ticks only on the first start; the early return keeps later calls from
		// wiping progress.
		elapsedTicks = 0L;
		timerStarted = true;
		setDirty();
	}

	public boolean hasTimerStarted() {
		return timerStarted;
	}

	public void tick() {
		if (!timerStarted)
			return;

		elapsedTicks++;

		// Marks dirty only every 20th tick rather than each tick, so ticks in between are written
		// only if some other change has marked the data dirty.
		if (elapsedTicks % 20L == 0L)
			setDirty();
	}

	public long getElapsedTicks() {
		return elapsedTicks;
	}

	public int getUnlockedMask() {
		// Timed unlocks count only after the timer has started, while forced bits are ORed in
		// regardless; isUnlocked applies the same rule to one message.
		int timedUnlockMask = timerStarted ? RadioMessage.createUnlockedMask(elapsedTicks) : 0;
		return timedUnlockMask | forcedUnlockMask;
	}

	public boolean isUnlocked(RadioMessage message) {
		if (message == null)
			return false;

		int messageBit = 1 << message.buttonId();
		boolean commandUnlocked = (forcedUnlockMask & messageBit) != 0;
		boolean timerUnlocked = timerStarted && message.isUnlocked(elapsedTicks);

		return commandUnlocked || timerUnlocked;
	}

	public boolean forceUnlock(RadioMessage message) {
		if (message == null)
			return false;

		int messageBit = 1 << message.buttonId();

		// Returns false when the bit is already set, so callers can tell a new unlock from a
		// repeat.
		if ((forcedUnlockMask & messageBit) != 0)
			return false;

		forcedUnlockMask |= messageBit;
		setDirty();
		return true;
	}

	public void forceUnlockAll() {
		int newMask = forcedUnlockMask;

		for (RadioMessage message : RadioMessage.values())
			newMask |= 1 << message.buttonId();

		if (newMask != forcedUnlockMask) {
			forcedUnlockMask = newMask;
			setDirty();
		}
	}

	public void clearForcedUnlocks() {
		if (forcedUnlockMask != 0) {
			forcedUnlockMask = 0;
			setDirty();
		}
	}

	public boolean markRadioOpened(UUID playerId) {
		// Set.add returns true only the first time a UUID string is added, which is what marks a
		// first opening.
		boolean firstOpen = openedPlayers.add(playerId.toString());

		if (firstOpen)
			setDirty();

		return firstOpen;
	}

	public void resetFirstOpenings() {
		if (!openedPlayers.isEmpty()) {
			openedPlayers.clear();
			setDirty();
		}
	}

	public boolean hasSunbeamTriggered() {
		return sunbeamTriggered;
	}

	public void setSunbeamTriggered() {
		if (sunbeamTriggered)
			return;

		sunbeamTriggered = true;
		setDirty();
	}

	public boolean startSunbeamCountdown(MinecraftServer server) {
		// Refuses while a countdown is running. From the idle -1 or a finished 0, it starts again
		// at 12000 ticks, which is minutes(10) at RadioMessage's rate.
		if (sunbeamCountdown > 0)
			return false;

		sunbeamTriggered = true;
		sunbeamCountdown = 12000;
		setDirty();
		
		SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(server.overworld());
		vars.sunbeamCountdown = sunbeamCountdown;
		vars.markSyncDirty();

		return true;
	}

	public boolean tickSunbeamCountdown(MinecraftServer server) {
		if (sunbeamCountdown <= 0)
			return false;

		// From 1 the count drops to 0: the mirrored map variable becomes -1.0 rather than 0, the
		// data is marked dirty, and true is returned. The next call sees 0 and returns false
		// without change.
		sunbeamCountdown--;

		SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(server.overworld());
		if (sunbeamCountdown > 0) {
			vars.sunbeamCountdown = sunbeamCountdown;
			vars.markSyncDirty();
		} else {
			vars.sunbeamCountdown = -1.0;
			vars.markSyncDirty();
		}

		// Saves the countdown every 20 ticks and once more at its end.
		if (sunbeamCountdown == 0 || sunbeamCountdown % 20 == 0)
			setDirty();

		return sunbeamCountdown == 0;
	}

	public int getSunbeamCountdown() {
		return sunbeamCountdown;
	}

	public boolean isSunbeamCountdownActive() {
		return sunbeamCountdown > 0;
	}
}
