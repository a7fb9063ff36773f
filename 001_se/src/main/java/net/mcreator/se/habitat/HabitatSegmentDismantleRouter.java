/*
 * Routes dismantle queries: the selected segment is the client's HabitatDismantleSelection, the
 * other queries go to HabitatSelectedDismantleController.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentDismantleRouter {

    public static HabitatSegmentData getSelectedSegment() {
        return HabitatDismantleSelection.getSelected();
    }

    public static boolean canDismantleSelected() {
        return HabitatSelectedDismantleController.hasSelection();
    }

    public static void cancelSelection() {
        HabitatSelectedDismantleController.clear();
    }

    private HabitatSegmentDismantleRouter() {
    }
}
