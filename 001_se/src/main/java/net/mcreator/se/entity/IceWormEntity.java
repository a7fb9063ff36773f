/*
 * Drives a burrowing worm mob that travels underground, surfaces to strike players, prey and
 * thumping thumpers, then falls back to the ground and burrows again, dragging a chain of tail
 * segment entities behind its head. Each server tick runs in a fixed order: cooldowns count down,
 * the home biome is captured once, a target is chosen, missing segments are spawned, the
 * movementState machine moves the head, and the segments are placed to follow it. Movement ignores
 * physics: positions are set directly from a smoothed surface height. A trail of recent safe
 * points lets the worm back away from water, void columns and biome edges. On the client only the
 * animation runs.
 */
package net.mcreator.se.entity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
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
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class IceWormEntity extends PathfinderMob {
	/**
	 * Started on every client tick through animateWhen(true, ...), so the animation loops without
	 * regard to the movement state.
	 */
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * Tail entities spawned and owned by this head. They are looked up by their segment index, not
	 * by list position. Dead entries are pruned at the end of each tick, and all entries are
	 * discarded when the head is removed.
	 */
	private final List<IceWormTailEntity> segments = new ArrayList<>();
	/**
	 * With a 4.5-block first link and 5-block links after it, a straight chain ends 4.5 + 12 * 5 =
	 * 64.5 blocks behind the head.
	 */
	private static final int SEGMENT_COUNT = 13;
	private static final double FIRST_SEGMENT_DISTANCE = 4.5;
	private static final double SEGMENT_DISTANCE = 5.0;
	/**
	 * Lerp factors per call: the head's backward direction moves 35% of the way to the wanted
	 * direction, and each body link bends 22% toward the link before it.
	 */
	private static final double HEAD_LINK_SMOOTHING = 0.35;
	private static final double BODY_LINK_SMOOTHING = 0.22;
	/**
	 * Swing amplitude in direction units, before scaling along the body. With a speed of 0.075 rad
	 * per tick one full wave takes about 84 ticks, and each segment lags the one before by 0.65
	 * rad.
	 */
	private static final double BODY_SWING_STRENGTH = 0.1;
	private static final double BODY_SWING_SPEED = 0.075;
	private static final double BODY_SWING_PHASE = 0.65;
	/**
	 * Pitch is clamped to ±89 degrees so a segment never points exactly straight up or down.
	 */
	private static final float MAX_SEGMENT_PITCH = 89f;
	/**
	 * Vec3.ZERO marks the value as unset; the first call to getSmoothedHeadBackwardDirection snaps
	 * to the wanted direction instead of blending.
	 */
	private Vec3 smoothedHeadBackward = Vec3.ZERO;

	/**
	 * Transitions: BURROWING goes to TARGET_APPROACH through beginAttackEmergence or straight to
	 * BREACHING through beginRandomBreach. BREACHING goes to AIRBORNE, AIRBORNE to LANDING, and
	 * LANDING back to BURROWING. IDLE turns into BURROWING at once, and a breach over water, void
	 * or outside the home biome falls back to BURROWING.
	 */
	private enum MovementState {
		BURROWING, TARGET_APPROACH, BREACHING, AIRBORNE, LANDING, IDLE
	}

	private MovementState movementState = MovementState.BURROWING;
	/**
	 * Counts down only while the worm burrows without a target. It is set to 200..620 ticks at
	 * construction and after landing, and to 180 after an aborted breach.
	 */
	private int randomBreachCooldown;
	/**
	 * Set to 200 after every launched breach and decremented in tick. While it is positive, both
	 * targeted emergence and random breaches are refused.
	 */
	private int breachCooldownTicks = 0;
	private int airborneTicks;
	private int landingTicks;
	/**
	 * Ticks the head stays pinned at the surface between rising and launching; it is set to 5 when
	 * the surface is reached.
	 */
	private int breachSurfaceHoldTicks;
	/**
	 * Phase in radians, advanced by 0.16 per surface-mode step. It drives both the depth wave and
	 * the small yaw wobble.
	 */
	private double surfaceWavePhase;
	private int attackEmergenceTicks;
	/**
	 * True for a targeted breach. This makes the head steer toward the attack point while rising,
	 * clears a non-player target after the strike and may start the prey cooldown. A random breach
	 * leaves it false.
	 */
	private boolean attackEmergence;
	/**
	 * Ensures that applyAttackKnockback hits only once per breach, even if it is reached more than
	 * once.
	 */
	private boolean attackHitApplied;
	/**
	 * Horizontal aim point and the surface height there. For a targeted breach these follow the
	 * target each approach tick. A random breach places the point 4 blocks ahead of the head.
	 */
	private double attackTargetX;
	private double attackTargetZ;
	private double attackTargetSurfaceY;
	/**
	 * NaN means unset. burrowY is the Y the head holds underground, burrowSurfaceY is the last
	 * surface height used, and burrowDepthTarget is the wanted depth below the surface in blocks.
	 */
	private double burrowY = Double.NaN;
	private double burrowSurfaceY = Double.NaN;
	private double burrowDepthTarget = Double.NaN;
	/**
	 * Captured on the first server tick at the surface of the head's column. Until then
	 * isHomeBiomeAt accepts every column.
	 */
	private Holder<Biome> homeBiome;
	private boolean homeBiomeInitialized = false;
	private static final double BIOME_BOUNDARY_LOOKAHEAD = 3.5;
	private boolean breachSurfaceReached;
	private boolean breachEmergeSoundPlayed;
	private static final double MIN_BURROW_DEPTH = 5.0;
	private static final double MAX_BURROW_DEPTH = 40.0;
	private static final int MIN_BREACH_COOLDOWN = 200;
	private static final int EXTRA_BREACH_COOLDOWN = 420;
	private static final double BURROW_SPEED = 0.28;
	private static final double TARGET_BURROW_SPEED = 0.42;
	private static final double TARGET_APPROACH_DEPTH = 7.0;
	private static final double BREACH_VERTICAL_SPEED = 2.15;
	private static final double BREACH_FORWARD_SPEED = 1.65;
	private static final double LANDING_GRAVITY = 0.055;
	private static final double AIR_DRAG = 0.875;
	private static final double LANDING_HORIZONTAL_SPEED = 0.16;
	private static final double TARGET_ATTACK_RADIUS = 4.5;
	private static final double BREACH_DAMAGE_RADIUS = 5.5;
	private static final double TARGET_KNOCKBACK = 1.35;
	private static final double TARGET_KNOCKUP = 1.15;
	private static final int SURFACE_BURROW_MIN_TICKS = 120;
	private static final int SURFACE_BURROW_EXTRA_TICKS = 220;
	private static final int SURFACE_BURROW_CHANCE = 420;
	/**
	 * First heartbeat after 60..179 burrowing ticks; each later one is rescheduled in the same
	 * range.
	 */
	private int rumbleCooldown = 60 + random.nextInt(120);
	private static final float ICE_WORM_SOUND_VOLUME = 4.0F;
	/**
	 * Entity types in this tag count as prey for targeting and breach damage.
	 */
	private static final TagKey<EntityType<?>> PREY_TAG = TagKey.create(Registries.ENTITY_TYPE,
			ResourceLocation.fromNamespaceAndPath("minecraft", "prey"));
	/**
	 * Players are rechecked every 5 ticks. Prey is rechecked every 20 ticks and passes a 12% roll,
	 * so a prey search succeeds on average about every 20 / 0.12 ≈ 167 ticks.
	 */
	private static final double PLAYER_TARGET_RADIUS = 60.0;
	private static final double PREY_TARGET_RADIUS = 50.0;
	/**
	 * A thumping thumper within this 3D distance overrides any player or prey target.
	 */
	private static final double THUMPER_ATTRACTION_RADIUS = 160.0;
	private static final int PLAYER_TARGET_SCAN_INTERVAL = 5;
	private static final int PREY_TARGET_SCAN_INTERVAL = 20;
	private static final double PREY_TARGET_CHANCE = 0.12;
	private int targetScanCooldown = 0;
	private int preyScanCooldown = 0;
	private int preyAttackCooldown = 0;
	/**
	 * After a breach on prey, both prey targeting and the prey scan are blocked for 1200 ticks.
	 */
	private static final int PREY_ATTACK_COOLDOWN_TICKS = 1200;
	/**
	 * Breach damage by victim kind: prey takes 200, players take 5, and every other living entity
	 * is skipped.
	 */
	private static final float PREY_BREACH_DAMAGE = 200.0F;
	private static final float PLAYER_BREACH_DAMAGE = 5.0F;
	/**
	 * Farthest ring, in blocks, that redirectToNearestLand probes when looking for dry ground.
	 */
	private static final double LAND_SEARCH_RADIUS = 96.0;
	private static final double LANDING_GROUND_OFFSET = 0.25;
	private static final double BREACH_SURFACE_OFFSET = 1.25;
	/**
	 * Surface mode holds the head 1 block under the surface plus a wave of 0..2 blocks, so it
	 * stays 1 to 3 blocks deep.
	 */
	private static final double SURFACE_TRAVEL_DEPTH = 1.0;
	private static final double SURFACE_WAVE_DEPTH = 2.0;
	/**
	 * Every burrow position is kept between 0.75 and 40 blocks below the surface found for its
	 * column.
	 */
	private static final double MAX_SAFE_DEPTH = 40.0;
	/**
	 * Deep mode moves 7.5% of the gap to the target depth per step, but never more than 0.22
	 * blocks. A target 20 blocks lower gives 1.5, which is clamped to 0.22.
	 */
	private static final double BURROW_VERTICAL_SMOOTHING = 0.075;
	private static final double MAX_BURROW_VERTICAL_STEP = 0.22;
	/**
	 * A new random depth target is blended in only 3.5% of the way, and only on a 1-in-180 tick,
	 * so depth drifts slowly.
	 */
	private static final double BURROW_DEPTH_CHANGE_SMOOTHING = 0.035;
	private static final double MAX_BURROW_DEPTH_CHANGE_PER_TICK = 0.12;
	private static final double MIN_SAFE_DEPTH = 0.75;
	/**
	 * Safe points are at least 3 blocks apart, and at most 24 are kept with the oldest dropped
	 * first. They are retraced newest first, and a point counts as reached within 2.5 blocks.
	 */
	private static final double SAFE_TRAIL_SPACING = 3.0;
	private static final int SAFE_TRAIL_MAX_POINTS = 24;
	private static final double SAFE_RETURN_DISTANCE = 2.5;
	private final Deque<Vec3> safeBurrowTrail = new ArrayDeque<>();
	private boolean returningToSafePosition = false;
	private boolean surfaceBurrowing = false;
	private int surfaceBurrowTicks = 0;
	private double breachStartX;
	private double breachStartY;
	private double breachStartZ;
	private double breachEndX;
	private double breachEndZ;

	/**
	 * noPhysics lets setPos carry the head through terrain.
	 */
	public IceWormEntity(EntityType<IceWormEntity> type, Level world) {
		super(type, world);
		xpReward = 25;
		setNoAi(false);
		noPhysics = true;
		randomBreachCooldown = MIN_BREACH_COOLDOWN + random.nextInt(EXTRA_BREACH_COOLDOWN + 1);
		refreshDimensions();
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The goal's tick does nothing, so all movement comes from IceWormEntity.tick rather than
		// the goal selector.
		this.goalSelector.addGoal(3, new IceWormBurrowGoal(this));
	}

	@Override
	public void tick() {
		super.tick();

		// The client only runs the looping animation; positions and rotations come from the
		// server.
		if (level().isClientSide()) {
			animationState0.animateWhen(true, tickCount);
			return;
		}

		if (preyAttackCooldown > 0) {
			preyAttackCooldown--;
		}

		if (breachCooldownTicks > 0) {
			breachCooldownTicks--;
		}

		rememberHomeBiome();
		updateTargetSelection();
		ensureSegmentsExist();
		updateMovement();
		updateSegments();

		// Drops discarded or killed segments so ensureSegmentsExist respawns the missing indices
		// on the next tick.
		segments.removeIf(segment -> segment == null || !segment.isAlive());
	}

	private void rememberHomeBiome() {
		if (homeBiomeInitialized || level().isClientSide())
			return;
		// The biome is taken at the surface of the head's column at that moment. If the worm
		// spawns on a biome edge, it stays bound to whichever side it was on.
		this.homeBiome = surfaceBiomeAt(getX(), getZ());
		this.homeBiomeInitialized = true;
		// The trail is seeded here, where the head is on its first server tick, so
		// retraceSafeTrail has somewhere to return even before the first move.
		safeBurrowTrail.addLast(position());
	}

	/**
	 * The column is sampled at its surface height, not at the head's own Y. Holder equality means
	 * only the exact same biome counts as home.
	 */
	private boolean isHomeBiomeAt(double worldX, double worldZ) {
		if (!homeBiomeInitialized || homeBiome == null)
			return true;
		return surfaceBiomeAt(worldX, worldZ).equals(homeBiome);
	}

	/** The biome at the surface of a column, where both the home biome and each check sample it. */
	private Holder<Biome> surfaceBiomeAt(double worldX, double worldZ) {
		int surfaceY = level().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.floor(worldX), Mth.floor(worldZ));
		return level().getBiome(BlockPos.containing(worldX, surfaceY, worldZ));
	}

	/**
	 * Probes 3.5 blocks ahead along the current yaw. Outside the home biome, the head turns 30% of
	 * the way toward the reverse heading each call and stops, so from yaw 0 one call turns it
	 * about 54 degrees.
	 */
	private void turnBackIntoHomeBiome() {
		Vec3 direction = Vec3.directionFromRotation(0.0F, getYRot());
		double probeX = getX() + direction.x * BIOME_BOUNDARY_LOOKAHEAD;
		double probeZ = getZ() + direction.z * BIOME_BOUNDARY_LOOKAHEAD;

		if (isHomeBiomeAt(probeX, probeZ))
			return;

		float targetYaw = getYRot() + 180.0F;
		setYRot(Mth.rotLerp(0.30F, getYRot(), targetYaw));
		setDeltaMovement(Vec3.ZERO);
	}

	/**
	 * Priority order: a kept thumper, then a kept player, then kept prey (swapped for a nearby
	 * player if one exists), then a new thumper, then a player scan every 5 ticks, then a
	 * chance-gated prey scan.
	 */
	private void updateTargetSelection() {
		LivingEntity current = getTarget();
		if (current == this || (current != null && !current.isAlive())) {
			setTarget(null);
			current = null;
		}

		// A thumper target is kept only while it is alive, still thumping and within 160 blocks by
		// straight 3D distance.
		if (current instanceof ThumperEntityEntity thumper) {
			if (thumper.isAlive() && thumper.isThumping() && distanceToSqr(thumper) <= THUMPER_ATTRACTION_RADIUS * THUMPER_ATTRACTION_RADIUS)
				return;
			setTarget(null);
			current = null;
		}

		if (current instanceof Player player) {
			// The vertical allowance is MAX_BURROW_DEPTH + 40 = 80 blocks up or down, so a deep
			// worm can still hold a player on the surface.
			if (player.isAlive() && !player.isCreative() && !player.isSpectator() && isTargetWithinBurrowRange(player, PLAYER_TARGET_RADIUS, MAX_BURROW_DEPTH + 40.0))
				return;
			setTarget(null);
			current = null;
		} else if (current != null) {
			// Prey is dropped as soon as the prey cooldown runs, even if it is still in range.
			if (!isValidPreyTarget(current) || preyAttackCooldown > 0) {
				setTarget(null);
				current = null;
			} else if (isTargetWithinBurrowRange(current, PREY_TARGET_RADIUS, MAX_BURROW_DEPTH + 40.0)) {
				// A nearby player takes priority over prey
				Player nearbyPlayer = findNearestPlayer(PLAYER_TARGET_RADIUS);
				if (nearbyPlayer == null)
					return;
				setTarget(nearbyPlayer);
				return;
			} else {
				setTarget(null);
				current = null;
			}
		}

		// This search runs every tick that reaches it, so a thumper that starts thumping is picked
		// up without waiting for a scan interval.
		ThumperEntityEntity nearbyThumper = findNearestThumpingThumper(THUMPER_ATTRACTION_RADIUS);
		if (nearbyThumper != null) {
			setTarget(nearbyThumper);
			return;
		}

		// Starts at 0, so the first tick without a target scans for players at once.
		targetScanCooldown--;
		if (targetScanCooldown <= 0) {
			targetScanCooldown = PLAYER_TARGET_SCAN_INTERVAL;
			Player scannedPlayer = findNearestPlayer(PLAYER_TARGET_RADIUS);
			if (scannedPlayer != null) {
				setTarget(scannedPlayer);
				return;
			}
		}

		if (preyAttackCooldown > 0)
			return;

		// After a prey breach this is set to 1200, so the next prey roll waits that long even
		// after preyAttackCooldown ends.
		preyScanCooldown--;
		if (preyScanCooldown > 0)
			return;
		preyScanCooldown = PREY_TARGET_SCAN_INTERVAL;
		// Passes only 12% of the scans; the rest return without searching.
		if (random.nextDouble() >= PREY_TARGET_CHANCE)
			return;

		LivingEntity prey = findNearestPrey(PREY_TARGET_RADIUS);
		if (prey != null)
			setTarget(prey);
	}

	/**
	 * The inflated bounding box is a coarse cube filter. The real test is 3D squared distance
	 * within radius², and a tie replaces the earlier candidate.
	 */
	private ThumperEntityEntity findNearestThumpingThumper(double radius) {
		double radiusSqr = radius * radius;
		ThumperEntityEntity nearest = null;
		double nearestDistance = radiusSqr;

		for (ThumperEntityEntity thumper : level().getEntitiesOfClass(ThumperEntityEntity.class, getBoundingBox().inflate(radius),
				candidate -> candidate != null && candidate.isAlive() && candidate.isThumping())) {
			double distance = distanceToSqr(thumper);
			if (distance <= nearestDistance) {
				nearestDistance = distance;
				nearest = thumper;
			}
		}

		return nearest;
	}

	/**
	 * A cylinder test: squared horizontal distance inside the circle and absolute Y difference
	 * within the half-height.
	 */
	private boolean isTargetWithinBurrowRange(LivingEntity target, double horizontalRadius, double verticalRadius) {
		double dx = target.getX() - getX();
		double dz = target.getZ() - getZ();
		double horizontalDistanceSqr = dx * dx + dz * dz;
		double verticalDistance = Math.abs(target.getY() - getY());

		return horizontalDistanceSqr <= horizontalRadius * horizontalRadius && verticalDistance <= verticalRadius;
	}

	/**
	 * Ranks players by horizontal distance only, and skips any more than 80 blocks above or below
	 * the head. Creative and spectator players are never chosen.
	 */
	private Player findNearestPlayer(double radius) {
		double radiusSqr = radius * radius;
		Player nearest = null;
		double nearestDistance = radiusSqr;

		for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(radius),
				candidate -> candidate != null && candidate.isAlive() && !candidate.isCreative() && !candidate.isSpectator())) {
			double dx = player.getX() - getX();
			double dz = player.getZ() - getZ();
			double distance = dx * dx + dz * dz;
			if (distance <= nearestDistance && Math.abs(player.getY() - getY()) <= MAX_BURROW_DEPTH + 40.0) {
				nearestDistance = distance;
				nearest = player;
			}
		}

		return nearest;
	}

	/**
	 * Like findNearestPlayer, but for entities in PREY_TAG; it returns null while the prey
	 * cooldown runs.
	 */
	private LivingEntity findNearestPrey(double radius) {
		if (preyAttackCooldown > 0)
			return null;
		double radiusSqr = radius * radius;
		LivingEntity nearest = null;
		double nearestDistance = radiusSqr;

		for (LivingEntity living : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(radius), this::isValidPreyTarget)) {
			double dx = living.getX() - getX();
			double dz = living.getZ() - getZ();
			double distance = dx * dx + dz * dz;
			if (distance <= nearestDistance && Math.abs(living.getY() - getY()) <= MAX_BURROW_DEPTH + 40.0) {
				nearestDistance = distance;
				nearest = living;
			}
		}

		return nearest;
	}

	private boolean isValidPreyTarget(LivingEntity living) {
		// Excludes the worm itself even though its own type is unlikely to carry the tag.
		return living != null && living != this && living.isAlive() && living.getType().is(PREY_TAG);
	}

	private void updateMovement() {
		LivingEntity target = getTarget();
		if (target == this) {
			setTarget(null);
			target = null;
		}
		// A dead target is passed on as null, so the state handlers never see it.
		boolean hasTarget = target != null && target.isAlive();

		switch (movementState) {
			case BURROWING -> updateBurrowing(hasTarget ? target : null);
			case TARGET_APPROACH -> updateTargetApproach(hasTarget ? target : null);
			case BREACHING -> updateBreaching();
			case AIRBORNE -> updateAirborne();
			case LANDING -> updateLanding();
			case IDLE -> updateIdle(hasTarget ? target : null);
		}
	}

	/**
	 * Only the deep and surface burrowing states move horizontally here. Every other path in this
	 * method either hands off to a breach or steers back to safety.
	 */
	private void updateBurrowing(LivingEntity target) {
		noPhysics = true;
		setInvisible(false);

		// The method returns whether or not beginAttackEmergence accepts. While a target exists
		// and the breach cooldown runs, the head neither moves nor rumbles this tick.
		if (target != null && target.isAlive()) {
			beginAttackEmergence(target);
			return;
		}

		if (randomBreachCooldown > 0)
			randomBreachCooldown--;
		playBurrowRumble();

		int surface = findSurfaceY(Mth.floor(getX()), Mth.floor(getZ()), level().getMaxY() - 1);
		// A water or void column yields Integer.MIN_VALUE; the head then steers toward the nearest
		// dry column instead of burrowing.
		if (surface == Integer.MIN_VALUE) {
			redirectToNearestLand();
			return;
		}

		burrowSurfaceY = surface;

		if (!Double.isNaN(burrowY)) {
			// Pulls a stored depth back into the safe band if the surface moved. With a surface of
			// 64 the band is Y 24 to 63.25.
			double emergencyClamp = Mth.clamp(burrowY, surface - MAX_BURROW_DEPTH, surface - MIN_SAFE_DEPTH);
			if (Math.abs(emergencyClamp - burrowY) > 0.001) {
				burrowY = emergencyClamp;
				setPos(getX(), burrowY, getZ());
			}
		}

		// Surface mode: the head rides just under the ground with a visible wave until
		// surfaceBurrowTicks runs out.
		if (surfaceBurrowing) {
			setInvisible(false);
			surfaceBurrowTicks--;

			if (returningToSafePosition) {
				retraceSafeTrail();
			} else if (!isWaterAhead() && !isCurrentSurfaceWater()) {
				rememberSafePosition(surface);
				moveBurrowingHorizontally(SURFACE_TRAVEL_DEPTH);
			} else {
				returningToSafePosition = true;
				retraceSafeTrail();
			}

			// Ending is postponed while retracing the trail. Afterwards a fresh depth of 5..40
			// blocks is picked and the head drops there at once.
			if (surfaceBurrowTicks <= 0 && !returningToSafePosition) {
				surfaceBurrowing = false;
				double depth = MIN_BURROW_DEPTH + random.nextDouble() * (MAX_BURROW_DEPTH - MIN_BURROW_DEPTH);
				burrowY = surface - Mth.clamp(depth, MIN_SAFE_DEPTH, MAX_BURROW_DEPTH);
				burrowDepthTarget = depth;
				setPos(getX(), burrowY, getZ());
				setDeltaMovement(0.0, 0.0, 0.0);
			}
		} else {
			if (Double.isNaN(burrowDepthTarget))
				burrowDepthTarget = MIN_BURROW_DEPTH + random.nextDouble() * (MAX_BURROW_DEPTH - MIN_BURROW_DEPTH);

			// Re-anchors only when the head is more than 1 block outside the 5..40 depth range, or
			// when burrowY was never set.
			if (Double.isNaN(burrowY) || getY() > surface - MIN_BURROW_DEPTH + 1.0 || getY() < surface - MAX_BURROW_DEPTH - 1.0) {
				if (Double.isNaN(burrowY))
					burrowY = surface - burrowDepthTarget;
				else {
					double safeY = Mth.clamp(getY(), surface - MAX_BURROW_DEPTH, surface - MIN_SAFE_DEPTH);
					burrowY = safeY;
				}
			}

			if (returningToSafePosition) {
				retraceSafeTrail();
			} else if (!isWaterAhead() && !isCurrentSurfaceWater()) {
				rememberSafePosition(surface);
				moveBurrowingHorizontally(Double.NaN);

				// A 1-in-420 chance per moving tick switches to surface mode for 120..340 ticks
				// with a random wave phase.
				if (random.nextInt(SURFACE_BURROW_CHANCE) == 0) {
					surfaceBurrowing = true;
					surfaceBurrowTicks = SURFACE_BURROW_MIN_TICKS + random.nextInt(SURFACE_BURROW_EXTRA_TICKS + 1);
					returningToSafePosition = false;
					surfaceWavePhase = random.nextDouble() * Math.PI * 2.0;
					burrowY = surface - SURFACE_TRAVEL_DEPTH;
					burrowDepthTarget = Double.NaN;
					setPos(getX(), burrowY, getZ());
				}
			} else {
				returningToSafePosition = true;
				retraceSafeTrail();
			}
		}

		// Random breaches need both cooldowns at zero and a dry column. The head must also sit
		// more than 2 blocks below the surface, so a worm already in surface mode never breaches.
		if (randomBreachCooldown > 0 || breachCooldownTicks > 0 || isCurrentSurfaceWater())
			return;

		int currentSurface = findSurfaceY(Mth.floor(getX()), Mth.floor(getZ()), level().getMaxY() - 1);
		if (currentSurface != Integer.MIN_VALUE && currentSurface > getY() + 2.0)
			beginRandomBreach();
	}

	// NaN means deep burrowing; any other value switches to the shallow wavy surface mode
	private void moveBurrowingHorizontally(double fixedSurfaceDepth) {
		// The yaw gets a random turn of up to ±45 degrees every 80 ticks, or when the last step
		// left almost no horizontal motion.
		if (tickCount % 80 == 0 || getDeltaMovement().horizontalDistanceSqr() < 0.001) {
			double yaw = getYRot() + (random.nextFloat() - 0.5F) * 90.0;
			setYRot(Mth.wrapDegrees((float) yaw));
		}

		boolean surfaceMode = !Double.isNaN(fixedSurfaceDepth);
		if (surfaceMode) {
			// Adds a yaw wobble of up to 1.8 degrees per tick, so the surface path snakes.
			surfaceWavePhase += 0.16;
			setYRot(getYRot() + (float) (Math.sin(surfaceWavePhase * 0.55) * 1.8));
		}

		Vec3 forward = Vec3.directionFromRotation(0.0F, getYRot());
		Vec3 desired = forward.scale(BURROW_SPEED);
		double nextX = getX() + desired.x;
		double nextZ = getZ() + desired.z;

		// The biome check runs before the water check, so leaving the biome turns the head around
		// as well as sending it back along the trail.
		if (!isHomeBiomeAt(nextX, nextZ)) {
			returningToSafePosition = true;
			turnBackIntoHomeBiome();
			retraceSafeTrail();
			return;
		}

		int nextSurface = findSurfaceY(Mth.floor(nextX), Mth.floor(nextZ), level().getMaxY() - 1);
		if (nextSurface == Integer.MIN_VALUE || isWaterColumnAt(nextX, nextZ)) {
			returningToSafePosition = true;
			retraceSafeTrail();
			return;
		}

		burrowSurfaceY = nextSurface;
		double nextY;

		if (surfaceMode) {
			// Depth follows half a cosine. A phase of 0 gives 1.0 block, π gives 1.0 + 2.0 = 3.0,
			// and the result is kept between 0.75 and 4.
			double waveDepth = SURFACE_TRAVEL_DEPTH + (0.5 - 0.5 * Math.cos(surfaceWavePhase)) * SURFACE_WAVE_DEPTH;
			waveDepth = Mth.clamp(waveDepth, MIN_SAFE_DEPTH, 4.0);
			nextY = nextSurface - waveDepth;
			burrowY = nextY;
		} else {
			if (Double.isNaN(burrowDepthTarget))
				burrowDepthTarget = MIN_BURROW_DEPTH + random.nextDouble() * (MAX_BURROW_DEPTH - MIN_BURROW_DEPTH);

			// Example: a target of 10 with a drawn depth of 40 becomes 10 + 30 * 0.035 = 11.05.
			if (random.nextInt(180) == 0) {
				double desiredDepth = MIN_BURROW_DEPTH + random.nextDouble() * (MAX_BURROW_DEPTH - MIN_BURROW_DEPTH);
				burrowDepthTarget += (desiredDepth - burrowDepthTarget) * BURROW_DEPTH_CHANGE_SMOOTHING;
			}

			double targetDepth = Mth.clamp(burrowDepthTarget, MIN_SAFE_DEPTH, MAX_SAFE_DEPTH);
			double targetY = nextSurface - targetDepth;
			double verticalDelta = (targetY - burrowY) * BURROW_VERTICAL_SMOOTHING;
			verticalDelta = Mth.clamp(verticalDelta, -MAX_BURROW_VERTICAL_STEP, MAX_BURROW_VERTICAL_STEP);
			burrowY += verticalDelta;
			nextY = burrowY;
		}

		// A final clamp keeps both modes between 0.75 and 40 blocks below the next column's
		// surface.
		double minY = nextSurface - MAX_SAFE_DEPTH;
		double maxY = nextSurface - MIN_SAFE_DEPTH;
		nextY = Mth.clamp(nextY, minY, maxY);
		burrowY = nextY;

		setPos(nextX, nextY, nextZ);
		// Horizontal motion is stored so the stall check above and the segment swing factor (0.28
		// / 0.35 = 0.8) see the step.
		setDeltaMovement(desired.x, 0.0, desired.z);
		setXRot(0.0F);
	}

	/**
	 * IDLE is never held: it becomes BURROWING at once and may hand off to an attack on the same
	 * tick.
	 */
	private void updateIdle(LivingEntity target) {
		movementState = MovementState.BURROWING;
		noPhysics = true;
		setInvisible(false);

		if (target != null)
			beginAttackEmergence(target);
	}

	/**
	 * Accepted only from BURROWING or IDLE with no breach cooldown. It snapshots the target's
	 * column and resets all breach flags. If that column is water or void, the target's own block
	 * Y stands in as the surface.
	 */
	private void beginAttackEmergence(LivingEntity target) {
		if (movementState != MovementState.BURROWING && movementState != MovementState.IDLE)
			return;
		if (breachCooldownTicks > 0)
			return;

		attackEmergence = true;
		attackHitApplied = false;
		attackEmergenceTicks = 0;
		breachSurfaceReached = false;
		breachEmergeSoundPlayed = false;
		breachSurfaceHoldTicks = 0;
		attackTargetX = target.getX();
		attackTargetZ = target.getZ();
		attackTargetSurfaceY = findSurfaceY(Mth.floor(target.getX()), Mth.floor(target.getZ()), level().getMaxY() - 1);

		if (attackTargetSurfaceY == Integer.MIN_VALUE)
			attackTargetSurfaceY = Mth.floor(target.getY());

		movementState = MovementState.TARGET_APPROACH;
		noPhysics = true;
		// The head hides during the approach, and updateSegments copies this to every segment.
		setInvisible(true);
		setDeltaMovement(Vec3.ZERO);
	}

	/**
	 * Each tick re-aims at the target's current position, steps up to 0.42 blocks horizontally and
	 * eases 20% toward 7 blocks below the target's surface. Closing 30 blocks takes about 72
	 * ticks.
	 */
	private void updateTargetApproach(LivingEntity target) {
		noPhysics = true;
		setInvisible(true);
		setXRot(0.0F);

		// Losing the target or its dry column cancels the attack and returns to plain burrowing.
		if (target == null || !target.isAlive() || target == this) {
			movementState = MovementState.BURROWING;
			attackEmergence = false;
			return;
		}

		attackTargetX = target.getX();
		attackTargetZ = target.getZ();

		int surface = findSurfaceY(Mth.floor(attackTargetX), Mth.floor(attackTargetZ), level().getMaxY() - 1);
		if (surface == Integer.MIN_VALUE) {
			movementState = MovementState.BURROWING;
			attackEmergence = false;
			return;
		}

		attackTargetSurfaceY = surface;
		double targetY = surface - TARGET_APPROACH_DEPTH;
		double dx = attackTargetX - getX();
		double dz = attackTargetZ - getZ();
		double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

		double nextX = getX();
		double nextZ = getZ();

		// Within 0.75 blocks the head stops moving horizontally and only settles vertically.
		if (horizontalDistance > 0.75) {
			double step = Math.min(TARGET_BURROW_SPEED, horizontalDistance);
			nextX += (dx / horizontalDistance) * step;
			nextZ += (dz / horizontalDistance) * step;
		}

		double nextY = Mth.lerp(0.20, getY(), targetY);

		int nextSurface = findSurfaceY(Mth.floor(nextX), Mth.floor(nextZ), Mth.floor(nextY));
		// Here the head may be no shallower than 5 blocks, so it cannot break the surface before
		// BREACHING starts.
		if (nextSurface != Integer.MIN_VALUE)
			nextY = Mth.clamp(nextY, nextSurface - MAX_SAFE_DEPTH, nextSurface - MIN_BURROW_DEPTH);

		setPos(nextX, nextY, nextZ);
		setDeltaMovement(Vec3.ZERO);

		// The breach starts once the head is within 0.9 blocks of the aim point and of the
		// approach depth; the head becomes visible again.
		if (horizontalDistance <= 0.90D && Math.abs(nextY - targetY) <= 0.90D) {
			breachStartX = getX();
			breachStartY = getY();
			breachStartZ = getZ();
			breachEndX = attackTargetX;
			breachEndZ = attackTargetZ;
			attackEmergenceTicks = 0;
			breachSurfaceReached = false;
			breachEmergeSoundPlayed = false;
			breachSurfaceHoldTicks = 0;
			movementState = MovementState.BREACHING;
			setInvisible(false);
			setDeltaMovement(Vec3.ZERO);
		}
	}

	/**
	 * Runs in three phases: rise to just above the surface while steering, hold there for 5 ticks,
	 * then launch into AIRBORNE with the strike applied.
	 */
	private void updateBreaching() {
		noPhysics = true;
		setInvisible(false);
		attackEmergenceTicks++;

		int surface = findSurfaceY(Mth.floor(getX()), Mth.floor(getZ()), level().getMaxY() - 1);

		// Water, void or a foreign biome under the head aborts the breach and gives a 180-tick
		// random-breach cooldown.
		if (surface == Integer.MIN_VALUE || isWaterColumnAt(getX(), getZ()) || !isHomeBiomeAt(getX(), getZ())) {
			movementState = MovementState.BURROWING;
			breachSurfaceReached = false;
			randomBreachCooldown = 180;
			return;
		}

		// Only a targeted breach steers, at 0.189 blocks per tick, while still rising. The surface
		// is then re-read for the new column.
		if (attackEmergence && !breachSurfaceReached) {
			double dx = attackTargetX - getX();
			double dz = attackTargetZ - getZ();
			double distance = Math.sqrt(dx * dx + dz * dz);

			if (distance > 0.75) {
				double move = Math.min(0.189, distance);
				setPos(getX() + (dx / distance) * move, getY(), getZ() + (dz / distance) * move);

				surface = findSurfaceY(Mth.floor(getX()), Mth.floor(getZ()), level().getMaxY() - 1);
				if (surface == Integer.MIN_VALUE)
					return;
			}
		}

		if (!breachSurfaceReached) {
			// The emerge sound plays once, when the head comes within 2 blocks of the surface.
			if (!breachEmergeSoundPlayed && getY() >= surface - 2.0) {
				var wardenEmerge = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("minecraft:entity.warden.emerge"));
				playSound(wardenEmerge, 4.0F, 0.8f);
				breachEmergeSoundPlayed = true;
			}

			double targetY = surface + 0.15;

			double remaining = targetY - getY();
			if (remaining > 0.0) {
				// Rises 28% of the remaining gap per tick, at least 0.45 and at most 1.15. From 7
				// blocks down, the 7.15-block gap gives 2.0, which is capped to 1.15.
				double rise = Math.min(Math.max(0.45, remaining * 0.28), 1.15);
				setPos(getX(), Math.min(targetY, getY() + rise), getZ());
				setDeltaMovement(Vec3.ZERO);
				setXRot(-75.0F);
			} else {
				setPos(getX(), surface + 0.15, getZ());
				setDeltaMovement(Vec3.ZERO);
				setXRot(-80.0F);
				breachSurfaceReached = true;
				breachSurfaceHoldTicks = 5;
			}
			return;
		}

		if (breachSurfaceHoldTicks > 0) {
			breachSurfaceHoldTicks--;
			setPos(getX(), surface + 0.15, getZ());
			setDeltaMovement(Vec3.ZERO);
			setXRot(-80.0F);
			return;
		}

		// Launch speed is 1.65 forward and 2.15 up. updateAirborne applies this motion itself,
		// since physics is off.
		Vec3 forward = Vec3.directionFromRotation(0.0F, getYRot());

		setPos(getX(), surface + 0.20, getZ());
		setDeltaMovement(forward.x * BREACH_FORWARD_SPEED, BREACH_VERTICAL_SPEED, forward.z * BREACH_FORWARD_SPEED);
		setXRot(-62.0F);

		// The strike happens once, at launch. A non-player target is cleared so the worm picks a
		// new one after landing, while a player stays targeted.
		if (attackEmergence) {
			LivingEntity attackedTarget = getTarget();
			boolean preyAttack = isValidPreyTarget(attackedTarget);
			applyAttackKnockback();
			if (!(attackedTarget instanceof Player))
				setTarget(null);
			if (preyAttack) {
				preyAttackCooldown = PREY_ATTACK_COOLDOWN_TICKS;
				preyScanCooldown = PREY_ATTACK_COOLDOWN_TICKS;
			}
		} else {
			applyAttackKnockback();
		}

		// Every launch, targeted or random, starts the 200-tick breach cooldown.
		breachCooldownTicks = MIN_BREACH_COOLDOWN;
		attackEmergence = false;
		movementState = MovementState.AIRBORNE;
	}

	/**
	 * Moves straight into BREACHING from the current spot. With attackEmergence false the aim
	 * point is never steered toward, and a water or void column cancels at once.
	 */
	private void beginRandomBreach() {
		movementState = MovementState.BREACHING;
		attackEmergence = false;
		attackHitApplied = false;
		airborneTicks = 0;
		attackEmergenceTicks = 0;
		breachSurfaceReached = false;
		breachEmergeSoundPlayed = false;
		breachSurfaceHoldTicks = 0;

		noPhysics = true;
		setInvisible(false);
		burrowSurfaceY = findSurfaceY(Mth.floor(getX()), Mth.floor(getZ()), level().getMaxY() - 1);

		if (burrowSurfaceY == Integer.MIN_VALUE) {
			movementState = MovementState.BURROWING;
			return;
		}

		attackTargetX = getX();
		attackTargetZ = getZ();

		Vec3 forward = Vec3.directionFromRotation(0.0F, getYRot());
		attackTargetX += forward.x * 4.0;
		attackTargetZ += forward.z * 4.0;

		setDeltaMovement(Vec3.ZERO);
		setXRot(-70.0F);
	}

	/**
	 * Integrates the flight by hand: horizontal speed is multiplied by 0.875 per tick and 0.055 is
	 * subtracted from vertical speed. A launch at 2.15 rises for about 2.15 / 0.055 ≈ 39 ticks.
	 */
	private void updateAirborne() {
		noPhysics = true;
		setInvisible(false);
		airborneTicks++;

		Vec3 motion = getDeltaMovement();
		double horizontal = Math.sqrt(motion.x * motion.x + motion.z * motion.z);

		if (horizontal > 0.01) {
			// Pitch eases toward the flight angle, negative while climbing. Yaw uses atan2(z, x) -
			// 90, so motion toward +Z gives yaw 0.
			float flightPitch = -(float) Math.toDegrees(Math.atan2(motion.y, horizontal));
			setXRot(Mth.lerp(0.18F, getXRot(), flightPitch));
			float flightYaw = (float) (Math.atan2(motion.z, motion.x) * (180.0 / Math.PI)) - 90.0F;
			setYRot(flightYaw);
		}

		Vec3 nextMotion = new Vec3(motion.x * AIR_DRAG, motion.y - LANDING_GRAVITY, motion.z * AIR_DRAG);
		double nextX = getX() + nextMotion.x;
		double nextZ = getZ() + nextMotion.z;
		// Ground is searched in the next column, starting 2 blocks above the current height.
		double groundY = findGroundYBelow(nextX, nextZ, getY() + 2.0);

		// Landing happens only while falling, when the next Y would reach 0.25 above the ground;
		// the head is snapped there.
		if (nextMotion.y <= 0.0 && getY() + nextMotion.y <= groundY + LANDING_GROUND_OFFSET) {
			setPos(nextX, groundY + LANDING_GROUND_OFFSET, nextZ);
			setDeltaMovement(Vec3.ZERO);
			startLanding();
			return;
		}

		setPos(nextX, getY() + nextMotion.y, nextZ);
		setDeltaMovement(nextMotion);

		// Once falling faster than 0.18 per tick, the nose tips toward 82 degrees down.
		if (nextMotion.y < -0.18)
			setXRot(Mth.lerp(0.25F, getXRot(), 82.0F));
	}

	private void startLanding() {
		movementState = MovementState.LANDING;
		landingTicks = 0;
		noPhysics = true;
		setDeltaMovement(Vec3.ZERO);
		setXRot(82.0F);
	}

	/**
	 * Keeps the head on the ground for 5 ticks, then sinks it to a random depth of 5..40 blocks
	 * unless the column is water or void. It returns to BURROWING in every case, with a new
	 * 200..620 random-breach cooldown.
	 */
	private void updateLanding() {
		noPhysics = true;
		setInvisible(false);
		landingTicks++;

		double groundY = findGroundYBelow();
		setPos(getX(), groundY + LANDING_GROUND_OFFSET, getZ());
		setXRot(Mth.lerp(0.25F, getXRot(), 88.0F));

		if (landingTicks >= 5) {
			int surface = findSurfaceY(Mth.floor(getX()), Mth.floor(getZ()), level().getMaxY() - 1);
			if (surface != Integer.MIN_VALUE && !isWaterAt(getX(), surface + 0.1, getZ())) {
				burrowSurfaceY = surface;

				double depth = MIN_BURROW_DEPTH + random.nextDouble() * (MAX_BURROW_DEPTH - MIN_BURROW_DEPTH);
				burrowY = surface - depth;

				double safeDepth = MIN_BURROW_DEPTH + random.nextDouble() * (MAX_BURROW_DEPTH - MIN_BURROW_DEPTH);
				burrowY = surface - Mth.clamp(safeDepth, MIN_SAFE_DEPTH, MAX_SAFE_DEPTH);

				setPos(getX(), burrowY, getZ());
				setDeltaMovement(Vec3.ZERO);
			}

			movementState = MovementState.BURROWING;
			randomBreachCooldown = MIN_BREACH_COOLDOWN + random.nextInt(EXTRA_BREACH_COOLDOWN + 1);
			attackEmergence = false;
			attackHitApplied = false;
			breachSurfaceReached = false;
			setXRot(0.0F);
		}
	}

	/**
	 * Server only, and at most once per breach. It hits living entities within 5.5 blocks
	 * horizontally, pushes them radially outward and up, and skips other worms and segments.
	 * Creative and spectator players are skipped too.
	 */
	private void applyAttackKnockback() {
		if (attackHitApplied || !(level() instanceof ServerLevel serverLevel))
			return;
		attackHitApplied = true;

		double radius = BREACH_DAMAGE_RADIUS;
		double radiusSqr = radius * radius;

		for (LivingEntity living : serverLevel.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(BREACH_DAMAGE_RADIUS))) {
			if (living == this || !living.isAlive() || living instanceof IceWormEntity || living instanceof IceWormTailEntity)
				continue;
			double dx = living.getX() - getX();
			double dz = living.getZ() - getZ();
			if (dx * dx + dz * dz > radiusSqr)
				continue;
			// Thumpers caught in the breach are destroyed outright
			if (living instanceof ThumperEntityEntity thumper) {
				thumper.discard();
				continue;
			}
			if (living instanceof Player player && (player.isCreative() || player.isSpectator()))
				continue;

			double length = Math.sqrt(dx * dx + dz * dz);
			// A victim exactly above the head would have no direction; it is pushed toward +Z
			// instead.
			if (length < 0.001) {
				dx = 0.0;
				dz = 1.0;
				length = 1.0;
			}

			dx /= length;
			dz /= length;
			// Only players and prey are hurt and thrown; every other living entity in range is
			// left untouched.
			float damage;
			if (living instanceof Player)
				damage = PLAYER_BREACH_DAMAGE;
			else if (isValidPreyTarget(living))
				damage = PREY_BREACH_DAMAGE;
			else
				continue;
			living.hurt(damageSources().mobAttack(this), damage);
			living.setDeltaMovement(dx * TARGET_KNOCKBACK, TARGET_KNOCKUP, dz * TARGET_KNOCKBACK);
			// Marks the velocity change so it is sent to the client.
			living.hurtMarked = true;
		}
	}

	/**
	 * Called only from deep or surface burrowing, so the heartbeat stops during attacks and
	 * flight. Pitch varies from 0.65 to 0.83.
	 */
	private void playBurrowRumble() {
		if (rumbleCooldown > 0) {
			rumbleCooldown--;
			return;
		}

		var heartbeat = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("minecraft:entity.warden.heartbeat"));

		playSound(heartbeat, ICE_WORM_SOUND_VOLUME, 0.65F + random.nextFloat() * 0.18F);

		rumbleCooldown = 60 + random.nextInt(120);
	}

	private boolean isCurrentSurfaceWater() {
		return isWaterColumnAt(getX(), getZ());
	}

	/**
	 * A point is recorded only over a dry column and at least 3 blocks from the newest point.
	 * Beyond 24 points, the oldest is dropped.
	 */
	private void rememberSafePosition(int surface) {
		if (surface == Integer.MIN_VALUE || isWaterColumnAt(getX(), getZ()))
			return;

		Vec3 current = new Vec3(getX(), getY(), getZ());
		Vec3 last = safeBurrowTrail.peekLast();
		if (last == null || last.distanceToSqr(current) >= SAFE_TRAIL_SPACING * SAFE_TRAIL_SPACING) {
			safeBurrowTrail.addLast(current);
			while (safeBurrowTrail.size() > SAFE_TRAIL_MAX_POINTS)
				safeBurrowTrail.removeFirst();
		}
	}

	/**
	 * Walks back toward the newest safe point at burrow speed and pops each point once it is
	 * within 2.5 blocks. An empty trail hands over to redirectToNearestLand.
	 */
	private void retraceSafeTrail() {
		if (safeBurrowTrail.isEmpty()) {
			returningToSafePosition = false;
			redirectToNearestLand();
			return;
		}

		Vec3 safePoint = safeBurrowTrail.peekLast();
		if (position().distanceToSqr(safePoint) <= SAFE_RETURN_DISTANCE * SAFE_RETURN_DISTANCE) {
			safeBurrowTrail.removeLast();
			safePoint = safeBurrowTrail.peekLast();
			// When the last point has just been consumed, retracing ends and the head stops where
			// it is.
			if (safePoint == null) {
				returningToSafePosition = false;
				setDeltaMovement(Vec3.ZERO);
				return;
			}
		}

		double dx = safePoint.x - getX();
		double dz = safePoint.z - getZ();
		double distance = Math.sqrt(dx * dx + dz * dz);
		// The head stands on the point's column but was not within 2.5 blocks in 3D, so the point
		// is dropped without moving.
		if (distance < 0.001) {
			safeBurrowTrail.removeLast();
			return;
		}

		double move = Math.min(BURROW_SPEED, distance);
		double dirX = dx / distance;
		double dirZ = dz / distance;
		float targetYaw = (float) (Math.atan2(dirZ, dirX) * (180.0 / Math.PI)) - 90.0F;
		setYRot(Mth.rotLerp(0.35F, getYRot(), targetYaw));

		double targetY = safePoint.y;
		if (surfaceBurrowing) {
			int surface = findSurfaceY(Mth.floor(getX()), Mth.floor(getZ()), level().getMaxY() - 1);
			if (surface != Integer.MIN_VALUE)
				targetY = surface - SURFACE_TRAVEL_DEPTH;
		}

		// Depth eases 18% toward the point's Y. In surface mode the head instead goes straight to
		// 1 block under the current surface.
		burrowY += (targetY - burrowY) * 0.18;
		double nextY = surfaceBurrowing ? targetY : burrowY;

		int safeSurface = findSurfaceY(Mth.floor(getX()), Mth.floor(getZ()), level().getMaxY() - 1);
		if (safeSurface != Integer.MIN_VALUE) {
			nextY = Mth.clamp(nextY, safeSurface - MAX_SAFE_DEPTH, safeSurface - MIN_SAFE_DEPTH);
			burrowY = nextY;
		}

		setPos(getX() + dirX * move, nextY, getZ() + dirZ * move);

		setDeltaMovement(dirX * BURROW_SPEED, 0.0, dirZ * BURROW_SPEED);
		setXRot(0.0F);

		// Retracing ends once the column is dry and the next point is near or the trail is empty.
		if (!isWaterColumnAt(getX(), getZ())) {
			Vec3 next = safeBurrowTrail.peekLast();
			if (next == null || position().distanceToSqr(next) <= SAFE_RETURN_DISTANCE * SAFE_RETURN_DISTANCE)
				returningToSafePosition = false;
		}
	}

	private boolean isWaterAt(double x, double y, double z) {
		return level().getFluidState(BlockPos.containing(x, y, z)).is(FluidTags.WATER);
	}

	/**
	 * The scan covers 2 blocks below the head's own Y to 24 above, at the given x and z. With the
	 * head at Y 40, blocks 38..64 are checked, so deep water farther up is missed.
	 */
	private boolean isWaterColumnAt(double x, double z) {
		int minY = Math.max(level().getMinY(), Mth.floor(getY()) - 2);
		int maxY = Math.min(level().getMaxY() - 1, Mth.floor(getY()) + 24);

		for (int y = minY; y <= maxY; y++)
			if (isWaterAt(x, y + 0.1, z))
				return true;

		return false;
	}

	/**
	 * Probes the heading at 3, 6, 10, 16 and 24 blocks, so water is avoided well before the head
	 * reaches it.
	 */
	private boolean isWaterAhead() {
		Vec3 forward = Vec3.directionFromRotation(0.0F, getYRot());
		double[] distances = { 3.0, 6.0, 10.0, 16.0, 24.0 };

		for (double distance : distances) {
			double x = getX() + forward.x * distance;
			double z = getZ() + forward.z * distance;
			if (isWaterColumnAt(x, z))
				return true;
		}

		return false;
	}

	/**
	 * Casts 18 rays 20 degrees apart and tests rings every 12 blocks out to 96. Each ray stops at
	 * its first dry column, and the ray with the closest hit wins, the lower angle on a tie. The
	 * head then turns 35% toward it and steps 0.28 blocks. If no ray finds land, nothing changes.
	 */
	private void redirectToNearestLand() {
		double bestDistance = Double.MAX_VALUE;
		Vec3 bestDirection = null;

		for (int angle = 0; angle < 360; angle += 20) {
			double radians = Math.toRadians(angle);
			Vec3 direction = new Vec3(Math.cos(radians), 0.0, Math.sin(radians));

			for (double distance = 12.0; distance <= LAND_SEARCH_RADIUS; distance += 12.0) {
				double x = getX() + direction.x * distance;
				double z = getZ() + direction.z * distance;
				int surface = findSurfaceY(Mth.floor(x), Mth.floor(z), level().getMaxY() - 1);

				if (surface != Integer.MIN_VALUE && !isWaterColumnAt(x, z)) {
					double score = distance;
					if (score < bestDistance) {
						bestDistance = score;
						bestDirection = direction;
					}
					break;
				}
			}
		}

		if (bestDirection != null) {
			float targetYaw = (float) (Math.atan2(bestDirection.z, bestDirection.x) * (180.0 / Math.PI)) - 90.0F;
			setYRot(Mth.rotLerp(0.35F, getYRot(), targetYaw));

			Vec3 motion = Vec3.directionFromRotation(0.0F, getYRot()).scale(BURROW_SPEED);
			setDeltaMovement(motion.x, 0.0, motion.z);
			setPos(getX() + motion.x, getY(), getZ() + motion.z);
		}
	}

	@SuppressWarnings("unused")
	private boolean hasClearSurfaceAhead() {
		Vec3 forward = Vec3.directionFromRotation(0.0F, getYRot());
		BlockPos sample = BlockPos.containing(getX() + forward.x * 6.0, getY(), getZ() + forward.z * 6.0);
		int surface = findSurfaceY(sample.getX(), sample.getZ(), sample.getY());
		return surface != Integer.MIN_VALUE && surface > getY() + 2.0;
	}

	// Surface height at the column, smoothed against neighbouring columns so that isolated spikes
	// (trees, pillars) are ignored; returns Integer.MIN_VALUE for void or water surfaces
	private int findSurfaceY(int x, int z, int startY) {
		final int minY = level().getMinY();
		// The heightmap gives the first free Y above the top motion-blocking, non-leaf block.
		final int center = level().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);

		// A column with no blocks above the world floor, or with water on top, is treated as
		// having no usable surface.
		if (center <= minY || isWaterSurface(x, z, center))
			return Integer.MIN_VALUE;

		int[] closeHeights = new int[24];
		int closeCount = 0;

		// Collects the 24 columns within 2 blocks. Fewer than 8 dry ones means too little data,
		// and the raw centre is used.
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				if (dx == 0 && dz == 0)
					continue;

				int height = level().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x + dx, z + dz);

				if (height > minY && !isWaterSurface(x + dx, z + dz, height))
					closeHeights[closeCount++] = height;
			}
		}

		if (closeCount < 8)
			return center;

		Arrays.sort(closeHeights, 0, closeCount);
		// Median and lower-quartile indices. With 24 neighbours at 64 and a centre of 75, both are
		// 64. No neighbour is within 2 of 75, and 0 < 24 * 0.40, so 64 is returned.
		int closeMedian = closeHeights[closeCount / 2];
		int closeLowerMedian = closeHeights[closeCount / 4];

		int similarToCenter = 0;
		for (int i = 0; i < closeCount; i++)
			if (Math.abs(closeHeights[i] - center) <= 2)
				similarToCenter++;

		if (center > closeMedian + 4 && center > closeLowerMedian + 6 && similarToCenter < closeCount * 0.40)
			return closeMedian;

		int[] wideHeights = new int[32];
		int wideCount = 0;

		// A second ring of the 32 columns exactly 4 blocks away catches wider features that fill
		// the near ring.
		for (int dx = -4; dx <= 4; dx++) {
			for (int dz = -4; dz <= 4; dz++) {
				if (Math.max(Math.abs(dx), Math.abs(dz)) != 4)
					continue;

				int height = level().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x + dx, z + dz);

				if (height > minY && !isWaterSurface(x + dx, z + dz, height))
					wideHeights[wideCount++] = height;
			}
		}

		if (wideCount >= 8) {
			Arrays.sort(wideHeights, 0, wideCount);
			int wideMedian = wideHeights[wideCount / 2];
			int wideLowerMedian = wideHeights[wideCount / 4];

			// A centre more than 5 above the far median and more than 7 above its lower quartile
			// takes the lower of the two medians.
			if (center > wideMedian + 5 && center > wideLowerMedian + 7)
				return Math.min(closeMedian, wideMedian);

			// A centre that matches its near ring, while the far ring lies more than 5 lower,
			// returns the near median.
			if (Math.abs(center - closeMedian) <= 3 && wideMedian < closeMedian - 5)
				return closeMedian;
		}

		return center;
	}

	private boolean isWaterSurface(int x, int z, int height) {
		// Looks at the block just under the heightmap value, which is the top block of the column.
		return level().getFluidState(new BlockPos(x, height - 1, z)).is(FluidTags.WATER);
	}

	private double findGroundYBelow() {
		return findGroundYBelow(getX(), getZ(), getY());
	}

	/**
	 * Scans down from startY, capped below the build limit, for the first block that is neither
	 * air nor water, and returns its top face. A column with none returns the world's minimum Y.
	 */
	private double findGroundYBelow(double x, double z, double startY) {
		int blockX = Mth.floor(x);
		int blockZ = Mth.floor(z);
		int start = Mth.floor(startY);
		int minY = level().getMinY();

		for (int current = Math.min(start, level().getMaxY() - 1); current >= minY; current--) {
			BlockPos pos = new BlockPos(blockX, current, blockZ);
			BlockState state = level().getBlockState(pos);
			if (!state.isAir() && !level().getFluidState(pos).is(FluidTags.WATER))
				return current + 1.0;
		}

		return minY;
	}

	/**
	 * Runs every tick. Existing segments are left in place and only supply the chain direction.
	 * Each missing index is spawned one link behind the previous link along that direction,
	 * already facing it.
	 */
	private void ensureSegmentsExist() {
		EntityType<IceWormTailEntity> segmentType = (EntityType<IceWormTailEntity>) EntityType.byString("se:ice_worm_tail").orElse(null);
		// If the tail type is not registered, no segments are ever spawned and the head moves
		// alone.
		if (segmentType == null)
			return;

		Vec3 backward = getSmoothedHeadBackwardDirection();
		Vec3 previousPosition = position();

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
			IceWormTailEntity existing = getSegment(index);

			if (existing != null) {
				Vec3 existingDirection = existing.position().subtract(previousPosition);
				if (existingDirection.lengthSqr() > 1.0E-6)
					backward = existingDirection.normalize();
				previousPosition = existing.position();
				continue;
			}

			Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));
			IceWormTailEntity segment = new IceWormTailEntity(segmentType, level());
			segment.setHead(this);
			segment.setSegmentIndex(index);
			segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);
			applySegmentRotation(segment, previousPosition.subtract(spawnPosition), true);
			level().addFreshEntity(segment);
			segments.add(segment);

			previousPosition = spawnPosition;
		}
	}

	/**
	 * Each call blends the stored direction again. tick reaches it from both ensureSegmentsExist
	 * and updateSegments, so the smoothing advances twice per tick.
	 */
	private Vec3 getSmoothedHeadBackwardDirection() {
		Vec3 forward = Vec3.directionFromRotation(getXRot(), getYRot());
		// Falls back to a flat heading from yaw alone if the pitched direction is too short to
		// use.
		if (forward.lengthSqr() < 1.0E-6) {
			float yawRadians = (float) Math.toRadians(getYRot());
			forward = new Vec3(-Mth.sin(yawRadians), 0.0, Mth.cos(yawRadians));
		}

		Vec3 wantedBackward = forward.normalize().scale(-1.0);

		if (smoothedHeadBackward.lengthSqr() < 1.0E-6) {
			smoothedHeadBackward = wantedBackward;
		} else {
			Vec3 blended = smoothedHeadBackward.lerp(wantedBackward, HEAD_LINK_SMOOTHING);
			if (blended.lengthSqr() < 1.0E-6)
				blended = wantedBackward;
			smoothedHeadBackward = blended.normalize();
		}

		return smoothedHeadBackward;
	}

	/**
	 * Places each segment exactly one link behind the one before it, so the chain never stretches.
	 * The first link takes the head's smoothed backward direction. Later links blend their current
	 * direction 22% toward the previous link's direction, then add a sideways swing.
	 */
	private void updateSegments() {
		Vec3 previousPosition = position();
		Vec3 previousBackward = getSmoothedHeadBackwardDirection();
		// Swing fades with speed: 0.28 blocks per tick gives 0.8, and a still head gives 0.
		double movementFactor = Math.min(1.0, getDeltaMovement().length() / 0.35);

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			IceWormTailEntity segment = getSegment(index);
			if (segment == null || !segment.isAlive())
				continue;

			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
			Vec3 linkBackward;

			if (index == 0) {
				linkBackward = previousBackward;
			} else {
				Vec3 currentBackward = segment.position().subtract(previousPosition);
				if (currentBackward.lengthSqr() < 1.0E-6)
					currentBackward = previousBackward;
				else
					currentBackward = currentBackward.normalize();

				Vec3 blended = currentBackward.lerp(previousBackward, BODY_LINK_SMOOTHING);
				linkBackward = blended.lengthSqr() < 1.0E-6 ? previousBackward : blended.normalize();
			}

			// Side-to-side swing that grows towards the tail and fades when the worm stands still
			double bodyProgress = (index + 1.0) / SEGMENT_COUNT;
			// The first segment swings at 0.20 + 0.80 / 13 ≈ 0.26 of full strength and the last at
			// 1.0.
			double strengthAlongBody = 0.20 + bodyProgress * 0.80;
			double wave = Math.sin((double) tickCount * BODY_SWING_SPEED - (double) index * BODY_SWING_PHASE) * BODY_SWING_STRENGTH * strengthAlongBody
					* movementFactor;

			Vec3 sideDirection = getBodySideDirection(linkBackward);
			Vec3 swungBackward = linkBackward.add(sideDirection.scale(wave));
			if (swungBackward.lengthSqr() < 1.0E-6)
				swungBackward = linkBackward;
			else
				swungBackward = swungBackward.normalize();

			Vec3 targetPosition = previousPosition.add(swungBackward.scale(linkDistance));
			Vec3 facing = previousPosition.subtract(targetPosition);

			segment.setPos(targetPosition.x, targetPosition.y, targetPosition.z);
			segment.setDeltaMovement(Vec3.ZERO);
			applySegmentRotation(segment, facing, false);
			// Segments copy the head's invisibility, so the whole worm hides during the target
			// approach.
			segment.setInvisible(isInvisible());

			previousPosition = targetPosition;
			previousBackward = swungBackward;
		}
	}

	/**
	 * Crossing with the up axis gives a horizontal perpendicular. When the body is within about 23
	 * degrees of vertical, the X axis is used so the cross product stays well defined.
	 */
	private Vec3 getBodySideDirection(Vec3 bodyDirection) {
		if (bodyDirection.lengthSqr() < 1.0E-6)
			return new Vec3(1.0, 0.0, 0.0);

		Vec3 normalized = bodyDirection.normalize();
		Vec3 referenceAxis = Math.abs(normalized.y) > 0.92 ? new Vec3(1.0, 0.0, 0.0) : new Vec3(0.0, 1.0, 0.0);
		Vec3 side = referenceAxis.cross(normalized);
		return side.lengthSqr() < 1.0E-6 ? new Vec3(1.0, 0.0, 0.0) : side.normalize();
	}

	/**
	 * facing points from the segment to the previous link. Yaw and pitch use the same convention
	 * as the head. They are set at once for a new segment and eased 35% per tick otherwise, and
	 * body and head yaw are kept equal to it.
	 */
	private void applySegmentRotation(IceWormTailEntity segment, Vec3 facing, boolean immediate) {
		if (facing.lengthSqr() < 1.0E-6)
			return;

		float targetYaw = (float) (Math.atan2(facing.z, facing.x) * (180.0 / Math.PI)) - 90.0F;
		float horizontal = (float) Math.sqrt(facing.x * facing.x + facing.z * facing.z);
		float targetPitch = -(float) (Math.atan2(facing.y, horizontal) * (180.0 / Math.PI));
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
	 * Linear search by index that skips dead entries; a duplicate index returns the first live
	 * match.
	 */
	private IceWormTailEntity getSegment(int index) {
		for (IceWormTailEntity segment : segments) {
			if (segment != null && segment.isAlive() && segment.getSegmentIndex() == index)
				return segment;
		}
		return null;
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		super.remove(reason);
		if (!level().isClientSide()) {
			for (IceWormTailEntity segment : segments) {
				if (segment != null && segment.isAlive())
					segment.discard();
			}
			segments.clear();
		}
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		return true;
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
		// The default hitbox is doubled in every dimension.
		return super.getDefaultDimensions(pose).scale(2f);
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
	public SoundEvent getAmbientSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:iceworm_ambient"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:iceworm_hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:iceworm_die"));
	}

	@Override
	protected float getSoundVolume() {
		return ICE_WORM_SOUND_VOLUME;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (source.getEntity() instanceof IceWormEntity)
			return false;
		if (source.is(DamageTypes.FALL) || source.is(DamageTypes.FLY_INTO_WALL) || source.is(DamageTypes.IN_WALL) || source.is(DamageTypes.CACTUS)
				|| source.is(DamageTypes.DROWN))
			return false;

		return super.hurtServer(level, source, amount);
	}

	@Override
	public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
		if (source.is(DamageTypes.FALL) || source.is(DamageTypes.FLY_INTO_WALL) || source.is(DamageTypes.IN_WALL) || source.is(DamageTypes.CACTUS)
				|| source.is(DamageTypes.DROWN))
			return true;

		return super.isInvulnerableTo(level, source);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * Attribute values for the head. MOVEMENT_SPEED is not used by the shown movement code, which
	 * steps the head by fixed distances per tick.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.30);
		builder = builder.add(Attributes.MAX_HEALTH, 350);
		builder = builder.add(Attributes.ARMOR, 10);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 6);
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 4.0D);
		return builder;
	}

	/**
	 * canUse and canContinueToUse always return true and tick does nothing, so this goal never
	 * changes the worm's motion.
	 */
	private static final class IceWormBurrowGoal extends Goal {
		private final IceWormEntity worm;

		private IceWormBurrowGoal(IceWormEntity worm) {
			this.worm = worm;
		}

		@Override
		public boolean canUse() {
			return true;
		}

		@Override
		public boolean canContinueToUse() {
			return true;
		}

		@Override
		public void tick() {
		}
	}
}
