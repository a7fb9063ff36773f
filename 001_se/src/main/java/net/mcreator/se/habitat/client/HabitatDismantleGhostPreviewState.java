/*
 * Holds the single habitat segment currently chosen for the dismantle ghost preview in a static
 * field. show sets it, hide clears it, and isActive is true exactly while one is set.
 */
package net.mcreator.se.habitat.client;

import net.mcreator.se.habitat.HabitatSegmentData;

public final class HabitatDismantleGhostPreviewState {

    private static HabitatSegmentData selected;

    private HabitatDismantleGhostPreviewState() {
    }

    public static void show(HabitatSegmentData segment) {
        selected = segment;
    }

    public static void hide() {
        selected = null;
    }

    public static HabitatSegmentData getSelected() {
        return selected;
    }

    public static boolean isActive() {
        return selected != null;
    }
}
