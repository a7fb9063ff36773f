/*
 * A segment counts as a valid target whenever it is non-null; no field is checked.
 */
package net.mcreator.se.habitat;

public class HabitatSegmentValidation {

    public static boolean isValidTarget(HabitatSegmentData segment) {
        return segment != null;
    }

    private HabitatSegmentValidation() {
    }
}
