/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    /** The nearest entity in the box whose inflated box the segment passes through. */
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
        double best = maxDistanceSqr;
        Entity hit = null;
        Vec3 at = null;
        for (Entity e : shooter.level().getEntities(shooter, box, filter)) {
            AABB bb = e.getBoundingBox().inflate(e.getPickRadius());
            var clip = bb.clip(start, end);
            if (bb.contains(start)) {
                if (best >= 0.0) {
                    hit = e;
                    at = clip.orElse(start);
                    best = 0.0;
                }
            } else if (clip.isPresent()) {
                double d = start.distanceToSqr(clip.get());
                if (d < best || best == 0.0) {
                    hit = e;
                    at = clip.get();
                    best = d;
                }
            }
        }
        return hit == null ? null : new EntityHitResult(hit, at);
    }
}
