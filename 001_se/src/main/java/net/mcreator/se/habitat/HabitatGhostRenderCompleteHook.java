/*
 * Top of the final render chain read by the render event: active and alpha go through the event
 * bridge, while blocks go straight through the final preview hook.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.minecraft.core.BlockPos;

public class HabitatGhostRenderCompleteHook {

    private HabitatGhostRenderCompleteHook() {}

    public static boolean active() {
        return HabitatDismantleRenderEventBridge.shouldRender();
    }

    public static List<BlockPos> blocks() {
        return HabitatGhostPreviewFinalHook.blocks();
    }

    public static float alpha() {
        return HabitatDismantleRenderEventBridge.alpha();
    }
}
