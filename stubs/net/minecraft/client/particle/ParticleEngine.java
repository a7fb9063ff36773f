/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** The client's particles: the provider of each type, and the live particles, ticked and drawn. */
public class ParticleEngine {
    /** Makes a type's provider from the type's sprites. */
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();
    private final Map<String, Integer> made = new LinkedHashMap<>();
    private ClientLevel level;

    public void setLevel(ClientLevel level) {
        this.level = level;
        particles.clear();
    }

    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
        providers.put(type, provider);
    }

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.create(SpriteSet.EMPTY));
    }

    public boolean hasProvider(ParticleType<?> type) {
        return providers.containsKey(type);
    }

    /**
     * Makes and adds the particle for a spawn request. The game's own particle types are the host's:
     * they are counted by their id, not kept; any other type with no provider makes none.
     */
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
        if (provider == null && level != null) {
            var id = net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType());
            if (id != null && id.getNamespace().equals("minecraft")) made.merge(id.toString(), 1, Integer::sum);
        }
        if (provider == null || level == null) return null;
        Particle particle = provider.createParticle(options, level, x, y, z, xd, yd, zd);
        if (particle != null) add(particle);
        return particle;
    }

    public void add(Particle particle) {
        particles.add(particle);
        made.merge(particle.getClass().getSimpleName(), 1, Integer::sum);
    }

    public void tick() {
        for (Particle p : List.copyOf(particles)) {
            p.tick();
            if (!p.isAlive()) particles.remove(p);
        }
    }

    public void render(Camera camera, float partialTick, MultiBufferSource bufferSource) {
        for (Particle p : List.copyOf(particles))
            if (p.getRenderType().renderType() != null) p.render(bufferSource.getBuffer(p.getRenderType().renderType()), camera, partialTick);
    }

    /** For each particle class: how many were made since the last call, and how many live now. */
    public Map<String, int[]> takeCounts() {
        Map<String, int[]> out = new LinkedHashMap<>();
        made.forEach((c, n) -> out.computeIfAbsent(c, k -> new int[2])[0] = n);
        for (Particle p : particles) out.computeIfAbsent(p.getClass().getSimpleName(), k -> new int[2])[1]++;
        made.clear();
        return out;
    }
}
