/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.network.protocol;

/** A message from the server to a client. */
public interface Packet<T> {
}
