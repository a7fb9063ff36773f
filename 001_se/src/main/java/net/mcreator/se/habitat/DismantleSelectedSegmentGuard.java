/*
 * Exposes the segment-only dismantle check as one static yes or no query.
 */
package net.mcreator.se.habitat;

public class DismantleSelectedSegmentGuard {
    private DismantleSelectedSegmentGuard() {}

    public static boolean allow() {
        return HabitatSegmentOnlyDismantleGuard.allowed();
    }
}
