/*
 * Finds the segment nearest a position. It reads the client cache when called on the client's own
 * thread while a client level exists, and the server registry otherwise (on a dedicated server, and
 * on the integrated server's thread). Distance is squared, measured to the nearest recorded block,
 * or to the origin when none were recorded.
 */
package net.mcreator.se.habitat;

import net.mcreator.se.habitat.client.HabitatClientSegmentCache;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

public class HabitatSegmentLookup {

    public static HabitatSegmentData findClosestSegment(BlockPos pos, int radius) {
        HabitatSegmentData closest = null;
        double best = Double.MAX_VALUE;

        Iterable<HabitatSegmentData> segments = HabitatSegmentLookup.isClient()
                ? HabitatClientSegmentCache.all()
                : HabitatSegmentRegistry.getAll();

        // The radius is floored at 64, so findSegmentAt's 32 still searches 64 blocks; the squared
        // limit is 4096.
        double max = Math.max(radius, 64) * Math.max(radius, 64);

        for (HabitatSegmentData segment : segments) {
            double distance;

            if (!segment.blocks().isEmpty()) {
                distance = Double.MAX_VALUE;

                for (BlockPos block : segment.blocks()) {
                    distance = Math.min(distance, block.distSqr(pos));
                }
            } else {
                distance = segment.origin().distSqr(pos);
            }

            if (segment.contains(pos)) {
                distance *= 0.001D;
            }

            // Strict < keeps the first segment found at an equal distance, and which one comes
            // first follows map iteration order.
            if (distance <= max && distance < best) {
                closest = segment;
                best = distance;
            }
        }

        return closest;
    }

    public static HabitatSegmentData findSegmentAt(BlockPos pos) {
        return HabitatSegmentLookup.findClosestSegment(pos, 32);
    }

    private static boolean isClient() {
        return FMLEnvironment.dist == Dist.CLIENT && Minecraft.getInstance().isSameThread() && Minecraft.getInstance().level != null;
    }

    private HabitatSegmentLookup() {
    }
}
