/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity.ai.navigation;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/** Steers the mob toward a target. The stand-in's paths are straight lines to the target. */
public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    protected Path path;
    protected double speedModifier;
    private boolean canFloat;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /**
     * The accuracy only rides along on the path here, while the game's pathfinder uses it to
     * decide how close to the target a path may end.
     */
    public Path createPath(BlockPos pos, int accuracy) {
        return new Path(pos, accuracy);
    }

    public Path createPath(double x, double y, double z, int accuracy) {
        return createPath(BlockPos.containing(x, y, z), accuracy);
    }

    public Path createPath(Entity entity, int accuracy) {
        return createPath(entity.blockPosition(), accuracy);
    }

    /**
     * Takes only the first element in the set's iteration order, while the game searches toward
     * all the targets and keeps the best path.
     */
    public Path createPath(Set<BlockPos> targets, int accuracy) {
        return targets.isEmpty() ? null : createPath(targets.iterator().next(), accuracy);
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        return moveTo(createPath(x, y, z, 1), speed);
    }

    public boolean moveTo(double x, double y, double z, int accuracy, double speed) {
        return moveTo(createPath(x, y, z, accuracy), speed);
    }

    public boolean moveTo(Entity entity, double speed) {
        return moveTo(createPath(entity, 1), speed);
    }

    public boolean moveTo(Path path, double speed) {
        if (path == null) {
            this.path = null;
            return false;
        }
        this.path = path;
        this.speedModifier = speed;
        return true;
    }

    public Path getPath() {
        return path;
    }

    public boolean isDone() {
        return path == null || path.isDone();
    }

    public void stop() {
        path = null;
    }

    /**
     * The flag is stored but nothing here reads it, whereas the game hands it to its node
     * evaluator so that paths may cross water.
     */
    public void setCanFloat(boolean canFloat) {
        this.canFloat = canFloat;
    }

    private int tick;
    private int lastStuckCheck;
    private Vec3 lastStuckCheckPos = Vec3.ZERO;

    /** Follows the path; a mob that has made too little way over the last 100 ticks gives the path up. */
    public void tick() {
        tick++;
        if (isDone()) return;
        if (tick - lastStuckCheck > 100) {
            float speed = mob.getSpeed() >= 1.0F ? mob.getSpeed() : mob.getSpeed() * mob.getSpeed();
            float minWay = Math.max(speed * 100.0F * 0.25F, 0.5F);
            boolean stuck = mob.position().distanceToSqr(lastStuckCheckPos) < minWay * minWay;
            lastStuckCheck = tick;
            lastStuckCheckPos = mob.position();
            if (stuck) {
                stop();
                return;
            }
        }
        Vec3 target = Vec3.atBottomCenterOf(path.getTarget());
        if (mob.position().distanceToSqr(target) <= Math.max(1.0, path.getDistToTarget() * path.getDistToTarget())) {
            path.setDone();
            return;
        }
        mob.getMoveControl().setWantedPosition(target.x, target.y, target.z, speedModifier);
    }
}
