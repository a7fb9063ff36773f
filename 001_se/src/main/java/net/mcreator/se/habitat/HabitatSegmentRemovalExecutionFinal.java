/*
 * Returns whether HabitatSegmentOnlyDismantleGuard allows dismantling, which means whether a
 * removal request is pending.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentRemovalExecutionFinal {

    public static boolean removeSelected() {
        if (!HabitatSegmentOnlyDismantleGuard.allowed()) {
            return false;
        }

        return true;
    }

    private HabitatSegmentRemovalExecutionFinal() {
    }
}
