/*
 * Client entry points that hand selecting at a position, reading the selected segment for preview,
 * and clearing the selection to HabitatDismantleSelection.
 */
package net.mcreator.se.habitat;

import net.minecraft.core.BlockPos;

public class HabitatDismantleClientHook {
    private HabitatDismantleClientHook() {}

    public static void selectAt(BlockPos pos) {
        HabitatDismantleSelection.select(pos);
    }

    public static HabitatSegmentData getPreviewSegment() {
        return HabitatDismantleSelection.getSelected();
    }

    public static void cancel() {
        HabitatDismantleSelection.clear();
    }
}
