/*
 * A sea-serpent mob whose head is a water-bound PathfinderMob steered by a custom MoveControl. On
 * the server it spawns fourteen separate tail entities and repositions them every tick, dragging
 * them behind the head at fixed, size-scaled distances with smoothing and a sideways sine swing. A
 * size multiplier is rolled once from the biome at the spawn position and kept in synced data. It
 * scales both the hitbox and the link distances, so it is set before the tails are laid out.
 * Surface counters shared by tick and the move control force the head downward when it lingers
 * just under the surface. An animation flag written on the server drives the two client
 * AnimationStates.
 */
package net.mcreator.se.entity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Head of the chain. It owns the tailSegments list, and removing it on the server discards every
 * live segment, so no segment outlives the head.
 */
public class GhostLeviathanEntity extends PathfinderMob {

	// ---------------------------------------------------------------------
	// Entity data
	// ---------------------------------------------------------------------

	// Dataparameter die bepalen welke texture deze entity gebruikt
	public static final EntityDataAccessor<String> TEXTURE =
			SynchedEntityData.defineId(GhostLeviathanEntity.class, EntityDataSerializers.STRING);

	// Huidige animatieflag (0 = idle, 1 = attack)
	public static final EntityDataAccessor<Integer> ANIM =
			SynchedEntityData.defineId(GhostLeviathanEntity.class, EntityDataSerializers.INT);

	// True als deze levi tijdens het spawnen een crater edge biome variant heeft gekozen
	public static final EntityDataAccessor<Boolean> CRATER_VARIANT =
			SynchedEntityData.defineId(GhostLeviathanEntity.class, EntityDataSerializers.BOOLEAN);

	// Size multiplier voor de body en alle tail-segmenten
	public static final EntityDataAccessor<Float> SIZE_MULTIPLIER =
			SynchedEntityData.defineId(GhostLeviathanEntity.class, EntityDataSerializers.FLOAT);

	// ---------------------------------------------------------------------
	// Animations
	// ---------------------------------------------------------------------
	public final AnimationState idleAnimationState = new AnimationState();
	/**
	 * Both states are started and stopped in the server branch of tick. On the client they follow
	 * the synced ANIM value through animateWhen.
	 */
	public final AnimationState attackAnimationState = new AnimationState();

	// ---------------------------------------------------------------------
	// Tail segment spawning
	// ---------------------------------------------------------------------
	private static final String SEGMENT_ENTITY_ID = "se:ghost_leviathan_tail";
	/**
	 * Indices 0 to 13 are the only ones ensureTailSegmentsExist creates and updateTailSegments
	 * positions. getTailSegment matches segments by this stored index.
	 */
	private static final int SEGMENT_COUNT = 14;
	/**
	 * Gap from the head's position to segment 0, multiplied by the size multiplier. At the crater
	 * multiplier of 2.5 it becomes 6.75 blocks.
	 */
	private static final double FIRST_SEGMENT_DISTANCE = 2.7;
	/**
	 * Gap between consecutive segments. At multiplier 1 the whole chain reaches about 14 × 2.7 =
	 * 37.8 blocks behind the head.
	 */
	private static final double SEGMENT_DISTANCE = 2.7;
        /**
         * Fixed multiplier for the crater_edge biome. readAdditionalSaveData also uses it as the
         * fallback size when CraterVariant is saved but SizeMultiplier is missing.
         */
        private static final double CRATER_SIZE_MULTIPLIER = 2.5D;
        /**
         * Lower bound of the void roll, and also the multiplier used in every biome other than
         * crater_edge and void.
         */
        private static final double VOID_MIN_SIZE_MULTIPLIER = 1.0D;
        /**
         * Upper bound of the void roll. nextDouble is below 1, so the rolled value lies in [1.0,
         * 4.0).
         */
        private static final double VOID_MAX_SIZE_MULTIPLIER = 4.0D;
        /**
         * Compared against the registry key of the biome at the head's block position on its first
         * server tick.
         */
        private static final ResourceLocation CRATER_EDGE_BIOME =
                        ResourceLocation.fromNamespaceAndPath("se", "crater_edge");
        private static final ResourceLocation VOID_BIOME =
                        ResourceLocation.fromNamespaceAndPath("se", "void");
        /**
         * Makes the biome roll in configureSpawnSizeVariant happen only once. It is saved, and it
         * reads back as true when absent, so a loaded entity keeps its stored size instead of
         * rolling again.
         */
        private boolean sizeVariantConfigured;

	// Smoothing en zwaaibeweging voor de slang-achtige body
	private static final double HEAD_LINK_SMOOTHING = 0.35;
	/**
	 * Weight pulled toward the previous link's direction. At 0.20 a segment keeps 80% of its own
	 * current heading each tick, which produces the trailing curve.
	 */
	private static final double BODY_LINK_SMOOTHING = 0.20;
	/**
	 * Peak sideways offset added to a unit backward vector before renormalising. The full 0.035
	 * applies only at the tail end while moving fast.
	 */
	private static final double BODY_SWING_STRENGTH = 0.035;
	/**
	 * Radians of wave phase per tick. One full swing takes about 2π / 0.065 ≈ 97 ticks.
	 */
	private static final double BODY_SWING_SPEED = 0.065;
	/**
	 * Phase lag per segment index, so the wave travels down the body. Segment 1 lags segment 0 by
	 * 0.62 rad.
	 */
	private static final double BODY_SWING_PHASE = 0.62;
	/**
	 * Segment pitch is clamped to ±89 degrees so a segment never faces exactly straight up or
	 * down.
	 */
	private static final float MAX_SEGMENT_PITCH = 89.0F;

	// Tail data
	private final List<GhostLeviathanTailEntity> tailSegments = new ArrayList<>();
	/**
	 * Vec3.ZERO marks "not yet initialised". The first call to getSmoothedHeadBackwardDirection
	 * snaps to the real direction instead of blending from zero.
	 */
	private Vec3 smoothedHeadBackward = Vec3.ZERO;
	/**
	 * Ticks spent near the surface without clearly sinking. Reaching SURFACE_STUCK_TRIGGER_TICKS
	 * starts an escape.
	 */
	private int surfaceContactTicks;
	/**
	 * Remaining escape ticks. While positive, the MoveControl caps vertical speed downward and
	 * forces a nose-down pitch.
	 */
	private int surfaceEscapeTicks;

        // ---------------------------------------------------------------------
        // Swimming behaviour
        // ---------------------------------------------------------------------

        // Basissnelheid voordat we hem nog eens met 2 vermenigvuldigen
        private static final double BASE_SWIM_SPEED = 2.7;

        /**
         * The MoveControl speed is speedModifier × MOVEMENT_SPEED × 2. With the attribute at 2.7
         * and MeleeAttackGoal's modifier of 1.1 this gives 5.94.
         */
        private static final double SWIM_SPEED_MULTIPLIER = 2.0;

	// Als de levi dichterbij het wateroppervlak komt, forceren we lichte omlaag-duiken
	private static final int SURFACE_AVOIDANCE_HEIGHT = 3;
	/**
	 * Contact adds 1 per tick, while clear sinking subtracts 2. So 40 uninterrupted ticks at the
	 * surface trigger an escape.
	 */
	private static final int SURFACE_STUCK_TRIGGER_TICKS = 40;
	/**
	 * The escape is cut short as soon as isOceanSurfaceClose stops reporting the surface.
	 */
	private static final int SURFACE_ESCAPE_DURATION_TICKS = 50;
	/**
	 * Minimum pitch during an escape. Pitch here is the negated elevation angle, so a positive
	 * value points the nose down.
	 */
	private static final float SURFACE_ESCAPE_PITCH = 28.0F;
	/**
	 * During an escape, vertical velocity is forced to be at most -0.18 every tick.
	 */
	private static final double SURFACE_ESCAPE_Y_SPEED = 0.18;

	// Richtingsverandering
	private static final int MIN_TURN_INTERVAL_TICKS = 200;
	/**
	 * A regular direction lasts 200 + nextInt(301) ticks, that is 200 to 500 ticks.
	 */
	private static final int EXTRA_TURN_INTERVAL_TICKS = 300;

	// Afstand van het doelpunt in de gekozen zwemrichting
        private static final double DIRECTION_TARGET_DISTANCE = 56.0;

	/**
	 * Second water sample point for a candidate direction, and also the offset at which the moved
	 * hitbox is tested for collisions.
	 */
	private static final double OBSTACLE_CHECK_DISTANCE = 10.0;
	/**
	 * Farthest water sample. A direction is rejected if the block 14 blocks along it is not water.
	 */
	private static final double WATER_CHECK_DISTANCE = 14.0;
        /**
         * Vertical part of a direction before normalising, paired with a unit horizontal part. For
         * example, 0.3 yields a slope of about 17 degrees.
         */
        private static final double MIN_VERTICAL_DIRECTION = 0.22;
        private static final double MAX_VERTICAL_DIRECTION = 0.48;
        /**
         * chooseVerticalDirection samples the single block this many blocks straight above and
         * below the head.
         */
        private static final int VERTICAL_SAFETY_CHECK = 8;
        /**
         * isSeaFloorClose scans each of its nine columns down to this depth.
         */
        private static final int SEAFLOOR_CHECK_DEPTH = 10;
        /**
         * Length of an escape. It also resets the regular turn countdown to the same value.
         */
        private static final int SEAFLOOR_ESCAPE_TICKS = 60;
        /**
         * With a unit horizontal part, the normalised vertical component is 0.95 / √(1 + 0.9025) ≈
         * 0.69, which is roughly 44 degrees upward.
         */
        private static final double SEAFLOOR_ESCAPE_VERTICAL = 0.95;
	/**
	 * Position is compared once every 20 ticks to detect being stuck.
	 */
	private static final int STUCK_CHECK_INTERVAL = 20;
	/**
	 * Squared distance threshold: 0.36 = 0.6². Moving less than 0.6 blocks in 20 ticks counts as
	 * stuck.
	 */
	private static final double STUCK_DISTANCE_SQUARED = 0.36;

        // ---------------------------------------------------------------------
        // Constructor
        // ---------------------------------------------------------------------

        public GhostLeviathanEntity(EntityType<GhostLeviathanEntity> type, Level world) {
		super(type, world);
		// Experience dropped on death.
		xpReward = 50;

		setNoAi(false);
		// Water path nodes carry no extra cost for the pathfinder.
		setPathfindingMalus(PathType.WATER, 0.0F);

		// Replaces the default move control. It reads the outer entity's surfaceEscapeTicks and
		// the wanted position set by goals or navigation.
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// Sampled once at the start so the velocity branch and the pitch branch below
				// agree for the whole tick.
				boolean surfaceEscapeActive = surfaceEscapeTicks > 0;

				if (isInWater()) {
				Vec3 currentMotion = getDeltaMovement();

					// Horizontal motion is damped by 4% per tick while vertical motion is held at
					// or below -0.18, pushing the body away from the surface.
					if (surfaceEscapeActive) {
						setDeltaMovement(
								currentMotion.x * 0.96,
								Math.min(currentMotion.y, -SURFACE_ESCAPE_Y_SPEED),
								currentMotion.z * 0.96
						);

						// Eases pitch 18% per tick toward 28 degrees nose-down, regardless of the
						// steering further below.
						setXRot(Mth.lerp(0.18F, getXRot(), SURFACE_ESCAPE_PITCH));
					} else {
						// Lichte opwaartse drift in water
						setDeltaMovement(currentMotion.add(0.0, 0.002, 0.0));
					}
				}

				// Steers only while a move is wanted and navigation still has a path. Otherwise
				// all inputs are zeroed and only drift remains.
				if (this.operation == MoveControl.Operation.MOVE_TO && !getNavigation().isDone()) {
					double dx = this.wantedX - getX();
					double dy = this.wantedY - getY();
					double dz = this.wantedZ - getZ();

					// The -90 converts atan2's angle from the +X axis into yaw, where 0 faces +Z.
					// For dx=0, dz=1: atan2 gives 90, minus 90 gives 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
                                        float movementSpeed = (float) (speedModifier * getAttributeValue(Attributes.MOVEMENT_SPEED) * SWIM_SPEED_MULTIPLIER);

					// Yaw turns by at most 10 degrees per tick toward the target.
					setYRot(rotlerp(getYRot(), targetYaw, 10.0F));
					// Body and head yaw are locked to the movement yaw so the model never twists.
					yBodyRot = getYRot();
					yHeadRot = getYRot();

					if (isInWater()) {
						setSpeed(movementSpeed);

						// The negated elevation angle. For dy=-3 with horizontal distance 3, atan2
						// gives -45 degrees, so the pitch is +45 (nose down).
						float targetPitch = -(float) (Mth.atan2(dy,
								Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI));

						// Wrapped and clamped to ±85 so the head never faces straight up or down.
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);

						// During an escape the pitch may only be steeper downward, never shallower
						// than 28.
						if (surfaceEscapeActive) {
							targetPitch = Math.max(targetPitch, SURFACE_ESCAPE_PITCH);
						}

						// Pitch eases at most 5 degrees per tick, slower than yaw.
						setXRot(rotlerp(getXRot(), targetPitch, 5.0F));

						// During an escape the vertical part is at most -3, so the steering input
						// always points downward even when the target lies above.
						Vec3 wantedDirection = new Vec3(dx, surfaceEscapeActive ? Math.min(dy, -3.0) : dy, dz);

						// Normalises only when the vector is not near zero, avoiding a NaN from
						// dividing by a zero length.
						if (wantedDirection.lengthSqr() > 1.0E-6) {
							wantedDirection = wantedDirection.normalize();
						}

						// The horizontal magnitude becomes forward input and the y part becomes
						// vertical input. Direction (3,-3,0) normalises to (0.707,-0.707,0),
						// giving zza 0.707 and yya -0.707.
						float horizontalInput = (float) Math.sqrt(
								wantedDirection.x * wantedDirection.x +
									wantedDirection.z * wantedDirection.z);

						setZza(horizontalInput);
						setYya((float) wantedDirection.y);
					} else {
						// Out of water the head barely moves, at 5% of its swim speed.
						setSpeed(movementSpeed * 0.05F);
					}
				} else {
					setSpeed(0.0F);
					setYya(0.0F);
					setZza(0.0F);
				}
			}
		};
	}

	// ---------------------------------------------------------------------
	// Main tick
	// ---------------------------------------------------------------------

	@Override
	public void tick() {
		// Vanilla physics and AI run first, so the tail is placed from this tick's final head
		// position.
		super.tick();

		// Order matters: the size variant must be set before any tail is spawned, because link
		// distance and segment size read the multiplier.
		if (!level().isClientSide()) {
			updateSurfaceAntiStuck();

			configureSpawnSizeVariant();

			ensureTailSegmentsExist();
			updateTailSegments();

			// Idle vs attack flag
			if (getTarget() != null && getTarget().isAlive()) {
				// The synced flag drives the client branch at the end of this method.
				entityData.set(ANIM, 1);
				attackAnimationState.startIfStopped(tickCount);
				idleAnimationState.stop();
			} else {
				entityData.set(ANIM, 0);
				idleAnimationState.startIfStopped(tickCount);
				attackAnimationState.stop();
			}

			// Copies the head's hurt flash to every live segment so the whole body flashes
			// together.
			if (hurtTime > 0) {
				for (GhostLeviathanTailEntity segment : tailSegments) {
					if (segment != null && segment.isAlive()) {
						segment.hurtTime = hurtTime;
						segment.hurtDuration = hurtDuration;
					}
				}
			}

			// Dead or removed segments drop out of the list. On the next tick
			// ensureTailSegmentsExist respawns any missing index, so a lost segment regrows.
			tailSegments.removeIf(segment -> segment == null || !segment.isAlive());
		}

		if (level().isClientSide()) {
			this.idleAnimationState.animateWhen(this.entityData.get(ANIM) == 0, this.tickCount);
			this.attackAnimationState.animateWhen(this.entityData.get(ANIM) == 1, this.tickCount);
		}
	}

	/**
	 * Walks indices 0 to 13. An existing segment advances the chain's position and direction. A
	 * missing one is spawned one link further along the current backward direction. The segment
	 * type is resolved by string id, and nothing happens if it is not registered.
	 */
	private void ensureTailSegmentsExist() {
		@SuppressWarnings("unchecked")
		EntityType<GhostLeviathanTailEntity> segmentType =
				(EntityType<GhostLeviathanTailEntity>) EntityType.byString(SEGMENT_ENTITY_ID).orElse(null);

		if (segmentType == null) {
			return;
		}

		// This call also advances the smoothing state. Because updateTailSegments calls it again
		// in the same tick, the head direction blends twice per server tick, leaving 0.65² ≈ 42%
		// of the old direction.
		Vec3 backward = getSmoothedHeadBackwardDirection();
		Vec3 previousPosition = position();

		for (int index = 0; index < SEGMENT_COUNT; index++) {
                        double linkDistance = ((index == 0) ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE) * getSizeMultiplier();
			GhostLeviathanTailEntity existing = getTailSegment(index);

			// Als deze tail al bestaat, gebruik de echte positie / richting hiervan
			if (existing != null) {
				// Direction from the previous link to the real existing segment. Later missing
				// segments continue this real curve instead of the head's straight line.
				Vec3 existingDirection = existing.position().subtract(previousPosition);
				if (existingDirection.lengthSqr() > 1.0E-6) {
					backward = existingDirection.normalize();
				}
				previousPosition = existing.position();
				continue;
			}

			Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));

			GhostLeviathanTailEntity segment = new GhostLeviathanTailEntity(segmentType, level());
			// Texture, size, head link and index are all set before addFreshEntity, so the segment
			// enters the world already configured.
			segment.setTexture(getTexture());
			segment.setSizeMultiplier((float) getSizeMultiplier());
			segment.setHead(this);
			segment.setSegmentIndex(index);
			segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);

			// Snaps the rotation to face the previous link so a new segment does not appear with a
			// default heading.
			applyTailSegmentRotation(segment, previousPosition.subtract(spawnPosition), true);

			level().addFreshEntity(segment);
			tailSegments.add(segment);

			previousPosition = spawnPosition;
		}
	}

	/**
	 * Returns a unit vector pointing out of the head's back, eased toward the current facing by
	 * HEAD_LINK_SMOOTHING on each call.
	 */
	private Vec3 getSmoothedHeadBackwardDirection() {
		Vec3 forward = Vec3.directionFromRotation(getXRot(), getYRot());

		if (forward.lengthSqr() < 1.0E-6) {
			// Fallback forward from yaw only, used if the rotation-derived vector is degenerate.
			float yawRadians = (float) Math.toRadians(getYRot());
			forward = new Vec3(-Mth.sin(yawRadians), 0.0, Mth.cos(yawRadians));
		}

		Vec3 wantedBackward = forward.normalize().scale(-1.0);

		// First use, or after a reset to zero: adopt the direction directly.
		if (smoothedHeadBackward.lengthSqr() < 1.0E-6) {
			smoothedHeadBackward = wantedBackward;
		} else {
			Vec3 blended = smoothedHeadBackward.lerp(wantedBackward, HEAD_LINK_SMOOTHING);

			// Guards against a blend that cancels to near zero, which would otherwise make
			// normalize divide by zero.
			if (blended.lengthSqr() < 1.0E-6) {
				blended = wantedBackward;
			}

			smoothedHeadBackward = blended.normalize();
		}

		return smoothedHeadBackward;
	}

	/**
	 * A small state machine run each server tick. Leaving water resets both counters. A running
	 * escape counts down. Otherwise contact near the surface accumulates until an escape is
	 * triggered.
	 */
	private void updateSurfaceAntiStuck() {
		if (!isInWater()) {
			surfaceContactTicks = 0;
			surfaceEscapeTicks = 0;
			return;
		}

		if (surfaceEscapeTicks > 0) {
			surfaceEscapeTicks--;

			// An escape ends early once no air is found above the head.
			if (!isOceanSurfaceClose()) {
				surfaceEscapeTicks = 0;
				surfaceContactTicks = 0;
			}

			return;
		}

		if (!isOceanSurfaceClose()) {
			surfaceContactTicks = 0;
			return;
		}

		double verticalMotion = getDeltaMovement().y;

		// Telt op zolang hij bij het wateroppervlak hangt zonder duidelijk omlaag te bewegen
		if (verticalMotion >= -0.025) {
			surfaceContactTicks++;
		} else {
			surfaceContactTicks = Math.max(0, surfaceContactTicks - 2);
		}

		if (surfaceContactTicks >= SURFACE_STUCK_TRIGGER_TICKS) {
			surfaceContactTicks = 0;
			surfaceEscapeTicks = SURFACE_ESCAPE_DURATION_TICKS;
			// Tilts the nose to at least 28 degrees immediately, so the MoveControl starts the
			// escape from a downward pitch.
			setXRot(Math.max(getXRot(), SURFACE_ESCAPE_PITCH));
		}
	}

	/**
	 * Probes five columns, the centre and four sides, up to 3 blocks above the top of the hitbox.
	 * Water lets the probe continue upward, air returns true, and any other block ends that
	 * column. A width of 4 gives sideOffset ceil(1.4) = 2.
	 */
	private boolean isOceanSurfaceClose() {
		int topY = (int) Math.ceil(getBoundingBox().maxY);
		int centerX = Mth.floor(getX());
		int centerZ = Mth.floor(getZ());
		// The side offset scales with hitbox width but stays between 1 and 6 blocks.
		int sideOffset = Mth.clamp((int) Math.ceil(getBbWidth() * 0.35), 1, 6);

		int[][] offsets = new int[][] {
				{ 0, 0 },
				{ sideOffset, 0 },
				{ -sideOffset, 0 },
				{ 0, sideOffset },
				{ 0, -sideOffset }
		};

		for (int[] offset : offsets) {
			for (int height = 1; height <= SURFACE_AVOIDANCE_HEIGHT; height++) {
				BlockPos checkPosition = new BlockPos(
						centerX + offset[0],
						topY + height,
						centerZ + offset[1]);

				if (level().getFluidState(checkPosition).is(FluidTags.WATER)) {
					continue;
				}

				if (level().getBlockState(checkPosition).isAir()) {
					return true;
				}

				// A solid block above means a ceiling, not open surface, so that column stops
				// without a result.
				break;
			}
		}

		return false;
	}

	/**
	 * Places every live segment exactly one link from the previous one, each tick. The head leads,
	 * and each later segment keeps its own heading blended toward its predecessor's, plus a
	 * travelling sine swing.
	 */
	private void updateTailSegments() {
		Vec3 previousPosition = position();
		Vec3 previousBackward = getSmoothedHeadBackwardDirection();
		// Scales the swing by speed. 0.11 blocks per tick gives 0.5, 0.22 or more gives 1, and a
		// motionless body does not swing.
		double movementFactor = Math.min(1.0, getDeltaMovement().length() / 0.22);

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			GhostLeviathanTailEntity segment = getTailSegment(index);

			// A missing index is skipped without advancing previousPosition, so the next segment
			// links directly to the last one placed.
			if (segment == null || !segment.isAlive()) {
				continue;
			}

                        double linkDistance = ((index == 0) ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE) * getSizeMultiplier();

			Vec3 linkBackward;

			if (index == 0) {
				// Segment 0 follows the smoothed head direction with no extra blending.
				linkBackward = previousBackward;
			} else {
				Vec3 currentBackward = segment.position().subtract(previousPosition);

				if (currentBackward.lengthSqr() < 1.0E-6) {
					currentBackward = previousBackward;
				} else {
					currentBackward = currentBackward.normalize();
				}

				// Keeps 80% of the segment's current direction from its predecessor and pulls 20%
				// toward the predecessor's own backward direction.
				Vec3 blended = currentBackward.lerp(previousBackward, BODY_LINK_SMOOTHING);

				if (blended.lengthSqr() < 1.0E-6) {
					blended = previousBackward;
				}

				linkBackward = blended.normalize();
			}

			// Swing strength grows along the body. Segment 0 gets 0.15 + (1/14)·0.85 ≈ 0.21 and
			// segment 13 gets 1.0.
			double bodyProgress = (index + 1) / (double) SEGMENT_COUNT;
			double strengthAlongBody = 0.15 + bodyProgress * 0.85;
			double wave = Math.sin((tickCount * BODY_SWING_SPEED) - (index * BODY_SWING_PHASE))
					* BODY_SWING_STRENGTH
					* strengthAlongBody
					* movementFactor;

			Vec3 sideDirection = getBodySideDirection(linkBackward);
			Vec3 swungBackward = linkBackward.add(sideDirection.scale(wave));

			if (swungBackward.lengthSqr() < 1.0E-6) {
				swungBackward = linkBackward;
			} else {
				swungBackward = swungBackward.normalize();
			}

			// The target is exactly linkDistance from the previous link, so the chain keeps its
			// length however fast the head moves.
			Vec3 targetPosition = previousPosition.add(swungBackward.scale(linkDistance));
			Vec3 facing = previousPosition.subtract(targetPosition);

			segment.setPos(targetPosition.x, targetPosition.y, targetPosition.z);
			// The segment is placed directly here, and its velocity is cleared so it carries no
			// motion of its own.
			segment.setDeltaMovement(Vec3.ZERO);

			applyTailSegmentRotation(segment, facing, false);

			previousPosition = targetPosition;
			previousBackward = swungBackward;
		}
	}

	/**
	 * Crossing the vertical axis with the backward direction gives a horizontal perpendicular.
	 * Backward (0,0,1) yields (1,0,0). When the direction is nearly vertical (|y| > 0.92), the X
	 * axis is used so the cross product does not shrink toward zero.
	 */
	private Vec3 getBodySideDirection(Vec3 backwardDirection) {
		Vec3 normalized = backwardDirection.normalize();

		// Verticale as als referentie, behalve als de richting zelf bijna verticaal is
		Vec3 referenceAxis = Math.abs(normalized.y) > 0.92
				? new Vec3(1.0, 0.0, 0.0)
				: new Vec3(0.0, 1.0, 0.0);

		Vec3 side = referenceAxis.cross(normalized);

		if (side.lengthSqr() < 1.0E-6) {
			return new Vec3(1.0, 0.0, 0.0);
		}

		return side.normalize();
	}

	/**
	 * facing points from the segment toward its predecessor. Yaw is atan2(z, x) in degrees minus
	 * 90, so facing (1,0,0) gives -90. Pitch is the negated elevation, clamped to ±89.
	 */
	private void applyTailSegmentRotation(GhostLeviathanTailEntity segment, Vec3 facing, boolean immediate) {
		// A zero-length facing leaves the rotation untouched instead of producing an undefined
		// angle.
		if (facing.lengthSqr() < 1.0E-6) {
			return;
		}

		float targetYaw = (float) (Math.atan2(facing.z, facing.x) * (180.0 / Math.PI)) - 90.0F;

		float horizontal = (float) Math.sqrt(
				facing.x * facing.x +
						facing.z * facing.z);

		float targetPitch = -(float) (Math.atan2(facing.y, horizontal) * (180.0 / Math.PI));
		targetPitch = Mth.clamp(targetPitch, -MAX_SEGMENT_PITCH, MAX_SEGMENT_PITCH);

		// Snaps on spawn. Otherwise yaw eases 35% along the shortest way around the wrap, and
		// pitch eases 35% linearly.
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
	 * Linear search over the list, returning the first live segment with the given index, or null.
	 * Both tail passes call it once per index each tick.
	 */
	private GhostLeviathanTailEntity getTailSegment(int index) {
		for (GhostLeviathanTailEntity segment : tailSegments) {
			if (segment != null && segment.isAlive() && segment.getSegmentIndex() == index) {
				return segment;
			}
		}

		return null;
	}

	/**
	 * Runs on the first server tick only, or never after loading, since the flag is read back.
	 * Crater_edge gets 2.5, void rolls within [1, 4), and everything else gets 1.
	 * refreshDimensions is needed because getDefaultDimensions reads the synced multiplier.
	 */
	private void configureSpawnSizeVariant() {
		if (sizeVariantConfigured) {
			return;
		}

                ResourceLocation currentBiome = level().registryAccess()
                                .lookupOrThrow(Registries.BIOME)
                                .getKey((Biome) level().getBiome(blockPosition()).value());

		double selectedMultiplier = VOID_MIN_SIZE_MULTIPLIER;
		boolean isCraterEdge = CRATER_EDGE_BIOME.equals(currentBiome);

		if (isCraterEdge) {
			selectedMultiplier = CRATER_SIZE_MULTIPLIER;
                } else if (VOID_BIOME.equals(currentBiome)) {
                        // Example: nextDouble 0.5 gives 1 + 0.5 × 3 = 2.5.
                        selectedMultiplier = VOID_MIN_SIZE_MULTIPLIER + random.nextDouble()
                                        * (VOID_MAX_SIZE_MULTIPLIER - VOID_MIN_SIZE_MULTIPLIER);
		}

		entityData.set(CRATER_VARIANT, isCraterEdge);
		entityData.set(SIZE_MULTIPLIER, (float) selectedMultiplier);
		sizeVariantConfigured = true;

		refreshDimensions();
	}

	public boolean isCraterVariant() {
		return entityData.get(CRATER_VARIANT);
	}

	public double getSizeMultiplier() {
		return entityData.get(SIZE_MULTIPLIER);
	}

	@Override
	protected EntityDimensions getDefaultDimensions(Pose pose) {
		EntityDimensions dimensions = super.getDefaultDimensions(pose);
		// Scales the type's base size by the multiplier. At 2.5, both width and height become 2.5
		// times larger.
		return dimensions.scale(entityData.get(SIZE_MULTIPLIER));
	}

	// ---------------------------------------------------------------------
	// Entity data / sync
	// ---------------------------------------------------------------------

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// Defaults hold until the first server tick: texture "ghostlevi", idle animation, and a
		// size of 1.0 until the biome roll.
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "ghostlevi");

		// Standaard = idle
		builder.define(ANIM, 0);
		builder.define(CRATER_VARIANT, false);
		builder.define(SIZE_MULTIPLIER, 1.0F);
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	// ---------------------------------------------------------------------
	// Pathing / goals
	// ---------------------------------------------------------------------

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Water-bound navigation, so paths stay in water, matching the zero water malus set in the
		// constructor.
		return new WaterBoundPathNavigation(this, world);
	}

	/**
	 * Lower numbers run first. Melee at speed 1.1 keeps chasing a target it cannot see, and idle
	 * swimming runs when nothing higher applies. Revenge targeting outranks the targeting of
	 * players, villagers and pillagers, none of which require line of sight.
	 */
	@Override
	protected void registerGoals() {
		super.registerGoals();

		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.1D, true));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1.0D, 40));

		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Villager.class, false));
		this.targetSelector.addGoal(6, new NearestAttackableTargetGoal<>(this, Pillager.class, false));
	}

	@SuppressWarnings("unused")
        private static class DirectionalSwimmingGoal extends Goal {
                private final GhostLeviathanEntity leviathan;
                private final double speedModifier;

                /**
                 * Current unit heading. It stays zero until start picks a direction.
                 */
                private Vec3 swimDirection = Vec3.ZERO;
                private Vec3 lastMovementCheckPosition = Vec3.ZERO;

                /**
                 * Ticks until the next regular direction change.
                 */
                private int directionTicks;
                /**
                 * Remaining ticks of a forced upward escape. While positive, regular turning is
                 * suspended.
                 */
                private int forcedUpTicks;
                private int movementCheckTicks;

		private DirectionalSwimmingGoal(GhostLeviathanEntity leviathan, double speedModifier) {
			this.leviathan = leviathan;
			this.speedModifier = speedModifier;
			// Claiming MOVE and LOOK keeps other goals with those flags from running at the same
			// time.
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			// Only wanders in water and without a live target, so it never competes with melee
			// pursuit.
			return leviathan.isInWater()
					&& (leviathan.getTarget() == null || !leviathan.getTarget().isAlive());
		}

		@Override
		public boolean canContinueToUse() {
			return leviathan.isInWater()
					&& (leviathan.getTarget() == null || !leviathan.getTarget().isAlive());
		}

		@Override
		public void start() {
			// Resets the stuck baseline so the first check measures movement since start.
			lastMovementCheckPosition = leviathan.position();
			movementCheckTicks = STUCK_CHECK_INTERVAL;
			forcedUpTicks = 0;

			chooseNewDirection(false);
		}

		@Override
		public void stop() {
			forcedUpTicks = 0;

			// Wanted position becomes the current position at speed 0, and velocity is damped to
			// 75%, so the head slows instead of coasting on to the old target.
			leviathan.getMoveControl().setWantedPosition(
					leviathan.getX(),
					leviathan.getY(),
					leviathan.getZ(),
					0.0);

			leviathan.setSpeed(0.0F);
			leviathan.setDeltaMovement(leviathan.getDeltaMovement().scale(0.75));
		}

		@Override
		public boolean requiresUpdateEveryTick() {
			return true;
		}

		@Override
                public void tick() {
                        // Checked every tick. beginSeafloorEscape itself ignores repeats while
                        // more than 30 escape ticks remain.
                        if (isSeaFloorClose()) {
                                beginSeafloorEscape(false);
                        }

                        if (--movementCheckTicks <= 0) {
				Vec3 currentPosition = leviathan.position();
				double distanceMovedSquared = currentPosition.distanceToSqr(lastMovementCheckPosition);

				// Less than 0.6 blocks moved in 20 ticks starts a reversed escape.
				if (distanceMovedSquared < STUCK_DISTANCE_SQUARED) {
					beginSeafloorEscape(true);
				}

				lastMovementCheckPosition = currentPosition;
				movementCheckTicks = STUCK_CHECK_INTERVAL;
			}

			if (forcedUpTicks > 0) {
				forcedUpTicks--;

				// Als de gedwongen omhoog-route nu ook geblokkeerd is, zoek een nieuwe ontsnapping
				if (!isEscapeDirectionClear(swimDirection)) {
					beginSeafloorEscape(true);
				}
			} else {
				if (--directionTicks <= 0) {
					chooseNewDirection(false);
				}

				// A blocked direction is replaced right away with a wider, 30-attempt search.
				if (!isDirectionClear(swimDirection)) {
					chooseNewDirection(true);
				}
			}

			// The target is placed 56 blocks ahead so it is never reached while a direction lasts.
			Vec3 targetPosition = leviathan.position().add(swimDirection.scale(DIRECTION_TARGET_DISTANCE));

			leviathan.getMoveControl().setWantedPosition(
					targetPosition.x,
                                        targetPosition.y,
                                        targetPosition.z,
                                        speedModifier);
                }

                /**
                 * Tries 24 random headings within ±70 degrees of the current yaw, or of the
                 * opposite yaw when reversing. Each heading gets a strong upward tilt, and the
                 * first clear one is used. If none is clear, it falls back to straight up.
                 */
                private void beginSeafloorEscape(boolean reverseDirection) {
                        // Een lopende ontsnapping niet opnieuw starten, behalve bij omkeren
                        if (forcedUpTicks > 30 && !reverseDirection) {
                                return;
                        }

                        double baseYaw = leviathan.getYRot();

                        if (reverseDirection) {
                                baseYaw += 180.0;
                        }

                        for (int attempt = 0; attempt < 24; attempt++) {
                                double yawDegrees = baseYaw + randomBetween(-70.0, 70.0);
                                double yawRadians = Math.toRadians(yawDegrees);

                                // Same yaw convention as chooseNewDirection. Yaw 0 gives (0, 0.95,
                                // 1) before normalising.
                                Vec3 escapeDirection = new Vec3(
                                                -Math.sin(yawRadians),
                                                SEAFLOOR_ESCAPE_VERTICAL,
                                                Math.cos(yawRadians)).normalize();

                                if (isEscapeDirectionClear(escapeDirection)) {
                                        swimDirection = escapeDirection;
                                        forcedUpTicks = SEAFLOOR_ESCAPE_TICKS;
                                        // Also pushes back the regular turn so a new direction is
                                        // not chosen the moment the escape ends.
                                        directionTicks = SEAFLOOR_ESCAPE_TICKS;
                                        return;
                                }
                        }

                        // Laatste redmiddel: recht omhoog
                        swimDirection = new Vec3(0.0, 1.0, 0.0);
                        forcedUpTicks = SEAFLOOR_ESCAPE_TICKS;
                        directionTicks = SEAFLOOR_ESCAPE_TICKS;
                }

                /**
                 * Scans nine columns around the head (centre, ±2 on each axis, and ±3 diagonals)
                 * down to 10 blocks. Any block that holds no water and is not air counts as floor.
                 */
                private boolean isSeaFloorClose() {
                        BlockPos origin = leviathan.blockPosition();
                        int[][] horizontalOffsets = new int[][] {
                                { 0, 0 },
                                { 2, 0 },
                                { -2, 0 },
                                { 0, 2 },
                                { 0, -2 },
                                { 3, 3 },
                                { -3, 3 },
                                { 3, -3 },
                                { -3, -3 }
                        };

                        for (int[] offset : horizontalOffsets) {
                                for (int depth = 1; depth <= SEAFLOOR_CHECK_DEPTH; depth++) {
					BlockPos checkPosition = origin.offset(
							offset[0],
							-depth,
							offset[1]);

					boolean containsWater = leviathan.level().getFluidState(checkPosition).is(FluidTags.WATER);
					boolean isAir = leviathan.level().getBlockState(checkPosition).isAir();

					// Water en lucht laten de check doorgaan; elk ander blok telt als bodem.
					if (!containsWater && !isAir) {
						return true;
					}
				}
			}

			return false;
		}

		/**
		 * A normal change tries 16 headings within ±65 degrees. Obstacle avoidance tries 30 within
		 * ±180. If every candidate fails, a reversed seafloor escape is started.
		 */
		private void chooseNewDirection(boolean avoidingObstacle) {
			int attempts = avoidingObstacle ? 30 : 16;
			double yawVariation = avoidingObstacle ? 180.0 : 65.0;

			for (int attempt = 0; attempt < attempts; attempt++) {
				double yawDegrees = leviathan.getYRot() + randomBetween(-yawVariation, yawVariation);

				double verticalDirection = chooseVerticalDirection();

				double yawRadians = Math.toRadians(yawDegrees);

				Vec3 candidateDirection = new Vec3(
						-Math.sin(yawRadians),
						verticalDirection,
						Math.cos(yawRadians)).normalize();

				if (isDirectionClear(candidateDirection)) {
					swimDirection = candidateDirection;
                                        // 200 + nextInt(301) gives a duration of 200 to 500 ticks.
                                        directionTicks = MIN_TURN_INTERVAL_TICKS
                                                + leviathan.getRandom().nextInt(EXTRA_TURN_INTERVAL_TICKS + 1);
					return;
				}
			}

                        beginSeafloorEscape(true);
                }

		/**
		 * Order matters. No water 8 above but water below means the surface is near, so it dives
		 * by 0.22 to 0.48. No water below but water above means it climbs by 0.55 to 0.85. A close
		 * floor gives 0.65 to 0.95. Otherwise it returns a random sign with a magnitude of 0.22 to
		 * 0.48.
		 */
		private double chooseVerticalDirection() {
			BlockPos currentPosition = leviathan.blockPosition();

			BlockPos positionAbove = currentPosition.above(VERTICAL_SAFETY_CHECK);
			BlockPos positionBelow = currentPosition.below(VERTICAL_SAFETY_CHECK);

			boolean waterAbove = leviathan.level().getFluidState(positionAbove).is(FluidTags.WATER);
			boolean waterBelow = leviathan.level().getFluidState(positionBelow).is(FluidTags.WATER);

			if (!waterAbove && waterBelow) {
				return -randomBetween(MIN_VERTICAL_DIRECTION, MAX_VERTICAL_DIRECTION);
			}

			if (!waterBelow && waterAbove) {
				return randomBetween(0.55, 0.85);
			}

			if (isSeaFloorClose()) {
				return randomBetween(0.65, 0.95);
			}

			double verticalStrength = randomBetween(MIN_VERTICAL_DIRECTION, MAX_VERTICAL_DIRECTION);

			return leviathan.getRandom().nextBoolean()
					? verticalStrength
					: -verticalStrength;
		}

		/**
		 * Requires water at 4, 10 and 14 blocks along the direction, and no collisions for the
		 * hitbox moved 10 blocks along it. The box is tested at that one offset. Near-zero
		 * directions count as blocked.
		 */
		private boolean isDirectionClear(Vec3 direction) {
			if (direction.lengthSqr() < 1.0E-4) {
				return false;
			}

			Vec3 normalizedDirection = direction.normalize();
			double[] checkDistances = new double[] {
					4.0,
					OBSTACLE_CHECK_DISTANCE,
					WATER_CHECK_DISTANCE
			};

			for (double checkDistance : checkDistances) {
				Vec3 checkPosition = leviathan.position().add(normalizedDirection.scale(checkDistance));
				BlockPos checkBlock = BlockPos.containing(checkPosition);

				// Alleen richtingen waar op elk controlepunt water is
				if (!leviathan.level().getFluidState(checkBlock).is(FluidTags.WATER)) {
					return false;
				}
			}

			Vec3 collisionOffset = normalizedDirection.scale(OBSTACLE_CHECK_DISTANCE);

			return leviathan.level().noCollision(
					leviathan,
					leviathan.getBoundingBox().move(collisionOffset));
		}

		/**
		 * A shorter version for escapes: water at 3, 6 and 9 blocks, with the box tested at 5.
		 * This lets upward routes pass where the regular check would fail.
		 */
		private boolean isEscapeDirectionClear(Vec3 direction) {
			if (direction.lengthSqr() < 1.0E-4) {
				return false;
			}

			Vec3 normalizedDirection = direction.normalize();
			double[] checkDistances = new double[] {
					3.0,
					6.0,
					9.0
			};

			for (double checkDistance : checkDistances) {
				Vec3 checkPosition = leviathan.position().add(normalizedDirection.scale(checkDistance));
				BlockPos checkBlock = BlockPos.containing(checkPosition);

				if (!leviathan.level().getFluidState(checkBlock).is(FluidTags.WATER)) {
					return false;
				}
			}

			Vec3 collisionOffset = normalizedDirection.scale(5.0);

			return leviathan.level().noCollision(
					leviathan,
					leviathan.getBoundingBox().move(collisionOffset));
		}

		/**
		 * Uniform in [minimum, maximum), using the entity's own random source.
		 */
		private double randomBetween(double minimum, double maximum) {
			return minimum + leviathan.getRandom().nextDouble() * (maximum - minimum);
		}
	}

	// ---------------------------------------------------------------------
	// Sounds
	// ---------------------------------------------------------------------

	public SoundEvent getAmbientSound() {
		// Looks up the sound by id on every call. Hurt and death reuse the same sound.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:ghost_levi_idle"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return getAmbientSound();
	}

	@Override
	public SoundEvent getDeathSound() {
		return getAmbientSound();
	}

	@Override
	protected float getSoundVolume() {
		// Four times the default volume, so the sounds carry over a larger distance.
		return 4.0F;
	}

	// ---------------------------------------------------------------------
	// Damage / survivability
	// ---------------------------------------------------------------------

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Fall, cactus and drowning damage are ignored entirely. Every other source goes through
		// the normal damage path.
		if (source.is(DamageTypes.FALL)) {
			return false;
		}

		if (source.is(DamageTypes.CACTUS)) {
			return false;
		}

		if (source.is(DamageTypes.DROWN)) {
			return false;
		}

		return super.hurtServer(level, source, amount);
	}

	// ---------------------------------------------------------------------
	// Save / load
	// ---------------------------------------------------------------------

	@Override
	public void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		// Stores texture, variant, size and the configured flag so a reloaded head keeps its size
		// instead of rolling again.
		output.putString("Texture", getTexture());
		output.putBoolean("CraterVariant", isCraterVariant());
		output.putFloat("SizeMultiplier", this.entityData.get(SIZE_MULTIPLIER));
		output.putBoolean("SizeVariantConfigured", sizeVariantConfigured);
	}

	@Override
	public void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);

		// Missing keys fall back to the synced defaults. The configured flag defaults to true so
		// older saves are never re-rolled.
		setTexture(input.getStringOr("Texture", "ghostlevi"));
		this.entityData.set(CRATER_VARIANT, input.getBooleanOr("CraterVariant", false));
		this.entityData.set(SIZE_MULTIPLIER,
				input.getFloatOr("SizeMultiplier", isCraterVariant() ? (float) CRATER_SIZE_MULTIPLIER : 1.0F));
		sizeVariantConfigured = input.getBooleanOr("SizeVariantConfigured", true);

		// Recomputes the hitbox from the multiplier just loaded.
		refreshDimensions();
	}

	// ---------------------------------------------------------------------
	// Misc
	// ---------------------------------------------------------------------

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawning succeeds only when no other entity's collision shape overlaps this one.
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// Can never drown in any fluid, matching the drown-damage immunity in hurtServer.
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		// Currents do not push the head. Its motion comes only from its own controls.
		return false;
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		// Runs the vanilla removal first. Then, on the server, every live segment is discarded and
		// the list cleared.
		super.remove(reason);

		if (!level().isClientSide()) {
			for (GhostLeviathanTailEntity segment : tailSegments) {
				if (segment != null && segment.isAlive()) {
					segment.discard();
				}
			}

			tailSegments.clear();
		}
	}

	// ---------------------------------------------------------------------
	// Spawn rules
	// ---------------------------------------------------------------------

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	// ---------------------------------------------------------------------
	// Attributes
	// ---------------------------------------------------------------------

	public static AttributeSupplier.Builder createAttributes() {
		// Movement speed and swim speed share the 2.7 base, which the MoveControl doubles again.
		// Follow range 64 is the radius for finding targets.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();

                builder = builder.add(Attributes.MOVEMENT_SPEED, BASE_SWIM_SPEED);
                builder = builder.add(Attributes.MAX_HEALTH, 300);
                builder = builder.add(Attributes.ARMOR, 0);
                builder = builder.add(Attributes.ATTACK_DAMAGE, 10);
                builder = builder.add(Attributes.FOLLOW_RANGE, 64);
                builder = builder.add(Attributes.STEP_HEIGHT, 1.0D);
                builder = builder.add(NeoForgeMod.SWIM_SPEED, BASE_SWIM_SPEED);

		return builder;
	}
}
