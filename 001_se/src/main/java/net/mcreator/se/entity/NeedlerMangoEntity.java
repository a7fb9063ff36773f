/*
 * A water-bound ranged mob that drags a chain of six separate tail entities and places them itself
 * on every server tick. Each server tick spawns any missing segment behind the head, picks a
 * synced animation index, then places every segment at a fixed distance behind the one before it
 * along a smoothed, slightly swinging chain. It also copies the head's hurt flash onto the
 * segments and drops dead ones from the list. The client only reads the animation index to run one
 * of three animation states. A combat goal keeps the target between 3 and 13 blocks away and fires
 * needles on a 60-tick cooldown, and removing the head discards the whole tail.
 */
package net.mcreator.se.entity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class NeedlerMangoEntity extends PathfinderMob implements RangedAttackMob {
	/**
	 * The segment type is looked up by this id on every tick, and if it resolves to nothing, no
	 * tail is spawned.
	 */
	private static final String SEGMENT_ENTITY_ID = "se:needler_mango_tail";
	private static final int SEGMENT_COUNT = 6;
	/**
	 * The chain is 2.0 + 5 × 2.15 = 12.75 blocks long from the head to the last segment.
	 */
	private static final double FIRST_SEGMENT_DISTANCE = 2.0D;
	private static final double SEGMENT_DISTANCE = 2.15D;
	/**
	 * The smoothed head direction is updated once in ensureTailSegmentsExist and again in
	 * updateTailSegments, so it eases twice per tick whenever the segment type resolves.
	 */
	private static final double HEAD_LINK_SMOOTHING = 0.35D;
	private static final double BODY_LINK_SMOOTHING = 0.20D;
	/**
	 * The wave amplitude is a sideways offset added to a unit direction, the speed is in radians
	 * per tick, and the phase is the lag added per segment index.
	 */
	private static final double BODY_SWING_STRENGTH = 0.035D;
	private static final double BODY_SWING_SPEED = 0.065D;
	private static final double BODY_SWING_PHASE = 0.62D;
	private static final float MAX_SEGMENT_PITCH = 89.0F;
	private static final double MAX_SHOOT_DISTANCE = 13.0D;
	private static final double MIN_SAFE_DISTANCE = 3.0D;
	private static final double RETREAT_DISTANCE = 6.0D;
	private static final double COMBAT_MOVE_SPEED = 1.0D;
	/**
	 * Shots come at most once every 60 ticks, and the shooting pose (ANIM 2) lasts 18 of those
	 * ticks.
	 */
	private static final int SHOT_COOLDOWN_TICKS = 60;
	private static final int SHOOT_ANIMATION_TICKS = 18;
	/**
	 * Holds 0 with no live target, 1 while a live target exists, and 2 while the shoot countdown
	 * runs.
	 */
	private static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(NeedlerMangoEntity.class,
			EntityDataSerializers.INT);

	/**
	 * Filled only on the server. Segments are found by their synced index, not by their position
	 * in this list.
	 */
	private final List<NeedlerMangoTailEntity> tailSegments = new ArrayList<>();
	/**
	 * A zero vector means no direction has been set yet, so the first call snaps straight to the
	 * head's direction instead of easing.
	 */
	private Vec3 smoothedHeadBackward = Vec3.ZERO;
	private int shootAnimationTicks;
	/**
	 * The tickCount at which the next shot is allowed. It starts at 0, so the first in-range shot
	 * can happen at once.
	 */
	private int nextShotTick;
	private int combatMoveUpdateTicks;
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	public NeedlerMangoEntity(EntityType<NeedlerMangoEntity> type, Level world) {
		super(type, world);
		this.xpReward = 20;
		this.setNoAi(false);
		this.setPathfindingMalus(PathType.WATER, 0.0F);

		// Custom steering. In water it turns pitch toward the wanted point and drives both forward
		// and vertical input. Out of water it only applies 5% of normal speed.
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				if (NeedlerMangoEntity.this.isInWater()) {
					// Adds a small upward push on every tick in water, whether or not the mob is
					// moving.
					NeedlerMangoEntity.this.setDeltaMovement(NeedlerMangoEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
				}

				if (this.operation == MoveControl.Operation.MOVE_TO && !NeedlerMangoEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - NeedlerMangoEntity.this.getX();
					double dy = this.wantedY - NeedlerMangoEntity.this.getY();
					double dz = this.wantedZ - NeedlerMangoEntity.this.getZ();
					// Turns atan2 into yaw where 0 faces +Z: with the target straight along +Z,
					// dx=0 and dz=1 give 90° − 90 = 0.
					float wantedYaw = (float) (Mth.atan2(dz, dx) * (180.0F / Math.PI)) - 90.0F;
					float movementSpeed = (float) (this.speedModifier * NeedlerMangoEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED));
					NeedlerMangoEntity.this.setYRot(this.rotlerp(NeedlerMangoEntity.this.getYRot(), wantedYaw, 10.0F));
					NeedlerMangoEntity.this.yBodyRot = NeedlerMangoEntity.this.getYRot();
					NeedlerMangoEntity.this.yHeadRot = NeedlerMangoEntity.this.getYRot();

					if (NeedlerMangoEntity.this.isInWater()) {
						// Pitch is negative when the target is above, and it is wrapped and
						// clamped to ±85° before turning at most 5° per tick.
						float wantedPitch = -(float) (Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0D / Math.PI));
						wantedPitch = Mth.clamp(Mth.wrapDegrees(wantedPitch), -85.0F, 85.0F);
						NeedlerMangoEntity.this.setXRot(this.rotlerp(NeedlerMangoEntity.this.getXRot(), wantedPitch, 5.0F));
						NeedlerMangoEntity.this.setSpeed(movementSpeed);
						// Forward input shrinks as cos(pitch), while vertical input is dy × 0.15
						// clamped to ±1; for example, dy=4 gives 0.6.
						float horizontal = Mth.cos(NeedlerMangoEntity.this.getXRot() * (float) (Math.PI / 180.0D));
						NeedlerMangoEntity.this.setZza(horizontal);
						NeedlerMangoEntity.this.setYya((float) Mth.clamp(dy * 0.15D, -1.0D, 1.0D));
					} else {
						NeedlerMangoEntity.this.setSpeed(movementSpeed * 0.05F);
					}
				} else {
					// With no active path, all inputs are zeroed, so only momentum and the
					// in-water lift move the mob.
					NeedlerMangoEntity.this.setSpeed(0.0F);
					NeedlerMangoEntity.this.setYya(0.0F);
					NeedlerMangoEntity.this.setZza(0.0F);
				}
			}
		};
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Paths are planned only through water.
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The combat goal at priority 1 takes the MOVE flag, so it overrides random swimming at
		// priority 5 while a target is alive.
		this.goalSelector.addGoal(1, new NeedlerMangoCombatGoal(this));
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, false));
		this.goalSelector.addGoal(5, new RandomSwimmingGoal(this, 0.8D, 40));
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ANIM, 0);
	}

	@Override
	public void tick() {
		super.tick();

		// All tail spawning and placement happens on the server, while the client only drives
		// animations from ANIM.
		if (!this.level().isClientSide()) {
			this.ensureTailSegmentsExist();

			// The shoot countdown wins over the target pose, and ANIM is rewritten every tick so
			// it stays 2 for all 18 ticks.
			if (this.shootAnimationTicks > 0) {
				this.shootAnimationTicks--;
				this.entityData.set(ANIM, 2);
			} else if (this.getTarget() != null && this.getTarget().isAlive()) {
				this.entityData.set(ANIM, 1);
			} else {
				this.entityData.set(ANIM, 0);
			}

			// Runs after ensureTailSegmentsExist so segments spawned this tick are placed in the
			// same tick.
			this.updateTailSegments();

			// Copies the head's hurt timers so the segments flash together with it.
			if (this.hurtTime > 0) {
				for (NeedlerMangoTailEntity segment : this.tailSegments) {
					if (segment != null && segment.isAlive()) {
						segment.hurtTime = this.hurtTime;
						segment.hurtDuration = this.hurtDuration;
					}
				}
			}

			// Dead entries are pruned here, and ensureTailSegmentsExist refills their indexes on
			// the next tick.
			this.tailSegments.removeIf(segment -> segment == null || !segment.isAlive());
		} else {
			// Exactly one of the three states runs at a time, chosen by the synced index.
			int animation = this.entityData.get(ANIM);
			this.animationState0.animateWhen(animation == 0, this.tickCount);
			this.animationState1.animateWhen(animation == 1, this.tickCount);
			this.animationState2.animateWhen(animation == 2, this.tickCount);
		}
	}

	/**
	 * Acts only on the server, and the velocity argument is not used. Setting ANIM here makes the
	 * shooting pose start in the same tick as the shot.
	 */
	public void performRangedAttack(LivingEntity target, float velocity) {
		if (target == null || !target.isAlive() || this.level().isClientSide()) {
			return;
		}

		TitaniumNeedleEntity.shoot(this, target);
		this.shootAnimationTicks = SHOOT_ANIMATION_TICKS;
		this.entityData.set(ANIM, 2);

		// The sound is looked up by id on every shot and played only when the lookup returns
		// non-null.
		SoundEvent shootSound = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:needlermango_shoot"));
		if (shootSound != null) {
			this.level().playSound(null, this.getX(), this.getY(), this.getZ(), shootSound, SoundSource.HOSTILE, 1.0F, 1.0F);
		}
	}

	/**
	 * Walks indexes 0 to 5 in order. An existing segment only updates the running direction and
	 * position, while a missing one is spawned one link further along that direction. For example,
	 * with the head at the origin facing +Z, segment 0 goes to z=−2 and segment 1 to z=−4.15.
	 */
	private void ensureTailSegmentsExist() {
		EntityType<NeedlerMangoTailEntity> segmentType = (EntityType<NeedlerMangoTailEntity>) EntityType
				.byString(SEGMENT_ENTITY_ID).orElse(null);
		if (segmentType == null) {
			return;
		}

		Vec3 backward = this.getSmoothedHeadBackwardDirection();
		Vec3 previousPosition = this.position();

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
			NeedlerMangoTailEntity existing = this.getTailSegment(index);
			if (existing != null) {
				Vec3 direction = existing.position().subtract(previousPosition);
				// When a segment sits on the previous position, the previous direction is kept
				// rather than taken from a zero-length vector.
				if (direction.lengthSqr() > 1.0E-6D) {
					backward = direction.normalize();
				}
				previousPosition = existing.position();
				continue;
			}

			Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));
			NeedlerMangoTailEntity segment = new NeedlerMangoTailEntity(segmentType, this.level());
			segment.setHead(this);
			segment.setSegmentIndex(index);
			segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);
			// The rotation is applied at once so a new segment faces its predecessor from its
			// first tick.
			this.applyTailSegmentRotation(segment, previousPosition.subtract(spawnPosition), true);
			this.level().addFreshEntity(segment);
			this.tailSegments.add(segment);
			previousPosition = spawnPosition;
		}
	}

	/**
	 * Returns a unit vector opposite the head's look direction, moved 35% of the way toward the
	 * new value on each call.
	 */
	private Vec3 getSmoothedHeadBackwardDirection() {
		Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());
		if (forward.lengthSqr() < 1.0E-6D) {
			float yaw = (float) Math.toRadians(this.getYRot());
			forward = new Vec3(-Mth.sin(yaw), 0.0D, Mth.cos(yaw));
		}

		Vec3 wantedBackward = forward.normalize().scale(-1.0D);
		if (this.smoothedHeadBackward.lengthSqr() < 1.0E-6D) {
			this.smoothedHeadBackward = wantedBackward;
		} else {
			// For example, with a previous value of (0,0,−1) and a wanted value of (1,0,0), the
			// blend is (0.35,0,−0.65), which normalizes to about (0.474,0,−0.880).
			Vec3 blended = this.smoothedHeadBackward.lerp(wantedBackward, HEAD_LINK_SMOOTHING);
			this.smoothedHeadBackward = (blended.lengthSqr() < 1.0E-6D ? wantedBackward : blended).normalize();
		}

		return this.smoothedHeadBackward;
	}

	/**
	 * Places every segment exactly one link from the placed position before it, so the chain
	 * length stays fixed. The segments never move on their own; this method sets both their
	 * position and rotation.
	 */
	private void updateTailSegments() {
		Vec3 previousPosition = this.position();
		Vec3 previousBackward = this.getSmoothedHeadBackwardDirection();
		// The swing scales with speed: 0.11 blocks per tick gives 0.5, and 0.22 or more gives the
		// full swing, while a still mob has none.
		double movementFactor = Math.min(1.0D, this.getDeltaMovement().length() / 0.22D);

		for (int index = 0; index < SEGMENT_COUNT; index++) {
			NeedlerMangoTailEntity segment = this.getTailSegment(index);
			// A missing index is skipped, so the next segment links to the last placed position
			// and the gap closes.
			if (segment != null && segment.isAlive()) {
				double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
				Vec3 linkBackward;
				if (index == 0) {
					linkBackward = previousBackward;
				} else {
					// Uses the direction from the previous placed point to where this segment
					// currently is, eased 20% toward the previous link, so the body bends
					// gradually.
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

				// The swing weight grows along the body, from 0.15 + 0.85/6 ≈ 0.29 at index 0 to
				// 1.0 at index 5.
				double bodyProgress = (index + 1) / (double) SEGMENT_COUNT;
				double strengthAlongBody = 0.15D + (bodyProgress * 0.85D);
				// At full speed the last segment swings by up to 0.035 sideways per unit of
				// direction. The per-index phase lag makes the wave travel down the body.
				double wave = Math.sin((this.tickCount * BODY_SWING_SPEED) - (index * BODY_SWING_PHASE))
						* BODY_SWING_STRENGTH * strengthAlongBody * movementFactor;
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
				// Velocity is cleared because the position is set directly on every tick.
				segment.setDeltaMovement(Vec3.ZERO);
				this.applyTailSegmentRotation(segment, facing, false);

				previousPosition = targetPosition;
				previousBackward = swungBackward;
			}
		}
	}

	/**
	 * Returns a unit vector perpendicular to the backward direction. It crosses with world up, or
	 * with the X axis when the direction is nearly vertical (|y| > 0.92), where the cross with up
	 * would be close to zero.
	 */
	private Vec3 getBodySideDirection(Vec3 backwardDirection) {
		Vec3 normalized = backwardDirection.normalize();
		Vec3 referenceAxis = Math.abs(normalized.y) > 0.92D ? new Vec3(1.0D, 0.0D, 0.0D) : new Vec3(0.0D, 1.0D, 0.0D);
		Vec3 side = referenceAxis.cross(normalized);
		return side.lengthSqr() < 1.0E-6D ? new Vec3(1.0D, 0.0D, 0.0D) : side.normalize();
	}

	/**
	 * facing points from the segment toward the link before it, and a zero-length facing leaves
	 * the rotation unchanged. When not immediate, yaw and pitch move 35% of the way to their new
	 * values on each call.
	 */
	private void applyTailSegmentRotation(NeedlerMangoTailEntity segment, Vec3 facing, boolean immediate) {
		if (facing.lengthSqr() < 1.0E-6D) {
			return;
		}

		float yaw = (float) (Math.atan2(facing.z, facing.x) * (180.0D / Math.PI)) - 90.0F;
		float horizontal = (float) Math.sqrt(facing.x * facing.x + facing.z * facing.z);
		float pitch = -(float) (Math.atan2(facing.y, horizontal) * (180.0D / Math.PI));
		// Pitch is clamped to ±89°.
		pitch = Mth.clamp(pitch, -MAX_SEGMENT_PITCH, MAX_SEGMENT_PITCH);

		if (immediate) {
			segment.setYRot(yaw);
			segment.setXRot(pitch);
		} else {
			segment.setYRot(Mth.rotLerp(0.35F, segment.getYRot(), yaw));
			segment.setXRot(Mth.lerp(0.35F, segment.getXRot(), pitch));
		}
		// Body and head yaw follow the yaw so the rendered segment lines up.
		segment.yBodyRot = segment.getYRot();
		segment.yHeadRot = segment.getYRot();
	}

	/**
	 * A linear search by synced index that returns the first live match, or null when no live
	 * segment holds that index.
	 */
	private NeedlerMangoTailEntity getTailSegment(int index) {
		for (NeedlerMangoTailEntity segment : this.tailSegments) {
			if (segment != null && segment.isAlive() && segment.getSegmentIndex() == index) {
				return segment;
			}
		}
		return null;
	}

	@Override
	public void remove(RemovalReason reason) {
		super.remove(reason);
		// On any removal, the server discards every live segment and empties the list.
		if (!this.level().isClientSide()) {
			for (NeedlerMangoTailEntity segment : this.tailSegments) {
				if (segment != null && segment.isAlive()) {
					segment.discard();
				}
			}
			this.tailSegments.clear();
		}
	}

	/**
	 * While a live target exists, this goal holds MOVE and LOOK, and it ticks on every game tick.
	 */
	private static class NeedlerMangoCombatGoal extends Goal {
		private final NeedlerMangoEntity mango;
		private int pathRefreshTicks;

		private NeedlerMangoCombatGoal(NeedlerMangoEntity mango) {
			this.mango = mango;
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			LivingEntity target = this.mango.getTarget();
			return target != null && target.isAlive();
		}

		@Override
		public boolean canContinueToUse() {
			return this.canUse();
		}

		@Override
		public void start() {
			this.pathRefreshTicks = 0;
		}

		@Override
		public void stop() {
			this.mango.getNavigation().stop();
			this.mango.setSpeed(0.0F);
		}

		@Override
		public boolean requiresUpdateEveryTick() {
			return true;
		}

		@Override
		public void tick() {
			LivingEntity target = this.mango.getTarget();
			if (target == null || !target.isAlive()) {
				return;
			}

			this.mango.lookAt(target, 30.0F, 30.0F);
			double lookX = target.getX() - this.mango.getX();
			double lookY = target.getEyeY() - this.mango.getEyeY();
			double lookZ = target.getZ() - this.mango.getZ();
			double horizontalLookDistance = Math.sqrt(lookX * lookX + lookZ * lookZ);
			// Pitch is negative when the target's eyes are above the mango's, then wrapped and
			// clamped to ±85°.
			float wantedPitch = -(float) (Mth.atan2(lookY, horizontalLookDistance) * (180.0D / Math.PI));
			wantedPitch = Mth.clamp(Mth.wrapDegrees(wantedPitch), -85.0F, 85.0F);
			this.mango.setXRot(Mth.approachDegrees(this.mango.getXRot(), wantedPitch, 8.0F));

			double distanceSqr = this.mango.distanceToSqr(target);
			double maxRangeSqr = MAX_SHOOT_DISTANCE * MAX_SHOOT_DISTANCE;
			double minRangeSqr = MIN_SAFE_DISTANCE * MIN_SAFE_DISTANCE;

			// Outside the 3–13 block band the mango repositions, and inside the band it stops and
			// holds still.
			if (distanceSqr > maxRangeSqr || distanceSqr < minRangeSqr) {
				// A new path is set every 10 ticks, or sooner once the current path is done.
				if (--this.pathRefreshTicks <= 0 || this.mango.getNavigation().isDone()) {
					Vec3 awayFromTarget = this.mango.position().subtract(target.position());
					if (awayFromTarget.lengthSqr() < 1.0E-4D) {
						// When the mango is almost on top of the target, it uses its own
						// horizontal yaw direction as the way out.
						awayFromTarget = Vec3.directionFromRotation(0.0F, this.mango.getYRot());
					}
					awayFromTarget = awayFromTarget.normalize();
					// If too far, it aims for 11.5 blocks from the target; if too close, for 6
					// blocks, both along the line from the target toward the mango.
					double desiredDistance = distanceSqr > maxRangeSqr ? (MAX_SHOOT_DISTANCE - 1.5D) : RETREAT_DISTANCE;
					Vec3 desiredPosition = target.position().add(awayFromTarget.scale(desiredDistance));
					this.mango.getNavigation().moveTo(desiredPosition.x, desiredPosition.y, desiredPosition.z, COMBAT_MOVE_SPEED);
					this.pathRefreshTicks = 10;
				}
			} else {
				this.mango.getNavigation().stop();
				this.mango.setSpeed(0.0F);
			}

			// It fires only inside the band, with line of sight, and once tickCount reaches
			// nextShotTick.
			if (distanceSqr <= maxRangeSqr && distanceSqr >= minRangeSqr && this.mango.getSensing().hasLineOfSight(target)
					&& this.mango.tickCount >= this.mango.nextShotTick) {
				this.mango.performRangedAttack(target, 1.0F);
				this.mango.nextShotTick = this.mango.tickCount + SHOT_COOLDOWN_TICKS;
			}
		}
	}

	/**
	 * Each sound is looked up by id on every call, and the death sound uses the hurt sound's id.
	 */
	public SoundEvent getAmbientSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:needlermango_idle"));
	}

	public SoundEvent getHurtSound(DamageSource source) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:needlermango_hurt"));
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:needlermango_hurt"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Fall, cactus and drowning damage never hurt the mango, and because the tail forwards its
		// damage here, they never hurt the tail either.
		if (source.is(DamageTypes.FALL) || source.is(DamageTypes.CACTUS) || source.is(DamageTypes.DROWN)) {
			return false;
		}
		return super.hurtServer(level, source, amount);
	}

	/**
	 * Spawn placement passes only when the level reports this mob's bounding box as unobstructed.
	 */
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

	/**
	 * No spawn placement is registered.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * Movement speed is multiplied by the move control's speedModifier, and then by 0.05 when out
	 * of water.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 4.3);
		builder = builder.add(Attributes.MAX_HEALTH, 60);
		builder = builder.add(Attributes.ARMOR, 5);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 2);
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 4.3);
		return builder;
	}
}
