/*
 * Acts as a server-side head that leads a chain of sixteen body segments for a
 * SixEyesGargantuanLeviathanEntity controller. The controller places it through followController,
 * and every server tick it spawns any missing segments and then drags each one a fixed distance
 * behind the previous link, with a side-to-side sway. Damage and invulnerability checks are handed
 * to the controller. The controller is a plain field, so setController must be called before the
 * first server tick or that tick discards the entity, and removal then discards every segment it
 * spawned.
 */
package net.mcreator.se.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class SixEyesGargantuanLeviathanSplitEntity extends PathfinderMob {

	/**
	 * Synced so clients can read it; the default is -1, and setFormationSide only ever stores -1
	 * or 1.
	 */
	private static final EntityDataAccessor<Integer> FORMATION_SIDE = SynchedEntityData.defineId(
			SixEyesGargantuanLeviathanSplitEntity.class,
			EntityDataSerializers.INT
	);

	private static final EntityDataAccessor<Boolean> UPSIDE_DOWN = SynchedEntityData.defineId(
			SixEyesGargantuanLeviathanSplitEntity.class,
			EntityDataSerializers.BOOLEAN
	);

	/**
	 * Looked up in the registry at runtime; if nothing is registered under it, ensureSegmentsExist
	 * returns early and no segments appear.
	 */
	private static final String SPLIT_SEGMENT_ENTITY_ID = "se:six_eyes_gargantuan_leviathan_segments_split";

	private static final int SEGMENT_COUNT = 16;

	/**
	 * Segment 0 is measured from the head's own position, every later segment from the segment
	 * before it.
	 */
	private static final double FIRST_SEGMENT_DISTANCE = 26.0D;
	private static final double SEGMENT_DISTANCE = 26.0D;

	/**
	 * Fraction of the way the stored backward direction moves toward the head's current backward
	 * direction on each call.
	 */
	private static final double HEAD_LINK_SMOOTHING = 0.35D;
	/**
	 * Weight given to the previous link's direction when placing a segment, so each segment keeps
	 * 80% of its own trailing direction.
	 */
	private static final double BODY_LINK_SMOOTHING = 0.20D;

	/**
	 * At the tail with full movement, the sideways nudge is 0.025 of a unit vector, which is about
	 * 0.65 blocks over a 26-block link.
	 */
	private static final double BODY_SWING_STRENGTH = 0.025D;
	/**
	 * Radians per tick; one full sway takes about 2π/0.055 ≈ 114 ticks.
	 */
	private static final double BODY_SWING_SPEED = 0.055D;
	/**
	 * Radians of phase lag per segment index, so the wave travels from head to tail.
	 */
	private static final double BODY_SWING_PHASE = 0.5D;

	/**
	 * Keeps the pitch one degree short of straight up or down.
	 */
	private static final float MAX_SEGMENT_PITCH = 89.0F;

	private SixEyesGargantuanLeviathanEntity controller;
	/**
	 * Entries are matched by their segment index, not by list position; dead entries are pruned at
	 * the end of each server tick.
	 */
	private final List<SixEyesGargantuanLeviathanSegmentsSplitEntity> segments =
			new ArrayList<SixEyesGargantuanLeviathanSegmentsSplitEntity>();

	/**
	 * A zero vector means "not yet set", which makes the next call snap to the head's direction
	 * instead of blending.
	 */
	private Vec3 smoothedBackward = Vec3.ZERO;

	public SixEyesGargantuanLeviathanSplitEntity(
			EntityType<SixEyesGargantuanLeviathanSplitEntity> type,
			Level world
	) {
		super(type, world);

		this.xpReward = 0;
		this.setNoAi(true);
		this.setPersistenceRequired();
		this.noPhysics = true;

		this.setPathfindingMalus(PathType.WATER, 0.0F);
		this.refreshDimensions();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(FORMATION_SIDE, -1);
		builder.define(UPSIDE_DOWN, false);
	}

	public void setController(SixEyesGargantuanLeviathanEntity controller) {
		this.controller = controller;
	}

	public SixEyesGargantuanLeviathanEntity getController() {
		return this.controller;
	}

	public void setFormationSide(int side) {
		// Any negative value becomes -1, while zero and positive values become 1.
		this.entityData.set(FORMATION_SIDE, side < 0 ? -1 : 1);
	}

	public int getFormationSide() {
		return this.entityData.get(FORMATION_SIDE);
	}

	public void setUpsideDown(boolean upsideDown) {
		this.entityData.set(UPSIDE_DOWN, upsideDown);
	}

	public boolean isUpsideDown() {
		return this.entityData.get(UPSIDE_DOWN);
	}

	/**
	 * Position snaps to the wanted point, while yaw and pitch ease 45% of the way per call.
	 * rotLerp takes the short way across the ±180 wrap, so yaw 170 toward -170 becomes 179.
	 */
	public void followController(Vec3 wantedPosition, float wantedYaw, float wantedPitch) {
		this.setPos(wantedPosition.x, wantedPosition.y, wantedPosition.z);

		this.setYRot(Mth.rotLerp(0.45F, this.getYRot(), wantedYaw));
		this.setXRot(Mth.lerp(0.45F, this.getXRot(), wantedPitch));

		this.yBodyRot = this.getYRot();
		this.yHeadRot = this.getYRot();

		this.setDeltaMovement(Vec3.ZERO);
	}

	@Override
	public void tick() {
		super.tick();

		// Reapplied every tick so the head never drifts or collides on its own between
		// followController calls.
		this.noPhysics = true;
		this.setDeltaMovement(Vec3.ZERO);

		if (!this.level().isClientSide()) {
			// discard goes through remove, which also discards every spawned segment.
			if (this.controller == null || !this.controller.isAlive()) {
				this.discard();
				return;
			}

			this.ensureSegmentsExist();
			this.updateSegments();

			// getSegment already skips dead segments, so a lost index gets a new segment from
			// ensureSegmentsExist on the next tick.
			this.segments.removeIf(segment -> segment == null || !segment.isAlive());
		}
	}

	// Spawns any missing body segments behind the previous link in the chain.
	private void ensureSegmentsExist() {
		@SuppressWarnings("unchecked")
		EntityType<SixEyesGargantuanLeviathanSegmentsSplitEntity> type =
				(EntityType<SixEyesGargantuanLeviathanSegmentsSplitEntity>) EntityType.byString(SPLIT_SEGMENT_ENTITY_ID)
						.orElse(null);

		if (type == null) {
			return;
		}

		// Each call advances the smoothing state, and tick calls it here and again in
		// updateSegments, so it steps twice per server tick.
		Vec3 backward = this.getSmoothedBackwardDirection();
		Vec3 previousPosition = this.position();

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			double linkDistance = (index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE);

			SixEyesGargantuanLeviathanSegmentsSplitEntity existing = this.getSegment(index);

			if (existing != null) {
				// An existing segment's actual direction is carried forward, so a respawned gap
				// continues the chain's current bend.
				Vec3 existingDirection = existing.position().subtract(previousPosition);

				if (existingDirection.lengthSqr() > 0.000001D) {
					backward = existingDirection.normalize();
				}

				previousPosition = existing.position();
				continue;
			}

			// For a head at the origin with yaw 0 and pitch 0, backward is (0,0,-1), so segment 0
			// spawns at (0,0,-26) and segment 1 at (0,0,-52).
			Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));

			SixEyesGargantuanLeviathanSegmentsSplitEntity segment =
					new SixEyesGargantuanLeviathanSegmentsSplitEntity(type, this.level());

			segment.setHead(this);
			segment.setSegmentIndex(index);
			segment.setUpsideDown(this.isUpsideDown());
			segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);
			// facing points from the new segment toward the link ahead; passing true sets the
			// rotation at once instead of easing it.
			this.applySegmentRotation(segment, previousPosition.subtract(spawnPosition), true);

			this.level().addFreshEntity(segment);
			this.segments.add(segment);

			previousPosition = spawnPosition;
		}
	}

	private Vec3 getSmoothedBackwardDirection() {
		Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());

		if (forward.lengthSqr() < 0.000001D) {
			float yawRadians = (float) Math.toRadians(this.getYRot());
			forward = new Vec3(-Mth.sin(yawRadians), 0.0D, Mth.cos(yawRadians));
		}

		Vec3 wantedBackward = forward.normalize().scale(-1.0D);

		if (this.smoothedBackward.lengthSqr() < 0.000001D) {
			this.smoothedBackward = wantedBackward;
		} else {
			// A near-180° reversal can make the blend almost zero, which the next check replaces
			// with the wanted direction.
			Vec3 blended = this.smoothedBackward.lerp(wantedBackward, HEAD_LINK_SMOOTHING);

			if (blended.lengthSqr() < 0.000001D) {
				blended = wantedBackward;
			}

			this.smoothedBackward = blended.normalize();
		}

		return this.smoothedBackward;
	}

	private void updateSegments() {
		Vec3 previousPosition = this.position();
		Vec3 previousBackward = this.getSmoothedBackwardDirection();

		double movementFactor = 1.0D;

		if (this.controller != null) {
			// Sway scales with the controller's speed, capped at 1. A speed of 0.07 gives 0.2, and
			// a stationary controller gives no sway at all.
			movementFactor = Math.min(1.0D, this.controller.getDeltaMovement().length() / 0.35D);
		}

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			SixEyesGargantuanLeviathanSegmentsSplitEntity segment = this.getSegment(index);

			if (segment == null || !segment.isAlive()) {
				continue;
			}

			double linkDistance = (index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE);

			Vec3 linkBackward;

			// Segment 0 hangs straight off the head; later segments blend their own trailing
			// direction with the link ahead, which gives a following, rope-like body.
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

			double bodyProgress = (double) (index + 1) / (double) SEGMENT_COUNT;
			// Ranges from about 0.20 at index 0 (0.15 + 0.85/16) up to exactly 1.0 at index 15.
			double strengthAlongBody = 0.15D + bodyProgress * 0.85D;

			// Sideways swimming sway, growing towards the tail and mirrored by formation side.
			double oppositePhase = (this.getFormationSide() < 0 ? 0.0D : Math.PI);
			// A π offset for side 1 puts two formation sides in opposite sway.
			double wave = Math.sin(this.tickCount * BODY_SWING_SPEED - index * BODY_SWING_PHASE + oppositePhase)
					* BODY_SWING_STRENGTH * strengthAlongBody * movementFactor;

			Vec3 sideDirection = this.getSideDirection(linkBackward);

			Vec3 swungBackward = linkBackward.add(sideDirection.scale(wave));
			if (swungBackward.lengthSqr() < 0.000001D) {
				swungBackward = linkBackward;
			} else {
				swungBackward = swungBackward.normalize();
			}

			// Because swungBackward is unit length, every link stays exactly linkDistance long.
			Vec3 targetPosition = previousPosition.add(swungBackward.scale(linkDistance));
			Vec3 facing = previousPosition.subtract(targetPosition);

			segment.setPos(targetPosition.x, targetPosition.y, targetPosition.z);
			segment.setDeltaMovement(Vec3.ZERO);
			// Re-copied every tick so segments follow later changes to the head's flag.
			segment.setUpsideDown(this.isUpsideDown());

			this.applySegmentRotation(segment, facing, false);

			previousPosition = targetPosition;
			previousBackward = swungBackward;
		}
	}

	/**
	 * Builds a sideways axis by crossing world up with the body direction. For (0,0,-1) this gives
	 * (-1,0,0). When the direction is nearly vertical (|y| > 0.92), the X axis is used instead, so
	 * the cross product does not collapse.
	 */
	private Vec3 getSideDirection(Vec3 bodyDirection) {
		if (bodyDirection.lengthSqr() < 0.000001D) {
			return new Vec3(1.0D, 0.0D, 0.0D);
		}

		Vec3 normalized = bodyDirection.normalize();

		Vec3 referenceAxis = Math.abs(normalized.y) > 0.92D
				? new Vec3(1.0D, 0.0D, 0.0D)
				: new Vec3(0.0D, 1.0D, 0.0D);

		Vec3 side = referenceAxis.cross(normalized);

		if (side.lengthSqr() < 0.000001D) {
			return new Vec3(1.0D, 0.0D, 0.0D);
		}

		return side.normalize();
	}

	private void applySegmentRotation(
			SixEyesGargantuanLeviathanSegmentsSplitEntity segment,
			Vec3 facing,
			boolean immediate
	) {
		// A zero facing vector leaves the rotation unchanged rather than producing an undefined
		// angle.
		if (facing.lengthSqr() < 0.000001D) {
			return;
		}

		// A facing of (0,0,1) gives atan2(1,0) = 90°, minus 90 equals yaw 0, and (-1,0,0) gives
		// yaw 90.
		float targetYaw = (float) (Math.atan2(facing.z, facing.x) * (180.0D / Math.PI)) - 90.0F;

		float horizontal = (float) Math.sqrt(facing.x * facing.x + facing.z * facing.z);
		// Negated so that a link above the segment gives negative pitch, which means looking up.
		float targetPitch = -(float) (Math.atan2(facing.y, horizontal) * (180.0D / Math.PI));
		targetPitch = Mth.clamp(targetPitch, -MAX_SEGMENT_PITCH, MAX_SEGMENT_PITCH);

		if (immediate) {
			segment.setYRot(targetYaw);
			segment.setXRot(targetPitch);
		} else {
			// Later updates ease 35% per tick toward the target, which smooths the sway.
			segment.setYRot(Mth.rotLerp(0.35F, segment.getYRot(), targetYaw));
			segment.setXRot(Mth.lerp(0.35F, segment.getXRot(), targetPitch));
		}

		segment.yBodyRot = segment.getYRot();
		segment.yHeadRot = segment.getYRot();
	}

	/**
	 * Linear scan over at most the spawned segments; if two live segments share an index, the
	 * first one in the list wins.
	 */
	private SixEyesGargantuanLeviathanSegmentsSplitEntity getSegment(int index) {
		for (SixEyesGargantuanLeviathanSegmentsSplitEntity segment : this.segments) {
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
	public boolean hurtServer(
			net.minecraft.server.level.ServerLevel level,
			net.minecraft.world.damagesource.DamageSource source,
			float amount
	) {
		// With no live controller, every hit is refused, so the head cannot be damaged on its own.
		if (this.controller != null && this.controller.isAlive()) {
			return this.controller.hurtServer(level, source, amount);
		}

		return false;
	}

	@Override
	public boolean isInvulnerableTo(
			net.minecraft.server.level.ServerLevel level,
			net.minecraft.world.damagesource.DamageSource source
	) {
		if (this.controller != null && this.controller.isAlive()) {
			return this.controller.isInvulnerableTo(level, source);
		}

		return super.isInvulnerableTo(level, source);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
	}

	/**
	 * Together with the constructor's setPersistenceRequired, this keeps the head from despawning
	 * by distance.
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
	public boolean isPushable() {
		return false;
	}

	@Override
	public boolean canCollideWith(Entity entity) {
		return true;
	}

	@Override
	public boolean canBeCollidedWith(Entity sourceEntity) {
		return true;
	}

	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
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
		// Collision and render box are four times the size of the entity type's registered
		// dimensions.
		return super.getDefaultDimensions(pose).scale(4.0F);
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		// Runs on every removal path, including the discard in tick, and only the server side owns
		// and clears the segment list.
		super.remove(reason);

		if (!this.level().isClientSide()) {
			for (SixEyesGargantuanLeviathanSegmentsSplitEntity segment : this.segments) {
				if (segment != null && segment.isAlive()) {
					segment.discard();
				}
			}

			this.segments.clear();
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * Registered health and armor belong to this entity, but damage handling is passed to the
	 * controller whenever one is alive.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3D);
		builder = builder.add(Attributes.MAX_HEALTH, 1000D);
		builder = builder.add(Attributes.ARMOR, 20D);
		builder = builder.add(Attributes.FOLLOW_RANGE, 128D);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 12D);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.3D);
		return builder;
	}
}
