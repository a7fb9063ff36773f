/*
 * Drives a rocket launch, called once per tick for the rocket entity. The first time a player
 * rides it, the code stores that pilot's UUID and a tick counter in the entity's persistent data.
 * The rocket then rumbles in place for 60 ticks and climbs with rising speed and exhaust. After
 * 300 airborne ticks it stops the launch sounds for the pilot, sends the cutscene payload and
 * plays the abandon sound. From then on the pilot is kept blind; 1082 ticks later the pilot is
 * moved to se:subnautica and the rocket is discarded. All progress is shared through the
 * persistent keys rocket_started, rocket_pilot_uuid, rocket_ticks, aurora_abandon_started and
 * aurora_abandon_ticks.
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
	 * Ticks of ground rumble before lift-off, and also the span over which the rumble shake ramps
	 * from zero to full.
	 */
	private static final int RUMBLE_TICKS = 60;
	/**
	 * Counted in airborne ticks, which start after the rumble, so the abandon sequence begins at
	 * total tick 360.
	 */
	private static final int ABANDON_AFTER_AIR_TICKS = 300;
	/**
	 * Ticks after the abandon starts before the pilot is teleported and the rocket is removed.
	 */
	private static final int TELEPORT_AFTER_ABANDON_TICKS = 1082;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}

		// Everything runs on the server only; a client-side call returns at once.
		if (!(world instanceof ServerLevel serverWorld)) {
			return;
		}

		Entity passenger = entity.getFirstPassenger();
		if (passenger instanceof ServerPlayer pilot) {
			// Setup happens only while rocket_started is false, so a later rider never replaces
			// the stored pilot or resets the counters.
			if (!entity.getPersistentData().getBooleanOr("rocket_started", false)) {
				entity.getPersistentData().putBoolean("rocket_started", true);
				entity.getPersistentData().putString("rocket_pilot_uuid", pilot.getUUID().toString());
				entity.getPersistentData().putDouble("rocket_ticks", 0.0D);
				entity.getPersistentData().putBoolean("aurora_abandon_started", false);
			}
		}

		// A rocket nobody has boarded is left untouched.
		if (!entity.getPersistentData().getBooleanOr("rocket_started", false)) {
			return;
		}

		ServerPlayer pilot = getPilot(serverWorld, entity);
		// If the pilot is neither riding nor loaded under the stored UUID, the rocket is held
		// still instead of flying on unmanned.
		if (pilot == null) {
			entity.setDeltaMovement(Vec3.ZERO);
			return;
		}

		if (!pilot.isPassengerOfSameVehicle(entity)) {
			// A pilot who got off is put back on, and the true flag forces the mount.
			pilot.startRiding(entity, true);
		}

		// The counter is incremented before use, so the first active tick is 1.
		double ticks = entity.getPersistentData().getDoubleOr("rocket_ticks", 0.0D) + 1.0D;
		entity.getPersistentData().putDouble("rocket_ticks", ticks);

		// Example: at tick 30, rumblePower is 0.5 and the sideways shake amplitude is 0.0125. From
		// tick 60 on, it stays at 1.
		double rumblePower = Math.min(1.0D, ticks / RUMBLE_TICKS);

		double shakeX = Math.sin(ticks * 0.65D) * 0.025D * rumblePower;
		double shakeZ = Math.cos(ticks * 0.85D) * 0.025D * rumblePower;
		double ySpeed = 0.0D;

		// Plays on ticks 10, 20, 30, 40, 50 and 60, which is six rumble bursts in all.
		if (ticks <= RUMBLE_TICKS && ticks % 10.0D == 0.0D) {
			serverWorld.playSound(null, entity.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.MASTER, 0.25F, 0.55F);
			serverWorld.playSound(null, entity.blockPosition(), SoundEvents.BEACON_AMBIENT, SoundSource.MASTER, 0.7F, 0.45F);
		}

		if (ticks > RUMBLE_TICKS) {
			double airTicks = ticks - RUMBLE_TICKS;
			// airTicks is 1 on tick 61, and acceleration reaches 1 at airTicks 420, which is tick
			// 480.
			double acceleration = Math.min(1.0D, airTicks / 420.0D);

			// Example: at airTicks 210, acceleration is 0.5, so ySpeed is 0.12 + 2.15 = 2.27
			// blocks per tick. The top speed is 4.42.
			ySpeed = 0.12D + acceleration * 4.30D;

			shakeX = Math.sin(ticks * 0.9D) * 0.04D * acceleration;
			shakeZ = Math.cos(ticks * 1.1D) * 0.04D * acceleration;

			// This is read before the flag may be set below, so on the tick the abandon starts the
			// particles and engine sounds still run once more.
			boolean abandonStarted = entity.getPersistentData().getBooleanOr("aurora_abandon_started", false);

			if (!abandonStarted) {
				spawnRocketParticles(serverWorld, entity, acceleration);

				// Engine sounds play on every eighth tick.
				if (ticks % 8.0D == 0.0D) {
					serverWorld.playSound(null, entity.blockPosition(), SoundEvents.MINECART_INSIDE_UNDERWATER, SoundSource.MASTER, 0.9F, 0.45F);
					serverWorld.playSound(null, entity.blockPosition(), SoundEvents.BLASTFURNACE_FIRE_CRACKLE, SoundSource.MASTER, 0.45F, 0.65F);
				}
			}

			// Fires once, at airTicks 300 (tick 360), because the flag set here blocks any repeat.
			if (airTicks >= ABANDON_AFTER_AIR_TICKS && !abandonStarted) {
				entity.getPersistentData().putBoolean("aurora_abandon_started", true);
				entity.getPersistentData().putDouble("aurora_abandon_ticks", 0.0D);

				// Stop the launch / rocket / rumble sounds for the pilot
				// before the abandon cutscene starts.
				stopRocketSounds(pilot);

				// Tells the pilot's client to start the cutscene; the payload carries no data.
				PacketDistributor.sendToPlayer(
						pilot,
						StartAuroraCutscenePayload.INSTANCE
				);

				SoundEvent abandonSound = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:aurora_abondon_ship"));
				// If the se:aurora_abondon_ship sound is not registered, the lookup gives null and
				// the sound is skipped.
				if (abandonSound != null) {
					serverWorld.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), abandonSound, SoundSource.MASTER, 1.0F, 1.0F);
				}
			}
		}

		// Velocity is overwritten on every tick, after the abandon as well, so the climb
		// continues. hurtMarked makes the server send this velocity to clients.
		entity.setDeltaMovement(new Vec3(shakeX, ySpeed, shakeZ));
		entity.hurtMarked = true;

		// Checked after the block above, so abandonTicks is already 1 on the tick the abandon
		// begins.
		if (entity.getPersistentData().getBooleanOr("aurora_abandon_started", false)) {
			double abandonTicks = entity.getPersistentData().getDoubleOr("aurora_abandon_ticks", 0.0D) + 1.0D;
			entity.getPersistentData().putDouble("aurora_abandon_ticks", abandonTicks);

			// A 60-tick blindness is reapplied each tick, so it never runs out during the wait.
			// The false flags mark it as not ambient and without particles.
			pilot.addEffect(new MobEffectInstance(
					MobEffects.BLINDNESS,
					60,
					255,
					false,
					false
			));

			// Starting at tick 360, this reaches 1082 at total tick 1441, and discarding the
			// rocket ends the ticking.
			if (abandonTicks >= TELEPORT_AFTER_ABANDON_TICKS) {
				teleportPilotToSubnautica(serverWorld, pilot);
				entity.discard();
			}
		}
	}

	/**
	 * Stops the four sounds that the rumble and climb play, for this player only.
	 */
	private static void stopRocketSounds(ServerPlayer player) {
		stopSound(player, SoundEvents.WARDEN_SONIC_BOOM);
		stopSound(player, SoundEvents.BEACON_AMBIENT);
		stopSound(player, SoundEvents.MINECART_INSIDE_UNDERWATER);
		stopSound(player, SoundEvents.BLASTFURNACE_FIRE_CRACKLE);
	}

	private static void stopSound(ServerPlayer player, SoundEvent sound) {
		ResourceLocation soundId = BuiltInRegistries.SOUND_EVENT.getKey(sound);
		// A sound without a registry key is skipped instead of sending a stop packet with a null
		// id.
		if (soundId == null) {
			return;
		}

		player.connection.send(
				new ClientboundStopSoundPacket(soundId, SoundSource.MASTER)
		);
	}

	private static void spawnRocketParticles(ServerLevel serverWorld, Entity rocket, double power) {
		double px = rocket.getX();

		// The velocity read here is last tick's, since it is set after this call. Example: at y
		// speed 2.0, the offset is 1.25 + 3.5 = 4.75 blocks below the box.
		double downwardOffset = 1.25D + Math.max(0.0D, rocket.getDeltaMovement().y * 1.75D);
		double py = rocket.getBoundingBox().minY - downwardOffset;

		double pz = rocket.getZ();
		// Counts grow with power: at 0.5 this gives 24 flames, 12 smoke and 5 lava.
		int flameCount = 10 + (int) (power * 28);
		int smokeCount = 5 + (int) (power * 14);

		serverWorld.sendParticles(ParticleTypes.FLAME, px, py, pz, flameCount, 0.35D, 0.05D, 0.35D, 0.08D);
		serverWorld.sendParticles(ParticleTypes.LAVA, px, py, pz, 3 + (int) (power * 5), 0.25D, 0.03D, 0.25D, 0.03D);
		serverWorld.sendParticles(ParticleTypes.LARGE_SMOKE, px, py - 0.15D, pz, smokeCount, 0.45D, 0.06D, 0.45D, 0.05D);
	}

	/**
	 * Returns the current rider first. Otherwise it returns the player with the UUID saved at
	 * start if that player is in this level, and null if not.
	 */
	private static ServerPlayer getPilot(ServerLevel serverWorld, Entity rocket) {
		Entity passenger = rocket.getFirstPassenger();
		if (passenger instanceof ServerPlayer player) {
			return player;
		}

		String uuidString = rocket.getPersistentData().getStringOr("rocket_pilot_uuid", "");
		if (uuidString.isEmpty()) {
			return null;
		}

		// A malformed stored UUID makes fromString throw, and that case is treated like a missing
		// pilot.
		try {
			UUID uuid = UUID.fromString(uuidString);
			Entity found = serverWorld.getEntity(uuid);

			if (found instanceof ServerPlayer player) {
				return player;
			}
		} catch (Exception ignored) {
		}

		return null;
	}

	/**
	 * Does nothing if the player is already in se:subnautica or that dimension is not loaded on
	 * this server.
	 */
	private static void teleportPilotToSubnautica(ServerLevel currentLevel, ServerPlayer player) {
		ResourceKey<Level> destinationType =
				ResourceKey.create(
						Registries.DIMENSION,
						ResourceLocation.parse("se:subnautica")
				);

		if (player.level().dimension() == destinationType) {
			return;
		}

		ServerLevel nextLevel = currentLevel.getServer().getLevel(destinationType);
		if (nextLevel == null) {
			return;
		}

		player.connection.send(
				new ClientboundGameEventPacket(
						ClientboundGameEventPacket.WIN_GAME,
						0.0F
				)
		);

		// Keeps the player's x, y, z and facing; the empty Relative set makes these absolute
		// values.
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

		// After the dimension change, the abilities and every active effect are sent again so the
		// client matches the server.
		player.connection.send(new ClientboundPlayerAbilitiesPacket(player.getAbilities()));

		for (MobEffectInstance effect : player.getActiveEffects()) {
			player.connection.send(
					new ClientboundUpdateMobEffectPacket(player.getId(), effect, false)
			);
		}

		player.connection.send(
				new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false)
		);
	}
}
