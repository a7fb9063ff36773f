/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package com.mojang.blaze3d.pipeline;

/** A shader setup that GUI images are drawn with. */
public record RenderPipeline(String name) {
}
