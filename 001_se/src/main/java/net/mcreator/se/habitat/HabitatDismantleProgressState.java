/*
 * Counts dismantle progress ticks, capped at 40.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleProgressState {

    private static int progress;
    private static final int MAX_PROGRESS = 40;

    private HabitatDismantleProgressState() {}

    public static void tick() {
        // Clamped at the cap: from 39, one tick gives 40 and finished turns true; further ticks
        // keep it at 40.
        progress = Math.min(MAX_PROGRESS, progress + 1);
    }

    public static void reset() {
        progress = 0;
    }

    public static boolean finished() {
        return progress >= MAX_PROGRESS;
    }

    public static int get() {
        return progress;
    }
}
