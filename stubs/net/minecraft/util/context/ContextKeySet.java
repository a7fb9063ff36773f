/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.util.context;

import java.util.Set;

/** The context keys a kind of context must carry and may carry. */
public record ContextKeySet(Set<ContextKey<?>> required, Set<ContextKey<?>> allowed) {
}
