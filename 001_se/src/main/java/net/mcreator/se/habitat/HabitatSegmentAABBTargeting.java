/*
 * rayHits is true when the segment from start to end enters the box; distance is squared, so
 * compare it with squared ranges.
 */
package net.mcreator.se.habitat;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class HabitatSegmentAABBTargeting {

    public static boolean rayHits(AABB bounds, Vec3 start, Vec3 end) {
        return bounds.clip(start, end).isPresent();
    }

    public static double distance(AABB bounds, Vec3 point) {
        return bounds.distanceToSqr(point);
    }

    private HabitatSegmentAABBTargeting() {
    }
}
