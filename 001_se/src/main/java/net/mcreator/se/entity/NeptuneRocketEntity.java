/*
 * Runs a rideable rocket mob whose launch depends on the map-wide flag disabledorbital. While the
 * flag is false, the rocket refuses riders, shows a warning at most once every 40 ticks, and
 * resets its launch state every server tick. While the flag is true, a player who mounts starts a
 * launch on the next server tick. The launch gives the rider invulnerability, pushes nearby
 * entities away with a shockwave, and forces midnight once far enough along. Each tick then passes
 * the entity to NeptuneRocketLaunchController.serverTick. Nothing in this class advances
 * launchTicks; it is only compared against thresholds and reset to zero, so the public setter is
 * the only way it grows.
 */
package net.mcreator.se.entity;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.AbstractThrownPotion;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class NeptuneRocketEntity extends PathfinderMob {
	/**
	 * Started on every client tick in tick() through animateWhen(true, ...), so the animation
	 * never stops while the entity is loaded.
	 */
	public final AnimationState animationState0 = new AnimationState();

	/**
	 * Launch phase flags; the shockwave and the midnight switch act only while launching is true
	 * and both descending and teleporting are false.
	 */
	private static final EntityDataAccessor<Boolean> LAUNCHING = SynchedEntityData.defineId(NeptuneRocketEntity.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Boolean> DESCENDING = SynchedEntityData.defineId(NeptuneRocketEntity.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Boolean> TELEPORTING = SynchedEntityData.defineId(NeptuneRocketEntity.class, EntityDataSerializers.BOOLEAN);
	private boolean launchSoundPlayed = false;
	private static final EntityDataAccessor<Integer> LAUNCH_TICKS = SynchedEntityData.defineId(NeptuneRocketEntity.class, EntityDataSerializers.INT);
	private int warningMessageCooldown = 0;
	private static final int WARNING_MESSAGE_COOLDOWN_TICKS = 40; // 2 second bekleme süresi
	/**
	 * Guards savedLaunchWorldTime so repeated midnight calls keep the first saved time instead of
	 * overwriting it with midnight.
	 */
	private boolean launchWorldTimeSaved = false;
	private long savedLaunchWorldTime = 0;
	/**
	 * Ensures the burst particles fire once per launch; startRocketLaunch and the lock-reset
	 * branch of tick() clear it.
	 */
	private boolean launchShockwaveStarted = false;
	/**
	 * The shockwave is active while launchTicks is 520 through 559; the radius is checked as a 3D
	 * distance from the rocket's position.
	 */
	private static final int SHOCKWAVE_START_TICK = 520;
	private static final int SHOCKWAVE_DURATION = 40;
	private static final double SHOCKWAVE_HORIZONTAL_FORCE = 1.35D;
	private static final double SHOCKWAVE_VERTICAL_FORCE = 1.15D;
	private static final double SHOCKWAVE_RADIUS = 14.0D;

	public NeptuneRocketEntity(EntityType<NeptuneRocketEntity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		this.setNoAi(false);
		// Entity'nin despawn olmamasını sağla
		this.setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(LAUNCHING, false);
		builder.define(DESCENDING, false);
		builder.define(TELEPORTING, false);
		builder.define(LAUNCH_TICKS, 0);
	}

	public boolean isLaunching() {
		return this.entityData.get(LAUNCHING);
	}

	/**
	 * Turning launching on is refused while disabledorbital is false; turning it off is always
	 * accepted.
	 */
	public void setLaunching(boolean launching) {
		if (launching && !SeModVariables.MapVariables.get(this.level()).disabledorbital) {
			this.entityData.set(LAUNCHING, false);
			return;
		}
		this.entityData.set(LAUNCHING, launching);
	}

	public boolean isDescending() {
		return this.entityData.get(DESCENDING);
	}

	public void setDescending(boolean descending) {
		this.entityData.set(DESCENDING, descending);
	}

	public boolean isTeleporting() {
		return this.entityData.get(TELEPORTING);
	}

	public void setTeleporting(boolean teleporting) {
		this.entityData.set(TELEPORTING, teleporting);
	}

	public boolean hasLaunchSoundPlayed() {
		return launchSoundPlayed;
	}

	public void setLaunchSoundPlayed(boolean launchSoundPlayed) {
		this.launchSoundPlayed = launchSoundPlayed;
	}

	public int getLaunchTicks() {
		return this.entityData.get(LAUNCH_TICKS);
	}

	public void setLaunchTicks(int launchTicks) {
		this.entityData.set(LAUNCH_TICKS, launchTicks);
	}

	public boolean hasLaunchTimeSaved() {
		return this.launchWorldTimeSaved;
	}

	public void saveLaunchWorldTime(long time) {
		this.savedLaunchWorldTime = time;
		this.launchWorldTimeSaved = true;
	}

	public long getSavedLaunchWorldTime() {
		return this.savedLaunchWorldTime;
	}

	public void clearLaunchWorldTime() {
		this.launchWorldTimeSaved = false;
		this.savedLaunchWorldTime = 0;
	}

	/**
	 * Called every qualifying tick after launch tick 1000. Only the first call saves the current
	 * day time; every call re-issues the command. A permission-4 source with suppressed output
	 * lets the server run it without a player and without chat feedback.
	 */
	public void setLaunchWorldToMidnight() {
		if (this.level().isClientSide())
			return;

		if (this.level() instanceof ServerLevel serverLevel) {
			if (!this.launchWorldTimeSaved) {
				this.saveLaunchWorldTime(serverLevel.getDayTime());
			}

			serverLevel.getServer().getCommands().performPrefixedCommand(
					serverLevel.getServer().createCommandSourceStack().withPermission(4).withSuppressedOutput(),
					"time set midnight");
		}
	}

	/**
	 * Does nothing unless a time was saved; clearing afterwards makes a second call a no-op, so
	 * the original time is restored at most once.
	 */
	public void restoreLaunchWorldTime() {
		if (this.level().isClientSide())
			return;

		if (this.level() instanceof ServerLevel serverLevel) {
			if (!this.launchWorldTimeSaved)
				return;

			long originalTime = this.savedLaunchWorldTime;

			serverLevel.getServer().getCommands().performPrefixedCommand(
					serverLevel.getServer().createCommandSourceStack().withPermission(4).withSuppressedOutput(),
					"time set " + originalTime);

			this.clearLaunchWorldTime();
		}
	}

	/**
	 * Runs every server tick while the lock is off, so invulnerability follows launching directly
	 * and is switched off once launching goes false.
	 */
	private void updateRiderFlightImmunity() {
		Player rider = getRocketRider();
		if (rider == null)
			return;

		rider.setInvulnerable(this.isLaunching() && !this.isRemoved());
	}

	private void removeRiderFlightImmunity() {
		Player rider = getRocketRider();
		if (rider != null) {
			rider.setInvulnerable(false);
		}
	}

	/**
	 * Exits early on the client, outside the active launch phase, and before tick 520; the burst
	 * runs only on the first qualifying tick.
	 */
	private void updateLaunchShockwave() {
		if (!(this.level() instanceof ServerLevel serverLevel))
			return;
		if (!this.isLaunching() || this.isDescending() || this.isTeleporting())
			return;
		if (this.getLaunchTicks() < SHOCKWAVE_START_TICK)
			return;
		if (!this.launchShockwaveStarted) {
			this.launchShockwaveStarted = true;
			spawnShockwaveBurst(serverLevel);
		}

		int shockwaveTicks = this.getLaunchTicks() - SHOCKWAVE_START_TICK;
		if (shockwaveTicks >= SHOCKWAVE_DURATION)
			return;

		// inflate gives a cube; the distance check below trims it to a sphere of radius 14.
		AABB area = this.getBoundingBox().inflate(SHOCKWAVE_RADIUS);
		for (Entity entity : serverLevel.getEntities(this, area,
				candidate -> candidate != this && candidate.isAlive())) {
			// The rider is never pushed, so the player stays seated.
			if (this.hasPassenger(entity))
				continue;

			double dx = entity.getX() - this.getX();
			double dz = entity.getZ() - this.getZ();
			double dy = entity.getY() - this.getY();
			double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
			double dirX;
			double dirZ;
			// An entity almost on the rocket's vertical axis has no usable direction, so it gets a
			// fixed diagonal push instead of dividing by near zero.
			if (horizontalDistance > 0.001D) {
				dirX = dx / horizontalDistance;
				dirZ = dz / horizontalDistance;
			} else {
				dirX = 0.25D;
				dirZ = 0.25D;
			}

			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (distance > SHOCKWAVE_RADIUS)
				continue;

			// Strength falls linearly with distance and never drops below 0.2. At distance 7 it is
			// 0.5, giving a horizontal push of 0.675 and a vertical push of 0.575. Past 11.2
			// blocks the floor holds it at 0.2.
			double strength = 1.0D - (distance / SHOCKWAVE_RADIUS);
			strength = Math.max(strength, 0.2D);
			double pushX = dirX * SHOCKWAVE_HORIZONTAL_FORCE * strength;
			double pushZ = dirZ * SHOCKWAVE_HORIZONTAL_FORCE * strength;
			double pushY = SHOCKWAVE_VERTICAL_FORCE * strength;

			// Entities more than one block above the rocket get 15% more lift; those more than one
			// block below get 10% less.
			if (dy > 1.0D) {
				pushY *= 1.15D;
			} else if (dy < -1.0D) {
				pushY *= 0.9D;
			}

			entity.push(pushX, pushY, pushZ);
			Vec3 velocity = entity.getDeltaMovement();
			// Pushes add up over the 40 active ticks, so horizontal speed is scaled back to 1.8
			// with direction kept; vertical speed is not capped.
			double maxHorizontal = 1.8D;
			double currentHorizontal = Math.sqrt(velocity.x * velocity.x + velocity.z * velocity.z);
			if (currentHorizontal > maxHorizontal) {
				double scale = maxHorizontal / currentHorizontal;
				entity.setDeltaMovement(new Vec3(velocity.x * scale, velocity.y, velocity.z * scale));
			}
		}

		spawnShockwaveParticles(serverLevel, shockwaveTicks);
	}

	private void spawnShockwaveBurst(ServerLevel serverLevel) {
		serverLevel.sendParticles(ParticleTypes.EXPLOSION, this.getX(), this.getY(), this.getZ(), 12, 1.0, 0.4, 1.0,
				0.0);
		serverLevel.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY(), this.getZ(), 60, 0.5, 0.2, 0.5, 0.25);
		serverLevel.sendParticles(ParticleTypes.POOF, this.getX(), this.getY(), this.getZ(), 40, 1.0, 0.3, 1.0, 0.2);
	}

	private void spawnShockwaveParticles(ServerLevel serverLevel, int shockwaveTicks) {
		// Ring radius grows from 2 at tick 0 to 2 + 39/40 × 18 = 19.55 at the last active tick.
		// Three rings sit 1.5 apart and slightly higher each, with 48 points per ring, giving 144
		// particle sends per tick.
		double progress = shockwaveTicks / (double) SHOCKWAVE_DURATION;
		double radius = 2.0D + progress * 18.0D;
		int points = 48;
		for (int ring = 0; ring < 3; ring++) {
			double ringRadius = radius + ring * 1.5D;
			for (int point = 0; point < points; point++) {
				double angle = (point / (double) points) * Math.PI * 2.0D;
				double x = this.getX() + Math.cos(angle) * ringRadius;
				double z = this.getZ() + Math.sin(angle) * ringRadius;
				double y = this.getY() - 3.5D + ring * 0.35D;
				serverLevel.sendParticles(ParticleTypes.CLOUD, x, y, z, 1, 0.08, 0.08, 0.08, 0.02);
			}
		}
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Entity'nin despawn olmamasını sağla
		return false;
	}

	@Override
	protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions dimensions, float partialTick) {
		// Places the seat 4.3 blocks below the default attachment point.
		return super.getPassengerAttachmentPoint(entity, dimensions, partialTick).add(0, -4.3f, 0);
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	/**
	 * During a launch any hit on the rocket makes the rider invulnerable, even when the filters
	 * below then ignore the damage. Each listed source returns false so the rocket takes no
	 * damage; everything else goes to the normal handling.
	 */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fırlatma sırasında binen oyuncuyu korumalı yap
		if (this.isLaunching()) {
			Player rider = getRocketRider();
			if (rider != null) {
				// Binen varsa onu invulnerable yap
				rider.setInvulnerable(true);
			}
		}

		if (damagesource.is(DamageTypes.IN_FIRE))
			return false;
		if ((damagesource.getDirectEntity() instanceof AbstractArrow))
			return false;
		if ((damagesource.getDirectEntity() instanceof Player))
			return false;
		if (((damagesource.getDirectEntity() instanceof AbstractThrownPotion)
				|| (damagesource.getDirectEntity() instanceof AreaEffectCloud)
				|| damagesource.typeHolder().is(NeoForgeMod.POISON_DAMAGE)))
			return false;
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		if (damagesource.is(DamageTypes.LIGHTNING_BOLT))
			return false;
		if (damagesource.is(DamageTypes.EXPLOSION) || damagesource.is(DamageTypes.PLAYER_EXPLOSION))
			return false;
		if (damagesource.is(DamageTypes.TRIDENT))
			return false;
		if (damagesource.is(DamageTypes.FALLING_ANVIL))
			return false;
		if (damagesource.is(DamageTypes.DRAGON_BREATH))
			return false;
		if (damagesource.is(DamageTypes.WITHER) || damagesource.is(DamageTypes.WITHER_SKULL))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public boolean ignoreExplosion(Explosion explosion) {
		return true;
	}

	/**
	 * The cooldown is decremented only in the server branch of tick(), so 40 means 40 server ticks
	 * between messages.
	 */
	private void sendOrbitalLockWarning(Player player) {
		if (player != null && this.warningMessageCooldown <= 0) {
			player.displayClientMessage(Component.literal("[NEPTUNE ROCKET SYSTEM] ")

					.withStyle(ChatFormatting.DARK_AQUA).append(Component.literal("QUARANTINE ENFORCEMENT PLATFORM ACTIVE. ").withStyle(ChatFormatting.RED)).append(Component.literal("Disable the platform before launch. Orbital laser lock detected; launch authorization denied.").withStyle(ChatFormatting.GRAY)),
					false);
			this.warningMessageCooldown = WARNING_MESSAGE_COOLDOWN_TICKS;
		}
	}

	/**
	 * With the lock on, the server warns the player and ejects them if they are already riding;
	 * both sides return FAIL. With the lock off, mounting is forced and the launch itself starts
	 * in tick().
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		SeModVariables.MapVariables mapVariables = SeModVariables.MapVariables.get(this.level());
		if (!mapVariables.disabledorbital) {
			if (!this.level().isClientSide()) {
				sendOrbitalLockWarning(sourceentity);
				if (sourceentity.getVehicle() == this) {
					sourceentity.stopRiding();
				}
			}
			return InteractionResult.FAIL;
		}

		sourceentity.startRiding(this, true);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void tick() {
		super.tick();
		// The client only drives the animation; all launch logic runs on the server.
		if (this.level().isClientSide()) {
			this.animationState0.animateWhen(true, this.tickCount);
			return;
		}

		if (this.warningMessageCooldown > 0) {
			this.warningMessageCooldown--;
		}

		Player rider = getRocketRider();
		boolean orbitalDisabled = SeModVariables.MapVariables.get(this.level()).disabledorbital;
		// While the lock is on, all launch state is wiped every tick and the rider is dropped. The
		// world time is restored only if a launch was running.
		if (!orbitalDisabled) {
			if (rider != null) {
				sendOrbitalLockWarning(rider);
				rider.setInvulnerable(false);
			}
			if (this.isLaunching()) {
				this.restoreLaunchWorldTime();
			}
			this.entityData.set(LAUNCHING, false);
			this.entityData.set(DESCENDING, false);
			this.entityData.set(TELEPORTING, false);
			this.entityData.set(LAUNCH_TICKS, 0);
			this.launchSoundPlayed = false;
			this.launchShockwaveStarted = false;
			this.setDeltaMovement(Vec3.ZERO);
			if (rider != null) {
				rider.stopRiding();
			}
			return;
		}

		updateRiderFlightImmunity();

		// A launch starts automatically on the first tick a player is riding, without any input.
		if (!this.isLaunching() && rider != null && SeModVariables.MapVariables.get(this.level()).disabledorbital) {
			startRocketLaunch();
		}

		updateLaunchShockwave();

		// The midnight switch begins at launch tick 1000 and repeats each tick while the ascent
		// phase lasts.
		if (this.isLaunching() && !this.isDescending() && !this.isTeleporting() && this.getLaunchTicks() >= 1000) {
			this.setLaunchWorldToMidnight();
		}

		NeptuneRocketLaunchController.serverTick(this);
	}

	/**
	 * Returns the first Player among the passengers, or null if none; other passengers are
	 * ignored.
	 */
	private Player getRocketRider() {
		for (Entity passenger : this.getPassengers()) {
			if (passenger instanceof Player player) {
				return player;
			}
		}
		return null;
	}

	/**
	 * Clears the saved world time without restoring it, so a time saved by an earlier launch that
	 * never restored it is discarded.
	 */
	private void startRocketLaunch() {
		if (!SeModVariables.MapVariables.get(this.level()).disabledorbital) {
			this.entityData.set(LAUNCHING, false);
			return;
		}

		this.entityData.set(LAUNCHING, true);
		this.entityData.set(DESCENDING, false);
		this.entityData.set(TELEPORTING, false);
		this.entityData.set(LAUNCH_TICKS, 0);
		this.launchSoundPlayed = false;
		this.launchShockwaveStarted = false;
		this.launchWorldTimeSaved = false;
		this.savedLaunchWorldTime = 0;
		updateRiderFlightImmunity();
	}

	/**
	 * During an active launch with the lock off, removal is refused while the passenger is still
	 * linked, alive and the rocket exists. This keeps the rider seated for the whole launch.
	 */
	@Override
	public void removePassenger(Entity passenger) {
		boolean orbitalDisabled = SeModVariables.MapVariables.get(this.level()).disabledorbital;

		// Eğer uzaya fırlatma işlemi devam ediyorsa binen oyuncuyu indirme
		if (this.isLaunching() && orbitalDisabled && passenger.getVehicle() == this && passenger.isAlive()
				&& !this.isRemoved()) {
			return;
		}

		if (this.isLaunching() && passenger instanceof Player player) {
			player.setInvulnerable(false);
		}

		super.removePassenger(passenger);
	}

	@Override
	public boolean canCollideWith(Entity entity) {
		return true;
	}

	@Override
	public boolean canBeCollidedWith(Entity sourceentity) {
		return true;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// Rocket entity için özel spawn kuralı yok
	}

	/**
	 * Zero movement speed keeps the rocket from walking. High health and armor, together with the
	 * damage filters in hurtServer, keep it alive.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0);
		builder = builder.add(Attributes.MAX_HEALTH, 1000);
		builder = builder.add(Attributes.ARMOR, 40);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		return builder;
	}

}
