/*
 * A water-bound boss mob swims in long straight runs and drags a chain of twelve tail entities
 * that it spawns and owns. Goals pick where to go: melee attack, targeting, and
 * DirectionalSwimmingGoal for wandering. They hand a wanted position to the custom MoveControl,
 * which turns the body slowly and pushes velocity along the look direction. Each tick the head
 * spawns its tail if it has none, pulls every segment after the part in front of it, copies its
 * hurt flash to them and drops dead segments. The server writes the synced TEXTURE and ANIM
 * values, and clients read ANIM to drive the two animation states.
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

public class GhostLeviathanEntity extends PathfinderMob {
	/**
	 * Synced texture name, defaulting to "ghostlevi". It is stored in saves under "Texture" and
	 * handed to each segment when the segment is created.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(GhostLeviathanEntity.class, EntityDataSerializers.STRING);
	/**
	 * Synced animation mode: 1 while a live target exists, otherwise 0. The server writes it and
	 * clients read it to pick an animation.
	 */
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(GhostLeviathanEntity.class, EntityDataSerializers.INT);
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState attackAnimationState = new AnimationState();

	/**
	 * Ordered from the head backwards, so index 0 is nearest the head. Only spawnTailSegments adds
	 * to it, and only on the server, so on clients it stays empty.
	 */
	private final List<GhostLeviathanTailEntity> tailSegments = new ArrayList<>();
	private static final int SEGMENT_COUNT = 12;
	private static final double SEGMENT_DISTANCE = 2.7;

	/**
	 * A normal swim direction lasts 200 + nextInt(301) ticks, which is 200 to 500 ticks.
	 */
	private static final int MIN_TURN_INTERVAL_TICKS = 200;
	private static final int EXTRA_TURN_INTERVAL_TICKS = 300;
	/**
	 * The wanted point is re-placed 56 blocks ahead every tick, so the move control never gets
	 * within its 0.5-block arrival distance while wandering.
	 */
	private static final double DIRECTION_TARGET_DISTANCE = 56.0;
	private static final double OBSTACLE_CHECK_DISTANCE = 10.0;
	private static final double WATER_CHECK_DISTANCE = 14.0;
	/**
	 * Vertical part of a wandering direction before normalising, with a horizontal part of length
	 * 1. For 0.48 the result climbs or dives at about 26 degrees.
	 */
	private static final double MIN_VERTICAL_DIRECTION = 0.22;
	private static final double MAX_VERTICAL_DIRECTION = 0.48;
	private static final int VERTICAL_SAFETY_CHECK = 8;
	private static final int SEAFLOOR_CHECK_DEPTH = 10;
	private static final int SEAFLOOR_ESCAPE_TICKS = 60;
	/**
	 * With a horizontal part of 1, normalising gives y ≈ 0.95 / 1.379 ≈ 0.69, an ascent of about
	 * 43.5 degrees.
	 */
	private static final double SEAFLOOR_ESCAPE_VERTICAL = 0.95;
	private static final int STUCK_CHECK_INTERVAL = 20;
	/**
	 * The mob counts as stuck when it moved less than 0.6 blocks (√0.36) over one 20-tick check
	 * window.
	 */
	private static final double STUCK_DISTANCE_SQUARED = 0.36;

	public GhostLeviathanEntity(EntityType<GhostLeviathanEntity> type, Level world) {
		super(type, world);
		xpReward = 50;
		setNoAi(false);
		// A zero malus lets water-bound navigation treat water cells as costing nothing extra.
		this.setPathfindingMalus(PathType.WATER, 0F);
		// Turns slowly towards the wanted position and swims along the look direction; stalls outside water
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// Out of water the mob gets no thrust and loses a quarter of its velocity per
				// tick, so it drifts to a halt.
				if (!GhostLeviathanEntity.this.isInWater()) {
					GhostLeviathanEntity.this.setSpeed(0.0F);
					GhostLeviathanEntity.this.setDeltaMovement(GhostLeviathanEntity.this.getDeltaMovement().scale(0.75));
					return;
				}
				if (this.operation == MoveControl.Operation.MOVE_TO) {
					double dx = this.wantedX - GhostLeviathanEntity.this.getX();
					double dy = this.wantedY - GhostLeviathanEntity.this.getY();
					double dz = this.wantedZ - GhostLeviathanEntity.this.getZ();
					double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
					double fullDistance = Math.sqrt(dx * dx + dy * dy + dz * dz);
					// Within half a block of the goal it switches to WAIT, and the else branch
					// below then brakes it.
					if (fullDistance < 0.5) {
						this.operation = MoveControl.Operation.WAIT;
						GhostLeviathanEntity.this.setSpeed(0.0F);
						return;
					}
					// 57.2957… converts radians to degrees. Subtracting 90 turns atan2's angle
					// into this game's yaw, where 0 faces +z: a target straight along +z gives
					// atan2(1,0) = 90°, so the yaw is 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * 57.29577951308232) - 90.0F;
					// Pitch is negated because in this game a negative pitch looks up. It is
					// clamped so the mob never aims steeper than 45 degrees.
					float targetPitch = -(float) (Mth.atan2(dy, horizontalDistance) * 57.29577951308232);
					targetPitch = Mth.clamp(targetPitch, -45.0F, 45.0F);
					float yawDelta = Mth.wrapDegrees(targetYaw - GhostLeviathanEntity.this.getYRot());
					// Yaw changes by at most 0.5 degrees per tick, so a 65-degree turn takes 130
					// ticks and a full reversal 360 ticks.
					yawDelta = Mth.clamp(yawDelta, -0.5F, 0.5F);
					GhostLeviathanEntity.this.setYRot(GhostLeviathanEntity.this.getYRot() + yawDelta);
					GhostLeviathanEntity.this.setXRot(Mth.lerp(0.09F, GhostLeviathanEntity.this.getXRot(), targetPitch));
					GhostLeviathanEntity.this.yBodyRot = GhostLeviathanEntity.this.getYRot();
					GhostLeviathanEntity.this.yHeadRot = GhostLeviathanEntity.this.getYRot();
					// With a modifier of 1.0 and the base attribute of 0.23, the speed here is
					// 0.23.
					float speed = (float) (this.speedModifier * GhostLeviathanEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
					GhostLeviathanEntity.this.setSpeed(speed);
					Vec3 lookDirection = GhostLeviathanEntity.this.getLookAngle();
					// Horizontal thrust is scaled by 0.55 and vertical by 1.15. At speed 0.23 that
					// gives at most about 0.127 blocks per tick sideways and 0.265 up or down.
					Vec3 wantedMotion = new Vec3(lookDirection.x * speed * 0.55, lookDirection.y * speed * 1.15, lookDirection.z * speed * 0.55);
					Vec3 currentMotion = GhostLeviathanEntity.this.getDeltaMovement();
					// Velocity moves only 22% of the way toward the wanted motion each tick, which
					// gives the body its inertia.
					GhostLeviathanEntity.this.setDeltaMovement(currentMotion.lerp(wantedMotion, 0.22));
				} else {
					Vec3 motion = GhostLeviathanEntity.this.getDeltaMovement();
					// Without a move order, velocity decays by 22% per tick. Below a squared speed
					// of 0.0005 (about 0.022 blocks per tick) it snaps to zero and the pitch eases
					// back toward level.
					motion = motion.scale(0.78);
					if (motion.lengthSqr() < 0.0005) {
						motion = Vec3.ZERO;
					}
					GhostLeviathanEntity.this.setDeltaMovement(motion);
					GhostLeviathanEntity.this.setXRot(Mth.lerp(0.03F, GhostLeviathanEntity.this.getXRot(), 0.0F));
				}
			}
		};
	}

	@Override
	public void tick() {
		super.tick();

		if (!this.level().isClientSide()) {
			// This runs every server tick but returns at once while segments exist. Once all
			// segments have died and been pruned, a new chain of twelve is spawned on the next
			// tick.
			spawnTailSegments();

			if (this.getTarget() != null && this.getTarget().isAlive()) {
				this.entityData.set(ANIM, 1);
				this.attackAnimationState.startIfStopped(this.tickCount);
				this.idleAnimationState.stop();
			} else {
				this.entityData.set(ANIM, 0);
				this.idleAnimationState.startIfStopped(this.tickCount);
				this.attackAnimationState.stop();
			}
		}

		if (this.level().isClientSide()) {
			// animateWhen starts a state when its condition is true and stops it otherwise, so
			// exactly one state plays, chosen by the synced ANIM.
			this.idleAnimationState.animateWhen(this.entityData.get(ANIM) == 0, this.tickCount);
			this.attackAnimationState.animateWhen(this.entityData.get(ANIM) == 1, this.tickCount);
		}

		// This runs on both sides, but the list is empty on clients, so segments are only moved on
		// the server.
		updateSegments();

		// Tail segments flash together with the head when it is hurt
		if (this.hurtTime > 0) {
			for (GhostLeviathanTailEntity segment : tailSegments) {
				if (segment != null && segment.isAlive()) {
					segment.hurtTime = this.hurtTime;
					segment.hurtDuration = this.hurtDuration;
				}
			}
		}

		// Pruning happens after the update and flash steps, so a segment that died this tick is
		// skipped by the loops' null and alive checks until it is removed here.
		tailSegments.removeIf(segment -> segment == null || !segment.isAlive());
	}

	private void spawnTailSegments() {
		if (!tailSegments.isEmpty())
			return;

		// The tail type is looked up by its string id. If that id is not registered, nothing is
		// spawned, and the lookup is tried again on every tick.
		EntityType<GhostLeviathanTailEntity> type = (EntityType<GhostLeviathanTailEntity>) EntityType.byString("se:ghost_leviathan_tail").orElse(null);
		if (type == null)
			return;

		// Lay the segments out in a straight line behind the head
		for (int i = 0; i < SEGMENT_COUNT; i++) {
			GhostLeviathanTailEntity segment = new GhostLeviathanTailEntity(type, this.level());
			segment.setTexture(this.getTexture());
			segment.setHead(this);
			segment.setSegmentIndex(i);
			float yawRadians = (float) Math.toRadians(this.getYRot());
			// This uses the same sign convention as the movement code: -sin(yaw) and cos(yaw) give
			// the forward vector. Negative multiples of it therefore place segment i (i+1)·2.7
			// blocks behind, so segment 0 starts 2.7 blocks from the head and segment 11 starts
			// 32.4 blocks away.
			double xOffset = Math.sin(yawRadians) * ((i + 1) * SEGMENT_DISTANCE);
			double zOffset = -Math.cos(yawRadians) * ((i + 1) * SEGMENT_DISTANCE);
			// All segments start at the head's height and are added to the world before any follow
			// update moves them.
			segment.setPos(this.getX() + xOffset, this.getY(), this.getZ() + zOffset);
			this.level().addFreshEntity(segment);
			tailSegments.add(segment);
		}
	}

	// Each segment trails the previous part at a fixed distance and turns to face it
	private void updateSegments() {
		// The chain starts at the head. Dead or null segments are skipped without updating
		// previousPart, so the next live segment follows the last live part instead.
		Entity previousPart = this;
		for (GhostLeviathanTailEntity segment : tailSegments) {
			if (segment == null || !segment.isAlive())
				continue;
			Vec3 previousPosition = previousPart.position();
			Vec3 currentPosition = segment.position();
			Vec3 direction = currentPosition.subtract(previousPosition);
			// When a segment sits on top of the part in front of it, the direction would normalise
			// to NaN. The part's backward vector, from its yaw, is used as a fallback instead.
			if (direction.lengthSqr() < 0.0001) {
				float yawRadians = (float) Math.toRadians(previousPart.getYRot());
				direction = new Vec3(Mth.sin(yawRadians), 0.0, -Mth.cos(yawRadians));
			}
			direction = direction.normalize();
			// The target keeps the segment's current bearing from the part in front but fixes the
			// spacing at exactly 2.7 blocks.
			Vec3 targetPosition = previousPosition.add(direction.scale(SEGMENT_DISTANCE));
			// Each axis moves 34% of the way to the target per tick. The chain therefore lags and
			// stretches when the head moves fast, instead of snapping into place.
			segment.setPos(Mth.lerp(0.34, segment.getX(), targetPosition.x), Mth.lerp(0.34, segment.getY(), targetPosition.y), Mth.lerp(0.34, segment.getZ(), targetPosition.z));
			Vec3 delta = previousPosition.subtract(segment.position());
			// Here -90 is used, as in the movement code, because delta points from the segment
			// toward the part in front of it.
			float targetYaw = (float) (Mth.atan2(delta.z, delta.x) * 57.29577951308232) - 90.0F;
			float horizontalDistance = (float) Math.sqrt(delta.x * delta.x + delta.z * delta.z);
			float targetPitch = -(float) (Mth.atan2(delta.y, horizontalDistance) * 57.29577951308232);
			// rotLerp takes the short way around the ±180 wrap. Yaw closes 18% of its gap per tick
			// and pitch 8%.
			segment.setYRot(Mth.rotLerp(0.18F, segment.getYRot(), targetYaw));
			segment.setXRot(Mth.lerp(0.08F, segment.getXRot(), targetPitch));
			segment.yBodyRot = segment.getYRot();
			segment.yHeadRot = segment.getYRot();
			previousPart = segment;
		}
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "ghostlevi");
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
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Melee at priority 1 runs before swimming at priority 3 when both want MOVE. Its speed
		// modifier of 1.1 feeds the move control's speed formula, and true keeps it chasing
		// targets it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.1, true));
		// Being hurt picks the attacker first. Otherwise the nearest player, then villager, then
		// pillager is chosen, within the 64-block follow range.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new DirectionalSwimmingGoal(this, 1.0));
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Villager.class, false));
		this.targetSelector.addGoal(6, new NearestAttackableTargetGoal<>(this, Pillager.class, false));
	}

	// Wanders through open water in long straight runs, steering up and away from the seafloor or when stuck
	private static class DirectionalSwimmingGoal extends Goal {
		private final GhostLeviathanEntity leviathan;
		private final double speedModifier;
		/**
		 * This starts as the zero vector, which both clear checks reject, so start() must pick a
		 * direction before the first tick uses it.
		 */
		private Vec3 swimDirection = Vec3.ZERO;
		private Vec3 lastMovementCheckPosition = Vec3.ZERO;
		private int directionTicks;
		/**
		 * While above zero, the goal is in an upward escape and the normal re-aiming in tick() is
		 * paused.
		 */
		private int forcedUpTicks;
		private int movementCheckTicks;

		private DirectionalSwimmingGoal(GhostLeviathanEntity leviathan, double speedModifier) {
			this.leviathan = leviathan;
			this.speedModifier = speedModifier;
			// Claiming MOVE and LOOK keeps other goals that use those flags from running at the
			// same time.
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			// The goal runs only in water and only without a live target. Leaving water or gaining
			// a target stops it, and the melee goal takes over.
			return this.leviathan.isInWater() && (this.leviathan.getTarget() == null || !this.leviathan.getTarget().isAlive());
		}

		@Override
		public boolean canContinueToUse() {
			return this.leviathan.isInWater() && (this.leviathan.getTarget() == null || !this.leviathan.getTarget().isAlive());
		}

		@Override
		public void start() {
			// Resetting the baseline makes the first stuck check compare against where the goal
			// began, 20 ticks later.
			this.lastMovementCheckPosition = this.leviathan.position();
			this.movementCheckTicks = STUCK_CHECK_INTERVAL;
			this.forcedUpTicks = 0;
			this.chooseNewDirection(false);
		}

		@Override
		public void stop() {
			this.forcedUpTicks = 0;
			// setWantedPosition switches the move control to MOVE_TO. Since the target is the
			// current position, its next tick sees a distance under 0.5 and switches to WAIT,
			// which brakes the mob.
			this.leviathan.getMoveControl().setWantedPosition(this.leviathan.getX(), this.leviathan.getY(), this.leviathan.getZ(), 0.0);
			this.leviathan.setSpeed(0.0F);
			this.leviathan.setDeltaMovement(this.leviathan.getDeltaMovement().scale(0.75));
		}

		@Override
		public boolean requiresUpdateEveryTick() {
			// The counters in tick() assume one call per game tick.
			return true;
		}

		@Override
		public void tick() {
			if (this.isSeaFloorClose()) {
				// A non-reversing escape is ignored while more than 30 escape ticks remain. For
				// the first 30 of the 60 ticks the floor check cannot restart the escape; after
				// that, a floor still close below gives a fresh escape and a reset timer.
				this.beginSeafloorEscape(false);
			}

			// Every 20 ticks the mob compares its position with the last sample. If it moved too
			// little, it starts an escape aimed roughly backwards.
			if (--this.movementCheckTicks <= 0) {
				Vec3 currentPosition = this.leviathan.position();
				double distanceMovedSquared = currentPosition.distanceToSqr(this.lastMovementCheckPosition);
				if (distanceMovedSquared < STUCK_DISTANCE_SQUARED) {
					this.beginSeafloorEscape(true);
				}
				this.lastMovementCheckPosition = currentPosition;
				this.movementCheckTicks = STUCK_CHECK_INTERVAL;
			}

			if (this.forcedUpTicks > 0) {
				this.forcedUpTicks--;
				// During an escape only the shorter escape probe is used. If it is blocked, a new
				// escape is chosen roughly opposite the current yaw.
				if (!this.isEscapeDirectionClear(this.swimDirection)) {
					this.beginSeafloorEscape(true);
				}
			} else {
				// A timer running out picks a new heading within ±65 degrees. A blocked path ahead
				// searches the full circle instead.
				if (--this.directionTicks <= 0) {
					this.chooseNewDirection(false);
				}
				if (!this.isDirectionClear(this.swimDirection)) {
					this.chooseNewDirection(true);
				}
			}

			// The goal point is rebuilt from the current position each tick, so the direction, not
			// a fixed point, is what the mob follows.
			Vec3 targetPosition = this.leviathan.position().add(this.swimDirection.scale(DIRECTION_TARGET_DISTANCE));
			this.leviathan.getMoveControl().setWantedPosition(targetPosition.x, targetPosition.y, targetPosition.z, this.speedModifier);
		}

		private void beginSeafloorEscape(boolean reverseDirection) {
			// Reversing escapes always proceed, since they are triggered by blockage or being
			// stuck.
			if (this.forcedUpTicks > 30 && !reverseDirection) {
				return;
			}

			double baseYaw = this.leviathan.getYRot();
			if (reverseDirection) {
				baseYaw += 180.0;
			}

			// Up to 24 random headings within ±70 degrees of the base yaw are tried. The first one
			// whose escape probe passes wins.
			for (int attempt = 0; attempt < 24; attempt++) {
				double yawDegrees = baseYaw + this.randomBetween(-70.0, 70.0);
				double yawRadians = Math.toRadians(yawDegrees);
				// (-sin, cos) is the forward vector for this game's yaw, matching the move
				// control.
				Vec3 escapeDirection = new Vec3(-Math.sin(yawRadians), SEAFLOOR_ESCAPE_VERTICAL, Math.cos(yawRadians)).normalize();

				if (this.isEscapeDirectionClear(escapeDirection)) {
					this.swimDirection = escapeDirection;
					this.forcedUpTicks = SEAFLOOR_ESCAPE_TICKS;
					this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
					return;
				}
			}

			// No clear diagonal found: go straight up
			this.swimDirection = new Vec3(0.0, 1.0, 0.0);
			this.forcedUpTicks = SEAFLOOR_ESCAPE_TICKS;
			this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
		}

		// True if any column below and around the entity hits a solid block within the check depth
		private boolean isSeaFloorClose() {
			BlockPos origin = this.leviathan.blockPosition();
			// Nine columns are checked, the centre, four at 2 blocks and four diagonals at 3, each
			// to 10 blocks down, for up to 90 block lookups.
			int[][] horizontalOffsets = {{0, 0}, {2, 0}, {-2, 0}, {0, 2}, {0, -2}, {3, 3}, {-3, 3}, {3, -3}, {-3, -3}};
			for (int[] offset : horizontalOffsets) {
				for (int depth = 1; depth <= SEAFLOOR_CHECK_DEPTH; depth++) {
					BlockPos checkPosition = origin.offset(offset[0], -depth, offset[1]);
					boolean containsWater = this.leviathan.level().getFluidState(checkPosition).is(FluidTags.WATER);
					boolean isAir = this.leviathan.level().getBlockState(checkPosition).isAir();
					// Any block that is neither water nor air counts as floor, so waterlogged
					// blocks still count as water.
					if (!containsWater && !isAir) {
						return true;
					}
				}
			}
			return false;
		}

		private void chooseNewDirection(boolean avoidingObstacle) {
			// Obstacle avoidance gets 30 tries over the full circle, and a routine change gets 16
			// tries within ±65 degrees. If every try fails, the mob falls back to a reversing
			// escape.
			int attempts = avoidingObstacle ? 30 : 16;
			double yawVariation = avoidingObstacle ? 180.0 : 65.0;
			for (int attempt = 0; attempt < attempts; attempt++) {
				double yawDegrees = this.leviathan.getYRot() + this.randomBetween(-yawVariation, yawVariation);
				double verticalDirection = this.chooseVerticalDirection();
				double yawRadians = Math.toRadians(yawDegrees);
				Vec3 candidateDirection = new Vec3(-Math.sin(yawRadians), verticalDirection, Math.cos(yawRadians)).normalize();
				if (this.isDirectionClear(candidateDirection)) {
					this.swimDirection = candidateDirection;
					// Only a successful pick resets the timer, to between 200 and 500 ticks.
					this.directionTicks = MIN_TURN_INTERVAL_TICKS + this.leviathan.getRandom().nextInt(EXTRA_TURN_INTERVAL_TICKS + 1);
					return;
				}
			}
			this.beginSeafloorEscape(true);
		}

		/**
		 * Only the two single blocks 8 above and 8 below are sampled. Water below only dives by
		 * 0.22–0.48, water above only climbs by 0.55–0.85, and otherwise a floor close below
		 * climbs by 0.65–0.95. Failing all that, a random sign is applied to 0.22–0.48. The first
		 * case is checked before the floor, so near the surface diving wins.
		 */
		private double chooseVerticalDirection() {
			BlockPos currentPosition = this.leviathan.blockPosition();
			BlockPos positionAbove = currentPosition.above(VERTICAL_SAFETY_CHECK);
			BlockPos positionBelow = currentPosition.below(VERTICAL_SAFETY_CHECK);
			boolean waterAbove = this.leviathan.level().getFluidState(positionAbove).is(FluidTags.WATER);
			boolean waterBelow = this.leviathan.level().getFluidState(positionBelow).is(FluidTags.WATER);

			if (!waterAbove && waterBelow) {
				return -this.randomBetween(MIN_VERTICAL_DIRECTION, MAX_VERTICAL_DIRECTION);
			}
			if (!waterBelow && waterAbove) {
				return this.randomBetween(0.55, 0.85);
			}
			if (this.isSeaFloorClose()) {
				return this.randomBetween(0.65, 0.95);
			}
			double verticalStrength = this.randomBetween(MIN_VERTICAL_DIRECTION, MAX_VERTICAL_DIRECTION);
			return this.leviathan.getRandom().nextBoolean() ? verticalStrength : -verticalStrength;
		}

		private boolean isDirectionClear(Vec3 direction) {
			if (direction.lengthSqr() < 0.0001) {
				return false;
			}
			Vec3 normalizedDirection = direction.normalize();
			// Points 4, 10 and 14 blocks ahead must hold water, and then the hitbox moved 10
			// blocks along the direction must collide with nothing. Space between the sampled
			// points is not checked.
			double[] checkDistances = {4.0, OBSTACLE_CHECK_DISTANCE, WATER_CHECK_DISTANCE};
			for (double checkDistance : checkDistances) {
				Vec3 checkPosition = this.leviathan.position().add(normalizedDirection.scale(checkDistance));
				BlockPos checkBlock = BlockPos.containing(checkPosition);
				if (!this.leviathan.level().getFluidState(checkBlock).is(FluidTags.WATER)) {
					return false;
				}
			}
			Vec3 collisionOffset = normalizedDirection.scale(OBSTACLE_CHECK_DISTANCE);
			return this.leviathan.level().noCollision(this.leviathan, this.leviathan.getBoundingBox().move(collisionOffset));
		}

		private boolean isEscapeDirectionClear(Vec3 direction) {
			if (direction.lengthSqr() < 0.0001) {
				return false;
			}
			Vec3 normalizedDirection = direction.normalize();
			// The escape probe reaches less far, to points at 3, 6 and 9 blocks and a box moved 5
			// blocks, so escapes succeed in tighter spaces.
			double[] checkDistances = {3.0, 6.0, 9.0};
			for (double checkDistance : checkDistances) {
				Vec3 checkPosition = this.leviathan.position().add(normalizedDirection.scale(checkDistance));
				BlockPos checkBlock = BlockPos.containing(checkPosition);
				if (!this.leviathan.level().getFluidState(checkBlock).is(FluidTags.WATER)) {
					return false;
				}
			}
			Vec3 collisionOffset = normalizedDirection.scale(5.0);
			return this.leviathan.level().noCollision(this.leviathan, this.leviathan.getBoundingBox().move(collisionOffset));
		}

		private double randomBetween(double minimum, double maximum) {
			// Returns a uniform value from minimum up to, but not including, maximum.
			return minimum + this.leviathan.getRandom().nextDouble() * (maximum - minimum);
		}
	}

	public SoundEvent getAmbientSound() {
		// The sound is looked up by id in the registry. The same sound is reused for hurt and
		// death.
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:ghost_levi_idle"));
	}

	public SoundEvent getHurtSound(DamageSource damagesource) {
		return getAmbientSound();
	}

	public SoundEvent getDeathSound() {
		return getAmbientSound();
	}

	@Override
	protected float getSoundVolume() {
		return 4.0F;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Returning false for fall, cactus and drowning damage means those sources never hurt it.
		// All other damage goes through the normal handling.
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
		// A save without the key falls back to "ghostlevi", the same default set in
		// defineSynchedData.
		this.setTexture(input.getStringOr("Texture", "ghostlevi"));
	}

	public boolean checkSpawnObstruction(LevelReader world) {
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// Together with ignoring fluid pushing, this means currents do not move it and it never
		// drowns, so only its move control sets its motion.
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * Movement speed 0.23 is the base the move control multiplies. Follow range 64 limits how far
	 * targets are searched for, and 300 health with 10 attack damage sets its toughness and its
	 * bite.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.23);
		builder = builder.add(Attributes.MAX_HEALTH, 300);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 10);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		builder = builder.add(Attributes.STEP_HEIGHT, 1);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 1.23);
		return builder;
	}
}
