/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.item.crafting;

/**
 * Recipe book categories, each a bare object told apart only by identity; unlike the game, this
 * stub registers none of them under an id.
 */
public class RecipeBookCategories {
    public static final RecipeBookCategory CRAFTING_BUILDING_BLOCKS = new RecipeBookCategory();
    public static final RecipeBookCategory CRAFTING_REDSTONE = new RecipeBookCategory();
    public static final RecipeBookCategory CRAFTING_EQUIPMENT = new RecipeBookCategory();
    public static final RecipeBookCategory CRAFTING_MISC = new RecipeBookCategory();
    public static final RecipeBookCategory FURNACE_FOOD = new RecipeBookCategory();
    public static final RecipeBookCategory FURNACE_BLOCKS = new RecipeBookCategory();
    public static final RecipeBookCategory FURNACE_MISC = new RecipeBookCategory();
    public static final RecipeBookCategory BLAST_FURNACE_BLOCKS = new RecipeBookCategory();
    public static final RecipeBookCategory BLAST_FURNACE_MISC = new RecipeBookCategory();
    public static final RecipeBookCategory SMOKER_FOOD = new RecipeBookCategory();
    public static final RecipeBookCategory STONECUTTER = new RecipeBookCategory();
    public static final RecipeBookCategory SMITHING = new RecipeBookCategory();
    public static final RecipeBookCategory CAMPFIRE = new RecipeBookCategory();
}
