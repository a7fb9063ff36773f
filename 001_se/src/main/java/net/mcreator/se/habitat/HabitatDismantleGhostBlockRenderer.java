/*
 * Reports whether a ghost preview is showing, its segment origin (null when none) and the fixed
 * alpha, all by delegating to the render hook and the settings.
 */
package net.mcreator.se.habitat;

import net.minecraft.core.BlockPos;

public class HabitatDismantleGhostBlockRenderer {

    private HabitatDismantleGhostBlockRenderer() {}

    public static boolean active() {
        return HabitatDismantleGhostRenderHook.hasPreview();
    }

    public static BlockPos origin() {
        return HabitatDismantleGhostRenderHook.getPreviewOrigin();
    }

    public static float alpha() {
        return HabitatDismantleGhostRenderSettings.alpha();
    }
}
