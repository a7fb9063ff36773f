/*
 * Reads the segment held by the render cache; hasSegment is true only after a cache update has
 * captured a preview.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleGhostBlueprintIterator {

    private HabitatDismantleGhostBlueprintIterator() {}

    public static HabitatSegmentData getSegment() {
        return HabitatDismantleGhostRenderCache.get();
    }

    public static boolean hasSegment() {
        return getSegment() != null;
    }
}
