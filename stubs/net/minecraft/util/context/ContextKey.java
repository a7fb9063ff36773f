/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.util.context;

public class ContextKey<T> {
    private final net.minecraft.resources.ResourceLocation name;

    public ContextKey(net.minecraft.resources.ResourceLocation name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
