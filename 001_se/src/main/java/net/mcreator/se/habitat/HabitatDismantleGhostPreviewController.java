/*
 * Copies the current selection into the ghost preview state; a null selection hides the preview,
 * just as clear does.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleGhostPreviewController {

    private HabitatDismantleGhostPreviewController() {}

    public static void updateFromSelection() {
        HabitatDismantleGhostPreviewState.show(HabitatDismantleSelection.getSelected());
    }

    public static void clear() {
        HabitatDismantleGhostPreviewState.hide();
    }
}
