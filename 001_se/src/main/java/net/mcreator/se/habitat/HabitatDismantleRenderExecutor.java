/*
 * Bottom of the final render chain: blocks, alpha and the active flag all come unchanged from the
 * client render bridge.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.minecraft.core.BlockPos;

public class HabitatDismantleRenderExecutor {

    private HabitatDismantleRenderExecutor() {}

    public static List<BlockPos> blocks() {
        return HabitatDismantleClientRenderBridge.getGhostBlocks();
    }

    public static float alpha() {
        return HabitatDismantleClientRenderBridge.getGhostAlpha();
    }

    public static boolean active() {
        return HabitatDismantleClientRenderBridge.shouldRender();
    }
}
