/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

/** A container that fills itself from a loot table when first opened. */
public interface RandomizableContainer extends Container {
    ResourceKey<LootTable> getLootTable();

    void setLootTable(ResourceKey<LootTable> table);

    default void setLootTable(ResourceKey<LootTable> table, long seed) {
        setLootTable(table);
        setLootTableSeed(seed);
    }

    long getLootTableSeed();

    void setLootTableSeed(long seed);
}
