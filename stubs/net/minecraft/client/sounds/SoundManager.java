/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

/** The sounds the client plays; tickable ones are ticked until they stop. */
public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();
    private final Consumer<String> out;

    public SoundManager(Consumer<String> out) {
        this.out = out;
    }

    public void play(SoundInstance sound) {
        playing.add(sound);
        out.accept("[Client sound] " + sound.getLocation());
    }

    public boolean isActive(SoundInstance sound) {
        return playing.contains(sound);
    }

    public void stop(SoundInstance sound) {
        playing.remove(sound);
    }

    public void stop(net.minecraft.resources.ResourceLocation id, net.minecraft.sounds.SoundSource source) {
        playing.removeIf(sound -> sound.getLocation().equals(id));
    }

    public void tick() {
        for (SoundInstance sound : List.copyOf(playing)) {
            if (sound instanceof TickableSoundInstance t) {
                t.tick();
                if (t.isStopped()) playing.remove(sound);
            }
        }
    }
}
