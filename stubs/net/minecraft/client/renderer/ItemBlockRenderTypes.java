/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.world.level.material.Fluid;

/** Which layer each block and fluid is drawn in. */
public class ItemBlockRenderTypes {
    private static final Map<Fluid, ChunkSectionLayer> FLUIDS = new HashMap<>();

    public static void setRenderLayer(Fluid fluid, ChunkSectionLayer layer) {
        FLUIDS.put(fluid, layer);
    }
}
