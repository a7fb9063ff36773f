/*
 * Runs the Below Zero map installer as the server is about to start and prints its console
 * message. The chat message is cached only when the result says it should be shown, and every
 * player who then logs in receives it.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.world.dimension.BelowZeroMapInstaller;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

@EventBusSubscriber
public class FirstEnterBelowZeroDimProcedure {
	/**
	 * Shared between the two handlers. It is overwritten on each server start, so a message from
	 * an earlier start in the same JVM never carries over.
	 */
	private static String lastInstallMessage = "";

	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		BelowZeroMapInstaller.InstallResult result = BelowZeroMapInstaller.ensureInstalled(event.getServer());

		if (result.shouldShowToPlayer) {
			lastInstallMessage = result.chatMessage;
		} else {
			lastInstallMessage = "";
		}

		System.out.println(result.consoleMessage);
	}

	@SubscribeEvent
	public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		// An empty cache means the installer marked nothing to show, so logins stay silent.
		if (lastInstallMessage == null || lastInstallMessage.isEmpty())
			return;

		if (event.getEntity() instanceof ServerPlayer player) {
			// Sent as a chat message, not the action bar. It is sent on every login, not just each
			// player's first.
			player.displayClientMessage(Component.literal(lastInstallMessage), false);
		}
	}
}
