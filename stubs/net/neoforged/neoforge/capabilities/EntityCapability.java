/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.capabilities;

import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** A kind of object an entity offers. */
public final class EntityCapability<T, C> {
    private final ResourceLocation name;
    private final Function<Entity, T> provider;

    private EntityCapability(ResourceLocation name, Function<Entity, T> provider) {
        this.name = name;
        this.provider = provider;
    }

    static <T> EntityCapability<T, Void> createVoid(ResourceLocation name, Function<Entity, T> provider) {
        return new EntityCapability<>(name, provider);
    }

    public ResourceLocation name() {
        return name;
    }

    public T getCapability(Entity entity) {
        return provider.apply(entity);
    }
}
