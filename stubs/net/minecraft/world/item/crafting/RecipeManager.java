/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraft.world.item.crafting.display.RecipeDisplayId;
import net.minecraft.world.item.crafting.display.ShapedCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.ShapelessCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplay;

/** The server's recipes, and the numbered displays the recipe book shows of them. */
public class RecipeManager {
    /**
     * Keeps recipes by key in insertion order, plus a flat list of display entries whose ids are
     * their positions in that list; add fills both. The constructor loads only crafting recipes
     * from the mod's data folder, where the game loads recipes from data packs on reload.
     */
    private final Map<ResourceKey<Recipe<?>>, RecipeHolder<?>> recipes = new LinkedHashMap<>();
    private final List<ServerDisplayInfo> displays = new ArrayList<>();

    public record ServerDisplayInfo(RecipeDisplayEntry display, RecipeHolder<?> parent) {
    }

    /** Reads the crafting recipes in the mod's data: data/NAMESPACE/recipe/PATH.json. */
    public RecipeManager() {
        try {
            Path data = net.minecraft.server.Dimensions.modData();
            if (data == null) return;
            try (Stream<Path> files = Files.walk(data)) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                    Path rel = data.relativize(p);
                    if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipe")) continue;
                    String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/').replace(".json", "");
                    Crafting recipe = Crafting.read(new JsonParser().parse(Files.readString(p)).getAsJsonObject());
                    if (recipe != null) add(new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path)), recipe));
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not read the recipes", e);
        }
    }

    /** A crafting table's recipe: the ingredients it takes, what it makes, what the book shows of it and its book category. */
    public record Crafting(List<Ingredient> ingredients, ItemStack result, RecipeDisplay shown, RecipeBookCategory recipeBookCategory) implements Recipe<Object> {
        @Override
        public List<RecipeDisplay> display() {
            return List.of(shown);
        }

        /** minecraft:crafting_shapeless (ingredients) or minecraft:crafting_shaped (pattern and key), each ingredient an item id; null for other types. */
        static Crafting read(JsonObject json) {
            String type = json.get("type").getAsString();
            JsonObject r = json.getAsJsonObject("result");
            ItemStack result = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(r.get("id").getAsString())), r.has("count") ? r.get("count").getAsInt() : 1);
            List<JsonElement> cells = new ArrayList<>();
            JsonArray pattern = json.getAsJsonArray("pattern");
            if (type.equals("minecraft:crafting_shapeless")) for (JsonElement e : json.getAsJsonArray("ingredients")) cells.add(e);
            else if (type.equals("minecraft:crafting_shaped")) for (JsonElement row : pattern) for (char c : row.getAsString().toCharArray()) cells.add(json.getAsJsonObject("key").get(String.valueOf(c)));
            else return null;
            List<Ingredient> ingredients = new ArrayList<>();
            List<SlotDisplay> slots = new ArrayList<>();
            for (JsonElement cell : cells) {
                if (cell == null) {
                    slots.add(SlotDisplay.Empty.INSTANCE);
                    continue;
                }
                // Each cell must be one item id string; unlike the game, a tag or a list of items
                // is not read here.
                ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(cell.getAsString())));
                ingredients.add(Ingredient.of(stack.getItem()));
                slots.add(new SlotDisplay.ItemStackSlotDisplay(stack));
            }
            SlotDisplay made = new SlotDisplay.ItemStackSlotDisplay(result);
            // The crafting-station slot is left empty, where the game shows a crafting table.
            RecipeDisplay shown = pattern == null ? new ShapelessCraftingRecipeDisplay(slots, made, SlotDisplay.Empty.INSTANCE)
                    : new ShapedCraftingRecipeDisplay(pattern.get(0).getAsString().length(), pattern.size(), slots, made, SlotDisplay.Empty.INSTANCE);
            RecipeBookCategory category = switch (json.has("category") ? json.get("category").getAsString() : "misc") {
                case "building" -> RecipeBookCategories.CRAFTING_BUILDING_BLOCKS;
                case "redstone" -> RecipeBookCategories.CRAFTING_REDSTONE;
                case "equipment" -> RecipeBookCategories.CRAFTING_EQUIPMENT;
                default -> RecipeBookCategories.CRAFTING_MISC;
            };
            return new Crafting(List.copyOf(ingredients), result, shown, category);
        }
    }

    /** Host side: adds a recipe as the data pack would, numbering its displays. */
    public void add(RecipeHolder<?> holder) {
        recipes.put(holder.id(), holder);
        for (RecipeDisplay display : holder.value().display()) {
            // Group and crafting requirements are always left empty here, where the game fills
            // them from the recipe.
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
