/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.dimension;

/** A dimension's type: its bottom and height. */
public record DimensionType(int minY, int height) {
}
