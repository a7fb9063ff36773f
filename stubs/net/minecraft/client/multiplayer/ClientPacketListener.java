/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.multiplayer;

/** The client's connection to the server, present while the client is in a world. */
public class ClientPacketListener {
}
