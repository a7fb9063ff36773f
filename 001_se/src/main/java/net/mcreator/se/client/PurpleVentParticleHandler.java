/*
 * Spawns purple dust particles on the client above purple vent blocks within 32 blocks of the
 * local player. Each tick, onClientTick counts down per-vent timers. Every fifth tick,
 * scanForVents rebuilds the cached vent set and drops timer state for vents that have left it.
 * spawnParticles then walks the cache: an idle vent whose cooldown has reached zero starts a burst
 * of 2 to 5 particles two ticks apart, and the end of a burst starts a 55-tick cooldown. All state
 * is static and is wiped whenever the player or level is missing.
 */
package net.mcreator.se.client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Subscribed with modid se on the client side only, so the tick handler and all of the static maps
 * below live only on the physical client.
 */
@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public class PurpleVentParticleHandler {

    private static final int EFFECT_RADIUS = 32;
    /**
     * Evaluates to 2, which widens the scanned cube to 34 blocks each way around the player, while
     * the spherical distance test still keeps only vents within EFFECT_RADIUS.
     */
    private static final int SCAN_BUFFER = 16 - 14;
    /**
     * Counted in client ticks: scanTimer reaches 5 on every fifth tick, then resets to 0.
     */
    private static final int SCAN_INTERVAL = 5;

    private static final int MIN_PARTICLES = 2;
    private static final int MAX_PARTICLES = 5;

    /**
     * Because timers tick down before particles spawn in the same tick, a delay of 2 makes
     * particles in a burst appear on every second tick.
     */
    private static final int PARTICLE_SPAWN_DELAY = 2;
    private static final int PARTICLE_COOLDOWN = 55;

    private static int scanTimer = 0;

    /**
     * All four maps are keyed by BlockPos.asLong. A vent is mid-burst exactly when it has a
     * particlesRemaining entry, and every key in the other maps is pruned to those still in
     * nearbyVents on each scan.
     */
    private static final Map<Long, BlockPos> nearbyVents = new HashMap<>();
    private static final Map<Long, Integer> particleCooldowns = new HashMap<>();
    private static final Map<Long, Integer> particlesRemaining = new HashMap<>();
    private static final Map<Long, Integer> spawnDelays = new HashMap<>();

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();

        // With no player, as on the title screen or while joining, every cache and the scan
        // counter are cleared, so stale vent positions never carry over into the next world.
        if (minecraft.player == null) {
            nearbyVents.clear();
            particleCooldowns.clear();
            particlesRemaining.clear();
            spawnDelays.clear();
            scanTimer = 0;
            return;
        }

        Level level = minecraft.level;

        if (level == null) {
            nearbyVents.clear();
            particleCooldowns.clear();
            particlesRemaining.clear();
            spawnDelays.clear();
            scanTimer = 0;
            return;
        }

        // The first scan runs on the fifth tick after state is reset, so no particles appear
        // before then.
        scanTimer++;

        if (scanTimer >= SCAN_INTERVAL) {
            scanTimer = 0;
            scanForVents(level, minecraft.player.blockPosition());
        }

        // Timers tick before spawning so that values set during this tick's spawn pass are counted
        // from the next tick.
        updateTimers();
        spawnParticles(level, minecraft.player.blockPosition());
    }

    private static void scanForVents(Level level, BlockPos playerPos) {
        nearbyVents.clear();

        // 32 + 2 = 34, so each scan reads a 69 by 69 by 69 cube of block states centred on the
        // player.
        int scanRadius = EFFECT_RADIUS + SCAN_BUFFER;

        int minX = playerPos.getX() - scanRadius;
        int maxX = playerPos.getX() + scanRadius;
        int minY = playerPos.getY() - scanRadius;
        int maxY = playerPos.getY() + scanRadius;
        int minZ = playerPos.getZ() - scanRadius;
        int maxZ = playerPos.getZ() + scanRadius;

        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);

                    if (!level.getBlockState(pos).is(SeModBlocks.PURPLE_VENT.get())) {
                        continue;
                    }

                    // Both positions get the same +0.5, so these are whole-block offsets. A vent
                    // 20 blocks east and 25 above gives 400 + 625 = 1025, which exceeds 32 * 32 =
                    // 1024 and is skipped.
                    double dx = (x + 0.5) - (playerPos.getX() + 0.5);
                    double dy = (y + 0.5) - (playerPos.getY() + 0.5);
                    double dz = (z + 0.5) - (playerPos.getZ() + 0.5);

                    double distanceSquared = dx * dx + dy * dy + dz * dz;

                    if (distanceSquared > EFFECT_RADIUS * EFFECT_RADIUS) {
                        continue;
                    }

                    long key = pos.asLong();

                    nearbyVents.put(key, pos);

                    // A newly found vent gets a random starting cooldown of 0 to 19 ticks (55 - 35
                    // = 20), so vents found in the same scan do not all burst on the same tick. A
                    // vent that already has a cooldown or burst in progress keeps it.
                    if (!particleCooldowns.containsKey(key) && !particlesRemaining.containsKey(key)) {
                        particleCooldowns.put(key, level.random.nextInt(PARTICLE_COOLDOWN - 35));
                    }
                }
            }
        }

        // Prunes timer state for vents that are out of range or no longer vent blocks, so a vent
        // that comes back later is treated as new and gets a fresh random cooldown.
        Iterator<Long> iterator = particleCooldowns.keySet().iterator();

        while (iterator.hasNext()) {
            long key = iterator.next();

            if (!nearbyVents.containsKey(key)) {
                iterator.remove();
            }
        }

        iterator = particlesRemaining.keySet().iterator();

        while (iterator.hasNext()) {
            long key = iterator.next();

            if (!nearbyVents.containsKey(key)) {
                iterator.remove();
            }
        }

        iterator = spawnDelays.keySet().iterator();

        while (iterator.hasNext()) {
            long key = iterator.next();

            if (!nearbyVents.containsKey(key)) {
                iterator.remove();
            }
        }
    }

    /**
     * Decrements every cooldown and spawn delay by one, stopping at zero, so a value of 0 means
     * ready.
     */
    private static void updateTimers() {
        Iterator<Map.Entry<Long, Integer>> cooldownIterator = particleCooldowns.entrySet().iterator();

        while (cooldownIterator.hasNext()) {
            Map.Entry<Long, Integer> entry = cooldownIterator.next();
            int value = entry.getValue();

            if (value > 0) {
                entry.setValue(value - 1);
            }
        }

        Iterator<Map.Entry<Long, Integer>> delayIterator = spawnDelays.entrySet().iterator();

        while (delayIterator.hasNext()) {
            Map.Entry<Long, Integer> entry = delayIterator.next();
            int value = entry.getValue();

            if (value > 0) {
                entry.setValue(value - 1);
            }
        }
    }

    private static void spawnParticles(Level level, BlockPos playerPos) {
        for (BlockPos pos : nearbyVents.values()) {
            // The cache can be up to four ticks old, so the block is checked again here. A vent
            // broken since the last scan spawns nothing, but it keeps its timers until the next
            // scan prunes it.
            if (!level.getBlockState(pos).is(SeModBlocks.PURPLE_VENT.get())) {
                continue;
            }

            double dx = (pos.getX() + 0.5) - (playerPos.getX() + 0.5);
            double dy = (pos.getY() + 0.5) - (playerPos.getY() + 0.5);
            double dz = (pos.getZ() + 0.5) - (playerPos.getZ() + 0.5);

            double distanceSquared = dx * dx + dy * dy + dz * dz;

            // The distance is measured from the player's current position, so vents left behind
            // since the last scan stop emitting at once.
            if (distanceSquared > EFFECT_RADIUS * EFFECT_RADIUS) {
                continue;
            }

            // Skips vents whose chunk is not loaded on the client, so particles are only added
            // over loaded terrain.
            if (!level.hasChunkAt(pos)) {
                continue;
            }

            long key = pos.asLong();

            // Mid-burst: the first particle was spawned when the burst started, and this branch
            // emits the rest, one per expired delay.
            if (particlesRemaining.containsKey(key)) {
                int remaining = particlesRemaining.get(key);
                int delay = spawnDelays.getOrDefault(key, 0);

                // A stored count of zero or less ends the burst the same way an emitted last
                // particle does: burst state is removed and the full cooldown begins.
                if (remaining <= 0) {
                    particlesRemaining.remove(key);
                    spawnDelays.remove(key);
                    particleCooldowns.put(key, PARTICLE_COOLDOWN);
                    continue;
                }

                if (delay > 0) {
                    continue;
                }

                spawnSingleParticle(level, pos);

                remaining--;

                if (remaining <= 0) {
                    particlesRemaining.remove(key);
                    spawnDelays.remove(key);
                    particleCooldowns.put(key, PARTICLE_COOLDOWN);
                } else {
                    particlesRemaining.put(key, remaining);
                    spawnDelays.put(key, PARTICLE_SPAWN_DELAY);
                }

                continue;
            }

            // A vent with no cooldown entry counts as ready, so it starts a burst immediately.
            int cooldown = particleCooldowns.getOrDefault(key, 0);

            if (cooldown > 0) {
                continue;
            }

            // nextInt(4) gives 0 to 3, so amount is 2 to 5. With 3, particles appear on ticks 0, 2
            // and 4, the cooldown of 55 starts on tick 4, and the next burst begins on tick 59.
            int amount = MIN_PARTICLES + level.random.nextInt((MAX_PARTICLES - MIN_PARTICLES) + 1);

            spawnSingleParticle(level, pos);

            amount--;

            // Since MIN_PARTICLES is 2, at least one particle is always left at this point. The
            // else branch runs only for a one-particle burst.
            if (amount > 0) {
                particlesRemaining.put(key, amount);
                spawnDelays.put(key, PARTICLE_SPAWN_DELAY);
            } else {
                particleCooldowns.put(key, PARTICLE_COOLDOWN);
            }
        }
    }

    /**
     * Places one motionless particle on the top face of the vent: up to 0.15 block either side of
     * centre in x and z, and up to 0.15 above the top.
     */
    private static void spawnSingleParticle(Level level, BlockPos pos) {
        double x = pos.getX() + 0.5;
        double y = pos.getY() + 1.0;
        double z = pos.getZ() + 0.5;

        double offsetX = (level.random.nextDouble() - 0.5) * 0.30;
        double offsetZ = (level.random.nextDouble() - 0.5) * 0.30;
        double offsetY = level.random.nextDouble() * 0.15;

        level.addParticle(
                SeModParticleTypes.PURPLE_VENT_DUST.get(),
                x + offsetX,
                y + offsetY,
                z + offsetZ,
                0.0,
                0.0,
                0.0
        );
    }
}
