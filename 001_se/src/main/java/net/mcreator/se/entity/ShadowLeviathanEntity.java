/*
 * Runs a water-bound hostile mob whose body is a chain of ten separately spawned tail segment
 * entities that the server lays out behind the head every tick. After a melee hit on a player who
 * is not in creative or spectator mode, the head seats that player, or the player's vehicle, on
 * segment 0. It then thrashes in random directions for up to 200 ticks, dealing periodic damage,
 * and finally releases the victim and starts a cooldown. The synced GRABBING flag is the shared
 * switch: the move control, the melee goal and the client animations all read it. Each server tick
 * runs grab logic, then respawns missing segments, then repositions the chain, and removing the
 * head discards every segment.
 */
package net.mcreator.se.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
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

public class ShadowLeviathanEntity extends PathfinderMob {

	/**
	 * On the client, animationState0 plays while not grabbing and animationState1 plays while
	 * grabbing; tick switches between them.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	/**
	 * Synced so the client's animation choice in tick follows the server's grab state; server code
	 * reads it as the authoritative grab flag.
	 */
	private static final EntityDataAccessor<Boolean> GRABBING = SynchedEntityData
			.defineId(ShadowLeviathanEntity.class, EntityDataSerializers.BOOLEAN);

	/**
	 * Resolved in ensureSegmentsExist; if no entity type is registered under this id, no segments
	 * spawn, so beginGrab always finds segment 0 missing and no grab can start.
	 */
	private static final String SEGMENT_ENTITY_ID = "se:shadow_leviathan_tail";
	/**
	 * Indices run 0 to 9, with segment 0 nearest the head and used as the grab seat, so a straight
	 * chain spans 10 × 3.10 = 31 blocks.
	 */
	private static final int SEGMENT_COUNT = 10;
	private static final double FIRST_SEGMENT_DISTANCE = 3.10D;
	private static final double SEGMENT_DISTANCE = 3.10D;
	/**
	 * Fraction by which the remembered head-backward direction moves toward the current one per
	 * call; smaller values make the neck lag more on sharp turns.
	 */
	private static final double HEAD_LINK_SMOOTHING = 0.35D;
	/**
	 * Weight pulling each body link's direction toward the direction of the link ahead, against
	 * 0.80 for its own current direction.
	 */
	private static final double BODY_LINK_SMOOTHING = 0.20D;
	/**
	 * At full speed the sideways offset on a unit direction is 0.055 × strengthAlongBody; 0.065
	 * rad per tick gives a period of about 97 ticks, and the 0.62 rad lag per index makes the wave
	 * travel tailward.
	 */
	private static final double BODY_SWING_STRENGTH = 0.055D;
	private static final double BODY_SWING_SPEED = 0.065D;
	private static final double BODY_SWING_PHASE = 0.62D;
	private static final float MAX_SEGMENT_PITCH = 89.0F;

	/**
	 * The hold lasts at most 200 ticks with a hit every 20, so grabTicks 20, 40 … 200 give at most
	 * 10 hits of 3.0, or 30 damage, before release.
	 */
	private static final int MAX_GRAB_TICKS = 200;
	private static final int GRAB_DAMAGE_INTERVAL_TICKS = 20;
	private static final float GRAB_DAMAGE = 3.0F;
	private static final int GRAB_REUSE_COOLDOWN_TICKS = 100;
	private static final double GRAB_SWIM_SPEED = 1.05D;
	private static final float GRAB_TURN_SPEED = 14.0F;
	private static final float GRAB_PITCH_LERP = 0.28F;
	private static final int MIN_GRAB_TURN_TICKS = 6;
	private static final int EXTRA_GRAB_TURN_TICKS = 12;
	/**
	 * Each new thrash turns 55 to 150 degrees left or right, and the target pitch stays within
	 * ±45.
	 */
	private static final float MIN_GRAB_YAW_CHANGE = 55.0F;
	private static final float MAX_GRAB_YAW_CHANGE = 150.0F;
	private static final float MAX_GRAB_PITCH = 45.0F;
	private static final double GRAB_BELOW_SEGMENT_OFFSET = 0.35D;

	/**
	 * The entity actually seated on segment 0: the victim's vehicle if it had one, otherwise the
	 * victim. All three ids are resolved through ServerLevel each tick, so an unloaded or removed
	 * entity comes back null and ends the grab.
	 */
	private UUID grabbedEntityUuid;
	private UUID grabbedVictimUuid;
	/**
	 * Null when the victim was on foot.
	 */
	private UUID grabbedVictimVehicleUuid;
	/**
	 * grabTicks counts up while grabbing, grabReuseCooldown counts down in tick, and grabTurnTicks
	 * counts down to the next random direction.
	 */
	private int grabTicks;
	private int grabReuseCooldown;
	private int grabTurnTicks;
	private float grabTargetYaw;
	private float grabTargetPitch;

	/**
	 * Dead entries are pruned at the end of each server tick, which can shift list positions away
	 * from segment indices; getSegment handles that.
	 */
	private final List<ShadowLeviathanTailEntity> segments = new ArrayList<>();
	/**
	 * A zero vector means not yet initialised, so the first call snaps to the current direction
	 * instead of blending up from zero.
	 */
	private Vec3 smoothedHeadBackward = Vec3.ZERO;
	private Vec3 previousGrabSegmentPosition = Vec3.ZERO;

	public ShadowLeviathanEntity(EntityType<ShadowLeviathanEntity> type, Level world) {
		super(type, world);
		xpReward = 24;

		setNoAi(false);
		setPersistenceRequired();
		setPathfindingMalus(PathType.WATER, 0.0F);

		// While grabbing, every input is zeroed so that only the velocity set in tickGrab moves
		// the head.
		this.moveControl = new MoveControl(this) {

			@Override
			public void tick() {
				if (ShadowLeviathanEntity.this.isGrabbing()) {
					ShadowLeviathanEntity.this.setSpeed(0.0F);
					ShadowLeviathanEntity.this.setXxa(0.0F);
					ShadowLeviathanEntity.this.setYya(0.0F);
					ShadowLeviathanEntity.this.setZza(0.0F);
					return;
				}

				if (ShadowLeviathanEntity.this.isInWater()) {
					// Adds 0.005 upward velocity each tick in water, offsetting part of the
					// gravity pull.
					ShadowLeviathanEntity.this.setDeltaMovement(ShadowLeviathanEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
				}

				if (this.operation == MoveControl.Operation.MOVE_TO && !ShadowLeviathanEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - ShadowLeviathanEntity.this.getX();
					double dy = this.wantedY - ShadowLeviathanEntity.this.getY();
					double dz = this.wantedZ - ShadowLeviathanEntity.this.getZ();

					// Subtracting 90 turns the math angle into yaw, where 0 faces +Z; for example
					// dx=0, dz=1 gives atan2 = 90 and yaw 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
					float movementSpeed = (float) (this.speedModifier * ShadowLeviathanEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED));

					// Turns at most 10 degrees per tick, and body and head copy the yaw so the
					// model does not twist.
					ShadowLeviathanEntity.this.setYRot(this.rotlerp(ShadowLeviathanEntity.this.getYRot(), targetYaw, 10.0F));
					ShadowLeviathanEntity.this.yBodyRot = ShadowLeviathanEntity.this.getYRot();
					ShadowLeviathanEntity.this.yHeadRot = ShadowLeviathanEntity.this.getYRot();

					if (ShadowLeviathanEntity.this.isInWater()) {
						ShadowLeviathanEntity.this.setSpeed(movementSpeed);
						// Negated because positive pitch looks down; a waypoint 3 up and 4 across
						// gives atan2 = 36.87, so the pitch is −36.87, nose up, and it is then
						// clamped to ±85.
						float targetPitch = -(float) (Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180D / Math.PI));
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);
						ShadowLeviathanEntity.this.setXRot(this.rotlerp(ShadowLeviathanEntity.this.getXRot(), targetPitch, 5.0F));
						Vec3 wantedDirection = new Vec3(dx, dy, dz);
						// The guard avoids normalising a zero vector when the mob already sits on
						// the waypoint.
						if (wantedDirection.lengthSqr() > 1.0E-6D) {
							wantedDirection = wantedDirection.normalize();
						}

						// Splits the unit direction into forward and vertical input; with 3 up and
						// 4 across, zza = 0.8 and yya = 0.6.
						float horizontalInput = (float) Math.sqrt(wantedDirection.x * wantedDirection.x + wantedDirection.z * wantedDirection.z);
						ShadowLeviathanEntity.this.setZza(horizontalInput);
						ShadowLeviathanEntity.this.setYya((float) wantedDirection.y);
					} else {
						// Out of water only 5% of the speed is used: 0.3 × 1.2 × 0.05 = 0.018
						// during an attack chase.
						ShadowLeviathanEntity.this.setSpeed(movementSpeed * 0.05F);
					}
				} else {
					// When there is no move order or the path is done, inputs are cleared so the
					// last input does not keep driving the mob.
					ShadowLeviathanEntity.this.setSpeed(0.0F);
					ShadowLeviathanEntity.this.setYya(0.0F);
					ShadowLeviathanEntity.this.setZza(0.0F);
				}
			}
		};
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(GRABBING, false);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Paths are planned only through water.
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// All three overrides block the goal while grabbing, so it neither paths nor swings at the
		// seated victim. Reach is a fixed 5 blocks, 25 squared, measured by distanceToSqr, and
		// also needs line of sight.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			public boolean canUse() {
				return !ShadowLeviathanEntity.this.isGrabbing() && super.canUse();
			}

			@Override
			public boolean canContinueToUse() {
				return !ShadowLeviathanEntity.this.isGrabbing() && super.canContinueToUse();
			}

			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				return !ShadowLeviathanEntity.this.isGrabbing()
						&& this.isTimeToAttack()
						&& this.mob.distanceToSqr(entity) < 25.0D
						&& this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// Retaliation runs at priority 2 and player targeting at priority 4, with no visibility
		// requirement on acquiring a player.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1.0D, 40));
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, false, false));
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
		if (successfulHit && this.grabReuseCooldown <= 0 && target instanceof Player playerTarget && playerTarget.isAlive() && !playerTarget.isSpectator() && !playerTarget.isCreative()) {
			this.beginGrab(playerTarget);
		}
		return successfulHit;
	}

	/**
	 * A mounted player is carried together with the mount. The method refuses when that entity is
	 * the leviathan itself or is being ridden by it. If segment 0 is missing it returns with the
	 * flag still false, and tickGrab ignores the recorded ids because it checks the flag first.
	 */
	private void beginGrab(LivingEntity target) {
		Entity victimVehicle = target.getVehicle();
		Entity entityToGrab = victimVehicle != null ? victimVehicle : target;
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
		this.previousGrabSegmentPosition = Vec3.ZERO;

		ShadowLeviathanTailEntity firstSegment = this.getSegment(0);
		if (firstSegment == null || !firstSegment.isAlive()) {
			return;
		}

		this.getEntityData().set(GRABBING, true);
		this.getNavigation().stop();
		this.setTarget(target);
		// Detaches the entity from anything it rides, then force-mounts it on segment 0. On
		// failure all state is rolled back without starting the cooldown, so the next hit can try
		// again.
		entityToGrab.stopRiding();
		if (!entityToGrab.startRiding(firstSegment, true)) {
			this.getEntityData().set(GRABBING, false);
			this.grabbedEntityUuid = null;
			this.grabbedVictimUuid = null;
			this.grabbedVictimVehicleUuid = null;
			return;
		}

		previousGrabSegmentPosition = firstSegment.position();
	}

	/**
	 * Always starts the 100-tick cooldown, even when called from remove with no grab active. The
	 * grabbed entity is dismounted only if it still rides segment 0 or the head. Target yaw and
	 * pitch reset to the current facing so no leftover turn remains.
	 */
	private void releaseGrab() {
		this.getEntityData().set(GRABBING, false);
		this.grabReuseCooldown = GRAB_REUSE_COOLDOWN_TICKS;

		if (this.level() instanceof ServerLevel serverLevel && this.grabbedEntityUuid != null) {
			Entity grabbedEntity = serverLevel.getEntity(this.grabbedEntityUuid);
			if (grabbedEntity != null) {
				ShadowLeviathanTailEntity firstSegment = this.getSegment(0);
				if (firstSegment != null && grabbedEntity.getVehicle() == firstSegment) {
					grabbedEntity.stopRiding();
				} else if (grabbedEntity.getVehicle() == this) {
					grabbedEntity.stopRiding();
				}
			}
		}

		this.grabbedEntityUuid = null;
		this.grabbedVictimUuid = null;
		this.grabbedVictimVehicleUuid = null;
		this.grabTicks = 0;
		this.grabTurnTicks = 0;
		this.grabTargetYaw = this.getYRot();
		this.grabTargetPitch = this.getXRot();
		this.previousGrabSegmentPosition = Vec3.ZERO;
	}

	private Entity getGrabbedEntity(ServerLevel level) {
		return this.grabbedEntityUuid == null ? null : level.getEntity(this.grabbedEntityUuid);
	}

	private Entity getGrabbedVictimVehicle(ServerLevel level) {
		return this.grabbedVictimVehicleUuid == null ? null : level.getEntity(this.grabbedVictimVehicleUuid);
	}

	private LivingEntity getGrabbedVictim(ServerLevel level) {
		if (this.grabbedVictimUuid == null) {
			return null;
		}

		Entity victim = level.getEntity(this.grabbedVictimUuid);
		return victim instanceof LivingEntity living ? living : null;
	}

	/**
	 * Ends the grab when any of the three entities is gone or dead, or after 200 ticks. Otherwise
	 * it counts the tick, keeps the entity seated, checks the vehicle, steers, pushes the head and
	 * applies damage every 20 ticks.
	 */
	private void tickGrab(ServerLevel level) {
		if (!this.isGrabbing()) {
			return;
		}

		Entity grabbedEntity = this.getGrabbedEntity(level);
		LivingEntity grabbedVictim = this.getGrabbedVictim(level);
		ShadowLeviathanTailEntity firstSegment = this.getSegment(0);
		if (grabbedEntity == null || !grabbedEntity.isAlive() || grabbedVictim == null || !grabbedVictim.isAlive() || firstSegment == null || !firstSegment.isAlive() || this.grabTicks >= MAX_GRAB_TICKS) {
			this.releaseGrab();
			return;
		}

		this.grabTicks++;
		this.getNavigation().stop();

		// Re-seats the entity if it has left segment 0; if remounting fails the grab ends.
		if (grabbedEntity.getVehicle() != firstSegment) {
			grabbedEntity.stopRiding();
			if (!grabbedEntity.startRiding(firstSegment, true)) {
				this.releaseGrab();
				return;
			}
		}

		Entity victimVehicle = this.getGrabbedVictimVehicle(level);
		// When the victim came on a vehicle, the vehicle is what is held, so the grab ends if the
		// vehicle dies or the victim is no longer riding it.
		if (victimVehicle != null && (!victimVehicle.isAlive() || grabbedVictim.getVehicle() != victimVehicle)) {
			this.releaseGrab();
			return;
		}

		// grabTurnTicks is 0 after beginGrab, so the first grab tick reaches −1 and picks a
		// direction at once.
		this.grabTurnTicks--;
		if (this.grabTurnTicks <= 0) {
			this.chooseNewWildGrabDirection();
		}

		// Turn fraction per tick: GRAB_TURN_SPEED / 180
		this.setYRot(Mth.rotLerp(0.07777778F, this.getYRot(), this.grabTargetYaw));
		// Closes 28% of the remaining pitch gap each tick.
		this.setXRot(Mth.lerp(GRAB_PITCH_LERP, this.getXRot(), this.grabTargetPitch));
		this.yBodyRot = this.getYRot();
		this.yHeadRot = this.getYRot();

		// Velocity is replaced, not added, with 1.05 along the facing every tick; hasImpulse flags
		// the change for syncing.
		Vec3 swimDirection = Vec3.directionFromRotation(this.getXRot(), this.getYRot());
		if (swimDirection.lengthSqr() < 1.0E-6D) {
			swimDirection = this.getLookAngle();
		}
		swimDirection = swimDirection.normalize();
		this.setDeltaMovement(swimDirection.scale(GRAB_SWIM_SPEED));
		this.hasImpulse = true;

		// The seated entity's motion and fall distance are cleared each tick, so no fall distance
		// builds up while it is carried.
		grabbedEntity.setDeltaMovement(Vec3.ZERO);
		grabbedEntity.fallDistance = 0.0;

		if (this.grabTicks % GRAB_DAMAGE_INTERVAL_TICKS == 0) {
			grabbedVictim.hurtServer(level, this.damageSources().mobAttack(this), GRAB_DAMAGE);
			if (!grabbedVictim.isAlive()) {
				this.releaseGrab();
			}
		}
	}

	/**
	 * For example, yaw 10, magnitude 100 and a negative sign give a target of −90. nextInt(13)
	 * yields 0 to 12, so the next choice comes after 6 to 18 ticks.
	 */
	private void chooseNewWildGrabDirection() {
		float yawMagnitude = MIN_GRAB_YAW_CHANGE + (this.getRandom().nextFloat() * (MAX_GRAB_YAW_CHANGE - MIN_GRAB_YAW_CHANGE));
		float yawSign = this.getRandom().nextBoolean() ? 1.0F : -1.0F;
		this.grabTargetYaw = Mth.wrapDegrees(this.getYRot() + yawMagnitude * yawSign);
		this.grabTargetPitch = Mth.clamp((this.getRandom().nextFloat() * 2.0F - 1.0F) * MAX_GRAB_PITCH, -MAX_GRAB_PITCH, MAX_GRAB_PITCH);
		this.grabTurnTicks = MIN_GRAB_TURN_TICKS + this.getRandom().nextInt(EXTRA_GRAB_TURN_TICKS + 1);
	}

	/**
	 * A live segment only moves the anchor along; a missing one is created 3.10 blocks behind the
	 * previous link and rotated at once. This call also advances the head smoothing, so the blend
	 * runs twice per tick together with updateSegments.
	 */
	private void ensureSegmentsExist() {
		EntityType<ShadowLeviathanTailEntity> segmentType = (EntityType<ShadowLeviathanTailEntity>) EntityType.byString(SEGMENT_ENTITY_ID).orElse(null);
		if (segmentType == null) {
			return;
		}

		Vec3 previousPosition = this.position();
		Vec3 backward = this.getSmoothedHeadBackwardDirection();

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			ShadowLeviathanTailEntity existing = this.getSegment(index);
			if (existing != null && existing.isAlive()) {
				previousPosition = existing.position();
				continue;
			}

			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
			Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));
			// The head reference and index are set before the segment enters the world; appending
			// keeps the list in spawn order.
			ShadowLeviathanTailEntity segment = new ShadowLeviathanTailEntity(segmentType, this.level());
			segment.setHead(this);
			segment.setSegmentIndex(index);
			segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);
			this.applySegmentRotation(segment, previousPosition.subtract(spawnPosition), true);
			this.level().addFreshEntity(segment);
			this.segments.add(segment);
			previousPosition = spawnPosition;
		}
	}

	/**
	 * Falls back to a level direction built from yaw alone if the rotation vector comes out
	 * degenerate.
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
			// For example, if the head reverses, the stored direction moves 35% of the way per
			// call and is renormalised; a blend that cancels to zero snaps straight to the wanted
			// direction.
			Vec3 blended = this.smoothedHeadBackward.lerp(wantedBackward, HEAD_LINK_SMOOTHING);
			if (blended.lengthSqr() < 1.0E-6D) {
				blended = wantedBackward;
			}
			this.smoothedHeadBackward = blended.normalize();
		}

		return this.smoothedHeadBackward;
	}

	/**
	 * Each segment is placed exactly the link distance from the position just placed, so links
	 * never stretch. Dead segments are skipped, and the next live one links to the last placed
	 * position, closing the gap.
	 */
	private void updateSegments() {
		Vec3 previousPosition = this.position();
		Vec3 previousBackward = this.getSmoothedHeadBackwardDirection();

		// Wave amplitude scales with head speed: 0.11 gives 0.5, and 0.22 or more gives full
		// swing.
		double movementFactor = Math.min(1.0D, this.getDeltaMovement().length() / 0.22D);

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			ShadowLeviathanTailEntity segment = this.getSegment(index);
			if (segment == null || !segment.isAlive()) {
				continue;
			}

			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
			Vec3 linkBackward;

			if (index == 0) {
				linkBackward = previousBackward;
			} else {
				// Mostly keeps the segment's own current direction from its predecessor, which
				// makes the body trail along the path rather than stay rigid.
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

			// Side-to-side swing that grows towards the tail and fades when idle
			double bodyProgress = (index + 1) / (double) SEGMENT_COUNT;
			// Runs from 0.235 at index 0 to 1.0 at index 9.
			double strengthAlongBody = 0.15D + bodyProgress * 0.85D;
			double wave = Math.sin((this.tickCount * BODY_SWING_SPEED) - (index * BODY_SWING_PHASE)) * BODY_SWING_STRENGTH * strengthAlongBody * movementFactor;
			Vec3 sideDirection = this.getBodySideDirection(linkBackward);
			Vec3 swungBackward = linkBackward.add(sideDirection.scale(wave));
			if (swungBackward.lengthSqr() < 1.0E-6D) {
				swungBackward = linkBackward;
			} else {
				swungBackward = swungBackward.normalize();
			}

			Vec3 targetPosition = previousPosition.add(swungBackward.scale(linkDistance));
			// Points forward from the segment toward its predecessor, which is how segments face
			// along the body.
			Vec3 facing = previousPosition.subtract(targetPosition);

			segment.setPos(targetPosition.x, targetPosition.y, targetPosition.z);
			// Velocity is cleared so the segment's own physics does not carry it away from the
			// placed spot.
			segment.setDeltaMovement(Vec3.ZERO);
			this.applySegmentRotation(segment, facing, false);

			previousPosition = targetPosition;
			previousBackward = swungBackward;
		}
	}

	/**
	 * A perpendicular comes from crossing with the up axis; near vertical, when |y| > 0.92, the X
	 * axis is used so the cross product does not collapse.
	 */
	private Vec3 getBodySideDirection(Vec3 bodyDirection) {
		if (bodyDirection.lengthSqr() < 1.0E-6D) {
			return new Vec3(1.0D, 0.0D, 0.0D);
		}

		Vec3 normalized = bodyDirection.normalize();
		Vec3 referenceAxis = Math.abs(normalized.y) > 0.92D ? new Vec3(1.0D, 0.0D, 0.0D) : new Vec3(0.0D, 1.0D, 0.0D);
		Vec3 side = referenceAxis.cross(normalized);
		if (side.lengthSqr() < 1.0E-6D) {
			return new Vec3(1.0D, 0.0D, 0.0D);
		}
		return side.normalize();
	}

	/**
	 * Uses the same yaw and pitch conversion as the move control, with pitch clamped to ±89. New
	 * segments snap to it, while existing ones close 35% of the gap per tick.
	 */
	private void applySegmentRotation(ShadowLeviathanTailEntity segment, Vec3 facing, boolean immediate) {
		if (facing.lengthSqr() < 1.0E-6D) {
			return;
		}

		float targetYaw = (float) (Math.atan2(facing.z, facing.x) * (180D / Math.PI)) - 90.0F;
		float horizontal = (float) Math.sqrt(facing.x * facing.x + facing.z * facing.z);
		float targetPitch = -(float) (Math.atan2(facing.y, horizontal) * (180D / Math.PI));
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
	 * Tries the list position first, then scans by stored segment index, because pruning can shift
	 * positions; returns null if no live segment has that index.
	 */
	private ShadowLeviathanTailEntity getSegment(int index) {
		if (index >= 0 && index < this.segments.size()) {
			ShadowLeviathanTailEntity segment = this.segments.get(index);
			if (segment != null && segment.isAlive() && segment.getSegmentIndex() == index) {
				return segment;
			}
		}

		for (ShadowLeviathanTailEntity segment : this.segments) {
			if (segment != null && segment.isAlive() && segment.getSegmentIndex() == index) {
				return segment;
			}
		}

		return null;
	}

	/**
	 * Returns a point half the segment's height plus 0.35 below segment 0's base position, or the
	 * head position when segment 0 is absent.
	 */
	private Vec3 getGrabPosition() {
		ShadowLeviathanTailEntity firstSegment = this.getSegment(0);
		if (firstSegment == null || !firstSegment.isAlive()) {
			return this.position();
		}

		return new Vec3(
				firstSegment.getX(),
				firstSegment.getY() - firstSegment.getBbHeight() * 0.5D - GRAB_BELOW_SEGMENT_OFFSET,
				firstSegment.getZ()
		);
	}

	@Override
	protected void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
		super.positionRider(passenger, moveFunction);
	}

	@Override
	public SoundEvent getAmbientSound() {
		// Looks the sound up in the registry by id on every call.
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:shadowlevi_idle"));
	}

	@Override
	protected float getSoundVolume() {
		return 3.0F;
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:shadowlevi_hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:shadowlevi_die"));
	}

	@Override
	public void tick() {
		super.tick();

		if (this.grabReuseCooldown > 0) {
			this.grabReuseCooldown--;
		}

		// Drops creative or spectator targets, since doHurtTarget never grabs them.
		if (!this.level().isClientSide() && this.level() instanceof ServerLevel serverLevel) {
			if (this.getTarget() instanceof Player player && (player.isCreative() || player.isSpectator())) {
				this.setTarget(null);
			}

			// Segments spawned by ensureSegmentsExist are placed by updateSegments in the same
			// tick, and the pruning afterward leaves only live entries for the next tick.
			this.tickGrab(serverLevel);
			this.ensureSegmentsExist();
			this.updateSegments();
			this.previousGrabSegmentPosition = Vec3.ZERO;
			this.segments.removeIf(segment -> segment == null || !segment.isAlive());
		}

		if (this.level().isClientSide()) {
			this.animationState0.animateWhen(!this.isGrabbing(), this.tickCount);
			this.animationState1.animateWhen(this.isGrabbing(), this.tickCount);
		}
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall, cactus and drowning damage are ignored entirely.
		if (damagesource.is(DamageTypes.FALL) || damagesource.is(DamageTypes.CACTUS) || damagesource.is(DamageTypes.DROWN)) {
			return false;
		}
		return super.hurtServer(level, damagesource, amount);
	}

	public boolean checkSpawnObstruction(LevelReader world) {
		return world.isUnobstructed(this);
	}

	public boolean canDrownInFluidType(FluidType type) {
		return false;
	}

	public boolean isPushedByFluid() {
		return false;
	}

	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		super.remove(reason);

		if (!this.level().isClientSide()) {
			this.releaseGrab();
			for (ShadowLeviathanTailEntity segment : this.segments) {
				if (segment != null && segment.isAlive()) {
					segment.discard();
				}
			}
			this.segments.clear();
		}
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// The hitbox is 1.5 times the registered size.
		return super.getDefaultDimensions(pose).scale(1.5F);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3D);
		builder = builder.add(Attributes.MAX_HEALTH, 200D);
		builder = builder.add(Attributes.ARMOR, 13D);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 7D);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16D);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6D);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11D);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 5.3D);
		return builder;
	}
}
