/*
 * Ends any Spy Pengling control when a player logs out, so control state does not outlive the
 * connection.
 */
package net.mcreator.se.network;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class SpyPenglingServerEvents {

    private SpyPenglingServerEvents() {
    }

    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // The check skips the handler when the event entity is not a ServerPlayer.
        if (event.getEntity() instanceof ServerPlayer player) {
            SpyPenglingNetwork.stopControl(player, false);
        }
    }
}
