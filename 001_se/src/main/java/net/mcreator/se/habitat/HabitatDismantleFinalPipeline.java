/*
 * Gates the final dismantle step on the segment-only guard and cancels it through the finish
 * controller.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleFinalPipeline {

    private HabitatDismantleFinalPipeline() {}

    public static boolean canExecute() {
        return HabitatSegmentOnlyDismantleGuard.allowed();
    }

    public static void cancel() {
        HabitatDismantleFinishController.cancel();
    }
}
