/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.core.particles;

/** A particle to spawn: its type and any settings the type takes. */
public interface ParticleOptions {
    ParticleType<?> getType();
}
