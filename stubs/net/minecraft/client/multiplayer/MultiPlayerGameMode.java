/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

/** Sends the player's menu actions to the server, which runs them on its open menu. */
public class MultiPlayerGameMode {
    private final LocalPlayer player;

    public MultiPlayerGameMode(LocalPlayer player) {
        this.player = player;
    }

    public void handleInventoryButtonClick(int containerId, int buttonId) {
        ServerPlayer server = player.server();
        server.getServer().execute(() -> {
            if (server.containerMenu.containerId == containerId && server.containerMenu.stillValid(server) && server.containerMenu.clickMenuButton(server, buttonId))
                server.containerMenu.broadcastChanges();
        });
    }
}
