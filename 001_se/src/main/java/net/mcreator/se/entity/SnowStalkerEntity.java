/*
 * Defines a large snow stalker mob, scaled to 1.8 times its base size, that fights in melee,
 * strikes back at players who hurt it, and turns on any survival player who stays within 8 blocks
 * for 600 ticks. SnowStalkerBabyEntity calls protectBaby to aim it at the baby's attacker. Three
 * server-side counters hold the state: a proximity timer for one tracked player, an aggro cooldown
 * that pauses that timer after any hostility, and a claw cooldown read through
 * canBeHarvestedBySpyPengling. tick advances these on the server and picks the animation on the
 * client.
 */
package net.mcreator.se.entity;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SnowStalkerEntity extends PathfinderMob {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	private static final float LOUD_SOUND_VOLUME = 2.5f;
	private static final double PLAYER_AGGRO_RADIUS = 8;
	/**
	 * Kept squared so distance checks need no square root.
	 */
	private static final double PLAYER_AGGRO_RADIUS_SQR = PLAYER_AGGRO_RADIUS * PLAYER_AGGRO_RADIUS;
	/**
	 * Serves both as the number of ticks a player must stay in range before the stalker turns
	 * hostile and as the cooldown after any hostility. 600 ticks is 30 seconds at 20 ticks per
	 * second.
	 */
	private static final int PLAYER_AGGRO_TIME = 600;

	/**
	 * Counts consecutive server ticks that proximityPlayer has stayed in range. It resets when the
	 * player changes or leaves, or when hostility starts.
	 */
	private int playerProximityTicks = 0;
	private Player proximityPlayer = null;
	/**
	 * While this is above zero, proximity counting is paused. updatePlayerProximity lowers it only
	 * when the stalker has no live target.
	 */
	private int playerAggroCooldown = 0;
	/**
	 * Ticks left before canBeHarvestedBySpyPengling returns true again.
	 */
	private int spyPenglingClawCooldown = 0;

	public SnowStalkerEntity(EntityType<SnowStalkerEntity> type, Level world) {
		super(type, world);
		xpReward = 7;
		setNoAi(false);
		// Recomputes the bounding box at once so it matches the 1.8 scale from
		// getDefaultDimensions.
		this.refreshDimensions();
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The melee goal at priority 1 serves every target, including ones set by protectBaby or
		// by the proximity timer.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// Squared distance 4.0 limits strikes to 2 blocks, more reach than the baby's 1.5.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < 4.0 && this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
	}

	@Override
	public SoundEvent getAmbientSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:snow_stalker_idle"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:snow_stalker_hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:snow_stalker_die"));
	}

	public void protectBaby(LivingEntity attacker) {
		// Ignores null, dead or self attackers, so a baby hurt by nothing living cannot redirect
		// the adult.
		if (attacker != null && attacker != this && attacker.isAlive()) {
			this.setTarget(attacker);
			// Resets proximity state and starts the aggro cooldown just as a direct hit does, so
			// after the fight the stalker waits 600 ticks before it counts a nearby player again.
			playerProximityTicks = 0;
			proximityPlayer = null;
			playerAggroCooldown = PLAYER_AGGRO_TIME;
			// The level is cast to ServerLevel only after this client-side check.
			if (!this.level().isClientSide()) {
				ServerLevel level = (ServerLevel) this.level();
				level.sendParticles(ParticleTypes.ANGRY_VILLAGER, this.getX(), this.getY() + this.getBbHeight() * 0.75,
						this.getZ(), 4, 0.25, 0.25, 0.25, 0.02);
				this.level().playSound(null, this.blockPosition(), this.getAmbientSound(), this.getSoundSource(), LOUD_SOUND_VOLUME,
						1);
			}
		}
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		// The player is captured before super runs. Attackers that are not players are left to
		// HurtByTargetGoal.
		Player attackingPlayer = null;
		if (damagesource.getEntity() instanceof Player player) {
			attackingPlayer = player;
		}
		boolean hurt = super.hurtServer(level, damagesource, amount);
		// Damage that is blocked or refused does not trigger retaliation.
		if (!hurt)
			return false;
		if (attackingPlayer != null && attackingPlayer.isAlive()) {
			this.setTarget(attackingPlayer);
			playerProximityTicks = 0;
			proximityPlayer = null;
			playerAggroCooldown = PLAYER_AGGRO_TIME;
		}
		return true;
	}

	private Player findNearbyPlayer() {
		// The box grows 8 blocks on each side, and the filter skips spectators and creative
		// players, so they never build up proximity time.
		AABB searchBox = this.getBoundingBox().inflate(PLAYER_AGGRO_RADIUS);
		List<Player> players = this.level().getEntitiesOfClass(Player.class, searchBox,
				candidate -> candidate.isAlive() && !candidate.isSpectator() && !candidate.isCreative());
		Player nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (Player player : players) {
			double distance = this.distanceToSqr(player);
			if (distance < nearestDistance) {
				nearestDistance = distance;
				nearest = player;
			}
		}
		return nearest;
	}

	// Turns hostile towards a player who stays close for too long
	private void updatePlayerProximity() {
		// A live target means the stalker is already hostile, so the timer stays cleared.
		if (this.getTarget() != null && this.getTarget().isAlive()) {
			playerProximityTicks = 0;
			proximityPlayer = null;
			return;
		}
		if (playerAggroCooldown > 0) {
			playerAggroCooldown--;
			playerProximityTicks = 0;
			proximityPlayer = null;
			return;
		}
		Player nearbyPlayer = findNearbyPlayer();
		if (nearbyPlayer == null) {
			playerProximityTicks = 0;
			proximityPlayer = null;
			return;
		}
		// The box reaches beyond 8 blocks at its corners, so this squared check trims it to a
		// sphere. A player 7 blocks along X and 7 along Z is inside the box, but 98 > 64 resets
		// the timer.
		if (this.distanceToSqr(nearbyPlayer) > PLAYER_AGGRO_RADIUS_SQR) {
			playerProximityTicks = 0;
			proximityPlayer = null;
			return;
		}
		// When a different player becomes the nearest, the count restarts, so only one player's
		// unbroken presence counts.
		if (proximityPlayer != nearbyPlayer) {
			proximityPlayer = nearbyPlayer;
			playerProximityTicks = 0;
		}
		playerProximityTicks++;
		// The count reaches 600 on the 600th consecutive tick in range. The stalker then targets
		// that player, resets the timer and starts the cooldown.
		if (playerProximityTicks >= PLAYER_AGGRO_TIME) {
			this.setTarget(nearbyPlayer);
			playerProximityTicks = 0;
			proximityPlayer = null;
			playerAggroCooldown = PLAYER_AGGRO_TIME;
			ServerLevel level = (ServerLevel) this.level();
			level.sendParticles(ParticleTypes.ANGRY_VILLAGER, this.getX(), this.getY() + this.getBbHeight() * 0.75, this.getZ(),
					4, 0.25, 0.25, 0.25, 0.02);
			this.level().playSound(null, this.blockPosition(), this.getAmbientSound(), this.getSoundSource(), LOUD_SOUND_VOLUME, 1);
		}
	}

	@Override
	public void tick() {
		super.tick();
		// The claw cooldown counts down only on the server.
		if (!this.level().isClientSide() && spyPenglingClawCooldown > 0)
			spyPenglingClawCooldown--;
		if (!this.level().isClientSide()) {
			updatePlayerProximity();
		}
		if (this.level().isClientSide()) {
			double movement = this.getDeltaMovement().horizontalDistanceSqr();
			// Uses the same walking threshold as the baby: a squared horizontal speed above 2.5E-3
			// while on the ground.
			boolean walking = movement > 2.5E-3 && this.onGround();
			this.animationState0.animateWhen(!walking, this.tickCount);
			this.animationState1.animateWhen(walking, this.tickCount);
		}
	}

	/**
	 * Returns true once the 2400-tick cooldown from startSpyPenglingClawCooldown has run out,
	 * which is two minutes at 20 ticks per second. A new stalker starts with it true.
	 */
	public boolean canBeHarvestedBySpyPengling() {
		return spyPenglingClawCooldown <= 0;
	}

	public void startSpyPenglingClawCooldown() {
		spyPenglingClawCooldown = 2400;
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// Scales the base width and height by 1.8 in every pose.
		return super.getDefaultDimensions(pose).scale(1.8f);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// These values override the mob defaults and make the adult sturdier and harder-hitting
		// than the baby.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 35);
		builder = builder.add(Attributes.ARMOR, 5);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 5);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
		return builder;
	}
}
