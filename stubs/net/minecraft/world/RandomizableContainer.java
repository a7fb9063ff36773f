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

    /** Reads the loot table still to roll, if any; true when there is one (the items are then not read). */
    default boolean tryLoadLootTable(net.minecraft.world.level.storage.ValueInput input) {
        ResourceKey<LootTable> table = input.getString("LootTable").map(id -> ResourceKey.create(net.minecraft.core.registries.Registries.LOOT_TABLE, net.minecraft.resources.ResourceLocation.parse(id))).orElse(null);
        setLootTable(table);
        setLootTableSeed(input.getLongOr("LootTableSeed", 0L));
        return table != null;
    }

    /** Writes the loot table still to roll, if any; true when there is one (the items are then not written). */
    default boolean trySaveLootTable(net.minecraft.world.level.storage.ValueOutput output) {
        ResourceKey<LootTable> table = getLootTable();
        if (table == null) return false;
        output.putString("LootTable", table.location().toString());
        if (getLootTableSeed() != 0L) output.putLong("LootTableSeed", getLootTableSeed());
        return true;
    }
}
