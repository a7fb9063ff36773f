/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

/** A sound the client plays. */
public interface SoundInstance {
    ResourceLocation getLocation();

    enum Attenuation {
        NONE,
        LINEAR
    }
}
