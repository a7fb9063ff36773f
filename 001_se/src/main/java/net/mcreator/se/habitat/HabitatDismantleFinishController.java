/*
 * Decides whether a dismantle may complete, requiring the guard plus a non-empty ghost block list,
 * and cancels by hiding the preview and zeroing progress.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleFinishController {

    private HabitatDismantleFinishController() {}

    public static boolean canFinish() {
        return HabitatSegmentOnlyDismantleGuard.allowed()
                && HabitatDismantleGhostRendererFast.active();
    }

    public static void cancel() {
        HabitatDismantleGhostPreviewState.hide();
        HabitatDismantleProgressState.reset();
    }
}
