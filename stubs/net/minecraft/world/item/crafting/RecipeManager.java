/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraft.world.item.crafting.display.RecipeDisplayId;

/** The server's recipes, and the numbered displays the recipe book shows of them. */
public class RecipeManager {
    private final Map<ResourceKey<Recipe<?>>, RecipeHolder<?>> recipes = new LinkedHashMap<>();
    private final List<ServerDisplayInfo> displays = new ArrayList<>();

    public record ServerDisplayInfo(RecipeDisplayEntry display, RecipeHolder<?> parent) {
    }

    /** Host side: adds a recipe as the data pack would, numbering its displays. */
    public void add(RecipeHolder<?> holder) {
        recipes.put(holder.id(), holder);
        for (RecipeDisplay display : holder.value().display()) {
            RecipeDisplayEntry entry = new RecipeDisplayEntry(new RecipeDisplayId(displays.size()), display, java.util.OptionalInt.empty(), holder.value().recipeBookCategory(), java.util.Optional.empty());
            displays.add(new ServerDisplayInfo(entry, holder));
        }
    }

    public Collection<RecipeHolder<?>> getRecipes() {
        return List.copyOf(recipes.values());
    }

    public java.util.Optional<RecipeHolder<?>> byKey(ResourceKey<Recipe<?>> id) {
        return java.util.Optional.ofNullable(recipes.get(id));
    }

    public void listDisplaysForRecipe(ResourceKey<Recipe<?>> id, Consumer<RecipeDisplayEntry> output) {
        for (ServerDisplayInfo info : displays) if (info.parent().id().equals(id)) output.accept(info.display());
    }

    public ServerDisplayInfo getRecipeFromDisplay(RecipeDisplayId id) {
        return id.index() >= 0 && id.index() < displays.size() ? displays.get(id.index()) : null;
    }
}
