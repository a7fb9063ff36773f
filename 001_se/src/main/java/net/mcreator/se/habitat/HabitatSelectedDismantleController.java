/*
 * Tracks the dismantle selection. select picks a segment at a position through the client hook,
 * copies it into the preview state and sets the active flag. clear resets all three.
 */
package net.mcreator.se.habitat;

import net.minecraft.core.BlockPos;

public class HabitatSelectedDismantleController {

    private static boolean active;

    public static void select(BlockPos pos) {
        HabitatDismantleClientHook.selectAt(pos);

        HabitatDismantlePreviewState.set(
                HabitatDismantleSelection.getSelected()
        );

        HabitatSelectedDismantleController.active =
                HabitatDismantleSelection.getSelected() != null;
    }

    /**
     * The flag and the preview must both hold, so a preview cleared elsewhere ends the selection
     * even while active is still true.
     */
    public static boolean hasSelection() {
        return HabitatSelectedDismantleController.active
                && HabitatDismantlePreviewState.get() != null;
    }

    public static HabitatSegmentData getSelected() {
        return HabitatDismantlePreviewState.get();
    }

    public static void clear() {
        HabitatSelectedDismantleController.active = false;
        HabitatDismantleSelection.clear();
        HabitatDismantlePreviewState.clear();
    }

    private HabitatSelectedDismantleController() {
    }
}
