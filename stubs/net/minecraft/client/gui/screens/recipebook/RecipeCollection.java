/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.gui.screens.recipebook;

import java.util.List;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;

/** A group of recipe book entries. */
public class RecipeCollection {
    private final List<RecipeDisplayEntry> entries;

    public RecipeCollection(List<RecipeDisplayEntry> entries) {
        this.entries = entries;
    }

    public List<RecipeDisplayEntry> getRecipes() {
        return entries;
    }
}
