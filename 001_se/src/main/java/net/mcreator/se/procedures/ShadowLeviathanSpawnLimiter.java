/*
 * Limits spawns of se:shadow_leviathan. A position check fails when two or more living ones are
 * already within 400 blocks of the candidate.
 */
package net.mcreator.se.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

@EventBusSubscriber(modid = "se")
public final class ShadowLeviathanSpawnLimiter {
    private static final String SHADOW_LEVIATHAN_ID = "se:shadow_leviathan";
    private static final double SPAWN_RADIUS = 400.0;
    private static final double SPAWN_RADIUS_SQUARED = SPAWN_RADIUS * SPAWN_RADIUS;
    private static final int MAX_SHADOW_LEVIATHANS = 2;

    private ShadowLeviathanSpawnLimiter() {
    }

    @SubscribeEvent()
    public static void onSpawnPositionCheck(MobSpawnEvent.PositionCheck event) {
        Mob spawningMob = event.getEntity();
        ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(spawningMob.getType());

        // Every other mob type returns here, and its result is left as it was.
        if (entityId == null || !SHADOW_LEVIATHAN_ID.equals(entityId.toString())) {
            return;
        }

        // inflate makes a box that reaches 400 blocks out on each side. The predicate trims it to
        // a sphere by requiring a squared distance of at most 160000.
        AABB searchArea = spawningMob.getBoundingBox().inflate(SPAWN_RADIUS);
        // getEntities leaves out the spawning mob itself. A candidate with one neighbour passes,
        // but a third fails while the other two are alive.
        long nearbyShadowLeviathans = event.getLevel().getEntities(
                        spawningMob,
                        searchArea,
                        nearbyEntity -> nearbyEntity.isAlive()
                                && nearbyEntity.getType() == spawningMob.getType()
                                && nearbyEntity.distanceToSqr(spawningMob) <= SPAWN_RADIUS_SQUARED
                )
                .size();

        if (nearbyShadowLeviathans >= MAX_SHADOW_LEVIATHANS) {
            event.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
        }
    }
}
