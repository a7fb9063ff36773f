/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.particle;

import net.minecraft.client.renderer.RenderType;

/** How a group of particles is drawn: the render type their vertices go to. */
public record ParticleRenderType(String name, RenderType renderType, boolean translucent) {
}
