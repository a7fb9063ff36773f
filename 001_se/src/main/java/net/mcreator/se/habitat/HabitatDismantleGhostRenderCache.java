/*
 * Snapshots the preview segment for the blueprint iterator.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleGhostRenderCache {

    private static HabitatSegmentData segment;

    private HabitatDismantleGhostRenderCache() {}

    /**
     * Both branches read the same preview state, so the cached segment equals the preview, or
     * null, until the next update.
     */
    public static void update() {
        segment = HabitatDismantleGhostBlockRenderer.active()
                ? HabitatDismantleGhostRendererBridge.getSegment()
                : null;
    }

    public static HabitatSegmentData get() {
        return segment;
    }

    public static void clear() {
        segment = null;
    }
}
