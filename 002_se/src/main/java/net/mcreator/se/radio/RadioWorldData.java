/*
 * Stores radio progress for the whole server in the overworld's saved data: ticks elapsed since
 * the timer started, UUID strings of players who have opened the radio, a bitmask of
 * force-unlocked messages, and whether the timer has started. A message counts as unlocked if its
 * forced bit is set or the started timer has passed its unlock time. Mutators call setDirty only
 * when something changed, which marks the data for saving.
 */
package net.mcreator.se.radio;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class RadioWorldData extends SavedData {
	/**
	 * Every field is optional in the codec, so missing keys load as 0, an empty list, mask 0 and
	 * false; the opened set is written as a list.
	 */
	public static final SavedDataType<RadioWorldData> TYPE =
			new SavedDataType<>(
					"se_radio_world",
					RadioWorldData::new,
					RecordCodecBuilder.create(instance -> instance.group(
							Codec.LONG.optionalFieldOf("elapsed_ticks", 0L).forGetter(data -> data.elapsedTicks),
							Codec.STRING.listOf().optionalFieldOf("opened_players", List.of()).forGetter(data -> new ArrayList<>(data.openedPlayers)),
							Codec.INT.optionalFieldOf("forced_unlock_mask", 0).forGetter(data -> data.forcedUnlockMask),
							Codec.BOOL.optionalFieldOf("timer_started", false).forGetter(data -> data.timerStarted)
					).apply(instance, (elapsed, openedList, mask, started) -> new RadioWorldData(elapsed, openedList, mask, started)))
			);

	private long elapsedTicks;
	private final Set<String> openedPlayers;
	private int forcedUnlockMask;
	private boolean timerStarted;

	public RadioWorldData() {
		this(0L, List.of(), 0, false);
	}

	public RadioWorldData(long elapsedTicks, List<String> openedPlayers, int forcedUnlockMask, boolean timerStarted) {
		this.elapsedTicks = Math.max(0L, elapsedTicks);
		this.openedPlayers = new HashSet<>(openedPlayers);
		this.forcedUnlockMask = forcedUnlockMask;
		this.timerStarted = timerStarted;
	}

	public static RadioWorldData get(MinecraftServer server) {
		return server.overworld().getDataStorage().computeIfAbsent(TYPE);
	}

	public void startTimer() {
		if (timerStarted) {
			return;
		}
		// A second call returns early, so the count is zeroed just once.
		elapsedTicks = 0;
		timerStarted = true;
		setDirty();
	}

	public boolean hasTimerStarted() {
		return timerStarted;
	}

	public void tick() {
		if (!timerStarted) {
			return;
		}
		elapsedTicks++;
		// Dirty is flagged only on multiples of 20 ticks rather than every tick.
		if (elapsedTicks % 20L == 0L) {
			setDirty();
		}
	}

	public long getElapsedTicks() {
		return elapsedTicks;
	}

	public int getUnlockedMask() {
		int timedUnlockMask = 0;
		if (timerStarted) {
			timedUnlockMask = RadioMessage.createUnlockedMask(elapsedTicks);
		}
		return timedUnlockMask | forcedUnlockMask;
	}

	public boolean isUnlocked(RadioMessage message) {
		if (message == null) {
			return false;
		}
		// Bit n matches button id n, as in createUnlockedMask; for example, WARPER with id 9 uses
		// bit 512.
		int messageBit = 1 << message.buttonId();
		boolean commandUnlocked = (forcedUnlockMask & messageBit) != 0;
		boolean timerUnlocked = timerStarted && message.isUnlocked(elapsedTicks);
		return commandUnlocked || timerUnlocked;
	}

	public boolean forceUnlock(RadioMessage message) {
		if (message == null) {
			return false;
		}
		int messageBit = 1 << message.buttonId();
		if ((forcedUnlockMask & messageBit) != 0) {
			return false;
		}
		forcedUnlockMask |= messageBit;
		setDirty();
		return true;
	}

	public void forceUnlockAll() {
		int newMask = forcedUnlockMask;
		for (RadioMessage message : RadioMessage.values()) {
			newMask |= (1 << message.buttonId());
		}
		// Nothing changes when all bits were already forced, which avoids a needless save.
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

	/**
	 * Returns true only the first time a given UUID is added, until resetFirstOpenings clears the
	 * set.
	 */
	public boolean markRadioOpened(UUID playerId) {
		boolean firstOpen = openedPlayers.add(playerId.toString());
		if (firstOpen) {
			setDirty();
		}
		return firstOpen;
	}

	public void resetFirstOpenings() {
		if (!openedPlayers.isEmpty()) {
			openedPlayers.clear();
			setDirty();
		}
	}
}
