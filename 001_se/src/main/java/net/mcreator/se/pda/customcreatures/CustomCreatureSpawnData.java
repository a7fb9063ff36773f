/*
 * Keeps a per-world saved set of catalog ids whose natural spawning is turned on. It is stored
 * once on the overworld's data storage and shared by every level of the server. A fresh instance
 * has an empty set, so every creature counts as disabled until setEnabled adds its id. On load,
 * the decoded list passes through the private constructor, which drops ids no longer in the
 * catalog; writes mark the data dirty only when the set actually changed.
 */
package net.mcreator.se.pda.customcreatures;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public final class CustomCreatureSpawnData extends SavedData {
    /**
     * Saves the set as a list under "enabled"; a missing field decodes as an empty list.
     */
    private static final Codec<CustomCreatureSpawnData> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            Codec.STRING.listOf().optionalFieldOf("enabled", List.of()).forGetter(data -> new ArrayList<>(data.enabledIds))
    ).apply(inst, CustomCreatureSpawnData::new));

    /**
     * Pairs the storage key with the factory for new data and the codec used to load saved data.
     */
    public static final SavedDataType<CustomCreatureSpawnData> TYPE = new SavedDataType<>(
            "se_custom_creature_spawns",
            (Supplier<CustomCreatureSpawnData>) CustomCreatureSpawnData::new,
            CODEC
    );

    /**
     * Insertion-ordered and free of duplicates, so the saved list keeps the order in which ids
     * were enabled.
     */
    private final Set<String> enabledIds = new LinkedHashSet<>();

    public CustomCreatureSpawnData() {
    }

    private CustomCreatureSpawnData(List<String> enabled) {
        for (String id : enabled) {
            if (CustomCreatureCatalog.contains(id)) {
                enabledIds.add(id);
            }
        }
    }

    public static CustomCreatureSpawnData get(MinecraftServer server) {
        if (server == null) {
            throw new IllegalArgumentException("MinecraftServer cannot be null");
        }
        // Always reads the overworld's storage, so calls from any dimension get the same instance;
        // computeIfAbsent creates an empty one on first use.
        return server.overworld().getDataStorage().computeIfAbsent(TYPE);
    }

    public static CustomCreatureSpawnData get(ServerLevel level) {
        return get(level.getServer());
    }

    public boolean isEnabled(String creatureId) {
        // Checking the catalog as well keeps any id outside it reported as disabled.
        return CustomCreatureCatalog.contains(creatureId) && enabledIds.contains(creatureId);
    }

    public void setEnabled(String creatureId, boolean enabled) {
        // Unknown ids are ignored silently and nothing is marked dirty.
        if (!CustomCreatureCatalog.contains(creatureId)) {
            return;
        }
        boolean changed;
        if (enabled) {
            changed = enabledIds.add(creatureId);
        } else {
            changed = enabledIds.remove(creatureId);
        }
        // Enabling an id that is already enabled makes add return false, so nothing is marked for
        // saving.
        if (changed) {
            setDirty();
        }
    }

    /**
     * Builds a fresh map over every catalog entry in catalog order, e.g.
     * {gargantuan_leviathan=false, six_eyes_gargantuan_leviathan=true} when only the second is
     * enabled.
     */
    public Map<String, Boolean> snapshot() {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (CustomCreatureCatalog.Entry entry : CustomCreatureCatalog.entries()) {
            result.put(entry.id(), isEnabled(entry.id()));
        }
        return result;
    }
}
