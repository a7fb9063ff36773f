/*
 * Defines a water-bound mob that hypnotizes whoever threatens it and then swims away. Each server
 * tick, tickHypnosis either keeps an active trance going, counts down a predator stun, or, once
 * cooldown and flight are over, looks for a new target. It picks a nearby player who is looking at
 * it first, then a mob that targets it. The synced hypnotizing flag is the only state the client
 * reads, and it drives which animation plays. Ending any trance makes the mob flee while the
 * target's UUID is still set, then starts a shared cooldown.
 */
package net.mcreator.se.entity;

import java.util.List;
import java.util.UUID;

import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.init.SeModParticleTypes;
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
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class LilyPaddlerEntity extends PathfinderMob {

	/**
	 * Synced to clients so the client-side animation choice in tick can see whether a trance is
	 * running; the fields below it live only on the server.
	 */
	private static final EntityDataAccessor<Boolean> DATA_HYPNOTIZING = SynchedEntityData.defineId(LilyPaddlerEntity.class, EntityDataSerializers.BOOLEAN);

	private static final int PLAYER_HYPNOSIS_RANGE = 12;
	private static final int PREDATOR_HYPNOSIS_RANGE = 14;
	/**
	 * Two consecutive ticks with the player's gaze off this mob end the trance; a single stray
	 * tick is forgiven.
	 */
	private static final int PLAYER_LOOK_BREAK_TICKS = 2;

	private static final int PLAYER_CONFUSION_DURATION = 80;
	private static final int PREDATOR_STUN_DURATION = 60;
	private static final int HYPNOSIS_COOLDOWN = 100;
	/**
	 * Minimum cosine between the player's view and the direction to this mob's centre, a cone of
	 * about 31 degrees either side of the gaze line.
	 */
	private static final double PLAYER_LOOK_DOT = 0.86;
	private static final double FLEE_SPEED = 1.8;

	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	/**
	 * All tick counters below run on the server at one step per tick; a null UUID means no target
	 * of that kind.
	 */
	private int hypnosisCooldown = 0;
	private int playerLookAwayTicks = 0;
	private UUID hypnosisTargetUUID = null;
	private int predatorHypnosisTicks = 0;
	private UUID predatorTargetUUID = null;
	private boolean fleeing = false;
	private int fleeTicks = 0;

	public LilyPaddlerEntity(EntityType<LilyPaddlerEntity> type, Level world) {
		super(type, world);
		xpReward = 12;
		setNoAi(false);
		setPathfindingMalus(PathType.WATER, 0);
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// Adds a small upward push each tick in water so the mob drifts up instead of
				// slowly sinking.
				if (LilyPaddlerEntity.this.isInWater())
					LilyPaddlerEntity.this.setDeltaMovement(LilyPaddlerEntity.this.getDeltaMovement().add(0, 0.005, 0));
				if (this.operation == MoveControl.Operation.MOVE_TO && !LilyPaddlerEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - LilyPaddlerEntity.this.getX();
					double dy = this.wantedY - LilyPaddlerEntity.this.getY();
					double dz = this.wantedZ - LilyPaddlerEntity.this.getZ();
					// Converts the atan2 angle to the game's yaw convention, where 0 faces +Z. For
					// example, a target straight along +Z gives 90 minus 90 = 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180.0 / Math.PI)) - 90;
					double att = LilyPaddlerEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED);
					double swim = LilyPaddlerEntity.this.getAttributeValue(NeoForgeMod.SWIM_SPEED);
					float moveSpeed;
					// In water the swim-speed attribute multiplies the speed. With modifier 1,
					// speed 0.3 and swim 4.3, that gives 1.29.
					if (LilyPaddlerEntity.this.isInWater())
						moveSpeed = (float) (this.speedModifier * att * swim);
					else
						moveSpeed = (float) (this.speedModifier * att);
					// Turns at most 10 degrees per tick, and body and head are snapped to the same
					// yaw so the model doesn't twist.
					LilyPaddlerEntity.this.setYRot(this.rotlerp(LilyPaddlerEntity.this.getYRot(), targetYaw, 10));
					LilyPaddlerEntity.this.yBodyRot = LilyPaddlerEntity.this.getYRot();
					LilyPaddlerEntity.this.yHeadRot = LilyPaddlerEntity.this.getYRot();
					if (LilyPaddlerEntity.this.isInWater()) {
						LilyPaddlerEntity.this.setSpeed(moveSpeed);
						float targetPitch = -((float) (Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI)));
						// Pitch is clamped to plus or minus 85 degrees so the mob never points
						// straight up or down.
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85, 85);
						LilyPaddlerEntity.this.setXRot(this.rotlerp(LilyPaddlerEntity.this.getXRot(), targetPitch, 5));
						float pitchScale = Mth.cos(LilyPaddlerEntity.this.getXRot() * ((float) Math.PI / 180F));
						LilyPaddlerEntity.this.setZza(pitchScale * moveSpeed);
						// Vertical input grows with the height gap, so the mob climbs or dives
						// harder the farther off the target is.
						LilyPaddlerEntity.this.setYya((float) (moveSpeed * dy));
					} else {
						// Out of water, movement is cut to 5 percent, e.g. 0.3 becomes 0.015, so
						// the mob only flops along on land.
						LilyPaddlerEntity.this.setSpeed(moveSpeed * 0.05f);
					}
				} else {
					// With no move order, or a finished path, all inputs are zeroed so the mob
					// stops instead of coasting on stale values.
					LilyPaddlerEntity.this.setSpeed(0);
					LilyPaddlerEntity.this.setYya(0);
					LilyPaddlerEntity.this.setZza(0);
				}
			}
		};
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Paths are planned only through water, which keeps RandomSwimmingGoal and the flee moves
		// from routing over land.
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Panic has priority over random swimming, and both can be overridden by the navigation
		// stop and moveTo calls made in startFlee.
		this.goalSelector.addGoal(2, new RandomSwimmingGoal(this, 1, 40));
		this.goalSelector.addGoal(1, new PanicGoal(this, 1.2));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:lilypaddler_"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:lilypaddler_die"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall, cactus and drowning damage are refused outright, so they neither hurt the mob nor
		// break a trance.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		boolean r = super.hurtServer(level, damagesource, amount);
		// Any damage that lands during a trance cancels it. Flight starts before the UUIDs are
		// cleared so startFlee can still find the target and run away from it.
		if (r && this.isHypnotizing()) {
			// Release a stunned predator so it does not stay frozen
			if (this.predatorTargetUUID != null) {
				Entity predator = findEntityByUUID(this.predatorTargetUUID);
				if (predator instanceof Mob mob)
					mob.setNoAi(false);
			}
			this.setHypnotizing(false);
			this.startFlee();
			this.hypnosisTargetUUID = null;
			this.predatorTargetUUID = null;
			this.predatorHypnosisTicks = 0;
			// The full cooldown applies here too, so a hurt mob can't hypnotize again for 100
			// ticks.
			this.hypnosisCooldown = HYPNOSIS_COOLDOWN;
		}
		return r;
	}

	@Override
	public void tick() {
		super.tick();
		// The client only chooses animations from the synced flag and its motion; all trance logic
		// runs on the server.
		if (level() instanceof Level _level && _level.isClientSide()) {
			this.animationState0.animateWhen(this.isHypnotizing(), this.tickCount);
			// Swimming versus idle in water is split at a squared horizontal speed of 0.0005,
			// about 0.022 blocks per tick.
			this.animationState1.animateWhen((!this.isHypnotizing() && this.isInWater() && this.getDeltaMovement().horizontalDistanceSqr() < 0.0005), this.tickCount);
			this.animationState2.animateWhen((!this.isHypnotizing() && this.isInWater() && this.getDeltaMovement().horizontalDistanceSqr() >= 0.0005), this.tickCount);
			this.animationState3.animateWhen((!this.isHypnotizing() && !this.isInWater()), this.tickCount);
		} else {
			tickHypnosis();
		}
	}

	private void tickHypnosis() {
		if (this.hypnosisCooldown > 0)
			this.hypnosisCooldown--;
		// When fleeTicks reaches zero the fleeing flag is cleared, which reopens the search at the
		// bottom of this method once the cooldown is also over.
		if (this.fleeTicks > 0) {
			this.fleeTicks--;
			if (this.fleeTicks <= 0)
				this.fleeing = false;
		}
		if (this.isHypnotizing())
			spawnHypnoParticle();
		// Player trance goes first and returns early, so a player trance and a predator stun never
		// advance in the same tick.
		if (this.isHypnotizing() && this.hypnosisTargetUUID != null) {
			Entity target = findEntityByUUID(this.hypnosisTargetUUID);
			if (target instanceof ServerPlayer player && player.isAlive() && !player.isCreative() && !player.isSpectator()) {
				// Allows one block of slack beyond the search radius before the trance breaks, so
				// a player at the edge doesn't flicker in and out.
				if (distanceTo(player) > PLAYER_HYPNOSIS_RANGE + 1) {
					endPlayerHypnosis(true);
					return;
				}
				if (!isPlayerLookingAtMe(player)) {
					this.playerLookAwayTicks++;
					if (this.playerLookAwayTicks >= PLAYER_LOOK_BREAK_TICKS) {
						endPlayerHypnosis(true);
						return;
					}
				} else {
					this.playerLookAwayTicks = 0;
				}
				// The effect is reapplied every tick with an 80-tick duration, so it outlasts the
				// trance by up to 80 ticks after it ends.
				player.addEffect(new MobEffectInstance(SeModMobEffects.CONFUSED, PLAYER_CONFUSION_DURATION, 0, false, false, true));
				forcePlayerLookAtMe(player);
				faceHypnosisTarget(player);
			} else {
				// The trance ends if the target has gone, died, or switched to creative or
				// spectator mode.
				endPlayerHypnosis(true);
				return;
			}
			return;
		}
		if (this.predatorHypnosisTicks > 0) {
			this.predatorHypnosisTicks--;
			if (this.predatorTargetUUID != null) {
				Entity target = findEntityByUUID(this.predatorTargetUUID);
				// Every tick the stun reasserts no-AI, clears the target and stops navigation, in
				// case something else revived the mob.
				if (target instanceof Mob mob) {
					faceHypnosisTarget(mob);
					mob.setNoAi(true);
					mob.setTarget(null);
					mob.getNavigation().stop();
				}
			}
			// A 60-tick stun ends on the tick the counter hits zero, which releases the mob and
			// starts flight.
			if (this.predatorHypnosisTicks <= 0)
				endPredatorHypnosis();
			return;
		}
		if (this.hypnosisCooldown > 0 || this.fleeing)
			return;
		// Players are searched for before predators, so a watching player always wins over a
		// hostile mob.
		ServerPlayer player = findPlayerToHypnotize();
		if (player != null) {
			startPlayerHypnosis(player);
			return;
		}
		Mob predator = findPredatorToHypnotize();
		if (predator != null)
			startPredatorHypnosis(predator);
	}

	private ServerPlayer findPlayerToHypnotize() {
		// The search box grows the bounding box by 12 on every axis, and the filter keeps only
		// players within 12 blocks who are already looking at this mob.
		AABB range = this.getBoundingBox().inflate(PLAYER_HYPNOSIS_RANGE);
		// Distances are compared squared because only the order matters, and the nearest match
		// wins.
		List<ServerPlayer> players = level().getEntitiesOfClass(ServerPlayer.class, range, p -> p.isAlive() && !p.isCreative() && !p.isSpectator() && distanceTo(p) <= PLAYER_HYPNOSIS_RANGE && isPlayerLookingAtMe(p));
		ServerPlayer closest = null;
		double closestDist = Double.MAX_VALUE;
		for (ServerPlayer player : players) {
			double d = distanceToSqr(player);
			if (d < closestDist) {
				closestDist = d;
				closest = player;
			}
		}
		return closest;
	}

	private Mob findPredatorToHypnotize() {
		AABB range = this.getBoundingBox().inflate(PREDATOR_HYPNOSIS_RANGE);
		// Only mobs currently targeting this entity and still running AI count. The no-AI test
		// keeps a mob that is already stunned from being picked again.
		List<Mob> mobs = level().getEntitiesOfClass(Mob.class, range, m -> m != this && m.isAlive() && m.getTarget() == this && !m.isNoAi());
		Mob closest = null;
		double closestDist = Double.MAX_VALUE;
		for (Mob mob : mobs) {
			double d = distanceToSqr(mob);
			if (d < closestDist) {
				closestDist = d;
				closest = mob;
			}
		}
		return closest;
	}

	private boolean isPlayerLookingAtMe(Player player) {
		// Both vectors are normalized, so the dot product is the cosine of the angle between the
		// gaze and the line from the eye to this mob's centre.
		Vec3 look = player.getViewVector(1.0F).normalize();
		Vec3 eye = player.getEyePosition();
		Vec3 center = this.getBoundingBox().getCenter();
		Vec3 dir = center.subtract(eye).normalize();
		return look.dot(dir) >= PLAYER_LOOK_DOT;
	}

	private void startPlayerHypnosis(ServerPlayer player) {
		this.setHypnotizing(true);
		this.hypnosisTargetUUID = player.getUUID();
		this.playerLookAwayTicks = 0;
		// Starting a trance sets no duration; it lasts until range, gaze or target checks in
		// tickHypnosis end it.
		faceHypnosisTarget(player);
		player.addEffect(new MobEffectInstance(SeModMobEffects.CONFUSED, PLAYER_CONFUSION_DURATION, 0, false, false, true));
		forcePlayerLookAtMe(player);
	}

	private void endPlayerHypnosis(boolean flee) {
		this.setHypnotizing(false);
		// Flight must start before the target UUID is cleared, because startFlee reads it to know
		// which way to run.
		if (flee)
			startFlee();
		this.hypnosisTargetUUID = null;
		this.playerLookAwayTicks = 0;
		this.hypnosisCooldown = HYPNOSIS_COOLDOWN;
	}

	private void startPredatorHypnosis(Mob predator) {
		this.setHypnotizing(true);
		this.predatorTargetUUID = predator.getUUID();
		this.predatorHypnosisTicks = PREDATOR_STUN_DURATION;
		predator.setTarget(null);
		// No-AI freezes the predator's goals; endPredatorHypnosis, damage to this mob or its
		// removal from the level are the paths here that turn it back off.
		predator.setNoAi(true);
		predator.getNavigation().stop();
		faceHypnosisTarget(predator);
	}

	private void endPredatorHypnosis() {
		if (this.predatorTargetUUID != null) {
			Entity target = findEntityByUUID(this.predatorTargetUUID);
			if (target instanceof Mob mob) {
				mob.setNoAi(false);
				mob.setTarget(null);
				mob.getNavigation().stop();
			}
		}
		// Flight starts while predatorTargetUUID is still set, so the mob runs away from the
		// stunned mob.
		startFlee();
		this.predatorTargetUUID = null;
		this.predatorHypnosisTicks = 0;
		this.setHypnotizing(false);
		this.hypnosisCooldown = HYPNOSIS_COOLDOWN;
	}

	@Override
	public void onRemovedFromLevel() {
		super.onRemovedFromLevel();
		if (this.predatorHypnosisTicks > 0 && this.predatorTargetUUID != null) {
			Entity predator = findEntityByUUID(this.predatorTargetUUID);
			if (predator instanceof Mob mob)
				mob.setNoAi(false);
		}
	}

	private void startFlee() {
		this.fleeing = true;
		// fleeTicks matches the 100-tick cooldown, so both usually run out together.
		this.fleeTicks = 100;
		this.setTarget(null);
		this.getNavigation().stop();
		Entity threat = null;
		if (this.hypnosisTargetUUID != null)
			threat = findEntityByUUID(this.hypnosisTargetUUID);
		if (threat == null && this.predatorTargetUUID != null)
			threat = findEntityByUUID(this.predatorTargetUUID);
		if (threat != null) {
			Vec3 away = this.position().subtract(threat.position());
			// If the threat sits almost on top of this mob, a random horizontal direction replaces
			// the zero-length vector, which could not be normalized.
			if (away.lengthSqr() < 0.001)
				away = new Vec3(this.random.nextDouble() - 0.5, 0, this.random.nextDouble() - 0.5);
			away = away.normalize();
			// The flee point is 16 blocks away horizontally and the vertical part is scaled only
			// by 4, so the mob mostly runs sideways.
			Vec3 target = this.position().add(away.x * 16, away.y * 4, away.z * 16);
			this.getNavigation().moveTo(target.x, target.y, target.z, FLEE_SPEED);
		} else {
			// With no threat found, it flees 16 blocks in a random horizontal direction at the
			// same height.
			double angle = this.random.nextDouble() * Math.PI * 2;
			this.getNavigation().moveTo(this.getX() + Math.cos(angle) * 16, this.getY(), this.getZ() + Math.sin(angle) * 16, FLEE_SPEED);
		}
	}

	// Turns the player's view towards this entity
	private void forcePlayerLookAtMe(ServerPlayer player) {
		Vec3 center = this.getBoundingBox().getCenter();
		Vec3 eye = player.getEyePosition();
		Vec3 dir = center.subtract(eye);
		double horizontal = Math.sqrt(dir.x * dir.x + dir.z * dir.z);
		float yaw = (float) (Mth.atan2(dir.z, dir.x) * (180 / Math.PI) - 90.0);
		float pitch = (float) (-Mth.atan2(dir.y, horizontal) * (180 / Math.PI));
		// The player's own position is sent back with the new yaw and pitch, so the client snaps
		// its camera toward this mob's centre.
		player.connection.teleport(player.getX(), player.getY(), player.getZ(), yaw, pitch);
	}

	private void faceHypnosisTarget(Entity e) {
		Vec3 targetCenter = e.getBoundingBox().getCenter();
		// Aims from this mob's eye to the target's box centre and writes yaw to body and head so
		// the whole model faces it.
		Vec3 lilyEye = this.getEyePosition();
		Vec3 dir = targetCenter.subtract(lilyEye);
		double horizontal = Math.sqrt(dir.x * dir.x + dir.z * dir.z);
		float yaw = (float) (Mth.atan2(dir.z, dir.x) * (180 / Math.PI) - 90.0);
		float pitch = (float) (-Mth.atan2(dir.y, horizontal) * (180 / Math.PI));
		this.setYRot(yaw);
		this.setXRot(pitch);
		this.yHeadRot = yaw;
		this.yBodyRot = yaw;
	}

	private Entity findEntityByUUID(UUID uuid) {
		if (uuid == null)
			return null;
		// Lookup works only on a server level; on the client this always returns null.
		if (this.level() instanceof ServerLevel serverLevel)
			return serverLevel.getEntity(uuid);
		return null;
	}

	private void spawnHypnoParticle() {
		if (this.level() instanceof ServerLevel world) {
			Vec3 c = this.getBoundingBox().getCenter();
			// Sends one particle at the box centre per server tick while hypnotizing, with no
			// spread or speed.
			world.sendParticles((SimpleParticleType) SeModParticleTypes.HYPNO.get(), c.x, c.y, c.z, 1, 0.0, 0.0, 0.0, 0.0);
		}
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawning only requires that no other entity's collision box overlaps this one.
		return world.isUnobstructed(this);
	}

	/**
	 * Together with the drown immunity in hurtServer, this keeps the mob from taking damage from
	 * running out of air.
	 */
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
		// Swim speed 4.3 multiplies movement speed 0.3 in the custom move control, which is why
		// the mob is so much faster in water than on land.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 60);
		builder = builder.add(Attributes.ARMOR, 5);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 4.3);
		return builder;
	}

	public boolean isHypnotizing() {
		return this.entityData.get(DATA_HYPNOTIZING);
	}

	private void setHypnotizing(boolean value) {
		this.entityData.set(DATA_HYPNOTIZING, value);
	}

	/**
	 * Registers the flag's default of false so a new entity starts with no trance, on both server
	 * and client.
	 */
	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_HYPNOTIZING, false);
	}
}
