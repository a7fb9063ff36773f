/*
 * Defines an aquatic hostile mob whose movement, targeting and client animations all run from the
 * game's tick loop. A custom move control steers it toward navigation waypoints in three
 * dimensions while in water, and slows it sharply on land. Water-only path navigation supplies
 * those waypoints. Goals make it bite players and anything that hurts it. A landed bite is
 * broadcast as an entity event, which the client turns into a fixed-length attack animation. The
 * client tick then runs exactly one of three movement animations, or none while the attack plays.
 */
package net.mcreator.se.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class SquidsharkEntity extends PathfinderMob {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState attackAnimationState = new AnimationState();
	/**
	 * Byte id sent by doHurtTarget and matched in handleEntityEvent; any other id falls through to
	 * the parent handler.
	 */
	private static final byte ATTACK_ANIMATION_EVENT = 62;
	private static final int ATTACK_ANIMATION_LENGTH_TICKS = 15;
	/**
	 * Client-side countdown for the attack animation. It is set to 15 on each broadcast bite and
	 * decremented in tick, and movement animations stay stopped while it is above zero.
	 */
	private int attackAnimationTicks = 0;
	public SquidsharkEntity(EntityType<SquidsharkEntity> type, Level world) {
		super(type, world);
		xpReward = 15;
		setNoAi(false);
		// A zero malus means water nodes cost the pathfinder nothing extra.
		setPathfindingMalus(PathType.WATER, 0);
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// A small upward push each tick in water offsets sinking, so the mob can hold its
				// depth.
				if (SquidsharkEntity.this.isInWater())
					SquidsharkEntity.this.setDeltaMovement(SquidsharkEntity.this.getDeltaMovement().add(0, 0.005, 0));
				// Steering happens only while a MOVE_TO is pending and the path is unfinished;
				// otherwise all movement inputs are zeroed below.
				if (this.operation == MoveControl.Operation.MOVE_TO && !SquidsharkEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - SquidsharkEntity.this.getX();
					double dy = this.wantedY - SquidsharkEntity.this.getY();
					double dz = this.wantedZ - SquidsharkEntity.this.getZ();
					// atan2 gives the angle from +X, and subtracting 90 converts it to the game's
					// yaw; for example dx=0, dz=5 gives 90-90=0. rotlerp then turns at most 10
					// degrees per tick.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180 / Math.PI)) - 90;
					// moveSpeed is the requested speed; for example MeleeAttackGoal's 1.2 times the 0.3
					// base gives 0.36.
					float moveSpeed = (float) (this.speedModifier * SquidsharkEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
					SquidsharkEntity.this.setYRot(this.rotlerp(SquidsharkEntity.this.getYRot(), targetYaw, 10));
					SquidsharkEntity.this.yBodyRot = SquidsharkEntity.this.getYRot();
					SquidsharkEntity.this.yHeadRot = SquidsharkEntity.this.getYRot();
					if (SquidsharkEntity.this.isInWater()) {
						SquidsharkEntity.this.setSpeed((float) SquidsharkEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
						// Pitch comes from the vertical offset over the horizontal distance,
						// negated so a higher target gives negative pitch. dy=3 over 4 horizontal
						// gives about -36.9, which is clamped to ±85 and approached at 5 degrees
						// per tick.
						float targetPitch = -(float) (Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85, 85);
						SquidsharkEntity.this.setXRot(this.rotlerp(SquidsharkEntity.this.getXRot(), targetPitch, 5));
						float pitchScale = Mth.cos(SquidsharkEntity.this.getXRot() * (float) (Math.PI / 180.0));
						// Forward input is scaled by cos(pitch): moveSpeed=0.36 at -36.9 degrees gives
						// 0.8*0.36≈0.29. Vertical input is moveSpeed*dy, so it grows with the height gap,
						// e.g. 0.36*3=1.08.
						SquidsharkEntity.this.setZza(pitchScale * moveSpeed);
						SquidsharkEntity.this.setYya((float) (moveSpeed * dy));
					} else {
						// Out of water the mob keeps only a twentieth of its speed, e.g.
						// 0.36*0.05=0.018.
						SquidsharkEntity.this.setSpeed(moveSpeed * 0.05F);
					}
				} else {
					SquidsharkEntity.this.setSpeed(0);
					SquidsharkEntity.this.setYya(0);
					SquidsharkEntity.this.setZza(0);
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
		// Lower numbers take precedence. Bites chase at 1.2 times speed, and false means the chase
		// does not continue toward a target it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1, 40));
		// Targets the nearest player without requiring line of sight or a reachable path.
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		final boolean successfulHit = super.doHurtTarget(level, target);
		// Only hits that succeed are broadcast, so the client plays the bite animation just for
		// landed hits.
		if (successfulHit) {
			level.broadcastEntityEvent(this, ATTACK_ANIMATION_EVENT);
		}
		return successfulHit;
	}

	@Override
	public void handleEntityEvent(byte eventId) {
		if (eventId == ATTACK_ANIMATION_EVENT) {
			// Stopping before starting restarts the clip from the current tick, even if an earlier
			// bite is still playing.
			this.attackAnimationState.stop();
			this.attackAnimationState.start(this.tickCount);
			this.attackAnimationTicks = ATTACK_ANIMATION_LENGTH_TICKS;
			return;
		}
		super.handleEntityEvent(eventId);
	}

	@Override
	public SoundEvent getAmbientSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:squidshark_idle"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:squidshark_hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:squidshark_death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Returning false before the parent call means these three damage types never reduce
		// health.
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
		// Animation states only affect rendering, so all of this block runs on the client.
		if (this.level().isClientSide()) {
			if (this.attackAnimationTicks > 0) {
				this.attackAnimationTicks--;
				// When the countdown reaches zero the clip is stopped, and the second check below
				// then takes the movement branch on this same tick.
				if (this.attackAnimationTicks <= 0) {
					this.attackAnimationState.stop();
				}
			}
			if (this.attackAnimationTicks > 0) {
				// During attack playback, stop all cross-fading movement states to prevent overriding.
				this.animationState0.stop();
				this.animationState1.stop();
				this.animationState2.stop();
			} else {
				// This is the squared length of the whole velocity, vertical part included; 0.0005
				// is about 0.022 blocks per tick.
				double horizontalSpeed = this.getDeltaMovement().lengthSqr();
				boolean moving = horizontalSpeed > 0.0005;
				// Exactly one movement clip runs: swim when moving in water, idle when still in
				// water, land when out of water. animateWhen(true) starts a clip only if it is not
				// already running, so the clip is not restarted every tick.
				if (this.isInWater()) {
					if (moving) {
						this.animationState0.stop();
						this.animationState2.stop();
						this.animationState1.animateWhen(true, this.tickCount);
					} else {
						this.animationState1.stop();
						this.animationState2.stop();
						this.animationState0.animateWhen(true, this.tickCount);
					}
				} else {
					this.animationState0.stop();
					this.animationState1.stop();
					this.animationState2.animateWhen(true, this.tickCount);
				}
			}
		}
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawn clearance is decided entirely by the level's isUnobstructed check for this entity.
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		// Returning false means fluid currents do not move this mob.
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the shared mob defaults and overrides them; the 0.3 MOVEMENT_SPEED is the
		// base that the move control multiplies by speedModifier.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 100);
		builder = builder.add(Attributes.ARMOR, 5);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 5);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 5.3);
		return builder;
	}
}
