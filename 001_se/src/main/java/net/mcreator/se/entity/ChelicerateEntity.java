/*
 * Defines a large water-bound mob that swims toward targets, bites them and then grabs them as a
 * forced passenger, thrashing in random directions while dealing periodic damage. On the server,
 * each tick updates a surface anti-stuck timer, runs the grab, then spawns and positions a chain
 * of separate tail segment entities behind the head. The anti-stuck timer (surfaceEscapeTicks) is
 * shared by the move control, the grab steering and the direction pickers, all of which push the
 * mob downward while it runs. Two synced values carry state to clients: GRABBING selects the grab
 * animation, and a roar counter that rises by one per roar restarts the roar animation on every
 * client.
 */
package net.mcreator.se.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class ChelicerateEntity extends PathfinderMob {

	/**
	 * Driven only on the client in tick: state 0 plays while still, 1 while moving horizontally, 2
	 * for a roar, and 3 while grabbing; 0 and 1 are suppressed during a grab or roar.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	private static final int ROAR_ANIMATION_LENGTH_TICKS = 2 * 20;

	/**
	 * Counter rather than a flag, so every increment is a distinct change clients can detect even
	 * when two roars come close together.
	 */
	private static final EntityDataAccessor<Integer> ROAR_ANIMATION_SEQUENCE = SynchedEntityData.defineId(ChelicerateEntity.class,
			EntityDataSerializers.INT);

	/**
	 * Synced so that clients can choose the grab animation and so isGrabbing gives the same answer
	 * on both sides.
	 */
	private static final EntityDataAccessor<Boolean> GRABBING = SynchedEntityData.defineId(ChelicerateEntity.class,
			EntityDataSerializers.BOOLEAN);

	private static final String SEGMENT_ENTITY_ID = "se:chelicerate_tail";

	/**
	 * With FIRST_SEGMENT_DISTANCE and SEGMENT_DISTANCE the chain spans 1.20 + 10 * 1.50 = 16.2
	 * blocks from the head to the last segment.
	 */
	private static final int SEGMENT_COUNT = 11;
	private static final double FIRST_SEGMENT_DISTANCE = 1.20D;
	private static final double SEGMENT_DISTANCE = 1.50D;

	private static final double HEAD_LINK_SMOOTHING = 0.35D;
	private static final double BODY_LINK_SMOOTHING = 0.20D;

	private static final double BODY_SWING_STRENGTH = 0.035D;
	private static final double BODY_SWING_SPEED = 0.065D;
	private static final double BODY_SWING_PHASE = 0.62D;

	private static final float MAX_SEGMENT_PITCH = 89.0F;

	/**
	 * Server-side record of spawned segments; dead entries are pruned every tick, and
	 * getTailSegment looks entries up by their stored index, not by list position.
	 */
	private final List<ChelicerateTailEntity> tailSegments = new ArrayList<>();

	/**
	 * Starts as zero so the first getSmoothedHeadBackwardDirection call snaps straight to the
	 * head's real backward vector instead of blending from nothing.
	 */
	private Vec3 smoothedHeadBackward = Vec3.ZERO;

	private static final int MAX_GRAB_TICKS = 200;
	private static final int GRAB_DAMAGE_INTERVAL_TICKS = 20;
	private static final float GRAB_DAMAGE = 3.0F;
	private static final double GRAB_FORWARD_DISTANCE = 5.0D;
	private static final double GRAB_VERTICAL_OFFSET = -0.30D;
	private static final double GRAB_SWIM_SPEED = 0.90D;
	private static final int GRAB_REUSE_COOLDOWN_TICKS = 100;

	private static final float GRAB_TURN_SPEED = 14.0F;
	private static final float GRAB_PITCH_LERP = 0.28F;
	private static final int MIN_GRAB_TURN_TICKS = 6;
	private static final int EXTRA_GRAB_TURN_TICKS = 12;
	private static final float MIN_GRAB_YAW_CHANGE = 55.0F;
	private static final float MAX_GRAB_YAW_CHANGE = 150.0F;
	private static final float MAX_GRAB_PITCH = 45.0F;

	private static final int SURFACE_AVOIDANCE_HEIGHT = 3;
	private static final int SURFACE_STUCK_TRIGGER_TICKS = 40;
	private static final int SURFACE_ESCAPE_DURATION_TICKS = 50;
	private static final float SURFACE_ESCAPE_PITCH = 28.0F;
	private static final double SURFACE_ESCAPE_Y_SPEED = 0.18D;

	/**
	 * Counts ticks spent close under open air without sinking; once it reaches
	 * SURFACE_STUCK_TRIGGER_TICKS it starts a surfaceEscapeTicks countdown.
	 */
	private int surfaceContactTicks = 0;
	private int surfaceEscapeTicks = 0;

	private static final double BASE_SWIM_SPEED = 2.7D;
	private static final double SWIM_SPEED_MULTIPLIER = 2.0D;

	private int roarAnimationTicks;
	private int roarCooldown;
	private int lastClientRoarAnimationSequence;
	private boolean roarSequenceInitialized;

	/**
	 * The entity actually mounted, which is the victim's vehicle when the victim was riding
	 * something, otherwise the victim itself.
	 */
	private UUID grabbedEntityUuid;
	private UUID grabbedVictimUuid;
	private UUID grabbedVictimVehicleUuid;
	private int grabTicks;

	private int grabReuseCooldown;

	/**
	 * Ticks until the grab thrash picks a new heading; set to zero at grab start so the first
	 * tickGrab decrements it below zero and picks one at once.
	 */
	private int grabTurnTicks;
	private float grabTargetYaw;
	private float grabTargetPitch;

	public ChelicerateEntity(EntityType<ChelicerateEntity> type, Level world) {
		super(type, world);
		xpReward = 12;
		setNoAi(false);
		setPathfindingMalus(PathType.WATER, 0.0F);

		// Replaces the default move control. While grabbing it zeroes every input so that goals
		// cannot move the body, because tickGrab sets velocity directly. Otherwise it steers yaw
		// and pitch toward the navigation waypoint and feeds forward and vertical input.
		this.moveControl = new MoveControl(this) {

			@Override
			public void tick() {
				if (ChelicerateEntity.this.isGrabbing()) {
					ChelicerateEntity.this.setSpeed(0.0F);
					ChelicerateEntity.this.setXxa(0.0F);
					ChelicerateEntity.this.setYya(0.0F);
					ChelicerateEntity.this.setZza(0.0F);
					return;
				}

				boolean surfaceEscapeActive = ChelicerateEntity.this.surfaceEscapeTicks > 0;

				if (ChelicerateEntity.this.isInWater()) {
					Vec3 currentMotion = ChelicerateEntity.this.getDeltaMovement();

					// During a surface escape, any upward velocity is replaced by at least 0.18
					// downward and horizontal drift decays by 4% a tick, while pitch eases toward
					// 28 degrees (positive pitch faces down).
					if (surfaceEscapeActive) {
						ChelicerateEntity.this.setDeltaMovement(
								currentMotion.x * 0.96D,
								Math.min(currentMotion.y, -SURFACE_ESCAPE_Y_SPEED),
								currentMotion.z * 0.96D
						);

						ChelicerateEntity.this.setXRot(Mth.lerp(0.18F, ChelicerateEntity.this.getXRot(), SURFACE_ESCAPE_PITCH));
					} else {
						// Outside an escape, a small upward nudge of 0.002 per tick is added to
						// the current velocity.
						ChelicerateEntity.this.setDeltaMovement(currentMotion.add(0.0D, 0.002D, 0.0D));
					}
				}

				if (this.operation == MoveControl.Operation.MOVE_TO && !ChelicerateEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - ChelicerateEntity.this.getX();
					double dy = this.wantedY - ChelicerateEntity.this.getY();
					double dz = this.wantedZ - ChelicerateEntity.this.getZ();

					// Converts the horizontal offset to Minecraft yaw: a target straight along +Z
					// (dx 0, dz 1) gives atan2 of 90 degrees minus 90, which is yaw 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180F / Math.PI)) - 90.0F;
					float movementSpeed = (float) (this.speedModifier * ChelicerateEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED) * SWIM_SPEED_MULTIPLIER);

					// Turns at most 10 degrees a tick toward the target, and copies the result to
					// body and head so that they never lag behind the movement direction.
					ChelicerateEntity.this.setYRot(this.rotlerp(ChelicerateEntity.this.getYRot(), targetYaw, 10.0F));
					ChelicerateEntity.this.yBodyRot = ChelicerateEntity.this.getYRot();
					ChelicerateEntity.this.yHeadRot = ChelicerateEntity.this.getYRot();

					if (ChelicerateEntity.this.isInWater()) {
						ChelicerateEntity.this.setSpeed(movementSpeed);

						// Negated because Minecraft pitch is negative when looking up; a waypoint
						// 1 above at horizontal distance 1 gives -45 degrees.
						float targetPitch = -(float) (Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180F / Math.PI));
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);

						if (surfaceEscapeActive) {
							targetPitch = Math.max(targetPitch, SURFACE_ESCAPE_PITCH);
						}

						ChelicerateEntity.this.setXRot(this.rotlerp(ChelicerateEntity.this.getXRot(), targetPitch, 5.0F));

						// During an escape the vertical component is capped at -3, so even a
						// waypoint above the mob yields a downward input; e.g. dy = +2 becomes -3.
						Vec3 wantedDirection = new Vec3(dx, surfaceEscapeActive ? Math.min(dy, -SURFACE_AVOIDANCE_HEIGHT) : dy, dz);

						// Skips normalizing a near-zero vector so that a waypoint at the current
						// position does not produce NaN inputs.
						if (wantedDirection.lengthSqr() > 1.0E-6D) {
							wantedDirection = wantedDirection.normalize();
						}

						float horizontalInput = (float) Math.sqrt(wantedDirection.x * wantedDirection.x + wantedDirection.z * wantedDirection.z);

						ChelicerateEntity.this.setZza(horizontalInput);
						ChelicerateEntity.this.setYya((float) wantedDirection.y);
					} else {
						// Out of water the mob still turns toward the waypoint but only gets 5% of
						// its swim speed.
						ChelicerateEntity.this.setSpeed(movementSpeed * 0.05F);
					}
				} else {
					ChelicerateEntity.this.setSpeed(0.0F);
					ChelicerateEntity.this.setYya(0.0F);
					ChelicerateEntity.this.setZza(0.0F);
				}
			}
		};
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ROAR_ANIMATION_SEQUENCE, 0);
		builder.define(GRABBING, false);
	}

	public boolean isGrabbing() {
		return this.getEntityData().get(GRABBING);
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		if (this.isGrabbing()) {
			return false;
		}

		boolean successfulHit = super.doHurtTarget(level, target);

		if (successfulHit
				&& this.grabReuseCooldown <= 0
				&& target instanceof LivingEntity livingTarget
				&& livingTarget.isAlive()) {
			this.beginGrab(livingTarget);
		}

		return successfulHit;
	}

	/**
	 * Stores the ids before mounting, stops navigation and forces the grabbed entity to ride this
	 * mob; if the forced mount still fails, the ids and the flag are rolled back so tickGrab sees
	 * no grab.
	 */
	private void beginGrab(LivingEntity target) {
		Entity victimVehicle = target.getVehicle();
		Entity entityToGrab = victimVehicle != null ? victimVehicle : target;

		// Refuses to grab itself or an entity that is already carrying this mob, either of which
		// would make a riding loop.
		if (entityToGrab == this || entityToGrab.hasPassenger(this)) {
			return;
		}

		this.grabbedEntityUuid = entityToGrab.getUUID();
		this.grabbedVictimUuid = target.getUUID();
		this.grabbedVictimVehicleUuid = victimVehicle != null ? victimVehicle.getUUID() : null;
		this.grabTicks = 0;

		this.grabTurnTicks = 0;
		this.grabTargetYaw = this.getYRot();
		this.grabTargetPitch = this.getXRot();

		this.getEntityData().set(GRABBING, true);
		this.getNavigation().stop();
		this.setTarget(target);

		entityToGrab.stopRiding();

		if (!entityToGrab.startRiding(this, true)) {
			this.getEntityData().set(GRABBING, false);
			this.grabbedEntityUuid = null;
			this.grabbedVictimUuid = null;
			this.grabbedVictimVehicleUuid = null;
		}
	}

	/**
	 * Always starts the reuse cooldown and clears every grab field, even when nothing was grabbed;
	 * the rider is only dismounted if it is still riding this mob.
	 */
	private void releaseGrab() {
		this.getEntityData().set(GRABBING, false);
		this.grabReuseCooldown = GRAB_REUSE_COOLDOWN_TICKS;

		if (this.level() instanceof ServerLevel serverLevel && this.grabbedEntityUuid != null) {
			Entity grabbedEntity = serverLevel.getEntity(this.grabbedEntityUuid);

			if (grabbedEntity != null && grabbedEntity.getVehicle() == this) {
				grabbedEntity.stopRiding();
			}
		}

		this.grabbedEntityUuid = null;
		this.grabbedVictimUuid = null;
		this.grabbedVictimVehicleUuid = null;
		this.grabTicks = 0;

		this.grabTurnTicks = 0;
		this.grabTargetYaw = this.getYRot();
		this.grabTargetPitch = this.getXRot();
	}

	private Entity getGrabbedEntity(ServerLevel level) {
		if (this.grabbedEntityUuid == null) {
			return null;
		}

		return level.getEntity(this.grabbedEntityUuid);
	}

	private Entity getGrabbedVictimVehicle(ServerLevel level) {
		if (this.grabbedVictimVehicleUuid == null) {
			return null;
		}

		return level.getEntity(this.grabbedVictimVehicleUuid);
	}

	/**
	 * Returns null when the stored id no longer resolves to a living entity, which tickGrab treats
	 * as a reason to release.
	 */
	private LivingEntity getGrabbedVictim(ServerLevel level) {
		if (this.grabbedVictimUuid == null) {
			return null;
		}

		Entity victim = level.getEntity(this.grabbedVictimUuid);

		return victim instanceof LivingEntity living ? living : null;
	}

	/**
	 * Runs once per server tick. It releases on a dead or missing victim, on timeout or when the
	 * victim leaves its vehicle; otherwise it remounts the rider if needed and steers toward a
	 * random target heading. It sets velocity directly and deals damage every 20 ticks. Because
	 * grabTicks is incremented before the damage check, hits land at ticks 20, 40 and so on up to
	 * 200, which gives ten hits of 3 before the timeout releases on the next tick.
	 */
	private void tickGrab(ServerLevel level) {
		if (!this.isGrabbing()) {
			return;
		}

		Entity grabbedEntity = this.getGrabbedEntity(level);
		LivingEntity grabbedVictim = this.getGrabbedVictim(level);

		if (grabbedEntity == null
				|| !grabbedEntity.isAlive()
				|| grabbedVictim == null
				|| !grabbedVictim.isAlive()
				|| this.grabTicks >= MAX_GRAB_TICKS) {
			this.releaseGrab();
			return;
		}

		this.grabTicks++;
		this.getNavigation().stop();

		// Something else dismounted the rider during the tick, so it is forced back on, and the
		// grab ends if that fails.
		if (grabbedEntity.getVehicle() != this) {
			grabbedEntity.stopRiding();

			if (!grabbedEntity.startRiding(this, true)) {
				this.releaseGrab();
				return;
			}
		}

		Entity victimVehicle = this.getGrabbedVictimVehicle(level);

		// If the victim was grabbed together with its vehicle, the grab ends when that vehicle
		// dies or the victim no longer rides it.
		if (victimVehicle != null && (!victimVehicle.isAlive() || grabbedVictim.getVehicle() != victimVehicle)) {
			this.releaseGrab();
			return;
		}

		this.grabTurnTicks--;

		if (this.grabTurnTicks <= 0) {
			this.chooseNewWildGrabDirection();
		}

		// Keeps the grab heading pointed at least 28 degrees downward while a surface escape is
		// running.
		if (this.surfaceEscapeTicks > 0) {
			this.grabTargetPitch = Math.max(this.grabTargetPitch, SURFACE_ESCAPE_PITCH);
		}

		// Yaw eases a fixed fraction of the remaining angle each tick, with wrap-around, while
		// pitch closes 28% of its gap per tick.
		this.setYRot(Mth.rotLerp(0.07777778F, this.getYRot(), this.grabTargetYaw));
		this.setXRot(Mth.lerp(GRAB_PITCH_LERP, this.getXRot(), this.grabTargetPitch));

		this.yBodyRot = this.getYRot();
		this.yHeadRot = this.getYRot();

		Vec3 swimDirection = Vec3.directionFromRotation(this.getXRot(), this.getYRot());

		if (swimDirection.lengthSqr() < 1.0E-6D) {
			swimDirection = this.getLookAngle();
		}

		swimDirection = swimDirection.normalize();

		// Probes ahead before moving; if the path is blocked or leaves water, it immediately picks
		// a heading turned 120 to 240 degrees away and recomputes the direction from the
		// already-updated rotation.
		if (!this.isGrabDirectionClear(swimDirection)) {
			this.chooseEmergencyGrabDirection();
			swimDirection = Vec3.directionFromRotation(this.getXRot(), this.getYRot()).normalize();
		}

		// A final override during an escape: any direction that is not clearly downward gets its
		// vertical part replaced by -0.45 before normalizing, so the thrash cannot carry the mob
		// to the surface.
		if (this.surfaceEscapeTicks > 0 && swimDirection.y > -0.15D) {
			swimDirection = new Vec3(swimDirection.x, -0.45D, swimDirection.z).normalize();
		}

		this.setDeltaMovement(swimDirection.scale(GRAB_SWIM_SPEED));
		// Marks the velocity change so that it is sent to clients that tick.
		this.hasImpulse = true;

		// Clears the rider's own motion and fall distance, so it does not drift or take fall
		// damage when it is released.
		grabbedEntity.setDeltaMovement(Vec3.ZERO);
		grabbedEntity.fallDistance = 0.0F;

		if (this.grabTicks % GRAB_DAMAGE_INTERVAL_TICKS == 0) {
			grabbedVictim.hurtServer(level, this.damageSources().mobAttack(this), GRAB_DAMAGE);

			if (!grabbedVictim.isAlive()) {
				this.releaseGrab();
			}
		}
	}

	/**
	 * Picks a heading change of 55 to 150 degrees, left or right at random; e.g. yaw 170 plus 100
	 * becomes 270, which wraps to -90. Pitch is uniform in -45 to 45, or 28 to 45 during an
	 * escape, and it is held for 6 to 18 ticks.
	 */
	private void chooseNewWildGrabDirection() {
		float yawMagnitude = MIN_GRAB_YAW_CHANGE + this.getRandom().nextFloat() * (MAX_GRAB_YAW_CHANGE - MIN_GRAB_YAW_CHANGE);
		float yawSign = this.getRandom().nextBoolean() ? 1.0F : -1.0F;

		this.grabTargetYaw = Mth.wrapDegrees(this.getYRot() + yawMagnitude * yawSign);

		if (this.surfaceEscapeTicks > 0) {
			this.grabTargetPitch = SURFACE_ESCAPE_PITCH + this.getRandom().nextFloat() * (MAX_GRAB_PITCH - SURFACE_ESCAPE_PITCH);
		} else {
			this.grabTargetPitch = Mth.clamp((this.getRandom().nextFloat() * 2.0F - 1.0F) * MAX_GRAB_PITCH, -MAX_GRAB_PITCH, MAX_GRAB_PITCH);
		}

		this.grabTurnTicks = MIN_GRAB_TURN_TICKS + this.getRandom().nextInt(EXTRA_GRAB_TURN_TICKS + 1);
	}

	/**
	 * Turns sharply away from the obstacle, 120 to 240 degrees, and holds that heading for only 5
	 * ticks before a normal wild pick resumes.
	 */
	private void chooseEmergencyGrabDirection() {
		this.grabTargetYaw = Mth.wrapDegrees(this.getYRot() + 120.0F + this.getRandom().nextFloat() * 120.0F);

		if (this.surfaceEscapeTicks > 0) {
			this.grabTargetPitch = SURFACE_ESCAPE_PITCH;
		} else {
			this.grabTargetPitch = this.getRandom().nextBoolean() ? -30.0F : 30.0F;
		}

		this.grabTurnTicks = 5;
	}

	/**
	 * The direction is clear only if the bounding box moved 2, 5 and 9 blocks along it hits
	 * nothing and each of those points is in water. The first failing sample returns false.
	 */
	private boolean isGrabDirectionClear(Vec3 direction) {
		if (direction.lengthSqr() < 1.0E-6D) {
			return false;
		}

		Vec3 normalized = direction.normalize();

		double[] sampleDistances = new double[] {2.0D, 5.0D, 9.0D};

		for (double distance : sampleDistances) {
			Vec3 offset = normalized.scale(distance);

			if (!this.level().noCollision(this, this.getBoundingBox().move(offset))) {
				return false;
			}

			BlockPos checkPosition = BlockPos.containing(this.position().add(offset));

			if (!this.level().getFluidState(checkPosition).is(FluidTags.WATER)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Runs only in water; leaving water resets both counters. While an escape runs, it counts down
	 * and ends early once no open air is found above.
	 */
	private void updateSurfaceAntiStuck() {
		if (!this.isInWater()) {
			this.surfaceContactTicks = 0;
			this.surfaceEscapeTicks = 0;
			return;
		}

		if (this.surfaceEscapeTicks > 0) {
			this.surfaceEscapeTicks--;

			if (!this.isOceanSurfaceClose()) {
				this.surfaceEscapeTicks = 0;
				this.surfaceContactTicks = 0;
			}

			return;
		}

		if (!this.isOceanSurfaceClose()) {
			this.surfaceContactTicks = 0;
			return;
		}

		double verticalMotion = this.getDeltaMovement().y;

		// Counts up while the mob is not clearly sinking (vertical motion at least -0.025) and
		// decays by 2 while it sinks. For example, 40 ticks of hovering under open air trigger a
		// 50-tick escape and tip the pitch to at least 28 degrees.
		if (verticalMotion >= -0.025D) {
			this.surfaceContactTicks++;
		} else {
			this.surfaceContactTicks = Math.max(0, this.surfaceContactTicks - 2);
		}

		if (this.surfaceContactTicks >= SURFACE_STUCK_TRIGGER_TICKS) {
			this.surfaceContactTicks = 0;
			this.surfaceEscapeTicks = SURFACE_ESCAPE_DURATION_TICKS;
			this.setXRot(Math.max(this.getXRot(), SURFACE_ESCAPE_PITCH));
		}
	}

	/**
	 * Samples the centre column and four columns offset to the sides, each from 1 to 3 blocks
	 * above the top of the bounding box. The side offset is ceil(width * 0.35) clamped to 1..6, so
	 * a width of 4 gives ceil(1.4) = 2.
	 */
	private boolean isOceanSurfaceClose() {
		int topY = (int) Math.ceil(this.getBoundingBox().maxY);
		int centerX = Mth.floor(this.getX());
		int centerZ = Mth.floor(this.getZ());

		int sideOffset = Mth.clamp((int) Math.ceil(this.getBbWidth() * 0.35D), 1, 6);

		int[][] offsets = new int[][] {
				{0, 0},
				{sideOffset, 0},
				{-sideOffset, 0},
				{0, sideOffset},
				{0, -sideOffset}
		};

		for (int[] offset : offsets) {
			for (int height = 1; height <= SURFACE_AVOIDANCE_HEIGHT; height++) {
				BlockPos checkPosition = new BlockPos(centerX + offset[0], topY + height, centerZ + offset[1]);

				// In each column the first non-water block decides the result: air means open
				// surface, which returns true. Any other block counts as a ceiling, and the search
				// moves on to the next column.
				if (!this.level().getFluidState(checkPosition).is(FluidTags.WATER)) {
					if (this.level().getBlockState(checkPosition).isAir()) {
						return true;
					}

					break;
				}
			}
		}

		return false;
	}

	@Override
	protected void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
		if (!this.hasPassenger(passenger)) {
			return;
		}

		Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());

		if (forward.lengthSqr() < 1.0E-6D) {
			forward = this.getLookAngle();
		}

		forward = forward.normalize();

		Vec3 holdPosition = this.position()
				.add(0.0D, this.getBbHeight() * 0.48D + GRAB_VERTICAL_OFFSET, 0.0D)
				.add(forward.scale(GRAB_FORWARD_DISTANCE));

		double passengerY = holdPosition.y - passenger.getBbHeight() * 0.50D;

		moveFunction.accept(passenger, holdPosition.x, passengerY, holdPosition.z);

		// A directly grabbed living victim is turned to face back toward the head and matches its
		// pitch; a grabbed vehicle keeps its own rotation.
		if (this.grabbedVictimVehicleUuid == null && passenger instanceof LivingEntity livingPassenger) {
			float passengerYaw = Mth.wrapDegrees(this.getYRot() + 180.0F);

			passenger.setYRot(passengerYaw);
			passenger.setXRot(this.getXRot());

			livingPassenger.yBodyRot = passengerYaw;
			livingPassenger.yHeadRot = passengerYaw;
		}

		passenger.setDeltaMovement(Vec3.ZERO);
		passenger.fallDistance = 0.0F;
	}

	@Override
	protected boolean canAddPassenger(Entity passenger) {
		// Accepts only a single rider, and only the one whose id was stored as the grabbed entity
		// while a grab is active.
		return this.isGrabbing()
				&& this.getPassengers().isEmpty()
				&& this.grabbedEntityUuid != null
				&& passenger.getUUID().equals(this.grabbedEntityUuid);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// Bites only within 4 blocks (distance squared below 16) and with line of sight,
				// narrowing the default reach check.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < 16.0D && this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1, 40));
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Villager.class, false, false));
	}

	@Override
	public SoundEvent getAmbientSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:chelicerate_idle"));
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
	protected float getSoundVolume() {
		return 5.0F;
	}

	@Override
	public void playAmbientSound() {
		if (this.isGrabbing()) {
			return;
		}

		if (this.roarCooldown > 0) {
			return;
		}

		super.playAmbientSound();
		this.roarCooldown = 1200 + this.getRandom().nextInt(801);

		if (!this.level().isClientSide()) {
			this.getEntityData().set(ROAR_ANIMATION_SEQUENCE, this.getEntityData().get(ROAR_ANIMATION_SEQUENCE) + 1);
		}
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		if (damagesource.is(DamageTypes.FALL)) {
			return false;
		}

		if (damagesource.is(DamageTypes.CACTUS)) {
			return false;
		}

		if (damagesource.is(DamageTypes.DROWN)) {
			return false;
		}

		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void tick() {
		super.tick();

		if (this.roarCooldown > 0) {
			this.roarCooldown--;
		}

		if (this.grabReuseCooldown > 0) {
			this.grabReuseCooldown--;
		}

		if (!this.level().isClientSide() && this.level() instanceof ServerLevel serverLevel) {
			this.updateSurfaceAntiStuck();
			this.tickGrab(serverLevel);

			this.ensureTailSegmentsExist();
			this.updateTailSegments();

			this.tailSegments.removeIf(segment -> segment == null || !segment.isAlive());

			if (this.hurtTime > 0) {
				for (ChelicerateTailEntity seg : this.tailSegments) {
					if (seg != null) {
						seg.hurtTime = this.hurtTime;
						seg.hurtDuration = this.hurtDuration;
					}
				}
			}
		}

		if (this.level().isClientSide()) {
			// Treats horizontal speed squared above 0.002 as moving, which chooses between the
			// idle and moving animations.
			boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 0.002D;

			this.animationState0.animateWhen(!moving && !this.isGrabbing() && this.roarAnimationTicks <= 0, this.tickCount);
			this.animationState1.animateWhen(moving && !this.isGrabbing() && this.roarAnimationTicks <= 0, this.tickCount);

			this.animationState3.animateWhen(this.isGrabbing(), this.tickCount);

			int roarSequence = this.getEntityData().get(ROAR_ANIMATION_SEQUENCE);

			if (!this.roarSequenceInitialized) {
				this.roarSequenceInitialized = true;
				this.lastClientRoarAnimationSequence = roarSequence;
			}

			// The last seen value starts at the synced value on the first client tick, so a roar
			// plays only after a real increment; each new value restarts state 2 for 40 ticks.
			if (roarSequence != this.lastClientRoarAnimationSequence) {
				this.lastClientRoarAnimationSequence = roarSequence;
				this.animationState2.stop();
				this.animationState2.start(this.tickCount);
				this.roarAnimationTicks = ROAR_ANIMATION_LENGTH_TICKS;
			}

			if (this.roarAnimationTicks > 0) {
				this.roarAnimationTicks--;
				if (this.roarAnimationTicks <= 0) {
					this.animationState2.stop();
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void ensureTailSegmentsExist() {
		EntityType<ChelicerateTailEntity> segmentType = (EntityType<ChelicerateTailEntity>) EntityType.byString(SEGMENT_ENTITY_ID).orElse(null);

		if (segmentType == null) {
			return;
		}

		Vec3 backward = this.getSmoothedHeadBackwardDirection();
		Vec3 previousPosition = this.position();

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;

			ChelicerateTailEntity existing = this.getTailSegment(index);

			if (existing != null) {
				Vec3 existingDirection = existing.position().subtract(previousPosition);

				if (existingDirection.lengthSqr() > 1.0E-6D) {
					backward = existingDirection.normalize();
				}

				previousPosition = existing.position();
				continue;
			}

			Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));

			ChelicerateTailEntity segment = new ChelicerateTailEntity(segmentType, this.level());
			segment.setHead(this);
			segment.setSegmentIndex(index);
			segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);

			this.applyTailSegmentRotation(segment, previousPosition.subtract(spawnPosition), true);

			this.level().addFreshEntity(segment);
			this.tailSegments.add(segment);

			previousPosition = spawnPosition;
		}
	}

	/**
	 * Blends the stored backward vector 35% toward the head's current backward direction. It is
	 * called by both ensureTailSegmentsExist and updateTailSegments on every server tick, so the
	 * blend advances twice per tick.
	 */
	private Vec3 getSmoothedHeadBackwardDirection() {
		Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());

		if (forward.lengthSqr() < 1.0E-6D) {
			// Fallback for a degenerate rotation vector: a flat backward direction built from yaw
			// alone.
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

	/**
	 * Places each segment at a fixed link distance from its predecessor. Segment 0 follows the
	 * head's smoothed backward vector, and each later segment keeps its current direction blended
	 * 20% toward its predecessor's, which gradually straightens the chain as it swims.
	 */
	private void updateTailSegments() {
		Vec3 previousPosition = this.position();
		Vec3 previousBackward = this.getSmoothedHeadBackwardDirection();

		// Scales the side-to-side wave by speed, reaching full strength at 0.22 blocks per tick;
		// 0.11 gives half strength and a still mob does not sway.
		double movementFactor = Math.min(1.0D, this.getDeltaMovement().length() / 0.22D);

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			ChelicerateTailEntity segment = this.getTailSegment(index);

			if (segment == null || !segment.isAlive()) {
				continue;
			}

			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
			Vec3 linkBackward;

			if (index == 0) {
				linkBackward = previousBackward;
			} else {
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

			double bodyProgress = (index + 1) / (double) SEGMENT_COUNT;
			// The sway grows toward the tail: index 0 gets 0.15 + 0.85 / 11, about 0.23 of full
			// strength, and index 10 gets 1.0. Subtracting index * phase makes the wave travel
			// down the body.
			double strengthAlongBody = 0.15D + bodyProgress * 0.85D;

			double wave = Math.sin(this.tickCount * BODY_SWING_SPEED - index * BODY_SWING_PHASE) * BODY_SWING_STRENGTH * strengthAlongBody * movementFactor;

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
			segment.setDeltaMovement(Vec3.ZERO);

			this.applyTailSegmentRotation(segment, facing, false);

			previousPosition = targetPosition;
			previousBackward = swungBackward;
		}
	}

	/**
	 * Returns a unit vector perpendicular to the link. It normally crosses world up with the link,
	 * but switches to the X axis when the link is within about 23 degrees of vertical, where that
	 * cross product would be tiny.
	 */
	private Vec3 getBodySideDirection(Vec3 backwardDirection) {
		Vec3 normalized = backwardDirection.normalize();
		Vec3 referenceAxis = Math.abs(normalized.y) > 0.92D ? new Vec3(1.0D, 0.0D, 0.0D) : new Vec3(0.0D, 1.0D, 0.0D);

		Vec3 side = referenceAxis.cross(normalized);

		if (side.lengthSqr() < 1.0E-6D) {
			return new Vec3(1.0D, 0.0D, 0.0D);
		}

		return side.normalize();
	}

	private void applyTailSegmentRotation(ChelicerateTailEntity segment, Vec3 facing, boolean immediate) {
		if (facing.lengthSqr() < 1.0E-6D) {
			return;
		}

		// Yaw and pitch come from the vector pointing from the segment back toward its
		// predecessor, with pitch clamped to plus or minus 89 degrees. A freshly spawned segment
		// snaps to these angles, while a moving one closes 35% of the gap each tick.
		float targetYaw = (float) (Math.atan2(facing.z, facing.x) * (180F / Math.PI)) - 90.0F;
		float horizontal = (float) Math.sqrt(facing.x * facing.x + facing.z * facing.z);
		float targetPitch = -(float) (Math.atan2(facing.y, horizontal) * (180F / Math.PI));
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
	 * Linear search by stored index; returns the first living match, or null if that slot needs
	 * respawning.
	 */
	private ChelicerateTailEntity getTailSegment(int index) {
		for (ChelicerateTailEntity segment : this.tailSegments) {
			if (segment != null && segment.isAlive() && segment.getSegmentIndex() == index) {
				return segment;
			}
		}

		return null;
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawns only where the mob does not overlap other entities or blocks.
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		double px = this.getX();
		double py = this.getY();
		double pz = this.getZ();
		net.minecraft.world.level.Level world = this.level();
		Entity entity = this;
		{
			return false;
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	@Override
	public boolean isPushedByFluid() {
		double px = this.getX();
		double py = this.getY();
		double pz = this.getZ();
		net.minecraft.world.level.Level world = this.level();
		Entity entity = this;
		{
			return false;
		}
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		super.remove(reason);

		if (!this.level().isClientSide()) {
			this.releaseGrab();

			for (ChelicerateTailEntity seg : this.tailSegments) {
				if (seg != null && seg.isAlive()) {
					seg.discard();
				}
			}

			this.tailSegments.clear();
		}
	}

	/**
	 * Base attributes: 120 health, 20 armor, 5 attack damage and a 32-block follow range, with
	 * movement and swim speed both at 2.7. The move control multiplies that movement speed by 2.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder.add(Attributes.MOVEMENT_SPEED, BASE_SWIM_SPEED);
		builder.add(NeoForgeMod.SWIM_SPEED, BASE_SWIM_SPEED);
		builder = builder.add(Attributes.MAX_HEALTH, 120);
		builder = builder.add(Attributes.ARMOR, 20);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 5);
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
		builder.add(Attributes.MOVEMENT_SPEED, BASE_SWIM_SPEED);
		builder.add(NeoForgeMod.SWIM_SPEED, BASE_SWIM_SPEED);
		return builder;
	}
}
