/*
 * Presents the dismantle router's selection as a removal target;
 * HabitatSegmentRemovalRequest.createFromSelection reads getTarget to start a request.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentRemovalService {

    public static boolean hasTarget() {
        return HabitatSegmentDismantleRouter.canDismantleSelected();
    }

    public static HabitatSegmentData getTarget() {
        return HabitatSegmentDismantleRouter.getSelectedSegment();
    }

    public static void clearTarget() {
        HabitatSegmentDismantleRouter.cancelSelection();
    }

    private HabitatSegmentRemovalService() {
    }
}
