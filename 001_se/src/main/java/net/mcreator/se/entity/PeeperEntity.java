/*
 * Defines a small fish-like mob that pathfinds only through water. A custom move control gives it
 * buoyancy and steers its yaw and pitch toward the navigation target, but crawls at a twentieth of
 * its speed out of water. Each tick, the client picks one of three mutually exclusive animation
 * states, while the server plays a flop sound at intervals when the mob is stranded on the ground.
 * It ignores fall, cactus and drowning damage and always drops a raw peeper on death.
 */
package net.mcreator.se.entity;

import net.mcreator.se.init.SeModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class PeeperEntity extends PathfinderMob {
	// idle swimming
	public final AnimationState animationState0 = new AnimationState();
	// flopping on land
	public final AnimationState animationState1 = new AnimationState();
	// moving through water
	public final AnimationState animationState2 = new AnimationState();
	/**
	 * Counts consecutive ticks spent on the ground out of water, and resets to 0 whenever that
	 * stops.
	 */
	private int landAnimationTick = 0;

	public PeeperEntity(EntityType<PeeperEntity> type, Level world) {
		super(type, world);
		this.xpReward = 4;
		this.setNoAi(false);
		// A malus of zero means navigation does not penalise water tiles.
		this.setPathfindingMalus(PathType.WATER, 0.0F);

		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// A small upward push every tick in water keeps the mob from slowly sinking.
				if (PeeperEntity.this.isInWater()) PeeperEntity.this.setDeltaMovement(PeeperEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
				if (this.operation == Operation.MOVE_TO && !PeeperEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - PeeperEntity.this.getX();
					double dy = this.wantedY - PeeperEntity.this.getY();
					double dz = this.wantedZ - PeeperEntity.this.getZ();

					// Yaw turns at most 10 degrees per tick toward the target, and pitch turns at
					// most 5 degrees.
					float targetYaw = (float)(Mth.atan2(dz, dx) * (180F / Math.PI)) - 90.0F;
					float moveSpeed = (float)(this.speedModifier * PeeperEntity.this.getAttribute(Attributes.MOVEMENT_SPEED)
							.getValue());

					PeeperEntity.this.setYRot(this.rotlerp(PeeperEntity.this.getYRot(), targetYaw, 10.0F));
					PeeperEntity.this.yBodyRot = PeeperEntity.this.getYRot();
					PeeperEntity.this.yHeadRot = PeeperEntity.this.getYRot();
					if (PeeperEntity.this.isInWater()) {
						PeeperEntity.this.setSpeed((float)PeeperEntity.this.getAttribute(Attributes.MOVEMENT_SPEED)
								.getValue());

						float targetPitch = -(float)(Mth.atan2(dy, (float)Math.sqrt(dx * dx + dz * dz)) * (180F / Math.PI));
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);

						PeeperEntity.this.setXRot(this.rotlerp(PeeperEntity.this.getXRot(), targetPitch, 5.0F));
						// Forward thrust is scaled by the cosine of the pitch, so a mob pitched at
						// 60 degrees moves forward at half speed. Vertical input grows with the
						// height gap dy.
						float forwardSpeed = Mth.cos(PeeperEntity.this.getXRot() * (float)(Math.PI / 180F));

						PeeperEntity.this.setZza(forwardSpeed * moveSpeed);
						PeeperEntity.this.setYya((float)(moveSpeed * dy));
					} else
						PeeperEntity.this.setSpeed(moveSpeed * 0.05F);
				} else {
					PeeperEntity.this.setSpeed(0.0F);
					PeeperEntity.this.setYya(0.0F);
					PeeperEntity.this.setZza(0.0F);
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
		// The lower number wins, so panic, which runs at 1.2× speed, outranks random swimming
		// every 40 ticks on average.
		this.goalSelector.addGoal(2, new RandomSwimmingGoal(this, 1.0D, 40));
		this.goalSelector.addGoal(1, new PanicGoal(this, 1.2D));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		// Both sounds are looked up by their identifier in the sound registry on each call.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.tropical_fish.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.tropical_fish.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel serverLevel, DamageSource damagesource, float amount) {
		if (damagesource.is(DamageTypes.FALL)) return false;
		if (damagesource.is(DamageTypes.CACTUS)) return false;
		if (damagesource.is(DamageTypes.DROWN)) return false;
		return super.hurtServer(serverLevel, damagesource, amount);
	}

	@Override
	public void tick() {
		super.tick();
		boolean inWater = this.isInWater();
		boolean onLand = !inWater;
		// A squared horizontal speed above 1e-5 counts as moving, which is about 0.003 blocks per
		// tick.
		boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-5D;
		if (this.level().isClientSide()) {
			this.animationState0.animateWhen(inWater && !moving, this.tickCount);
			this.animationState2.animateWhen(inWater && moving, this.tickCount);
			this.animationState1.animateWhen(onLand, this.tickCount);
		}
		if (!this.level().isClientSide()) {
			// A flop with a pitch between 0.9 and 1.1 plays every 16 grounded ticks out of water.
			// Being in water or in the air resets the count.
			if (onLand && this.onGround()) {
				landAnimationTick++;

				if (landAnimationTick >= 16) {
					SoundEvent codFlop = BuiltInRegistries.SOUND_EVENT
							.getValue(ResourceLocation.parse("entity.cod.flop"));
					if (codFlop != null)
						this.playSound(codFlop, 1.0F, 0.9F + this.getRandom().nextFloat() * 0.2F);
					landAnimationTick = 0;
				}
			} else
				landAnimationTick = 0;
		}
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// This uses only the entity-collision check, without the default Mob check that rejects
		// positions containing liquid, so the mob can spawn in water.
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// Together with the drowning immunity in hurtServer, this keeps air loss from ever harming
		// the mob.
		return false;
	}

	@Override
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
		super.dropCustomDeathLoot(level, source, recentlyHit);
		this.spawnAtLocation(level, SeModItems.RAW_PEEPER.get());
	}

	/**
	 * Returning false stops water currents from pushing the mob around.
	 */
	public boolean isPushedByFluid() {
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10.0D);
		builder = builder.add(Attributes.ARMOR, 2.0D);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 1.0D);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16.0D);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		// This boosts movement in water, where the move control uses the full movement speed.
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 5.3D);
		return builder;
	}
}
