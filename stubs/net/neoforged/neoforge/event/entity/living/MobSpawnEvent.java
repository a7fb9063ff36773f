/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.event.entity.EntityEvent;

/** Events of a mob's natural spawn. */
public abstract class MobSpawnEvent extends EntityEvent {
    private final ServerLevelAccessor level;
    private final double x, y, z;

    protected MobSpawnEvent(Mob mob, ServerLevelAccessor level, double x, double y, double z) {
        super(mob);
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Mob getEntity() {
        return (Mob) super.getEntity();
    }

    public ServerLevelAccessor getLevel() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /** Whether a type's spawn placement allows a spot; FAIL or SUCCEED overrules the type's own rule. */
    public static class SpawnPlacementCheck extends Event {
        public enum Result {
            SUCCEED, DEFAULT, FAIL
        }

        private final EntityType<?> entityType;
        private final ServerLevelAccessor level;
        private final BlockPos pos;
        private final RandomSource random;
        private Result result = Result.DEFAULT;

        public SpawnPlacementCheck(EntityType<?> entityType, ServerLevelAccessor level, BlockPos pos, RandomSource random) {
            this.entityType = entityType;
            this.level = level;
            this.pos = pos;
            this.random = random;
        }

        public EntityType<?> getEntityType() {
            return entityType;
        }

        public ServerLevelAccessor getLevel() {
            return level;
        }

        public BlockPos getPos() {
            return pos;
        }

        public RandomSource getRandom() {
            return random;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return result;
        }
    }

    /** Whether a mob made for a natural spawn may stay where it stands; FAIL or SUCCEED overrules its own checks. */
    public static class PositionCheck extends MobSpawnEvent {
        public enum Result {
            SUCCEED, DEFAULT, FAIL
        }

        private Result result = Result.DEFAULT;

        public PositionCheck(Mob mob, ServerLevelAccessor level) {
            super(mob, level, mob.getX(), mob.getY(), mob.getZ());
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return result;
        }
    }
}
