/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * The server's line to one player's client. In the single-player stand-in the client is in the
 * same process: packets that the client would act on are handed to it here.
 */
public class ServerGamePacketListenerImpl {
    private final MinecraftServer server;
    public final ServerPlayer player;
    private static ClientLink clientLink;

    /** What the in-process client does with what the server sends it. */
    public interface ClientLink {
        void packet(ServerPlayer player, Packet<?> packet);

        void openScreen(ServerPlayer player, AbstractContainerMenu menu, Component title, RegistryFriendlyByteBuf extraData);

        void closeScreen(ServerPlayer player);
    }

    public static void setClientLink(ClientLink link) {
        clientLink = link;
    }

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.player = player;
    }

    public void send(Packet<?> packet) {
        if (packet instanceof net.minecraft.network.protocol.game.ClientboundSoundPacket sound)
            player.hearSound(sound.getSound().value(), sound.getSource(), sound.getX(), sound.getY(), sound.getZ(), sound.getVolume(), sound.getPitch());
        else if (packet instanceof net.minecraft.network.protocol.game.ClientboundSoundEntityPacket sound)
            player.hearSound(sound.sound().value(), sound.source(), player.getX(), player.getY(), player.getZ(), sound.volume(), sound.pitch());
        if (clientLink != null) clientLink.packet(player, packet);
    }

    public void teleport(double x, double y, double z, float yRot, float xRot) {
        player.teleportTo(x, y, z);
        player.setYRot(yRot);
        player.setXRot(xRot);
    }

    public void openScreen(AbstractContainerMenu menu, Component title, RegistryFriendlyByteBuf extraData) {
        server.print("[Screen] " + title.getString());
        if (clientLink != null) clientLink.openScreen(player, menu, title, extraData);
    }

    public void closeScreen() {
        if (clientLink != null) clientLink.closeScreen(player);
    }
}
