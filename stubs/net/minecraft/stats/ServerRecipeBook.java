/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.stats;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

/** The recipes a server player has unlocked. */
public class ServerRecipeBook {
    private final Set<ResourceKey<Recipe<?>>> known = new LinkedHashSet<>();

    /** Every recipe unlocked, as the server sends the list to the player's client. */
    public Set<ResourceKey<Recipe<?>>> known() {
        return java.util.Collections.unmodifiableSet(known);
    }

    public boolean contains(ResourceKey<Recipe<?>> recipe) {
        return known.contains(recipe);
    }

    public boolean add(ResourceKey<Recipe<?>> recipe) {
        return known.add(recipe);
    }

    public boolean remove(ResourceKey<Recipe<?>> recipe) {
        return known.remove(recipe);
    }
}
