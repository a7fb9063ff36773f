/*
 * A mob that sinks to the bottom of the water and then stays fixed there, waiting to seize any
 * player who comes within reach. The server-side tick runs three phases in order: sinking, idle
 * grabbing, and holding. While holding, the player is kept mounted as a passenger, frozen in place
 * and damaged on a timer. Escape input is pushed in from outside through setEscapeKeyDown. The
 * GRABBED and ESCAPE_PROGRESS values are synced so the client can pick the animation and read
 * escape progress. Every release, escaped or not, starts a grab cooldown.
 */
package net.mcreator.se.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SpikeyTrapEntity extends PathfinderMob {
	/**
	 * Looped on the client only while no player is held; animationState1 plays only while one is
	 * held.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	/**
	 * Synced entity data, so clients see the grab state and escape progress; the server fields
	 * below are not synced.
	 */
	private static final EntityDataAccessor<Boolean> GRABBED = SynchedEntityData.defineId(SpikeyTrapEntity.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Integer> ESCAPE_PROGRESS = SynchedEntityData.defineId(SpikeyTrapEntity.class, EntityDataSerializers.INT);

	/**
	 * The escape input must be held for 60 consecutive ticks (3 seconds at 20 ticks per second);
	 * any tick without it resets progress to zero.
	 */
	public static final int ESCAPE_TIME_TICKS = 60;
	/**
	 * 1200 ticks, i.e. one minute, during which canGrabPlayer stays false after any release.
	 */
	public static final int GRAB_COOLDOWN_TICKS = 1200;
	private static final int DAMAGE_INTERVAL = 20;
	/**
	 * Ticks an escape report stays valid, so the key reads as held only while reports keep
	 * arriving at least this often.
	 */
	private static final int ESCAPE_INPUT_TIMEOUT = 5;
	private static final double GRAB_RANGE = 3.0;
	private static final double SINK_SPEED = 0.35;
	private static final double DOWNWARD_FORCE = 0.15;

	private int cooldown = 0;
	private int damageTimer = 0;
	private int escapeInputTimeout = 0;
	private boolean escapeKeyDown = false;
	/**
	 * Set once when the sinking phase ends and never cleared; gravity is switched off at the same
	 * moment.
	 */
	private boolean hasReachedSeafloor = false;
	/**
	 * The server's own reference to the held player; it must stay in step with the synced GRABBED
	 * flag.
	 */
	private Player grabbedPlayer = null;

	public SpikeyTrapEntity(EntityType<SpikeyTrapEntity> type, Level world) {
		super(type, world);
		xpReward = 12;
		setNoAi(false);
		setPathfindingMalus(PathType.WATER, 0.0F);
		// Steers toward the move target and adds a small upward drift of 0.005 per tick while in
		// water.
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				if (SpikeyTrapEntity.this.isInWater())
					SpikeyTrapEntity.this.setDeltaMovement(SpikeyTrapEntity.this.getDeltaMovement().add(0.0, 0.005, 0.0));
				if (this.operation == MoveControl.Operation.MOVE_TO && !SpikeyTrapEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - SpikeyTrapEntity.this.getX();
					double dy = this.wantedY - SpikeyTrapEntity.this.getY();
					double dz = this.wantedZ - SpikeyTrapEntity.this.getZ();
					// Yaw from the horizontal offset, shifted by 90 degrees to the game's
					// convention; for a target straight along +Z, dx=0 and dz=1 give atan2 = 90
					// degrees, so yaw becomes 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180 / Math.PI)) - 90.0F;
					float moveSpeed = (float) (this.speedModifier * SpikeyTrapEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
					SpikeyTrapEntity.this.setYRot(this.rotlerp(SpikeyTrapEntity.this.getYRot(), targetYaw, 10.0F));
					SpikeyTrapEntity.this.yBodyRot = SpikeyTrapEntity.this.getYRot();
					SpikeyTrapEntity.this.yHeadRot = SpikeyTrapEntity.this.getYRot();
					if (SpikeyTrapEntity.this.isInWater()) {
						SpikeyTrapEntity.this.setSpeed((float) SpikeyTrapEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
						// Pitch is the negated angle of dy over the horizontal distance, clamped
						// to plus or minus 85 degrees so it never points straight up or down.
						float targetPitch = -(float) (Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);
						SpikeyTrapEntity.this.setXRot(this.rotlerp(SpikeyTrapEntity.this.getXRot(), targetPitch, 5.0F));
						float pitchScale = Mth.cos(SpikeyTrapEntity.this.getXRot() * (float) (Math.PI / 180.0));
						SpikeyTrapEntity.this.setZza(pitchScale * moveSpeed);
						// Vertical input grows with dy, so the entity climbs or dives faster the
						// further the target is above or below it.
						SpikeyTrapEntity.this.setYya((float) (moveSpeed * dy));
					} else {
						// Out of water, speed drops to 5% of the computed value.
						SpikeyTrapEntity.this.setSpeed(moveSpeed * 0.05F);
					}
				} else {
					// With no active move, all inputs are zeroed so the entity does not keep
					// drifting.
					SpikeyTrapEntity.this.setSpeed(0.0F);
					SpikeyTrapEntity.this.setYya(0.0F);
					SpikeyTrapEntity.this.setZza(0.0F);
				}
			}
		};
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(GRABBED, false);
		builder.define(ESCAPE_PROGRESS, 0);
	}

	public boolean isGrabbed() {
		return this.entityData.get(GRABBED);
	}

	private void setGrabbed(boolean value) {
		this.entityData.set(GRABBED, value);
	}

	public int getEscapeProgressTicks() {
		return this.entityData.get(ESCAPE_PROGRESS);
	}

	private void setEscapeProgressTicks(int value) {
		this.entityData.set(ESCAPE_PROGRESS, value);
	}

	public int getEscapeTimeTicks() {
		return ESCAPE_TIME_TICKS;
	}

	/**
	 * Maps held ticks to a fraction between 0 and 1; for example 30 of 60 ticks gives 0.5.
	 */
	public float getEscapeProgress() {
		return Mth.clamp(this.getEscapeProgressTicks() / (float) this.getEscapeTimeTicks(), 0.0F, 1.0F);
	}

	public int getGrabCooldown() {
		return this.cooldown;
	}

	public boolean canGrabPlayer() {
		// All four must hold; the last one guards against a stale reference even when the flag
		// reads false.
		return !this.isGrabbed() && this.cooldown <= 0 && this.hasReachedSeafloor && this.grabbedPlayer == null;
	}

	/**
	 * Ignored unless this entity holds exactly this player; each call refreshes the five-tick
	 * validity window.
	 */
	public void setEscapeKeyDown(Player player, boolean down) {
		if (!this.isGrabbed())
			return;
		if (this.grabbedPlayer != player)
			return;
		this.escapeKeyDown = down;
		this.escapeInputTimeout = ESCAPE_INPUT_TIMEOUT;
	}

	public boolean isHoldingPlayer(Player player) {
		return this.isGrabbed() && this.grabbedPlayer == player;
	}

	private void findAndGrabPlayer() {
		if (!this.canGrabPlayer())
			return;

		// Nearest player within 3 blocks who is not a spectator, is alive and is not already
		// riding something.
		Player closest = this.level().getNearestPlayer(this.getX(), this.getY(), this.getZ(), GRAB_RANGE, player -> !player.isSpectator() && player.isAlive() && !player.isPassenger());
		if (closest != null) {
			this.grabPlayer(closest);
		}
	}

	/**
	 * Checks canGrabPlayer again and resets all escape and damage state before mounting, so a new
	 * grab never inherits old progress.
	 */
	private void grabPlayer(Player player) {
		if (!this.canGrabPlayer())
			return;
		this.grabbedPlayer = player;
		this.setGrabbed(true);
		this.setEscapeProgressTicks(0);
		this.damageTimer = 0;
		this.escapeKeyDown = false;
		this.escapeInputTimeout = 0;
		// Forced riding, so the mount goes ahead even where a normal mount could be refused.
		player.startRiding(this, true);
	}

	/**
	 * Unmounts the player only if this entity is their vehicle, pushes them upward at 0.25, and
	 * starts the cooldown even when no player was held.
	 */
	private void releasePlayer() {
		if (this.grabbedPlayer != null) {
			Player player = this.grabbedPlayer;
			if (player.isPassenger() && player.getVehicle() == this)
				player.stopRiding();
			player.setDeltaMovement(player.getDeltaMovement().x, 0.25, player.getDeltaMovement().z);
			// Marks the velocity change so it is sent to the player's client.
			player.hurtMarked = true;
		}
		this.grabbedPlayer = null;
		this.setGrabbed(false);
		this.setEscapeProgressTicks(0);
		this.damageTimer = 0;
		this.escapeKeyDown = false;
		this.escapeInputTimeout = 0;
		this.cooldown = GRAB_COOLDOWN_TICKS;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Immune to fall, cactus and drowning damage, and to all damage while holding a player.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		if (this.isGrabbed())
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void tick() {
		super.tick();
		// The client only updates animations from the synced flag; all state changes happen on the
		// server.
		if (this.level().isClientSide()) {
			this.animationState0.animateWhen(!this.isGrabbed(), this.tickCount);
			this.animationState1.animateWhen(this.isGrabbed(), this.tickCount);
			return;
		}

		if (this.cooldown > 0)
			this.cooldown--;

		// Sinking phase: move straight down at 0.35 until on the ground or until the block below
		// is anything other than air or fluid.
		if (!hasReachedSeafloor) {
			// Find seafloor by moving ourselves down, and once touching, stop.
			boolean onFloor = this.onGround() || (!this.level().getBlockState(this.blockPosition().below()).isAir() && this.level().getFluidState(this.blockPosition().below()).isEmpty());
			if (!onFloor) {
				this.setDeltaMovement(0.0, -SINK_SPEED, 0.0);
			} else {
				this.setDeltaMovement(0.0, -DOWNWARD_FORCE, 0.0);
				// From here on, a constant downward push of 0.15 stands in for gravity.
				this.hasReachedSeafloor = true;
				this.setNoGravity(true);
			}
			return;
		}

		// After reaching the floor, stay mounted to the seafloor.
		if (this.isGrabbed()) {
			// Releases the player, which also starts the cooldown, if they are gone, dead,
			// spectating or in another dimension.
			if (this.grabbedPlayer == null || !this.grabbedPlayer.isAlive() || this.grabbedPlayer.isSpectator() || this.grabbedPlayer.level() != this.level()) {
				this.releasePlayer();
				return;
			}

			// Keep player riding this entity (so they're visually attached) and cannot swim away.
			if (!this.grabbedPlayer.isPassenger() || this.grabbedPlayer.getVehicle() != this)
				this.grabbedPlayer.startRiding(this, true);

			// Cancels the player's own movement and fall distance every tick so they stay pinned.
			this.grabbedPlayer.setDeltaMovement(0.0, 0.0, 0.0);
			this.grabbedPlayer.fallDistance = 0.0;

			this.setDeltaMovement(0.0, -DOWNWARD_FORCE, 0.0);

			// Release state decays quickly unless the client continues to report they are pushing escape.
			if (this.escapeInputTimeout > 0) {
				// Counts down the window from setEscapeKeyDown; when it runs out, the key is
				// treated as released.
				this.escapeInputTimeout--;
				if (this.escapeInputTimeout <= 0)
					this.escapeKeyDown = false;
			}

			if (this.escapeKeyDown) {
				int progress = this.getEscapeProgressTicks() + 1;
				// Releases on the 60th consecutive held tick, before storing the count, so
				// progress never reaches 60 in synced data.
				if (progress >= this.getEscapeTimeTicks()) {
					this.releasePlayer();
					return;
				}
				this.setEscapeProgressTicks(progress);
			} else {
				this.setEscapeProgressTicks(0);
			}

			this.damageTimer++;
			// One point of mob-attack damage every 20 ticks; the timer restarts at each grab.
			if (this.damageTimer >= DAMAGE_INTERVAL) {
				this.damageTimer = 0;
				this.grabbedPlayer.hurt(this.damageSources().mobAttack(this), 1.0F);
			}
			return;
		}

		// Idle on the seafloor.
		this.setDeltaMovement(0.0, -DOWNWARD_FORCE, 0.0);
		// Idle on the floor: keep pressing down and try to grab a nearby player.
		this.findAndGrabPlayer();
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawning is allowed only where the entity's box is not blocked.
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(net.neoforged.neoforge.fluids.FluidType type) {
		// This entity lives in water and should never drown.
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		// Water currents do not move it, so it stays where it settled.
		return false;
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Uses water-bound pathing so routes follow water.
		return new WaterBoundPathNavigation(this, world);
	}

	/**
	 * Base attributes for this entity type, registered together with the SWIM_SPEED attribute.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 120);
		builder = builder.add(Attributes.ARMOR, 40);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 2);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(net.neoforged.neoforge.common.NeoForgeMod.SWIM_SPEED, 0.3);
		return builder;
	}
}
