/*
 * Drives a large water-bound mob through three stages: normal swimming and melee combat, a
 * scripted "freed" sequence, and a permanent frozen dead pose. The server's tick polls a
 * world-wide map variable; once it is set, startFreedSequence disables AI and handleFreedMovement
 * moves the body by direct setPos calls. It first steers to fixed X/Z coordinates, then drops to a
 * sea floor found by a downward block scan, and then calls finishFreedSequence. The server pushes
 * the freed and dead flags to clients through two synced booleans. Client ticks mirror those flags
 * and choose which of four animation states runs.
 */
package net.mcreator.se.entity;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class SeaEmperorEntity extends PathfinderMob {
	/**
	 * Client ticks keep at most one of these four states running through playAnimation;
	 * animationState3 is started only when the entity turns dead.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	/**
	 * Fixed world coordinates: the freed walk steers to this X/Z, and the floor search starts one
	 * block below this Y.
	 */
	private static final double EMPEROR_SPAWN_X = -542;
	private static final double EMPEROR_SPAWN_Y = -30;
	private static final double EMPEROR_SPAWN_Z = 534;
	/**
	 * Server-to-client copies of the freed and dead flags; the client's tick reads them into the
	 * plain boolean fields below.
	 */
	private static final EntityDataAccessor<Boolean> DATA_FREED = SynchedEntityData.defineId(SeaEmperorEntity.class,
			EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Boolean> DATA_DEAD = SynchedEntityData.defineId(SeaEmperorEntity.class,
			EntityDataSerializers.BOOLEAN);
	/**
	 * Local flags set on the server by startFreedSequence and finishFreedSequence, and on the
	 * client from the synced data. No code here clears them, so each stage is one-way.
	 */
	private boolean seaEmperorFreed = false;
	private boolean seaEmperorDead = false;
	/**
	 * Splits handleFreedMovement into a horizontal approach phase (false) and a falling phase
	 * (true).
	 */
	private boolean reachedDeathLocation = false;
	/**
	 * Rotation captured when the entity turns dead, then reapplied every tick by tick() and the
	 * move control to hold the corpse pose.
	 */
	private float deadYaw = 0.0F;
	private float deadPitch = 0.0F;
	private float deadBodyYaw = 0.0F;
	private float deadHeadYaw = 0.0F;
	/**
	 * NaN means the floor has not been searched yet; handleFreedMovement runs the search lazily if
	 * startFreedSequence did not set it.
	 */
	private double seaFloorY = Double.NaN;

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_FREED, false);
		builder.define(DATA_DEAD, false);
	}

	public SeaEmperorEntity(EntityType<SeaEmperorEntity> type, Level world) {
		super(type, world);
		xpReward = 200;
		setNoAi(false);
		// Together with removeWhenFarAway returning false, this keeps the entity from ever
		// despawning.
		setPersistenceRequired();
		setPathfindingMalus(PathType.WATER, 0.0F);
		// Custom swim control; it yields completely while the entity is freed or dead, so the
		// scripted movement is not fought by steering inputs.
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				if (SeaEmperorEntity.this.seaEmperorDead) {
					SeaEmperorEntity.this.setDeltaMovement(0.0D, 0.0D, 0.0D);
					SeaEmperorEntity.this.setSpeed(0.0F);
					SeaEmperorEntity.this.setYya(0);
					SeaEmperorEntity.this.setZza(0);

					SeaEmperorEntity.this.setYRot(SeaEmperorEntity.this.deadYaw);
					SeaEmperorEntity.this.setXRot(SeaEmperorEntity.this.deadPitch);
					SeaEmperorEntity.this.yBodyRot = SeaEmperorEntity.this.deadBodyYaw;
					SeaEmperorEntity.this.yHeadRot = SeaEmperorEntity.this.deadHeadYaw;
					return;
				}

				// Juvis phase - disable normal control
				if (SeaEmperorEntity.this.seaEmperorFreed) {
					// Zeroing speed and inputs leaves handleFreedMovement's direct setPos calls as
					// the only source of motion.
					SeaEmperorEntity.this.setSpeed(0.0F);
					SeaEmperorEntity.this.setYya(0);
					SeaEmperorEntity.this.setZza(0);
					return;
				}

				if (SeaEmperorEntity.this.isInWater()) {
					// Adds a small upward push of 0.005 per tick while in water, so an idle body
					// slowly rises instead of sinking.
					SeaEmperorEntity.this.setDeltaMovement(SeaEmperorEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
				}

				// Steers only while navigation still has a path; otherwise the else branch zeroes
				// all inputs.
				if (this.operation == MoveControl.Operation.MOVE_TO && !SeaEmperorEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - SeaEmperorEntity.this.getX();
					double dy = this.wantedY - SeaEmperorEntity.this.getY();
					double dz = this.wantedZ - SeaEmperorEntity.this.getZ();

					// atan2 gives the angle from the +X axis, and subtracting 90 turns it into
					// yaw, where 0 faces +Z. For example, dx=0, dz=1 gives 90-90 = 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180 / Math.PI)) - 90.0F;
					float moveSpeed = (float) (this.speedModifier * SeaEmperorEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());

					// rotlerp caps turning at 10 degrees per tick; the body and head are then
					// snapped to the same yaw.
					SeaEmperorEntity.this.setYRot(this.rotlerp(SeaEmperorEntity.this.getYRot(), targetYaw, 10.0F));
					SeaEmperorEntity.this.yBodyRot = SeaEmperorEntity.this.getYRot();
					SeaEmperorEntity.this.yHeadRot = SeaEmperorEntity.this.getYRot();

					if (SeaEmperorEntity.this.isInWater()) {
						SeaEmperorEntity.this.setSpeed((float) SeaEmperorEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
						// The pitch is negative when the target is above. It is clamped to ±85
						// degrees and eased at most 5 degrees per tick.
						float targetPitch = -(float) (Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);
						SeaEmperorEntity.this.setXRot(this.rotlerp(SeaEmperorEntity.this.getXRot(), targetPitch, 5.0F));
						float pitchCos = Mth.cos(SeaEmperorEntity.this.getXRot() * (float) (Math.PI / 180.0));
						// Forward input is scaled by the cosine of the pitch, so a steep dive
						// moves less horizontally. For example, at 60 degrees with moveSpeed 0.36
						// it becomes 0.18. Vertical input is moveSpeed times the raw dy.
						SeaEmperorEntity.this.setZza(pitchCos * moveSpeed);
						SeaEmperorEntity.this.setYya((float) (moveSpeed * dy));
					} else {
						// On land the mob only crawls, at 5% of the requested speed.
						SeaEmperorEntity.this.setSpeed(moveSpeed * 0.05F);
					}
				} else {
					SeaEmperorEntity.this.setSpeed(0.0F);
					SeaEmperorEntity.this.setYya(0);
					SeaEmperorEntity.this.setZza(0);
				}
			}
		};
		this.refreshDimensions();
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The reach test compares squared distance to the mob's width squared plus the target's
		// width (not squared). For example, widths 4 and 0.6 allow a squared distance below 16.6,
		// about 4.07 blocks.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < (this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()) && this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// Retaliates against whatever hurt it; it has no goal to seek out targets on its own.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1, 40));
		this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 50F));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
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

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// A dead body takes no damage, and fall, cactus, drowning and both explosion types are
		// ignored at every stage.
		if (this.seaEmperorDead) return false;
		if (damagesource.is(DamageTypes.FALL)) return false;
		if (damagesource.is(DamageTypes.CACTUS)) return false;
		if (damagesource.is(DamageTypes.DROWN)) return false;
		if (damagesource.is(DamageTypes.EXPLOSION)) return false;
		if (damagesource.is(DamageTypes.PLAYER_EXPLOSION)) return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public boolean isInvulnerable() {
		return this.seaEmperorDead || super.isInvulnerable();
	}

	@Override
	public boolean ignoreExplosion(Explosion explosion) {
		// Returning true makes explosions skip this entity entirely, on top of the explosion
		// damage filter in hurtServer.
		return true;
	}

	@Override
	public void tick() {
		super.tick();

		// Polled every server tick. The flag checks ensure the freed sequence starts only once and
		// the movement runs only between freed and dead.
		if (!this.level().isClientSide() && this.level() instanceof ServerLevel serverLevel) {
			boolean freed = SeModVariables.MapVariables.get(serverLevel).freedseaemperorjuvis;
			if (freed && !this.seaEmperorFreed && !this.seaEmperorDead) {
				startFreedSequence();
			}
			if (this.seaEmperorFreed && !this.seaEmperorDead) {
				handleFreedMovement();
			}
		}

		if (this.level().isClientSide()) {
			boolean syncedFreed = this.entityData.get(DATA_FREED);
			boolean syncedDead = this.entityData.get(DATA_DEAD);
			// Clients learn of the stage changes only here, so their animations switch one tick
			// after the synced value arrives.
			if (syncedFreed && !this.seaEmperorFreed) {
				this.seaEmperorFreed = true;
				stopAllAnimations();
			}
			if (syncedDead && !this.seaEmperorDead) {
				this.seaEmperorDead = true;
				stopAllAnimations();
				this.animationState3.start(this.tickCount);
			}
		}

		// Runs on both sides. It pins the body in place with AI off and the captured rotation
		// reapplied, and returns before any animation selection.
		if (this.seaEmperorDead) {
			this.setDeltaMovement(0.0D, 0.0D, 0.0D);
			this.setNoAi(true);
			this.getNavigation().stop();

			this.setYRot(this.deadYaw);
			this.setXRot(this.deadPitch);
			this.yBodyRot = this.deadBodyYaw;
			this.yHeadRot = this.deadHeadYaw;

			if (this.level().isClientSide()) {
				this.animationState3.animateWhen(true, this.tickCount);
			}
			return;
		}

		if (this.level().isClientSide()) {
			// 0.00005 is a squared speed, about 0.007 blocks per tick. Swimming uses only
			// horizontal speed, while moving includes vertical speed.
			boolean swimming = this.getDeltaMovement().horizontalDistanceSqr() > 0.00005D;
			boolean moving = this.getDeltaMovement().lengthSqr() > 0.00005D;
			boolean inWater = this.isInWater();

			// In the freed stage, state0 plays only when out of water and still; in any other case
			// state2 plays.
			if (this.seaEmperorFreed) {
				if (!inWater && !moving) {
					// Stationary on land/floor
					playAnimation(this.animationState0, this.animationState1, this.animationState2, this.animationState3);
				} else {
					// Moving or in water
					playAnimation(this.animationState2, this.animationState0, this.animationState1, this.animationState3);
				}
			} else {
				// Normal form
				if (!inWater) {
					// Out of water - animationState1
					playAnimation(this.animationState1, this.animationState0, this.animationState2, this.animationState3);
				} else if (swimming) {
					// In water moving - animationState2
					playAnimation(this.animationState2, this.animationState0, this.animationState1, this.animationState3);
				} else {
					// In water idle - animationState0
					playAnimation(this.animationState0, this.animationState1, this.animationState2, this.animationState3);
				}
			}
		}
	}

	/**
	 * Starting the sequence stops AI and every movement input and resets the approach phase. The
	 * floor height is computed up front so the fall target is ready.
	 */
	private void startFreedSequence() {
		if (this.seaEmperorFreed) return;

		this.seaEmperorFreed = true;
		this.entityData.set(DATA_FREED, true);
		this.setNoAi(true);
		this.getNavigation().stop();
		this.setDeltaMovement(0.0D, 0.0D, 0.0D);
		this.setSpeed(0.0F);
		this.setYya(0);
		this.setZza(0);
		this.reachedDeathLocation = false;

		findSeaFloorAtDeathLocation();
		stopAllAnimations();
		// Animations handled in tick() based on movement state
	}

	/**
	 * Keeps exactly one animation running by starting the active state (animateWhen does not
	 * restart a running one) and stopping the other three.
	 */
	private void playAnimation(AnimationState active, AnimationState other0, AnimationState other1, AnimationState other2) {
		active.animateWhen(true, this.tickCount);
		other0.animateWhen(false, this.tickCount);
		other1.animateWhen(false, this.tickCount);
		other2.animateWhen(false, this.tickCount);
	}

	private void stopAllAnimations() {
		this.animationState0.animateWhen(false, this.tickCount);
		this.animationState1.animateWhen(false, this.tickCount);
		this.animationState2.animateWhen(false, this.tickCount);
		this.animationState3.animateWhen(false, this.tickCount);
	}

	/**
	 * Scans straight down from one block below the fixed Y, stopping before the level's minimum Y.
	 * It looks for the first non-air, solid block with no fluid, and stores the height of that
	 * block's top face. For example, a stone block at y=-40 gives a floor of -39.
	 */
	private void findSeaFloorAtDeathLocation() {
		BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos(
				Mth.floor(EMPEROR_SPAWN_X),
				Mth.floor(EMPEROR_SPAWN_Y) - 1,
				Mth.floor(EMPEROR_SPAWN_Z)
		);

		int minimumY = this.level().getMinY();
		while (mutable.getY() > minimumY) {
			BlockState state = this.level().getBlockState(mutable);
			if (!state.isAir() && state.isSolid() && state.getFluidState().isEmpty()) {
				this.seaFloorY = mutable.getY() + 1.0D;
				return;
			}
			mutable.move(0, -1, 0);
		}

		// Used when the scan reaches the minimum build height without finding a solid, dry block.
		this.seaFloorY = -130.0D; // fallback
	}

	private void handleFreedMovement() {
		if (this.seaEmperorDead) return;
		if (Double.isNaN(this.seaFloorY)) findSeaFloorAtDeathLocation();

		if (!this.reachedDeathLocation) {
			double dx = EMPEROR_SPAWN_X - this.getX();
			double dz = EMPEROR_SPAWN_Z - this.getZ();
			double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

			// Inside a 1.5-block radius the entity snaps exactly onto the target X/Z, ends the
			// approach phase and tips its pitch fully to 75 degrees face down.
			if (horizontalDistance <= 1.5D) {
				this.reachedDeathLocation = true;
				this.setPos(EMPEROR_SPAWN_X, this.getY(), EMPEROR_SPAWN_Z);
				this.setDeltaMovement(0.0D, 0.0D, 0.0D);
				this.setSpeed(0.0F);
				this.setYya(0);
				this.setZza(0);
				this.setXRot(Mth.rotLerp(1.0F, this.getXRot(), 75.0F));
				return;
			}

			// Moves a fixed 0.45 blocks per tick along the unit direction, so 10 blocks takes
			// about 23 ticks. Y is kept unchanged during the approach.
			double horizontalSpeed = 0.45D;
			double directionX = dx / horizontalDistance;
			double directionZ = dz / horizontalDistance;

			double nextX = this.getX() + directionX * horizontalSpeed;
			double nextZ = this.getZ() + directionZ * horizontalSpeed;

			// Snapping each axis when it is within one step keeps the last step from overshooting
			// the target.
			if (Math.abs(EMPEROR_SPAWN_X - nextX) < horizontalSpeed) nextX = EMPEROR_SPAWN_X;
			if (Math.abs(EMPEROR_SPAWN_Z - nextZ) < horizontalSpeed) nextZ = EMPEROR_SPAWN_Z;

			this.setPos(nextX, this.getY(), nextZ);

			float targetYaw = (float) (Mth.atan2(directionZ, directionX) * (180 / Math.PI)) - 90.0F;
			this.setYRot(Mth.approachDegrees(this.getYRot(), targetYaw, 8.0F));
			this.yBodyRot = this.getYRot();
			this.yHeadRot = this.getYRot();

			this.setDeltaMovement(directionX * horizontalSpeed, 0.0D, directionZ * horizontalSpeed);
			return;
		}

		// Falling phase - stay face down
		double currentY = this.getY();
		double floorY = this.seaFloorY;
		double distance = currentY - floorY;

		if (distance <= 0.2D) {
			this.setPos(EMPEROR_SPAWN_X, floorY, EMPEROR_SPAWN_Z);
			this.setDeltaMovement(0.0D, 0.0D, 0.0D);
			this.setSpeed(0.0F);
			this.setYya(0);
			this.setZza(0);
			finishFreedSequence();
			return;
		}

		Vec3 velocity = this.getDeltaMovement();
		// Applies gravity of 0.06 per tick, capped at -2. From rest the speed goes -0.06, -0.12,
		// -0.18 and so on, so about 3.3 blocks are covered in 10 ticks. X/Z stay pinned to the
		// target.
		double downwardVelocity = velocity.y - 0.06D;
		downwardVelocity = Math.max(downwardVelocity, -2.0D);
		this.setDeltaMovement(0.0D, downwardVelocity, 0.0D);

		double nextY = currentY + downwardVelocity;
		// Clamps to the floor so a fast fall cannot pass through it in one step.
		if (nextY <= floorY) {
			nextY = floorY;
		}

		this.setPos(EMPEROR_SPAWN_X, nextY, EMPEROR_SPAWN_Z);

		// Keep face down while falling
		this.setXRot(Mth.rotLerp(0.1F, this.getXRot(), 75.0F));
		this.yBodyRot = this.getYRot();
		this.yHeadRot = this.getYRot();

		this.setSpeed(0.0F);
		this.setYya(0);
		this.setZza(0);

		// Landing exactly on the floor ends the sequence in the same tick, instead of waiting for
		// the 0.2 check on the next tick.
		if (nextY <= floorY) {
			this.setPos(EMPEROR_SPAWN_X, floorY, EMPEROR_SPAWN_Z);
			this.setDeltaMovement(0.0D, 0.0D, 0.0D);
			finishFreedSequence();
		}
	}

	/**
	 * Records the pose at the moment of death; tick() and the move control reapply these angles
	 * from then on. The synced flag tells clients to start the death animation.
	 */
	private void finishFreedSequence() {
		if (this.seaEmperorDead) return;

		this.seaEmperorDead = true;
		this.entityData.set(DATA_DEAD, true);

		this.setNoAi(true);
		this.getNavigation().stop();
		this.setDeltaMovement(0.0D, 0.0D, 0.0D);
		this.setSpeed(0.0F);
		this.setYya(0);
		this.setZza(0);

		this.deadYaw = this.getYRot();
		this.deadPitch = this.getXRot();
		this.deadBodyYaw = this.yBodyRot;
		this.deadHeadYaw = this.yHeadRot;

		stopAllAnimations();
		if (this.level().isClientSide()) {
			this.animationState3.start(this.tickCount);
		}
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawning needs only freedom from entity collisions, so a water-filled space does not
		// block it.
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// Together with not being pushed by fluid, this lets the mob stay underwater indefinitely
		// without currents moving it.
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		return false;
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// Scales both width and height of the base hitbox by 12. That width also feeds the melee
		// reach check above.
		return super.getDefaultDimensions(pose).scale((float) 12);
	}
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// The move control reads MOVEMENT_SPEED for its in-water speed and its land crawl. The
		// knockback resistance is above the usual full-immunity value of 1.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 500);
		builder = builder.add(Attributes.ARMOR, 20);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 40);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);

		builder = builder.add(NeoForgeMod.SWIM_SPEED, 15.3);
		return builder;
	}
}
