/*
 * Passes through, without change, the ghost block positions, their alpha and the active flag from
 * HabitatDismantleGhostRendererFast for dismantle preview rendering.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.minecraft.core.BlockPos;

public class HabitatDismantleClientRenderBridge {
    private HabitatDismantleClientRenderBridge() {}

    public static List<BlockPos> getGhostBlocks() {
        return HabitatDismantleGhostRendererFast.blocks();
    }

    public static float getGhostAlpha() {
        return HabitatDismantleGhostRendererFast.alpha();
    }

    public static boolean shouldRender() {
        return HabitatDismantleGhostRendererFast.active();
    }
}
