/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/** A dimension's saved data by id; each is made with its constructor on first use. */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
        return (T) cache.computeIfAbsent(type.id(), id -> type.constructor().get());
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T get(SavedDataType<T> type) {
        return (T) cache.get(type.id());
    }

    /** Writes each dirty entry through its codec and reads it back, as a save and load would. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends SavedData> T saveAndReload(SavedDataType<T> type) {
        T data = get(type);
        if (data == null) return null;
        CompoundTag tag = (CompoundTag) ((com.mojang.serialization.Codec) type.codec()).encode(data);
        T loaded = (T) type.codec().decode(tag);
        cache.put(type.id(), loaded);
        return loaded;
    }
}
