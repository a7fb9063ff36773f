/*
 * Supplies the fixed ghost opacity, 0.35, shared by every alpha getter.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleGhostRenderSettings {

    private HabitatDismantleGhostRenderSettings() {}

    public static float alpha() {
        return 0.35F;
    }
}
