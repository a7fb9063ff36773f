/*
 * Mirrors the Below Zero flow for the Subnautica map. SubnauticaMapInstaller runs once as the
 * server is about to start, and its console message is printed. If the result should reach
 * players, its chat message is cached for every later login.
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
     * Written only by the server-start handler and read on each login. It is cleared on every
     * start, so a message is shown only for the run in which the installer produced one.
     */
    private static String lastInstallMessage = "";

    @SubscribeEvent
    public static void onServerAboutToStart(ServerAboutToStartEvent event) {
        SubnauticaMapInstaller.InstallResult result = SubnauticaMapInstaller.ensureInstalled(event.getServer());

        // When the installer reports nothing to show, the cache is emptied so that a stale message
        // from an earlier start is not sent.
        if (!result.shouldShowToPlayer) {
            lastInstallMessage = "";
        } else {
            lastInstallMessage = result.chatMessage;
        }

        System.out.println(result.consoleMessage);
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // The null check covers a null chat message copied from the result. Empty means stay
        // silent.
        if (lastInstallMessage == null || lastInstallMessage.isEmpty())
            return;

        if (event.getEntity() instanceof ServerPlayer player) {
            // Every player who logs in receives the message in chat, including players who rejoin.
            player.displayClientMessage(Component.literal(lastInstallMessage), false);
        }
    }
}
