/*
 * Before the server starts, this asks SubnauticaMapInstaller to make sure the map is installed and
 * prints the console message it returns. The chat message is kept only when the result says to
 * show it, and each player who logs in afterwards receives that stored message in chat.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.world.dimension.SubnauticaMapInstaller;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

@EventBusSubscriber
public class FirstEnterSubnauticaDimProcedure {
	/**
	 * Static state shared by both handlers. An empty string means there is nothing to show, and it
	 * is reset on each server start.
	 */
	private static String lastInstallMessage = "";

	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		SubnauticaMapInstaller.InstallResult result = SubnauticaMapInstaller.ensureInstalled(event.getServer());

		if (result.shouldShowToPlayer) {
			lastInstallMessage = result.chatMessage;
		} else {
			lastInstallMessage = "";
		}

		System.out.println(result.consoleMessage);
	}

	@SubscribeEvent
	public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (lastInstallMessage == null || lastInstallMessage.isEmpty()) {
			return;
		}

		if (event.getEntity() instanceof ServerPlayer player) {
			player.displayClientMessage(Component.literal(lastInstallMessage), false);
		}
	}
}
