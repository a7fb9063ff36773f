/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.particle;

/** The textures a particle type has; the stand-in loads none. */
public interface SpriteSet {
    SpriteSet EMPTY = new SpriteSet() {
    };
}
