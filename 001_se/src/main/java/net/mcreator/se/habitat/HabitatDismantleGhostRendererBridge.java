/*
 * Adapts the ghost preview state for rendering: shouldRender mirrors visibility, getSegment
 * returns the shown segment, and clear hides it.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleGhostRendererBridge {

    private HabitatDismantleGhostRendererBridge() {}

    public static boolean shouldRender() {
        return HabitatDismantleGhostPreviewState.visible();
    }

    public static HabitatSegmentData getSegment() {
        return HabitatDismantleGhostPreviewState.get();
    }

    public static void clear() {
        HabitatDismantleGhostPreviewState.hide();
    }
}
