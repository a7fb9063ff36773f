/*
 * A water-bound hostile mob whose behaviour runs as a server-side phase machine, with the current
 * phase stored in a synced int so clients can follow it. With no target it scans nearby blocks for
 * a sturdy face that has free space beside it, swims there and clings to it. Once a target exists
 * it winds up, locks a heading, dashes straight through the target, cools down and dashes again
 * until the target is gone. Any damage it takes breaks off into a short flee. The custom move
 * control stands aside in the cling and dash phases, so velocity set by the phase logic is not
 * overwritten.
 */
package net.mcreator.se.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class BulletheadEntity extends PathfinderMob {

	/**
	 * Only one of these states runs at a time. State 0 covers seeking, attached, flee and
	 * cooldown, state 1 the wind-up, and state 2 the dash.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	/**
	 * No phase equals -1, so the first client tick always starts an animation.
	 */
	private int lastClientPhase = -1;

	public static final int PHASE_SEEKING = 0;
	public static final int PHASE_ATTACHED = 1;
	public static final int PHASE_DASH_START = 2;
	public static final int PHASE_DASH = 3;
	public static final int PHASE_FLEE = 4;
	public static final int PHASE_DASH_COOLDOWN = 5;

	/**
	 * The face is synced as a byte holding a Direction 3D data value (0 to 5), and
	 * getAttachmentFace converts it back.
	 */
	private static final EntityDataAccessor<Integer> DATA_PHASE = SynchedEntityData.defineId(BulletheadEntity.class, EntityDataSerializers.INT);
	private static final EntityDataAccessor<Byte> DATA_ATTACHMENT_FACE = SynchedEntityData.defineId(BulletheadEntity.class, EntityDataSerializers.BYTE);

	/**
	 * Durations are in ticks and speeds are in blocks per tick.
	 */
	private static final int DASH_START_DURATION = 10;
	private static final int MAX_DASH_DURATION = 30;
	private static final int DASH_COOLDOWN = 40;
	private static final int FLEE_DURATION = 30;
	private static final double DASH_SPEED = 1.35D;
	private static final double FLEE_SPEED = 0.65D;
	/**
	 * The offset places the mob 0.85 blocks from the block centre along the face normal, just
	 * outside the face. A radius of 10 means each scan checks 21 × 21 × 21 = 9261 positions.
	 */
	private static final double ATTACH_DISTANCE = 1.25D;
	private static final double ATTACH_OFFSET = 0.85D;
	private static final double PIERCE_DISTANCE = 6.0D;
	private static final int ATTACHMENT_SEARCH_RADIUS = 10;

	/**
	 * Reset by every setPhase call, but only counted up during the wind-up.
	 */
	private int phaseTicks;
	private int dashTicks;
	private int fleeTicks;
	private int dashCooldownTicks;
	private int attachmentSearchCooldown;
	/**
	 * Kept on the server only; just the face is synced.
	 */
	private BlockPos attachmentBlock;
	private Vec3 dashDirection = Vec3.ZERO;
	/**
	 * Stays null until first contact in the current dash, then marks where the pierce distance is
	 * measured from.
	 */
	private Vec3 dashHitPosition;
	private boolean hasHitTarget;
	private float lockedDashYaw;
	private float lockedDashPitch;

	public BulletheadEntity(EntityType<BulletheadEntity> type, Level world) {
		super(type, world);
		this.xpReward = 11;
		this.setNoAi(false);
		// A zero water malus keeps pathing from avoiding water.
		this.setPathfindingMalus(PathType.WATER, 0.0F);
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				int phase = BulletheadEntity.this.getPhase();
				// Movement is driven directly by the dash logic while attached or dashing
				if (phase == PHASE_ATTACHED || phase == PHASE_DASH_START || phase == PHASE_DASH || phase == PHASE_DASH_COOLDOWN)
					return;
				// Steers only while a move order is active and the path is unfinished; otherwise
				// the else branch zeroes all input.
				if (this.operation == MoveControl.Operation.MOVE_TO && !BulletheadEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - BulletheadEntity.this.getX();
					double dy = this.wantedY - BulletheadEntity.this.getY();
					double dz = this.wantedZ - BulletheadEntity.this.getZ();
					double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
					double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
					if (distance < 0.001D)
						return;
					// Converts atan2 into Minecraft yaw, where 0 faces +Z. For example, dx=0 and
					// dz=1 give atan2 = 90°, so yaw = 0.
					float yaw = (float) (Mth.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
					// For example, a modifier of 1.0 times the 0.3 movement attribute gives 0.3.
					float speed = (float) (this.speedModifier * BulletheadEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED));
					BulletheadEntity.this.setYRot(this.rotlerp(BulletheadEntity.this.getYRot(), yaw, 10.0F));
					BulletheadEntity.this.yBodyRot = BulletheadEntity.this.getYRot();
					BulletheadEntity.this.yHeadRot = BulletheadEntity.this.getYRot();
					// In water it moves freely in 3D. Out of water it only gets 5% of the speed
					// (0.015 in the example above), so it barely crawls.
					if (BulletheadEntity.this.isInWater()) {
						BulletheadEntity.this.setSpeed(speed);
						float pitch = (float) -(Mth.atan2(dy, horizontalDistance) * (180.0D / Math.PI));
						pitch = Mth.clamp(Mth.wrapDegrees(pitch), -85.0F, 85.0F);
						BulletheadEntity.this.setXRot(this.rotlerp(BulletheadEntity.this.getXRot(), pitch, 5.0F));
						// Forward input takes the horizontal share cos(pitch), and vertical input
						// takes speed × dy / distance. When the goal is straight above, yya equals
						// the full speed.
						float forward = Mth.cos(BulletheadEntity.this.getXRot() * ((float) Math.PI / 180F));
						BulletheadEntity.this.setZza(forward * speed);
						BulletheadEntity.this.setYya((float) (speed * dy / distance));
					} else {
						BulletheadEntity.this.setSpeed(speed * 0.05F);
					}
				} else {
					BulletheadEntity.this.setSpeed(0.0F);
					BulletheadEntity.this.setYya(0.0F);
					BulletheadEntity.this.setZza(0.0F);
				}
			}
		};
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// New entities start out seeking, with the face defaulting to DOWN.
		builder.define(DATA_PHASE, PHASE_SEEKING);
		builder.define(DATA_ATTACHMENT_FACE, (byte) Direction.DOWN.get3DDataValue());
	}

	public int getPhase() {
		return this.entityData.get(DATA_PHASE);
	}

	private void setPhase(int phase) {
		this.entityData.set(DATA_PHASE, phase);
		this.phaseTicks = 0;
	}

	public boolean isAttached() {
		return this.getPhase() == PHASE_ATTACHED;
	}

	public Direction getAttachmentFace() {
		return Direction.from3DDataValue(this.entityData.get(DATA_ATTACHMENT_FACE));
	}

	private void setAttachmentFace(Direction direction) {
		this.entityData.set(DATA_ATTACHMENT_FACE, (byte) direction.get3DDataValue());
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Both goals only pick a target. Closing in and striking are done entirely by the phase
		// machine in tick.
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public void tick() {
		// super.tick runs first, so the velocity set in the previous phase step is applied before
		// the phase logic updates it.
		super.tick();
		if (this.level().isClientSide()) {
			this.tickClientAnimations();
			return;
		}
		if (this.level() instanceof ServerLevel serverLevel)
			this.tickServerBehaviour(serverLevel);
	}

	/**
	 * Reacts only when the synced phase changes. It stops all three states before starting the
	 * right one, so animations restart cleanly.
	 */
	private void tickClientAnimations() {
		int phase = this.getPhase();
		if (phase == this.lastClientPhase)
			return;
		this.animationState0.stop();
		this.animationState1.stop();
		this.animationState2.stop();
		switch (phase) {
			case PHASE_SEEKING, PHASE_ATTACHED, PHASE_FLEE, PHASE_DASH_COOLDOWN -> this.animationState0.start(this.tickCount);
			case PHASE_DASH_START -> this.animationState1.start(this.tickCount);
			case PHASE_DASH -> this.animationState2.start(this.tickCount);
			default -> {
			}
		}
		this.lastClientPhase = phase;
	}

	/**
	 * Dead targets are cleared first, so every branch below treats them the same as having no
	 * target.
	 */
	private void tickServerBehaviour(ServerLevel level) {
		LivingEntity target = this.getTarget();
		if (target != null && !target.isAlive()) {
			this.setTarget(null);
			target = null;
		}

		// The target is cleared every tick while fleeing, so the targeting goals cannot drag the
		// mob back into attack. After 30 ticks it returns to seeking with gravity on.
		if (this.getPhase() == PHASE_FLEE) {
			this.setTarget(null);
			if (--this.fleeTicks <= 0) {
				this.setNoGravity(false);
				this.attachmentBlock = null;
				this.attachmentSearchCooldown = 0;
				this.setPhase(PHASE_SEEKING);
				return;
			}
		} else if (this.getPhase() == PHASE_ATTACHED) {
			if (this.attachmentBlock == null) {
				this.detachFromBlock();
				return;
			}
			Direction face = this.getAttachmentFace();
			BlockState attachedState = level.getBlockState(this.attachmentBlock);
			if (!attachedState.isFaceSturdy(level, this.attachmentBlock, face)) {
				this.detachFromBlock();
				return;
			}
			this.setNoGravity(true);
			this.setDeltaMovement(Vec3.ZERO);
			this.getNavigation().stop();
			this.setPos(this.getAttachmentPosition());
			// A target makes it wind up straight from the clinging position.
			if (target != null)
				this.startDash();
			return;
		} else if (this.getPhase() == PHASE_SEEKING) {
			if (target != null)
				this.startDash();
			else
				this.seekAttachment(level);
			return;
		} else if (this.getPhase() == PHASE_DASH_START) {
			if (target == null) {
				this.stopDash();
				return;
			}
			this.setDeltaMovement(Vec3.ZERO);
			this.setNoGravity(true);
			this.getNavigation().stop();
			this.phaseTicks++;
			if (this.phaseTicks >= DASH_START_DURATION)
				this.launchDash(target);
			return;
		} else if (this.getPhase() == PHASE_DASH_COOLDOWN) {
			this.setNoGravity(true);
			this.setDeltaMovement(Vec3.ZERO);
			if (target == null) {
				this.setNoGravity(false);
				this.setPhase(PHASE_SEEKING);
				return;
			}
			if (--this.dashCooldownTicks <= 0)
				this.startDash();
			return;
		} else if (this.getPhase() == PHASE_DASH) {
			if (target == null) {
				this.stopDash();
				return;
			}
			this.tickDash(target);
		}
	}

	/**
	 * Block centre plus the face normal times 0.85. For example, block (4,10,7) with face UP gives
	 * (4.5, 11.35, 7.5).
	 */
	private Vec3 getAttachmentPosition() {
		if (this.attachmentBlock == null)
			return this.position();
		Direction face = this.getAttachmentFace();
		return Vec3.atCenterOf(this.attachmentBlock).add(face.getStepX() * ATTACH_OFFSET, face.getStepY() * ATTACH_OFFSET, face.getStepZ() * ATTACH_OFFSET);
	}

	/**
	 * Rescans when there is no block or every 20 ticks, so it can switch to a closer block it has
	 * moved near.
	 */
	private void seekAttachment(ServerLevel level) {
		this.setNoGravity(false);
		if (this.attachmentSearchCooldown > 0)
			this.attachmentSearchCooldown--;
		if (this.attachmentBlock == null || this.attachmentSearchCooldown <= 0) {
			this.findAttachmentBlock(level);
			this.attachmentSearchCooldown = 20;
		}
		if (this.attachmentBlock == null) {
			if (this.isInWater() && this.getNavigation().isDone()) {
				Vec3 motion = this.getDeltaMovement();
				// With nothing to swim to it drifts downward. Vertical speed drops by 0.002 per
				// tick down to -0.04, and horizontal speed loses 2% per tick.
				double sinkSpeed = Math.max(motion.y - 0.002D, -0.04D);
				this.setDeltaMovement(motion.x * 0.98D, sinkSpeed, motion.z * 0.98D);
			}
			return;
		}
		Vec3 destination = this.getAttachmentPosition();
		// Compares squared distances, so 1.25² = 1.5625 avoids a square root.
		if (this.distanceToSqr(destination) <= ATTACH_DISTANCE * ATTACH_DISTANCE) {
			this.attachToBlock();
			return;
		}
		// Repaths only once the current path is done, so the route set by the scan is not
		// restarted every tick.
		if (this.getNavigation().isDone())
			this.getNavigation().moveTo(destination.x, destination.y, destination.z, 1.0D);
	}

	/**
	 * Finds the nearest face that is sturdy and whose neighbouring block has no collision shape.
	 * Distance is measured to the clinging point, not the block. Positions in unloaded chunks are
	 * skipped, and on ties the strict < keeps the first one found.
	 */
	private void findAttachmentBlock(ServerLevel level) {
		BlockPos origin = this.blockPosition();
		BlockPos bestBlock = null;
		Direction bestFace = null;
		double bestDistance = Double.MAX_VALUE;
		int radius = ATTACHMENT_SEARCH_RADIUS;
		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					BlockPos pos = origin.offset(x, y, z);
					if (!level.hasChunkAt(pos))
						continue;
					BlockState state = level.getBlockState(pos);
					if (state.isAir())
						continue;
					for (Direction face : Direction.values()) {
						if (!state.isFaceSturdy(level, pos, face))
							continue;
						BlockPos outside = pos.relative(face);
						BlockState outsideState = level.getBlockState(outside);
						if (!outsideState.getCollisionShape(level, outside).isEmpty())
							continue;
						Vec3 candidatePosition = Vec3.atCenterOf(pos).add(face.getStepX() * ATTACH_OFFSET, face.getStepY() * ATTACH_OFFSET, face.getStepZ() * ATTACH_OFFSET);
						double distance = this.position().distanceToSqr(candidatePosition);
						if (distance < bestDistance) {
							bestDistance = distance;
							bestBlock = pos.immutable();
							bestFace = face;
						}
					}
				}
			}
		}
		// bestFace is always set together with bestBlock. Pathing toward the new point starts at
		// once.
		if (bestBlock != null && bestFace != null) {
			this.attachmentBlock = bestBlock;
			this.setAttachmentFace(bestFace);
			Vec3 destination = this.getAttachmentPosition();
			this.getNavigation().moveTo(destination.x, destination.y, destination.z, 1.0D);
		} else {
			this.attachmentBlock = null;
		}
	}

	/**
	 * Snaps exactly onto the attachment point so the attached branch starts from the pinned
	 * position.
	 */
	private void attachToBlock() {
		if (this.attachmentBlock == null)
			return;
		this.getNavigation().stop();
		this.setNoGravity(true);
		this.setDeltaMovement(Vec3.ZERO);
		this.setPos(this.getAttachmentPosition());
		this.setPhase(PHASE_ATTACHED);
	}

	/**
	 * Setting the cooldown to 0 makes the next seek tick rescan immediately.
	 */
	private void detachFromBlock() {
		this.attachmentBlock = null;
		this.setNoGravity(false);
		this.setDeltaMovement(Vec3.ZERO);
		this.attachmentSearchCooldown = 0;
		this.setPhase(PHASE_SEEKING);
	}

	/**
	 * Clears the attachment, so after any dash the mob has to search for a block again. It also
	 * resets the hit state for the new dash.
	 */
	private void startDash() {
		this.getNavigation().stop();
		this.setNoGravity(true);
		this.setDeltaMovement(Vec3.ZERO);
		this.attachmentBlock = null;
		this.dashTicks = 0;
		this.hasHitTarget = false;
		this.dashHitPosition = null;
		this.setPhase(PHASE_DASH_START);
	}

	/**
	 * Aims from eye to eye. If the eyes coincide, the direction has zero length and it falls back
	 * to the look angle.
	 */
	private void launchDash(LivingEntity target) {
		if (target == null || !target.isAlive()) {
			this.stopDash();
			return;
		}
		Vec3 direction = target.getEyePosition().subtract(this.getEyePosition()).normalize();
		if (direction.lengthSqr() < 0.001D)
			direction = this.getLookAngle();
		this.dashDirection = direction.normalize();
		this.lockedDashYaw = (float) (Mth.atan2(this.dashDirection.z, this.dashDirection.x) * (180.0D / Math.PI)) - 90.0F;
		// Pitch is negative when the target is above. For example, direction (0,1,0) gives
		// atan2(1,0) = 90°, so pitch is -90 and the mob looks straight up.
		this.lockedDashPitch = (float) -(Mth.atan2(this.dashDirection.y, Math.sqrt(this.dashDirection.x * this.dashDirection.x + this.dashDirection.z * this.dashDirection.z)) * (180.0D / Math.PI));
		this.setYRot(this.lockedDashYaw);
		this.setXRot(this.lockedDashPitch);
		this.yBodyRot = this.lockedDashYaw;
		this.yHeadRot = this.lockedDashYaw;
		this.dashTicks = 0;
		this.hasHitTarget = false;
		this.dashHitPosition = null;
		this.setPhase(PHASE_DASH);
		this.setDeltaMovement(this.dashDirection.scale(DASH_SPEED));
	}

	/**
	 * Velocity and rotation are reapplied every tick so drag cannot bend the path. The hit test
	 * uses a box inflated by 0.3 and can land only once per dash.
	 */
	private void tickDash(LivingEntity target) {
		this.dashTicks++;
		this.setYRot(this.lockedDashYaw);
		this.setXRot(this.lockedDashPitch);
		this.yBodyRot = this.lockedDashYaw;
		this.yHeadRot = this.lockedDashYaw;
		this.setNoGravity(true);
		this.setDeltaMovement(this.dashDirection.scale(DASH_SPEED));
		if (!this.hasHitTarget && target != null && target.isAlive() && this.getBoundingBox().inflate(0.3D).intersects(target.getBoundingBox())) {
			this.hasHitTarget = true;
			this.dashHitPosition = this.position();
			// The sound is looked up by id and played at volume 2 only if it is registered.
			SoundEvent hitSound = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:bullethead_hit"));
			if (hitSound != null)
				this.level().playSound(null, BlockPos.containing(this.getX(), this.getY(), this.getZ()), hitSound, SoundSource.HOSTILE, 2.0F, 1.0F);
			float damage = (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE);
			target.hurt(this.damageSources().mobAttack(this), damage);
			if (!target.isAlive()) {
				this.stopDash();
				return;
			}
		}
		// After a hit the dash continues through the target for a limited distance
		if (this.hasHitTarget && this.dashHitPosition != null) {
			// Distance travelled is the displacement projected onto the dash direction. At 1.35
			// blocks per tick, 4 ticks past the hit give 5.4 and the 5th gives 6.75, which ends
			// the dash.
			double travelled = this.position().subtract(this.dashHitPosition).dot(this.dashDirection);
			if (travelled >= PIERCE_DISTANCE) {
				this.stopDash();
				return;
			}
		}
		// The hit check runs before this, so contact on the same tick as a collision still deals
		// damage.
		if (this.horizontalCollision || this.verticalCollision) {
			this.stopDash();
			return;
		}
		// A 30-tick cap limits a dash to about 30 × 1.35 = 40.5 blocks.
		if (this.dashTicks >= MAX_DASH_DURATION)
			this.stopDash();
	}

	/**
	 * Chooses the next phase. A live target leads to cooldown with gravity still off, and anything
	 * else leads to seeking with gravity on.
	 */
	private void stopDash() {
		this.setDeltaMovement(Vec3.ZERO);
		LivingEntity target = this.getTarget();
		if (target != null && target.isAlive()) {
			this.dashCooldownTicks = DASH_COOLDOWN;
			this.setPhase(PHASE_DASH_COOLDOWN);
		} else {
			this.setTarget(null);
			this.setNoGravity(false);
			this.attachmentBlock = null;
			this.setPhase(PHASE_SEEKING);
		}
	}

	/**
	 * Launches away from the attacker with a 0.2 upward lift. For example, an attacker due west
	 * gives velocity (0.65, 0.2, 0). If positions coincide the normalized vector is zero and only
	 * the lift remains. Without a living attacker a random direction is used.
	 */
	private void beginFlee(LivingEntity attacker) {
		this.setTarget(null);
		this.getNavigation().stop();
		this.attachmentBlock = null;
		this.setNoGravity(false);
		this.fleeTicks = FLEE_DURATION;
		Vec3 direction;
		if (attacker != null)
			direction = this.position().subtract(attacker.position()).normalize();
		else
			direction = new Vec3(this.random.nextDouble() - 0.5D, 0.3D, this.random.nextDouble() - 0.5D).normalize();
		this.setDeltaMovement(direction.scale(FLEE_SPEED).add(0.0D, 0.2D, 0.0D));
		this.setPhase(PHASE_FLEE);
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		boolean damaged = super.hurtServer(level, damagesource, amount);
		if (damaged) {
			Entity attackerEntity = damagesource.getEntity();
			LivingEntity attacker = attackerEntity instanceof LivingEntity living ? living : null;
			this.beginFlee(attacker);
		}
		return damaged;
	}

	@Override
	public SoundEvent getAmbientSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:bullethead_idle"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:bullethead_hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:bullethead_die"));
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawning is allowed only where no other entity's collision box overlaps this one.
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

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * MOVEMENT_SPEED feeds the move control and ATTACK_DAMAGE is the damage dealt on a dash hit.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3D);
		builder = builder.add(Attributes.MAX_HEALTH, 10D);
		builder = builder.add(Attributes.ARMOR, 2D);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 2D);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16D);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6D);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 11D);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 6.3D);
		return builder;
	}
}
