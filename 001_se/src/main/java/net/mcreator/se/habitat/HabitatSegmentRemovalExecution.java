/*
 * Succeeds only when a removal request is pending and yields a segment. It then clears the request
 * and returns true; it touches no blocks.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentRemovalExecution {

    public static boolean executeSelectedRemoval() {
        if (!HabitatSegmentRemovalHandler.canRemoveSelectedSegment()) {
            return false;
        }

        HabitatSegmentData segment = HabitatSegmentRemovalHandler.getSelectedSegment();
        if (segment == null) {
            return false;
        }

        HabitatSegmentRemovalHandler.clear();
        return true;
    }

    private HabitatSegmentRemovalExecution() {
    }
}
