/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.model;

public class HumanoidModel<T extends net.minecraft.client.renderer.entity.state.HumanoidRenderState> extends EntityModel<T> {
}
