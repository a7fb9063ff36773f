/*
 * Forwards block positions and alpha from the render executor to the final preview hook, adding no
 * logic of its own.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.minecraft.core.BlockPos;

public class HabitatDismantleGhostFinalData {

    private HabitatDismantleGhostFinalData() {}

    public static List<BlockPos> blocks() {
        return HabitatDismantleRenderExecutor.blocks();
    }

    public static float alpha() {
        return HabitatDismantleRenderExecutor.alpha();
    }
}
