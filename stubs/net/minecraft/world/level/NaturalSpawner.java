/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

/** The game's natural spawning, one attempt at a time. */
public final class NaturalSpawner {
    private NaturalSpawner() {
    }

    /**
     * One natural spawn attempt of a type at a spot: the category's cap (its max per player), the
     * type's placement and spawn rules with SpawnPlacementCheck, then the mob's own checks with
     * PositionCheck. Returns the mob that joined the level, or null.
     */
    public static Mob spawnAt(ServerLevel level, EntityType<?> type, BlockPos pos) {
        MobCategory category = type.getCategory();
        if (category == MobCategory.MISC) return null;
        int count = 0;
        for (Entity e : level.getAllEntities()) if (!e.isRemoved() && e.getType().getCategory() == category) count++;
        if (count >= category.getMaxInstancesPerChunk() * Math.max(1, level.players().size())) return null;
        if (!SpawnPlacements.isSpawnPositionOk(type, level, pos) || !SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, pos, level.getRandom()))
            return null;
        if (!(type.create(level, EntitySpawnReason.NATURAL) instanceof Mob mob)) return null;
        mob.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.getRandom().nextFloat() * 360.0F, 0.0F);
        if (!isValidPositionForMob(level, mob)) return null;
        mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), EntitySpawnReason.NATURAL, null);
        level.addFreshEntity(mob);
        return mob;
    }

    private static boolean isValidPositionForMob(ServerLevel level, Mob mob) {
        boolean vanilla = mob.checkSpawnRules(level, EntitySpawnReason.NATURAL) && mob.checkSpawnObstruction(level);
        MobSpawnEvent.PositionCheck event = NeoForge.EVENT_BUS.post(new MobSpawnEvent.PositionCheck(mob, level));
        return event.getResult() == MobSpawnEvent.PositionCheck.Result.DEFAULT ? vanilla : event.getResult() == MobSpawnEvent.PositionCheck.Result.SUCCEED;
    }
}
