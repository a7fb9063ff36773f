/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.nbt;

public record IntArrayTag(int[] value) implements Tag {
    @Override
    public Tag copy() {
        return new IntArrayTag(value.clone());
    }
}
