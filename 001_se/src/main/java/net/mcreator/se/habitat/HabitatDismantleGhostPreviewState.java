/*
 * Holds the segment shown as the ghost preview, where null means hidden; show with null hides it
 * just as hide does.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleGhostPreviewState {

    private static HabitatSegmentData preview;

    private HabitatDismantleGhostPreviewState() {}

    public static void show(HabitatSegmentData segment) {
        preview = segment;
    }

    public static HabitatSegmentData get() {
        return preview;
    }

    public static boolean visible() {
        return preview != null;
    }

    public static void hide() {
        preview = null;
    }
}
