/*
 * Starts radio sound playback for a player and keeps that player busy until the duration has
 * passed, so a second message cannot start over one still playing. Playback state lives in a
 * static in-memory map keyed by player UUID. It is measured against the overworld game time, and
 * expired entries are dropped lazily whenever the state is read. tryPlay adds each message's side
 * effects: unlocking its PDA ping and, for SUNBEAM, starting the world's Sunbeam countdown.
 */
package net.mcreator.se.radio;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.pda.PDADataUtil;
import net.mcreator.se.pda.PDAPing;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class RadioPlaybackManager {
	/**
	 * Reported by getActiveMessageId while the intro sound plays; -1 there means nothing is
	 * playing, and real messages use their button ids from 0 up.
	 */
	public static final int INTRO_MESSAGE_ID = -2;
	private static final int INTRO_DURATION_TICKS = 205;
	private static final Map<UUID, Playback> ACTIVE_PLAYBACKS = new HashMap<>();

	private RadioPlaybackManager() {
	}

	public static boolean playFirstOpenSound(ServerPlayer player) {
		return startPlayback(player, INTRO_MESSAGE_ID, "se:radio_openfirsttime", INTRO_DURATION_TICKS);
	}

	public static boolean tryPlay(ServerPlayer player, RadioMessage message) {
		if (message == null)
			return false;

		boolean started = startPlayback(player, message.buttonId(), message.sound().toString(), message.durationTicks());

		// Side effects run only when playback actually started, so pressing SUNBEAM while busy
		// unlocks nothing and starts no countdown.
		if (started && message == RadioMessage.SUNBEAM) {
			PDADataUtil.unlockPing(player, PDAPing.SUNBEAM_LANDING.id());
			PDADataUtil.setPingEnabled(player, PDAPing.SUNBEAM_LANDING.id(), true);

			RadioWorldData data = RadioWorldData.get(player.getServer());
			data.startSunbeamCountdown(player.getServer());
			SeModVariables.MapVariables.get(player.level()).startedtimer = true;
			SeModVariables.MapVariables.get(player.level()).markSyncDirty();
		}

		if (started && message.hasPing())
			PDADataUtil.unlockPing(player, message.ping().id());

		return started;
	}

	public static boolean isBusy(ServerPlayer player) {
		return getRemainingTicks(player) > 0;
	}

	public static int getActiveMessageId(ServerPlayer player) {
		Playback playback = getValidPlayback(player);
		return playback == null ? -1 : playback.messageId;
	}

	public static int getRemainingTicks(ServerPlayer player) {
		Playback playback = getValidPlayback(player);
		if (playback == null)
			return 0;

		long remaining = playback.busyUntilTick - currentTick(player.getServer());

		// Clamps to 0..Integer.MAX_VALUE before narrowing the long difference to int.
		return (int) Math.max(0L, Math.min(Integer.MAX_VALUE, remaining));
	}

	private static boolean startPlayback(ServerPlayer player, int messageId, String soundId, int durationTicks) {
		if (player.getServer() == null)
			return false;

		if (isBusy(player))
			return false;

		// Math.max keeps the player busy for at least one tick even with a zero or negative
		// duration. For example, at game time 1000 with duration 247, the player is busy until
		// 1247.
		long busyUntil = currentTick(player.getServer()) + Math.max(1, durationTicks);
		ACTIVE_PLAYBACKS.put(player.getUUID(), new Playback(messageId, busyUntil));

		// Plays only to this player, in the voice sound category.
		String command = "playsound " + soundId + " voice @s ~ ~ ~ 1 1 1";
		player.getServer().getCommands().performPrefixedCommand(player.createCommandSourceStack().withPermission(2).withSuppressedOutput(), command);

		return true;
	}

	private static Playback getValidPlayback(ServerPlayer player) {
		Playback playback = ACTIVE_PLAYBACKS.get(player.getUUID());
		if (playback == null)
			return null;

		// An entry whose end tick has been reached is removed here, so from that tick on isBusy is
		// false and getActiveMessageId returns -1.
		if (playback.busyUntilTick <= currentTick(player.getServer())) {
			ACTIVE_PLAYBACKS.remove(player.getUUID());
			return null;
		}

		return playback;
	}

	private static long currentTick(MinecraftServer server) {
		// With no server, every time reads as 0.
		return server == null ? 0L : server.overworld().getGameTime();
	}

	private record Playback(int messageId, long busyUntilTick) {
	}
}
