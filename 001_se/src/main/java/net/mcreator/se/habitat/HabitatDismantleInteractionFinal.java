/*
 * Maps the start and finish of a dismantle interaction onto the complete handler's check and
 * finish calls.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleInteractionFinal {

    private HabitatDismantleInteractionFinal() {}

    public static boolean start() {
        return HabitatDismantleCompleteHandler.canDismantle();
    }

    public static boolean finish() {
        return HabitatDismantleCompleteHandler.finish();
    }
}
