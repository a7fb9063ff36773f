/*
 * Drives a very large hostile water creature that cruises on random headings, attacks live
 * targets, periodically leaps out of the water, and drags a chain of separate body-segment
 * entities behind it. The constructor installs a custom move control that turns the body gradually
 * toward the wanted position and pushes velocity along its pitch. DirectionalSwimmingGoal sets
 * that wanted position 300 blocks ahead while no live target exists. The server tick runs the
 * breach cycle: preparing, then airborne, then recovering. While any of those three flags is set,
 * both the move control and the swim goal stand aside so the velocities set in tick() are not
 * overwritten.
 */
package net.mcreator.se.entity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class GargantuanLeviathanEntity extends PathfinderMob {

	/**
	 * Restarted through animateWhen on every client tick, so it plays for as long as the entity
	 * exists.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState attackAnimationState = new AnimationState();

	/**
	 * Byte id broadcast after a successful hit and matched again in handleEntityEvent on the
	 * client.
	 */
	private static final byte ATTACK_ANIMATION_EVENT = 61;
	private static final int ATTACK_ANIMATION_LENGTH_TICKS = 10;

	/**
	 * Client-side countdown that stops attackAnimationState once it reaches zero.
	 */
	private int attackAnimationTicks = 0;

	/**
	 * Filled only by spawnSegments on the server, so on the client the list stays empty and
	 * updateSegments does nothing there.
	 */
	private final List<GargantuanLeviathanSegmentsEntity> segments = new ArrayList<>();

	private static final int SEGMENT_COUNT = 12;

	/**
	 * Spacing used for the initial layout and for every link except the first, which
	 * updateSegments holds at 11 blocks.
	 */
	private static final double SEGMENT_DISTANCE = 15.0;

	/**
	 * Degrees of yaw per tick: a 180 degree turn takes about 277 ticks when idle and 36 ticks at
	 * the aggro rate.
	 */
	private static final float IDLE_TURN_SPEED = 0.65f; // Smoother, broader turns.
	private static final float AGGRO_TURN_SPEED = 5.0f;
	/**
	 * Fraction of the remaining pitch gap closed each tick, so idle pitch changes are about three
	 * times slower than attacking ones.
	 */
	private static final float IDLE_PITCH_LERP = 0.045f;
	private static final float AGGRO_PITCH_LERP = 0.14f;
	/**
	 * A chosen heading lasts 300 ticks plus a random 0 to 500 more, so 300 to 800 ticks.
	 */
	private static final int MIN_TURN_INTERVAL_TICKS = 6 * 50;
	private static final int EXTRA_TURN_INTERVAL_TICKS = 10 * 50;

	/**
	 * The swim goal aims this far along swimDirection, so with the 2-block stop radius in the move
	 * control the target is never reached.
	 */
	private static final double DIRECTION_TARGET_DISTANCE = 300.0;
	private static final double OBSTACLE_CHECK_DISTANCE = 45.0;
	private static final double WATER_CHECK_DISTANCE = 75.0;

	/**
	 * Range of the normalized heading's raw vertical part; 0.34 against a horizontal length of 1
	 * gives a slope of about 19 degrees.
	 */
	private static final double MIN_VERTICAL_DIRECTION = 0.12;
	private static final double MAX_VERTICAL_DIRECTION = 0.34;
	private static final int SURFACE_CHECK_HEIGHT = 20;
	private static final int SEAFLOOR_CHECK_DEPTH = 28;
	/**
	 * Length of a forced seafloor escape, during which the normal heading timer is skipped.
	 */
	private static final int SEAFLOOR_ESCAPE_TICKS = 180;
	/**
	 * Normalizing (0.55, 1.15) gives about 0.43 horizontal and 0.90 vertical, a climb of about 64
	 * degrees.
	 */
	private static final double SEAFLOOR_ESCAPE_VERTICAL = 1.15;
	private static final double SEAFLOOR_ESCAPE_HORIZONTAL = 0.55;

	private static final int STUCK_CHECK_INTERVAL = 40;
	/**
	 * Compared with the squared distance moved over 40 ticks, so moving less than 1.5 blocks
	 * counts as stuck.
	 */
	private static final double STUCK_DISTANCE_SQUARED = 2.25;
	/**
	 * Set to 1200 after each completed breach and raised to at least 200 after a cancelled
	 * attempt.
	 */
	private int breachCooldown = 600; // 30 seconds before first breach
	private boolean preparingBreach = false;
	private int breachTicks = 0;

	private boolean recoveringFromBreach = false;
	private boolean airborneBreach = false;
	private int airborneTicks = 0;

	private int underwaterRecoveryTicks = 0;

	/**
	 * True through every breach phase; the move control and the swim goal both check it so that
	 * tick() alone sets velocity during a breach.
	 */
	private boolean isBreachMovementLocked() {
   		return preparingBreach || airborneBreach || recoveringFromBreach;
	}

	/**
	 * Counts down the forward push applied after a breach ends underwater.
	 */
	private int postBreachBoostTicks = 0;

	public GargantuanLeviathanEntity(EntityType<GargantuanLeviathanEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		
		// A zero malus lets the water-bound navigation plan through water blocks at no extra cost.
		setPathfindingMalus(PathType.WATER, 0.0F);

		// Replaces the default mover with one that turns at a capped rate and thrusts along the
		// facing vector rather than moving straight at the target.
		moveControl = new MoveControl(this) {
		   @Override
		   public void tick() {
			   	// Any breach phase owns the velocity, so this returns before applying drag or
			   	// thrust.
			   	if (isBreachMovementLocked()) return;

				// Out of water: stop swimming and slow down.
				if (!GargantuanLeviathanEntity.this.isInWater()) {
					// Out of water it only bleeds 4% of velocity per tick and never thrusts.
					GargantuanLeviathanEntity.this.setSpeed(0.0F);
					GargantuanLeviathanEntity.this.setDeltaMovement(GargantuanLeviathanEntity.this.getDeltaMovement().scale(0.96D));
					return;
				}

				// Small constant lift every in-water tick, applied before either branch below.
				GargantuanLeviathanEntity.this.setDeltaMovement(GargantuanLeviathanEntity.this.getDeltaMovement().add(0.0D, 0.002D, 0.0D));

				if (this.operation == MoveControl.Operation.MOVE_TO) {
					double dx = this.wantedX - GargantuanLeviathanEntity.this.getX();
					double dy = this.wantedY - GargantuanLeviathanEntity.this.getY();
					double dz = this.wantedZ - GargantuanLeviathanEntity.this.getZ();

					double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
					double fullDistance = Math.sqrt(dx * dx + dy * dy + dz * dz);

					// Within 2 blocks of the wanted point it stops seeking until a new position is
					// set.
					if (fullDistance < 2.0) {
						this.operation = MoveControl.Operation.WAIT;
						GargantuanLeviathanEntity.this.setSpeed(0.0F);
						return;
					}

					boolean attacking = GargantuanLeviathanEntity.this.getTarget() != null
							&& GargantuanLeviathanEntity.this.getTarget().isAlive();

					// Rotate horizontally.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
					// The target yaw is atan2 of the offset minus 90: an offset of dx 0, dz 10
					// gives atan2 90, so yaw 0.
					float yawDifference = Mth.wrapDegrees(targetYaw - GargantuanLeviathanEntity.this.getYRot());
					float maximumTurnSpeed = attacking ? AGGRO_TURN_SPEED : IDLE_TURN_SPEED;
					// With a 90 degree gap and idle speed, only 0.65 degrees are turned this tick.
					yawDifference = Mth.clamp(yawDifference, -maximumTurnSpeed, maximumTurnSpeed);
					GargantuanLeviathanEntity.this.setYRot(GargantuanLeviathanEntity.this.getYRot() + yawDifference);
					GargantuanLeviathanEntity.this.yBodyRot = GargantuanLeviathanEntity.this.getYRot();
					GargantuanLeviathanEntity.this.yHeadRot = GargantuanLeviathanEntity.this.getYRot();

					// Rotate vertically.
					float targetPitch = -(float) (Math.atan2(dy, horizontalDistance) * (180.0D / Math.PI));
					// An offset 10 up and 10 across gives atan2 45, so pitch -45 (nose up); the
					// clamp keeps it within 50 degrees either way.
					targetPitch = Mth.clamp(targetPitch, -50.0F, 50.0F);

					float pitchLerp = attacking ? AGGRO_PITCH_LERP : IDLE_PITCH_LERP;
					// Pitch only eases toward the target, so thrust direction lags behind a change
					// in height.
					GargantuanLeviathanEntity.this.setXRot(Mth.lerp(pitchLerp, GargantuanLeviathanEntity.this.getXRot(), targetPitch));

					// Movement is calculated from pitch, so upward swimming cannot be flat.
					Vec3 forward = Vec3.directionFromRotation(GargantuanLeviathanEntity.this.getXRot(), GargantuanLeviathanEntity.this.getYRot());

					// Attacking uses more drag but stronger acceleration.
					double drag = attacking ? 0.95D : 0.97D;
					// The melee goal's 1.2 speed makes attacking thrust 0.18 × 1.2 = 0.216, while
					// the swim goal's 1.0 keeps idle thrust at 0.10.
					double acceleration = attacking ? 0.18D : 0.10D;
					double speedScale = Mth.clamp(this.speedModifier, 0.75D, 1.50D);
					acceleration *= speedScale;

					// By this update alone, velocity settles where drag loss equals thrust,
					// acceleration / (1 − drag): about 3.3 idle and 4.3 when attacking.
					Vec3 currentMotion = GargantuanLeviathanEntity.this.getDeltaMovement();
					GargantuanLeviathanEntity.this.setDeltaMovement(
							currentMotion.scale(drag).add(forward.scale(acceleration)));
				} else {
					// Any operation other than MOVE_TO just damps velocity by 2% each tick.
					Vec3 motion = GargantuanLeviathanEntity.this.getDeltaMovement();
					GargantuanLeviathanEntity.this.setDeltaMovement(motion.scale(0.98D));
				}
		   }
		};
		// Recomputes the bounding box so the 6× scaled dimensions take effect.
		refreshDimensions();
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Water-bound navigation is what the melee goal uses to path toward targets.
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		
		// Runs at priority 1 whenever a target exists; the swim goal gives way then by its own
		// conditions.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// Reach compares squared distance with the squared own width plus the target's
				// unsquared width: for width 12 and a 0.6-wide target the limit is 144.6, so just
				// over 12 blocks.
				return this.isTimeToAttack()
						&& this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()
						&& this.mob.getSensing().hasLineOfSight(entity);
			}
		});

		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		
		this.goalSelector.addGoal(3, new GargantuanLeviathanEntity.DirectionalSwimmingGoal(this, 1.0D));
		
		// Target search range is bounded by the FOLLOW_RANGE attribute set in createAttributes.
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Villager.class, false, false));
		this.targetSelector.addGoal(6, new NearestAttackableTargetGoal<>(this, AbstractGolem.class, false, false));
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		// Only a hit that landed triggers the animation broadcast.
		boolean successfulHit = super.doHurtTarget(level, target);

		if (successfulHit) {
			// Sends the attack animation event to the client through the server/client entity synchronization system.
			level.broadcastEntityEvent(this, ATTACK_ANIMATION_EVENT);
		}

		return successfulHit;
	}

	@Override
	public void handleEntityEvent(byte eventId) {
		// On the client this restarts the attack animation from the current tick and arms the
		// 10-tick countdown run in tick().
		if (eventId == ATTACK_ANIMATION_EVENT) {
			this.attackAnimationState.stop();
			this.attackAnimationState.start(this.tickCount);
			this.attackAnimationTicks = ATTACK_ANIMATION_LENGTH_TICKS;
			return;
		}

		super.handleEntityEvent(eventId);
	}

	/**
	 * Idle cruising: holds a heading vector for a timed period, swaps it when the body would hit
	 * blocks or leave water, and forces steep climbs near the seabed or when progress stalls.
	 */
	private static class DirectionalSwimmingGoal extends Goal {
		private final GargantuanLeviathanEntity gargantuan;
		private final double speedModifier;

		private Vec3 swimDirection = Vec3.ZERO;
		private Vec3 lastMovementCheckPosition = Vec3.ZERO;

		private int directionTicks;
		private int forcedEscapeTicks;
		private int movementCheckTicks;

		private DirectionalSwimmingGoal(GargantuanLeviathanEntity gargantuan, double speedModifier) {
			this.gargantuan = gargantuan;
			this.speedModifier = speedModifier;

			// Claims MOVE and LOOK, so it cannot run alongside the melee goal, which uses the same
			// flags.
			this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			// Runs only in water, outside any breach phase, and without a live target.
			return this.gargantuan.isInWater()
					&& !this.gargantuan.isBreachMovementLocked()
					&& (this.gargantuan.getTarget() == null || !this.gargantuan.getTarget().isAlive());
		}

		@Override
		public boolean canContinueToUse() {
			return this.gargantuan.isInWater()
					&& !this.gargantuan.isBreachMovementLocked()
					&& (this.gargantuan.getTarget() == null || !this.gargantuan.getTarget().isAlive());
		}

		@Override
		public void start() {
			// Taking the current position as the stall baseline means the first stall check comes
			// a full 40 ticks after start.
			this.lastMovementCheckPosition = this.gargantuan.position();
			this.movementCheckTicks = STUCK_CHECK_INTERVAL;
			this.forcedEscapeTicks = 0;
			this.chooseNewDirection(false);
		}

		@Override
		public void stop() {
			// A zero heading fails isDirectionClear, so the next start always picks fresh.
			this.forcedEscapeTicks = 0;
			this.directionTicks = 0;
			this.swimDirection = Vec3.ZERO;
		}

		@Override
		public boolean requiresUpdateEveryTick() {
			// The timers below count ticks, so this goal must tick every game tick.
			return true;
		}

		@Override
		public void tick() {
			// The flag can turn on while the goal is still active, before canContinueToUse is next
			// checked.
			if (this.gargantuan.isBreachMovementLocked()) {
				return;
			}

			if (this.isSeaFloorClose()) {
				// Called every tick near the seabed; beginSeafloorEscape ignores these repeats
				// while more than 90 escape ticks remain.
				this.beginSeafloorEscape(false);
			}

			this.movementCheckTicks--;

			if (this.movementCheckTicks <= 0) {
				Vec3 currentPosition = this.gargantuan.position();
				double distanceMovedSquared = currentPosition.distanceToSqr(this.lastMovementCheckPosition);

				// Less than 1.5 blocks in 40 ticks starts an escape in the reverse direction.
				if (distanceMovedSquared < STUCK_DISTANCE_SQUARED) {
					this.beginSeafloorEscape(true);
				}

				this.lastMovementCheckPosition = currentPosition;
				this.movementCheckTicks = STUCK_CHECK_INTERVAL;
			}

			// During an escape the normal heading timer is frozen and only the shorter escape
			// clearance check applies.
			if (this.forcedEscapeTicks > 0) {
				this.forcedEscapeTicks--;

				if (!this.isEscapeDirectionClear(this.swimDirection)) {
					this.beginSeafloorEscape(true);
				}
			} else {
				this.directionTicks--;

				if (this.directionTicks <= 0) {
					this.chooseNewDirection(false);
				}

				// Checked every tick, so a heading that becomes blocked is replaced even before
				// its timer runs out.
				if (!this.isDirectionClear(this.swimDirection)) {
					this.chooseNewDirection(true);
				}
			}

			// The target sits 300 blocks along the heading and is refreshed every tick.
			Vec3 targetPosition = this.gargantuan.position().add(this.swimDirection.scale(DIRECTION_TARGET_DISTANCE));

			this.gargantuan.getMoveControl().setWantedPosition(
					targetPosition.x,
					targetPosition.y,
					targetPosition.z,
					this.speedModifier);
		}

		private void chooseNewDirection(boolean avoidingObstacle) {
			// Avoiding an obstacle doubles the attempts and widens the yaw spread from 45 to 180
			// degrees.
			int attempts = avoidingObstacle ? 40 : 20;
			double yawVariation = avoidingObstacle ? 180.0 : 45.0;

			for (int i = 0; i < attempts; i++) {
				double yawDegrees = this.gargantuan.getYRot() + this.randomBetween(-yawVariation, yawVariation);
				double verticalDirection = this.chooseVerticalDirection();

				// The vector (−sin yaw, v, cos yaw) matches the game's facing for that yaw, so yaw
				// 0 points toward +Z.
				double yawRadians = Math.toRadians(yawDegrees);

				Vec3 candidateDirection = new Vec3(
						-Math.sin(yawRadians),
						verticalDirection,
						Math.cos(yawRadians)
				).normalize();

				if (this.isDirectionClear(candidateDirection)) {
					this.swimDirection = candidateDirection;
					// A found heading is held 300 to 800 ticks.
					this.directionTicks = MIN_TURN_INTERVAL_TICKS
							+ this.gargantuan.getRandom().nextInt(EXTRA_TURN_INTERVAL_TICKS + 1);
					return;
				}
			}

			// When every candidate fails, a close seabed forces a reversed climb and anything else
			// runs the obstacle escape.
			if (this.isSeaFloorClose()) {
				this.beginSeafloorEscape(true);
			} else {
				this.beginObstacleEscape();
			}
		}

		private void beginObstacleEscape() {
			// Searches behind the body within 80 degrees either side, heading down if the surface
			// is close.
			double baseYaw = this.gargantuan.getYRot() + 180.0;
			boolean surfaceClose = this.isSurfaceClose();

			for (int i = 0; i < 30; i++) {
				double yawDegrees = baseYaw + this.randomBetween(-80.0, 80.0);
				double verticalDirection = surfaceClose
						? -this.randomBetween(0.30, 0.65)
						: this.randomBetween(-0.20, 0.35);

				double yawRadians = Math.toRadians(yawDegrees);

				Vec3 candidateDirection = new Vec3(
						-Math.sin(yawRadians),
						verticalDirection,
						Math.cos(yawRadians)
				).normalize();

				if (this.isDirectionClear(candidateDirection)) {
					this.swimDirection = candidateDirection;
					this.directionTicks = 80;
					return;
				}
			}

			// With all 30 tries blocked it takes the straight reverse heading unchecked, for 60
			// ticks.
			double yawRadians = Math.toRadians(baseYaw);

			this.swimDirection = new Vec3(
					-Math.sin(yawRadians),
					surfaceClose ? -0.65 : 0.35,
					Math.cos(yawRadians)
			).normalize();

			this.directionTicks = 60;
		}

		private void beginSeafloorEscape(boolean reverseDirection) {
			// Repeated non-reverse calls are ignored during the first 90 of the 180 escape ticks;
			// reversing always re-rolls.
			if (this.forcedEscapeTicks > 90 && !reverseDirection) {
				return;
			}

			double baseYaw = this.gargantuan.getYRot();

			if (reverseDirection) {
				baseYaw += 180.0;
			}

			// Tries 40 yaws within 85 degrees of the base, each at a climb of about 64 degrees.
			for (int i = 0; i < 40; i++) {
				double yawDegrees = baseYaw + this.randomBetween(-85.0, 85.0);
				double yawRadians = Math.toRadians(yawDegrees);

				Vec3 escapeDirection = new Vec3(
						-Math.sin(yawRadians) * SEAFLOOR_ESCAPE_HORIZONTAL,
						SEAFLOOR_ESCAPE_VERTICAL,
						Math.cos(yawRadians) * SEAFLOOR_ESCAPE_HORIZONTAL
				).normalize();

				if (this.isEscapeDirectionClear(escapeDirection)) {
					this.swimDirection = escapeDirection;
					this.forcedEscapeTicks = SEAFLOOR_ESCAPE_TICKS;
					this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
					return;
				}
			}

			// Fallback heading: normalizing (0.2, 1.0) gives a climb of about 79 degrees, held for
			// 180 ticks without a clearance check.
			double reverseYawRadians = Math.toRadians(this.gargantuan.getYRot() + 180.0);

			this.swimDirection = new Vec3(
					-Math.sin(reverseYawRadians) * 0.20,
					1.0,
					Math.cos(reverseYawRadians) * 0.20
			).normalize();

			this.forcedEscapeTicks = SEAFLOOR_ESCAPE_TICKS;
			this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
		}

		private double chooseVerticalDirection() {
			// The surface wins over the seabed: near both, the heading dips 0.24 to 0.55.
			if (this.isSurfaceClose()) {
				return -this.randomBetween(0.24, 0.55);
			}

			if (this.isSeaFloorClose()) {
				return this.randomBetween(0.60, 1.15);
			}

			// Otherwise a slope between 0.12 and 0.34 is chosen, up or down with equal chance.
			double verticalStrength = this.randomBetween(MIN_VERTICAL_DIRECTION, MAX_VERTICAL_DIRECTION);

			return this.gargantuan.getRandom().nextBoolean()
					? verticalStrength
					: -verticalStrength;
		}

		private boolean isSeaFloorClose() {
			// Width 12 gives ceil(4.2) = 5, raised to 6; width 40 gives 14. The diagonal offset is
			// half of that, but never less than 3.
			double width = this.gargantuan.getBbWidth();

			int scanRadius = Mth.clamp(
					(int) Math.ceil(width * 0.35),
					6,
					18
			);

			// Scanning starts one block under the bounding box and goes 28 more down, so 29 levels
			// in each of 9 columns.
			int bottomY = (int) Math.floor(this.gargantuan.getBoundingBox().minY) - 1;

			int centerX = Mth.floor(this.gargantuan.getX());
			int centerZ = Mth.floor(this.gargantuan.getZ());

			int diagonalRadius = Math.max(3, scanRadius / 2);

			int[][] horizontalOffsets = {
					{ 0, 0 },
					{ scanRadius, 0 },
					{ -scanRadius, 0 },
					{ 0, scanRadius },
					{ 0, -scanRadius },
					{ diagonalRadius, diagonalRadius },
					{ -diagonalRadius, diagonalRadius },
					{ diagonalRadius, -diagonalRadius },
					{ -diagonalRadius, -diagonalRadius }
			};

			for (int[] offset : horizontalOffsets) {
				for (int depth = 0; depth <= SEAFLOOR_CHECK_DEPTH; depth++) {
					BlockPos checkPosition = new BlockPos(
							centerX + offset[0],
							bottomY - depth,
							centerZ + offset[1]
					);

					boolean containsWater = this.gargantuan.level().getFluidState(checkPosition).is(FluidTags.WATER);
					boolean isAir = this.gargantuan.level().getBlockState(checkPosition).isAir();

					// Any block that is neither water nor air counts as seabed, so a solid block
					// anywhere in the scan returns true.
					if (!containsWater && !isAir) {
						return true;
					}
				}
			}

			return false;
		}

		private boolean isSurfaceClose() {
			// Checks 1 to 20 blocks above the top of the box in 5 columns.
			int topY = (int) Math.ceil(this.gargantuan.getBoundingBox().maxY);
			int centerX = Mth.floor(this.gargantuan.getX());
			int centerZ = Mth.floor(this.gargantuan.getZ());

			int sideOffset = Mth.clamp(
					(int) Math.ceil(this.gargantuan.getBbWidth() * 0.25),
					3,
					12
			);

			int[][] horizontalOffsets = {
					{ 0, 0 },
					{ sideOffset, 0 },
					{ -sideOffset, 0 },
					{ 0, sideOffset },
					{ 0, -sideOffset }
			};

			for (int[] offset : horizontalOffsets) {
				for (int height = 1; height <= SURFACE_CHECK_HEIGHT; height++) {
					BlockPos checkPosition = new BlockPos(
							centerX + offset[0],
							topY + height,
							centerZ + offset[1]
					);

					// Anything without water in it, air included, counts as surface: in deep water
					// every check passes and this returns false.
					if (!this.gargantuan.level().getFluidState(checkPosition).is(FluidTags.WATER)) {
						return true;
					}
				}
			}

			return false;
		}

		private boolean isDirectionClear(Vec3 direction) {
			// A near-zero vector cannot be normalized, so it counts as blocked.
			if (direction.lengthSqr() < 0.0001) {
				return false;
			}

			Vec3 normalizedDirection = direction.normalize();

			// Probes at 10, 25, 45 and 75 blocks; the first collision or missing water rejects the
			// heading.
			double[] checkDistances = {
					10.0,
					25.0,
					OBSTACLE_CHECK_DISTANCE,
					WATER_CHECK_DISTANCE
			};

			for (double checkDistance : checkDistances) {
				Vec3 offset = normalizedDirection.scale(checkDistance);

				// The whole bounding box is shifted, so terrain anywhere beside the body blocks it
				// too.
				if (!this.gargantuan.level().noCollision(
						this.gargantuan,
						this.gargantuan.getBoundingBox().move(offset))) {
					return false;
				}

				if (!this.hasWaterAtMovedBody(normalizedDirection, checkDistance)) {
					return false;
				}
			}

			return true;
		}

		private boolean isEscapeDirectionClear(Vec3 direction) {
			// Escape probes are shorter (6 to 30 blocks) and sample water at only one point, so
			// steep climbs pass more easily than normal headings.
			if (direction.lengthSqr() < 0.0001) {
				return false;
			}

			Vec3 normalizedDirection = direction.normalize();

			double[] checkDistances = {
					6.0,
					12.0,
					20.0,
					30.0
			};

			for (double checkDistance : checkDistances) {
				Vec3 offset = normalizedDirection.scale(checkDistance);

				if (!this.gargantuan.level().noCollision(
						this.gargantuan,
						this.gargantuan.getBoundingBox().move(offset))) {
					return false;
				}

				// position() is the base of the body, so this samples water at the feet of the
				// shifted box.
				Vec3 checkPosition = this.gargantuan.position().add(offset);
				BlockPos blockPosition = BlockPos.containing(checkPosition);

				if (!this.gargantuan.level().getFluidState(blockPosition).is(FluidTags.WATER)) {
					return false;
				}
			}

			return true;
		}

		private boolean hasWaterAtMovedBody(Vec3 normalizedDirection, double distance) {
			double shiftX = normalizedDirection.x * distance;
			double shiftY = normalizedDirection.y * distance;
			double shiftZ = normalizedDirection.z * distance;

			double centerX = this.gargantuan.getX() + shiftX;
			double centerZ = this.gargantuan.getZ() + shiftZ;

			// Lower and upper samples sit one block inside the box, so a body touching the surface
			// along its top still passes.
			double lowerY = this.gargantuan.getBoundingBox().minY + 1.0 + shiftY;
			double middleY = this.gargantuan.getY() + shiftY;
			double upperY = this.gargantuan.getBoundingBox().maxY - 1.0 + shiftY;

			return this.isWaterAt(centerX, lowerY, centerZ)
					&& this.isWaterAt(centerX, middleY, centerZ)
					&& this.isWaterAt(centerX, upperY, centerZ);
		}

		private boolean isWaterAt(double x, double y, double z) {
			return this.gargantuan.level()
					.getFluidState(BlockPos.containing(x, y, z))
					.is(FluidTags.WATER);
		}

		private double randomBetween(double minimum, double maximum) {
			// Returns a uniform value from minimum up to, but not including, maximum.
			return minimum + this.gargantuan.getRandom().nextDouble() * (maximum - minimum);
		}
	}

	@Override
	public SoundEvent getAmbientSound() {
      // Each sound is looked up in the registry on every call.
      return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:gargantuan_levi_idle"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
      return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
      return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
		public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
			// Each listed damage type returns false without damaging, so these sources never hurt
			// the body.
			if (damageSource.is(DamageTypes.IN_FIRE)) {
				return false;
			}

			// Arrows are rejected by their direct entity, whoever shot them.
			if (damageSource.getDirectEntity() instanceof AbstractArrow) {
				return false;
			}

			if (damageSource.is(DamageTypes.FALL)) {
				return false;
			}

			if (damageSource.is(DamageTypes.CACTUS)) {
				return false;
			}

			if (damageSource.is(DamageTypes.DROWN)) {
				return false;
			}

			if (damageSource.is(DamageTypes.DRAGON_BREATH)) {
				return false;
			}

			if (damageSource.is(DamageTypes.WITHER) || damageSource.is(DamageTypes.WITHER_SKULL)) {
				return false;
			}

			return super.hurtServer(level, damageSource, amount);
	}

	@Override
		public void tick() {

			// Vanilla ticking runs first, so the velocities set below are what the next movement
			// step uses.
			super.tick();
				if (!this.level().isClientSide()) {

					// Cheap once segments exist; with none alive, it spawns a new full set.
					this.spawnSegments();

					if (this.breachCooldown > 0) {
						this.breachCooldown--;
					}

					LivingEntity currentTarget = this.getTarget();
					boolean hasLivingTarget = currentTarget != null && currentTarget.isAlive();

					// A live target cancels preparation and ends underwater recovery, but does not
					// interrupt the airborne phase.
					if (hasLivingTarget) {
						if (this.preparingBreach) {
							this.preparingBreach = false;
							this.breachTicks = 0;
							// Cancelling keeps at least 200 ticks before the next attempt.
							this.breachCooldown = Math.max(this.breachCooldown, 200);
						}

						if (this.recoveringFromBreach && this.isInWater()) {
							this.recoveringFromBreach = false;
							this.breachCooldown = 1200;
							this.underwaterRecoveryTicks = 0;
							this.breachTicks = 0;
						}
					}

					// Start breach only when idle.
					if (!this.preparingBreach
							&& !this.recoveringFromBreach
							&& !this.airborneBreach
							&& !hasLivingTarget
							&& this.breachCooldown <= 0) {
						// With no target and the cooldown at zero, a breach starts; after the
						// first, this is at least 1200 ticks apart.
						this.preparingBreach = true;
						this.breachTicks = 0;
					}

					// Prepare breach.
					if (this.preparingBreach) {
						// At pitch -75, the horizontal part of the facing is cos 75 ≈ 0.26, so the
						// climb below moves about 0.65 blocks across per tick while rising 1.0.
						this.setXRot(-75.0F);

						Vec3 rise = Vec3.directionFromRotation(this.getXRot(), this.getYRot());
						// Strong fixed upward velocity each tick until the block above the feet is
						// air, which fires the launch, or the attempt is cancelled below.
						this.setDeltaMovement(rise.x * 2.5, 1.0, rise.z * 2.5);

						// The test uses the block directly above the foot position.
						BlockPos above = this.blockPosition().above();
						boolean hasAirAbove = this.level().getBlockState(above).isAir();

						if (hasAirAbove) {
							// Preparing and airborne flags can change on the same tick, so the
							// airborne block below already runs once this tick.
							this.performBreach();
							this.preparingBreach = false;
							this.airborneBreach = true;
							this.airborneTicks = 0;
						} else if (++this.breachTicks > 200 || !this.level().getFluidState(above).is(FluidTags.WATER)) {
							// A solid block or ice overhead cancels the attempt, and so does a climb still
							// short of air after 200 ticks, as under a ceiling that stops the head higher up.
							this.preparingBreach = false;
							this.breachTicks = 0;
							this.breachCooldown = Math.max(this.breachCooldown, 200);
						}
					}

					// Dive back down after the breach.
				if (this.recoveringFromBreach) {
					// Recovery runs before the airborne block, so an airborne-to-recovering switch
					// takes effect on the next tick.
					this.setXRot(55.0F);

					Vec3 motion = this.getDeltaMovement();
					Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());

					// In air it only drifts forward a little and adds 0.02 extra fall per tick.
					if (!this.isInWater()) {
						this.setDeltaMovement(
								motion.x * 1.01 + forward.x * 0.10,
								motion.y - 0.02,
								motion.z * 1.01 + forward.z * 0.10
						);

						// Coming down on land ends it too, with the full cooldown but no boost.
						if (this.onGround()) {
							this.recoveringFromBreach = false;
							this.breachCooldown = 1200;
							this.breachTicks = 0;
							this.underwaterRecoveryTicks = 0;
						}
					} else {
						// In water it is driven down 0.45 per tick along the dive until 21 ticks
						// have passed.
						this.underwaterRecoveryTicks++;

						this.setDeltaMovement(
								motion.x * 1.02 + forward.x * 0.25,
								motion.y - 0.45,
								motion.z * 1.02 + forward.z * 0.25
						);

						// Safety net: never stay stuck in recovery forever.
						if (this.underwaterRecoveryTicks > 20) {
							this.recoveringFromBreach = false;
							this.breachCooldown = 1200;
							this.breachTicks = 0;
							this.underwaterRecoveryTicks = 0;
							// Only an underwater finish grants the 80-tick forward boost.
							this.postBreachBoostTicks = 80;
						}
					}
				}

				// Airborne part of breach.
				if (this.airborneBreach) {
					// Pitch follows the flight path: after launch, velocity y 6.96 and horizontal
					// 6.6 give a pitch near -46.
					this.airborneTicks++;
					Vec3 motion = this.getDeltaMovement();
					double horizontal = Math.sqrt(motion.x * motion.x + motion.z * motion.z);

					if (horizontal > 0.01) {
						float flightPitch = -(float) Math.toDegrees(Math.atan2(motion.y, horizontal));
						this.setXRot(Mth.lerp(0.15F, this.getXRot(), flightPitch));
					}

					// Ends once falling faster than 0.5 per tick.
					if (motion.y < -0.50) {
						this.airborneBreach = false;
						this.recoveringFromBreach = true;
						this.airborneTicks = 0;
						this.breachTicks = 0;
					}
				}

				// Small forward momentum boost after hitting water.
				if (this.postBreachBoostTicks > 0
						&& !this.preparingBreach
						&& !this.airborneBreach
						&& !this.recoveringFromBreach) {

					// Adds 0.35 horizontally along the look direction each tick while no breach
					// phase is active.
					Vec3 forward = this.getLookAngle();
					this.setDeltaMovement(this.getDeltaMovement().add(forward.x * 0.35, forward.y * 0.05, forward.z * 0.35));
					this.postBreachBoostTicks--;
				}
			}

		// Runs on both sides, but only the server's list holds segments.
		this.updateSegments();

		if (this.level().isClientSide()) {
			this.animationState0.animateWhen(true, this.tickCount);

			if (this.attackAnimationTicks > 0) {
				this.attackAnimationTicks--;

				if (this.attackAnimationTicks <= 0) {
					this.attackAnimationState.stop();
				}
			}
		}

		// Dead entries drop out; if every segment dies the list empties and the next server tick
		// spawns all 12 again, while partial losses leave the chain shorter.
		this.segments.removeIf(segment -> segment == null || !segment.isAlive());
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
	   // Spawning is allowed only when no colliding entity overlaps the body.
	   return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		return false;
	}
	
	@Override
	public boolean isPushedByFluid() {
	   // Water currents do not push the body, so only the move control and tick() move it in
	   // water.
	   return false;
	}
	
	@Override
		public EntityDimensions getDefaultDimensions(Pose pose) {
			// All poses use the registered size scaled 6 times in each dimension.
			return super.getDefaultDimensions(pose).scale(6.0F);
	}

	private void spawnSegments() {
		// Any remaining segment blocks respawning, so one live segment keeps the set from
		// refilling.
		if (!this.segments.isEmpty()) {
			return;
		}

		EntityType<GargantuanLeviathanSegmentsEntity> type = (EntityType<GargantuanLeviathanSegmentsEntity>) EntityType
				.byString("se:gargantuan_leviathan_segments")
				.orElse(null);

		// With no such type registered, this returns and retries on every server tick.
		if (type == null) {
			return;
		}

		for (int i = 0; i < SEGMENT_COUNT; i++) {
			GargantuanLeviathanSegmentsEntity segment = new GargantuanLeviathanSegmentsEntity(type, this.level());

			segment.setHead(this);
			segment.setSegmentIndex(i);

			// Initial placement only. updateSegments() runs every tick and pulls the segments together.
			float yawRadians = (float) Math.toRadians(this.getYRot());

			// (sin yaw, −cos yaw) is the reverse of the facing, so segment i starts (i + 1) × 15
			// blocks behind: 15 for the first, 180 for the twelfth.
			double xOffset = Math.sin(yawRadians) * ((i + 1) * SEGMENT_DISTANCE);
			double zOffset = -Math.cos(yawRadians) * ((i + 1) * SEGMENT_DISTANCE);

			segment.setPos(
					this.getX() + xOffset,
					this.getY(),
					this.getZ() + zOffset
			);

			// The segment is added to the level before the list, and the list keeps spawn order,
			// which updateSegments relies on.
			this.level().addFreshEntity(segment);
			this.segments.add(segment);
		}
	}

	private void updateSegments() {
		// Each segment follows whatever part was placed just before it; a dead one is skipped, so
		// the next attaches to the last live part.
		Entity previousPart = this;

		for (GargantuanLeviathanSegmentsEntity segment : this.segments) {
			if (segment == null || !segment.isAlive()) {
				continue;
			}

			// The first link is held at 11 blocks, every later one at 15.
			double desiredDistance = segment.getSegmentIndex() == 0 ? 11.0 : SEGMENT_DISTANCE;

			// Keep the chain attached to the previous body part.
			Vec3 previousPosition = previousPart.position();
			Vec3 currentPosition = segment.position();
			// Keeping the current side of the previous part makes the chain trail rather than snap
			// to a fixed angle.
			Vec3 direction = currentPosition.subtract(previousPosition);

			double distance = direction.length();

			// When a segment sits on the previous part, the offset comes from that part's facing
			// yaw.
			if (distance < 0.001) {
				// If they overlap, fall back to the previous part's facing direction.
				float yawRadians = (float) Math.toRadians(previousPart.getYRot());
				direction = new Vec3(
						-Mth.sin(yawRadians),
						0.0,
						Mth.cos(yawRadians)
				);
			}

			// With the previous part at (0, 0, 0), the segment at (20, 0, 0) and 15 wanted, the
			// target is (15, 0, 0).
			Vec3 targetPosition = previousPosition.add(direction.normalize().scale(desiredDistance));

			// X jumps fully to the target, Y closes 95% and Z 85% of the gap, so Y and Z lag
			// slightly behind motion.
			segment.setPos(
					Mth.lerp(1.0, segment.getX(), targetPosition.x),
					Mth.lerp(0.95, segment.getY(), targetPosition.y),
					Mth.lerp(0.85, segment.getZ(), targetPosition.z)
			);

			// Point the segment toward the body part ahead of it.
			Vec3 facing = previousPosition.subtract(segment.position());

			// Uses the position just set, with the same yaw formula as the move control.
			float targetYaw = (float) (Math.atan2(facing.z, facing.x) * (180.0 / Math.PI)) - 90.0F;
			float horizontal = (float) Math.sqrt(facing.x * facing.x + facing.z * facing.z);
			float targetPitch = -(float) (Math.atan2(facing.y, horizontal) * (180.0 / Math.PI));

			// Rotation eases slowly, 12% of the yaw gap and 8% of the pitch gap per tick, and
			// rotLerp takes the short way round.
			segment.setYRot(Mth.rotLerp(0.12F, segment.getYRot(), targetYaw));
			segment.setXRot(Mth.lerp(0.08F, segment.getXRot(), targetPitch));
			segment.yBodyRot = segment.getYRot();
			segment.yHeadRot = segment.getYRot();

			// The segment becomes the anchor for the next one in the list.
			previousPart = segment;
		}
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Together with the persistence flag, this keeps the entity from despawning.
		return false;
	}
	
	@Override
	public boolean requiresCustomPersistence() {
		return true;
	}
	
	@Override
	protected float getSoundVolume() {
		// Volume 15 lets its sounds carry farther than default mob sounds.
		return 15.0F;
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		super.remove(reason);

		// Only the server's list holds segments; it discards the live ones and clears the list so
		// nothing refers to removed entities.
		if (!this.level().isClientSide()) {
			for (GargantuanLeviathanSegmentsEntity segment : this.segments) {
				if (segment != null && segment.isAlive()) {
					segment.discard();
				}
			}

			this.segments.clear();
		}
	}

	private boolean isCraterEdgeNearby(int radius) {
    	ResourceLocation craterEdge = ResourceLocation.fromNamespaceAndPath("se", "crater_edge");

    	// Samples biomes every 16 blocks across a square at the body's own height; radius 32 gives
    	// offsets −32 to 32, so 25 samples.
    	for (int x = -radius; x <= radius; x += 16) {
        	for (int z = -radius; z <= radius; z += 16) {
				Holder<Biome> biome = this.level().getBiome(this.blockPosition().offset(x, 0, z));

				// Matches by the biome key's location; a holder with no key is skipped.
				if (biome.unwrapKey().isPresent() && ((ResourceKey<Biome>) biome.unwrapKey().get()).location().equals(craterEdge)) {
        			return true;
            	}
        	}
    	}

    	return false;
	}

	private Vec3 findNearestCraterEdge() {
		ResourceLocation craterEdge = ResourceLocation.fromNamespaceAndPath("se", "crater_edge");
		BlockPos origin = this.blockPosition();

		// Scans squares of growing radius, 32 up to 512 in 32-block steps, each covering the whole
		// square again; the largest has 65 × 65 samples.
		for (int radius = 32; radius <= 512; radius += 32) {
			for (int x = -radius; x <= radius; x += 16) {
				for (int z = -radius; z <= radius; z += 16) {
					BlockPos pos = origin.offset(x, 0, z);
					Holder<Biome> biome = this.level().getBiome(pos);

					if (biome.unwrapKey().isPresent() && ((ResourceKey<Biome>) biome.unwrapKey().get()).location().equals(craterEdge)) {
						// Returns the centre of the first matching block found, or null once every
						// radius has been scanned.
						return Vec3.atCenterOf(pos);
					}
				}
			}
		}

		return null;
	}

private void performBreach() {
	// At pitch -55, the facing gives horizontal 0.57 × 11.5 ≈ 6.6 and vertical 0.82 × 8.5 ≈ 6.96
	// blocks per tick at launch.
	Vec3 launch = Vec3.directionFromRotation(-55.0F, this.getYRot());

	this.setDeltaMovement(
			launch.x * 11.5,
			launch.y * 8.5,
			launch.z * 11.5
	);
}

public static void init(RegisterSpawnPlacementsEvent event) {
}
	
public static AttributeSupplier.Builder createAttributes() {
	// The same 6.3 is set for both movement and swim speed; the move control clamps its own speed
	// factor separately.
	AttributeSupplier.Builder builder = Mob.createMobAttributes();
	builder = builder.add(Attributes.MOVEMENT_SPEED, 6.3);
	builder = builder.add(Attributes.MAX_HEALTH, 800);
	builder = builder.add(Attributes.ARMOR, 40);
	builder = builder.add(Attributes.ATTACK_DAMAGE, 100);
    builder = builder.add(Attributes.FOLLOW_RANGE, 256);  // blocks
	builder = builder.add(Attributes.STEP_HEIGHT, 0.6);  // blocks
	builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
	builder = builder.add(Attributes.ATTACK_KNOCKBACK, 2);
	builder = builder.add(NeoForgeMod.SWIM_SPEED, 6.3);
	return builder;
  }
}
