/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.recipebook.RecipeCollection;

/** The recipes the client knows are unlocked, grouped as the recipe book shows them. */
public class ClientRecipeBook {
    private List<RecipeCollection> collections = new ArrayList<>();

    public List<RecipeCollection> getCollections() {
        return collections;
    }

    public void setCollections(List<RecipeCollection> collections) {
        this.collections = collections;
    }
}
