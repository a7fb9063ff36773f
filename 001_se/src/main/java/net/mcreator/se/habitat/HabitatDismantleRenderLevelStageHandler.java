/*
 * Answers whether the level-stage ghost pass should draw, using the complete hook's active flag.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleRenderLevelStageHandler {

    private HabitatDismantleRenderLevelStageHandler() {}

    public static boolean shouldRender() {
        return HabitatGhostRenderCompleteHook.active();
    }
}
