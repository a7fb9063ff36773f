/*
 * Drives a rideable rocket entity, tick by tick, on the server side, keeping all of its flight
 * state in the entity's persistent data. A player boarding first latches the launch and stores the
 * pilot's UUID. Each tick then advances a counter that runs three phases: a grounded rumble, an
 * accelerating climb with exhaust particles and engine sounds, and an abandon sequence. The
 * abandon sequence stops the engine sounds for the pilot, sends a cutscene payload, keeps the
 * pilot blinded, and finally moves the pilot to the subnautica dimension and removes the rocket.
 * The helpers stop sounds, spawn particles, find the pilot and perform the dimension move.
 */
package net.mcreator.se.procedures;

import java.util.Set;
import java.util.UUID;

import net.mcreator.se.network.StartAuroraCutscenePayload;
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

public class AuroraOnEntityTickUpdateProcedure {
	/**
	 * Length of the grounded rumble in ticks; it also scales the rumble shake from 0 to full
	 * strength.
	 */
	private static final int RUMBLE_TICKS = 60;
	/**
	 * Climb ticks (ticks after the rumble) before the abandon sequence starts, so abandon begins
	 * at rocket tick 360.
	 */
	private static final int ABANDON_AFTER_AIR_TICKS = 300;
	/**
	 * Abandon ticks before the pilot is moved and the rocket is discarded; the counter reaches 1
	 * on the same tick abandon starts, so the move happens on the 1082nd abandon tick.
	 */
	private static final int TELEPORT_AFTER_ABANDON_TICKS = 1082;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel serverLevel) {
			Entity passenger = entity.getFirstPassenger();
			// The launch is latched once, on the first tick a server player is the first
			// passenger; later passengers never overwrite the stored pilot UUID.
			if (passenger instanceof ServerPlayer player && !entity.getPersistentData().getBooleanOr("rocket_started", false)) {
				entity.getPersistentData().putBoolean("rocket_started", true);
				entity.getPersistentData().putString("rocket_pilot_uuid", player.getUUID().toString());
				entity.getPersistentData().putDouble("rocket_ticks", 0.0);
				entity.getPersistentData().putBoolean("aurora_abandon_started", false);
			}
			// Once latched, the flight keeps running even if the pilot dismounts, because the flag
			// is never cleared.
			if (!entity.getPersistentData().getBooleanOr("rocket_started", false))
				return;
			ServerPlayer pilot = getPilot(serverLevel, entity);
			// With no pilot found, the rocket is held still and the counters do not advance, so
			// the flight pauses rather than resets.
			if (pilot == null) {
				entity.setDeltaMovement(Vec3.ZERO);
				return;
			}
			// A pilot found only by the stored UUID is forced back onto the rocket.
			if (!pilot.isPassengerOfSameVehicle(entity))
				pilot.startRiding(entity, true);
			double ticks = entity.getPersistentData().getDoubleOr("rocket_ticks", 0.0) + 1.0;
			entity.getPersistentData().putDouble("rocket_ticks", ticks);
			// Rumble ramps linearly, for example at tick 30 the power is 0.5 and the shake
			// amplitude is 0.0125 blocks.
			double rumblePower = Math.min(1.0, ticks / RUMBLE_TICKS);
			double shakeX = Math.sin(ticks * 0.65) * 0.025 * rumblePower;
			double shakeZ = Math.cos(ticks * 0.85) * 0.025 * rumblePower;
			double ySpeed = 0.0;
			// Rumble sounds fire at ticks 10, 20, ..., 60, six times in all.
			if (ticks <= RUMBLE_TICKS && ticks % 10 == 0) {
				serverLevel.playSound(null, entity.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.MASTER, 0.25f, 0.55f);
				serverLevel.playSound(null, entity.blockPosition(), SoundEvents.BEACON_AMBIENT, SoundSource.MASTER, 0.7f, 0.45f);
			}
			if (ticks > RUMBLE_TICKS) {
				double airTicks = ticks - RUMBLE_TICKS;
				// Climb speed ramps over 420 climb ticks, for example at tick 270 airTicks is 210,
				// acceleration 0.5 and ySpeed 0.12 + 2.15 = 2.27; at abandon (airTicks 300) ySpeed
				// is about 3.19.
				double acceleration = Math.min(1.0, airTicks / 420.0);
				ySpeed = 0.12 + acceleration * 4.3;
				shakeX = Math.sin(ticks * 0.9) * 0.04 * acceleration;
				shakeZ = Math.cos(ticks * 1.1) * 0.04 * acceleration;
				boolean abandonStarted = entity.getPersistentData().getBooleanOr("aurora_abandon_started", false);
				// Particles and engine sounds stop once abandon starts, but the upward velocity
				// set below keeps applying.
				if (!abandonStarted) {
					spawnRocketParticles(serverLevel, entity, acceleration);
					if (ticks % 8 == 0) {
						serverLevel.playSound(null, entity.blockPosition(), SoundEvents.MINECART_INSIDE_UNDERWATER, SoundSource.MASTER, 0.9f, 0.45f);
						serverLevel.playSound(null, entity.blockPosition(), SoundEvents.BLASTFURNACE_FIRE_CRACKLE, SoundSource.MASTER, 0.45f, 0.65f);
					}
				}
				// Runs exactly once, because the abandon flag is set in the same block.
				if (airTicks >= ABANDON_AFTER_AIR_TICKS && !abandonStarted) {
					entity.getPersistentData().putBoolean("aurora_abandon_started", true);
					entity.getPersistentData().putDouble("aurora_abandon_ticks", 0.0);
					stopRocketSounds(pilot);
					PacketDistributor.sendToPlayer(pilot, StartAuroraCutscenePayload.INSTANCE);
					// The abandon sound plays for everyone nearby and is skipped when nothing is
					// registered under that id.
					SoundEvent abandonSound = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:aurora_abondon_ship"));
					if (abandonSound != null)
						serverLevel.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), abandonSound, SoundSource.MASTER, 1.0f, 1.0f);
				}
			}
			entity.setDeltaMovement(new Vec3(shakeX, ySpeed, shakeZ));
			// Marks the entity so the velocity just set is sent to clients this tick.
			entity.hurtMarked = true;
			if (entity.getPersistentData().getBooleanOr("aurora_abandon_started", false)) {
				double abandonTicks = entity.getPersistentData().getDoubleOr("aurora_abandon_ticks", 0.0) + 1.0;
				entity.getPersistentData().putDouble("aurora_abandon_ticks", abandonTicks);
				// Reapplied every tick with a 60 tick duration, so the blindness never lapses
				// during the abandon sequence; it is not ambient and shows no particles.
				pilot.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 255, false, false));
				if (abandonTicks >= TELEPORT_AFTER_ABANDON_TICKS) {
					teleportPilotToSubnautica(serverLevel, pilot);
					entity.discard();
				}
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
	 * The stop packet goes only to this player's client, so other players near the rocket keep
	 * hearing the sounds; an unregistered sound is skipped.
	 */
	private static void stopSound(ServerPlayer player, SoundEvent sound) {
		ResourceLocation soundId = BuiltInRegistries.SOUND_EVENT.getKey(sound);
		if (soundId == null)
			return;
		player.connection.send(new ClientboundStopSoundPacket(soundId, SoundSource.MASTER));
	}

	private static void spawnRocketParticles(ServerLevel serverLevel, Entity rocket, double power) {
		double px = rocket.getX();
		// Uses the velocity from the previous tick, since this runs before the new velocity is
		// set, so the exhaust sits lower at speed; at vy 2.27 the offset is 1.25 + 3.97 = 5.22
		// blocks below the hitbox.
		double downwardOffset = 1.25 + Math.max(0.0, rocket.getDeltaMovement().y * 1.75);
		double py = rocket.getBoundingBox().minY - downwardOffset;
		double pz = rocket.getZ();
		// Particle counts grow with climb power, for example power 0.5 gives 24 flames, 5 lava and
		// 12 smoke.
		int flameCount = 10 + (int) (power * 28.0);
		int smokeCount = 5 + (int) (power * 14.0);
		serverLevel.sendParticles(ParticleTypes.FLAME, px, py, pz, flameCount, 0.35, 0.05, 0.35, 0.08);
		serverLevel.sendParticles(ParticleTypes.LAVA, px, py, pz, 3 + (int) (power * 5.0), 0.25, 0.03, 0.25, 0.03);
		serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, px, py - 0.15, pz, smokeCount, 0.45, 0.06, 0.45, 0.05);
	}

	/**
	 * Prefers the current first passenger and falls back to the stored UUID, looked up only in
	 * this level; an empty or malformed UUID, or an entity that is not a server player, yields
	 * null.
	 */
	private static ServerPlayer getPilot(ServerLevel serverLevel, Entity rocket) {
		Entity passenger = rocket.getFirstPassenger();
		if (passenger instanceof ServerPlayer player)
			return player;
		String uuidString = rocket.getPersistentData().getStringOr("rocket_pilot_uuid", "");
		if (uuidString.isEmpty())
			return null;
		try {
			UUID uuid = UUID.fromString(uuidString);
			Entity found = serverLevel.getEntity(uuid);
			if (found instanceof ServerPlayer player)
				return player;
		} catch (Exception ignored) {
		}
		return null;
	}

	private static void teleportPilotToSubnautica(ServerLevel currentLevel, ServerPlayer player) {
		ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("se:subnautica"));
		// Does nothing when the pilot is already in the destination or that dimension is not
		// loaded; the caller still discards the rocket in both cases.
		if (player.level().dimension() == destinationType)
			return;
		ServerLevel nextLevel = currentLevel.getServer().getLevel(destinationType);
		if (nextLevel == null)
			return;
		player.connection.send(new ClientboundGameEventPacket(net.minecraft.network.protocol.game.ClientboundGameEventPacket.WIN_GAME, 0.0f));
		// Keeps the pilot's coordinates and rotation, with no relative-movement flags.
		player.teleportTo(nextLevel, player.getX(), player.getY(), player.getZ(), Set.of(), player.getYRot(), player.getXRot(), true);
		// After the dimension change the player's abilities and every active effect, including the
		// blindness, are resent to the client.
		player.connection.send(new ClientboundPlayerAbilitiesPacket(player.getAbilities()));
		for (MobEffectInstance effect : player.getActiveEffects())
			player.connection.send(new ClientboundUpdateMobEffectPacket(player.getId(), effect, false));
		player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
	}
}
