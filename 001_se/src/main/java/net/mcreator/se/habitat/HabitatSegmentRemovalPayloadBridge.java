/*
 * Forwards pending-segment queries and clearing to HabitatSegmentRemovalExecutor, one step in the
 * chain that ends at HabitatSegmentRemovalRequest.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentRemovalPayloadBridge {

    public static HabitatSegmentData getPendingSegment() {
        return HabitatSegmentRemovalExecutor.getTarget();
    }

    public static boolean hasPendingSegment() {
        return HabitatSegmentRemovalExecutor.hasTarget();
    }

    public static void clear() {
        HabitatSegmentRemovalExecutor.clear();
    }

    private HabitatSegmentRemovalPayloadBridge() {
    }
}
