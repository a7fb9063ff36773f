/*
 * Holds one pending removal in a static field. createFromSelection snapshots the current dismantle
 * selection, which may be null, and hasRequest stays true until clear runs.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentRemovalRequest {
    private static HabitatSegmentData pending;

    public static void createFromSelection() {
        pending = HabitatSegmentRemovalService.getTarget();
    }

    public static boolean hasRequest() {
        return pending != null;
    }

    public static HabitatSegmentData get() {
        return pending;
    }

    public static void clear() {
        pending = null;
    }

    private HabitatSegmentRemovalRequest() {
    }
}
