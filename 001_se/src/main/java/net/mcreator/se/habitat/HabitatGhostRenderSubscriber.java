/*
 * Level-stage render callback that runs the ghost block render pass.
 */
package net.mcreator.se.habitat;

public class HabitatGhostRenderSubscriber {

    private HabitatGhostRenderSubscriber() {}

    public static void onRenderLevelStage() {
        HabitatGhostBlockRenderEvent.render();
    }
}
