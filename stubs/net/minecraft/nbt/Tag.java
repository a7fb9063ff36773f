/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.nbt;

/** A value of the host's tag format. */
public interface Tag {
    Tag copy();
}
