/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer.entity.state;

public class PlayerRenderState extends HumanoidRenderState {
    public int id;
    public String name = "Steve";
    public boolean isSpectator;
}
