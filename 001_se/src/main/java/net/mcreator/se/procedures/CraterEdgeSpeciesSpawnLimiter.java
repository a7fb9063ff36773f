/*
 * Blocks a spawn position check for any mob in the "se" namespace when it would spawn in the
 * se:crater_edge or se:world_edge biome and a living mob of the same type is already nearby. The
 * handler first filters by namespace and then by biome. It then picks a 300 or 1000 block radius
 * and fails the check if any match lies within that distance. No state is kept between events.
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
public final class CraterEdgeSpeciesSpawnLimiter {
    private static final String CRATER_EDGE_BIOME = "se:crater_edge";
    private static final String WORLD_EDGE_BIOME = "se:world_edge";

    // 搜索半径：
    // crater_edge = gargantuan 1000, 其余 300
    // world_edge = six_eyes 1000, 其余 300
    private static final String GARGANTUAN_ID = "se:gargantuan_leviathan";
    private static final String GHOST_LEVIATHAN_ID = "se:ghost_leviathan";
    private static final String SIX_EYES_GARGANTUAN_ID = "se:six_eyes_gargantuan_leviathan";
    private static final String VOID_CHELICERATE_ID = "se:void_chelicerate";

    /**
     * Default search distance for every mob that passes the namespace and biome filters.
     */
    private static final double NORMAL_RADIUS = 300.0D;
    /**
     * Used only for the one species singled out in each of the two biomes.
     */
    private static final double GARGANTUAN_RADIUS = 1000.0D;

    private CraterEdgeSpeciesSpawnLimiter() {
    }

    @SubscribeEvent
    public static void onSpawnPositionCheck(MobSpawnEvent.PositionCheck event) {
        Mob spawningMob = event.getEntity();

        ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(spawningMob.getType());
        // Types without a registry key, and types outside the "se" namespace, are left alone and
        // keep the event's default result.
        if (entityId == null || !"se".equals(entityId.getNamespace())) {
            return;
        }

        // A biome holder without a registry key maps to the empty string, which matches neither
        // biome, so the handler returns at the next check.
        String biomeId = event.getLevel()
                .getBiome(spawningMob.blockPosition())
                .unwrapKey()
                .map(key -> key.location().toString())
                .orElse("");

        boolean isCraterEdge = CRATER_EDGE_BIOME.equals(biomeId);
        boolean isWorldEdge = WORLD_EDGE_BIOME.equals(biomeId);
        if (!isCraterEdge && !isWorldEdge) {
            return;
        }

        double radius = NORMAL_RADIUS;

        // The larger radius depends on both biome and species. A gargantuan in world_edge, or a
        // six-eyes gargantuan in crater_edge, still gets 300.
        if (isCraterEdge) {
            if (GARGANTUAN_ID.equals(entityId.toString())) {
                radius = GARGANTUAN_RADIUS;
            }
        } else if (isWorldEdge) {
            if (SIX_EYES_GARGANTUAN_ID.equals(entityId.toString())) {
                radius = GARGANTUAN_RADIUS;
            }
        }

        // The inflated box is a cube. The squared-distance test below trims it to a sphere without
        // a square root: for radius 1000 the limit is 1,000,000.
        final double radiusSquared = radius * radius;
        AABB searchArea = spawningMob.getBoundingBox().inflate(radius);

        // Passing spawningMob as the excluded entity keeps the mob from counting itself as a
        // neighbour.
        boolean sameSpeciesNearby = !event.getLevel()
                .getEntities(
                        spawningMob,
                        searchArea,
                        nearbyEntity -> nearbyEntity.isAlive()
                                && nearbyEntity.getType() == spawningMob.getType()
                                && nearbyEntity.distanceToSqr(spawningMob) <= radiusSquared
                )
                .isEmpty();

        if (sameSpeciesNearby) {
            // Only a found neighbour changes the result. Otherwise whatever result the event
            // already had is kept.
            event.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
        }
    }
}
