/*
 * Defines a water-dwelling mob that swims with its own move control, carries dropped items in
 * front of it for a while, and harries nearby players. Each tick, `tick` runs aggression, item
 * seeking, item pickup, held-item placement and the attack state machine, in that order. Holding a
 * target stops item seeking and pickup, and taking a target drops any held item. The attack cycle
 * goes from circling to dashing to recovering and back, and ends after three hits. On the client,
 * a synced counter and a local request counter start a 15-tick attack animation, and one of three
 * movement animations is chosen from water and speed.
 */
package net.mcreator.se.entity;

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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class StalkerEntity extends PathfinderMob {
	/**
	 * States 0, 1 and 2 play while idle in water, swimming and on land; state 3 is the attack
	 * animation.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public int attackAnimationTicks = 0;
	/**
	 * Counts dashes that reached the target since it was chosen; at 3 the target is dropped.
	 */
	public int attacksPerformed = 0;
	private ItemEntity carriedItem = null;
	/**
	 * Ticks left before the carried item is thrown; set to between 160 and 340.
	 */
	private int playItemTimer = 0;
	/**
	 * While above zero, `updateAggression` looks for no new player; it is set to 400 when a target
	 * is abandoned.
	 */
	private int aggressionCooldown = 0;
	private int itemPickupCooldown = 0;
	private UUID ignoredTarget = null;
	public int attackAnimationRequest = 0;
	/**
	 * Only changes matter: each increment reaches clients and raises `attackAnimationRequest`
	 * there.
	 */
	private static final EntityDataAccessor<Integer> DATA_ATTACK_ANIMATION = SynchedEntityData.defineId(StalkerEntity.class, EntityDataSerializers.INT);

	private enum AttackState {
		NONE, CIRCLING, DASHING, RECOVERING
	}

	private AttackState attackState = AttackState.NONE;
	private int stateTimer = 0;
	/**
	 * Unit vector fixed when a dash starts, so the dash runs straight even if the target moves.
	 */
	private Vec3 dashDirection = Vec3.ZERO;

	public StalkerEntity(EntityType<StalkerEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPathfindingMalus(PathType.WATER, 0.0F);
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				if (StalkerEntity.this.isInWater()) {
					// Adds a small upward push on every tick in water, whether or not a path is
					// being followed.
					StalkerEntity.this.setDeltaMovement(StalkerEntity.this.getDeltaMovement().add(0.0, 0.005, 0.0));
				}
				if (this.operation == MoveControl.Operation.MOVE_TO && !StalkerEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - StalkerEntity.this.getX();
					double dy = this.wantedY - StalkerEntity.this.getY();
					double dz = this.wantedZ - StalkerEntity.this.getZ();
					// Converts radians to degrees and subtracts 90 because yaw 0 faces +Z; a
					// target straight along +Z gives atan2 = 90°, so yaw is 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * 57.29577951308232) - 90.0F;
					float moveSpeed = (float) (this.speedModifier * StalkerEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
					StalkerEntity.this.setYRot(this.rotlerp(StalkerEntity.this.getYRot(), targetYaw, 10.0F));
					StalkerEntity.this.yBodyRot = StalkerEntity.this.getYRot();
					StalkerEntity.this.yHeadRot = StalkerEntity.this.getYRot();
					if (StalkerEntity.this.isInWater()) {
						StalkerEntity.this.setSpeed((float) StalkerEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
						// Negative when the goal is above, since negative pitch looks up; it is
						// then clamped to ±85 degrees.
						float targetPitch = -(float) (Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * 57.29577951308232);
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85, 85);
						StalkerEntity.this.setXRot(this.rotlerp(StalkerEntity.this.getXRot(), targetPitch, 5));
						float pitchScale = Mth.cos(StalkerEntity.this.getXRot() * (float) (Math.PI / 180.0));
						// Forward input shrinks with the cosine of pitch, while vertical input is
						// `moveSpeed` times the raw `dy`, so a larger height gap pushes harder;
						// for example, 0.3 × 2 gives 0.6.
						StalkerEntity.this.setZza(pitchScale * moveSpeed);
						StalkerEntity.this.setYya((float) (moveSpeed * dy));
					} else {
						// Out of water it crawls at 5% of the swim speed, for example 1 × 0.3 ×
						// 0.05 = 0.015.
						StalkerEntity.this.setSpeed(moveSpeed * 0.05F);
					}
				} else {
					// Clears all inputs once navigation is done, so no leftover input keeps it
					// moving.
					StalkerEntity.this.setSpeed(0.0F);
					StalkerEntity.this.setYya(0.0F);
					StalkerEntity.this.setZza(0.0F);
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
		builder.define(DATA_ATTACK_ANIMATION, 0);
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
		super.onSyncedDataUpdated(key);
		// A value that arrives with the entity, before its first client tick, is no new attack.
		if (DATA_ATTACK_ANIMATION.equals(key) && level().isClientSide() && this.tickCount > 0) {
			attackAnimationRequest++;
		}
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		// Runs first so that an item held with an endless pickup delay and no gravity gets both
		// back.
		releaseHeldItem();
		super.remove(reason);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(5, new RandomSwimmingGoal(this, 1, 40));
	}

	@Override
	public SoundEvent getAmbientSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:stalker_idle"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource damagesource) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:stalker_hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:stalker_die"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Returning false drops fall, cactus and drowning damage completely.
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

	@Override
	public void tick() {
		super.tick();
		if (aggressionCooldown > 0) {
			aggressionCooldown--;
		}
		if (itemPickupCooldown > 0) {
			itemPickupCooldown--;
		}
		// Aggression runs first, so a target chosen this tick already blocks item seeking and
		// pickup, and pickup runs before placement so a new item is moved at once.
		updateAggression();
		updateItemBehavior();
		tryPickupItem();
		updateHeldItem();
		updateAttack();
		if (level().isClientSide()) {
			if (attackAnimationRequest > 0) {
				// Consumes every pending request at once and restarts the 15-tick animation from
				// the current tick, even mid-play.
				attackAnimationRequest = 0;
				attackAnimationTicks = 15;
				animationState3.stop();
				animationState3.start(tickCount);
			}
			if (attackAnimationTicks > 0) {
				if (!animationState3.isStarted()) {
					animationState3.stop();
					animationState3.start(tickCount);
				}
				attackAnimationTicks--;
			} else {
				animationState3.stop();
			}
			// Squared horizontal speed; 0.001 is about 0.032 blocks per tick. Exactly one of the
			// three flags below is true.
			double speed = getDeltaMovement().horizontalDistanceSqr();
			boolean swimming = isInWater() && speed > 0.001;
			boolean idleWater = isInWater() && speed <= 0.001;
			boolean onLand = !isInWater();
			animationState0.animateWhen(idleWater, tickCount);
			animationState1.animateWhen(swimming, tickCount);
			animationState2.animateWhen(onLand, tickCount);
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public boolean checkSpawnObstruction(LevelReader world) {
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		getX();
		getY();
		getZ();
		level();
		Entity entity = this;
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		getX();
		getY();
		getZ();
		level();
		Entity entity = this;
		return false;
	}

	private void updateHeldItem() {
		if (carriedItem == null) {
			return;
		}
		if (!carriedItem.isAlive()) {
			this.carriedItem = null;
			return;
		}
		// Keeps the item 3.2 blocks along the look direction and 0.3 above the feet, with zero
		// velocity so it does not drift.
		Vec3 mouthPos = this.position().add(this.getLookAngle().scale(3.2)).add(0.0, 0.3, 0.0);
		carriedItem.setPos(mouthPos.x, mouthPos.y, mouthPos.z);
		carriedItem.setDeltaMovement(Vec3.ZERO);
		playItemTimer--;
		// Throws the item forward at 0.3, restores gravity and a 20-tick pickup delay, and sets a
		// 300-tick cooldown so it is not grabbed again at once.
		if (playItemTimer <= 0) {
			triggerAttackAnimation();
			carriedItem.setNoGravity(false);
			carriedItem.setPickUpDelay(20);
			carriedItem.setDeltaMovement(this.getLookAngle().scale(0.3));
			this.carriedItem = null;
			this.itemPickupCooldown = 300;
		}
	}

	private void releaseHeldItem() {
		if (carriedItem == null) {
			return;
		}
		carriedItem.setNoGravity(false);
		carriedItem.setPickUpDelay(20);
		this.carriedItem = null;
		this.itemPickupCooldown = 300;
	}

	private void tryPickupItem() {
		if (carriedItem != null) {
			return;
		}
		if (this.getTarget() != null) {
			return;
		}
		if (itemPickupCooldown > 0) {
			return;
		}
		// Takes the first item within 2.5 blocks of the bounding box; the pickup delay of
		// `Integer.MAX_VALUE` keeps players from collecting it while it is held.
		List<ItemEntity> items = level().getEntitiesOfClass(ItemEntity.class, this.getBoundingBox().inflate(2.5));
		for (ItemEntity item : items) {
			this.carriedItem = item;
			item.setNoGravity(true);
			item.setPickUpDelay(Integer.MAX_VALUE);
			// `nextInt(10)` gives 0 to 9, so the hold lasts 20 × 8 = 160 up to 20 × 17 = 340
			// ticks.
			this.playItemTimer = 20 * (8 + random.nextInt(10));
			triggerAttackAnimation();
			break;
		}
	}

	private void updateItemBehavior() {
		if (this.getTarget() != null)
			return;
		if (carriedItem != null)
			return;
		// Every 40 ticks, paths toward the nearest item within 20 blocks, compared by squared
		// distance.
		if (this.tickCount % 40 != 0)
			return;
		List<ItemEntity> items = level().getEntitiesOfClass(ItemEntity.class, this.getBoundingBox().inflate(20));
		ItemEntity nearest = null;
		double nearestDist = Double.MAX_VALUE;
		for (ItemEntity item : items) {
			double dist = this.distanceToSqr(item);
			if (dist < nearestDist) {
				nearestDist = dist;
				nearest = item;
			}
		}
		if (nearest != null) {
			this.getNavigation().moveTo(nearest, 1);
		}
	}

	private void updateAggression() {
		if (this.getTarget() != null) {
			if (this.getTarget().isAlive()) {
				if (attackState == AttackState.NONE) {
					attackState = AttackState.CIRCLING;
					attacksPerformed = 0;
					// Circles for 30 to 109 ticks before the first dash.
					stateTimer = 30 + random.nextInt(80);
					releaseHeldItem();
				}
				return;
			}
			// A dead target is cleared, and the search below can pick someone new in the same
			// tick.
			this.setTarget(null);
		}
		if (aggressionCooldown > 0)
			return;
		ignoredTarget = null;
		// Takes the first eligible player in list order within 13 blocks, not the nearest one.
		List<Player> players = level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(13));
		for (Player player : players) {
			if (player.isCreative() || player.isSpectator() || player.isPassenger())
				continue;
			if (ignoredTarget != null && player.getUUID().equals(ignoredTarget))
				continue;
			this.setTarget(player);
			attackState = AttackState.CIRCLING;
			attacksPerformed = 0;
			stateTimer = 30 + random.nextInt(80);
			releaseHeldItem();
			break;
		}
	}

	private void updateAttack() {
		LivingEntity target = this.getTarget();
		// The attack state machine runs only on the server.
		if (level().isClientSide())
			return;
		// Abandons a creative, spectator or riding player for 400 ticks; with the state set to
		// `NONE`, the switch below does nothing this tick.
		if (target instanceof Player player && (player.isCreative() || player.isSpectator() || player.isPassenger())) {
			ignoredTarget = target.getUUID();
			this.setTarget(null);
			attackState = AttackState.NONE;
			aggressionCooldown = 400;
		}
		if (target == null) {
			attackState = AttackState.NONE;
			return;
		}
		switch (attackState) {
			case CIRCLING -> {
				stateTimer--;
				// The angle advances 0.03 radians per tick, about 209 ticks per lap, on a radius
				// of 7 with a 1.5-block vertical bob; adding the entity id gives several stalkers
				// different phases.
				double angle = this.tickCount * 0.03 + this.getId();
				Vec3 offset = new Vec3(Math.cos(angle) * 7.0, Math.sin(angle * 0.5) * 1.5, Math.sin(angle) * 7.0);
				Vec3 pos = target.position().add(offset);
				// Re-paths only every 10 ticks, not on every tick.
				if (this.tickCount % 10 == 0) {
					this.getNavigation().moveTo(pos.x, pos.y, pos.z, 1.1);
				}
				if (stateTimer <= 0) {
					if (attacksPerformed >= 3) {
						ignoredTarget = target.getUUID();
						this.setTarget(null);
						attackState = AttackState.NONE;
						aggressionCooldown = 400;
					} else {
						attackState = AttackState.DASHING;
						stateTimer = 15;
						dashDirection = target.position().subtract(this.position()).normalize();
						triggerAttackAnimation();
					}
				}
			}
			case DASHING -> {
				stateTimer--;
				// Blends old velocity with the dash direction; if nothing else acts, v = 0.7v +
				// 0.9 settles at 3 blocks per tick.
				this.setDeltaMovement(this.getDeltaMovement().scale(0.7).add(dashDirection.scale(0.9)));
				this.setYRot((float) (Mth.atan2(dashDirection.z, dashDirection.x) * 180.0 / Math.PI) - 90.0F);
				// Only a hit within 2.5 blocks counts toward the three; a miss still ends the dash
				// after 15 ticks.
				if (this.distanceTo(target) < 2.5) {
					this.doHurtTarget((ServerLevel) level(), target);
					attacksPerformed++;
					attackState = AttackState.RECOVERING;
					stateTimer = 50;
				}
				if (stateTimer <= 0) {
					attackState = AttackState.RECOVERING;
					stateTimer = 50;
				}
			}
			case RECOVERING -> {
				stateTimer--;
				// Each tick, aims 10 blocks straight away from the target at speed 1.3, for 50
				// ticks.
				Vec3 retreat = this.position().subtract(target.position()).normalize().scale(10.0);
				this.getNavigation().moveTo(this.getX() + retreat.x, this.getY() + retreat.y, this.getZ() + retreat.z, 1.3);
				if (stateTimer <= 0) {
					if (attacksPerformed >= 3) {
						ignoredTarget = target.getUUID();
						this.setTarget(null);
						attackState = AttackState.NONE;
						aggressionCooldown = 400;
					} else {
						attackState = AttackState.CIRCLING;
						stateTimer = 30 + random.nextInt(80);
					}
				}
			}
			default -> {
			}
		}
	}

	private void triggerAttackAnimation() {
		// When called on the client, the local counter starts the animation directly; on the
		// server, the synced increment reaches clients through `onSyncedDataUpdated`.
		attackAnimationRequest++;
		if (!level().isClientSide()) {
			this.entityData.set(DATA_ATTACK_ANIMATION, this.entityData.get(DATA_ATTACK_ANIMATION) + 1);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		// With 120 health, 4 attack damage and a follow range of 16 blocks, it keeps a target
		// taken within 13 blocks as it circles.
		builder = builder.add(Attributes.MAX_HEALTH, 120);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 4.5);
		return builder;
	}
}
