/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;

/** Lets mods set where and when their types spawn naturally. */
public class RegisterSpawnPlacementsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    public enum Operation {
        REPLACE, OR, AND
    }

    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.Data old = SpawnPlacements.get(type);
        SpawnPlacements.SpawnPredicate<T> combined = predicate;
        if (old != null && operation != Operation.REPLACE) {
            @SuppressWarnings("unchecked")
            SpawnPlacements.SpawnPredicate<T> previous = (SpawnPlacements.SpawnPredicate<T>) old.predicate();
            combined = operation == Operation.OR
                    ? (t, l, r, p, rand) -> previous.test(t, l, r, p, rand) || predicate.test(t, l, r, p, rand)
                    : (t, l, r, p, rand) -> previous.test(t, l, r, p, rand) && predicate.test(t, l, r, p, rand);
        }
        SpawnPlacements.register(type, placement, heightmap, combined);
    }
}
