/*
 * A scripted cutscene mob that falls under its own gravity, lands, waits, bursts into snow
 * particles and then removes itself. The server tick drives a four-step phase kept in synced
 * entity data, and each setAnimationPhase call records the tick that phase began. Ticks elapsed
 * since then, or since landing, decide when to advance. While the mob exists, living players
 * within 15 blocks get a movement modifier unique to this entity that multiplies their speed to
 * zero. Finishing removes that modifier and, only in BELOW_ZERO_DIMENSION, unlocks a PDA ping for
 * players still in range; clients only follow the synced phase to pick which animation runs.
 */
package net.mcreator.se.entity;

import net.mcreator.se.pda.PDADataUtil;
import net.mcreator.se.pda.PDAPing;
import net.mcreator.se.procedures.MeetMargueritDeltaIslandProcedure;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.AbstractThrownPotion;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class MargueritPrawnSuitEntity extends PathfinderMob {
	/**
	 * Phases only ever advance 0, 1, 2, 3 in that order, and updateClientAnimations maps them to
	 * animationState0 through animationState3 in the same order.
	 */
	public static final int PHASE_FALLING = 0;
	public static final int PHASE_LANDING = 1;
	public static final int PHASE_IDLE = 2;
	public static final int PHASE_IDLE2 = 3;

	/**
	 * All durations are in ticks. SOUND_DURATION counts from cutsceneStartTick, which is set on
	 * the same tick as landing, so landing at tick T gives idle at T+20 and idle2 at T+500.
	 */
	private static final int LANDING_DURATION = 20;
	private static final int SOUND_DURATION = 500;
	private static final int IDLE2_PARTICLE_TICK = 8;
	/**
	 * In idle2 the mob turns invisible at elapsed 8, sends a burst on every tick from 8 through 16
	 * inclusive, and is discarded at 16.
	 */
	private static final int IDLE2_DURATION = 16; // 0.8s
	private static final double PLAYER_FREEZE_RADIUS = 15.0;
	/**
	 * Starting from rest, speed reaches the cap after 49 ticks, since 49 × 0.08 = 3.92; horizontal
	 * speed loses 2% per tick.
	 */
	private static final double FALL_ACCELERATION = 0.08;
	private static final double MAX_FALL_SPEED = -3.92;
	private static final double HORIZONTAL_FRICTION = 0.98;

	private static final EntityDataAccessor<Integer> ANIMATION_PHASE =
			SynchedEntityData.defineId(MargueritPrawnSuitEntity.class, EntityDataSerializers.INT);

	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	private int phaseStartTick;
	/**
	 * Set only in beginLandingSequence; the idle phase times its exit from here, not from
	 * phaseStartTick.
	 */
	private int cutsceneStartTick;
	/**
	 * Starts at -1, which matches no phase, so the first client update always starts an animation.
	 */
	private int clientLastPhase = -1;
	/**
	 * Makes setInvisible run once per idle2 phase even though the burst code runs on several
	 * ticks.
	 */
	private boolean particleExplosionDone = false;
	private final ResourceLocation playerFreezeModifierId;

	public MargueritPrawnSuitEntity(EntityType<MargueritPrawnSuitEntity> type, Level world) {
		super(type, world);
		// The id is built from this entity's UUID, so two suits never add or remove each other's
		// modifier.
		this.playerFreezeModifierId =
				ResourceLocation.fromNamespaceAndPath(
						"se", "story_prawn_root_" + this.getUUID().toString().replace("-", ""));
		this.xpReward = 0;
		this.setNoAi(false);
		// Vanilla gravity is off, so applyFallingGravity is the only vertical acceleration while
		// falling.
		this.setNoGravity(true);
		// Together with removeWhenFarAway returning false, this keeps the mob from despawning
		// mid-cutscene.
		this.setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ANIMATION_PHASE, PHASE_FALLING);
	}

	public int getAnimationPhase() {
		return this.entityData.get(ANIMATION_PHASE);
	}

	public void setAnimationPhase(int phase) {
		this.entityData.set(ANIMATION_PHASE, phase);
		// Both sides record the start tick here, but only the server reads it to time phases.
		this.phaseStartTick = this.tickCount;
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		output.putInt("AnimationPhase", getAnimationPhase());
		output.putInt("PhaseElapsed", this.tickCount - this.phaseStartTick);
		output.putInt("CutsceneElapsed", this.tickCount - this.cutsceneStartTick);
	}

	@Override
	public void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		this.entityData.set(ANIMATION_PHASE, input.getIntOr("AnimationPhase", PHASE_FALLING));
		this.phaseStartTick = this.tickCount - input.getIntOr("PhaseElapsed", 0);
		this.cutsceneStartTick = this.tickCount - input.getIntOr("CutsceneElapsed", 0);
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		if (damagesource.is(DamageTypes.IN_FIRE))
			return false;
		if (damagesource.getDirectEntity() instanceof AbstractArrow)
			return false;
		if (damagesource.getDirectEntity() instanceof Player)
			return false;
		if (damagesource.getDirectEntity() instanceof AbstractThrownPotion
				|| damagesource.getDirectEntity() instanceof AreaEffectCloud
				|| damagesource.typeHolder().is(NeoForgeMod.POISON_DAMAGE))
			return false;
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		if (damagesource.is(DamageTypes.LIGHTNING_BOLT))
			return false;
		if (damagesource.is(DamageTypes.EXPLOSION) || damagesource.is(DamageTypes.PLAYER_EXPLOSION))
			return false;
		if (damagesource.is(DamageTypes.TRIDENT))
			return false;
		if (damagesource.is(DamageTypes.FALLING_ANVIL))
			return false;
		if (damagesource.is(DamageTypes.DRAGON_BREATH))
			return false;
		if (damagesource.is(DamageTypes.WITHER) || damagesource.is(DamageTypes.WITHER_SKULL))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public boolean ignoreExplosion(Explosion explosion) {
		return true;
	}

	@Override
	public void tick() {
		super.tick();

		// Clients only refresh animations; all phase logic and player effects run on the server.
		if (this.level().isClientSide()) {
			updateClientAnimations();
			return;
		}

		if (this.level() instanceof ServerLevel serverLevel) {
			// Runs every server tick in every phase, including the fall, so players are held from
			// the first tick until finishEncounter.
			immobilizeNearbyPlayers(serverLevel);
		}

		int phase = getAnimationPhase();
		int elapsed = this.tickCount - this.phaseStartTick;

		if (phase == PHASE_FALLING) {
			// Ground contact is checked before gravity; on the landing tick no more gravity is
			// applied and velocity is zeroed.
			if (this.onGround()) {
				beginLandingSequence();
			} else {
				applyFallingGravity();
			}
			return;
		}

		if (phase == PHASE_LANDING) {
			if (elapsed >= LANDING_DURATION) {
				setAnimationPhase(PHASE_IDLE);
			}
			return;
		}

		if (phase == PHASE_IDLE) {
			if (this.tickCount - this.cutsceneStartTick >= SOUND_DURATION) {
				setAnimationPhase(PHASE_IDLE2);
				this.particleExplosionDone = false;
			}
			return;
		}

		if (phase == PHASE_IDLE2) {
			if (elapsed >= IDLE2_PARTICLE_TICK) {
				if (!this.particleExplosionDone) {
					this.setInvisible(true);
					this.particleExplosionDone = true;
				}
				createSnowExplosion();
			}
			if (elapsed >= IDLE2_DURATION) {
				if (this.level() instanceof ServerLevel serverLevel) {
					finishEncounter(serverLevel);
				}
				this.discard();
			}
		}
	}

	private void applyFallingGravity() {
		double currentYSpeed = this.getDeltaMovement().y;
		// Example: a y speed of -0.5 becomes -0.58; at -3.90, max(-3.98, -3.92) gives -3.92.
		double newYSpeed = Math.max(currentYSpeed - FALL_ACCELERATION, MAX_FALL_SPEED);
		double newXSpeed = this.getDeltaMovement().x * HORIZONTAL_FRICTION;
		double newZSpeed = this.getDeltaMovement().z * HORIZONTAL_FRICTION;
		this.setDeltaMovement(newXSpeed, newYSpeed, newZSpeed);
	}

	private void immobilizeNearbyPlayers(ServerLevel serverLevel) {
		for (ServerPlayer player : serverLevel.players()) {
			AttributeInstance movementAttribute = player.getAttribute(Attributes.MOVEMENT_SPEED);
			if (movementAttribute == null)
				continue;
			boolean insideDialogueRange =
					player.isAlive()
							&& player.distanceToSqr(this) <= PLAYER_FREEZE_RADIUS * PLAYER_FREEZE_RADIUS;
			if (insideDialogueRange) {
				// The hasModifier check stops a second add on later ticks; sprinting is still
				// cleared every tick.
				if (!movementAttribute.hasModifier(this.playerFreezeModifierId)) {
					movementAttribute.addTransientModifier(
							new AttributeModifier(
									this.playerFreezeModifierId,
									-1.0,
									AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
				}
				player.setSprinting(false);
			} else {
				// Players who leave range or die lose the modifier at once, and get it back if
				// they return.
				movementAttribute.removeModifier(this.playerFreezeModifierId);
			}
		}
	}

	private void finishEncounter(ServerLevel serverLevel) {
		// Outside that dimension the encounter only releases players and unlocks nothing.
		if (!serverLevel.dimension().equals(PDAPing.BELOW_ZERO_DIMENSION)) {
			releaseNearbyPlayers(serverLevel);
			return;
		}

		// Every player loses the modifier, but only living players within the radius get the ping.
		for (ServerPlayer player : serverLevel.players()) {
			AttributeInstance movementAttribute = player.getAttribute(Attributes.MOVEMENT_SPEED);
			if (movementAttribute != null) {
				movementAttribute.removeModifier(this.playerFreezeModifierId);
			}

			if (player.isAlive() && player.distanceToSqr(this) <= PLAYER_FREEZE_RADIUS * PLAYER_FREEZE_RADIUS) {
				PDADataUtil.unlockPing(player, "last_known_location_pilot");
			}
		}
	}

	private void releaseNearbyPlayers(ServerLevel serverLevel) {
		for (ServerPlayer player : serverLevel.players()) {
			AttributeInstance movementAttribute = player.getAttribute(Attributes.MOVEMENT_SPEED);
			if (movementAttribute != null) {
				movementAttribute.removeModifier(this.playerFreezeModifierId);
			}
		}
	}

	private void beginLandingSequence() {
		// Returns on clients, so only the server changes phase and runs the procedure.
		if (!(this.level() instanceof ServerLevel serverLevel))
			return;

		setAnimationPhase(PHASE_LANDING);
		this.setDeltaMovement(0.0, 0.0, 0.0);
		this.cutsceneStartTick = this.tickCount;

		// Runs once, with the landing position, because the falling phase ends on this tick.
		MeetMargueritDeltaIslandProcedure.execute(
				serverLevel,
				this.getX(),
				this.getY(),
				this.getZ());
	}

	private void createSnowExplosion() {
		if (!(this.level() instanceof ServerLevel serverLevel))
			return;

		double x = this.getX();
		// Particles are centred 1.4 blocks above the feet, spread more vertically than
		// horizontally.
		double y = this.getY() + 1.4;
		double z = this.getZ();

		// True only on the first burst tick (elapsed 8), which sends 500/300/120 particles; ticks
		// 9 to 16 send the smaller 110/75/30 bursts.
		if (this.tickCount - this.phaseStartTick == IDLE2_PARTICLE_TICK) {
			serverLevel.sendParticles(
					ParticleTypes.SNOWFLAKE,
					x, y, z,
					500,
					1.2, 1.8, 1.2,
					0.12);
			serverLevel.sendParticles(
					ParticleTypes.CLOUD,
					x, y, z,
					300,
					1.1, 1.6, 1.1,
					0.08);
			serverLevel.sendParticles(
					ParticleTypes.POOF,
					x, y, z,
					120,
					1.0, 1.4, 1.0,
					0.06);
			return;
		}

		serverLevel.sendParticles(
				ParticleTypes.SNOWFLAKE,
				x, y, z,
				110,
				1.15, 1.7, 1.15,
				0.1);
		serverLevel.sendParticles(
				ParticleTypes.CLOUD,
				x, y, z,
				75,
				1.0, 1.5, 1.0,
				0.06);
		serverLevel.sendParticles(
				ParticleTypes.POOF,
				x, y, z,
				30,
				0.9, 1.2, 0.9,
				0.04);
	}

	private void updateClientAnimations() {
		int phase = getAnimationPhase();
		// Called from both tick and onSyncedDataUpdated; this check keeps a running animation from
		// restarting every tick.
		if (phase == this.clientLastPhase)
			return;

		this.animationState0.stop();
		this.animationState1.stop();
		this.animationState2.stop();
		this.animationState3.stop();

		switch (phase) {
			case PHASE_FALLING -> this.animationState0.start(this.tickCount);
			case PHASE_LANDING -> this.animationState1.start(this.tickCount);
			case PHASE_IDLE -> this.animationState2.start(this.tickCount);
			case PHASE_IDLE2 -> this.animationState3.start(this.tickCount);
			default -> {
			}
		}
		this.clientLastPhase = phase;
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {
		super.onSyncedDataUpdated(accessor);
		// Reacting when the synced value arrives starts the new animation at once, without waiting
		// for the next client tick.
		if (ANIMATION_PHASE.equals(accessor) && this.level().isClientSide()) {
			updateClientAnimations();
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Zero base speed keeps the mob from walking, so its only motion is the scripted fall.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.0);
		builder = builder.add(Attributes.MAX_HEALTH, 1000.0);
		builder = builder.add(Attributes.ARMOR, 40.0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 1.0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16.0);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
