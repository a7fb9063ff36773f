/*
 * Answers preview questions by delegating to the renderer bridge, which reads the ghost preview
 * state.
 */
package net.mcreator.se.habitat;

import net.minecraft.core.BlockPos;

public class HabitatDismantleGhostRenderHook {

    private HabitatDismantleGhostRenderHook() {}

    public static boolean hasPreview() {
        return HabitatDismantleGhostRendererBridge.shouldRender();
    }

    public static HabitatSegmentData getPreviewSegment() {
        return HabitatDismantleGhostRendererBridge.getSegment();
    }

    /**
     * Yields null rather than throwing when no preview segment is shown.
     */
    public static BlockPos getPreviewOrigin() {
        HabitatSegmentData segment = getPreviewSegment();
        return segment == null ? null : segment.origin();
    }
}
