/*
 * Allows one radio sound per player at a time, tracked in a map from player UUID to the message id
 * and the overworld game tick when playback ends. startPlayback refuses while the player is busy,
 * records the end tick, then plays the sound to the player through a permission-level-2 playsound
 * command. Expired entries are removed lazily when getValidPlayback sees them, and the busy,
 * remaining-tick and active-id queries all go through it.
 */
package net.mcreator.se.radio;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class RadioPlaybackManager {
	public static final int INTRO_MESSAGE_ID = -2;
	private static final int INTRO_DURATION_TICKS = 205;
	private static final Map<UUID, Playback> ACTIVE_PLAYBACKS = new HashMap<>();

	private RadioPlaybackManager() {
	}

	public static boolean tryPlay(ServerPlayer player, RadioMessage message) {
		if (message == null) {
			return false;
		}
		return startPlayback(player, message.buttonId(), message.sound().toString(), message.durationTicks());
	}

	public static boolean playFirstOpenSound(ServerPlayer player) {
		return startPlayback(player, INTRO_MESSAGE_ID, "se:radio_openfirsttime", INTRO_DURATION_TICKS);
	}

	public static boolean isBusy(ServerPlayer player) {
		return getRemainingTicks(player) > 0;
	}

	public static int getActiveMessageId(ServerPlayer player) {
		Playback playback = getValidPlayback(player);
		// -1 means nothing is playing, while the intro reports -2.
		return playback == null ? -1 : playback.messageId;
	}

	public static int getRemainingTicks(ServerPlayer player) {
		Playback playback = getValidPlayback(player);
		if (playback == null) {
			return 0;
		}
		long remaining = playback.busyUntilTick - currentTick(player.getServer());
		// Clamped to 0..Integer.MAX_VALUE before the int cast.
		return (int) Math.max(0L, Math.min(Integer.MAX_VALUE, remaining));
	}

	private static boolean startPlayback(ServerPlayer player, int messageId, String soundId, int durationTicks) {
		if (player.getServer() == null || isBusy(player)) {
			return false;
		}
		// Example: at game time 1000, a 247-tick message makes the player busy until tick 1247; a
		// zero or negative duration still blocks for 1 tick.
		long busyUntil = currentTick(player.getServer()) + Math.max(1, durationTicks);
		ACTIVE_PLAYBACKS.put(player.getUUID(), new Playback(messageId, busyUntil));
		String command = "playsound " + soundId + " voice @s ~ ~ ~ 1 1 1";
		player.getServer().getCommands().performPrefixedCommand(
				player.createCommandSourceStack().withPermission(2).withSuppressedOutput(), command);
		return true;
	}

	private static Playback getValidPlayback(ServerPlayer player) {
		Playback playback = ACTIVE_PLAYBACKS.get(player.getUUID());
		if (playback == null) {
			return null;
		}
		if (playback.busyUntilTick <= currentTick(player.getServer())) {
			ACTIVE_PLAYBACKS.remove(player.getUUID());
			return null;
		}
		return playback;
	}

	private static long currentTick(MinecraftServer server) {
		return server == null ? 0L : server.overworld().getGameTime();
	}

	private record Playback(int messageId, long busyUntilTick) {
	}
}
