/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.world.entity.Entity;

/** An entity's synched values by accessor; set tells the entity when a value changes. */
public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Entity entity;
    private final Map<Integer, Object> values;
    private final Map<Integer, EntityDataAccessor<?>> accessors;

    private SynchedEntityData(Entity entity, Map<Integer, Object> values, Map<Integer, EntityDataAccessor<?>> accessors) {
        this.entity = entity;
        this.values = values;
        this.accessors = accessors;
    }

    /** One synched value, as the server sends it to clients. */
    public record DataValue(int id, Object value) {
    }

    public java.util.List<DataValue> packAll() {
        java.util.List<DataValue> out = new java.util.ArrayList<>();
        values.forEach((id, value) -> out.add(new DataValue(id, value)));
        return out;
    }

    /** Takes values a server sent; the entity is told of each that changed. */
    public void assignValues(java.util.List<DataValue> sent) {
        for (DataValue v : sent) {
            if (!accessors.containsKey(v.id()) || java.util.Objects.equals(values.get(v.id()), v.value())) continue;
            values.put(v.id(), v.value());
            entity.onSyncedDataUpdated(accessors.get(v.id()));
        }
    }

    /**
     * The owner is ignored and ids come from one counter shared by all classes, starting at 1;
     * Minecraft numbers ids per entity class, after its superclasses' ids, and caps them.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return serializer.createAccessor(NEXT_ID.incrementAndGet());
    }

    public boolean hasItem(EntityDataAccessor<?> accessor) {
        return values.containsKey(accessor.id());
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor.id())) throw new IllegalArgumentException("Data value id not found: " + accessor.id() + " in " + entity.getClass().getName());
        return (T) values.get(accessor.id());
    }

    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        set(accessor, value, false);
    }

    /**
     * Unlike Minecraft, no dirty flag is kept, so a change is not queued for clients; only the
     * entity is told.
     */
    public <T> void set(EntityDataAccessor<T> accessor, T value, boolean force) {
        T old = get(accessor);
        if (force || !java.util.Objects.equals(old, value)) {
            values.put(accessor.id(), value);
            entity.onSyncedDataUpdated(accessor);
        }
    }

    public static class Builder {
        private final Entity entity;
        private final Map<Integer, Object> values = new HashMap<>();
        private final Map<Integer, EntityDataAccessor<?>> accessors = new HashMap<>();

        public Builder(Entity entity) {
            this.entity = entity;
        }

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            if (values.containsKey(accessor.id())) throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
            values.put(accessor.id(), value);
            accessors.put(accessor.id(), accessor);
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(entity, values, accessors);
        }
    }
}
