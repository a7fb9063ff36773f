/*
 * Checks that two sample items are registered under the se namespace. It then checks that every
 * creative tab lists only se items and that each tab lists exactly the expected number of them.
 */
package net.mcreator.se.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.TreeMap;
import net.mcreator.se.init.SeModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Job 1: the items are registered under se: and every tab of the mod lists its items, each once. */
class ItemRegistryAndTabsTest {
    @Test
    void everyTabIsBuiltWithItsRegisteredItems() {
        // The server is started only so that the registries and tabs exist; nothing in the world
        // is used.
        Main.startServer(null);
        assertEquals(ResourceLocation.fromNamespaceAndPath("se", "scanner"), BuiltInRegistries.ITEM.getKey(SeModItems.SCANNER.get()));
        assertEquals(ResourceLocation.fromNamespaceAndPath("se", "base_hull"), BuiltInRegistries.ITEM.getKey(SeModItems.BASE_HULL.get()));
        Map<String, Integer> sizes = new TreeMap<>();
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            // Every registered tab is checked, including the minecraft ones, which must also list
            // only se items here.
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
            for (ItemStack stack : tab.getDisplayItems())
                assertEquals("se", BuiltInRegistries.ITEM.getKey(stack.getItem()).getNamespace(), id + " lists " + stack);
            // The TreeMap sorts the sizes by tab id, so a failing comparison prints them in a
            // stable order.
            sizes.put(id.toString(), tab.getDisplayItems().size());
        }
        // Map equality also fails if any other tab is registered, or if any of these is missing.
        assertEquals(Map.ofEntries(Map.entry("se:subnautica_creatures", 84), Map.entry("se:subnautica_2", 29), Map.entry("se:subnautica_blocks", 88),
                Map.entry("se:modded_creatures", 3), Map.entry("se:flora", 132), Map.entry("se:fish", 32), Map.entry("se:resources", 32), Map.entry("se:plushy", 1),
                Map.entry("se:equipment", 55), Map.entry("se:precursor", 44), Map.entry("minecraft:spawn_eggs", 116), Map.entry("minecraft:combat", 9),
                Map.entry("minecraft:food_and_drinks", 3)), sizes);
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ResourceLocation.parse("se:equipment")).contains(new ItemStack(SeModItems.SCANNER.get())));
    }
}
