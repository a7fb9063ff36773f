/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * A loot table read from data/NAMESPACE/loot_table/PATH.json: pools with a number of rolls and weighted
 * item entries, each entry optionally with a minecraft:set_count function.
 */
public class LootTable {
    public static final LootTable EMPTY = new LootTable(List.of());
    private final List<Pool> pools;

    private LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    /** The table in the data files under this key, or EMPTY when there is none. */
    public static LootTable load(ResourceKey<LootTable> key) {
        ResourceLocation id = key.location();
        String file = "data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json";
        try (InputStream in = LootTable.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return EMPTY;
            JsonObject json = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            List<Pool> pools = new ArrayList<>();
            if (json.has("pools")) for (JsonElement p : json.getAsJsonArray("pools")) pools.add(Pool.read(p.getAsJsonObject()));
            return new LootTable(List.copyOf(pools));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The params are ignored here, so no loot conditions or luck apply, unlike Minecraft, which
     * evaluates them while rolling.
     */
    public List<ItemStack> getRandomItems(LootParams params, long seed) {
        RandomSource random = RandomSource.create(seed);
        List<ItemStack> out = new ArrayList<>();
        for (Pool pool : pools) pool.roll(random, out);
        return out;
    }

    /** Puts the rolled items into random empty slots of the container. */
    public void fill(Container container, LootParams params, long seed) {
        RandomSource random = RandomSource.create(seed);
        List<ItemStack> items = getRandomItems(params, random.nextLong());
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < container.getContainerSize(); i++) if (container.getItem(i).isEmpty()) empty.add(i);
        // Each stack goes whole into one free slot and stacks beyond the free slots are dropped,
        // unlike Minecraft, which splits stacks across empty slots.
        for (ItemStack stack : items) {
            if (empty.isEmpty()) break;
            container.setItem(empty.remove(random.nextInt(empty.size())), stack);
        }
        container.setChanged();
    }

    private record Range(int min, int max) {
        static Range read(JsonElement e) {
            if (e.isJsonPrimitive()) return new Range(e.getAsInt(), e.getAsInt());
            JsonObject o = e.getAsJsonObject();
            return new Range(o.get("min").getAsInt(), o.get("max").getAsInt());
        }

        int sample(RandomSource random) {
            return min + random.nextInt(max - min + 1);
        }
    }

    private record Entry(ResourceLocation item, int weight, Range count) {
    }

    private record Pool(Range rolls, List<Entry> entries) {
        static Pool read(JsonObject json) {
            List<Entry> entries = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray("entries")) {
                JsonObject o = e.getAsJsonObject();
                Range count = new Range(1, 1);
                if (o.has("functions")) for (JsonElement f : o.getAsJsonArray("functions"))
                    if (f.getAsJsonObject().get("function").getAsString().endsWith("set_count")) count = Range.read(f.getAsJsonObject().get("count"));
                entries.add(new Entry(ResourceLocation.parse(o.get("name").getAsString()), o.has("weight") ? o.get("weight").getAsInt() : 1, count));
            }
            return new Pool(json.has("rolls") ? Range.read(json.get("rolls")) : new Range(1, 1), List.copyOf(entries));
        }

        void roll(RandomSource random, List<ItemStack> out) {
            int total = entries.stream().mapToInt(Entry::weight).sum();
            for (int r = rolls.sample(random); r > 0 && total > 0; r--) {
                int pick = random.nextInt(total);
                for (Entry entry : entries) {
                    pick -= entry.weight();
                    if (pick < 0) {
                        out.add(new ItemStack(BuiltInRegistries.ITEM.getValue(entry.item()), entry.count().sample(random)));
                        break;
                    }
                }
            }
        }
    }
}
