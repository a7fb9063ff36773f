/*
 * Stores a preview segment independently of the ghost preview state; clearing one leaves the other
 * untouched, and null means no preview.
 */
package net.mcreator.se.habitat;

public class HabitatDismantlePreviewState {

    private static HabitatSegmentData previewSegment;

    private HabitatDismantlePreviewState() {}

    public static void set(HabitatSegmentData segment) {
        previewSegment = segment;
    }

    public static HabitatSegmentData get() {
        return previewSegment;
    }

    public static void clear() {
        previewSegment = null;
    }
}
