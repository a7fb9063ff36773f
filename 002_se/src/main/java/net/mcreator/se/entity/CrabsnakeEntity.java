/*
 * Runs a water-bound mob whose head drags a chain of eight tail entities, which it spawns,
 * positions and keeps in sync. The server spawns the tail once, and each tick the head pulls every
 * live segment toward the part ahead of it, copies its hurt flash to them and drops dead ones. A
 * replacement move control only drives motion in water, turning at most two degrees per tick. Out
 * of water it bleeds off velocity. A swimming goal picks random clear headings, re-checks them
 * every tick and switches to an upward escape when the floor is near or the mob stops moving. The
 * texture is a synced string that is saved with the entity and copied to each segment.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class CrabsnakeEntity extends PathfinderMob {

	/**
	 * Defaults to "crabsnake" and is stored under the "Texture" key; each segment gets the head's
	 * value when it is spawned.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(CrabsnakeEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(CrabsnakeEntity.class, EntityDataSerializers.INT);

	/**
	 * Ordered from head to tail end. updateSegments chains each live segment to the previous live
	 * one, so when a segment dies its follower attaches to the part before it.
	 */
	private final List<CrabsnakeTailEntity> tailSegments = new ArrayList<>();
	private static final int SEGMENT_COUNT = 8;
	/**
	 * Used both for the initial line-up and for the follow distance: segment i starts (i+1)*0.92
	 * blocks back, so the last of eight starts 7.36 blocks behind the head.
	 */
	private static final double SEGMENT_DISTANCE = 0.92D;

	/**
	 * A heading is held for 100 + nextInt(151) ticks, that is 100 to 250 ticks.
	 */
	private static final int MIN_TURN_INTERVAL_TICKS = 100;
	private static final int EXTRA_TURN_INTERVAL_TICKS = 150;
	private static final double DIRECTION_TARGET_DISTANCE = 28.0D;
	private static final double OBSTACLE_CHECK_DISTANCE = 5.0D;
	private static final double WATER_CHECK_DISTANCE = 8.0D;
	private static final double MIN_VERTICAL_DIRECTION = 0.18D;
	private static final double MAX_VERTICAL_DIRECTION = 0.42D;
	/**
	 * How many blocks above and below chooseVerticalDirection probes for water.
	 */
	private static final int VERTICAL_SAFETY_CHECK = 5;
	private static final int SEAFLOOR_CHECK_DEPTH = 6;
	/**
	 * Length of an escape in ticks; beginSeafloorEscape ignores non-reversing requests while more
	 * than 70 - 35 = 35 of these ticks remain.
	 */
	private static final int SEAFLOOR_ESCAPE_TICKS = 70;
	private static final double SEAFLOOR_ESCAPE_VERTICAL = 0.9D;

	private static final int STUCK_CHECK_INTERVAL = 20;
	/**
	 * Compared against squared distance, so moving less than 0.5 blocks in 20 ticks counts as
	 * stuck.
	 */
	private static final double STUCK_DISTANCE_SQUARED = 0.25D;

	public CrabsnakeEntity(EntityType<CrabsnakeEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPathfindingMalus(PathType.WATER, 0.0F);
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// Out of water there is no speed, and velocity loses 35% per tick, so a stranded
				// snake slides to a halt instead of walking.
				if (!CrabsnakeEntity.this.isInWater()) {
					CrabsnakeEntity.this.setSpeed(0.0F);
					CrabsnakeEntity.this.setDeltaMovement(CrabsnakeEntity.this.getDeltaMovement().scale(0.65D));
					return;
				}

				if (this.operation == MoveControl.Operation.MOVE_TO) {
					double dx = this.wantedX - CrabsnakeEntity.this.getX();
					double dy = this.wantedY - CrabsnakeEntity.this.getY();
					double dz = this.wantedZ - CrabsnakeEntity.this.getZ();
					double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
					double fullDistance = Math.sqrt(dx * dx + dy * dy + dz * dz);

					// Within 0.35 blocks the wanted point counts as reached; WAIT stops steering
					// until setWantedPosition is called again.
					if (fullDistance < 0.35D) {
						this.operation = MoveControl.Operation.WAIT;
						CrabsnakeEntity.this.setSpeed(0.0F);
						return;
					}

					// atan2 gives the angle from +X, and subtracting 90 turns it into yaw where 0
					// faces +Z; for example dx = 0, dz = 1 gives atan2 = 90 and a yaw of 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
					// Negative pitch means looking up, so a target above gives a negative value,
					// kept within ±48 degrees.
					float targetPitch = -(float) (Mth.atan2(dy, horizontalDistance) * (180.0D / Math.PI));
					targetPitch = Mth.clamp(targetPitch, -48.0F, 48.0F);

					// Turn slowly towards the target yaw
					float yawDelta = Mth.wrapDegrees(targetYaw - CrabsnakeEntity.this.getYRot());
					// At 2 degrees per tick a full about-face takes 90 ticks, which gives the wide
					// swimming arcs.
					yawDelta = Mth.clamp(yawDelta, -2.0F, 2.0F);
					CrabsnakeEntity.this.setYRot(CrabsnakeEntity.this.getYRot() + yawDelta);
					CrabsnakeEntity.this.setXRot(Mth.lerp(0.11F, CrabsnakeEntity.this.getXRot(), targetPitch));
					CrabsnakeEntity.this.yBodyRot = CrabsnakeEntity.this.getYRot();
					CrabsnakeEntity.this.yHeadRot = CrabsnakeEntity.this.getYRot();

					// With the swimming goal's modifier 1.0 and the 0.28 base this is 0.28; the
					// melee goal's 1.2 gives 0.336.
					float speed = (float) (this.speedModifier * CrabsnakeEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
					CrabsnakeEntity.this.setSpeed(speed);

					Vec3 lookDirection = CrabsnakeEntity.this.getLookAngle();
					// Motion follows the current look vector rather than the straight line to the
					// target, so the body curves along its slow turn; the vertical part gets twice
					// the horizontal factor, so a level look at speed 0.28 moves 0.126 per tick.
					Vec3 wantedMotion = new Vec3(lookDirection.x * speed * 0.45D, lookDirection.y * speed * 0.90D, lookDirection.z * speed * 0.45D);
					Vec3 currentMotion = CrabsnakeEntity.this.getDeltaMovement();
					// Moving only 28% toward the wanted motion each tick gives the body momentum.
					CrabsnakeEntity.this.setDeltaMovement(currentMotion.lerp(wantedMotion, 0.28D));
				} else {
					Vec3 motion = CrabsnakeEntity.this.getDeltaMovement();
					motion = motion.scale(0.65D);
					// Velocity decays by 35% per tick and snaps to zero once its length falls
					// below about 0.022.
					if (motion.lengthSqr() < 0.0005D)
						motion = Vec3.ZERO;
					CrabsnakeEntity.this.setDeltaMovement(motion);
					// Pitch relaxes toward level by 4% of the gap per tick.
					CrabsnakeEntity.this.setXRot(Mth.lerp(0.04F, CrabsnakeEntity.this.getXRot(), 0.0F));
				}
			}
		};
	}

	@Override
	public void tick() {
		super.tick();

		// Segments are only created here on the server, so on a client tailSegments stays empty
		// and the updates below have nothing to move.
		if (!level().isClientSide()) {
			this.spawnTailSegments();
		}
		this.updateSegments();

		// Mirrors the head's damage flash so the whole body flashes together.
		if (this.hurtTime > 0) {
			for (CrabsnakeTailEntity segment : this.tailSegments) {
				if (segment != null && segment.isAlive()) {
					segment.hurtTime = this.hurtTime;
					segment.hurtDuration = this.hurtDuration;
				}
			}
		}

		// Dead segments are skipped by updateSegments and leave the list only here.
		this.tailSegments.removeIf(tailSegment -> tailSegment == null || !tailSegment.isAlive());
	}

	private void spawnTailSegments() {
		// An empty list triggers spawning, so if every segment dies a new tail of eight is spawned
		// on the next tick.
		if (!this.tailSegments.isEmpty())
			return;

		// Looked up by registry id; if the id is not registered, no tail is made, and the lookup
		// repeats every tick because the list stays empty.
		EntityType<CrabsnakeTailEntity> type = EntityType.byString("se:crabsnake_tail").map(entityType -> (EntityType<CrabsnakeTailEntity>) entityType).orElse(null);
		if (type == null)
			return;

		for (int i = 0; i < SEGMENT_COUNT; i++) {
			CrabsnakeTailEntity segment = new CrabsnakeTailEntity(type, level());
			segment.setTexture(getTexture());
			segment.setHead(this);
			segment.setSegmentIndex(i);

			// Line the segments up behind the head
			float yawRadians = (float) Math.toRadians(this.getYRot());
			// At yaw 0 the head faces +Z, so the offset is (0, -(i+1)*0.92) and the segments go
			// out along -Z behind it.
			double xOffset = Math.sin(yawRadians) * ((i + 1) * SEGMENT_DISTANCE);
			double zOffset = -Math.cos(yawRadians) * ((i + 1) * SEGMENT_DISTANCE);

			segment.setPos(getX() + xOffset, getY(), getZ() + zOffset);
			level().addFreshEntity(segment);
			tailSegments.add(segment);
		}
	}

	/**
	 * Follow-the-leader pass run after the head has moved, so each segment chases positions
	 * updated earlier in this same pass.
	 */
	private void updateSegments() {
		Entity previousPart = this;

		for (CrabsnakeTailEntity segment : this.tailSegments) {
			if (segment == null || !segment.isAlive())
				continue;

			Vec3 previousPosition = previousPart.position();
			Vec3 currentPosition = segment.position();
			Vec3 direction = currentPosition.subtract(previousPosition);

			// Segments on top of each other: fall back to the previous part's facing
			if (direction.lengthSqr() < 0.0001D) {
				float yawRadians = (float) Math.toRadians(previousPart.getYRot());
				direction = new Vec3(-Mth.sin(yawRadians), 0.0D, Mth.cos(yawRadians));
			}

			direction = direction.normalize();

			// Point exactly SEGMENT_DISTANCE from the part ahead, on the line from that part to
			// this segment.
			Vec3 targetPosition = previousPosition.add(direction.scale(SEGMENT_DISTANCE));
			// Covers 56% of the gap per tick, so the chain stretches a little at speed and closes
			// up when the head slows.
			segment.setPos(Mth.lerp(0.56D, segment.getX(), targetPosition.x), Mth.lerp(0.56D, segment.getY(), targetPosition.y),
					Mth.lerp(0.56D, segment.getZ(), targetPosition.z));

			Vec3 delta = previousPosition.subtract(segment.position());
			// The -90 matches the head's -90 because delta points from the segment toward
			// the part ahead; a part due east (delta.x > 0, delta.z = 0) gives atan2 = 0 and a yaw
			// of -90.
			float targetYaw = (float) (Mth.atan2(delta.z, delta.x) * (180.0D / Math.PI)) - 90.0F;
			float horizontalDistance = (float) Math.sqrt(delta.x * delta.x + delta.z * delta.z);
			float targetPitch = -(float) (Mth.atan2(delta.y, horizontalDistance) * (180.0D / Math.PI));

			// rotLerp takes the short way across ±180, so a segment near the wrap point does not
			// spin the long way round.
			segment.setYRot(Mth.rotLerp(0.42F, segment.getYRot(), targetYaw));
			segment.setXRot(Mth.lerp(0.26F, segment.getXRot(), targetPitch));
			segment.yBodyRot = segment.getYRot();
			segment.yHeadRot = segment.getYRot();

			previousPart = segment;
		}
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "crabsnake");
		builder.define(ANIM, 0);
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// The pathfinder only plans routes through water, which matches the move control doing
		// nothing on land.
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Melee has priority 1 over swimming at 3; swimming also refuses to run while a live
		// target exists, so melee drives movement during a chase.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, true));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this, new Class[0]));
		this.goalSelector.addGoal(3, new DirectionalSwimmingGoal(this, 1.0D));
		// Player, villager and pillager targeting run in that order of preference, by the lower
		// priority number.
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, false));
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Villager.class, false));
		this.targetSelector.addGoal(6, new NearestAttackableTargetGoal(this, Pillager.class, false));
	}

	/**
	 * Wanders in straight headings chosen at random, checks ahead for water and collisions, and
	 * forces upward escapes when the floor is close or the mob is stuck.
	 */
	private static class DirectionalSwimmingGoal extends Goal {
		private final CrabsnakeEntity crabsnake;
		private final double speedModifier;
		/**
		 * Unit-length heading once chosen; it stays zero only until start runs.
		 */
		private Vec3 swimDirection = Vec3.ZERO;
		private Vec3 lastMovementCheckPosition = Vec3.ZERO;
		private int directionTicks;
		/**
		 * Ticks left in the current escape; while positive, normal direction changes are
		 * suspended.
		 */
		private int forcedUpTicks;
		private int movementCheckTicks;

		private DirectionalSwimmingGoal(CrabsnakeEntity crabsnake, double speedModifier) {
			this.crabsnake = crabsnake;
			this.speedModifier = speedModifier;
			// Claiming MOVE and LOOK keeps other goals that need these flags from running at the
			// same time.
			this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			return this.crabsnake.isInWater() && (this.crabsnake.getTarget() == null || !this.crabsnake.getTarget().isAlive());
		}

		@Override
		public boolean canContinueToUse() {
			return this.crabsnake.isInWater() && (this.crabsnake.getTarget() == null || !this.crabsnake.getTarget().isAlive());
		}

		@Override
		public void start() {
			this.lastMovementCheckPosition = this.crabsnake.position();
			this.movementCheckTicks = STUCK_CHECK_INTERVAL;
			this.forcedUpTicks = 0;
			this.chooseNewDirection(false);
		}

		@Override
		public void stop() {
			this.forcedUpTicks = 0;
			// Aiming at the current position with modifier 0 makes the move control's next tick
			// fall under 0.35 blocks and switch to WAIT.
			this.crabsnake.getMoveControl().setWantedPosition(this.crabsnake.getX(), this.crabsnake.getY(), this.crabsnake.getZ(), 0.0D);
			this.crabsnake.setSpeed(0.0F);
			this.crabsnake.setDeltaMovement(this.crabsnake.getDeltaMovement().scale(0.65D));
		}

		@Override
		public boolean requiresUpdateEveryTick() {
			// Needed because every counter here is measured in ticks.
			return true;
		}

		@Override
		public void tick() {
			if (this.isSeaFloorClose()) {
				// Checked every tick; the early return in beginSeafloorEscape stops this from
				// rerolling an escape that has just started.
				this.beginSeafloorEscape(false);
			}

			// Periodically check whether the snake is stuck
			this.movementCheckTicks--;
			if (this.movementCheckTicks <= 0) {
				Vec3 currentPosition = this.crabsnake.position();
				double distanceMovedSquared = currentPosition.distanceToSqr(this.lastMovementCheckPosition);

				if (distanceMovedSquared < STUCK_DISTANCE_SQUARED) {
					// A reversed escape turns the snake about 180 degrees from its facing, away
					// from whatever stopped it.
					this.beginSeafloorEscape(true);
				}

				this.lastMovementCheckPosition = currentPosition;
				this.movementCheckTicks = STUCK_CHECK_INTERVAL;
			}

			if (this.forcedUpTicks > 0) {
				this.forcedUpTicks--;
				// Escape probes are shorter than normal ones, so an escape can go on through water
				// that would reject a normal heading.
				if (!this.isEscapeDirectionClear(this.swimDirection)) {
					this.beginSeafloorEscape(true);
				}
			} else {
				// directionTicks is not counted down during an escape, so after the 70 escape
				// ticks the escape heading is kept for about 70 more unless it becomes blocked.
				this.directionTicks--;
				if (this.directionTicks <= 0) {
					this.chooseNewDirection(false);
				}

				if (!this.isDirectionClear(this.swimDirection)) {
					this.chooseNewDirection(true);
				}
			}

			// The point is rebuilt 28 blocks ahead from the current position every tick, so it is
			// never reached and the snake keeps swimming.
			Vec3 targetPosition = this.crabsnake.position().add(this.swimDirection.scale(DIRECTION_TARGET_DISTANCE));
			this.crabsnake.getMoveControl().setWantedPosition(targetPosition.x, targetPosition.y, targetPosition.z, this.speedModifier);
		}

		private void beginSeafloorEscape(boolean reverseDirection) {
			// Non-reversing calls are ignored while more than 35 escape ticks remain; reversing
			// calls always pick again.
			if (this.forcedUpTicks > SEAFLOOR_ESCAPE_TICKS - 35 && !reverseDirection)
				return;

			double baseYaw = this.crabsnake.getYRot();
			if (reverseDirection)
				baseYaw += 180.0D;

			for (int attempt = 0; attempt < 24; attempt++) {
				double yawDegrees = baseYaw + this.randomBetween(-75.0D, 75.0D);
				double yawRadians = Math.toRadians(yawDegrees);
				// Before normalizing, the horizontal length is 1 and the vertical 0.9, so the
				// upward part becomes 0.9 / sqrt(1.81), about 0.67, roughly 42 degrees up.
				Vec3 escapeDirection = new Vec3(-Math.sin(yawRadians), SEAFLOOR_ESCAPE_VERTICAL, Math.cos(yawRadians)).normalize();

				if (this.isEscapeDirectionClear(escapeDirection)) {
					this.swimDirection = escapeDirection;
					this.forcedUpTicks = SEAFLOOR_ESCAPE_TICKS;
					this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
					return;
				}
			}

			// No clear direction found: swim straight up
			this.swimDirection = new Vec3(0.0D, 1.0D, 0.0D);
			this.forcedUpTicks = SEAFLOOR_ESCAPE_TICKS;
			this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
		}

		private boolean isSeaFloorClose() {
			BlockPos origin = this.crabsnake.blockPosition();
			// Nine columns: the mob's own, four at one block and four at two blocks along the
			// axes.
			int[][] horizontalOffsets = {{0, 0}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}, {2, 0}, {-2, 0}, {0, 2}, {0, -2}};

			for (int[] offset : horizontalOffsets) {
				for (int depth = 1; depth <= SEAFLOOR_CHECK_DEPTH; depth++) {
					BlockPos checkPosition = origin.offset(offset[0], -depth, offset[1]);
					boolean containsWater = this.crabsnake.level().getFluidState(checkPosition).is(FluidTags.WATER);
					boolean isAir = this.crabsnake.level().getBlockState(checkPosition).isAir();
					// Any block within six blocks down that holds neither water nor air counts as
					// floor; a block holding water counts as water even if it is solid.
					if (!containsWater && !isAir)
						return true;
				}
			}

			return false;
		}

		private void chooseNewDirection(boolean avoidingObstacle) {
			// Avoiding an obstacle allows 30 tries over any heading, while a routine change allows
			// 16 tries within ±75 degrees.
			int attempts = avoidingObstacle ? 30 : 16;
			double yawVariation = avoidingObstacle ? 180.0D : 75.0D;

			for (int attempt = 0; attempt < attempts; attempt++) {
				double yawDegrees = this.crabsnake.getYRot() + this.randomBetween(-yawVariation, yawVariation);
				double verticalDirection = this.chooseVerticalDirection();
				double yawRadians = Math.toRadians(yawDegrees);
				Vec3 candidateDirection = new Vec3(-Math.sin(yawRadians), verticalDirection, Math.cos(yawRadians)).normalize();

				if (this.isDirectionClear(candidateDirection)) {
					this.swimDirection = candidateDirection;
					this.directionTicks = MIN_TURN_INTERVAL_TICKS + this.crabsnake.getRandom().nextInt(EXTRA_TURN_INTERVAL_TICKS + 1);
					return;
				}
			}

			// If no candidate passes, it falls back to a reversed escape, which sets
			// forcedUpTicks.
			this.beginSeafloorEscape(true);
		}

		private double chooseVerticalDirection() {
			BlockPos currentPosition = this.crabsnake.blockPosition();
			BlockPos positionAbove = currentPosition.above(VERTICAL_SAFETY_CHECK);
			BlockPos positionBelow = currentPosition.below(VERTICAL_SAFETY_CHECK);

			boolean waterAbove = this.crabsnake.level().getFluidState(positionAbove).is(FluidTags.WATER);
			boolean waterBelow = this.crabsnake.level().getFluidState(positionBelow).is(FluidTags.WATER);

			// Dry five blocks up but wet five down means near the surface, so it heads down by
			// 0.18 to 0.42.
			if (!waterAbove && waterBelow)
				return -this.randomBetween(MIN_VERTICAL_DIRECTION, MAX_VERTICAL_DIRECTION);
			// Wet above but not five blocks down means near the bottom, so it rises more steeply,
			// by 0.48 to 0.78.
			if (!waterBelow && waterAbove)
				return this.randomBetween(0.48D, 0.78D);
			if (this.isSeaFloorClose())
				return this.randomBetween(0.58D, SEAFLOOR_ESCAPE_VERTICAL);

			// In open water the tilt of 0.18 to 0.42 goes up or down at random.
			double verticalStrength = this.randomBetween(MIN_VERTICAL_DIRECTION, MAX_VERTICAL_DIRECTION);
			return this.crabsnake.getRandom().nextBoolean() ? verticalStrength : -verticalStrength;
		}

		private boolean isDirectionClear(Vec3 direction) {
			if (direction.lengthSqr() < 0.0001D)
				return false;

			Vec3 normalizedDirection = direction.normalize();
			// Probes at 2, 5 and 8 blocks must all be in water, and the bounding box moved 5
			// blocks along the heading must not collide.
			double[] checkDistances = {2.0D, OBSTACLE_CHECK_DISTANCE, WATER_CHECK_DISTANCE};

			for (double checkDistance : checkDistances) {
				Vec3 checkPosition = this.crabsnake.position().add(normalizedDirection.scale(checkDistance));
				BlockPos checkBlock = BlockPos.containing(checkPosition);
				if (!this.crabsnake.level().getFluidState(checkBlock).is(FluidTags.WATER))
					return false;
			}

			Vec3 collisionOffset = normalizedDirection.scale(OBSTACLE_CHECK_DISTANCE);
			return this.crabsnake.level().noCollision(this.crabsnake, this.crabsnake.getBoundingBox().move(collisionOffset));
		}

		private boolean isEscapeDirectionClear(Vec3 direction) {
			if (direction.lengthSqr() < 0.0001D)
				return false;

			Vec3 normalizedDirection = direction.normalize();
			// The escape probes reach only 5 blocks, with the collision box tested 3 blocks out.
			double[] checkDistances = {1.5D, 3.0D, OBSTACLE_CHECK_DISTANCE};

			for (double checkDistance : checkDistances) {
				Vec3 checkPosition = this.crabsnake.position().add(normalizedDirection.scale(checkDistance));
				BlockPos checkBlock = BlockPos.containing(checkPosition);
				if (!this.crabsnake.level().getFluidState(checkBlock).is(FluidTags.WATER))
					return false;
			}

			Vec3 collisionOffset = normalizedDirection.scale(3.0D);
			return this.crabsnake.level().noCollision(this.crabsnake, this.crabsnake.getBoundingBox().move(collisionOffset));
		}

		private double randomBetween(double minimum, double maximum) {
			// Uniform in [minimum, maximum), since nextDouble returns values from 0 up to but not
			// including 1.
			return minimum + this.crabsnake.getRandom().nextDouble() * (maximum - minimum);
		}
	}

	@Override
	public SoundEvent getAmbientSound() {
		// Looked up by id on each call; the hurt and death sounds reuse it.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:crabsnake_idle"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return this.getAmbientSound();
	}

	@Override
	public SoundEvent getDeathSound() {
		return this.getAmbientSound();
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Fall, cactus and drowning damage are ignored before normal damage handling.
		if (source.is(DamageTypes.FALL))
			return false;
		if (source.is(DamageTypes.CACTUS))
			return false;
		if (source.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, source, amount);
	}

	@Override
	public void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		output.putString("Texture", this.getTexture());
	}

	@Override
	public void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		// An entity saved without the key comes back with the default texture.
		this.setTexture(input.getStringOr("Texture", "crabsnake"));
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
		// Currents do not push the head, so only the move control and the goal move it.
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// This speed also scales the move control's speed, and the swim speed attribute below is
		// set to the same value.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.28D);
		builder = builder.add(Attributes.MAX_HEALTH, 60.0D);
		builder = builder.add(Attributes.ARMOR, 11.0D);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4.0D);
		builder = builder.add(Attributes.FOLLOW_RANGE, 24.0D);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6D);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11.0D);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1.0D);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.28D);
		return builder;
	}
}
