/*
 * Defines an aquatic mob that runs its own behaviour from tick rather than through goals. It
 * fetches and plays with dropped items, and separately stalks nearby players in a cycle of
 * circling, dashing and retreating. Each tick it updates cooldowns, then aggression, then item
 * seeking, pickup and carrying, then the attack state machine. Because of that order, gaining a
 * target blocks the item steps later in the same tick. Item and attack steps request animations
 * through a counter, which the client tick turns into a 15-tick attack clip that plays alongside
 * one of three movement clips. A held item is let go when a player is targeted or the mob dies or
 * is removed.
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
	public final AnimationState animationState0 = new AnimationState(); // idle water

						public final AnimationState animationState1

		= new AnimationState(); // swim
	public final AnimationState animationState2 = new AnimationState(); // land

	public final AnimationState animationState3 = new AnimationState(); // attack
	/**
	 * Client countdown for the attack clip, refilled to 15 on each request.
	 */
	public int attackAnimationTicks = 0;

	/**
	 * Attacks counted against the current target; reaching three ends the engagement.
	 */
	public int attacksPerformed = 0;
	/**
	 * Item held in front of the mouth. While it is set, the item has no gravity and a maximal
	 * pickup delay.
	 */
	private ItemEntity carriedItem = null;
	/**
	 * Ticks left before the held item is flung away.
	 */
	private int playItemTimer = 0;
	/**
	 * Ticks during which no new player is targeted; set to 400 whenever an engagement ends.
	 */
	private int aggressionCooldown = 0;
	/**
	 * Ticks before another item may be grabbed; set to 300 after every release.
	 */
	private int itemPickupCooldown = 0;
	private UUID ignoredTarget = null;

	public StalkerEntity(EntityType<StalkerEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPathfindingMalus(PathType.WATER, 0);
		// In water this control adds an upward drift and turns yaw 10 and pitch 5 degrees per tick
		// toward the waypoint. It sets forward input to cos(pitch)*speed and vertical input to
		// speed*dy. On land it keeps a twentieth of the speed.
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				if (StalkerEntity.this.isInWater())
					StalkerEntity.this.setDeltaMovement(StalkerEntity.this.getDeltaMovement().add(0, 0.005, 0));
				if (this.operation == MoveControl.Operation.MOVE_TO && !StalkerEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - StalkerEntity.this.getX();
					double dy = this.wantedY - StalkerEntity.this.getY();
					double dz = this.wantedZ - StalkerEntity.this.getZ();
					// For example dx=5, dz=0 gives atan2 of 0, so yaw is 0-90=-90.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180 / Math.PI)) - 90;
					float moveSpeed = (float) (this.speedModifier
							* StalkerEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
					StalkerEntity.this.setYRot(this.rotlerp(StalkerEntity.this.getYRot(), targetYaw, 10));
					StalkerEntity.this.yBodyRot = StalkerEntity.this.getYRot();
					StalkerEntity.this.yHeadRot = StalkerEntity.this.getYRot();
					if (StalkerEntity.this.isInWater()) {
						StalkerEntity.this
								.setSpeed((float) StalkerEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
						float targetPitch = -(float) (Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85, 85);
						StalkerEntity.this.setXRot(this.rotlerp(StalkerEntity.this.getXRot(), targetPitch, 5));
						float pitchScale = Mth.cos(StalkerEntity.this.getXRot() * (float) (Math.PI / 180.0));
						StalkerEntity.this.setZza(pitchScale * moveSpeed);
						// Vertical input is not capped; speed 0.3 with dy=4 gives 1.2.
						StalkerEntity.this.setYya((float) (moveSpeed * dy));
					} else {
						StalkerEntity.this.setSpeed(moveSpeed * 0.05F);
					}
				} else {
					StalkerEntity.this.setSpeed(0);
					StalkerEntity.this.setYya(0);
					StalkerEntity.this.setZza(0);
				}
			}
		};
	}

	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Retaliation is the only targeting goal, since player stalking comes from
		// updateAggression in tick. Random swimming at priority 5 fills idle time.
		targetSelector.addGoal(2, new HurtByTargetGoal(this));
		goalSelector.addGoal(5, new RandomSwimmingGoal(this, 1, 40));
	}

	@Override
	public SoundEvent getAmbientSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:stalker_idle"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:stalker_hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:stalker_die"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void tick() {
		super.tick();

		// Update timers
		if (this.aggressionCooldown > 0) {
			this.aggressionCooldown--;
		}
		if (this.itemPickupCooldown > 0) {
			this.itemPickupCooldown--;
		}

		// Aggression runs first so that a newly chosen target makes the item methods below return
		// early on this same tick.
		updateAggression();

		updateItemBehavior();
		tryPickupItem();
		updateHeldItem();
		// updateAttack returns at once on the client, while the item methods run on both sides.
		updateAttack();
		if (this.level().isClientSide()) {
			// A dash is started on the server only, so it reaches the client as a change of the
			// synced counter; the first value seen is only taken as the baseline.
			int dashSequence = this.entityData.get(DASH_ANIMATION_SEQUENCE);
			if (this.lastClientDashAnimationSequence >= 0 && dashSequence != this.lastClientDashAnimationSequence)
				this.attackAnimationRequest++;
			this.lastClientDashAnimationSequence = dashSequence;
			// Restart the attack animation at the current tick when one was requested.
			if (this.attackAnimationRequest > 0) {
				this.attackAnimationRequest = 0;
				this.attackAnimationTicks = ATTACK_ANIMATION_LENGTH_TICKS;
				this.animationState3.stop();
				this.animationState3.start(this.tickCount);
			}

			// Keep the attack animation running for its full duration.
			if (this.attackAnimationTicks > 0) {
				// Starts the clip again if something stopped it while ticks remain, so it covers
				// the full 15 ticks.
				if (!this.animationState3.isStarted()) {
					this.animationState3.stop();
					this.animationState3.start(this.tickCount);
				}
				this.attackAnimationTicks--;
			} else {
				this.animationState3.stop();
			}

			// Horizontal speed only; a squared value of 0.001 is about 0.032 blocks per tick. The
			// three flags are mutually exclusive, so exactly one movement clip runs, alongside any
			// attack clip.
			double speed = this.getDeltaMovement().horizontalDistanceSqr();
			boolean swimming = this.isInWater() && speed > 0.001;
			boolean idleWater = this.isInWater() && speed <= 0.001;
			boolean onLand = !this.isInWater();
			this.animationState0.animateWhen(idleWater, this.tickCount);
			this.animationState1.animateWhen(swimming, this.tickCount);
			this.animationState2.animateWhen(onLand, this.tickCount);
		}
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
	// --- Item fetch + attack behavior ---

	private void updateHeldItem() {
		if (this.carriedItem == null)
			return;
		if (!this.carriedItem.isAlive()) {
			this.carriedItem = null;
			return;
		}

		// The item is held 3.2 blocks along the look vector and 0.3 up. It is re-placed with zero
		// velocity every tick so it follows the head without drifting.
		Vec3 mouthPos = this.position().add(this.getLookAngle().scale(3.2)).add(0, 0.3, 0);
		this.carriedItem.setPos(mouthPos.x, mouthPos.y, mouthPos.z);
		this.carriedItem.setDeltaMovement(Vec3.ZERO);

		this.playItemTimer--;
		// When the timer runs out, the item is tossed forward at 0.3 with the attack animation. It
		// gets a 20-tick pickup delay, and the stalker waits 300 ticks before grabbing again.
		if (this.playItemTimer <= 0) {
			triggerAttackAnimation();
			this.carriedItem.setNoGravity(false);
			this.carriedItem.setPickUpDelay(20);
			this.carriedItem.setDeltaMovement(this.getLookAngle().scale(0.3));
			this.carriedItem = null;
			this.itemPickupCooldown = 300;
		}
	}

	private void releaseHeldItem() {
		if (this.carriedItem == null)
			return;
		// Unlike the timed toss, this leaves the item where it is held with no push, so it simply
		// falls.
		this.carriedItem.setNoGravity(false);
		this.carriedItem.setPickUpDelay(20);
		this.carriedItem = null;
		this.itemPickupCooldown = 300;
	}

	private void tryPickupItem() {
		if (this.isDeadOrDying())
			return;
		if (this.carriedItem != null)
			return;
		if (this.getTarget() != null)
			return;
		if (this.itemPickupCooldown > 0)
			return;

		// Takes the first live item within 2.5 blocks of the bounding box, in list order rather
		// than by distance.
		List<ItemEntity> items = this.level().getEntitiesOfClass(ItemEntity.class, this.getBoundingBox().inflate(2.5));
		for (ItemEntity item : items) {
			if (!item.isAlive())
				continue;
			this.carriedItem = item;
			item.setNoGravity(true);
			// A maximal pickup delay means players cannot collect the item while it is carried;
			// every release path lowers it again.
			item.setPickUpDelay(Integer.MAX_VALUE);
			// 8 + nextInt(10) gives 8 to 17, and times 20 that is 160 to 340 ticks.
			this.playItemTimer = 20 * (8 + random.nextInt(10));
			triggerAttackAnimation(); // pick up animation
			break;
		}
	}

	private void updateItemBehavior() {
		if (this.isDeadOrDying())
			return;
		if (this.getTarget() != null)
			return; // don't fetch while aggro
		if (this.carriedItem != null)
			return;
		// Scans only once every 40 ticks; between scans the existing path is followed.
		if (this.tickCount % 40 != 0)
			return;

		// Finds the nearest live item within 20 blocks of the box by squared distance and paths to
		// it at normal speed; tryPickupItem grabs it once it is within 2.5.
		List<ItemEntity> items = this.level().getEntitiesOfClass(ItemEntity.class, this.getBoundingBox().inflate(20));
		ItemEntity nearest = null;
		double nearestDist = Double.MAX_VALUE;
		for (ItemEntity item : items) {
			if (!item.isAlive())
				continue;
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

	// --- Stalker aggression system ---
	private enum AttackState {
		NONE, CIRCLING, DASHING, RECOVERING
	}

	private AttackState attackState = AttackState.NONE;
	private int stateTimer = 0;
	private Vec3 dashDirection = Vec3.ZERO;

	private void updateAggression() {
		// A live target keeps the current engagement, or starts one if it was set while idle (by
		// retaliation). A dead one is cleared so that a new player can be chosen on this tick.
		if (this.getTarget() != null) {
			if (!this.getTarget().isAlive())
				this.setTarget(null);
			else {
				if (this.attackState == AttackState.NONE) {
					this.attackState = AttackState.CIRCLING;
					this.attacksPerformed = 0;
					this.stateTimer = 30 + random.nextInt(80);
					releaseHeldItem();
				}
				return;
			}
		}
		if (this.aggressionCooldown > 0)
			return; // stop going after player
		this.ignoredTarget = null;
		// The first player within 13 blocks of the box who is not in creative, spectator or riding
		// becomes the target; list order decides, not distance.
		List<Player> players = this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(13));
		for (Player player : players) {
			if (player.isCreative() || player.isSpectator() || player.isPassenger())
				continue;
			// Skip players we're ignoring
			if (ignoredTarget != null && player.getUUID().equals(ignoredTarget))
				continue;
			this.setTarget(player);
			// An engagement starts by circling for 30 to 109 ticks with the attack count reset,
			// and any carried item is dropped.
			this.attackState = AttackState.CIRCLING;
			this.attacksPerformed = 0;
			this.stateTimer = 30 + random.nextInt(80);
			releaseHeldItem();
			return;
		}
	}

	/**
	 * Runs only on the server. The states go CIRCLING, then DASHING, then RECOVERING, then back to
	 * CIRCLING, until three attacks are counted. The target is then released with a 400-tick
	 * cooldown, and NONE does nothing.
	 */
	private void updateAttack() {
		LivingEntity target = this.getTarget();
		if (this.level().isClientSide())
			return;
		// If target became creative/spectator/passenger, ignore them

		if (target instanceof Player player && (player.isCreative() || player.isSpectator() || player.isPassenger())) {
			this.ignoredTarget = target.getUUID();
			this.setTarget(null);
			this.attackState = AttackState.NONE;
			this.aggressionCooldown = 400;
		}

		if (target == null) {
			this.attackState = AttackState.NONE;
			return;
		}

		switch (this.attackState) {
			case CIRCLING -> {
				this.stateTimer--;
				// The orbit angle advances 0.03 radians per tick, about 209 ticks per lap, and the
				// entity id offsets each stalker's phase. The radius is 7 around the target, with
				// a vertical bob of up to 1.5 at half the frequency.
				double angle = this.tickCount * 0.03 + this.getId();
				Vec3 offset = new Vec3(Math.cos(angle) * 7, Math.sin(angle * 0.5) * 1.5,
						Math.sin(angle) * 7);
				Vec3 pos = target.position().add(offset);
				// Paths are re-requested every 10 ticks at 1.1 speed; between requests the
				// previous path is followed.
				if (this.tickCount % 10 == 0)
					this.getNavigation().moveTo(pos.x, pos.y, pos.z, 1.1);
				if (this.stateTimer <= 0) {
					if (this.attacksPerformed >= 3) {
						// Done attacking, ignore this player for a while
						this.ignoredTarget = target.getUUID();
						this.setTarget(null);
						this.attackState = AttackState.NONE;
						this.aggressionCooldown = 400;
						break;
					}
					this.attackState = AttackState.DASHING;
					this.stateTimer = 15;
					// The dash direction is fixed when the dash starts, so a target that moves
					// during the 15 ticks can be missed.
					this.dashDirection = target.position().subtract(this.position()).normalize();
					triggerAttackAnimation(); // dash animation
					this.entityData.set(DASH_ANIMATION_SEQUENCE, this.entityData.get(DASH_ANIMATION_SEQUENCE) + 1);
				}
			}
			case DASHING -> {
				this.stateTimer--;
				// Each tick keeps 70% of the velocity and adds 0.9 along the fixed direction. From
				// rest the first tick gives 0.9 and the second 0.63+0.9=1.53, before the game's
				// own drag applies.
				this.setDeltaMovement(this.getDeltaMovement().scale(0.7)
						.add(this.dashDirection.scale(0.9)));
				this.setYRot((float) (Mth.atan2(this.dashDirection.z, this.dashDirection.x) * 180 / Math.PI) - 90);
				// Coming within 2.5 blocks counts as an attack whatever doHurtTarget returns, and
				// recovery begins.
				if (this.distanceTo(target) < 2.5) {
					this.doHurtTarget((ServerLevel) this.level(), target);
					this.attacksPerformed++;
					this.attackState = AttackState.RECOVERING;
					this.stateTimer = 50;
				}
				// If the 15 ticks end without contact, the mob also recovers, but no attack is
				// counted. If both happen on one tick, they set identical values.
				if (this.stateTimer <= 0) {
					this.attackState = AttackState.RECOVERING;
					this.stateTimer = 50;
				}
			}
			case RECOVERING -> {
				this.stateTimer--;
				// Targets a point 10 blocks straight away from the target, re-requested every tick
				// at 1.3 speed for 50 ticks.
				Vec3 retreat = this.position().subtract(target.position()).normalize().scale(10);
				this.getNavigation().moveTo(this.getX() + retreat.x, this.getY() + retreat.y, this.getZ() + retreat.z,
						1.3);
				if (this.stateTimer <= 0) {
					// The count is checked after each recovery, so the third attack is followed by
					// its full retreat before the player is let go.
					if (this.attacksPerformed >= 3) {
						// Done, stop going after this player
						this.ignoredTarget = target.getUUID();
						this.setTarget(null);
						this.attackState = AttackState.NONE;
						this.aggressionCooldown = 400;
						break;
					}
					// Otherwise the mob circles again for a fresh 30 to 109 ticks.
					this.attackState = AttackState.CIRCLING;
					this.stateTimer = 30 + random.nextInt(80);
				}
			}
			default -> {
			}
		}
	}

	// --- Death: drop the item ---

	@Override
	public void remove(RemovalReason reason) {
		// A stalker removed while carrying (e.g. despawned) lets the item go, so it is not left
		// floating out of reach.
		releaseHeldItem();
		super.remove(reason);
	}

	@Override
	public void die(DamageSource source) {
		// The item is released before the parent death handling runs.
		dropCarriedItem();
		super.die(source);
	}

	private void dropCarriedItem() {
		if (this.carriedItem == null)
			return;
		ItemEntity item = this.carriedItem;
		// The field is cleared before the checks below, so even a dead item or a client call
		// leaves nothing held.
		this.carriedItem = null;
		if (!item.isAlive())
			return;
		if (this.level().isClientSide())
			return;
		item.setNoGravity(false);
		// A zero delay lets anyone collect it at once. It is placed 1.5 ahead and 0.3 up, then
		// tossed 0.12 forward and 0.12 upward.
		item.setPickUpDelay(0);
		item.setDeltaMovement(Vec3.ZERO);
		Vec3 dropPos = this.position().add(this.getLookAngle().scale(1.5)).add(0, 0.3, 0);
		item.setPos(dropPos.x, dropPos.y, dropPos.z);
		Vec3 velocity = this.getLookAngle().scale(0.12).add(0, 0.12, 0);
		item.setDeltaMovement(velocity);
	}

	private static final int ATTACK_ANIMATION_LENGTH_TICKS = 15;
	public int attackAnimationRequest = 0;
	private static final EntityDataAccessor<Integer> DASH_ANIMATION_SEQUENCE = SynchedEntityData.defineId(StalkerEntity.class, EntityDataSerializers.INT);
	private int lastClientDashAnimationSequence = -1;

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DASH_ANIMATION_SEQUENCE, 0);
	}

	private void triggerAttackAnimation() {
		// This is a counter rather than a flag. The client tick reads and resets it on the same
		// side where it was raised.
		this.attackAnimationRequest++;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the shared mob defaults and overrides them; the 0.3 MOVEMENT_SPEED is the
		// base that the move control multiplies by the requested speed.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 120);
		builder = builder.add(Attributes.ARMOR, 0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 4.5);
		return builder;
	}
}
