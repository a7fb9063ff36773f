/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

/** The physical side the game runs as: the stand-in always runs a client with its integrated server. */
public final class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;

    private FMLEnvironment() {
    }
}
