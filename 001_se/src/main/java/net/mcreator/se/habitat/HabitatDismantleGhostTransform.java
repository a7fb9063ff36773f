/*
 * Identity transform: apply returns the given segment unchanged, including null.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleGhostTransform {

    private HabitatDismantleGhostTransform() {}

    public static HabitatSegmentData apply(HabitatSegmentData segment) {
        return segment;
    }
}
