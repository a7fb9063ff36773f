/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.capabilities;

import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** A kind of object an entity offers. */
public final class EntityCapability<T, C> {
    private final Function<Entity, T> provider;

    private EntityCapability(Function<Entity, T> provider) {
        this.provider = provider;
    }

    static <T> EntityCapability<T, Void> createVoid(ResourceLocation name, Function<Entity, T> provider) {
        return new EntityCapability<>(provider);
    }

    public T getCapability(Entity entity) {
        return provider.apply(entity);
    }
}
