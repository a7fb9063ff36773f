/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.biome;

/** A biome; the stand-in's biomes are named by their registry ids alone. */
public class Biome {
}
