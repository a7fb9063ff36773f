/*
 * Reports whether ghosts should render, deferring entirely to the complete hook.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleRenderEventSubscriber {

    private HabitatDismantleRenderEventSubscriber() {}

    public static boolean renderGhosts() {
        return HabitatGhostRenderCompleteHook.active();
    }
}
