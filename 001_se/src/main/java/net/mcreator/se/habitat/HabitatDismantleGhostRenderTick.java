/*
 * Per-tick hook that refreshes the ghost render cache snapshot.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleGhostRenderTick {

    private HabitatDismantleGhostRenderTick() {}

    public static void update() {
        HabitatDismantleGhostRenderCache.update();
    }
}
