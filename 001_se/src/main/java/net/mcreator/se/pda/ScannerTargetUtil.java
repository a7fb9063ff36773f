/*
 * Picks the living entity a player is aiming at and names it by registry id. findTarget first
 * ray-casts against blocks to cap the reach, then tests every scannable entity near the view line
 * against that ray and keeps the nearest hit. isScannable is the entity filter, and getRegistryId
 * turns the result into the string form used for PDA creature records.
 */
package net.mcreator.se.pda;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ScannerTargetUtil {
    /**
     * Reach in blocks used when no range is given.
     */
    public static final double SCAN_RANGE = 8.0;

    private ScannerTargetUtil() {
    }

    public static LivingEntity findTarget(Player player) {
        return findTarget(player, SCAN_RANGE);
    }

    public static LivingEntity findTarget(Player player, double range) {
        Level level = player.level();
        Vec3 start = player.getEyePosition();
        Vec3 look = player.getViewVector(1.0F);
        Vec3 end = start.add(look.scale(range));

        BlockHitResult blockHit = level.clip(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        // A miss keeps the full range as the limit, 8 × 8 = 64 by default; a wall 5 blocks away
        // lowers it to 25, so an entity hit 6 blocks off (36) behind it is never picked.
        double closestDistanceSquared = blockHit.getType() == HitResult.Type.MISS
                ? range * range
                : start.distanceToSqr(blockHit.getLocation());

        // The box sweeps from the player's own box along the view and is padded by 1.5 blocks, so
        // entities near the edge of the ray are still tested.
        AABB searchBox = player.getBoundingBox().expandTowards(look.scale(range)).inflate(1.5);
        LivingEntity closest = null;
        // getEntities leaves out the player itself, and the isScannable filter makes every
        // candidate a LivingEntity, which keeps the later cast valid.
        for (Entity candidate : level.getEntities(player, searchBox, ScannerTargetUtil::isScannable)) {
            // Padding each target box by 0.3 lets a ray that only grazes a small creature still
            // count as a hit.
            AABB hitBox = candidate.getBoundingBox().inflate(0.3);
            double distanceSquared;
            // An eye already inside the padded box counts as distance zero, so that entity wins.
            if (hitBox.contains(start)) {
                distanceSquared = 0.0D;
            } else {
                Optional<Vec3> hitLocation = hitBox.clip(start, end);
                if (hitLocation.isEmpty()) {
                    continue;
                }
                distanceSquared = start.distanceToSqr(hitLocation.get());
            }

            // The comparison is strict, so on equal distances the entity returned first by
            // getEntities is kept.
            if (distanceSquared < closestDistanceSquared) {
                closestDistanceSquared = distanceSquared;
                closest = (LivingEntity) candidate;
            }
        }
        return closest;
    }

    public static boolean isScannable(Entity entity) {
        // Non-living entities, players, dead or spectating entities and anything not pickable are
        // rejected before the registry lookup.
        if (!(entity instanceof LivingEntity) || entity instanceof Player || !entity.isAlive() || entity.isSpectator() || !entity.isPickable()) {
            return false;
        }

        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        // Only entity types in the se namespace qualify; entities from any other namespace return
        // false.
        if (id == null || !"se".equals(id.getNamespace())) {
            return false;
        }

        String path = id.getPath();
        // Excludes by path any id containing _segments or ending in _tail, _egg or _split, plus
        // the exact id aurora.
        return !path.contains("_segments")
                && !path.endsWith("_tail")
                && !path.endsWith("_egg")
                && !path.endsWith("_split")
                && !path.equals("aurora");
    }

    public static String getRegistryId(LivingEntity entity) {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        // Falls back to se:unknown when the type has no key, so callers always get a non-null
        // namespaced string.
        return id == null ? "se:unknown" : id.toString();
    }
}
