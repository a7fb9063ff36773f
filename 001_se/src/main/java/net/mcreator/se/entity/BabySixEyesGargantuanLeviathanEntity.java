/*
 * A water-only serpent mob steers itself by picking random headings and drags a server-side chain
 * of twelve segment entities behind it. Each tick, DirectionalSwimmingGoal decides a swim
 * direction and hands it to DirectionalMoveControl.setDirection. The move control's tick then
 * turns the body a little and accelerates along the facing. After the entity's own tick, the
 * server spawns any missing segments and lays every segment along the chain. The idle sound also
 * starts a roar animation: the server bumps a synced counter, and each client notices the change.
 */
package net.mcreator.se.entity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * The head owns its segments. It spawns them, moves them every server tick and discards them when
 * it is removed. It never despawns by distance.
 */
public class BabySixEyesGargantuanLeviathanEntity extends PathfinderMob {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	public final AnimationState roarAnimationState = new AnimationState();

	/**
	 * The server increments this counter on every ambient sound. Clients compare it with
	 * lastClientRoarAnimationSequence, so only a change of value matters, not the value itself.
	 */
	private static final EntityDataAccessor<Integer> ROAR_ANIMATION_SEQUENCE =
			SynchedEntityData.defineId(BabySixEyesGargantuanLeviathanEntity.class, EntityDataSerializers.INT);

	/**
	 * The client holds the roar animation for 200 ticks, which is ten seconds at 20 ticks per
	 * second, and then stops it.
	 */
	private static final int ROAR_ANIMATION_LENGTH_TICKS = 200;
	/**
	 * With nextInt(EXTRA + 1), the cooldown falls between 1200 and 2400 ticks inclusive, so one to
	 * two minutes.
	 */
	private static final int MIN_IDLE_SCREAM_COOLDOWN_TICKS = 20 * 60;
	private static final int EXTRA_IDLE_SCREAM_COOLDOWN_TICKS = 20 * 60;
	/**
	 * This is a client-only countdown. It is reset whenever a new roar sequence value arrives.
	 */
	private int roarAnimationTicks;
	private int lastClientRoarAnimationSequence;
	private boolean roarSequenceInitialized;
	/**
	 * tick() counts this down on both sides. It blocks playAmbientSound while it is above zero.
	 */
	private int idleScreamCooldown;

	/**
	 * The segment type is looked up by this id on every server tick. If it is not registered, no
	 * segments are ever spawned.
	 */
	private static final String SEGMENT_ENTITY_ID =
			"se:baby_six_eyes_gargantuan_leviathan_segments";

	/**
	 * Segments are identified by getSegmentIndex values 0 to 11, not by their position in the
	 * list.
	 */
	private static final int SEGMENT_COUNT = 12;
	/**
	 * Spacing in blocks: the first value is for head to segment 0, the second for each later link.
	 * The code chooses between them with index == 0.
	 */
	private static final double FIRST_SEGMENT_DISTANCE = 1.55;
	private static final double SEGMENT_DISTANCE = 1.55;
	/**
	 * Fraction blended per call toward the head's new backward vector. It is also reused as the
	 * per-tick lerp factor for segment yaw and pitch.
	 */
	private static final double HEAD_LINK_SMOOTHING = 0.35D;
	/**
	 * Weight given to the previous link's direction when each later segment realigns. Lower values
	 * let the body trail further behind a turn.
	 */
	private static final double BODY_LINK_SMOOTHING = 0.20D;
	/**
	 * Sideways wave: amplitude added to a unit vector, radians per tick, and phase lag per segment
	 * index.
	 */
	private static final double BODY_SWING_STRENGTH = 0.025D;
	private static final double BODY_SWING_SPEED = 0.055D;
	private static final double BODY_SWING_PHASE = 0.50D;

	/**
	 * Keeps segment pitch just short of straight up or down.
	 */
	private static final float MAX_SEGMENT_PITCH = 89.0F;

	/**
	 * Maximum yaw change in degrees per tick. A full 180 degree turn therefore takes about 157
	 * ticks.
	 */
	private static final float IDLE_TURN_SPEED = 1.15F;
	/**
	 * Pitch moves 6.5% of the remaining gap each tick.
	 */
	private static final float IDLE_PITCH_LERP = 0.065F;

	/**
	 * A normal heading is held for 300 to 800 ticks, because nextInt(501) adds 0 to 500.
	 */
	private static final int MIN_TURN_INTERVAL_TICKS = 300;
	private static final int EXTRA_TURN_INTERVAL_TICKS = 500;

	/**
	 * Probe distances along a candidate heading. The 30 block probe requires open water well
	 * ahead.
	 */
	private static final double OBSTACLE_CHECK_DISTANCE = 18.0D;

	private static final double WATER_CHECK_DISTANCE = 30.0D;

	/**
	 * Vertical component for ordinary wandering, applied before normalisation. Either sign is
	 * chosen at random.
	 */
	private static final double MIN_VERTICAL_DIRECTION = 0.10D;
	private static final double MAX_VERTICAL_DIRECTION = 0.28D;

	/**
	 * Number of blocks above the hitbox top that are scanned for anything that is not water.
	 */
	private static final int SURFACE_CHECK_HEIGHT = 8;

	/**
	 * Number of blocks below the hitbox bottom that are scanned for solid ground. Depth 0 through
	 * 12 means 13 blocks.
	 */
	private static final int SEAFLOOR_CHECK_DEPTH = 12;

	/**
	 * The escape heading uses 1.0 up and 0.55 sideways, which normalises to about 61 degrees of
	 * climb. The move control caps body pitch at 50 degrees, so the actual climb is shallower.
	 */
	private static final int SEAFLOOR_ESCAPE_TICKS = 120;
	private static final double SEAFLOOR_ESCAPE_VERTICAL = 1.0D;
	private static final double SEAFLOOR_ESCAPE_HORIZONTAL = 0.55D;

	/**
	 * Every 40 ticks the goal compares positions. Moving less than 0.8 blocks (the square root of
	 * 0.64) counts as stuck.
	 */
	private static final int STUCK_CHECK_INTERVAL = 40;
	private static final double STUCK_DISTANCE_SQUARED = 0.64D;

	/**
	 * Server-side only. It can briefly hold dead entries, which tick() prunes after updating.
	 */
	private final List<BabySixEyesGargantuanLeviathanSegmentsEntity> segments = new ArrayList<>();

	/**
	 * A typed reference, so the goal can call setDirection and clearDirection without casting
	 * moveControl.
	 */
	private final DirectionalMoveControl directionalMoveControl;
	/**
	 * Vec3.ZERO means "not yet initialised". The first smoothing call snaps straight to the wanted
	 * direction.
	 */
	private Vec3 smoothedHeadBackward = Vec3.ZERO;

	public BabySixEyesGargantuanLeviathanEntity(EntityType<BabySixEyesGargantuanLeviathanEntity> type, Level world) {
		super(type, world);
		this.xpReward = 15;
		this.setNoAi(false);
		this.setPersistenceRequired();

		// A water malus of zero keeps water cells at no extra path cost for the water-bound
		// navigation.
		this.setPathfindingMalus(PathType.WATER, 0.0F);

		this.directionalMoveControl = new DirectionalMoveControl(this);
		this.moveControl = this.directionalMoveControl;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ROAR_ANIMATION_SEQUENCE, 0);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();

		this.goalSelector.addGoal(1, new DirectionalSwimmingGoal(this, 1.0D));
	}

	/**
	 * This control ignores any wanted position. It steers directly from a unit direction vector
	 * set by the goal.
	 */
	private static final class DirectionalMoveControl extends MoveControl {
		private final BabySixEyesGargantuanLeviathanEntity gargantuan;
		private Vec3 wantedDirection = Vec3.ZERO;
		private double speedModifier = 1.0D;
		private boolean hasDirection;

		private DirectionalMoveControl(BabySixEyesGargantuanLeviathanEntity gargantuan) {
			super(gargantuan);
			this.gargantuan = gargantuan;
		}

		private void setDirection(Vec3 direction, double speedModifier) {
			// A near-zero vector is treated as "no direction", not normalised. Normalising it
			// would be unstable.
			if (direction.lengthSqr() < 1.0E-4D) {
				this.clearDirection();
				return;
			}

			this.wantedDirection = direction.normalize();
			this.speedModifier = speedModifier;
			this.hasDirection = true;
		}

		private void clearDirection() {
			this.wantedDirection = Vec3.ZERO;
			this.hasDirection = false;
		}

		@Override
		public void tick() {
			// Zeroing speed and inputs stops the regular travel code from adding movement of its
			// own. Velocity is set directly below instead.
			this.gargantuan.setSpeed(0.0F);
			this.gargantuan.setXxa(0.0F);
			this.gargantuan.setYya(0.0F);
			this.gargantuan.setZza(0.0F);

			// Out of water there is no steering, only 10% drag per tick until the mob is back in
			// water.
			if (!this.gargantuan.isInWater()) {
				this.gargantuan.setDeltaMovement(this.gargantuan.getDeltaMovement().scale(0.9D));
				return;
			}

			Vec3 currentMotion = this.gargantuan.getDeltaMovement();

			// Without a heading, the mob coasts. Motion decays 4% per tick and gets a slight
			// upward nudge.
			if (!this.hasDirection || this.wantedDirection.lengthSqr() < 1.0E-4D) {
				this.gargantuan.setDeltaMovement(currentMotion.scale(0.96D).add(0.0D, 0.001D, 0.0D));
				return;
			}

			Vec3 direction = this.wantedDirection.normalize();
			double horizontalDistance = Math.sqrt(direction.x * direction.x + direction.z * direction.z);

			// Converts the heading to a yaw where 0 faces +Z. For example, direction (0,0,1) gives
			// atan2(1,0) = 90 degrees, minus 90 gives 0.
			float targetYaw = (float) (Mth.atan2(direction.z, direction.x) * (180.0D / Math.PI)) - 90.0F;
			float yawDifference = Mth.wrapDegrees(targetYaw - this.gargantuan.getYRot());
			yawDifference = Mth.clamp(yawDifference, -IDLE_TURN_SPEED, IDLE_TURN_SPEED);

			this.gargantuan.setYRot(this.gargantuan.getYRot() + yawDifference);
			this.gargantuan.yBodyRot = this.gargantuan.getYRot();
			this.gargantuan.yHeadRot = this.gargantuan.getYRot();

			// Negative pitch means nose up. For example, direction (0,0.5,0.866) gives atan2 of 30
			// degrees, so the target pitch is -30.
			float targetPitch = -(float) (Math.atan2(direction.y, horizontalDistance) * (180.0D / Math.PI));
			targetPitch = Mth.clamp(targetPitch, -50.0F, 50.0F);
			this.gargantuan.setXRot(Mth.lerp(IDLE_PITCH_LERP, this.gargantuan.getXRot(), targetPitch));

			// Thrust follows the rotation the body actually has, not the wanted direction. The
			// clamped turn rate therefore produces wide arcs.
			Vec3 facingDirection = Vec3.directionFromRotation(
					this.gargantuan.getXRot(),
					this.gargantuan.getYRot()
			);

			// The speed attribute is divided by 0.3, so the default 0.3 scales by 1. At modifier
			// 1, thrust 0.026 with 0.93 retention would settle near 0.37 per tick, so the 0.24 cap
			// is what limits speed.
			double attributeScale = this.gargantuan.getAttributeValue(Attributes.MOVEMENT_SPEED) / 0.3D;
			double acceleration = 0.026D * Mth.clamp(this.speedModifier, 0.25D, 2.0D) * attributeScale;
			double maximumSpeed = 0.24D * Mth.clamp(this.speedModifier, 0.25D, 2.0D) * attributeScale;
			Vec3 newMotion = currentMotion.scale(0.93D).add(facingDirection.scale(acceleration));

			if (newMotion.lengthSqr() > maximumSpeed * maximumSpeed) {
				newMotion = newMotion.normalize().scale(maximumSpeed);
			}

			// The small constant lift is added after the speed cap, so it can push the total just
			// over maximumSpeed.
			this.gargantuan.setDeltaMovement(newMotion.add(0.0D, 0.001D, 0.0D));
		}
	}

	/**
	 * This goal runs only while the mob is in water. Every tick it checks for a nearby seafloor,
	 * checks for being stuck, then either keeps an escape heading or manages the normal wander
	 * timer.
	 */
	private static final class DirectionalSwimmingGoal extends Goal {
		private final BabySixEyesGargantuanLeviathanEntity gargantuan;
		private final double speedModifier;
		private Vec3 swimDirection = Vec3.ZERO;
		private Vec3 lastMovementCheckPosition = Vec3.ZERO;
		private int directionTicks;
		private int forcedEscapeTicks;
		private int movementCheckTicks;

		private DirectionalSwimmingGoal(BabySixEyesGargantuanLeviathanEntity gargantuan, double speedModifier) {
			this.gargantuan = gargantuan;
			this.speedModifier = speedModifier;
			// Claiming MOVE and LOOK stops other goals with those flags from steering at the same
			// time.
			this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			return this.gargantuan.isInWater();
		}

		@Override
		public boolean canContinueToUse() {
			return this.gargantuan.isInWater();
		}

		@Override
		public void start() {
			this.lastMovementCheckPosition = this.gargantuan.position();
			// Resetting the stuck baseline here stops distance covered before the goal started
			// from counting.
			this.movementCheckTicks = STUCK_CHECK_INTERVAL;
			this.forcedEscapeTicks = 0;
			this.chooseNewDirection(false);
		}

		@Override
		public void stop() {
			this.forcedEscapeTicks = 0;
			this.directionTicks = 0;
			this.swimDirection = Vec3.ZERO;
			this.gargantuan.directionalMoveControl.clearDirection();
		}

		@Override
		public boolean requiresUpdateEveryTick() {
			return true;
		}

		@Override
		public void tick() {
			// Near the floor this runs every tick, but beginSeafloorEscape returns early while
			// more than 60 escape ticks remain. A new upward heading is therefore picked at most
			// about every 60 ticks.
			if (this.isSeaFloorClose()) {
				this.beginSeafloorEscape(false);
			}

			if (--this.movementCheckTicks <= 0) {
				Vec3 currentPosition = this.gargantuan.position();
				double distanceMovedSquared = currentPosition.distanceToSqr(this.lastMovementCheckPosition);

				// Being stuck forces a reversed upward escape, even in the middle of an escape
				// that is already running.
				if (distanceMovedSquared < STUCK_DISTANCE_SQUARED) {
					this.beginSeafloorEscape(true);
				}

				this.lastMovementCheckPosition = currentPosition;
				this.movementCheckTicks = STUCK_CHECK_INTERVAL;
			}

			// During an escape, only the shorter escape probe is used and the wander timer is not
			// counted down.
			if (this.forcedEscapeTicks > 0) {
				this.forcedEscapeTicks--;

				if (!this.isEscapeDirectionClear(this.swimDirection)) {
					this.beginSeafloorEscape(true);
				}
			} else {
				if (--this.directionTicks <= 0) {
					this.chooseNewDirection(false);
				}

				if (!this.isDirectionClear(this.swimDirection)) {
					this.chooseNewDirection(true);
				}
			}

			// The direction is re-sent every tick, so a direction cleared by stop() is restored as
			// soon as the goal runs again.
			this.gargantuan.directionalMoveControl.setDirection(this.swimDirection, this.speedModifier);
		}

		/**
		 * Normal wandering tries 20 headings within 45 degrees of the current yaw. Avoiding an
		 * obstacle tries 40 headings all around. If none passes isDirectionClear, the goal falls
		 * back to one of the escape routines.
		 */
		private void chooseNewDirection(boolean avoidingObstacle) {
			int attempts = avoidingObstacle ? 40 : 20;
			double yawVariation = avoidingObstacle ? 180.0D : 45.0D;

			for (int attempt = 0; attempt < attempts; attempt++) {
				double yawDegrees = this.gargantuan.getYRot() + this.randomBetween(-yawVariation, yawVariation);
				double verticalDirection = this.chooseVerticalDirection();

				double yawRadians = Math.toRadians(yawDegrees);
				// Uses the same yaw convention as the move control. Yaw 0 gives (0, v, 1), and yaw
				// 90 gives (-1, v, 0).
				Vec3 candidateDirection = new Vec3(
						-Math.sin(yawRadians),
						verticalDirection,
						Math.cos(yawRadians)
				).normalize();

				if (this.isDirectionClear(candidateDirection)) {
					this.swimDirection = candidateDirection;
					this.directionTicks = MIN_TURN_INTERVAL_TICKS + this.gargantuan.getRandom().nextInt(EXTRA_TURN_INTERVAL_TICKS + 1);
					return;
				}
			}

			// Ground below takes priority: the mob climbs out backwards. Otherwise it turns away
			// from the obstacle.
			if (this.isSeaFloorClose()) {
				this.beginSeafloorEscape(true);
			} else {
				this.beginObstacleEscape();
			}
		}

		/**
		 * Tries 30 headings within 80 degrees of straight back. It dives when the surface is close
		 * and otherwise keeps the heading roughly level.
		 */
		private void beginObstacleEscape() {
			double baseYaw = this.gargantuan.getYRot() + 180.0D;
			boolean surfaceClose = this.isSurfaceClose();

			for (int attempt = 0; attempt < 30; attempt++) {
				double yawDegrees = baseYaw + this.randomBetween(-80.0D, 80.0D);
				double verticalDirection = surfaceClose
						? -this.randomBetween(0.30D, 0.65D)
						: this.randomBetween(-0.20D, 0.35D);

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

			// If no probe passes, it commits to straight back without checking and retries sooner,
			// after 60 ticks.
			double yawRadians = Math.toRadians(baseYaw);
			this.swimDirection = new Vec3(
					-Math.sin(yawRadians),
					surfaceClose ? -0.65D : 0.35D,
					Math.cos(yawRadians)
			).normalize();
			this.directionTicks = 60;
		}

		private void beginSeafloorEscape(boolean reverseDirection) {
			// Without a reverse request, an escape that still has more than 60 ticks left is kept.
			// Re-rolls are limited while the floor stays close.
			if (this.forcedEscapeTicks > 60 && !reverseDirection) {
				return;
			}

			double baseYaw = this.gargantuan.getYRot();
			if (reverseDirection) {
				baseYaw += 180.0D;
			}

			for (int attempt = 0; attempt < 40; attempt++) {
				double yawDegrees = baseYaw + this.randomBetween(-85.0D, 85.0D);
				double yawRadians = Math.toRadians(yawDegrees);

				// Normalising (0.55 sideways, 1.0 up) gives roughly 0.48 horizontal and 0.88
				// vertical.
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

			// This last resort is unchecked. It is almost vertical, with only 0.2 backward drift
			// before normalisation.
			double reverseYawRadians = Math.toRadians(this.gargantuan.getYRot() + 180.0D);
			this.swimDirection = new Vec3(
					-Math.sin(reverseYawRadians) * 0.20D,
					SEAFLOOR_ESCAPE_VERTICAL,
					Math.cos(reverseYawRadians) * 0.20D
			).normalize();

			this.forcedEscapeTicks = SEAFLOOR_ESCAPE_TICKS;
			this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
		}

		/**
		 * A close surface wins over a close floor, so in shallow water the mob heads down first.
		 */
		private double chooseVerticalDirection() {
			if (this.isSurfaceClose()) {
				return -this.randomBetween(0.24D, 0.55D);
			}

			if (this.isSeaFloorClose()) {
				return this.randomBetween(0.60D, 1.0D);
			}

			double verticalStrength = this.randomBetween(MIN_VERTICAL_DIRECTION, MAX_VERTICAL_DIRECTION);
			return this.gargantuan.getRandom().nextBoolean() ? verticalStrength : -verticalStrength;
		}

		private boolean isSeaFloorClose() {
			double width = this.gargantuan.getBbWidth();
			// Scan radius scales with width and is clamped between 2 and 8. For example, width 5
			// gives ceil(2.25) = 3, and the diagonals use 3 / 2 = 1.
			int scanRadius = Mth.clamp((int) Math.ceil(width * 0.45D), 2, 8);
			int bottomY = (int) Math.floor(this.gargantuan.getBoundingBox().minY) - 1;
			int centerX = Mth.floor(this.gargantuan.getX());
			int centerZ = Mth.floor(this.gargantuan.getZ());

			int diagonalRadius = Math.max(1, scanRadius / 2);

			int[][] horizontalOffsets = {
					{0, 0},
					{scanRadius, 0},
					{-scanRadius, 0},
					{0, scanRadius},
					{0, -scanRadius},
					{diagonalRadius, diagonalRadius},
					{-diagonalRadius, diagonalRadius},
					{diagonalRadius, -diagonalRadius},
					{-diagonalRadius, -diagonalRadius}
			};

			for (int[] offset : horizontalOffsets) {
				for (int depth = 0; depth <= SEAFLOOR_CHECK_DEPTH; depth++) {
					BlockPos checkPosition = new BlockPos(
							centerX + offset[0],
							bottomY - depth,
							centerZ + offset[1]
					);

					// A block counts as floor only if it is neither air nor holding water.
					// Waterlogged blocks therefore count as open.
					boolean containsWater = this.gargantuan.level().getFluidState(checkPosition).is(FluidTags.WATER);
					boolean isAir = this.gargantuan.level().getBlockState(checkPosition).isAir();

					if (!containsWater && !isAir) {
						return true;
					}
				}
			}

			return false;
		}

		private boolean isSurfaceClose() {
			// Air also counts here: any non-water block in the 8 cells above the top, across five
			// columns, means the surface is close.
			int topY = (int) Math.ceil(this.gargantuan.getBoundingBox().maxY);
			int centerX = Mth.floor(this.gargantuan.getX());
			int centerZ = Mth.floor(this.gargantuan.getZ());
			// Side offset is 30% of width, clamped between 1 and 5. For example, width 4 gives
			// ceil(1.2) = 2.
			int sideOffset = Mth.clamp((int) Math.ceil(this.gargantuan.getBbWidth() * 0.3D), 1, 5);

			int[][] horizontalOffsets = {
					{0, 0},
					{sideOffset, 0},
					{-sideOffset, 0},
					{0, sideOffset},
					{0, -sideOffset}
			};

			for (int[] offset : horizontalOffsets) {
				for (int height = 1; height <= SURFACE_CHECK_HEIGHT; height++) {
					BlockPos checkPosition = new BlockPos(
							centerX + offset[0],
							topY + height,
							centerZ + offset[1]
					);

					if (!this.gargantuan.level().getFluidState(checkPosition).is(FluidTags.WATER)) {
						return true;
					}
				}
			}

			return false;
		}

		/**
		 * A heading is clear only if, at 3, 7, 18 and 30 blocks, the shifted hitbox collides with
		 * nothing and three sample points there are water.
		 */
		private boolean isDirectionClear(Vec3 direction) {
			if (direction.lengthSqr() < 1.0E-4D) {
				return false;
			}

			Vec3 normalizedDirection = direction.normalize();
			double[] checkDistances = {3.0D, 7.0D, OBSTACLE_CHECK_DISTANCE, WATER_CHECK_DISTANCE};

			for (double checkDistance : checkDistances) {
				Vec3 offset = normalizedDirection.scale(checkDistance);

				if (!this.gargantuan.level().noCollision(
						this.gargantuan,
						this.gargantuan.getBoundingBox().move(offset)
				)) {
					return false;
				}

				if (!this.hasWaterAtMovedBody(normalizedDirection, checkDistance)) {
					return false;
				}
			}

			return true;
		}

		/**
		 * A looser test used while escaping. It probes only 2 to 14 blocks ahead and checks water
		 * at a single point, the shifted foot position.
		 */
		private boolean isEscapeDirectionClear(Vec3 direction) {
			if (direction.lengthSqr() < 1.0E-4D) {
				return false;
			}

			Vec3 normalizedDirection = direction.normalize();
			double[] checkDistances = {2.0D, 5.0D, 9.0D, 14.0D};

			for (double checkDistance : checkDistances) {
				Vec3 offset = normalizedDirection.scale(checkDistance);

				if (!this.gargantuan.level().noCollision(
						this.gargantuan,
						this.gargantuan.getBoundingBox().move(offset)
				)) {
					return false;
				}

				Vec3 checkPosition = this.gargantuan.position().add(offset);

				if (!this.gargantuan.level()
						.getFluidState(BlockPos.containing(checkPosition))
						.is(FluidTags.WATER)) {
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
			double bodyHeight = this.gargantuan.getBoundingBox().getYsize();

			// Samples are taken at 20% and 80% of the body height. The middle sample uses getY,
			// which is the foot position, plus the same shift.
			double lowerY = this.gargantuan.getBoundingBox().minY + bodyHeight * 0.20D + shiftY;
			double middleY = this.gargantuan.getY() + shiftY;
			double upperY = this.gargantuan.getBoundingBox().maxY - bodyHeight * 0.20D + shiftY;

			return this.isWaterAt(centerX, lowerY, centerZ)
					&& this.isWaterAt(centerX, middleY, centerZ)
					&& this.isWaterAt(centerX, upperY, centerZ);
		}

		private boolean isWaterAt(double x, double y, double z) {
			return this.gargantuan.level()
					.getFluidState(BlockPos.containing(x, y, z))
					.is(FluidTags.WATER);
		}

		/**
		 * Returns a uniform value in [minimum, maximum), because nextDouble never reaches 1.
		 */
		private double randomBetween(double minimum, double maximum) {
			return minimum + this.gargantuan.getRandom().nextDouble() * (maximum - minimum);
		}
	}

	@Override
	public SoundEvent getAmbientSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:sixeyesidle"));
	}

	@Override
	public void playAmbientSound() {
		// The cooldown suppresses both the sound and the roar trigger, and it is counted down
		// separately on each side.
		if (this.idleScreamCooldown > 0) return;

		super.playAmbientSound();

		this.idleScreamCooldown = MIN_IDLE_SCREAM_COOLDOWN_TICKS + this.getRandom().nextInt(EXTRA_IDLE_SCREAM_COOLDOWN_TICKS + 1);

		// Only the server writes the synced value. Clients pick up the change and start the roar
		// in tick().
		if (!this.level().isClientSide()) {
			this.getEntityData().set(ROAR_ANIMATION_SEQUENCE, this.getEntityData().get(ROAR_ANIMATION_SEQUENCE) + 1);
		}
	}

	@Override
	public SoundEvent getHurtSound(DamageSource damagesource) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Fall, cactus and drowning damage are refused outright, before any armor or other
		// handling in the superclass.
		if (source.is(DamageTypes.FALL)) return false;
		if (source.is(DamageTypes.CACTUS)) return false;
		if (source.is(DamageTypes.DROWN)) return false;

		return super.hurtServer(level, source, amount);
	}

	@Override
	public void tick() {
		super.tick();

		if (this.idleScreamCooldown > 0) {
			this.idleScreamCooldown--;
		}

		if (!this.level().isClientSide()) {
			// Order matters: missing segments are spawned first, then every live segment is laid
			// out along the chain, then dead entries are dropped from the list.
			this.ensureSegmentsExist();
			this.updateSegments();
			this.segments.removeIf(segment -> segment == null || !segment.isAlive());
		}

		if (this.level().isClientSide()) {
			// The idle animation runs continuously on the client.
			this.animationState0.animateWhen(true, this.tickCount);

			int roarSequence = this.getEntityData().get(ROAR_ANIMATION_SEQUENCE);

			if (!this.roarSequenceInitialized) {
				this.roarSequenceInitialized = true;
				this.lastClientRoarAnimationSequence = roarSequence;
			}

			// A changed counter restarts the roar from the current tick, even if one is already
			// playing.
			if (roarSequence != this.lastClientRoarAnimationSequence) {
				this.lastClientRoarAnimationSequence = roarSequence;
				this.roarAnimationState.stop();
				this.roarAnimationState.start(this.tickCount);
				this.roarAnimationTicks = ROAR_ANIMATION_LENGTH_TICKS;
			}

			if (this.roarAnimationTicks > 0) {
				this.roarAnimationTicks--;

				if (this.roarAnimationTicks <= 0) {
					this.roarAnimationState.stop();
				}
			}
		}
	}

	/**
	 * Walks indices 0 to 11. For a live segment it only advances the chain origin and takes its
	 * link direction. A missing one is spawned one link distance behind the previous position,
	 * along the last known backward direction.
	 */
	private void ensureSegmentsExist() {
		EntityType<BabySixEyesGargantuanLeviathanSegmentsEntity> segmentType =
				(EntityType<BabySixEyesGargantuanLeviathanSegmentsEntity>) EntityType.byString(SEGMENT_ENTITY_ID).orElse(null);

		if (segmentType == null) {
			return;
		}

		Vec3 previousPosition = this.position();
		// This call also advances the head smoothing, so together with updateSegments the head's
		// backward vector is blended twice per server tick.
		Vec3 backward = this.getSmoothedHeadBackwardDirection();

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			BabySixEyesGargantuanLeviathanSegmentsEntity existing = this.getSegment(index);

			if (existing != null && existing.isAlive()) {
				previousPosition = existing.position();

				BabySixEyesGargantuanLeviathanSegmentsEntity previousSegment = index > 0 ? this.getSegment(index - 1) : null;
				Vec3 linkOrigin = previousSegment != null && previousSegment.isAlive()
						? previousSegment.position()
						: this.position();

				Vec3 existingBackward = existing.position().subtract(linkOrigin);
				if (existingBackward.lengthSqr() > 1.0E-6D) {
					backward = existingBackward.normalize();
				}

				continue;
			}

			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
			Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));

			BabySixEyesGargantuanLeviathanSegmentsEntity segment =
					new BabySixEyesGargantuanLeviathanSegmentsEntity(segmentType, this.level());

			segment.setHead(this);
			segment.setSegmentIndex(index);
			segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);
			// A new segment snaps to face the link ahead instead of easing in from its default
			// rotation.
			this.applySegmentRotation(segment, previousPosition.subtract(spawnPosition), true);

			this.level().addFreshEntity(segment);
			this.segments.add(segment);

			previousPosition = spawnPosition;
		}
	}

	/**
	 * Returns the head's backward unit vector, eased 35% toward the current facing per call. It
	 * falls back to the exact wanted vector if the blend nearly cancels out.
	 */
	private Vec3 getSmoothedHeadBackwardDirection() {
		Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());

		if (forward.lengthSqr() < 1.0E-6D) {
			float yawRadians = (float) Math.toRadians(this.getYRot());
			forward = new Vec3(-Mth.sin(yawRadians), 0.0D, Mth.cos(yawRadians));
		}

		Vec3 wantedBackward = forward.normalize().scale(-1.0D);

		if (this.smoothedHeadBackward.lengthSqr() < 1.0E-6D) {
			this.smoothedHeadBackward = wantedBackward;
		} else {
			Vec3 blended = this.smoothedHeadBackward.lerp(wantedBackward, HEAD_LINK_SMOOTHING);

			if (blended.lengthSqr() < 1.0E-6D) {
				blended = wantedBackward;
			}

			this.smoothedHeadBackward = blended.normalize();
		}

		return this.smoothedHeadBackward;
	}

	private void updateSegments() {
		Vec3 previousPosition = this.position();
		Vec3 previousBackward = this.getSmoothedHeadBackwardDirection();
		// Wave strength scales with speed. At 0.09 per tick it is 0.5, at 0.18 or more it is 1,
		// and a still mob has no wave.
		double movementFactor = Math.min(1.0D, this.getDeltaMovement().length() / 0.18D);

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			BabySixEyesGargantuanLeviathanSegmentsEntity segment = this.getSegment(index);

			if (segment == null || !segment.isAlive()) {
				continue;
			}

			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
			Vec3 linkBackward;

			if (index == 0) {
				linkBackward = previousBackward;
			} else {
				// Each later link starts from where the segment actually is relative to the one
				// ahead. It is then pulled 20% toward the previous link's direction, which gives a
				// follow-the-leader bend with some stiffness.
				Vec3 currentBackward = segment.position().subtract(previousPosition);

				if (currentBackward.lengthSqr() < 1.0E-6D) {
					currentBackward = previousBackward;
				} else {
					currentBackward = currentBackward.normalize();
				}

				Vec3 blended = currentBackward.lerp(previousBackward, BODY_LINK_SMOOTHING);

				if (blended.lengthSqr() < 1.0E-6D) {
					blended = previousBackward;
				}

				linkBackward = blended.normalize();
			}

			// The swing grows toward the tail. Index 0 gets 0.15 + (1/12) × 0.85 ≈ 0.22, and index
			// 11 gets 1.0.
			double bodyProgress = (index + 1) / (double) SEGMENT_COUNT;
			double strengthAlongBody = 0.15D + bodyProgress * 0.85D;
			double wave = Math.sin(this.tickCount * BODY_SWING_SPEED - index * BODY_SWING_PHASE)
					* BODY_SWING_STRENGTH
					* strengthAlongBody
					* movementFactor;

			Vec3 sideDirection = this.getBodySideDirection(linkBackward);
			Vec3 swungBackward = linkBackward.add(sideDirection.scale(wave));

			if (swungBackward.lengthSqr() < 1.0E-6D) {
				swungBackward = linkBackward;
			} else {
				swungBackward = swungBackward.normalize();
			}

			Vec3 targetPosition = previousPosition.add(swungBackward.scale(linkDistance));
			Vec3 facing = previousPosition.subtract(targetPosition);

			segment.setPos(targetPosition.x, targetPosition.y, targetPosition.z);
			// Zero velocity keeps segment physics from drifting a segment between the head's
			// placements.
			segment.setDeltaMovement(Vec3.ZERO);
			this.applySegmentRotation(segment, facing, false);

			previousPosition = targetPosition;
			previousBackward = swungBackward;
		}
	}

	/**
	 * Returns a sideways unit vector as up × direction. For backward (0,0,1) that gives (1,0,0).
	 * Near-vertical directions use the X axis instead, because the cross product with up would be
	 * tiny.
	 */
	private Vec3 getBodySideDirection(Vec3 bodyDirection) {
		if (bodyDirection.lengthSqr() < 1.0E-6D) {
			return new Vec3(1.0D, 0.0D, 0.0D);
		}

		Vec3 normalized = bodyDirection.normalize();
		Vec3 referenceAxis = Math.abs(normalized.y) > 0.92D
				? new Vec3(1.0D, 0.0D, 0.0D)
				: new Vec3(0.0D, 1.0D, 0.0D);

		Vec3 side = referenceAxis.cross(normalized);

		if (side.lengthSqr() < 1.0E-6D) {
			return new Vec3(1.0D, 0.0D, 0.0D);
		}

		return side.normalize();
	}

	/**
	 * New segments snap to the target yaw and pitch. Existing ones ease 35% per tick, and rotLerp
	 * takes the shorter way around 360 degrees.
	 */
	private void applySegmentRotation(BabySixEyesGargantuanLeviathanSegmentsEntity segment, Vec3 facing, boolean immediate) {
		if (facing.lengthSqr() < 1.0E-6D) {
			return;
		}

		float targetYaw = (float) (Math.atan2(facing.z, facing.x) * (180.0D / Math.PI)) - 90.0F;
		float horizontal = (float) Math.sqrt(facing.x * facing.x + facing.z * facing.z);
		float targetPitch = -(float) (Math.atan2(facing.y, horizontal) * (180.0D / Math.PI));
		targetPitch = Mth.clamp(targetPitch, -MAX_SEGMENT_PITCH, MAX_SEGMENT_PITCH);

		if (immediate) {
			segment.setYRot(targetYaw);
			segment.setXRot(targetPitch);
		} else {
			segment.setYRot(Mth.rotLerp((float) HEAD_LINK_SMOOTHING, segment.getYRot(), targetYaw));
			segment.setXRot(Mth.lerp((float) HEAD_LINK_SMOOTHING, segment.getXRot(), targetPitch));
		}

		segment.yBodyRot = segment.getYRot();
		segment.yHeadRot = segment.getYRot();
	}

	/**
	 * A linear search that skips dead entries. If two live segments share an index, the first in
	 * the list wins.
	 */
	private BabySixEyesGargantuanLeviathanSegmentsEntity getSegment(int index) {
		for (BabySixEyesGargantuanLeviathanSegmentsEntity segment : this.segments) {
			if (segment == null || !segment.isAlive()) {
				continue;
			}

			if (segment.getSegmentIndex() == index) {
				return segment;
			}
		}

		return null;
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
	public boolean canCollideWith(Entity entity) {
		return !(entity instanceof BabySixEyesGargantuanLeviathanSegmentsEntity segment && this.segments.contains(segment));
	}

	@Override
	public boolean canBeCollidedWith(Entity entity) {
		return true;
	}

	/**
	 * Together with setPersistenceRequired in the constructor, these keep the head and its chain
	 * loaded regardless of player distance.
	 */
	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean requiresCustomPersistence() {
		return true;
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		super.remove(reason);

		if (!this.level().isClientSide()) {
			for (BabySixEyesGargantuanLeviathanSegmentsEntity segment : this.segments) {
				if (segment != null && segment.isAlive()) {
					segment.discard();
				}
			}

			this.segments.clear();
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Movement speed 0.3 makes attributeScale exactly 1 in the move control. Changing it
		// scales both acceleration and top speed.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 300);
		builder = builder.add(Attributes.ARMOR, 20);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 8);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 1.0);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.3);
		return builder;
	}
}
