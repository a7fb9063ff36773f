/*
 * Dismantling is allowed only while a removal request is pending, as HabitatSegmentRemovalHandler
 * reports.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentOnlyDismantleGuard {

    public static boolean allowed() {
        return HabitatSegmentRemovalHandler.canRemoveSelectedSegment();
    }

    private HabitatSegmentOnlyDismantleGuard() {
    }
}
