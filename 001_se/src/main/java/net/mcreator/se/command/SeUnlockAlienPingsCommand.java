/*
 * Registers an operator-only command with three forms for Architect pings on the calling player:
 * unlocking one ping by id, unlocking every ping in ArchitectPingCatalog, or listing the catalog.
 * Each form needs a player source, so getPlayerOrException makes the command fail for console
 * callers. Unlocks go through PDADataUtil.unlockArchitectPing, whose boolean result is treated as
 * "newly unlocked". That result drives both the chat feedback and whether PDAPingNetwork plays the
 * ping sound. Return values pass counts, or 1 or 0, back to the dispatcher.
 */
package net.mcreator.se.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.se.pda.ArchitectPingCatalog;
import net.mcreator.se.pda.PDADataUtil;
import net.mcreator.se.pda.network.PDAPingNetwork;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "se")
public final class SeUnlockAlienPingsCommand {
	/**
	 * Unlocking this ping id never plays a sound, either on its own or in the bulk unlock.
	 */
	private static final String SANCTUARY_ZERO_ID = "sanctuary_zero";

	private SeUnlockAlienPingsCommand() {
	}

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(
				Commands.literal("seunlockalienpings")
						.requires(source -> source.hasPermission(4))
						.then(Commands.literal("all")
								.executes(context -> unlockAll(context.getSource().getPlayerOrException())))
						.then(Commands.literal("list")
								.executes(context -> showList(context.getSource().getPlayerOrException())))
						.then(Commands.argument("ping", StringArgumentType.word())
								.suggests((context, builder) -> SharedSuggestionProvider.suggest(suggestionIds(), builder))
								.executes(context -> unlockOne(
										context.getSource().getPlayerOrException(),
										StringArgumentType.getString(context, "ping")
								)))
		);
	}

	private static int unlockOne(ServerPlayer player, String id) {
		// An id that is not in the catalog gives null. The player is then told the id is unknown
		// and pointed to the list form, and the command returns 0.
		ArchitectPingCatalog.ArchitectPing ping = ArchitectPingCatalog.byId(id);
		if (ping == null) {
			player.sendSystemMessage(Component.literal("Unknown Architect ping: " + id).withStyle(ChatFormatting.RED));
			player.sendSystemMessage(Component.literal("Use /seunlockalienpings list").withStyle(ChatFormatting.GRAY));
			return 0;
		}

		boolean unlocked = PDADataUtil.unlockArchitectPing(player, ping.id(), false);
		// A false result means nothing new was unlocked; the message treats this as already
		// unlocked and returns 0 without any sound.
		if (!unlocked) {
			player.sendSystemMessage(Component.literal("\u25c8  " + ping.displayName() + " is already unlocked.").withStyle(ChatFormatting.YELLOW));
			return 0;
		}

		// Every newly unlocked ping except sanctuary_zero triggers the sound, which is sent to the
		// player through PDAPingNetwork.
		if (!SANCTUARY_ZERO_ID.equals(ping.id())) {
			PDAPingNetwork.playSound(player, "se:alan_ping");
		}
		player.sendSystemMessage(Component.literal("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501").withStyle(ChatFormatting.GREEN));
		player.sendSystemMessage(Component.literal("  ARCHITECT SIGNAL FORCE-UNLOCKED").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
		player.sendSystemMessage(Component.literal("  " + ping.displayName()).withStyle(ChatFormatting.WHITE));
		player.sendSystemMessage(Component.literal("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501").withStyle(ChatFormatting.GREEN));
		return 1;
	}

	private static int unlockAll(ServerPlayer player) {
		// Only pings that are newly unlocked are counted; pings that were already unlocked are
		// skipped silently. A second run therefore returns 0.
		int unlockedCount = 0;
		boolean sanctuaryZeroUnlocked = false;
		for (ArchitectPingCatalog.ArchitectPing ping : ArchitectPingCatalog.values()) {
			if (PDADataUtil.unlockArchitectPing(player, ping.id(), false)) {
				unlockedCount++;
				if (SANCTUARY_ZERO_ID.equals(ping.id())) {
					sanctuaryZeroUnlocked = true;
				}
			}
		}

		// The whole batch plays at most one sound, and none at all if sanctuary_zero was among the
		// new unlocks. For example, if two pings are new and one of them is sanctuary_zero, the
		// count is 2 but no sound plays.
		if (unlockedCount > 0 && !sanctuaryZeroUnlocked) {
			PDAPingNetwork.playSound(player, "se:alan_ping");
		}
		player.sendSystemMessage(Component.literal("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501").withStyle(ChatFormatting.GREEN));
		player.sendSystemMessage(Component.literal("  ARCHITECT DATABASE OVERRIDE").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
		// This shows new unlocks against the catalog size; with a 10-ping catalog of which 7 were
		// already unlocked, it reads "3 / 10 new signals unlocked".
		player.sendSystemMessage(Component.literal("  " + unlockedCount + " / " + ArchitectPingCatalog.values().size() + " new signals unlocked").withStyle(ChatFormatting.WHITE));
		player.sendSystemMessage(Component.literal("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501").withStyle(ChatFormatting.GREEN));
		return unlockedCount;
	}

	private static int showList(ServerPlayer player) {
		player.sendSystemMessage(Component.literal("\u2554\u2550\u2550 ARCHITECT SIGNAL CATALOG \u2550\u2550\u2557").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
		for (ArchitectPingCatalog.ArchitectPing ping : ArchitectPingCatalog.values()) {
			// Pings marked externalStart get fixed timing text, while the others show their
			// delayMinutes counted from Al-An.
			String timing = ping.externalStart()
					? "External start: 5 min in Below Zero"
					: ping.delayMinutes() + " min after Al-An";
			player.sendSystemMessage(Component.literal("\u25c6 ").withStyle(ChatFormatting.GREEN)
					.append(Component.literal(ping.id()).withStyle(ChatFormatting.WHITE))
					.append(Component.literal("  [" + timing + "]").withStyle(ChatFormatting.GRAY)));
		}
		player.sendSystemMessage(Component.literal("Use /seunlockalienpings <id> or /seunlockalienpings all").withStyle(ChatFormatting.AQUA));
		// The result is the number of catalog entries listed, not 1.
		return ArchitectPingCatalog.values().size();
	}

	/**
	 * The list is rebuilt on every suggestion request, so it always follows the current catalog
	 * contents.
	 */
	private static List<String> suggestionIds() {
		List<String> suggestions = new ArrayList<>();
		suggestions.add("all");
		suggestions.add("list");
		for (ArchitectPingCatalog.ArchitectPing ping : ArchitectPingCatalog.values()) {
			suggestions.add(ping.id());
		}
		return suggestions;
	}
}
