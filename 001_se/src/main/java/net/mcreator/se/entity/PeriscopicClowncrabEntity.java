/*
 * Defines a small amphibious crab mob that wanders and panics, and keeps to the seafloor when in
 * water. Its custom MoveControl turns it toward the target and picks swim or land speed. In water
 * it steers vertical input to hold about 1.02 blocks above the nearest sturdy floor that
 * findFloorBelow finds. On its first server tick it drops onto the seafloor if it is in water. A
 * synced texture variant of 0 or 1 is rolled on the server and saved with the entity, and the
 * client tick only switches between idle and walk animations based on horizontal motion.
 */
package net.mcreator.se.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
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
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class PeriscopicClowncrabEntity extends PathfinderMob {
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * animationState0 plays while the crab is still and animationState1 while it moves, both
	 * driven in the client branch of tick.
	 */
	public final AnimationState animationState1 = new AnimationState();

	// Texture variant index (0 or 1)
	private static final EntityDataAccessor<Integer> TEXTURE_VARIANT =
			SynchedEntityData.defineId(PeriscopicClowncrabEntity.class, EntityDataSerializers.INT);

	/**
	 * Set on the first server tick whether or not a floor was found, so the snap runs at most once
	 * per instance. It is not written to save data, so a reloaded crab runs the snap again.
	 */
	private boolean snappedToSeafloor;

	public PeriscopicClowncrabEntity(EntityType<PeriscopicClowncrabEntity> type, Level world) {
		super(type, world);
		xpReward = 5;
		setNoAi(false);
		setPathfindingMalus(PathType.WATER, 0f);
		setPathfindingMalus(PathType.WATER_BORDER, 0f);
		// The roll happens only on the server, and clients get the value through synced data. For
		// a loaded crab, readAdditionalSaveData overwrites it.
		if (!world.isClientSide())
			this.entityData.set(TEXTURE_VARIANT, this.random.nextInt(2));

		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				PeriscopicClowncrabEntity mob = PeriscopicClowncrabEntity.this;

				// Moves only while a MOVE_TO order is active and navigation still has a path.
				// Otherwise speed and inputs are zeroed so the crab stops instead of drifting.
				if (this.operation == Operation.MOVE_TO && !mob.getNavigation().isDone()) {
					double dx = this.wantedX - mob.getX();
					double dy = this.wantedY - mob.getY();
					double dz = this.wantedZ - mob.getZ();
					// atan2 gives the heading in degrees from +X, and subtracting 90 converts it
					// to yaw, where 0 faces +Z. Turning is limited to 10 degrees per tick, and
					// body and head follow the same yaw.
					float yaw = (float) (Mth.atan2(dz, dx) * (180F / Math.PI)) - 90F;
					double movementSpeed;
					if (mob.isInWater())
						movementSpeed = mob.getAttributeValue(NeoForgeMod.SWIM_SPEED);
					else
						movementSpeed = mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
					// Speed is the goal's modifier times the attribute. For example, panic gives
					// 1.2 × 0.18 = 0.216 on land and stroll gives 0.75 × 0.2 = 0.15 in water.
					float speed = (float) (this.speedModifier * movementSpeed);
					mob.setYRot(Mth.approachDegrees(mob.getYRot(), yaw, 10));
					mob.yBodyRot = mob.getYRot();
					mob.yHeadRot = mob.getYRot();
					mob.setSpeed(speed);
					if (mob.isInWater()) {
						// Stay close to the seafloor while moving underwater
						BlockPos floor = mob.findFloorBelow(mob.blockPosition(), 8);
						if (floor != null) {
							// The target height is 1.02 above the floor block's Y. Within 0.65 of
							// it the vertical input is 0, and beyond that it is 25% of the gap
							// clamped to ±0.25. For example, 0.8 above gives −0.2 and 2.0 above
							// gives −0.25.
							double desiredY = floor.getY() + 1.02D;
							double difference = desiredY - mob.getY();
							mob.setYya(Math.abs(difference) > 0.65D ? (float) Mth.clamp(difference * 0.25D, -0.25D, 0.25D) : 0f);
						} else {
							// With no floor in range, the crab follows the waypoint's height
							// instead, at 20% of dy capped to ±0.2.
							mob.setYya((float) Mth.clamp(dy * 0.2D, -0.2D, 0.2D));
						}
						// Pitch stays level and forward input is full, so the speed set above
						// turns into forward movement.
						mob.setXRot(0f);
						mob.setZza(1f);
					} else {
						mob.setYya(0f);
						mob.setXRot(0f);
						mob.setZza(1f);
					}
				} else {
					mob.setSpeed(0f);
					mob.setZza(0f);
					mob.setYya(0f);
				}
			}
		};
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(TEXTURE_VARIANT, 0);
	}

	public int getTextureVariant() {
		return this.entityData.get(TEXTURE_VARIANT);
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput compound) {
		super.addAdditionalSaveData(compound);
		compound.putInt("ClowncrabTextureVariant", this.getTextureVariant());
	}

	@Override
	protected void readAdditionalSaveData(ValueInput compound) {
		super.readAdditionalSaveData(compound);
		int variant = compound.getInt("ClowncrabTextureVariant").orElse(0);
		// A missing key gives 0, and clamping keeps any saved value within the two valid variants.
		this.entityData.set(TEXTURE_VARIANT, Mth.clamp(variant, 0, 1));
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		AmphibiousPathNavigation navigation = new AmphibiousPathNavigation(this, world);
		navigation.setCanFloat(true);
		return navigation;
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new PanicGoal(this, 1.2D));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.75D));
	}

	// Returns the first solid, non-water block below origin within maxDepth, or null
	private BlockPos findFloorBelow(BlockPos origin, int maxDepth) {
		Level world = this.level();
		// The lower bound is clamped to the world's minimum Y. The scan runs downward from origin
		// inclusive and covers at most maxDepth + 1 blocks.
		int minY = Math.max(world.getMinY(), origin.getY() - maxDepth);
		for (int y = origin.getY(); y >= minY; y--) {
			BlockPos pos = new BlockPos(origin.getX(), y, origin.getZ());
			BlockState state = world.getBlockState(pos);
			// A block counts as floor when it is not air, its top face is sturdy and it holds no
			// water, so waterlogged blocks are skipped.
			if (!state.isAir() && state.isFaceSturdy(world, pos, Direction.UP) && !state.getFluidState().is(FluidTags.WATER))
				return pos;
		}
		return null;
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// The threshold of 0.00005 on squared horizontal speed is about 0.007 blocks per tick,
			// so even slow crawling plays the walk animation.
			boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 0.00005D;
			this.animationState0.animateWhen(!moving, this.tickCount);
			this.animationState1.animateWhen(moving, this.tickCount);
			return;
		}

		if (!this.snappedToSeafloor) {
			if (this.isInWater()) {
				// Searches up to 128 blocks down, then places the crab 1.02 above the floor,
				// clears its motion and resets its fall distance.
				BlockPos floor = this.findFloorBelow(this.blockPosition(), 128);
				if (floor != null) {
					this.setPos(this.getX(), floor.getY() + 1.02D, this.getZ());
					this.setDeltaMovement(Vec3.ZERO);
					this.fallDistance = 0f;
				}
			}
			this.snappedToSeafloor = true;
		}
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall, cactus and drowning damage are ignored and reported as not hurting. Every other
		// source goes through normal handling.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Only checks that colliding entities don't block the spot, with no liquid test, so
		// spawning inside water is allowed.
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

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// MOVEMENT_SPEED 0.18 and SWIM_SPEED 0.2 are the bases that the move control multiplies by
		// the goal's speed factor.
		return Mob.createMobAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.18D)
				.add(Attributes.MAX_HEALTH, 5D)
				.add(Attributes.ARMOR, 2D)
				.add(Attributes.ATTACK_DAMAGE, 2D)
				.add(Attributes.FOLLOW_RANGE, 16D)
				.add(Attributes.STEP_HEIGHT, 0.6D)
				.add(NeoForgeMod.SWIM_SPEED, 0.2D);
	}
}
