/*
 * Drives a large water-bound mob that alternates between melee bites and a ranged fireball volley,
 * and plays roar and shoot animations on clients. Server-side goals pick the attack: the ranged
 * goal calls startRangedAttack, tick then advances tickRangedAttack every server tick until the
 * volley ends, and the shooting flag freezes the custom move control and suppresses melee and
 * roars meanwhile. Animations reach clients through two synced counters that the server
 * increments; each client compares them with the last value it saw, restarts the matching
 * animation and counts it down locally.
 */
package net.mcreator.se.entity;

import java.util.EnumSet;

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
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class SeaDragonLeviathanEntity extends PathfinderMob {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	/**
	 * Used as a change counter rather than a flag, so each increment retriggers the animation on
	 * clients even if a previous shot is still playing.
	 */
	private static final EntityDataAccessor<Integer> SHOOT_ANIMATION_SEQUENCE = SynchedEntityData.defineId(SeaDragonLeviathanEntity.class,
			EntityDataSerializers.INT);
	private static final EntityDataAccessor<Integer> ROAR_ANIMATION_SEQUENCE = SynchedEntityData.defineId(SeaDragonLeviathanEntity.class,
			EntityDataSerializers.INT);

	private static final int SHOOT_ANIMATION_LENGTH_TICKS = 14;
	private static final int SHOOT_FIRE_TICK = 5;
	private static final int ROAR_ANIMATION_LENGTH_TICKS = 80;

	/**
	 * Client-side countdowns that stop animationState3 and animationState4 once their fixed
	 * lengths have elapsed.
	 */
	private int shootAnimationTicks = 0;
	private int roarAnimationTicks = 0;
	/**
	 * Both are taken from the synced counters on the client's first tick, so a client that first
	 * receives a nonzero counter plays nothing until the next increment.
	 */
	private int lastClientShootAnimationSequence = 0;
	private int lastClientRoarAnimationSequence = 0;
	private boolean animationSequencesInitialized;

	// RANGED ATTACK

	private static final int RANGED_ATTACK_COOLDOWN = 100; // 5 seconds

	/**
	 * Compared against squared distance, so the ranged window is 100 to 2025 squared blocks.
	 */
	private static final double RANGED_MIN_DISTANCE = 10.0;
	private static final double RANGED_MAX_DISTANCE = 45.0;

	private int rangedAttackCooldown = 0;
	private int shootTicks = 0;
	private boolean shooting = false;

	private static final int MIN_ROAR_COOLDOWN_TICKS = 20 * 40; // 40 seconds
	private static final int EXTRA_ROAR_COOLDOWN_TICKS = 20 * 40; // +40 seconds max
	private int roarCooldown = 0;

	public SeaDragonLeviathanEntity(EntityType<SeaDragonLeviathanEntity> type, Level world) {
		super(type, world);

		this.xpReward = 50;
		this.setNoAi(false);

		// Prefer staying in water
		this.setPathfindingMalus(PathType.WATER, 0.0F);

		// Replaces the default move control so the mob swims in three dimensions and stays still
		// while shooting.
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// Zeroing speed and both movement inputs every tick holds the body still for the
				// whole volley, whatever navigation requests.
				if (SeaDragonLeviathanEntity.this.shooting) {
					SeaDragonLeviathanEntity.this.setSpeed(0.0F);
					SeaDragonLeviathanEntity.this.setZza(0.0F);
					SeaDragonLeviathanEntity.this.setYya(0.0F);
					return;
				}

				// A small upward nudge each tick in water, applied before steering, so an idle mob
				// slowly rises instead of sinking.
				if (SeaDragonLeviathanEntity.this.isInWater()) {
					Vec3 movement = SeaDragonLeviathanEntity.this.getDeltaMovement();
					SeaDragonLeviathanEntity.this.setDeltaMovement(movement.add(0.0D, 0.005D, 0.0D));
				}

				if (this.operation == Operation.MOVE_TO && !SeaDragonLeviathanEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - SeaDragonLeviathanEntity.this.getX();
					double dy = this.wantedY - SeaDragonLeviathanEntity.this.getY();
					double dz = this.wantedZ - SeaDragonLeviathanEntity.this.getZ();

					// Converts the horizontal direction to yaw; for dx=0, dz=1, atan2 gives 90
					// degrees, so the yaw is 0, which faces positive Z.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
					float movementSpeed = (float) (this.speedModifier * SeaDragonLeviathanEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());

					// rotlerp caps the turn at 10 degrees of yaw per tick here and 5 degrees of
					// pitch below, giving a slow, heavy turn.
					SeaDragonLeviathanEntity.this.setYRot(this.rotlerp(SeaDragonLeviathanEntity.this.getYRot(), targetYaw, 10.0F));
					SeaDragonLeviathanEntity.this.yBodyRot = SeaDragonLeviathanEntity.this.getYRot();
					SeaDragonLeviathanEntity.this.yHeadRot = SeaDragonLeviathanEntity.this.getYRot();

					if (SeaDragonLeviathanEntity.this.isInWater()) {
						SeaDragonLeviathanEntity.this.setSpeed(movementSpeed);

						// Negated so a target above gives negative pitch, which tilts the nose up;
						// the clamp to plus or minus 85 keeps the cosine below positive.
						float targetPitch = (float) -(Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0D / Math.PI));
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);

						SeaDragonLeviathanEntity.this.setXRot(this.rotlerp(SeaDragonLeviathanEntity.this.getXRot(), targetPitch, 5.0F));

						float horizontal = Mth.cos(SeaDragonLeviathanEntity.this.getXRot() * ((float) Math.PI / 180.0F));
						SeaDragonLeviathanEntity.this.setZza(horizontal * movementSpeed);
						// Vertical input scales with the raw height difference, so the mob climbs
						// or dives faster the further the goal lies above or below it.
						SeaDragonLeviathanEntity.this.setYya((float) (movementSpeed * dy));
					} else {
						// Out of water the mob only crawls: with speed 0.3 and modifier 1.2, 0.36
						// becomes 0.018.
						SeaDragonLeviathanEntity.this.setSpeed(movementSpeed * 0.05F);
					}
				} else {
					// Clearing all inputs when there is no active move stops residual drift from
					// the previous order.
					SeaDragonLeviathanEntity.this.setSpeed(0.0F);
					SeaDragonLeviathanEntity.this.setYya(0.0F);
					SeaDragonLeviathanEntity.this.setZza(0.0F);
				}
			}
		};

		refreshDimensions();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(SHOOT_ANIMATION_SEQUENCE, 0);
		builder.define(ROAR_ANIMATION_SEQUENCE, 0);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Water-bound navigation plans paths only through water, which keeps this mob in the sea.
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();

		// Priority 1 with the MOVE and LOOK flags means melee wins over the ranged goal whenever
		// both can run; each check also refuses while a volley is in progress.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			public boolean canUse() {
				return !SeaDragonLeviathanEntity.this.shooting && super.canUse();
			}

			@Override
			public boolean canContinueToUse() {
				return !SeaDragonLeviathanEntity.this.shooting && super.canContinueToUse();
			}

			@Override
			protected boolean canPerformAttack(LivingEntity pTarget) {
				// 225 is 15 squared, so bites land within 15 blocks, overlapping the ranged window
				// that starts at 10.
				return !SeaDragonLeviathanEntity.this.shooting && this.isTimeToAttack() && this.mob.distanceToSqr(pTarget) < 225.0D
						&& this.mob.getSensing().hasLineOfSight(pTarget);
			}
		});

		this.goalSelector.addGoal(2, new SeaDragonRangedAttackGoal(this));
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(4, new RandomSwimmingGoal(this, 1.0D, 40));
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	public boolean isShooting() {
		return this.shooting;
	}

	/**
	 * Checks run from cheapest to costliest; the line-of-sight test runs only once a live target
	 * exists and the cooldown has expired.
	 */
	public boolean canStartRangedAttack() {
		if (this.shooting) {
			return false;
		}

		if (this.rangedAttackCooldown > 0) {
			return false;
		}

		LivingEntity target = this.getTarget();

		if (target == null || !target.isAlive()) {
			return false;
		}

		if (!this.getSensing().hasLineOfSight(target)) {
			return false;
		}

		double distance = this.distanceToSqr(target);

		return distance >= (RANGED_MIN_DISTANCE * RANGED_MIN_DISTANCE) && distance <= (RANGED_MAX_DISTANCE * RANGED_MAX_DISTANCE);
	}

	/**
	 * Rechecks the conditions so a direct call cannot start a second volley; stopping navigation
	 * clears any queued path.
	 */
	public void startRangedAttack() {
		if (!this.canStartRangedAttack()) {
			return;
		}

		this.shooting = true;
		this.shootTicks = 0;
		this.getNavigation().stop();

		// Only the server bumps the counter, since synced data flows from server to clients.
		if (!this.level().isClientSide()) {
			this.getEntityData().set(SHOOT_ANIMATION_SEQUENCE, this.getEntityData().get(SHOOT_ANIMATION_SEQUENCE) + 1);
		}
	}

	/**
	 * Runs each server tick while shooting; the volley spans 14 ticks counted from its start,
	 * fires on tick 5 and then sets the 100-tick cooldown.
	 */
	private void tickRangedAttack() {
		if (!this.shooting) {
			return;
		}

		this.shootTicks++;

		LivingEntity target = this.getTarget();

		if (target != null && target.isAlive()) {
			double dx = target.getX() - this.getX();
			double dy = target.getEyeY() - this.getEyeY();
			double dz = target.getZ() - this.getZ();

			float yaw = (float) (Mth.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
			float pitch = (float) -(Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0D / Math.PI));

			// Turns a quarter of the remaining angle each tick, so the aim converges on the target
			// quickly without snapping.
			this.setYRot(Mth.rotLerp(0.25F, this.getYRot(), yaw));
			this.setXRot(Mth.lerp(0.25F, this.getXRot(), pitch));

			this.yBodyRot = this.getYRot();
			this.yHeadRot = this.getYRot();
		}

		if (this.shootTicks == SHOOT_FIRE_TICK) {
			// The target may already be null or dead here; fireFireballs checks again and simply
			// skips the shot.
			this.fireFireballs(target);
		}

		if (this.shootTicks >= SHOOT_ANIMATION_LENGTH_TICKS) {
			this.shooting = false;
			this.shootTicks = 0;
			this.rangedAttackCooldown = RANGED_ATTACK_COOLDOWN;
		}
	}

	private void fireFireballs(LivingEntity target) {
		if (!(this.level() instanceof ServerLevel serverLevel)) {
			return;
		}

		if (target == null || !target.isAlive()) {
			return;
		}

		Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot()).normalize();

		double HEAD_FORWARD_OFFSET = 5.0;

		// The spawn point sits 5 blocks ahead along the facing direction and slightly below eye
		// height, so the fireballs appear at the head of the scaled-up body.
		Vec3 origin = new Vec3(this.getX(), this.getEyeY() - 0.15D, this.getZ()).add(forward.scale(HEAD_FORWARD_OFFSET));

		Vec3 targetPosition = new Vec3(target.getX(), target.getEyeY(), target.getZ());
		Vec3 direction = targetPosition.subtract(origin);

		// Guards against normalizing a near-zero vector when the target stands at the origin
		// point.
		if (direction.lengthSqr() < 0.0001D) {
			return;
		}

		direction = direction.normalize();

		// Five fireballs per volley, each with its own random deviation, form a spread rather than
		// a single line.
		for (int i = 0; i < 5; i++) {
			Vec3 inaccurateDirection = this.addFireballInaccuracy(direction);

			SmallFireball fireball = new SmallFireball(serverLevel, this, inaccurateDirection);

			fireball.setPos(origin.x, origin.y, origin.z);

			serverLevel.addFreshEntity(fireball);
		}
	}

	/**
	 * Adds up to plus or minus 0.0375 per axis to a unit vector, then renormalizes, so the
	 * deviation is a small angle and the speed stays unchanged.
	 */
	private Vec3 addFireballInaccuracy(Vec3 direction) {
		double spread = 0.075D;

		Vec3 result = direction.add((this.getRandom().nextDouble() - 0.5D) * spread, (this.getRandom().nextDouble() - 0.5D) * spread,
				(this.getRandom().nextDouble() - 0.5D) * spread);

		if (result.lengthSqr() < 0.0001D) {
			return direction;
		}

		return result.normalize();
	}

	/**
	 * Holding MOVE and LOOK blocks swimming and other lower-priority goals that need them for the
	 * rest of the volley.
	 */
	private static class SeaDragonRangedAttackGoal extends Goal {
		private final SeaDragonLeviathanEntity dragon;

		public SeaDragonRangedAttackGoal(SeaDragonLeviathanEntity dragon) {
			this.dragon = dragon;
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			return this.dragon.canStartRangedAttack();
		}

		@Override
		public boolean canContinueToUse() {
			// The goal stays active until tickRangedAttack clears the shooting flag, not until the
			// target leaves range.
			return this.dragon.isShooting();
		}

		@Override
		public void start() {
			this.dragon.startRangedAttack();
		}

		@Override
		public void stop() {
		}

		@Override
		public void tick() {
			LivingEntity target = this.dragon.getTarget();

			if (target != null && target.isAlive()) {
				this.dragon.getLookControl().setLookAt(target, 30.0F, 30.0F);
			}
		}
	}

	public SoundEvent getAmbientSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:sea_dragon"));
	}

	@Override
	protected float getSoundVolume() {
		return 55.0f;
	}

	@Override
	public void playAmbientSound() {
		if (this.shooting) {
			return;
		}

		if (this.roarCooldown > 0) {
			return;
		}

		super.playAmbientSound();

		if (!this.level().isClientSide()) {
			this.getEntityData().set(ROAR_ANIMATION_SEQUENCE, this.getEntityData().get(ROAR_ANIMATION_SEQUENCE) + 1);
		}

		// The cooldown lands between 800 and 1600 ticks inclusive, because nextInt(801) returns 0
		// to 800.
		this.roarCooldown = MIN_ROAR_COOLDOWN_TICKS + this.getRandom().nextInt(EXTRA_ROAR_COOLDOWN_TICKS + 1);
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		if (damagesource.is(DamageTypes.IN_FIRE))
			return false;
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		if (damagesource.is(DamageTypes.EXPLOSION) || damagesource.is(DamageTypes.PLAYER_EXPLOSION))
			return false;

		return super.hurtServer(level, damagesource, amount);
	}

	public boolean ignoreExplosion(Explosion explosion) {
		return true;
	}

	@Override
	public void tick() {
		// Runs the base tick first so goals started this tick, such as a new volley, are advanced
		// in the same tick below.
		super.tick();

		if (this.rangedAttackCooldown > 0) {
			this.rangedAttackCooldown--;
		}

		if (this.roarCooldown > 0) {
			this.roarCooldown--;
		}

		if (!this.level().isClientSide()) {
			this.tickRangedAttack();
		}

		if (this.level().isClientSide()) {
			// A squared horizontal speed of 0.0005 is roughly 0.022 blocks per tick; below that
			// the mob counts as idle.
			boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 0.0005D;
			// The idle, swim and land loops pause while a shoot or roar animation runs, so neither
			// is blended with them.
			boolean normalAnimation = this.shootAnimationTicks <= 0 && this.roarAnimationTicks <= 0;

			this.animationState0.animateWhen(normalAnimation && this.isInWater() && !moving, this.tickCount);
			this.animationState1.animateWhen(normalAnimation && this.isInWater() && moving, this.tickCount);
			this.animationState2.animateWhen(normalAnimation && !this.isInWater(), this.tickCount);

			int shootSequence = this.getEntityData().get(SHOOT_ANIMATION_SEQUENCE);

			if (!this.animationSequencesInitialized) {
				this.animationSequencesInitialized = true;
				this.lastClientShootAnimationSequence = shootSequence;
				this.lastClientRoarAnimationSequence = this.getEntityData().get(ROAR_ANIMATION_SEQUENCE);
			}

			// Stopping before starting restarts the shoot animation from its first frame when a
			// new volley arrives mid-animation.
			if (shootSequence != this.lastClientShootAnimationSequence) {
				this.lastClientShootAnimationSequence = shootSequence;
				this.animationState3.stop();
				this.animationState3.start(this.tickCount);
				this.shootAnimationTicks = SHOOT_ANIMATION_LENGTH_TICKS;
			}

			if (this.shootAnimationTicks > 0) {
				this.shootAnimationTicks--;

				if (this.shootAnimationTicks <= 0) {
					this.animationState3.stop();
				}
			}

			int roarSequence = this.getEntityData().get(ROAR_ANIMATION_SEQUENCE);

			if (roarSequence != this.lastClientRoarAnimationSequence) {
				this.lastClientRoarAnimationSequence = roarSequence;
				this.animationState4.stop();
				this.animationState4.start(this.tickCount);
				this.roarAnimationTicks = ROAR_ANIMATION_LENGTH_TICKS;
			}

			if (this.roarAnimationTicks > 0) {
				this.roarAnimationTicks--;

				if (this.roarAnimationTicks <= 0) {
					this.animationState4.stop();
				}
			}
		}
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		return false;
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// The hitbox is four times the registered size in each dimension, which also moves eye
		// height and therefore the fireball origin.
		return super.getDefaultDimensions(pose).scale(4.0f);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * Sets the combat stats and the swim speed that the move control multiplies through
	 * MOVEMENT_SPEED and the goals' speed modifiers.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();

		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 300);
		builder = builder.add(Attributes.ARMOR, 40);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 13);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);

		builder = builder.add(NeoForgeMod.SWIM_SPEED, 9.3);

		return builder;
	}
}
