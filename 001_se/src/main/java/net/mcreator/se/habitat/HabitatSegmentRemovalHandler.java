/*
 * Exposes the pending removal through HabitatSegmentRemovalPayloadBridge. That bridge passes
 * through the executor to the single segment stored in HabitatSegmentRemovalRequest.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentRemovalHandler {

    public static boolean canRemoveSelectedSegment() {
        return HabitatSegmentRemovalPayloadBridge.hasPendingSegment();
    }

    public static HabitatSegmentData getSelectedSegment() {
        return HabitatSegmentRemovalPayloadBridge.getPendingSegment();
    }

    public static void clear() {
        HabitatSegmentRemovalPayloadBridge.clear();
    }

    private HabitatSegmentRemovalHandler() {
    }
}
