/*
 * Returns true exactly when HabitatDismantleFinalPipeline.canExecute() does.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentBlockRemovalBridge {

    public static boolean removeSelectedSegment() {
        if (!HabitatDismantleFinalPipeline.canExecute()) {
            return false;
        }
        return true;
    }

    private HabitatSegmentBlockRemovalBridge() {
    }
}
