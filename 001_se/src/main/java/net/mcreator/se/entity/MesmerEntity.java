/*
 * A swimming hostile mob that, besides melee attacks, holds a nearby target in a lure: each server
 * tick it pulls the target toward its eyes, confuses and slows it, and bites it once it is close.
 * The server side counts down its cooldowns and two synced counters, and the client reads only
 * those counters to pick animations. Escaping by distance, lost sight or sneaking for long enough
 * breaks the lure. Taking three hits from living attackers while luring cancels it and sends the
 * mob swimming away for a while.
 */
package net.mcreator.se.entity;

import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.init.SeModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class MesmerEntity extends PathfinderMob {

	/**
	 * Synced so the client can play the attack animation; set to 20 on any hit and counted down
	 * once per server tick.
	 */
	private static final EntityDataAccessor<Integer> ATTACK_ANIMATION_TICKS = SynchedEntityData.defineId(MesmerEntity.class, EntityDataSerializers.INT);
	/**
	 * Synced lure flag; refreshed to 10 on every luring tick, then decays by one per tick, so the
	 * client keeps the lure animation for up to 10 ticks after luring stops.
	 */
	private static final EntityDataAccessor<Integer> LURE_TICKS = SynchedEntityData.defineId(MesmerEntity.class, EntityDataSerializers.INT);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	private static final int ATTACK_ANIMATION_LENGTH = 20;

	private static final int LURE_RANGE = 8;
	private static final int LURE_MIN_RANGE = 2;
	/**
	 * Eye-to-eye distance beyond which the target counts as escaping, even though luring only
	 * starts within 8 blocks.
	 */
	private static final int LURE_ESCAPE_DISTANCE = 10;
	private static final int LURE_BREAK_TICKS_NEEDED = 25;
	private static final int LURE_COOLDOWN_AFTER_ESCAPE = 100;
	private static final int LURE_DAMAGE_COOLDOWN = 30;

	private int lureDamageCooldown = 0;
	private int lureCooldown = 0;
	private int breakAwayTicks = 0;

	private static final int HITS_TO_CANCEL_LURE = 3;
	private static final int FLEE_TICKS_AFTER_CANCEL = 80;
	private static final double FLEE_DISTANCE = 12.0;

	private int lureHitCount = 0;
	private int fleeTicks = 0;

	public MesmerEntity(EntityType<MesmerEntity> type, Level world) {
		super(type, world);
		this.xpReward = 7;
		this.setNoAi(false);
		this.setPathfindingMalus(PathType.WATER, 0.0F);

		// Custom movement: full speed with pitch steering in water, a twentieth of the speed on
		// land, and a small upward drift every tick in water.
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				if (MesmerEntity.this.isInWater()) {
					MesmerEntity.this.setDeltaMovement(MesmerEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
				}
				if (this.operation == MoveControl.Operation.MOVE_TO && !MesmerEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - MesmerEntity.this.getX();
					double dy = this.wantedY - MesmerEntity.this.getY();
					double dz = this.wantedZ - MesmerEntity.this.getZ();
					// atan2 gives the angle from the +X axis; subtracting 90 converts it to the
					// entity yaw convention, turned at most 10 degrees per tick.
					float wantedRot = (float) (Mth.atan2(dz, dx) * (double) (180 / Math.PI)) - 90.0F;
					float speed = (float) (this.speedModifier * MesmerEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
					MesmerEntity.this.setYRot(this.rotlerp(MesmerEntity.this.getYRot(), wantedRot, 10));
					MesmerEntity.this.yBodyRot = MesmerEntity.this.getYRot();
					MesmerEntity.this.yHeadRot = MesmerEntity.this.getYRot();
					if (MesmerEntity.this.isInWater()) {
						MesmerEntity.this.setSpeed(speed);
						// Negative because an upward target (dy > 0) needs a negative pitch;
						// clamped to plus or minus 85 degrees and turned at most 5 degrees per
						// tick.
						float pitch = (float) -((Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz))) * (180d / Math.PI));
						pitch = Mth.clamp(Mth.wrapDegrees(pitch), -85, 85);
						MesmerEntity.this.setXRot(this.rotlerp(MesmerEntity.this.getXRot(), pitch, 5));
						float forward = Mth.cos(MesmerEntity.this.getXRot() * ((float) Math.PI / 180F));
						MesmerEntity.this.setZza(forward * speed);
						// Vertical input scales with the raw height gap, so larger dy gives a
						// faster climb or dive.
						MesmerEntity.this.setYya((float) (speed * dy));
					} else {
						MesmerEntity.this.setSpeed(speed * 0.05F);
					}
				} else {
					MesmerEntity.this.setSpeed(0);
					MesmerEntity.this.setYya(0);
					MesmerEntity.this.setZza(0);
				}
			}
		};
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ATTACK_ANIMATION_TICKS, 0);
		builder.define(LURE_TICKS, 0);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false) {
			// While fleeing, no chase starts and a running one pauses, so it keeps the MOVE flag
			// and leaves the flee path alone.
			@Override
			public boolean canUse() {
				return MesmerEntity.this.fleeTicks <= 0 && super.canUse();
			}

			@Override
			public void tick() {
				if (MesmerEntity.this.fleeTicks <= 0) {
					super.tick();
				}
			}

			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// 1.69 is 1.3 squared, so a bite needs the target within 1.3 blocks, center to
				// center, and in sight.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < 1.69D && this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1, 40));
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity entity) {
		entityData.set(ATTACK_ANIMATION_TICKS, ATTACK_ANIMATION_LENGTH);
		return super.doHurtTarget(level, entity);
	}

	public void tick() {
		super.tick();
		// Lure logic and counters run only on the server; the client only reads the synced values.
		if (!level().isClientSide()) {
			serverTickMesmer();
		} else {
			clientTickAnimations();
		}
	}

	private void serverTickMesmer() {
		if (hypnoParticleCooldown > 0) {
			hypnoParticleCooldown--;
		}

		int attackTicks = this.entityData.get(ATTACK_ANIMATION_TICKS);
		if (attackTicks > 0) {
			this.entityData.set(ATTACK_ANIMATION_TICKS, attackTicks - 1);
		}

		if (lureDamageCooldown > 0) {
			lureDamageCooldown--;
		}
		if (lureCooldown > 0) {
			lureCooldown--;
		}

		// While fleeing, the lure flag is held at zero and everything below is skipped, so no
		// luring happens for those 80 ticks.
		if (fleeTicks > 0) {
			fleeTicks--;
			this.entityData.set(LURE_TICKS, 0);
			return;
		}

		// Without a combat target, the nearest player in lure range is lured.
		LivingEntity target = this.getTarget() != null ? this.getTarget() : findLureTarget();
		// Luring needs a live target between 2 and 8 blocks away (squared: 4 to 64), in sight,
		// with no attack animation running and no lure cooldown.
		if (target != null && target.isAlive() && target != this && lureCooldown <= 0 && this.entityData.get(ATTACK_ANIMATION_TICKS) <= 0 && this.distanceToSqr(target) <= LURE_RANGE * LURE_RANGE && this.distanceToSqr(target) >= LURE_MIN_RANGE * LURE_MIN_RANGE && this.hasLineOfSight(target)) {
			this.entityData.set(LURE_TICKS, 10);
			hypnotizeTarget(target);
		} else {
			// Any tick that fails the lure conditions clears the escape progress, so a break-away
			// only counts within one unbroken lure.
			breakAwayTicks = 0;
			int lureTicks = this.entityData.get(LURE_TICKS);
			if (lureTicks > 0) {
				this.entityData.set(LURE_TICKS, lureTicks - 1);
			}
		}
	}

	private Player findLureTarget() {
		Player best = null;
		// Starting at 8 squared means only players within 8 blocks can be picked; ties at the same
		// distance keep the first found.
		double bestDist = (double) LURE_RANGE * LURE_RANGE;
		for (Player player : this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(LURE_RANGE))) {
			if (player.isCreative() || player.isSpectator())
				continue;
			double d = this.distanceToSqr(player);
			// Players closer than 2 blocks are skipped, which ends the lure once the player is
			// pulled in.
			if (d < LURE_MIN_RANGE * LURE_MIN_RANGE)
				continue;
			if (d > bestDist)
				continue;
			if (d < bestDist && this.hasLineOfSight(player)) {
				best = player;
				bestDist = d;
			}
		}
		return best;
	}

	private void hypnotizeTarget(LivingEntity target) {
		if (target == null || !target.isAlive() || target == this) {
			return;
		}

		// Limits the hypno particle to one every 15 ticks while the lure lasts.
		if (hypnoParticleCooldown <= 0) {
			spawnHypnoParticle();
			hypnoParticleCooldown = 15;
		}

		Vec3 mesmerEyes = this.position().add(0.0D, this.getEyeHeight(), 0.0D);
		Vec3 targetEyes = target.position().add(0.0D, target.getEyeHeight(), 0.0D);
		Vec3 pull = mesmerEyes.subtract(targetEyes);
		double distance = pull.length();

		// Sneaking players weaken the pull and count as trying to escape
		boolean shifting = target instanceof Player player && player.isShiftKeyDown();
		// Each escaping tick adds one and each non-escaping tick takes one away, floored at zero;
		// 25 straight escaping ticks break the lure, while mixed ticks break it later.
		boolean escaping = distance > LURE_ESCAPE_DISTANCE || !hasLineOfSight(target) || shifting;
		if (escaping) {
			breakAwayTicks++;
		} else {
			breakAwayTicks = Math.max(0, breakAwayTicks - 1);
		}
		if (breakAwayTicks >= LURE_BREAK_TICKS_NEEDED) {
			this.entityData.set(LURE_TICKS, 0);
			breakAwayTicks = 0;
			// After a break-away the lure cannot restart for 100 ticks.
			lureCooldown = LURE_COOLDOWN_AFTER_ESCAPE;
			return;
		}

		// Being far away or out of sight also resets the count of hits toward cancelling the lure,
		// though sneaking alone does not.
		if (distance > LURE_ESCAPE_DISTANCE || !hasLineOfSight(target)) {
			lureHitCount = 0;
		}

		// Skips the pull when the eyes almost coincide, where normalizing a near-zero vector would
		// have no usable direction.
		if (distance > 0.001D) {
			// The pull adds 0.035 blocks per tick toward the mob's eyes, or 0.010 when sneaking;
			// hurtMarked makes the server send the new motion to the target.
			double pullStrength = shifting ? 0.010D : 0.035D;
			Vec3 pullMotion = pull.normalize().scale(pullStrength);
			target.setDeltaMovement(target.getDeltaMovement().add(pullMotion));
			target.hurtMarked = true;
		}

		target.addEffect(new MobEffectInstance(SeModMobEffects.CONFUSION, 60, 0, false, false));
		target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 0, false, false));
		if (target instanceof ServerPlayer serverPlayer) {
			// Only server players are turned to face the mob's eyes directly; other mobs just keep
			// their own look.
			serverPlayer.lookAt(EntityAnchorArgument.Anchor.EYES, mesmerEyes);
		}
		this.getLookControl().setLookAt(target, 30.0F, 30.0F);

		// Eye distance under 2.2 deals 4 damage, plays the attack animation and sets a 30-tick
		// damage cooldown and a 40-tick lure cooldown, so the lure pauses after each bite.
		if (distance < LURE_MIN_RANGE + 0.2D && lureDamageCooldown <= 0) {
			if (this.level() instanceof ServerLevel serverLevel) {
				this.entityData.set(ATTACK_ANIMATION_TICKS, ATTACK_ANIMATION_LENGTH);
				target.hurtServer(serverLevel, this.damageSources().mobAttack(this), 4.0F);
				lureDamageCooldown = LURE_DAMAGE_COOLDOWN;
				lureCooldown = 40;
			}
		}
	}

	private int hypnoParticleCooldown = 0;

	private void spawnHypnoParticle() {
		if (this.level() instanceof ServerLevel serverLevel) {
			Vec3 center = this.getBoundingBox().getCenter();
			serverLevel.sendParticles((SimpleParticleType) SeModParticleTypes.HYPNO.get(), center.x, center.y, center.z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		}
	}

	private void clientTickAnimations() {
		boolean attacking = this.entityData.get(ATTACK_ANIMATION_TICKS) > 0;
		boolean luring = this.entityData.get(LURE_TICKS) > 0;
		boolean inWater = this.isInWater();
		// Thresholds treat slight drift as standing still: about 0.028 blocks per tick
		// horizontally or 0.003 vertically.
		boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 0.0008D || Math.abs(this.getDeltaMovement().y) > 0.003D;
		// The attack animation overrides the others and luring overrides swimming and idling; out
		// of water the land animation plays whether moving or not.
		this.animationState0.animateWhen(inWater && !moving && !attacking && !luring, this.tickCount);
		this.animationState1.animateWhen(inWater && moving && !attacking && !luring, this.tickCount);
		this.animationState2.animateWhen(!inWater && !attacking && !luring, this.tickCount);
		this.animationState3.animateWhen(attacking, this.tickCount);
		this.animationState4.animateWhen(luring && !attacking, this.tickCount);
	}

	private void cancelLureAndFlee(LivingEntity target) {
		this.entityData.set(LURE_TICKS, 0);
		this.entityData.set(ATTACK_ANIMATION_TICKS, 0);
		this.lureHitCount = 0;
		this.breakAwayTicks = 0;
		// Cancelling locks out luring for 160 ticks, longer than the 100 ticks after a break-away.
		this.lureCooldown = LURE_COOLDOWN_AFTER_ESCAPE + 60;
		this.fleeTicks = FLEE_TICKS_AFTER_CANCEL;
		this.hypnoParticleCooldown = 0;

		if (target != null) {
			target.removeEffect(SeModMobEffects.CONFUSION);
			target.removeEffect(MobEffects.SLOWNESS);
			Vec3 away = this.position().subtract(target.position());
			// If both stand at the same spot, a random horizontal direction is picked so the flee
			// target is still 12 blocks away.
			if (away.lengthSqr() < 0.001D) {
				away = new Vec3(this.getRandom().nextDouble() - 0.5D, 0.0D, this.getRandom().nextDouble() - 0.5D);
			}
			away = away.normalize();
			double fleeX = this.getX() + away.x * FLEE_DISTANCE;
			// Only X and Z follow the away direction; the flee point is set 2 blocks above the
			// mob's current height.
			double fleeY = this.getY() + 2.0D;
			double fleeZ = this.getZ() + away.z * FLEE_DISTANCE;
			this.getNavigation().moveTo(fleeX, fleeY, fleeZ, 1.6D);
		}

		// The target goals take the attacker back on the next tick; the melee goal, holding off
		// while fleeTicks last, is what lets the flee path run without steering back.
		this.setTarget(null);
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall, cactus and drowning damage are ignored entirely.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		boolean result = super.hurtServer(level, damagesource, amount);
		Entity attacker = damagesource.getEntity();
		// Only hits that land from living attackers during a lure count; the third cancels it, and
		// the attacker is passed so its effects are removed and the mob flees from it.
		if (result && attacker instanceof LivingEntity livingEntity) {
			if (this.entityData.get(LURE_TICKS) > 0) {
				lureHitCount++;
				if (lureHitCount >= HITS_TO_CANCEL_LURE) {
					cancelLureAndFlee(livingEntity);
				}
			}
		}
		return result;
	}

	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawning is allowed only where no other entity's collision box overlaps this one.
		return world.isUnobstructed(this);
	}

	public boolean canDrownInFluidType(FluidType type) {
		return false;
	}

	public boolean isPushedByFluid() {
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3D);
		builder = builder.add(Attributes.MAX_HEALTH, 60.0D);
		builder = builder.add(Attributes.ARMOR, 4.0D);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4.0D);
		builder = builder.add(Attributes.FOLLOW_RANGE, 26.0D);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6D);
		// Swim speed is the attribute that scales movement in water; the 0.3 movement speed is
		// also multiplied by the goal speed in the move control.
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 3.3D);
		return builder;
	}

}
