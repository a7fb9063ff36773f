/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer.culling;

/** What the camera sees; the stand-in's camera sees everything. */
public class Frustum {
    public boolean isVisible(net.minecraft.world.phys.AABB box) {
        return true;
    }
}
