/*
 * Reports whether selected-segment removal may proceed, returning false whenever the dismantle
 * guard refuses.
 */
package net.mcreator.se.habitat;

public class HabitatSelectedSegmentRemoval {
    private HabitatSelectedSegmentRemoval() {}

    public static boolean execute() {
        if (!HabitatSegmentOnlyDismantleGuard.allowed()) return false;

        return true;
    }
}
