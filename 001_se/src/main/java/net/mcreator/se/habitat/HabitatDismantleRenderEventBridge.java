/*
 * Decides ghost rendering from the final hook: render only when its block list is non-empty, using
 * the alpha it supplies.
 */
package net.mcreator.se.habitat;

public class HabitatDismantleRenderEventBridge {

    private HabitatDismantleRenderEventBridge() {}

    public static boolean shouldRender() {
        return !HabitatGhostPreviewFinalHook.blocks().isEmpty();
    }

    public static float alpha() {
        return HabitatGhostPreviewFinalHook.alpha();
    }
}
