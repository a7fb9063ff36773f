/*
 * View over HabitatSegmentRemovalRequest: hasTarget, getTarget and clear read or reset its single
 * pending segment.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentRemovalExecutor {

    public static boolean hasTarget() {
        return HabitatSegmentRemovalRequest.hasRequest();
    }

    public static HabitatSegmentData getTarget() {
        return HabitatSegmentRemovalRequest.get();
    }

    public static void clear() {
        HabitatSegmentRemovalRequest.clear();
    }

    private HabitatSegmentRemovalExecutor() {
    }
}
