/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.nbt;

public interface NumericTag extends Tag {
    Number box();

    @Override
    default Tag copy() {
        return this;
    }
}
