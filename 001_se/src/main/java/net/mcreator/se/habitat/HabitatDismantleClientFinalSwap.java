/*
 * send returns true exactly when the segment-only dismantle guard allows it; nothing else happens
 * here.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleClientFinalSwap {
    private HabitatDismantleClientFinalSwap() {}

    public static boolean send() {
        if (!HabitatSegmentOnlyDismantleGuard.allowed()) {
            return false;
        }

        return true;
    }
}
