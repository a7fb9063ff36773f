/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
