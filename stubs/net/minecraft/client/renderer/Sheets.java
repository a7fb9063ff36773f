/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** The render types of the block atlas. */
public class Sheets {
    public static RenderType translucentItemSheet() {
        return RenderType.itemEntityTranslucentCull(ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"));
    }
}
