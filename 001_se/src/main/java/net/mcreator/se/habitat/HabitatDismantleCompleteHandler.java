/*
 * Groups the final dismantle steps. The check comes from HabitatDismantleFinalPipeline and
 * cancelling goes to HabitatDismantleFinishController. Finishing removes the selected segment
 * through HabitatSegmentBlockRemovalBridge and returns its result.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleCompleteHandler {
    private HabitatDismantleCompleteHandler() {}

    public static boolean canDismantle() {
        return HabitatDismantleFinalPipeline.canExecute();
    }

    public static void cancel() {
        HabitatDismantleFinishController.cancel();
    }

    public static boolean finish() {
        return HabitatSegmentBlockRemovalBridge.removeSelectedSegment();
    }
}
