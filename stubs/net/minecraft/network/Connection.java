/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.network;

/** A network connection; the in-process stand-in has no wire. */
public class Connection {
}
