/*
 * Defines one body segment of a multi-part creature: a motionless, AI-less, persistent mob linked
 * to a `ShadowLeviathanEntity` head through `setHead`. Its own tick never moves it. It zeroes its
 * velocity each tick and, on the server, removes itself as soon as its head reference is missing
 * or dead. Damage and invulnerability checks are forwarded to the living head, so hitting any
 * segment hurts the head. The segment with index 0 can carry one rider, who is placed above it
 * facing backwards.
 */
package net.mcreator.se.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class ShadowLeviathanTailEntity extends PathfinderMob {

	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	/**
	 * Synched so clients know each segment's position in the chain; only index 0 accepts a
	 * passenger.
	 */
	private static final EntityDataAccessor<Integer> SEGMENT_INDEX = SynchedEntityData.defineId(ShadowLeviathanTailEntity.class, EntityDataSerializers.INT);

	/**
	 * Held only in memory and not part of synched data, so on the client it stays null unless set
	 * there.
	 */
	private ShadowLeviathanEntity head;

	public ShadowLeviathanTailEntity(EntityType<ShadowLeviathanTailEntity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		this.setNoAi(true);
		this.setPersistenceRequired();
		this.setPathfindingMalus(PathType.WATER, 0F);
		// With physics off and AI disabled, the segment ignores collisions with blocks and never
		// moves itself.
		this.noPhysics = true;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(SEGMENT_INDEX, 0);
	}

	public void setHead(ShadowLeviathanEntity head) {
		this.head = head;
	}

	public ShadowLeviathanEntity getHead() {
		return this.head;
	}

	public void setSegmentIndex(int index) {
		this.entityData.set(SEGMENT_INDEX, index);
	}

	public int getSegmentIndex() {
		return this.entityData.get(SEGMENT_INDEX);
	}

	@Override
	public void tick() {
		super.tick();

		this.noPhysics = true;
		// Zeroing velocity every tick keeps gravity, knockback or water flow from carrying the
		// segment anywhere.
		this.setDeltaMovement(0, 0, 0);

		// Если голова мертва — удаляем хвост (если голова жива — не трогаем)
		if (!this.level().isClientSide()) {
			// A segment whose head is null, such as one not yet linked through `setHead`, is
			// discarded on its next server tick. The link must therefore be made before that tick.
			if (this.head == null || !this.head.isAlive()) {
				this.discard();
			}
		}

		if (this.level().isClientSide()) {
			// Both animations run continuously on the client, regardless of movement.
			this.animationState0.animateWhen(true, this.tickCount);
			this.animationState1.animateWhen(true, this.tickCount);
		}
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
		// Forwards damage to the head so segments share the head's health. With no live head, the
		// hit is ignored and returns false.
		if (this.head != null && this.head.isAlive())
			return this.head.hurtServer(level, damageSource, amount);
		return false;
	}

	@Override
	public boolean isInvulnerableTo(ServerLevel level, DamageSource damageSource) {
		// Mirrors the head's immunities while the head lives, so a damage type the head ignores is
		// also ignored on the segment.
		if (this.head != null && this.head.isAlive())
			return this.head.isInvulnerableTo(level, damageSource);
		return super.isInvulnerableTo(level, damageSource);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean requiresCustomPersistence() {
		return true;
	}

	@Override
	public boolean isPushable() {
		return false;
	}

	@Override
	protected boolean canAddPassenger(Entity passenger) {
		// Only the first segment takes a rider, and only one at a time.
		return this.getSegmentIndex() == 0 && this.getPassengers().isEmpty();
	}

	@Override
	protected void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
		if (!this.hasPassenger(passenger))
			return;

		double x = this.getX();
		// Puts the rider's centre 0.35 below the segment's midpoint, then raises it by 2. For
		// example, a segment 3 tall with a rider 1.8 tall gives Y - 1.5 - 0.35 - 0.9 + 2 = Y -
		// 0.75.
		double y = this.getY() - (double) this.getBbHeight() * 0.5D - 0.35D - (double) passenger.getBbHeight() * 0.5D + 2D;
		double z = this.getZ();

		moveFunction.accept(passenger, x, y, z);

		if (passenger instanceof LivingEntity living) {
			// The rider faces opposite to the segment's yaw and copies its pitch.
			float passengerYaw = this.getYRot() + 180.0F;

			living.setYRot(passengerYaw);
			living.setXRot(this.getXRot());
			living.yBodyRot = passengerYaw;
			living.yHeadRot = passengerYaw;
		}

		// Clearing velocity and fall distance on every positioning keeps the rider from drifting
		// off the seat or taking fall damage on dismount.
		passenger.setDeltaMovement(Vec3.ZERO);
		passenger.fallDistance = 0.0F;
	}

	@Override
	public boolean canCollideWith(Entity entity) {
		return true;
	}

	@Override
	public boolean canBeCollidedWith(Entity sourceentity) {
		return true;
	}


	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	public boolean checkSpawnObstruction(LevelReader world) {
		return true;
	}

	public boolean canDrownInFluidType(FluidType type) {
		return false;
	}

	public boolean isPushedByFluid() {
		return false;
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// Segments use a fixed 1.5× hitbox.
		return super.getDefaultDimensions(pose).scale(1.5f);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 300);
		builder = builder.add(Attributes.ARMOR, 20);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.3);
		return builder;
	}
}
