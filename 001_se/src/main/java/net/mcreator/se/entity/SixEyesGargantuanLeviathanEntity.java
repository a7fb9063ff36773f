/*
 * Runs a huge water-bound hostile mob whose body is a chain of segment entities it spawns and
 * drags behind itself, and which from time to time turns into two mirrored split halves before
 * fusing back. On the server, every tick first advances the split state machine. It then either
 * keeps the segment chain spawned and positioned, or removes it while the head is split. The AI
 * goals never path to waypoints: they hand a wanted direction to DirectionalMoveControl, which
 * steers yaw, pitch and velocity directly. Attack and roar animations reach clients as synced
 * counters that only need to change, and removing the head discards every segment and half it
 * owns.
 */
package net.mcreator.se.entity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class SixEyesGargantuanLeviathanEntity extends PathfinderMob {

	/**
	 * Looped on the client every tick through animateWhen(true), so it never stops.
	 */
	public final AnimationState animationState0 = new AnimationState();

	/**
	 * Restarted on the client whenever the synced attack counter changes, and stopped again after
	 * ATTACK_ANIMATION_LENGTH_TICKS.
	 */
	public final AnimationState animationState1 = new AnimationState();

	public final AnimationState roarAnimationState = new AnimationState();

	/**
	 * Incremented by the server on each landed hit. Clients react only to a change from the last
	 * seen value, so two hits between client ticks show as one restart.
	 */
	private static final EntityDataAccessor<Integer> ATTACK_ANIMATION_SEQUENCE = SynchedEntityData.defineId(SixEyesGargantuanLeviathanEntity.class,
			EntityDataSerializers.INT);

	/**
	 * Incremented by the server each time an idle scream actually plays, which drives
	 * roarAnimationState on clients.
	 */
	private static final EntityDataAccessor<Integer> ROAR_ANIMATION_SEQUENCE = SynchedEntityData.defineId(SixEyesGargantuanLeviathanEntity.class,
			EntityDataSerializers.INT);

	private static final int ATTACK_ANIMATION_LENGTH_TICKS = 10;

	private static final int ROAR_ANIMATION_LENGTH_TICKS = 200;

	/**
	 * Client-side countdown that stops animationState1 when it reaches zero; roarAnimationTicks
	 * works the same way for the roar.
	 */
	private int attackAnimationTicks;

	private int roarAnimationTicks;

	/**
	 * Last counter value the client has reacted to. It is taken from the synced value on the
	 * client's first tick, so a freshly loaded mob plays nothing until the server increments.
	 */
	private int lastClientAttackAnimationSequence;

	private int lastClientRoarAnimationSequence;

	private boolean clientAnimationSequencesSeeded;

	/**
	 * Looked up in the effect registry at each scream; if nothing is registered under this key,
	 * the shake is skipped silently.
	 */
	private static final ResourceKey<MobEffect> SCREEN_SHAKE_EFFECT_KEY = ResourceKey.create(Registries.MOB_EFFECT,
			ResourceLocation.parse("se:screen_shake"));

	/**
	 * Players farther than this from the head get no shake; inside it the amplifier falls from
	 * MAX_SCREEN_SHAKE_AMPLIFIER at distance zero down to 0 at the edge.
	 */
	private static final double IDLE_SCREAM_SHAKE_RADIUS = 512.0D;

	private static final int IDLE_SCREAM_SHAKE_DURATION = 180;

	private static final int MAX_SCREEN_SHAKE_AMPLIFIER = 9;

	/**
	 * Together with EXTRA_IDLE_SCREAM_COOLDOWN_TICKS this gives a random gap of 1200 to 2400 ticks
	 * between idle screams.
	 */
	private static final int MIN_IDLE_SCREAM_COOLDOWN_TICKS = 1200;

	private static final int EXTRA_IDLE_SCREAM_COOLDOWN_TICKS = 1200;

	/**
	 * Counted down every tick on both sides; playAmbientSound does nothing while it is positive.
	 */
	private int idleScreamCooldown;

	/**
	 * Resolved on every ensureSegmentsExist call; if no entity type is registered under it, no
	 * segments are ever spawned.
	 */
	private static final String SEGMENT_ENTITY_ID = "se:six_eyes_gargantuan_leviathan_segments";

	/**
	 * Segments use indices 0 to 15, and getSegment finds them by that index rather than by list
	 * position.
	 */
	private static final int SEGMENT_COUNT = 16;

	private static final double FIRST_SEGMENT_DISTANCE = 26.0D;

	private static final double SEGMENT_DISTANCE = 26.0D;

	/**
	 * Share of the new head direction blended in per call; higher values make the chain follow
	 * turns sooner.
	 */
	private static final double HEAD_LINK_SMOOTHING = 0.35D;

	/**
	 * How strongly each link is pulled toward the direction of the link in front of it, per tick.
	 */
	private static final double BODY_LINK_SMOOTHING = 0.20D;

	/**
	 * Sideways sway added to each unit link direction; BODY_SWING_SPEED is radians per tick and
	 * BODY_SWING_PHASE is the lag per segment index.
	 */
	private static final double BODY_SWING_STRENGTH = 0.025D;

	private static final double BODY_SWING_SPEED = 0.055D;

	private static final double BODY_SWING_PHASE = 0.50D;

	/**
	 * Maximum yaw change in degrees per tick. Escape beats attack, which beats idle, when the move
	 * control picks one.
	 */
	private static final float IDLE_TURN_SPEED = 0.75F;

	private static final float ATTACK_TURN_SPEED = 4.0F;

	private static final float ESCAPE_TURN_SPEED = 7.0F;

	/**
	 * Fraction of the remaining pitch gap closed per tick, chosen with the same escape, attack,
	 * idle precedence.
	 */
	private static final float IDLE_PITCH_LERP = 0.075F;

	private static final float ATTACK_PITCH_LERP = 0.18F;

	private static final float ESCAPE_PITCH_LERP = 0.32F;

	private static final float MAX_SWIM_PITCH = 86.0F;

	private static final float MAX_SEGMENT_PITCH = 89.0F;

	/**
	 * Wandering directions are held for 100 to 300 ticks before a new one is rolled.
	 */
	private static final int MIN_TURN_INTERVAL_TICKS = 100;

	private static final int EXTRA_TURN_INTERVAL_TICKS = 200;

	/**
	 * The two farthest probe distances used by isDirectionClear, after 6 and 15 blocks.
	 */
	private static final double OBSTACLE_CHECK_DISTANCE = 35.0D;

	private static final double WATER_CHECK_DISTANCE = 55.0D;

	/**
	 * Magnitude range of the vertical part of an ordinary wandering direction; its sign is picked
	 * at random.
	 */
	private static final double MIN_VERTICAL_DIRECTION = 0.10D;

	private static final double MAX_VERTICAL_DIRECTION = 0.30D;

	private static final int SURFACE_CHECK_HEIGHT = 16;

	private static final int SEAFLOOR_CHECK_DEPTH = 24;

	private static final int SEAFLOOR_ESCAPE_TICKS = 180;

	/**
	 * Escape vector parts before normalizing: 1.15 up against 0.5 sideways climbs at about 66
	 * degrees.
	 */
	private static final double SEAFLOOR_ESCAPE_VERTICAL = 1.15D;

	private static final double SEAFLOOR_ESCAPE_HORIZONTAL = 0.50D;

	/**
	 * Every 40 ticks, moving less than 1.5 blocks (the square root of 2.25) counts as stuck and
	 * forces a reversed escape.
	 */
	private static final int STUCK_CHECK_INTERVAL = 40;

	private static final double STUCK_DISTANCE_SQUARED = 2.25D;

	/**
	 * Filled only on the server; dead entries are pruned each tick.
	 */
	private final List<SixEyesGargantuanLeviathanSegmentsEntity> segments = new ArrayList<>();

	/**
	 * Zero until the first call seeds it with the head's current backward direction.
	 */
	private Vec3 smoothedHeadBackward = Vec3.ZERO;

	/**
	 * Kept under its own type so the goals can call setDirection and clearDirection; the same
	 * object is installed as moveControl.
	 */
	private final DirectionalMoveControl directionalMoveControl;

	private static final String SPLIT_HEAD_ENTITY_ID = "se:six_eyes_gargantuan_leviathan_split";

	/**
	 * BASE is the normal body. PREPARING is a visible wind-up that still has segments. ACTIVE
	 * hides the head and drives two halves. FUSING pulls the halves back together before returning
	 * to BASE.
	 */
	private static final int SPLIT_STATE_BASE = 0;

	private static final int SPLIT_STATE_PREPARING = 1;

	private static final int SPLIT_STATE_ACTIVE = 2;

	private static final int SPLIT_STATE_FUSING = 3;

	private static final int SPLIT_PREPARE_TICKS = 160;

	private static final int SPLIT_FUSION_TICKS = 160;

	private static final int MAX_SPLIT_BODY_TICKS = 1200;

	/**
	 * Fusion is forced at 1040 active ticks so that active time plus the 160 fusion ticks never
	 * passes 1200.
	 */
	private static final int FORCED_FUSION_START_TICKS = MAX_SPLIT_BODY_TICKS - SPLIT_FUSION_TICKS;

	/**
	 * Set after every completed fusion and counted down in tickSplitSystem before another split
	 * may begin.
	 */
	private static final int SPLIT_REUSE_COOLDOWN_TICKS = 2400;

	/**
	 * An untargeted split starts after a random 600 to 1800 ticks spent in BASE with the cooldown
	 * expired.
	 */
	private static final int MIN_IDLE_SPLIT_DELAY_TICKS = 600;

	private static final int EXTRA_IDLE_SPLIT_DELAY_TICKS = 1200;

	/**
	 * Distance of each half from the head at full separation: 18 blocks to its side and 3.5 blocks
	 * down or up.
	 */
	private static final double SPLIT_HALF_SIDE_OFFSET = 18.0D;

	private static final double SPLIT_HALF_VERTICAL_OFFSET = 3.5D;

	/**
	 * Active ticks over which the halves slide from the head's position out to full separation.
	 */
	private static final int SPLIT_SEPARATION_TICKS = 40;

	private int splitState = SPLIT_STATE_BASE;

	private int splitTransitionTicks;

	private int splitActiveTicks;

	private int splitReuseCooldown;

	/**
	 * -1 means no delay has been rolled yet. Every split start and end resets it to -1, so a fresh
	 * delay is rolled next time.
	 */
	private int idleSplitDelay = -1;

	/**
	 * Target fixed when the split begins, or picked up later. ACTIVE fuses once this entity is
	 * dead or can no longer be found.
	 */
	private UUID splitTargetUuid;

	/**
	 * Set by doHurtTarget when a hit kills its target during ACTIVE; the next split tick begins
	 * fusion.
	 */
	private boolean splitKillRequested;

	/**
	 * The first half takes side -1 and sits below the head; the second takes side +1, sits above
	 * it and is upside down.
	 */
	private SixEyesGargantuanLeviathanSplitEntity firstSplitHalf;

	private SixEyesGargantuanLeviathanSplitEntity secondSplitHalf;

	/**
	 * Marks the mob persistent and removes the water pathing penalty. It replaces the default move
	 * control so goals steer by direction, then refreshDimensions applies the fivefold scale from
	 * getDefaultDimensions.
	 */
	public SixEyesGargantuanLeviathanEntity(EntityType<SixEyesGargantuanLeviathanEntity> type, Level world) {
		super(type, world);
		xpReward = 100;
		setNoAi(false);
		setPersistenceRequired();
		setPathfindingMalus(PathType.WATER, 0.0F);
		this.directionalMoveControl = new DirectionalMoveControl(this);
		this.moveControl = this.directionalMoveControl;
		refreshDimensions();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Both counters start at 0, matching the client's initial last-seen values.
		builder.define(ATTACK_ANIMATION_SEQUENCE, 0);
		builder.define(ROAR_ANIMATION_SEQUENCE, 0);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new DirectionalAttackGoal(this, 1.35D));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new DirectionalSwimmingGoal(this, 1.0D));
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	/**
	 * Replaces waypoint following with direct steering. A goal stores a unit direction and a speed
	 * modifier, and each tick the body turns toward it within a per-tick limit. Thrust is added
	 * along the actual facing, so wide turns trace arcs instead of sliding sideways.
	 */
	private static final class DirectionalMoveControl extends MoveControl {

		private final SixEyesGargantuanLeviathanEntity gargantuan;

		private Vec3 wantedDirection = Vec3.ZERO;

		private double speedModifier = 1.0D;

		private boolean hasDirection;

		private boolean escapeMode;

		private DirectionalMoveControl(SixEyesGargantuanLeviathanEntity gargantuan) {
			super(gargantuan);
			this.gargantuan = gargantuan;
		}

		private void setDirection(Vec3 direction, double speedModifier, boolean escapeMode) {
			// Vectors shorter than 0.01 are treated as a stop request instead of being normalized.
			if (direction.lengthSqr() < 0.0001D) {
				clearDirection();
				return;
			}

			this.wantedDirection = direction.normalize();
			this.speedModifier = speedModifier;
			this.escapeMode = escapeMode;
			this.hasDirection = true;
		}

		private void clearDirection() {
			this.wantedDirection = Vec3.ZERO;
			this.hasDirection = false;
			this.escapeMode = false;
		}

		@Override
		public void tick() {
			// Vanilla movement inputs are zeroed, so the mob moves only through the delta movement
			// set below.
			this.gargantuan.setSpeed(0.0F);
			this.gargantuan.setXxa(0.0F);
			this.gargantuan.setYya(0.0F);
			this.gargantuan.setZza(0.0F);

			// Out of water there is no steering or thrust, only a 6 percent decay of existing
			// motion per tick.
			if (!this.gargantuan.isInWater()) {
				this.gargantuan.setDeltaMovement(this.gargantuan.getDeltaMovement().scale(0.94D));
				return;
			}

			Vec3 currentMotion = this.gargantuan.getDeltaMovement();

			if (!this.hasDirection || this.wantedDirection.lengthSqr() < 0.0001D) {
				// With no direction the mob coasts with 3 percent drag plus a 0.001 upward nudge
				// each tick.
				this.gargantuan.setDeltaMovement(currentMotion.scale(0.97D).add(0.0D, 0.001D, 0.0D));
				return;
			}

			Vec3 direction = this.wantedDirection.normalize();
			double horizontalDistance = Math.sqrt(direction.x * direction.x + direction.z * direction.z);
			boolean attacking = this.gargantuan.getTarget() != null && this.gargantuan.getTarget().isAlive();

			// This yaw formula matches Vec3.directionFromRotation: direction (0, 0, 1) gives 90
			// minus 90, which is yaw 0.
			float targetYaw = (float) (Mth.atan2(direction.z, direction.x) * (180.0D / Math.PI)) - 90.0F;
			float yawDifference = Mth.wrapDegrees(targetYaw - this.gargantuan.getYRot());
			float turnSpeed = this.escapeMode ? ESCAPE_TURN_SPEED : attacking ? ATTACK_TURN_SPEED : IDLE_TURN_SPEED;
			// For example, a 120 degree turn at the idle limit of 0.75 degrees per tick takes 160
			// ticks to finish.
			yawDifference = Mth.clamp(yawDifference, -turnSpeed, turnSpeed);

			this.gargantuan.setYRot(this.gargantuan.getYRot() + yawDifference);
			this.gargantuan.yBodyRot = this.gargantuan.getYRot();
			this.gargantuan.yHeadRot = this.gargantuan.getYRot();

			// Rising directions give negative pitch: straight up gives -90, which is then clamped
			// to -86.
			float targetPitch = -(float) (Math.atan2(direction.y, horizontalDistance) * (180.0D / Math.PI));
			targetPitch = Mth.clamp(targetPitch, -MAX_SWIM_PITCH, MAX_SWIM_PITCH);
			float pitchLerp = this.escapeMode ? ESCAPE_PITCH_LERP : attacking ? ATTACK_PITCH_LERP : IDLE_PITCH_LERP;

			this.gargantuan.setXRot(Mth.lerp(pitchLerp, this.gargantuan.getXRot(), targetPitch));

			// Uses the facing after this tick's limited turn, not the wanted direction, which is
			// why the path curves.
			Vec3 facingDirection = Vec3.directionFromRotation(this.gargantuan.getXRot(), this.gargantuan.getYRot());
			// With the default 0.3 speed attribute this factor is exactly 1.
			double attributeScale = this.gargantuan.getAttributeValue(Attributes.MOVEMENT_SPEED) / 0.3D;
			double acceleration = this.escapeMode ? 0.155D : attacking ? 0.145D : 0.090D;
			double maximumSpeed = this.escapeMode ? 0.90D : attacking ? 1.10D : 0.72D;
			double drag = this.escapeMode ? 0.89D : attacking ? 0.91D : 0.94D;

			// Example: the attack goal's 1.35 modifier at base speed gives 0.145 × 1.35 ≈ 0.196
			// acceleration and a cap of 1.10 × 1.35 = 1.485 blocks per tick.
			acceleration *= Mth.clamp(this.speedModifier, 0.25D, 2.0D) * attributeScale;
			maximumSpeed *= Mth.clamp(this.speedModifier, 0.25D, 2.0D) * attributeScale;

			Vec3 newMotion = currentMotion.scale(drag).add(facingDirection.scale(acceleration));

			// A rising escape keeps at least 0.16 upward speed per tick, giving up 12 percent of
			// horizontal speed in return.
			if (this.escapeMode && direction.y > 0.0D && newMotion.y < 0.16D) {
				newMotion = new Vec3(newMotion.x * 0.88D, 0.16D, newMotion.z * 0.88D);
			}

			// The cap is checked after the lift, so a capped vector scales the lifted vertical
			// part down as well.
			if (newMotion.lengthSqr() > maximumSpeed * maximumSpeed) {
				newMotion = newMotion.normalize().scale(maximumSpeed);
			}

			this.gargantuan.setDeltaMovement(newMotion.add(0.0D, 0.001D, 0.0D));
		}
	}

	/**
	 * Chases the current target by steering at its mid-height and strikes when it is in reach, at
	 * most once every 20 goal ticks.
	 */
	private static final class DirectionalAttackGoal extends Goal {

		private final SixEyesGargantuanLeviathanEntity gargantuan;

		private final double speedModifier;

		private int attackCooldown;

		private DirectionalAttackGoal(SixEyesGargantuanLeviathanEntity gargantuan, double speedModifier) {
			this.gargantuan = gargantuan;
			this.speedModifier = speedModifier;
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			LivingEntity target = this.gargantuan.getTarget();
			return target != null && target.isAlive();
		}

		@Override
		public boolean canContinueToUse() {
			return canUse();
		}

		@Override
		public void start() {
			this.attackCooldown = 0;
		}

		@Override
		public void stop() {
			// Clears the direction so the mob coasts instead of holding its last chase heading.
			this.gargantuan.directionalMoveControl.clearDirection();
		}

		@Override
		public boolean requiresUpdateEveryTick() {
			return true;
		}

		@Override
		public void tick() {
			LivingEntity target = this.gargantuan.getTarget();
			if (target == null || !target.isAlive()) {
				return;
			}

			Vec3 targetPoint = new Vec3(target.getX(), target.getY() + target.getBbHeight() * 0.50D, target.getZ());
			Vec3 chaseDirection = targetPoint.subtract(this.gargantuan.position());

			// When the head is on the target's centre, the previous direction is kept rather than
			// cleared.
			if (chaseDirection.lengthSqr() > 0.0001D) {
				this.gargantuan.directionalMoveControl.setDirection(chaseDirection.normalize(), this.speedModifier, false);
			}

			if (this.attackCooldown > 0) {
				this.attackCooldown--;
			}

			// Example: a 12-block-wide head against a 0.6-wide player gives a reach of 9.0 + 0.6 =
			// 9.6 blocks; narrow pairs never drop below 8.
			double reach = Math.max(8.0D, this.gargantuan.getBbWidth() * 0.75D + target.getBbWidth());
			boolean inRange = this.gargantuan.distanceToSqr(target) <= reach * reach;

			// No strike during PREPARING or FUSING. The hit needs line of sight and a server
			// level, and doHurtTarget also drives the attack animation and the split-kill flag.
			if (inRange && this.attackCooldown <= 0 && this.gargantuan.canAttackInCurrentSplitState() && this.gargantuan.getSensing().hasLineOfSight(target) && this.gargantuan.level() instanceof ServerLevel serverLevel) {
				this.gargantuan.doHurtTarget(serverLevel, target);
				// start resets the cooldown to 0, so a new engagement can strike on its first
				// in-range tick.
				this.attackCooldown = 20;
			}
		}
	}

	/**
	 * Wanders while in water with no living target. It holds a random heading for 100 to 300 ticks
	 * and re-rolls whenever probes ahead hit blocks or leave water. When the floor is close or the
	 * mob has barely moved, it forces a timed upward escape that also switches the move control
	 * into escape mode.
	 */
	private static final class DirectionalSwimmingGoal extends Goal {

		private final SixEyesGargantuanLeviathanEntity gargantuan;

		private final double speedModifier;

		private Vec3 swimDirection = Vec3.ZERO;

		/**
		 * Position sampled at the last stuck check; start seeds it so the first check compares
		 * against the start point.
		 */
		private Vec3 lastMovementCheckPosition = Vec3.ZERO;

		private int directionTicks;

		private int forcedEscapeTicks;

		private int movementCheckTicks;

		private DirectionalSwimmingGoal(SixEyesGargantuanLeviathanEntity gargantuan, double speedModifier) {
			this.gargantuan = gargantuan;
			this.speedModifier = speedModifier;
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			return this.gargantuan.isInWater() && (this.gargantuan.getTarget() == null || !this.gargantuan.getTarget().isAlive());
		}

		@Override
		public boolean canContinueToUse() {
			return canUse();
		}

		@Override
		public void start() {
			this.lastMovementCheckPosition = this.gargantuan.position();
			this.movementCheckTicks = STUCK_CHECK_INTERVAL;
			this.forcedEscapeTicks = 0;
			chooseNewDirection(false);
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
			// Floor proximity is tested every tick, but beginSeafloorEscape ignores non-reversing
			// repeats while more than 90 escape ticks remain, so the escape is not re-rolled every
			// tick.
			if (isSeaFloorClose()) {
				beginSeafloorEscape(false);
			}

			this.movementCheckTicks--;
			if (this.movementCheckTicks <= 0) {
				Vec3 currentPosition = this.gargantuan.position();
				double distanceMovedSquared = currentPosition.distanceToSqr(this.lastMovementCheckPosition);

				if (distanceMovedSquared < STUCK_DISTANCE_SQUARED) {
					beginSeafloorEscape(true);
				}

				this.lastMovementCheckPosition = currentPosition;
				this.movementCheckTicks = STUCK_CHECK_INTERVAL;
			}

			// During an escape the normal re-roll and the long-range clearance test are skipped;
			// only the shorter escape probe runs, and a blocked escape restarts facing backward.
			if (this.forcedEscapeTicks > 0) {
				this.forcedEscapeTicks--;

				if (!isEscapeDirectionClear(this.swimDirection)) {
					beginSeafloorEscape(true);
				}

			} else {
				this.directionTicks--;
				if (this.directionTicks <= 0) {
					chooseNewDirection(false);
				}

				if (!isDirectionClear(this.swimDirection)) {
					chooseNewDirection(true);
				}
			}

			this.gargantuan.directionalMoveControl.setDirection(this.swimDirection, this.speedModifier, this.forcedEscapeTicks > 0);
		}

		/**
		 * Tries 20 random yaws within 45 degrees of the current heading, or 40 within the full
		 * circle when avoiding an obstacle. The first candidate that passes isDirectionClear wins.
		 * If none passes, it falls back to a floor escape or an obstacle escape.
		 */
		private void chooseNewDirection(boolean avoidingObstacle) {
			int attempts = avoidingObstacle ? 40 : 20;
			double yawVariation = avoidingObstacle ? 180.0D : 45.0D;

			for (int attempt = 0; attempt < attempts; attempt++) {
				double yawDegrees = this.gargantuan.getYRot() + randomBetween(-yawVariation, yawVariation);
				double verticalDirection = chooseVerticalDirection();
				double yawRadians = Math.toRadians(yawDegrees);

				// Same convention as directionFromRotation at pitch 0: yaw 0 gives (0, v, 1)
				// before normalizing.
				Vec3 candidateDirection = new Vec3(-Math.sin(yawRadians), verticalDirection, Math.cos(yawRadians)).normalize();

				if (isDirectionClear(candidateDirection)) {
					this.swimDirection = candidateDirection;
					this.directionTicks = MIN_TURN_INTERVAL_TICKS + this.gargantuan.getRandom().nextInt(EXTRA_TURN_INTERVAL_TICKS + 1);
					return;
				}
			}

			if (isSeaFloorClose()) {
				beginSeafloorEscape(true);
			} else {
				beginObstacleEscape();
			}
		}

		/**
		 * Turns roughly around, within 80 degrees of reverse, diving when the surface is near and
		 * otherwise biased slightly upward. After 30 failed tries it swims straight back with a
		 * fixed slope that is never checked, holding it for 80 ticks.
		 */
		private void beginObstacleEscape() {
			double baseYaw = this.gargantuan.getYRot() + 180.0D;
			boolean surfaceClose = isSurfaceClose();

			for (int attempt = 0; attempt < 30; attempt++) {
				double yawDegrees = baseYaw + randomBetween(-80.0D, 80.0D);
				double verticalDirection = surfaceClose ? -randomBetween(0.30D, 0.65D) : randomBetween(-0.15D, 0.40D);
				double yawRadians = Math.toRadians(yawDegrees);

				Vec3 candidateDirection = new Vec3(-Math.sin(yawRadians), verticalDirection, Math.cos(yawRadians)).normalize();

				if (isDirectionClear(candidateDirection)) {
					this.swimDirection = candidateDirection;
					this.directionTicks = MIN_TURN_INTERVAL_TICKS;
					return;
				}
			}

			double yawRadians = Math.toRadians(baseYaw);
			this.swimDirection = new Vec3(-Math.sin(yawRadians), surfaceClose ? -0.65D : 0.40D, Math.cos(yawRadians)).normalize();
			this.directionTicks = 80;
		}

		private void beginSeafloorEscape(boolean reverseDirection) {
			// A non-reversing request is ignored while more than 90 escape ticks remain. A
			// reversing request, from a stuck check or a blocked escape, always re-rolls.
			if (this.forcedEscapeTicks > 90 && !reverseDirection) {
				return;
			}

			Vec3 motion = this.gargantuan.getDeltaMovement();
			// Immediately cuts horizontal speed by 28 percent and guarantees at least 0.2 upward
			// speed before a direction is even chosen.
			this.gargantuan.setDeltaMovement(motion.x * 0.72D, Math.max(0.20D, motion.y), motion.z * 0.72D);

			double baseYaw = this.gargantuan.getYRot();
			if (reverseDirection) {
				baseYaw += 180.0D;
			}

			for (int attempt = 0; attempt < 40; attempt++) {
				double yawDegrees = baseYaw + randomBetween(-85.0D, 85.0D);
				double yawRadians = Math.toRadians(yawDegrees);
				Vec3 escapeDirection = new Vec3(-Math.sin(yawRadians) * SEAFLOOR_ESCAPE_HORIZONTAL, SEAFLOOR_ESCAPE_VERTICAL, Math.cos(yawRadians) * SEAFLOOR_ESCAPE_HORIZONTAL).normalize();

				if (isEscapeDirectionClear(escapeDirection)) {
					this.swimDirection = escapeDirection;
					this.forcedEscapeTicks = SEAFLOOR_ESCAPE_TICKS;
					this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
					return;
				}
			}

			// Last resort when all 40 tries are blocked: 0.2 sideways against 1.0 up climbs at
			// about 79 degrees, facing away from the current yaw.
			double reverseYawRadians = Math.toRadians(this.gargantuan.getYRot() + 180.0D);
			this.swimDirection = new Vec3(-Math.sin(reverseYawRadians) * 0.20D, 1.0D, Math.cos(reverseYawRadians) * 0.20D).normalize();
			this.forcedEscapeTicks = SEAFLOOR_ESCAPE_TICKS;
			this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
		}

		/**
		 * The surface test comes first, so a mob that is both near the surface and near the floor
		 * dives rather than climbs.
		 */
		private double chooseVerticalDirection() {
			if (isSurfaceClose()) {
				return -randomBetween(0.25D, 0.55D);
			}

			if (isSeaFloorClose()) {
				return randomBetween(0.65D, 1.15D);
			}

			double verticalStrength = randomBetween(MIN_VERTICAL_DIRECTION, MAX_VERTICAL_DIRECTION);
			return this.gargantuan.getRandom().nextBoolean() ? verticalStrength : -verticalStrength;
		}

		/**
		 * Samples nine columns below the box: the centre, four at scanRadius and four diagonals.
		 * Each column is scanned 25 blocks down, and any block that is neither air nor
		 * water-filled counts as floor. Example: width 20 gives ceil(9.0) = 9 as scanRadius and 4
		 * as the diagonal offset.
		 */
		private boolean isSeaFloorClose() {
			double width = this.gargantuan.getBbWidth();
			int scanRadius = Mth.clamp((int) Math.ceil(width * 0.45D), 5, 14);
			int bottomY = (int) Math.floor(this.gargantuan.getBoundingBox().minY) - 1;
			int centerX = Mth.floor(this.gargantuan.getX());
			int centerZ = Mth.floor(this.gargantuan.getZ());
			int diagonalRadius = Math.max(3, scanRadius / 2);

			int[][] horizontalOffsets = {{0, 0}, {scanRadius, 0}, {-scanRadius, 0}, {0, scanRadius}, {0, -scanRadius}, {diagonalRadius, diagonalRadius}, {-diagonalRadius, diagonalRadius}, {diagonalRadius, -diagonalRadius}, {-diagonalRadius, -diagonalRadius}};

			for (int[] offset : horizontalOffsets) {
				for (int depth = 0; depth <= SEAFLOOR_CHECK_DEPTH; depth++) {
					BlockPos checkPosition = new BlockPos(centerX + offset[0], bottomY - depth, centerZ + offset[1]);
					boolean containsWater = this.gargantuan.level().getFluidState(checkPosition).is(FluidTags.WATER);
					boolean isAir = this.gargantuan.level().getBlockState(checkPosition).isAir();

					if (!containsWater && !isAir) {
						return true;
					}
				}
			}

			return false;
		}

		/**
		 * Scans 16 blocks above the box top at the centre and four side columns. Any position
		 * without water, whether open air or a solid ceiling, counts as the surface. The side
		 * offset is 30 percent of the width, clamped to 3..10.
		 */
		private boolean isSurfaceClose() {
			int topY = (int) Math.ceil(this.gargantuan.getBoundingBox().maxY);
			int centerX = Mth.floor(this.gargantuan.getX());
			int centerZ = Mth.floor(this.gargantuan.getZ());
			int sideOffset = Mth.clamp((int) Math.ceil(this.gargantuan.getBbWidth() * 0.30D), 3, 10);

			int[][] horizontalOffsets = {{0, 0}, {sideOffset, 0}, {-sideOffset, 0}, {0, sideOffset}, {0, -sideOffset}};

			for (int[] offset : horizontalOffsets) {
				for (int height = 1; height <= SURFACE_CHECK_HEIGHT; height++) {
					BlockPos checkPosition = new BlockPos(centerX + offset[0], topY + height, centerZ + offset[1]);

					if (!this.gargantuan.level().getFluidState(checkPosition).is(FluidTags.WATER)) {
						return true;
					}
				}
			}

			return false;
		}

		/**
		 * Moves the whole bounding box 6, 15, 35 and 55 blocks along the direction. Each shifted
		 * box must be free of collisions and have water at three heights, so shallow or partly dry
		 * routes are rejected too.
		 */
		private boolean isDirectionClear(Vec3 direction) {
			if (direction.lengthSqr() < 0.0001D) {
				return false;
			}

			Vec3 normalizedDirection = direction.normalize();
			double[] checkDistances = {6.0D, 15.0D, OBSTACLE_CHECK_DISTANCE, WATER_CHECK_DISTANCE};

			for (double checkDistance : checkDistances) {
				Vec3 offset = normalizedDirection.scale(checkDistance);

				if (!this.gargantuan.level().noCollision(this.gargantuan, this.gargantuan.getBoundingBox().move(offset))) {
					return false;
				}

				if (!hasWaterAtMovedBody(normalizedDirection, checkDistance)) {
					return false;
				}
			}

			return true;
		}

		/**
		 * Shorter probe used during escapes: 4 to 26 blocks, with the same collision test but
		 * water checked only at the shifted entity position.
		 */
		private boolean isEscapeDirectionClear(Vec3 direction) {
			if (direction.lengthSqr() < 0.0001D) {
				return false;
			}

			Vec3 normalizedDirection = direction.normalize();
			double[] checkDistances = {4.0D, 9.0D, 16.0D, 26.0D};

			for (double checkDistance : checkDistances) {
				Vec3 offset = normalizedDirection.scale(checkDistance);

				if (!this.gargantuan.level().noCollision(this.gargantuan, this.gargantuan.getBoundingBox().move(offset))) {
					return false;
				}

				Vec3 checkPosition = this.gargantuan.position().add(offset);
				if (!this.gargantuan.level().getFluidState(net.minecraft.core.BlockPos.containing(checkPosition)).is(FluidTags.WATER)) {
					return false;
				}
			}

			return true;
		}

		/**
		 * Checks water at the shifted horizontal centre, at 20 percent and 80 percent of the box
		 * height and at the entity's own y, each raised by the vertical part of the shift.
		 */
		private boolean hasWaterAtMovedBody(Vec3 normalizedDirection, double distance) {
			double shiftX = normalizedDirection.x * distance;
			double shiftY = normalizedDirection.y * distance;
			double shiftZ = normalizedDirection.z * distance;

			double centerX = this.gargantuan.getX() + shiftX;
			double centerZ = this.gargantuan.getZ() + shiftZ;

			double bodyHeight = this.gargantuan.getBoundingBox().getYsize();
			double lowerY = this.gargantuan.getBoundingBox().minY + bodyHeight * 0.20D + shiftY;
			double middleY = this.gargantuan.getY() + shiftY;
			double upperY = this.gargantuan.getBoundingBox().maxY - bodyHeight * 0.20D + shiftY;

			return isWaterAt(centerX, lowerY, centerZ) && isWaterAt(centerX, middleY, centerZ) && isWaterAt(centerX, upperY, centerZ);
		}

		private boolean isWaterAt(double x, double y, double z) {
			return this.gargantuan.level().getFluidState(net.minecraft.core.BlockPos.containing(x, y, z)).is(FluidTags.WATER);
		}

		/**
		 * Uniform in [minimum, maximum); a reversed range simply yields values between the two
		 * bounds.
		 */
		private double randomBetween(double minimum, double maximum) {
			return minimum + this.gargantuan.getRandom().nextDouble() * (maximum - minimum);
		}
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		boolean successfulHit = super.doHurtTarget(level, target);
		if (successfulHit) {
			// The counter is bumped only on a landed hit, so a blocked strike plays no client
			// animation.
			getEntityData().set(ATTACK_ANIMATION_SEQUENCE, getEntityData().get(ATTACK_ANIMATION_SEQUENCE) + 1);
			// A kill during ACTIVE ends the split early, in addition to the tracked-target check
			// in tickSplitSystem.
			if (this.splitState == SPLIT_STATE_ACTIVE && !target.isAlive()) {
				this.splitKillRequested = true;
			}
		}
		return successfulHit;
	}

	@Override
	public SoundEvent getAmbientSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:sixeyesidle"));
	}

	/**
	 * Screams only in BASE form and only once the cooldown has expired. The new cooldown is rolled
	 * on both sides, while the roar counter and the screen shake come from the server alone.
	 */
	@Override
	public void playAmbientSound() {
		if (this.splitState != SPLIT_STATE_BASE) {
			return;
		}

		if (this.idleScreamCooldown > 0) {
			return;
		}

		super.playAmbientSound();

		this.idleScreamCooldown = MIN_IDLE_SCREAM_COOLDOWN_TICKS + getRandom().nextInt(EXTRA_IDLE_SCREAM_COOLDOWN_TICKS + 1);

		if (!level().isClientSide() && level() instanceof ServerLevel serverLevel) {
			getEntityData().set(ROAR_ANIMATION_SEQUENCE, getEntityData().get(ROAR_ANIMATION_SEQUENCE) + 1);
			applyIdleScreamScreenShake(serverLevel);
		}
	}

	/**
	 * Example: a player 128 blocks away has a normalized distance of 0.25, giving 0.75^1.35 ≈
	 * 0.678 strength and floor(6.1) = 6 as amplifier. At distance 0 the amplifier is 9, and at 512
	 * it is 0.
	 */
	private void applyIdleScreamScreenShake(ServerLevel serverLevel) {
		Holder<MobEffect> screenShakeEffect = BuiltInRegistries.MOB_EFFECT.get(SCREEN_SHAKE_EFFECT_KEY).orElse(null);

		if (screenShakeEffect == null) {
			return;
		}

		double maximumDistanceSquared = IDLE_SCREAM_SHAKE_RADIUS * IDLE_SCREAM_SHAKE_RADIUS;

		for (ServerPlayer player : serverLevel.players()) {
			double distanceSquared = player.distanceToSqr(this);

			if (distanceSquared > maximumDistanceSquared) {
				continue;
			}

			double distance = Math.sqrt(distanceSquared);
			double normalizedDistance = Mth.clamp(distance / IDLE_SCREAM_SHAKE_RADIUS, 0.0D, 1.0D);
			double strength = Math.pow(1.0D - normalizedDistance, 1.35D);
			int amplifier = Mth.clamp((int) Math.floor(strength * MAX_SCREEN_SHAKE_AMPLIFIER), 0, MAX_SCREEN_SHAKE_AMPLIFIER);

			// Lasts 180 ticks with the ambient, particle and icon flags all false, and credits
			// this mob as the source.
			player.addEffect(new MobEffectInstance(screenShakeEffect, IDLE_SCREAM_SHAKE_DURATION, amplifier, false, false, false), this);
		}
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
	protected float getSoundVolume() {
		// A volume above 1 mainly widens how far away the sound can be heard.
		return 32.0F;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
		// Fall, cactus and drowning damage are refused outright; everything else goes through
		// normal handling.
		if (damageSource.is(DamageTypes.FALL))
			return false;
		if (damageSource.is(DamageTypes.CACTUS))
			return false;
		if (damageSource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damageSource, amount);
	}

	@Override
	public void tick() {
		super.tick();

		if (this.idleScreamCooldown > 0) {
			this.idleScreamCooldown--;
		}

		// The split state is advanced before the segments are handled, so a state change this tick
		// takes effect on the segment chain at once.
		if (!level().isClientSide() && level() instanceof ServerLevel serverLevel) {
			tickSplitSystem(serverLevel);

			if (this.splitState == SPLIT_STATE_BASE || this.splitState == SPLIT_STATE_PREPARING) {
				ensureSegmentsExist();
				updateSegments();
			} else {
				discardNormalSegments();
			}

			// Drops segments that died or were discarded, so the next ensureSegmentsExist respawns
			// any missing index.
			this.segments.removeIf(segment -> segment == null || !segment.isAlive());
		}

		if (level().isClientSide()) {
			this.animationState0.animateWhen(true, this.tickCount);

			if (!this.clientAnimationSequencesSeeded) {
				this.clientAnimationSequencesSeeded = true;
				this.lastClientAttackAnimationSequence = getEntityData().get(ATTACK_ANIMATION_SEQUENCE);
				this.lastClientRoarAnimationSequence = getEntityData().get(ROAR_ANIMATION_SEQUENCE);
			}

			int attackSequence = getEntityData().get(ATTACK_ANIMATION_SEQUENCE);
			if (attackSequence != this.lastClientAttackAnimationSequence) {
				this.lastClientAttackAnimationSequence = attackSequence;
				this.animationState1.stop();
				this.animationState1.start(this.tickCount);
				this.attackAnimationTicks = ATTACK_ANIMATION_LENGTH_TICKS;
			}

			int roarSequence = getEntityData().get(ROAR_ANIMATION_SEQUENCE);
			if (roarSequence != this.lastClientRoarAnimationSequence) {
				this.lastClientRoarAnimationSequence = roarSequence;
				this.roarAnimationState.stop();
				this.roarAnimationState.start(this.tickCount);
				this.roarAnimationTicks = ROAR_ANIMATION_LENGTH_TICKS;
			}

			if (this.attackAnimationTicks > 0) {
				this.attackAnimationTicks--;
				if (this.attackAnimationTicks <= 0)
					this.animationState1.stop();
			}

			if (this.roarAnimationTicks > 0) {
				this.roarAnimationTicks--;
				if (this.roarAnimationTicks <= 0)
					this.roarAnimationState.stop();
			}
		}
	}

	private boolean canAttackInCurrentSplitState() {
		return this.splitState == SPLIT_STATE_BASE || this.splitState == SPLIT_STATE_ACTIVE;
	}

	/**
	 * Counts down the reuse cooldown, then runs one step of the split state machine; each state
	 * reapplies its own visibility every tick.
	 */
	private void tickSplitSystem(ServerLevel serverLevel) {
		if (this.splitReuseCooldown > 0) {
			this.splitReuseCooldown--;
		}

		LivingEntity target = getTarget();
		boolean hasLivingTarget = target != null && target.isAlive();

		switch (this.splitState) {
			// Clears any leftover halves each tick. Once the cooldown is over, a living target
			// starts preparation at once; otherwise the idle delay is rolled and counted down
			// first.
			case SPLIT_STATE_BASE -> {
				setInvisible(false);
				discardSplitHalves();

				if (this.splitReuseCooldown <= 0) {
					if (hasLivingTarget) {
						beginSplitPreparation(serverLevel, target);
					} else {
						if (this.idleSplitDelay < 0) {
							resetIdleSplitDelay();
						}

						this.idleSplitDelay--;

						if (this.idleSplitDelay <= 0) {
							beginSplitPreparation(serverLevel, null);
						}
					}
				}
			}

			case SPLIT_STATE_PREPARING -> {
				setInvisible(false);
				this.splitTransitionTicks++;

				// A target acquired during the wind-up is still recorded, so the split can track
				// it.
				if (hasLivingTarget && this.splitTargetUuid == null) {
					this.splitTargetUuid = target.getUUID();
				}

				if (this.splitTransitionTicks >= SPLIT_PREPARE_TICKS) {
					// After 160 ticks the form activates. The target passed in may be null, in
					// which case a UUID recorded earlier is kept.
					activateSplitForm(serverLevel, hasLivingTarget ? target : null);
				}
			}

			case SPLIT_STATE_ACTIVE -> {
				setInvisible(true);
				this.splitActiveTicks++;
				// Dead or missing halves are recreated every tick while active.
				ensureSplitHalvesExist();
				updateSplitHalfFormation(false);

				if (this.splitTargetUuid == null && hasLivingTarget) {
					this.splitTargetUuid = target.getUUID();
				}

				// Fuses on a kill by this mob, on the tracked target dying or vanishing, or after
				// 1040 active ticks.
				if (this.splitKillRequested || isTrackedSplitTargetDead(serverLevel) || this.splitActiveTicks >= FORCED_FUSION_START_TICKS) {
					beginFusion(serverLevel);
				}
			}

			case SPLIT_STATE_FUSING -> {
				setInvisible(true);
				this.splitTransitionTicks++;
				ensureSplitHalvesExist();
				updateSplitHalfFormation(true);

				if (this.splitTransitionTicks >= SPLIT_FUSION_TICKS) {
					finishFusion();
				}
			}

			// Any unexpected state value is normalized back to BASE with the full cooldown.
			default -> finishFusion();
		}
	}

	private void resetIdleSplitDelay() {
		this.idleSplitDelay = MIN_IDLE_SPLIT_DELAY_TICKS + getRandom().nextInt(EXTRA_IDLE_SPLIT_DELAY_TICKS + 1);
	}

	/**
	 * Resets all split counters and flags, remembers the target if there is one and plays the
	 * split sound. The segments stay in place until activation.
	 */
	private void beginSplitPreparation(ServerLevel serverLevel, LivingEntity target) {
		this.splitState = SPLIT_STATE_PREPARING;
		this.splitTransitionTicks = 0;
		this.splitActiveTicks = 0;
		this.splitKillRequested = false;
		this.idleSplitDelay = -1;
		this.splitTargetUuid = target != null ? target.getUUID() : null;

		playSplitSound(serverLevel);
	}

	/**
	 * Returns to BASE with only a 200 tick cooldown instead of the full reuse cooldown.
	 */
	private void cancelSplitPreparation() {
		this.splitState = SPLIT_STATE_BASE;
		this.splitTransitionTicks = 0;
		this.splitActiveTicks = 0;
		this.splitTargetUuid = null;
		this.splitKillRequested = false;
		this.splitReuseCooldown = 200;
		this.idleSplitDelay = -1;
	}

	private void activateSplitForm(ServerLevel serverLevel, LivingEntity target) {
		this.splitState = SPLIT_STATE_ACTIVE;
		this.splitTransitionTicks = 0;
		this.splitActiveTicks = 0;
		this.splitKillRequested = false;

		if (target != null && target.isAlive()) {
			this.splitTargetUuid = target.getUUID();
		}

		setInvisible(true);
		discardNormalSegments();
		ensureSplitHalvesExist();

		// If the halves could not be created, for example when the split type is unregistered, the
		// head becomes visible in BASE again with a 200 tick cooldown. The next tick then respawns
		// its segments.
		if (this.firstSplitHalf == null || this.secondSplitHalf == null) {
			this.splitState = SPLIT_STATE_BASE;
			this.splitReuseCooldown = 200;
			setInvisible(false);
			return;
		}

		updateSplitHalfFormation(false);
	}

	private void beginFusion(ServerLevel serverLevel) {
		// Repeated calls do not restart the fusion timer or replay the sound.
		if (this.splitState == SPLIT_STATE_FUSING) {
			return;
		}

		this.splitState = SPLIT_STATE_FUSING;
		this.splitTransitionTicks = 0;
		playSplitSound(serverLevel);
	}

	/**
	 * Returns to the normal body and starts the full 2400 tick reuse cooldown; segments are
	 * respawned by the next tick's BASE handling.
	 */
	private void finishFusion() {
		discardSplitHalves();

		this.splitState = SPLIT_STATE_BASE;
		this.splitTransitionTicks = 0;
		this.splitActiveTicks = 0;
		this.splitTargetUuid = null;
		this.splitKillRequested = false;
		this.splitReuseCooldown = SPLIT_REUSE_COOLDOWN_TICKS;
		this.idleSplitDelay = -1;

		setInvisible(false);
	}

	/**
	 * Without a recorded UUID this never reports dead. A target the server level cannot find, for
	 * example one that has left it, counts as dead.
	 */
	private boolean isTrackedSplitTargetDead(ServerLevel serverLevel) {
		if (this.splitTargetUuid == null) {
			return false;
		}

		Entity trackedTarget = serverLevel.getEntity(this.splitTargetUuid);
		return trackedTarget == null || !trackedTarget.isAlive();
	}

	private void playSplitSound(ServerLevel serverLevel) {
		SoundEvent splitSound = (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:sixeyessplit"));
		if (splitSound == null) {
			return;
		}

		serverLevel.playSound(null, blockPosition(), splitSound, SoundSource.HOSTILE, 32.0F, 1.0F);
	}

	/**
	 * Creates whichever half is missing or dead, with its side and orientation; the formation
	 * update then moves it to its proper place. Without the registered split type it does nothing
	 * and leaves the fields unchanged.
	 */
	private void ensureSplitHalvesExist() {
		EntityType<SixEyesGargantuanLeviathanSplitEntity> splitType = (EntityType<SixEyesGargantuanLeviathanSplitEntity>) EntityType.byString(SPLIT_HEAD_ENTITY_ID).orElse(null);

		if (splitType == null) {
			return;
		}

		if (this.firstSplitHalf == null || !this.firstSplitHalf.isAlive()) {
			this.firstSplitHalf = new SixEyesGargantuanLeviathanSplitEntity(splitType, level());
			this.firstSplitHalf.setController(this);
			this.firstSplitHalf.setFormationSide(-1);
			this.firstSplitHalf.setUpsideDown(false);
			this.firstSplitHalf.setPos(getX(), getY(), getZ());
			level().addFreshEntity(this.firstSplitHalf);
		}

		if (this.secondSplitHalf == null || !this.secondSplitHalf.isAlive()) {
			this.secondSplitHalf = new SixEyesGargantuanLeviathanSplitEntity(splitType, level());
			this.secondSplitHalf.setController(this);
			this.secondSplitHalf.setFormationSide(1);
			this.secondSplitHalf.setUpsideDown(true);
			this.secondSplitHalf.setPos(getX(), getY() + SPLIT_HALF_VERTICAL_OFFSET, getZ());
			level().addFreshEntity(this.secondSplitHalf);
		}
	}

	/**
	 * Separation ramps from 0 to 1 over 40 active ticks, and fusing ramps from 1 back to 0 over
	 * 160 ticks. Example: 20 active ticks gives 0.5, which places each half 9 blocks to its side
	 * and 1.75 blocks down or up.
	 */
	private void updateSplitHalfFormation(boolean fusing) {
		double formationProgress;

		if (fusing) {
			formationProgress = 1.0D - Mth.clamp(this.splitTransitionTicks / (double) SPLIT_FUSION_TICKS, 0.0D, 1.0D);
		} else {
			formationProgress = Mth.clamp(this.splitActiveTicks / (double) SPLIT_SEPARATION_TICKS, 0.0D, 1.0D);
		}

		Vec3 forward = Vec3.directionFromRotation(getXRot(), getYRot());
		// up × forward is horizontal and perpendicular to the heading, for example (1, 0, 0) for
		// forward (0, 0, 1). For a vertical heading it is near zero, so the x axis is used
		// instead.
		Vec3 side = new Vec3(0.0D, 1.0D, 0.0D).cross(forward);

		if (side.lengthSqr() < 1.0E-6D) {
			side = new Vec3(1.0D, 0.0D, 0.0D);
		} else {
			side = side.normalize();
		}

		Vec3 center = position();
		double horizontalOffset = SPLIT_HALF_SIDE_OFFSET * formationProgress;
		double verticalOffset = SPLIT_HALF_VERTICAL_OFFSET * formationProgress;

		if (this.firstSplitHalf != null && this.firstSplitHalf.isAlive()) {
			Vec3 firstPosition = center.add(side.scale(-horizontalOffset)).add(0.0D, -verticalOffset, 0.0D);
			this.firstSplitHalf.followController(firstPosition, getYRot(), getXRot());
		}

		if (this.secondSplitHalf != null && this.secondSplitHalf.isAlive()) {
			Vec3 secondPosition = center.add(side.scale(horizontalOffset)).add(0.0D, verticalOffset, 0.0D);
			this.secondSplitHalf.followController(secondPosition, getYRot(), getXRot());
		}
	}

	private void discardNormalSegments() {
		for (SixEyesGargantuanLeviathanSegmentsEntity segment : this.segments) {
			if (segment != null && segment.isAlive()) {
				segment.discard();
			}
		}
		// The list is cleared even for entries that were already dead, so ensureSegmentsExist
		// rebuilds the full chain.
		this.segments.clear();
	}

	private void discardSplitHalves() {
		if (this.firstSplitHalf != null && this.firstSplitHalf.isAlive()) {
			this.firstSplitHalf.discard();
		}

		if (this.secondSplitHalf != null && this.secondSplitHalf.isAlive()) {
			this.secondSplitHalf.discard();
		}

		this.firstSplitHalf = null;
		this.secondSplitHalf = null;
	}

	/**
	 * Walks the indices in order. Each existing segment sets the chain direction for the next one,
	 * and each missing index is spawned one link behind the previous position along that
	 * direction, with its rotation snapped immediately.
	 */
	private void ensureSegmentsExist() {
		EntityType<SixEyesGargantuanLeviathanSegmentsEntity> segmentType = (EntityType<SixEyesGargantuanLeviathanSegmentsEntity>) EntityType.byString(SEGMENT_ENTITY_ID).orElse(null);

		if (segmentType == null) {
			return;
		}

		Vec3 backward = getSmoothedHeadBackwardDirection();
		Vec3 previousPosition = position();

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
			SixEyesGargantuanLeviathanSegmentsEntity existing = getSegment(index);

			if (existing != null) {
				Vec3 existingDirection = existing.position().subtract(previousPosition);
				if (existingDirection.lengthSqr() > 0.000001D) {
					backward = existingDirection.normalize();
				}
				previousPosition = existing.position();
				continue;
			}

			Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));
			SixEyesGargantuanLeviathanSegmentsEntity segment = new SixEyesGargantuanLeviathanSegmentsEntity(segmentType, level());
			segment.setHead(this);
			segment.setSegmentIndex(index);
			segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);
			applySegmentRotation(segment, previousPosition.subtract(spawnPosition), true);
			level().addFreshEntity(segment);

			this.segments.add(segment);
			previousPosition = spawnPosition;
		}
	}

	/**
	 * Blends 35 percent of the way from the stored direction toward the head's current backward
	 * direction and stores the result. Each call advances the blend, so calling it twice in one
	 * tick moves it twice.
	 */
	private Vec3 getSmoothedHeadBackwardDirection() {
		Vec3 forward = Vec3.directionFromRotation(getXRot(), getYRot());

		if (forward.lengthSqr() < 0.000001D) {
			float yawRadians = (float) Math.toRadians(getYRot());
			forward = new Vec3(-Mth.sin(yawRadians), 0.0D, Mth.cos(yawRadians));
		}

		Vec3 wantedBackward = forward.normalize().scale(-1.0D);

		if (this.smoothedHeadBackward.lengthSqr() < 0.000001D) {
			this.smoothedHeadBackward = wantedBackward;
		} else {
			Vec3 blended = this.smoothedHeadBackward.lerp(wantedBackward, HEAD_LINK_SMOOTHING);
			if (blended.lengthSqr() < 0.000001D) {
				blended = wantedBackward;
			}
			this.smoothedHeadBackward = blended.normalize();
		}

		return this.smoothedHeadBackward;
	}

	/**
	 * Places each live segment exactly one link length behind the one in front, with zeroed
	 * velocity, so the chain stays rigid in length. Each link direction blends the segment's
	 * current offset with the link ahead and adds a small sideways sway.
	 */
	private void updateSegments() {
		Vec3 previousPosition = position();
		Vec3 previousBackward = getSmoothedHeadBackwardDirection();
		// Sway scales with speed and reaches full strength at 0.35 blocks per tick; a motionless
		// mob does not sway.
		double movementFactor = Math.min(1.0D, this.getDeltaMovement().length() / 0.35D);

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			SixEyesGargantuanLeviathanSegmentsEntity segment = getSegment(index);

			if (segment == null || !segment.isAlive()) {
				continue;
			}

			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
			Vec3 linkBackward;

			if (index == 0) {
				linkBackward = previousBackward;
			} else {
				Vec3 currentBackward = segment.position().subtract(previousPosition);

				if (currentBackward.lengthSqr() < 0.000001D) {
					currentBackward = previousBackward;
				} else {
					currentBackward = currentBackward.normalize();
				}

				Vec3 blended = currentBackward.lerp(previousBackward, BODY_LINK_SMOOTHING);

				if (blended.lengthSqr() < 0.000001D) {
					blended = previousBackward;
				}

				linkBackward = blended.normalize();
			}

			// Sway grows toward the tail: index 0 gets 0.15 + 0.0625 × 0.85 ≈ 0.203 of full
			// strength, and index 15 gets 1.0.
			double bodyProgress = (index + 1.0D) / SEGMENT_COUNT;
			double strengthAlongBody = 0.15D + bodyProgress * 0.85D;
			double wave = Math.sin(this.tickCount * BODY_SWING_SPEED - index * BODY_SWING_PHASE) * BODY_SWING_STRENGTH * strengthAlongBody * movementFactor;

			Vec3 sideDirection = getBodySideDirection(linkBackward);
			Vec3 swungBackward = linkBackward.add(sideDirection.scale(wave));

			if (swungBackward.lengthSqr() < 0.000001D) {
				swungBackward = linkBackward;
			} else {
				swungBackward = swungBackward.normalize();
			}

			Vec3 targetPosition = previousPosition.add(swungBackward.scale(linkDistance));
			Vec3 facing = previousPosition.subtract(targetPosition);

			segment.setPos(targetPosition.x, targetPosition.y, targetPosition.z);
			segment.setDeltaMovement(Vec3.ZERO);
			applySegmentRotation(segment, facing, false);

			previousPosition = targetPosition;
			previousBackward = swungBackward;
		}
	}

	/**
	 * Returns a unit vector at right angles to the body. The reference axis switches to x when the
	 * body is within about 23 degrees of vertical, so the cross product does not vanish.
	 */
	private Vec3 getBodySideDirection(Vec3 bodyDirection) {
		if (bodyDirection.lengthSqr() < 0.000001D) {
			return new Vec3(1.0D, 0.0D, 0.0D);
		}

		Vec3 normalized = bodyDirection.normalize();
		Vec3 referenceAxis = Math.abs(normalized.y) > 0.92D ? new Vec3(1.0D, 0.0D, 0.0D) : new Vec3(0.0D, 1.0D, 0.0D);
		Vec3 side = referenceAxis.cross(normalized);

		if (side.lengthSqr() < 0.000001D) {
			return new Vec3(1.0D, 0.0D, 0.0D);
		}

		return side.normalize();
	}

	/**
	 * facing points from the segment toward the link ahead. New segments snap to it; existing ones
	 * turn 35 percent of the way per tick, with yaw taking the shortest wrap-around path.
	 */
	private void applySegmentRotation(SixEyesGargantuanLeviathanSegmentsEntity segment, Vec3 facing, boolean immediate) {
		if (facing.lengthSqr() < 0.000001D) {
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
			segment.setYRot(Mth.rotLerp(0.35F, segment.getYRot(), targetYaw));
			segment.setXRot(Mth.lerp(0.35F, segment.getXRot(), targetPitch));
		}

		segment.yBodyRot = segment.getYRot();
		segment.yHeadRot = segment.getYRot();
	}

	/**
	 * Linear search returning the first live segment with this index, or null when that index
	 * needs respawning.
	 */
	private SixEyesGargantuanLeviathanSegmentsEntity getSegment(int index) {
		for (SixEyesGargantuanLeviathanSegmentsEntity segment : this.segments) {
			if (segment != null && segment.isAlive() && segment.getSegmentIndex() == index) {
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
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// Five times the base size; this is what drives the width-based scan radii, reach and
		// probes.
		return super.getDefaultDimensions(pose).scale((float) 5);
	}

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

		// Runs only on the server, after the head itself is removed, so none of its segments or
		// halves outlive it.
		if (!level().isClientSide()) {
			for (SixEyesGargantuanLeviathanSegmentsEntity segment : this.segments) {
				if (segment != null && segment.isAlive()) {
					segment.discard();
				}
			}

			this.segments.clear();
			discardSplitHalves();
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {

	}

	/**
	 * A base movement speed of 0.3 makes the move control's attribute scale exactly 1 unless
	 * modifiers change it.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();

		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 1000);
		builder = builder.add(Attributes.ARMOR, 20);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 100);
		builder = builder.add(Attributes.FOLLOW_RANGE, 128);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 12);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 11);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.3);

		return builder;
	}
}
