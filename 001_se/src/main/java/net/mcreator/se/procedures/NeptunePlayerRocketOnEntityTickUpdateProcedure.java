/*
 * Runs one tick of a rocket that carries a player, on the server only. All progress is kept in the
 * rocket's persistent data, so the method must be called exactly once per tick. The pilot is the
 * first player passenger, or else the player whose UUID was stored on the first tick, and is
 * forced back into the seat. The rocket shakes in place for RUMBLE_TICKS and then climbs ever
 * faster with flames and smoke. After ABANDON_AFTER_AIR_TICKS of climbing it stops its own sounds,
 * starts the pilot's cutscene and blinds the pilot. After TELEPORT_AFTER_CUTSCENE_TICKS more it
 * moves the pilot to se:below_zero and removes itself.
 */
package net.mcreator.se.procedures;

import java.util.Set;
import java.util.UUID;

import net.mcreator.se.network.StartNeptuneCutscenePayload;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public class NeptunePlayerRocketOnEntityTickUpdateProcedure {
    /**
     * Number of ground ticks before lift-off. It is also the divisor that ramps rumblePower from 0
     * to 1.
     */
    private static final int RUMBLE_TICKS = 60;
    /**
     * Counted from lift-off, not from the first tick, so the cutscene starts at rocket tick 60 +
     * 300 = 360.
     */
    private static final int ABANDON_AFTER_AIR_TICKS = 300;
    /**
     * Counted in cutscene ticks, which reach 1 at rocket tick 360, so the teleport happens at
     * rocket tick 360 + 1791 = 2151.
     */
    private static final int TELEPORT_AFTER_CUTSCENE_TICKS = 1792;

    private static final ResourceLocation BELOW_ZERO_DIMENSION = ResourceLocation.parse("se:below_zero");

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
        // Client-side calls do nothing. Every piece of state below is changed only on the server.
        if (!(world instanceof ServerLevel level)) return;

        ServerPlayer pilot = null;

        Entity passenger = entity.getFirstPassenger();
        if (passenger instanceof ServerPlayer playerPassenger) {
            pilot = playerPassenger;
        }

        // getPilot repeats the passenger check and then falls back to the stored UUID. This lets a
        // pilot who dismounted be found again and remounted.
        if (pilot == null) {
            pilot = getPilot(level, entity);
        }

        // With no pilot the rocket is held still and the tick counter is not advanced, so the
        // launch pauses instead of going on empty.
        if (pilot == null) {
            entity.setDeltaMovement(Vec3.ZERO);
            return;
        }

        if (!pilot.isPassengerOfSameVehicle(entity)) {
            // force=true mounts the pilot even where the normal riding checks would refuse.
            pilot.startRiding(entity, true);
        }

        // Runs once, on the first tick that has a pilot. The stored pilot UUID is never
        // overwritten afterwards.
        if (!entity.getPersistentData().getBooleanOr("neptune_rocket_started", false)) {
            entity.getPersistentData().putBoolean("neptune_rocket_started", true);
            entity.getPersistentData().putString("neptune_rocket_pilot_uuid", pilot.getUUID().toString());
            entity.getPersistentData().putDouble("neptune_rocket_ticks", 0.0D);
            entity.getPersistentData().putBoolean("neptune_cutscene_started", false);
            entity.getPersistentData().putDouble("neptune_cutscene_ticks", 0.0D);
        }

        double ticks = entity.getPersistentData().getDoubleOr("neptune_rocket_ticks", 0.0D);
        ticks += 1.0D;

        entity.getPersistentData().putDouble("neptune_rocket_ticks", ticks);

        // Ramps linearly over the rumble phase. At tick 30 this is 0.5, so the sideways shake
        // amplitude is 0.025 * 0.5 = 0.0125.
        double rumblePower = Math.min(1.0D, ticks / RUMBLE_TICKS);

        double shakeX = Math.sin(ticks * 0.65D) * 0.025D * rumblePower;
        double shakeZ = Math.cos(ticks * 0.85D) * 0.025D * rumblePower;

        double ySpeed = 0.0D;
        boolean cutsceneStarted = entity.getPersistentData().getBooleanOr("neptune_cutscene_started", false);

        if (ticks <= RUMBLE_TICKS) {
            // Sounds play on ticks 10, 20 … 60, six times in total before lift-off.
            if (ticks % 10.0D == 0.0D) {
                level.playSound(
                    null,
                    entity.blockPosition(),
                    SoundEvents.WARDEN_SONIC_BOOM,
                    SoundSource.MASTER,
                    0.25F,
                    0.55F
                );

                level.playSound(
                    null,
                    entity.blockPosition(),
                    SoundEvents.BEACON_AMBIENT,
                    SoundSource.MASTER,
                    0.7F,
                    0.45F
                );
            }

            entity.setDeltaMovement(new Vec3(
                shakeX,
                0.0D,
                shakeZ
            ));

            // Setting hurtMarked makes the server send the new velocity to clients this tick, not
            // only keep it server-side.
            entity.hurtMarked = true;
            // Returning here keeps the ascent code below from running during the rumble.
            return;
        }

        double airTicks = ticks - RUMBLE_TICKS;
        // Reaches full strength after 420 air ticks. At airTicks 210 it is 0.5, giving ySpeed =
        // 0.12 + 0.5 * 4.30 = 2.27 blocks per tick. The cap is 4.42.
        double acceleration = Math.min(1.0D, airTicks / 420.0D);

        ySpeed = 0.12D + acceleration * 4.30D;

        shakeX = Math.sin(ticks * 0.90D) * 0.04D * acceleration;
        shakeZ = Math.cos(ticks * 1.10D) * 0.04D * acceleration;

        // Exhaust particles and engine sounds stop once the cutscene has begun, but the rocket
        // keeps climbing.
        if (!cutsceneStarted) {
            spawnRocketParticles(level, entity, acceleration);

            if (ticks % 8.0D == 0.0D) {
                level.playSound(
                    null,
                    entity.blockPosition(),
                    SoundEvents.MINECART_INSIDE_UNDERWATER,
                    SoundSource.MASTER,
                    0.9F,
                    0.45F
                );

                level.playSound(
                    null,
                    entity.blockPosition(),
                    SoundEvents.BLASTFURNACE_FIRE_CRACKLE,
                    SoundSource.MASTER,
                    0.45F,
                    0.65F
                );
            }
        }

        // First true at airTicks 300 (tick 360). At that point acceleration is about 0.714 and
        // ySpeed is about 3.19.
        if (airTicks >= ABANDON_AFTER_AIR_TICKS && !cutsceneStarted) {
            cutsceneStarted = true;

            entity.getPersistentData().putBoolean("neptune_cutscene_started", true);
            entity.getPersistentData().putDouble("neptune_cutscene_ticks", 0.0D);

            // The rocket's looping sounds are cut for this pilot before the cutscene payload and
            // intro sound, so they don't overlap.
            stopRocketSounds(pilot);

            PacketDistributor.sendToPlayer(pilot, StartNeptuneCutscenePayload.INSTANCE);

            SoundEvent introSound = BuiltInRegistries.SOUND_EVENT.getValue(
                ResourceLocation.parse("se:bz_intro")
            );

            // The intro sound plays only when se:bz_intro is found in the sound registry.
            if (introSound != null) {
                level.playSound(
                    null,
                    entity.blockPosition(),
                    introSound,
                    SoundSource.MASTER,
                    1.0F,
                    1.0F
                );
            }
        }

        entity.setDeltaMovement(new Vec3(
            shakeX,
            ySpeed,
            shakeZ
        ));

        entity.hurtMarked = true;

        // cutsceneTicks becomes 1 on the same tick the cutscene starts.
        if (cutsceneStarted) {
            double cutsceneTicks = entity.getPersistentData().getDoubleOr("neptune_cutscene_ticks", 0.0D);
            cutsceneTicks += 1.0D;
            entity.getPersistentData().putDouble("neptune_cutscene_ticks", cutsceneTicks);

            // The 60-tick blindness is renewed every tick, so it never runs out while the cutscene
            // lasts. The effect shows no particles.
            pilot.addEffect(new MobEffectInstance(
                MobEffects.BLINDNESS,
                60,
                255,
                false,
                false
            ));

            // The rocket is discarded even when the teleport returns early, because the pilot is
            // already in se:below_zero or that level is not loaded.
            if (cutsceneTicks >= TELEPORT_AFTER_CUTSCENE_TICKS) {
                teleportPilotToBelowZero(level, pilot);
                entity.discard();
            }
        }
    }

    private static void stopRocketSounds(ServerPlayer player) {
        stopSound(player, SoundEvents.WARDEN_SONIC_BOOM);
        stopSound(player, SoundEvents.BEACON_AMBIENT);
        stopSound(player, SoundEvents.MINECART_INSIDE_UNDERWATER);
        stopSound(player, SoundEvents.BLASTFURNACE_FIRE_CRACKLE);
    }

    /**
     * Sends a stop for this one sound in the MASTER source to this player only. Sounds without a
     * registry key are skipped.
     */
    private static void stopSound(ServerPlayer player, SoundEvent sound) {
        ResourceLocation soundId = BuiltInRegistries.SOUND_EVENT.getKey(sound);

        if (soundId == null) return;

        player.connection.send(new ClientboundStopSoundPacket(
            soundId,
            SoundSource.MASTER
        ));
    }

    /**
     * Called before the new velocity is set, so downwardOffset uses last tick's vertical speed. At
     * y speed 2.0, the particles sit 1.25 + 3.5 = 4.75 blocks below the rocket's lowest point. At
     * power 0.5 this gives 24 flames, 5 lava and 12 smoke particles.
     */
    private static void spawnRocketParticles(ServerLevel level, Entity rocket, double power) {
        double x = rocket.getX();
        double downwardOffset = 1.25D + Math.max(0.0D, rocket.getDeltaMovement().y * 1.75D);
        double y = rocket.getBoundingBox().minY - downwardOffset;
        double z = rocket.getZ();

        int flameCount = 10 + (int) (power * 28);
        int smokeCount = 5 + (int) (power * 14);

        level.sendParticles(
            ParticleTypes.FLAME,
            x,
            y,
            z,
            flameCount,
            0.35D,
            0.05D,
            0.35D,
            0.08D
        );

        level.sendParticles(
            ParticleTypes.LAVA,
            x,
            y,
            z,
            3 + (int) (power * 5),
            0.25D,
            0.03D,
            0.25D,
            0.03D
        );

        level.sendParticles(
            ParticleTypes.LARGE_SMOKE,
            x,
            y - 0.15D,
            z,
            smokeCount,
            0.45D,
            0.06D,
            0.45D,
            0.05D
        );
    }

    /**
     * The UUID is looked up only in the rocket's own level. A malformed stored string, a missing
     * player or a non-player entity all give null.
     */
    private static ServerPlayer getPilot(ServerLevel level, Entity rocket) {
        Entity passenger = rocket.getFirstPassenger();

        if (passenger instanceof ServerPlayer playerPassenger) {
            return playerPassenger;
        }

        String uuidString = rocket.getPersistentData().getStringOr("neptune_rocket_pilot_uuid", "");
        if (uuidString.isEmpty()) return null;

        try {
            UUID uuid = UUID.fromString(uuidString);
            Entity found = level.getEntity(uuid);

            if (found instanceof ServerPlayer playerFound) {
                return playerFound;
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Keeps the pilot's coordinates and rotation but moves them to se:below_zero. An empty
     * relative set means absolute positioning. The method returns without effect if the pilot is
     * already there or that level does not exist on the server.
     */
    private static void teleportPilotToBelowZero(ServerLevel currentLevel, ServerPlayer player) {
        ResourceKey<Level> destinationType = ResourceKey.create(
            Registries.DIMENSION,
            BELOW_ZERO_DIMENSION
        );

        if (player.level().dimension().equals(destinationType)) return;

        ServerLevel nextLevel = currentLevel.getServer().getLevel(destinationType);

        if (nextLevel == null) {
            return;
        }

        // The WIN_GAME game event is sent before the move.
        player.connection.send(new ClientboundGameEventPacket(
            ClientboundGameEventPacket.WIN_GAME,
            0.0F
        ));

        player.teleportTo(
            nextLevel,
            player.getX(),
            player.getY(),
            player.getZ(),
            Set.of(),
            player.getYRot(),
            player.getXRot(),
            true
        );

        // After the move the pilot's abilities and every active effect, including the cutscene
        // blindness, are sent to their client again.
        player.connection.send(new ClientboundPlayerAbilitiesPacket(player.getAbilities()));

        for (MobEffectInstance effect : player.getActiveEffects()) {
            player.connection.send(new ClientboundUpdateMobEffectPacket(
                player.getId(),
                effect,
                false
            ));
        }

        player.connection.send(new ClientboundLevelEventPacket(
            1032,
            BlockPos.ZERO,
            0,
            false
        ));
    }
}
