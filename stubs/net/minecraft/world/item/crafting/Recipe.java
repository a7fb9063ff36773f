/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.crafting.display.RecipeDisplay;

/** A recipe: what the recipe book shows of it, and its book category. */
public interface Recipe<T> {
    default List<RecipeDisplay> display() {
        return List.of();
    }

    default RecipeBookCategory recipeBookCategory() {
        return RecipeBookCategories.CRAFTING_MISC;
    }
}
