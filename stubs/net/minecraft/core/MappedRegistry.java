/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * The registry table itself. An optional factory stands for the host's data: where it is set, an id
 * that is asked for and not yet held is made on first use (vanilla sounds, biomes, damage types).
 */
public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final List<T> byIndex = new ArrayList<>();
    private final Function<ResourceLocation, T> onDemand;

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this(key, null);
    }

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> onDemand) {
        this.key = key;
        this.onDemand = onDemand;
    }

    /**
     * Registration never closes here. The host freezes its registries after startup and then
     * refuses new entries.
     */
    public synchronized Holder.Reference<T> register(ResourceLocation id, T value) {
        if (byId.containsKey(id))
            throw new IllegalStateException("Duplicate registration of " + id + " in " + key.location());
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
        byId.put(id, holder);
        byValue.put(value, holder);
        byIndex.add(value);
        return holder;
    }

    private Holder.Reference<T> lookup(ResourceLocation id) {
        if (id == null) return null;
        Holder.Reference<T> holder = byId.get(id);
        // An id not yet held is made by the factory and registered during the lookup, which the
        // host's registries never do. containsKey and keySet do not run the factory.
        if (holder == null && onDemand != null) {
            T made = onDemand.apply(id);
            if (made != null) holder = register(id, made);
        }
        return holder;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Override
    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().location();
    }

    @Override
    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
    }

    @Override
    public T getValue(ResourceLocation id) {
        Holder.Reference<T> holder = lookup(id);
        return holder == null ? null : holder.value();
    }

    @Override
    public Optional<Holder.Reference<T>> get(ResourceLocation id) {
        return Optional.ofNullable(lookup(id));
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    @Override
    public Set<ResourceLocation> keySet() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    @Override
    public Stream<T> stream() {
        return new ArrayList<>(byIndex).stream();
    }

    @Override
    public Iterator<T> iterator() {
        return new ArrayList<>(byIndex).iterator();
    }

    @Override
    public int getId(T value) {
        return byIndex.indexOf(value);
    }

    @Override
    public T byId(int id) {
        return id >= 0 && id < byIndex.size() ? byIndex.get(id) : null;
    }

    @Override
    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder != null ? holder : Holder.direct(value);
    }

    @Override
    public Stream<T> getTagValues(TagKey<T> tag) {
        return stream().filter(v -> wrapAsHolder(v).is(tag));
    }
}
