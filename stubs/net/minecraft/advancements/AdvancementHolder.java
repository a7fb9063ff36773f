/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.advancements;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/** An advancement loaded from data: its id, title, whether it is announced in chat, and its criteria. */
public record AdvancementHolder(ResourceLocation id, String title, boolean announceToChat, Set<String> criteria) {
}
