/*
 * Each tick, re-syncs the ghost preview with the current dismantle selection.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleGhostPreviewUpdater {

    private HabitatDismantleGhostPreviewUpdater() {}

    public static void tick() {
        HabitatDismantleGhostPreviewController.updateFromSelection();
    }
}
