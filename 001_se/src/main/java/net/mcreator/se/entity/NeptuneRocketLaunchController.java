/*
 * Runs the Neptune rocket's scripted flight on the server, one call to serverTick per tick, driven
 * by the rocket's launching, descending and teleporting flags and its launch tick counter. The
 * rocket sits still until ASCENSION_START_TICK, then climbs with flames, wraps its riders in
 * blindness and a particle tunnel from SPACE_GATE_TICK, and at TELEPORT_TICK is replaced by a
 * fresh rocket in the overworld. That new rocket is flagged as descending, so later ticks go to
 * tickDescent, which slows its fall until a block appears below and landRocket ejects the rider
 * and discards it.
 */
package net.mcreator.se.entity;

import java.util.Set;

import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.init.SeModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class NeptuneRocketLaunchController {
	public static final int ASCENSION_START_TICK = 540;  // 27 seconds
	public static final int END_SKY_TICK = 1000;
	public static final int SPACE_GATE_TICK = 1840;      // 92 seconds
	public static final int TELEPORT_TICK = 2680;        // 134 seconds

	private static final double INITIAL_ASCENT_SPEED = 0.02;
	private static final double MAX_ASCENT_SPEED = 0.70;
	private static final double ASCENT_ACCELERATION = 0.0100;

	private static final double DESCENT_START_SPEED = -5.50;
	private static final double DESCENT_MIN_SPEED = -0.25;
	private static final double DESCENT_DECELERATION = 0.005;

	private static final double OVERWORLD_HEIGHT = 300.0;

	private static final DustParticleOptions QUANTUM_BLUE =
			new DustParticleOptions(0x0878FF, 1.8F);
	private static final DustParticleOptions QUANTUM_PURPLE =
			new DustParticleOptions(0xB000FF, 1.8F);
	private static final DustParticleOptions QUANTUM_BRIGHT_BLUE =
			new DustParticleOptions(0x28B8FF, 1.25F);

	private static final float LAUNCH_SOUND_VOLUME = 1.0F;
	private static final float LAUNCH_SOUND_PITCH = 1.0F;

	/**
	 * Order matters here: descent is checked before the teleporting guard, and the counter is
	 * raised before anything reads it, so the first launch tick is 1. A failed teleport clears the
	 * flag again, so the counter keeps rising and the teleport is retried on each later tick.
	 */
	public static void serverTick(NeptuneRocketEntity rocket) {
		if (rocket.level().isClientSide()) {
			return;
		}

		if (!rocket.isLaunching()) {
			return;
		}

		if (rocket.isDescending()) {
			tickDescent(rocket);
			return;
		}

		if (rocket.isTeleporting()) {
			return;
		}

		int ticks = rocket.getLaunchTicks();
		ticks = ticks + 1;
		rocket.setLaunchTicks(ticks);

		if (!rocket.hasLaunchSoundPlayed()) {
			playLaunchSound(rocket);
			rocket.setLaunchSoundPlayed(true);
		}

		if (ticks < ASCENSION_START_TICK) {
			keepRocketStationary(rocket);
			return;
		}

		applyAscendingMotion(rocket, ticks);

		// Both this window and the flame cut-off in applyAscendingMotion start at SPACE_GATE_TICK,
		// so the tunnel replaces the exhaust instead of overlapping it.
		if (ticks >= SPACE_GATE_TICK && ticks < TELEPORT_TICK) {
			applyPhaseGateBlindness(rocket);
			spawnQuantumTunnel(rocket,ticks);
		}

		if (ticks >= TELEPORT_TICK) {
			teleportToOverworld(rocket);
		}
	}

	/**
	 * Blindness lasts only 10 ticks but is reapplied every tick of the gate window, so it stays on
	 * without a gap and wears off soon after the window ends. Ambient, particles and icon are all
	 * off, so riders see no effect indicator.
	 */
	private static void applyPhaseGateBlindness(NeptuneRocketEntity rocket) {
		for (Entity passenger : rocket.getPassengers()) {
			if (passenger instanceof ServerPlayer player) {
				player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 10, 0, false, false, false));
			}
		}
	}

	private static void removePhaseGateBlindness(NeptuneRocketEntity rocket) {
		for (Entity passenger : rocket.getPassengers()) {
			if (passenger instanceof ServerPlayer player) {
				player.removeEffect(MobEffects.BLINDNESS);
			}
		}
	}

	/**
	 * The null player argument excludes no one, so every listener near the launch position hears
	 * the sound.
	 */
	private static void playLaunchSound(NeptuneRocketEntity rocket) {
		if (!(rocket.level() instanceof ServerLevel level)) {
			return;
		}

		SoundEvent sound = SeModSounds.NEPTUNE.get();
		level.playSound(null, rocket.blockPosition(), sound, SoundSource.MASTER, LAUNCH_SOUND_VOLUME,
				LAUNCH_SOUND_PITCH);
	}

	private static void keepRocketStationary(NeptuneRocketEntity rocket) {
		rocket.setDeltaMovement(Vec3.ZERO);
		rocket.setNoGravity(true);
		rocket.setXRot(0.0F);
	}

	/**
	 * Speed grows linearly from the ascent start and is then capped. For example, at tick 540 it
	 * is 0.02, at tick 590 it is 0.02 + 50 × 0.01 = 0.52, and from tick 608 on it stays at 0.70.
	 * Because of that cap, ascent flames always use the smallest flame count, and the soul fire
	 * layer appears once the speed passes 0.5.
	 */
	private static void applyAscendingMotion(NeptuneRocketEntity rocket, int ticks) {
		int ascentTicks = ticks - ASCENSION_START_TICK;
		double velocity = INITIAL_ASCENT_SPEED + ascentTicks * ASCENT_ACCELERATION;
		velocity = Math.min(velocity, MAX_ASCENT_SPEED);

		rocket.setDeltaMovement(new Vec3(0.0, velocity, 0.0));
		rocket.setNoGravity(true);
		rocket.setXRot(0.0F);

		if (ticks < SPACE_GATE_TICK) {
			spawnRocketFlames(rocket, velocity);
		}
	}

	/**
	 * Exhaust is drawn 4 blocks below the rocket origin and gets denser with speed: above 4 it is
	 * 14 flames, above 2 it is 10, above 1 it is 7, otherwise 4. Only the fast descent reaches the
	 * higher counts.
	 */
	private static void spawnRocketFlames(NeptuneRocketEntity rocket, double speed) {
		if (!(rocket.level() instanceof ServerLevel level)) {
			return;
		}

		double x = rocket.getX();
		double y = rocket.getY() - 4.0;
		double z = rocket.getZ();
		int flameCount;

		if (speed > 4.0) flameCount = 14;
		else if (speed > 2.0) flameCount = 10;
		else if (speed > 1.0) flameCount = 7;
		else flameCount = 4;

		level.sendParticles(ParticleTypes.FLAME, x, y, z, flameCount, 0.45, 0.15, 0.45, 0.08);
		level.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y - 0.8, z, 2, 0.35, 0.10, 0.35, 0.04);
		level.sendParticles(ParticleTypes.FLAME, x, y - 1.0, z, Math.max(1, flameCount / 2), 0.25, 0.10, 0.25, 0.12);

		if (speed > 0.5) {
			level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, y - 0.45, z, Math.max(1, flameCount / 3), 0.20, 0.08,
					0.20, 0.08);
		}
	}

	/**
	 * Draws three animated layers around the rocket on every tick of the gate: 24 outer spirals of
	 * 18 points, 32 inner streams of 12 points and 140 loose motes, which is 956 sendParticles
	 * calls per tick. The time value is derived from the tick count, so the pattern rotates
	 * steadily.
	 */
	private static void spawnQuantumTunnel(NeptuneRocketEntity rocket, int ticks) {
		if (!(rocket.level() instanceof ServerLevel level)) {
			return;
		}

		double centerX = rocket.getX();
		double centerY = rocket.getY();
		double centerZ = rocket.getZ();
		double time = ticks * 0.18;

		int spiralCount = 24;
		int particlesPerSpiral = 18;
		double tunnelHeight = 72.0;
		double outerRadius = 11.0;

		for (int spiral = 0; spiral < spiralCount; spiral++) {
			double baseAngle = (spiral / (double) spiralCount) * Math.PI * 2.0;
			DustParticleOptions particle;

			// The modulo-3 test comes first, so spiral 6 is bright blue, spiral 4 is blue and
			// spiral 5 is purple.
			if (spiral % 3 == 0) particle = QUANTUM_BRIGHT_BLUE;
			else if (spiral % 2 == 0) particle = QUANTUM_BLUE;
			else particle = QUANTUM_PURPLE;

			for (int point = 0; point < particlesPerSpiral; point++) {
				// This spreads the points evenly along the tunnel height: point 0 sits 36 blocks
				// below the centre and point 17 sits 36 blocks above it.
				double normalized = point / (double) (particlesPerSpiral - 1);
				double vertical = (normalized - 0.5) * tunnelHeight;
				double angle = baseAngle - time * 2.8 - vertical * 0.16;
				double radiusWave = Math.sin(time * 1.5 + point * 0.45 + spiral) * 1.5;
				double radius = outerRadius + radiusWave;
				radius += Math.sin(angle * 5.0 + time * 2.0) * 0.7;
				double x = centerX + Math.cos(angle) * radius;
				double z = centerZ + Math.sin(angle) * radius;
				double y = centerY + vertical;
				level.sendParticles(particle, x, y, z, 3, 0.22, 0.22, 0.22, 0.0);
			}
		}

		int innerStreams = 32;
		int innerParticles = 12;

		for (int stream = 0; stream < innerStreams; stream++) {
			double baseAngle = (stream / (double) innerStreams) * Math.PI * 2.0;
			DustParticleOptions particle = stream % 2 == 0 ? QUANTUM_BLUE : QUANTUM_PURPLE;

			for (int point = 0; point < innerParticles; point++) {
				double normalized = point / (double) (innerParticles - 1);
				double vertical = (normalized - 0.5) * 52.0;
				double angle = baseAngle - time * 4.0 - vertical * 0.22;
				double radius = 3.0 + Math.sin(time * 2.0 + stream) * 1.0;
				double x = centerX + Math.cos(angle) * radius;
				double z = centerZ + Math.sin(angle) * radius;
				double y = centerY + vertical;

				level.sendParticles(particle, x, y, z, 3, 0.15, 0.15, 0.15, 0.0);
			}
		}

		int dustCount = 140;

		for (int i = 0; i < dustCount; i++) {
			// The seed is derived from the index and the tick, so the motes move without any
			// random source. Their height swings within ±34 blocks, and their radius runs from 2.5
			// to 12.
			double seed = i * 12.9898 + ticks * 0.37;
			double vertical = Math.sin(seed * 0.91) * 34.0;
			double angle = seed - time * 3.5 - vertical * 0.18;
			double radius = 2.5 + Math.abs(Math.sin(seed * 0.73)) * 9.5;
			double x = centerX + Math.cos(angle) * radius;
			double z = centerZ + Math.sin(angle) * radius;
			double y = centerY + vertical;
			DustParticleOptions particle = (i % 3 == 0) ? QUANTUM_PURPLE : QUANTUM_BLUE;
			level.sendParticles(particle, x, y, z, 2, 0.08, 0.08, 0.08, 0.0);
		}
	}

	/**
	 * The flag is set first so that re-entry is blocked. Each early exit clears it again, which
	 * lets the next tick try once more.
	 */
	private static void teleportToOverworld(NeptuneRocketEntity oldRocket) {
		if (oldRocket.isTeleporting()) {
			return;
		}

		oldRocket.setTeleporting(true);

		if (!(oldRocket.level() instanceof ServerLevel oldLevel)) {
			oldRocket.setTeleporting(false);
			return;
		}

		ServerLevel overworld = oldLevel.getServer().getLevel(Level.OVERWORLD);
		if (overworld == null) {
			oldRocket.setTeleporting(false);
			return;
		}

		Player passenger = getPassenger(oldRocket);
		double targetX = oldRocket.getX();
		double targetY = OVERWORLD_HEIGHT;
		double targetZ = oldRocket.getZ();

		NeptuneRocketEntity newRocket = createRocketInOverworld(overworld, oldRocket, targetX, targetY, targetZ);
		if (newRocket == null) {
			oldRocket.setTeleporting(false);
			return;
		}

		// The old rocket stops launching so that it lets its rider go; the rider is then moved one
		// block above the new rocket and made to ride it with force. A second attempt is made if
		// the first did not attach.
		if (passenger instanceof ServerPlayer serverPlayer) {
			removePhaseGateBlindness(oldRocket);
			oldRocket.setLaunching(false);
			serverPlayer.teleportTo(overworld, targetX, targetY + 1.0, targetZ, Set.of(), serverPlayer.getYRot(),
					serverPlayer.getXRot(), false);

			serverPlayer.startRiding(newRocket, true);

			if (!newRocket.hasPassenger(serverPlayer)) {
				serverPlayer.startRiding(newRocket, true);
			}
		}

		// Setting descending on the new rocket sends its next serverTick straight into
		// tickDescent. Marking the sound as played keeps the launch sound from repeating, and the
		// starting speed gives the fast drop from height 300.
		newRocket.setLaunching(true);
		newRocket.setDescending(true);
		newRocket.setTeleporting(false);
		newRocket.setLaunchSoundPlayed(true);
		newRocket.setNoGravity(true);
		newRocket.setLaunchTicks(0);
		newRocket.setPos(targetX, targetY, targetZ);
		newRocket.setYRot(oldRocket.getYRot());
		newRocket.setXRot(0.0F);
		newRocket.setDeltaMovement(new Vec3(0.0, DESCENT_START_SPEED, 0.0));

		// The old rocket is removed only after the rider has been moved off it.
		if (!oldRocket.isRemoved()) {
			oldRocket.remove(Entity.RemovalReason.CHANGED_DIMENSION);
		}
	}

	private static NeptuneRocketEntity createRocketInOverworld(ServerLevel overworld, NeptuneRocketEntity oldRocket,
			double x, double y, double z) {
		NeptuneRocketEntity newRocket = SeModEntities.NEPTUNE_ROCKET.get()
				.create(overworld, EntitySpawnReason.COMMAND);

		if (newRocket == null) {
			return null;
		}

		newRocket.setPos(x, y, z);
		newRocket.setYRot(oldRocket.getYRot());
		newRocket.setXRot(0.0F);
		overworld.addFreshEntity(newRocket);
		return newRocket;
	}

	private static Player getPassenger(NeptuneRocketEntity rocket) {
		for (Entity passenger : rocket.getPassengers()) {
			if (passenger instanceof Player player) {
				return player;
			}
		}

		return null;
	}

	/**
	 * Adding DESCENT_DECELERATION each tick brings the fall speed toward zero, and the min keeps
	 * it at or below −0.25. Starting from −5.50, the descent reaches that floor after (5.50 −
	 * 0.25) / 0.005 = 1050 ticks. Flames are scaled by the absolute speed, so the flame count
	 * falls from 14 as the rocket slows.
	 */
	private static void tickDescent(NeptuneRocketEntity rocket) {
		rocket.setNoGravity(true);

		double currentY = rocket.getDeltaMovement().y;
		double newY = currentY + DESCENT_DECELERATION;
		newY = Math.min(newY, DESCENT_MIN_SPEED);

		rocket.setDeltaMovement(new Vec3(0.0, newY, 0.0));
		rocket.setXRot(0.0F);
		spawnRocketFlames(rocket, Math.abs(newY));

		if (rocket.level() instanceof ServerLevel level) {
			// The rocket lands as soon as the block 4.5 below its origin is anything other than
			// air.
			BlockPos below = BlockPos.containing(rocket.getX(), rocket.getY() - 4.5, rocket.getZ());
			if (!level.getBlockState(below).isAir()) {
				landRocket(rocket);
			}
		}
	}

	private static void landRocket(NeptuneRocketEntity rocket) {
		rocket.setDeltaMovement(Vec3.ZERO);
		rocket.setNoGravity(false);

		// The rider is read before ejectPassengers, because the passenger list is empty
		// afterwards.
		Player passenger = getPassenger(rocket);

		if (rocket.level() instanceof ServerLevel level) {
			level.sendParticles(ParticleTypes.EXPLOSION, rocket.getX(), rocket.getY(), rocket.getZ(), 3, 0.5, 0.5, 0.5, 0.0);
			level.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, rocket.getX(), rocket.getY(), rocket.getZ(), 20, 1.0,
					0.3, 1.0, 0.05);
		}

		if (passenger != null) {
			rocket.ejectPassengers();
			passenger.setPos(rocket.getX(), rocket.getY() + 1.0, rocket.getZ());
		}

		rocket.discard();
	}
}
