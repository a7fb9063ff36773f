/*
 * An aquatic mob that hunts a target underwater and fires frost balls once it is close enough. The
 * target selectors pick whoever hurt it, or else the nearest player. BrinewingRangedGoal then
 * paths toward that target until it is within 10 blocks, stops, waits out a cooldown and calls
 * performRangedAttack, which hands off to FrostBallEntity.shoot. Each shot sets a synced
 * SHOOT_ANIMATION flag and a server countdown that tick() clears. The client reads that flag to
 * choose which of the four animation states plays, while the custom MoveControl steers the body
 * through water.
 */
package net.mcreator.se.entity;

import java.util.EnumSet;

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
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Brinewing Entity - an aquatic creature with a ranged frost attack
 */
public class BrinewingEntity extends PathfinderMob {
	
	// Four mutually-exclusive animation states
	public final AnimationState animationState0 = new AnimationState(); // idle in water
	public final AnimationState animationState1 = new AnimationState(); // swimming
	public final AnimationState animationState2 = new AnimationState(); // out of water
	public final AnimationState animationState3 = new AnimationState(); // shooting
	
	/**
	 * Synced so the client knows when a shot is in progress; only the server-side countdown in
	 * tick() sets it back to false.
	 */
	private static final net.minecraft.network.syncher.EntityDataAccessor<Boolean> SHOOT_ANIMATION =
		net.minecraft.network.syncher.SynchedEntityData.defineId(BrinewingEntity.class, net.minecraft.network.syncher.EntityDataSerializers.BOOLEAN);
	
	// Shooting constants
	private static final double SHOOT_RANGE = 10.0;  // Max distance to target before attacking
	/**
	 * Compared against distanceToSqr so no square root is needed; a target 9 blocks away gives 81,
	 * which is within range.
	 */
	private static final double SHOOT_RANGE_SQR = SHOOT_RANGE * SHOOT_RANGE;  // 100.0
	private static final int SHOOT_ANIMATION_TICKS = 10;  // ~0.5 seconds at 20 TPS
	private static final int ATTACK_COOLDOWN_TICKS = 15;  // Time between shots
	
	/**
	 * Counted down only by the goal's tick while the target is in range, so time spent approaching
	 * does not shorten it. With constant range, a shot sets 15, fifteen ticks bring it to 0, and
	 * the next tick fires, giving one shot every 16 ticks.
	 */
	private int attackCooldown = 0;
	/**
	 * Server-only countdown matching the synced flag; after a shot sets it to 10, the flag clears
	 * on the tenth following tick.
	 */
	private int shootAnimationTicks = 0;
	
	public BrinewingEntity(EntityType<BrinewingEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		// A zero malus keeps the pathfinder from treating water cells as costly.
		setPathfindingMalus(PathType.WATER, 0.0F);
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// Slight upward drift while in water
				if (BrinewingEntity.this.isInWater()) {
					// Adds 0.005 upward on every tick in water, whether or not the mob is moving.
					BrinewingEntity.this.setDeltaMovement(BrinewingEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
				}
				// Steering happens only while a MOVE_TO is pending and navigation still has a
				// path; otherwise all movement inputs are zeroed below.
				if (this.operation == MoveControl.Operation.MOVE_TO && !BrinewingEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - BrinewingEntity.this.getX();
					double dy = this.wantedY - BrinewingEntity.this.getY();
					double dz = this.wantedZ - BrinewingEntity.this.getZ();
					// Converts the atan2 result from radians to degrees and subtracts 90 to match
					// entity yaw; a target straight along +Z (dx 0, dz 1) gives 90 − 90 = 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * 57.29577951308232D) - 90F;
					// Effective speed, for example 1.0 × 0.3 = 0.3 with the default movement
					// speed.
					float moveSpeed = (float) (this.speedModifier * BrinewingEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
					// rotlerp turns the yaw at most 10 degrees per tick toward the wanted heading,
					// then the body and head are snapped to it.
					BrinewingEntity.this.setYRot(this.rotlerp(BrinewingEntity.this.getYRot(), targetYaw, 10));
					BrinewingEntity.this.yBodyRot = BrinewingEntity.this.getYRot();
					BrinewingEntity.this.yHeadRot = BrinewingEntity.this.getYRot();
					if (BrinewingEntity.this.isInWater()) {
						BrinewingEntity.this.setSpeed((float) BrinewingEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
						// Pitch comes from the height difference over the horizontal distance and
						// is negated, so a target above gives a negative (upward) pitch. It is
						// then clamped to ±85 and eased in at 5 degrees per tick.
						float targetPitch = -(float) (Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * 57.29577951308232D);
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85, 85);
						BrinewingEntity.this.setXRot(this.rotlerp(BrinewingEntity.this.getXRot(), targetPitch, 5));
						float pitchScale = Mth.cos(BrinewingEntity.this.getXRot() * Mth.DEG_TO_RAD);
						// Forward input shrinks as the pitch steepens; at a 60° pitch, cos gives
						// 0.5, so 0.3 becomes 0.15.
						BrinewingEntity.this.setZza(pitchScale * moveSpeed);
						// Vertical input scales with the raw height gap, not a normalized one, so
						// a gap of 2 blocks at 0.3 speed gives 0.6.
						BrinewingEntity.this.setYya((float) (moveSpeed * dy));
					} else {
						// On land the speed drops to 5%, for example 0.3 becomes 0.015.
						BrinewingEntity.this.setSpeed(moveSpeed * 0.05F);
					}
				} else {
					BrinewingEntity.this.setSpeed(0);
					BrinewingEntity.this.setYya(0);
					BrinewingEntity.this.setZza(0);
				}
			}
		};
	}
	
	@Override
	protected PathNavigation createNavigation(Level world) {
		// Water-bound navigation builds paths only through water, which is why the ranged goal's
		// moveTo cannot lead the mob onto land.
		return new WaterBoundPathNavigation(this, world);
	}
	
	@Override
	protected void defineSynchedData(net.minecraft.network.syncher.SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(SHOOT_ANIMATION, false);
	}
	
	@Override
	protected void registerGoals() {
		super.registerGoals();
		// A lower number wins, so a live target lets the ranged goal run ahead of random swimming
		// at 4. Retaliation at 2 is tried before seeking the nearest player at 3, which needs
		// neither sight nor reachability.
		this.goalSelector.addGoal(1, new BrinewingRangedGoal(this));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.goalSelector.addGoal(4, new RandomSwimmingGoal(this, 1, 40));
	}
	
	/**
	 * Custom ranged attack goal for brinewings - approaches the target and shoots from distance
	 */
	private static class BrinewingRangedGoal extends Goal {
		private final BrinewingEntity brinewing;
		
		public BrinewingRangedGoal(BrinewingEntity brinewing) {
			this.brinewing = brinewing;
			// Claiming MOVE and LOOK keeps lower-priority goals that use those controls from
			// running while this goal holds them.
			this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}
		
		@Override
		public boolean canUse() {
			LivingEntity target = this.brinewing.getTarget();
			if (target == null)
				return false;
			if (!target.isAlive())
				return false;
			return true;
		}
		
		@Override
		public boolean canContinueToUse() {
			LivingEntity target = this.brinewing.getTarget();
			return target != null && target.isAlive();
		}
		
		@Override
		public void start() {
			// Immediately stop navigating when goal starts - we'll manage movement manually
			this.brinewing.getNavigation().stop();
		}
		
		@Override
		public void tick() {
			LivingEntity target = this.brinewing.getTarget();
			if (target == null)
				return;
			if (!target.isAlive())
				return;
			
			// Always look at target
			this.brinewing.getLookControl().setLookAt(target, 30.0F, 30.0F);
			
			// Recomputed each tick, so a target that drifts past 10 blocks sends the mob back into
			// pursuit.
			double distance = this.brinewing.distanceToSqr(target);
			
			// If too far away, move closer
			if (distance > SHOOT_RANGE_SQR) {
				// Called every tick while out of range, which repaths toward the target's current
				// position; the cooldown is left untouched here.
				this.brinewing.getNavigation().moveTo(target, 1.0);
				return;
			}
			
			// Stop moving - we're in range
			this.brinewing.getNavigation().stop();
			
			// At this point, we're in range - attack if cooldown is ready
			if (this.brinewing.attackCooldown > 0) {
				this.brinewing.attackCooldown--;
				return;
			}
			
			// Shoot immediately!
			this.brinewing.performRangedAttack(target, 1.0f);
			this.brinewing.startShootAnimation();
			// Reset after the shot, so the next tick in range starts the countdown.
			this.brinewing.attackCooldown = ATTACK_COOLDOWN_TICKS;
		}
		
		@Override
		public void stop() {
			// Clean up navigation when goal ends
			this.brinewing.getNavigation().stop();
		}
	}
	
	/**
	 * Starts the shoot animation sequence
	 */
	public void startShootAnimation() {
		// The goal runs on the server, so there only the flag and countdown change. The client
		// starts animationState3 when it sees the synced flag in tick().
		this.shootAnimationTicks = SHOOT_ANIMATION_TICKS;
		this.entityData.set(SHOOT_ANIMATION, true);
		if (this.level().isClientSide()) {
			this.animationState3.start(this.tickCount);
		}
	}
	
	/**
	 * Check if the shoot animation is active
	 */
	public boolean isShootAnimationActive() {
		return this.entityData.get(SHOOT_ANIMATION);
	}
	
	/**
	 * Check if entity is in water AND moving
	 */
	public boolean isMovingInWater() {
		// Out of water the mob is never counted as moving, so tick() picks the out-of-water
		// animation.
		if (!this.isInWater())
			return false;
		
		double horizontalMovement = this.getDeltaMovement().horizontalDistanceSqr();
		double verticalMovement = Math.abs(this.getDeltaMovement().y);
		
		// Horizontal speed is tested squared (about 0.022 blocks per tick) but vertical speed
		// unsquared (0.0005), so slight vertical motion alone counts as moving.
		return horizontalMovement > 0.0005 || verticalMovement > 0.0005;
	}
	
	@Override
	public void tick() {
		super.tick();
		
		// Update shoot animation timers (server-side)
		if (!this.level().isClientSide() && this.shootAnimationTicks > 0) {
			this.shootAnimationTicks--;
			if (this.shootAnimationTicks <= 0) {
				this.entityData.set(SHOOT_ANIMATION, false);
			}
		}
		
		// Update animations on client-side
		if (this.level().isClientSide()) {
			// Animation states are mutually exclusive: exactly one plays at a time
			this.animationState3.animateWhen(this.isShootAnimationActive(), this.tickCount);
			// Every other state is gated on the shoot flag being false, and the in-water pair
			// split on isMovingInWater, so exactly one condition is true per tick.
			this.animationState0.animateWhen(this.isInWater() && !this.isMovingInWater() && !this.isShootAnimationActive(), this.tickCount);
			this.animationState1.animateWhen(this.isInWater() && this.isMovingInWater() && !this.isShootAnimationActive(), this.tickCount);
			this.animationState2.animateWhen(!this.isInWater() && !this.isShootAnimationActive(), this.tickCount);
		}
	}
	
	public void performRangedAttack(LivingEntity target, float flval) {
		if (target == null)
			return;
		if (!target.isAlive())
			return;
		
		// Use the helper method to shoot frost ball
		FrostBallEntity.shoot(this, target);
	}
	
	@Override
	public SoundEvent getAmbientSound() {
		// The sound is looked up by id from the registry on every call.
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:brinewing_idle"));
	}
	
	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:brinewing_hurt"));
	}
	
	@Override
	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:brinewing_die"));
	}
	
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall, cactus and drowning damage are refused outright, returning false as if no hit
		// happened; every other source goes to the default handling.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}
	
	/**
	 * Prevent drowning in water - brinewings are aquatic
	 */
	@Override
	public boolean canDrownInFluidType(FluidType type) {
		return false;
	}
	
	@Override
	public boolean isPushedByFluid() {
		// Flowing fluid does not push the mob, so only its own movement inputs move it.
		return false;
	}
	
	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// The only check is isUnobstructed against this mob's box.
		return world.isUnobstructed(this);
	}
	
	/**
	 * No spawn placement is registered for brinewings
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
	}
	
	public static AttributeSupplier.Builder createAttributes() {
		// The base mob attributes come first, and each add below overrides or extends them.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 50);
		builder = builder.add(Attributes.ARMOR, 4);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 6);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 0.5);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
		// NeoForge's swim-speed attribute is set here alongside the movement speed that the
		// MoveControl reads.
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 4.3);
		return builder;
	}
}
