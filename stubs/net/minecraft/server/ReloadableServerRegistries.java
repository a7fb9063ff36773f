/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class ReloadableServerRegistries {
    /** The server's data-pack contents: the loot tables, read from the data files once each. */
    public static class Holder {
        private final Map<ResourceKey<LootTable>, LootTable> lootTables = new ConcurrentHashMap<>();

        public LootTable getLootTable(ResourceKey<LootTable> key) {
            return lootTables.computeIfAbsent(key, LootTable::load);
        }
    }
}
