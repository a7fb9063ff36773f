/*
 * Runs a one-shot defensive flash each time a threat comes near, and drives the mob's own
 * swimming. On the server, each tick checks a box around the mob for a living player or a living
 * entity whose type has the predator tag. A threat that stays for 20 ticks triggers a sound and
 * particle, and 9 ticks later every other living entity within 3 blocks gets the flashed effect.
 * That moment also starts an 80-tick forced flight: the custom move control stands down and
 * tickForcedPanic sets the velocity directly. On the client, tick only picks one of three
 * animation states from water contact and horizontal speed.
 */
package net.mcreator.se.entity;

import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.init.SeModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class FlashSlugEntity extends PathfinderMob {

	/**
	 * Client-side animation states set in tick: 0 while resting in water, 1 while swimming, 2 out
	 * of water. The three conditions exclude each other, so exactly one runs at a time.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	/**
	 * Searches use the bounding box inflated by this amount on every axis. The search area is a
	 * box, not a sphere, so threats near its corners can be more than 5 blocks away.
	 */
	private static final double FLASH_DETECTION_RANGE = 5.0;
	private static final double FLASH_EFFECT_RADIUS = 3.0;
	/**
	 * With a threat present on every tick, flashTimer is set to 20 and decremented on the same
	 * first tick, so the flash fires on the 20th tick.
	 */
	private static final int FLASH_DELAY = 20;
	/**
	 * effectTimer is set when the flash fires and decremented in that same tick, so the effect
	 * lands 9 ticks after the flash, on the 29th tick of the encounter.
	 */
	private static final int EFFECT_DELAY = 10;
	private static final int FLASHED_DURATION = 80;
	// Duración de la huida forzada tras el destello.
	private static final int FORCED_PANIC_DURATION = 80;
	// Tag de entidades depredadoras que disparan el destello.
	private static final TagKey<EntityType<?>> PREDATOR_TAG = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("minecraft:predator"));

	/**
	 * flashAlertActive and flashSequenceCompleted stay true after the effect fires, so the
	 * sequence runs only once per encounter. They are cleared only on a tick with no threat in
	 * range.
	 */
	private boolean flashAlertActive = false;
	private static final EntityDataAccessor<Boolean> FLASH_ALERT = SynchedEntityData.defineId(FlashSlugEntity.class, EntityDataSerializers.BOOLEAN);
	private int flashTimer = -1;
	private int effectTimer = -1;
	private boolean flashSequenceCompleted = false;
	/**
	 * Counts the remaining flee ticks. While it is positive, the move control does nothing and
	 * tickForcedPanic owns the velocity. Losing sight of the threat does not reset it.
	 */
	private int forcedPanicTimer = 0;

	public FlashSlugEntity(EntityType<FlashSlugEntity> type, Level world) {
		super(type, world);
		xpReward = 5;
		setNoAi(false);
		this.setPathfindingMalus(PathType.WATER, 0F);
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// Returning here keeps navigation input from overwriting the flee velocity set in
				// tickForcedPanic.
				if (FlashSlugEntity.this.forcedPanicTimer > 0)
					return;
				if (FlashSlugEntity.this.isInWater()) {
					// Small upward nudge each tick in water, so the mob does not sink while idle.
					FlashSlugEntity.this.setDeltaMovement(FlashSlugEntity.this.getDeltaMovement().add(0, 0.005, 0));
				}
				if (this.operation == MoveControl.Operation.MOVE_TO && !FlashSlugEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - FlashSlugEntity.this.getX();
					double dy = this.wantedY - FlashSlugEntity.this.getY();
					double dz = this.wantedZ - FlashSlugEntity.this.getZ();

					// atan2 gives the angle from the +X axis; subtracting 90 converts it to the
					// game's yaw, where 0 faces +Z.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180 / Math.PI)) - 90;
					float moveSpeed = (float) (this.speedModifier * FlashSlugEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());

					// rotlerp turns the mob at most 10 degrees per tick toward the wanted heading.
					// Body and head are snapped to the same yaw.
					FlashSlugEntity.this.setYRot(this.rotlerp(FlashSlugEntity.this.getYRot(), targetYaw, 10));
					FlashSlugEntity.this.yBodyRot = FlashSlugEntity.this.getYRot();
					FlashSlugEntity.this.yHeadRot = FlashSlugEntity.this.getYRot();

					if (FlashSlugEntity.this.isInWater()) {
						FlashSlugEntity.this.setSpeed((float) FlashSlugEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());

						// Pitch comes from the rise over the horizontal distance to the target.
						// For dy = 1 and a horizontal distance of 1, that is -45 degrees, turned
						// at most 5 degrees per tick.
						float targetPitch = (float) -(Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85, 85);
						FlashSlugEntity.this.setXRot(this.rotlerp(FlashSlugEntity.this.getXRot(), targetPitch, 5));

						float pitchCos = Mth.cos(FlashSlugEntity.this.getXRot() * ((float) Math.PI / 180F));
						// Forward input is scaled by cos(pitch), so steep climbs move less
						// horizontally. Vertical input grows with dy directly.
						FlashSlugEntity.this.setZza(pitchCos * moveSpeed);
						FlashSlugEntity.this.setYya((float) (moveSpeed * dy));
					} else {
						// Out of water it only crawls, at 5% of the computed speed.
						FlashSlugEntity.this.setSpeed(moveSpeed * 0.05F);
					}
				} else {
					// With no active move target, all inputs are zeroed so the mob stops instead
					// of drifting on stale input.
					FlashSlugEntity.this.setSpeed(0);
					FlashSlugEntity.this.setYya(0);
					FlashSlugEntity.this.setZza(0);
				}
			}
		};
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();	
		// Panic has a higher priority than random swimming, so when damage triggers it, it
		// overrides wandering at 1.8 times speed.
		this.goalSelector.addGoal(1, new PanicGoal(this, 1.8));
		this.goalSelector.addGoal(2, new RandomSwimmingGoal(this, 1, 40));
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(net.minecraft.server.level.ServerLevel level, DamageSource damagesource, float amount) {
		// Fall, cactus and drowning damage are refused entirely (returns false), before any armor
		// or health logic.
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
		if (this.level().isClientSide()) {
			boolean inWater = this.isInWater();
			// A squared horizontal speed above 1.0E-4 means more than 0.01 blocks per tick
			// sideways. Slower motion in water counts as resting.
			boolean swimming = inWater && this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-4;
			animationState0.animateWhen(inWater && !swimming, this.tickCount);
			animationState1.animateWhen(swimming, this.tickCount);
			animationState2.animateWhen(!inWater, this.tickCount);
		} else {
			// Detection runs before the flee step, so a flee started this tick is already applied
			// this tick. All 80 flee ticks follow immediately.
			tickFlashDetection();
			this.entityData.set(FLASH_ALERT, flashAlertActive);
			tickForcedPanic();
		}
	}

	/**
	 * While the flee counter is positive, it points the mob straight away from the nearest threat
	 * each tick, or keeps it moving if none is in range.
	 */
	private void tickForcedPanic() {
		if (forcedPanicTimer <= 0)
			return;
		forcedPanicTimer--;
		// Mantiene objetivo nulo mientras huye.
		this.setTarget(null);
		// Si hay amenaza en rango, refresca el vector de huida completo (3D) cada tick.
		var threat = findClosestFlashThreat();
		if (threat != null) {
			// The vector points from the threat to the mob, so moving along it increases the
			// distance.
			double dx = this.getX() - threat.getX();
			double dy = this.getY() - threat.getY();
			double dz = this.getZ() - threat.getZ();
			double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
			// When the threat is almost directly above or below, there is no usable horizontal
			// direction, so a random unit heading is chosen instead.
			if (horizontalDistance < 0.001) {
				double angle = this.random.nextDouble() * Math.PI * 2.0;
				dx = Math.cos(angle);
				dz = Math.sin(angle);
				horizontalDistance = 1.0;
			}
			dx /= horizontalDistance;
			dz /= horizontalDistance;
			// The vertical part is the height gap per horizontal block, capped at ±0.35. Example:
			// 2 blocks above a threat 1 block away gives 2/1 = 2, which is clamped to 0.35.
			double verticalDirection = Mth.clamp(dy / Math.max(horizontalDistance, 1.0), -0.35, 0.35);
			// Flee speed is twice the movement speed attribute, 0.3 × 2 = 0.6 with the default
			// attribute, applied as raw velocity and not as AI input.
			double fleeSpeed = this.getAttribute(Attributes.MOVEMENT_SPEED).getValue() * 2.0;
			this.setDeltaMovement(dx * fleeSpeed, verticalDirection * fleeSpeed, dz * fleeSpeed);
			float fleeYaw = (float) (Mth.atan2(dz, dx) * (180 / Math.PI)) - 90;
			this.setYRot(Mth.wrapDegrees(fleeYaw));
			this.yBodyRot = this.getYRot();
			this.yHeadRot = this.getYRot();
			// The pitch follows the clamped vertical direction, so the model tilts toward the
			// direction it flees.
			float fleePitch = (float) (-Mth.atan2(verticalDirection, 1.0) * (180 / Math.PI));
			this.setXRot(Mth.clamp(fleePitch, -35, 35));
		} else {
			// Sin amenaza visible, simplemente mantiene al menos un vector lateral para no estar quieto en agua/tierra.
			double currentSpeed = this.getDeltaMovement().length();
			// With no threat in range, it only acts when the mob is nearly still (speed below
			// 0.05), pushing it horizontally in a random direction at flee speed.
			if (currentSpeed < 0.05) {
				double angle = this.random.nextDouble() * Math.PI * 2.0;
				double fleeSpeed = this.getAttribute(Attributes.MOVEMENT_SPEED).getValue() * 2.0;
				this.setDeltaMovement(Math.cos(angle) * fleeSpeed, 0.0, Math.sin(angle) * fleeSpeed);
			}
		}
	}

	/**
	 * State machine for the flash. It is driven only from the server branch of tick, and the
	 * ServerLevel cast is needed for sound and particle broadcast.
	 */
	private void tickFlashDetection() {
		if (!(this.level() instanceof ServerLevel serverLevel))
			return;
		boolean threatNearby = hasFlashThreatNearby();
		// If the threat leaves at any point, every timer and flag resets, so a new approach
		// restarts the full 20-tick countdown. A flee already running is not cancelled.
		if (!threatNearby) {
			flashAlertActive = false;
			flashSequenceCompleted = false;
			flashTimer = -1;
			effectTimer = -1;
			return;
		}
		// Arms the countdown only at the start of an encounter. After a completed sequence, the
		// still-present threat cannot re-arm it.
		if (!flashAlertActive && !flashSequenceCompleted) {
			flashAlertActive = true;
			flashTimer = FLASH_DELAY;
			effectTimer = -1;
		}
		if (flashTimer > 0) {
			flashTimer--;
			if (flashTimer == 0) {
				// A null player argument sends the sound to every nearby client.
				serverLevel.playSound(null, this.getX(), this.getY(), this.getZ(), (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:flashslug_flash")), SoundSource.HOSTILE, 1, 1);
				// Partícula del destello.
				serverLevel.sendParticles(
					(SimpleParticleType) SeModParticleTypes.FLASH.get(),
					this.getX(), this.getY() + this.getBbHeight() * 0.5, this.getZ(),
					1, 0, 0, 0, 0);
				effectTimer = EFFECT_DELAY;
			}
		}
		if (effectTimer > 0) {
			effectTimer--;
			if (effectTimer == 0) {
				applyFlashedEffect();
				// Marking the sequence complete keeps the flash from repeating while the same
				// threat lingers.
				flashSequenceCompleted = true;
				// Inicia huida forzada.
				forcedPanicTimer = FORCED_PANIC_DURATION;
				// Stopping navigation and clearing the target keeps pathfinding from steering
				// against the forced flight.
				this.getNavigation().stop();
				this.setTarget(null);
			}
		}
	}

	/**
	 * A cheap yes/no version of findClosestFlashThreat with the same filters. It returns on the
	 * first match and skips any distance work.
	 */
	private boolean hasFlashThreatNearby() {
		double range = FLASH_DETECTION_RANGE;
		AABB searchBox = this.getBoundingBox().inflate(range, range, range);
		for (Player player : this.level().getEntitiesOfClass(Player.class, searchBox, player -> player.isAlive())) {
			return true;
		}
		for (LivingEntity livingEntity : this.level().getEntitiesOfClass(LivingEntity.class, searchBox,
				livingEntity -> livingEntity != this && livingEntity.isAlive() && livingEntity.getType().is(PREDATOR_TAG))) {
			return true;
		}
		return false;
	}

	/**
	 * Picks the nearest match by squared distance, players first, then predator-tagged entities.
	 * The strict less-than means a player wins a tie. Returns null if none.
	 */
	private LivingEntity findClosestFlashThreat() {
		double range = FLASH_DETECTION_RANGE;
		AABB searchBox = this.getBoundingBox().inflate(range, range, range);
		LivingEntity closest = null;
		double closestDistance = Double.MAX_VALUE;
		for (Player player : this.level().getEntitiesOfClass(Player.class, searchBox, p -> p.isAlive())) {
			double distance = this.distanceToSqr(player);
			if (distance < closestDistance) {
				closestDistance = distance;
				closest = player;
			}
		}
		for (LivingEntity livingEntity : this.level().getEntitiesOfClass(LivingEntity.class, searchBox,
				e -> e != this && e.isAlive() && e.getType().is(PREDATOR_TAG))) {
			double distance = this.distanceToSqr(livingEntity);
			if (distance < closestDistance) {
				closestDistance = distance;
				closest = livingEntity;
			}
		}
		return closest;
	}

	/**
	 * Hits every other living entity in the 3-block box, not only the threat: players, predators
	 * and bystanders alike. The effect lasts 80 ticks at amplifier 0, non-ambient, with visible
	 * particles and icon.
	 */
	private void applyFlashedEffect() {
		double radius = FLASH_EFFECT_RADIUS;
		AABB effectArea = this.getBoundingBox().inflate(radius, radius, radius);
		for (LivingEntity target : this.level().getEntitiesOfClass(LivingEntity.class, effectArea, livingEntity -> livingEntity != this && livingEntity.isAlive())) {
			target.addEffect(new MobEffectInstance(SeModMobEffects.FLASHED, FLASHED_DURATION, 0, false, true, true));
		}
	}

	/**
	 * Only the server tick path in this class changes this flag, and it reaches clients as synced
	 * data. It reads true from the first tick
	 * a threat is seen until the threat leaves, including after the flash has fired.
	 */
	public boolean isFlashAlertActive() {
		return this.entityData.get(FLASH_ALERT);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(FLASH_ALERT, false);
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawning needs only that no other entity's collision box overlaps; blocks and fluid are
		// not checked here.
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// Always false, so the mob never drowns in any fluid type.
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		// Water currents do not move it; only its own velocity and the move control do.
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * Base mob attributes with a walking speed of 0.3, which also sets the 0.6 flee speed, plus a
	 * high swim speed.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 2);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 1);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 5.3);
		return builder;
	}
}
