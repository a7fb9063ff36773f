/*
 * Defines a small snow stalker mob that, when a living attacker hurts it, stops fighting and runs
 * to the nearest live SnowStalkerEntity within 32 blocks, asking that adult to attack. hurtServer
 * opens a 100-tick protection window and picks the adult. SeekProtectionGoal runs while the window
 * is open: it keeps an adult chosen, steers the baby to the adult's side away from the attacker
 * and, once close, keeps the adult aimed at the attacker. Outside the window, StayNearAdultGoal
 * pulls the baby back when the nearest adult is more than 8 blocks away. tick counts the window
 * down on the server and picks the idle or walk animation on the client.
 */
package net.mcreator.se.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SnowStalkerBabyEntity extends PathfinderMob {
	/**
	 * Client-side animation states, switched in tick: animationState0 plays while standing still
	 * and animationState1 while walking.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	private static final double ADULT_SEARCH_RADIUS = 32;
	private static final double ADULT_STAY_RADIUS = 8;
	private static final double PROTECTION_DISTANCE = 3;
	/**
	 * Length of the protection window in ticks. hurtServer sets protectionTicks to this value and
	 * tick lowers it by one per server tick, so 100 is five seconds at 20 ticks per second.
	 */
	private static final int PROTECTION_TIME = 100;
	/**
	 * Minimum ticks between two heart-and-anger bursts from onProtectedByAdult. tick counts this
	 * down.
	 */
	private static final int PROTECTION_PARTICLE_COOLDOWN = 15;
	private static final float LOUD_SOUND_VOLUME = 2.5f;

	private int protectionTicks = 0;
	private int protectionParticleCooldown = 0;
	/**
	 * Adult chosen to protect the baby. hurtServer or SeekProtectionGoal sets it, and tick clears
	 * it once protectionTicks reaches zero.
	 */
	private SnowStalkerEntity protectionAdult = null;

	public SnowStalkerBabyEntity(EntityType<SnowStalkerBabyEntity> type, Level world) {
		super(type, world);
		xpReward = 3;
		setNoAi(false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 with the MOVE and LOOK flags lets fleeing pre-empt the melee, follow and
		// stroll goals whenever protectionTicks is above zero.
		this.goalSelector.addGoal(1, new SeekProtectionGoal(this));
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// The check uses squared distance, so 2.25 means the baby only strikes within 1.5
				// blocks.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < 2.25 && this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		this.goalSelector.addGoal(3, new StayNearAdultGoal(this));
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 1));
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(6, new FloatGoal(this));
	}

	@Override
	public SoundEvent getAmbientSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:snow_stalker_baby_idle"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:snow_stalker_hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:snow_stalker_die"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall, cactus and drowning damage are refused before super is called, so they cause no
		// health loss, no hurt sound and no flee reaction.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		boolean hurt = super.hurtServer(level, damagesource, amount);
		if (hurt) {
			LivingEntity attacker = damagesource.getEntity() instanceof LivingEntity livingEntity ? livingEntity : null;
			// Only a living attacker other than the baby itself starts a flee, so damage with no
			// living source leaves the protection state unchanged.
			if (attacker != null && attacker != this && attacker.isAlive()) {
				// Flee towards the nearest adult instead of fighting back, and call it for help
				protectionTicks = PROTECTION_TIME;
				protectionAdult = findNearestAdult();
				// Dropping the target ends any melee chase, so the baby runs to the adult instead
				// of fighting.
				setTarget(null);
				level.sendParticles(ParticleTypes.ANGRY_VILLAGER, this.getX(), this.getY() + this.getBbHeight() * 0.8, this.getZ(),
						4, 0.25, 0.25, 0.25, 0.02);
				// Plays the idle sound at raised volume as a call for help, so it carries farther
				// than the normal ambient sound.
				level.playSound(null, this.blockPosition(), this.getAmbientSound(), this.getSoundSource(), LOUD_SOUND_VOLUME, 1);
				// With no adult in range the baby still flees for the whole window, and
				// SeekProtectionGoal keeps searching every tick.
				if (protectionAdult != null)
					protectionAdult.protectBaby(attacker);
			}
		}
		return hurt;
	}

	/**
	 * Returns the closest live adult found in the baby's box grown by 32 blocks on each side, or
	 * null if there is none. On equal squared distance the scan keeps the first adult it met.
	 */
	public SnowStalkerEntity findNearestAdult() {
		AABB searchBox = this.getBoundingBox().inflate(ADULT_SEARCH_RADIUS);
		List<SnowStalkerEntity> adults = this.level().getEntitiesOfClass(SnowStalkerEntity.class, searchBox,
				candidate -> candidate.isAlive());
		SnowStalkerEntity nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (SnowStalkerEntity adult : adults) {
			double distance = this.distanceToSqr(adult);
			if (distance < nearestDistance) {
				nearestDistance = distance;
				nearest = adult;
			}
		}
		return nearest;
	}

	// Moves to the side of the adult that faces away from the attacker
	private void moveBehindAdult(SnowStalkerEntity adult, LivingEntity attacker) {
		if (adult == null)
			return;
		Vec3 adultPos = adult.position();
		Vec3 desiredPosition;
		if (attacker != null && attacker.isAlive()) {
			// The vector points from the attacker to the adult and is scaled to
			// PROTECTION_DISTANCE. For example, an adult at x=0 and an attacker at x=4 give the
			// direction (-1,0,0) and a goal point at x=-3, which puts the adult between the baby
			// and the attacker.
			Vec3 awayFromAttacker = adultPos.subtract(attacker.position());
			// When attacker and adult nearly share a position the direction is undefined, so a
			// fixed +Z offset replaces normalizing a near-zero vector.
			if (awayFromAttacker.lengthSqr() < 1.0E-4) {
				awayFromAttacker = new Vec3(0, 0, 1);
			} else {
				awayFromAttacker = awayFromAttacker.normalize();
			}
			// Only X and Z are offset, so the goal point keeps the adult's height.
			desiredPosition = adultPos.add(awayFromAttacker.x * PROTECTION_DISTANCE, 0, awayFromAttacker.z * PROTECTION_DISTANCE);
		} else {
			desiredPosition = adultPos;
		}
		// 1.65 is a speed multiplier, faster than the 1.2 used by the melee chase.
		this.getNavigation().moveTo(desiredPosition.x, desiredPosition.y, desiredPosition.z, 1.65);
	}

	private void onProtectedByAdult(SnowStalkerEntity adult) {
		// Does nothing while the cooldown runs, so the feedback appears at most once every 15
		// ticks even though SeekProtectionGoal calls this every tick when close.
		if (adult == null || protectionParticleCooldown > 0)
			return;
		protectionParticleCooldown = PROTECTION_PARTICLE_COOLDOWN;
		// The cast holds because this method is only reached from a goal tick, and goals run on
		// the server.
		ServerLevel level = (ServerLevel) this.level();
		level.sendParticles(ParticleTypes.HEART, this.getX(), this.getY() + this.getBbHeight() * 0.9, this.getZ(), 3, 0.25,
				0.25, 0.25, 0.02);
		level.sendParticles(ParticleTypes.ANGRY_VILLAGER, adult.getX(), adult.getY() + adult.getBbHeight() * 0.8, adult.getZ(),
				4, 0.3, 0.3, 0.3, 0.02);
		level.playSound(null, adult.blockPosition(), adult.getAmbientSound(), adult.getSoundSource(), LOUD_SOUND_VOLUME, 1);
	}

	@Override
	public void tick() {
		super.tick();
		// Counted down on both client and server, but only the server copy gates
		// onProtectedByAdult.
		if (protectionParticleCooldown > 0)
			protectionParticleCooldown--;
		if (this.level().isClientSide()) {
			double movement = this.getDeltaMovement().horizontalDistanceSqr();
			// A squared horizontal speed above 2.5E-3 (0.05 blocks per tick) while on the ground
			// counts as walking. animateWhen then starts one state and stops the other.
			boolean walking = movement > 2.5E-3 && this.onGround();
			this.animationState0.animateWhen(!walking, this.tickCount);
			this.animationState1.animateWhen(walking, this.tickCount);
		} else {
			if (protectionTicks > 0) {
				protectionTicks--;
			} else {
				// Clearing the adult when the window ends makes the next hurt pick a fresh adult.
				protectionAdult = null;
			}
		}
	}

	/**
	 * Remaining protection ticks, kept on the server; zero means the baby is not fleeing.
	 */
	public int getProtectionTicks() {
		return protectionTicks;
	}

	public SnowStalkerEntity getProtectionAdult() {
		return protectionAdult;
	}

	private static class SeekProtectionGoal extends Goal {
		private final SnowStalkerBabyEntity baby;
		private LivingEntity attacker;
		private SnowStalkerEntity adult;

		public SeekProtectionGoal(SnowStalkerBabyEntity baby) {
			this.baby = baby;
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			return baby.protectionTicks > 0;
		}

		@Override
		public boolean canContinueToUse() {
			return baby.protectionTicks > 0 && baby.isAlive();
		}

		@Override
		public void start() {
			// Reuses the adult picked in hurtServer and searches again only if none was found or
			// it has died.
			adult = baby.protectionAdult;
			// The attacker comes from the last-hurt-by record, so it is the mob that most recently
			// damaged the baby.
			attacker = baby.getLastHurtByMob();
			if (adult == null || !adult.isAlive()) {
				adult = baby.findNearestAdult();
				baby.protectionAdult = adult;
			}
			if (adult != null && attacker != null) {
				adult.protectBaby(attacker);
			}
		}

		@Override
		public void tick() {
			// Searches again every tick while the adult is missing or dead, so an adult that
			// arrives during the flee is recruited and told to attack.
			if (adult == null || !adult.isAlive()) {
				adult = baby.findNearestAdult();
				baby.protectionAdult = adult;
				if (adult != null && attacker != null)
					adult.protectBaby(attacker);
			}
			if (attacker == null || !attacker.isAlive()) {
				attacker = baby.getLastHurtByMob();
			}
			// With no adult the baby neither moves nor stops navigation, so it keeps whatever path
			// it had.
			if (adult == null)
				return;
			baby.getLookControl().setLookAt(adult);
			double distance = baby.distanceToSqr(adult);
			// The squared distance is compared with 64 (8 blocks) and 9 (3 blocks). Beyond 3
			// blocks the baby keeps repathing to the far side of the adult.
			if (distance > ADULT_STAY_RADIUS * ADULT_STAY_RADIUS) {
				baby.moveBehindAdult(adult, attacker);
			} else if (distance > PROTECTION_DISTANCE * PROTECTION_DISTANCE) {
				baby.moveBehindAdult(adult, attacker);
			} else {
				// Within 3 blocks the baby stands still and sets the adult's target every tick, so
				// the adult stays on the attacker for the rest of the window.
				baby.getNavigation().stop();
				if (attacker != null && attacker.isAlive()) {
					adult.setTarget(attacker);
					baby.onProtectedByAdult(adult);
				}
			}
		}

		@Override
		public void stop() {
			// Halting the path keeps the baby from finishing a flee route after the window closes.
			baby.getNavigation().stop();
		}
	}

	private static class StayNearAdultGoal extends Goal {
		private final SnowStalkerBabyEntity baby;
		private SnowStalkerEntity adult;

		public StayNearAdultGoal(SnowStalkerBabyEntity baby) {
			this.baby = baby;
			this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean canUse() {
			// Searches for the nearest adult on every evaluation and fires only when it is farther
			// than 8 blocks. It does not check protectionTicks; SeekProtectionGoal's higher
			// priority on the same MOVE flag keeps it out during a flee.
			adult = baby.findNearestAdult();
			return adult != null && baby.distanceToSqr(adult) > ADULT_STAY_RADIUS * ADULT_STAY_RADIUS;
		}

		@Override
		public boolean canContinueToUse() {
			// Ends when protection starts, when the adult dies, or when the baby is back within 8
			// blocks.
			return adult != null && adult.isAlive() && baby.protectionTicks <= 0
					&& baby.distanceToSqr(adult) > ADULT_STAY_RADIUS * ADULT_STAY_RADIUS;
		}

		@Override
		public void tick() {
			if (adult == null || !adult.isAlive())
				return;
			baby.getLookControl().setLookAt(adult);
			double distance = baby.distanceToSqr(adult);
			// Speed drops from 1.35 to 1.15 to 0.9 as the squared distance falls below 64 and then
			// 36.
			if (distance > ADULT_STAY_RADIUS * ADULT_STAY_RADIUS) {
				baby.getNavigation().moveTo(adult, 1.35);
			} else if (distance > 36.0) {
				baby.getNavigation().moveTo(adult, 1.15);
			} else {
				baby.getNavigation().moveTo(adult, 0.9);
			}
		}

		@Override
		public void stop() {
			baby.getNavigation().stop();
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// These values override the mob defaults; the baby gets 13 health and 2 attack damage
		// where the adult gets 35 and 5.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 13);
		builder = builder.add(Attributes.ARMOR, 4);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 2);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
		return builder;
	}
}
