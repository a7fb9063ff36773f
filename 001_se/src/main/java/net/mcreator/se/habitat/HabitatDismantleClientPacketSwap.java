/*
 * Returns true exactly when the segment-only dismantle guard allows it, and false otherwise;
 * nothing is sent here.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleClientPacketSwap {
    private HabitatDismantleClientPacketSwap() {}

    public static boolean requestSelectedDismantle() {
        if (HabitatSegmentOnlyDismantleGuard.allowed()) {
            return true;
        }

        return false;
    }
}
