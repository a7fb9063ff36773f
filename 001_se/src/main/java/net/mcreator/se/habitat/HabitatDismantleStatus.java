/*
 * Exposes progress, and reports active only while the input is held and the removal service has a
 * target.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleStatus {

    private HabitatDismantleStatus() {}

    public static int progress() {
        return HabitatDismantleProgressState.get();
    }

    public static boolean active() {
        return HabitatDismantleInputState.isHolding() && HabitatSegmentRemovalService.hasTarget();
    }
}
