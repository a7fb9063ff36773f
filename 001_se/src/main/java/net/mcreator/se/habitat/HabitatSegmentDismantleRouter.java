/*
 * Routes dismantle queries to HabitatSelectedDismantleController. canDismantleSelected can be
 * false while getSelectedSegment is non-null, because the controller also checks its active flag.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentDismantleRouter {

    public static HabitatSegmentData getSelectedSegment() {
        return HabitatSelectedDismantleController.getSelected();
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
