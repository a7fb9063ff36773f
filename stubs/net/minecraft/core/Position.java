/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.core;

public interface Position {
    double x();

    double y();

    double z();
}
