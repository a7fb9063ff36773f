/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

/** A path to a target; the stand-in's paths have no nodes between start and target. */
public class Path {
    private final BlockPos target;
    private final float distToTarget;
    private boolean done;

    public Path(BlockPos target, float distToTarget) {
        this.target = target;
        this.distToTarget = distToTarget;
    }

    public BlockPos getTarget() {
        return target;
    }

    public float getDistToTarget() {
        return distToTarget;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone() {
        done = true;
    }
}
