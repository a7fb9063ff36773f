/*
 * Tracks whether the dismantle input is held.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleInputState {

    private static boolean holding;

    private HabitatDismantleInputState() {}

    public static void setHolding(boolean value) {
        holding = value;
        // Releasing zeroes progress, so a dismantle cannot resume from a partial count.
        if (!holding) HabitatDismantleProgressState.reset();
    }

    public static boolean isHolding() {
        return holding;
    }
}
