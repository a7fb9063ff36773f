/*
 * Runs the dismantle completion handler only when the selected-segment guard allows it, and
 * returns false otherwise.
 */
package net.mcreator.se.habitat;

public class SelectedSegmentDismantleRequest {
    private SelectedSegmentDismantleRequest() {}

    public static boolean execute() {
        if (!DismantleSelectedSegmentGuard.allow()) return false;

        return HabitatDismantleCompleteHandler.finish();
    }
}
