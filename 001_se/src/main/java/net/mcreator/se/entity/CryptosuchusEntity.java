/*
 * A PlainMobEntity with five animation states and a synced HAS_TARGET flag, which the server
 * rewrites every tick from whether getTarget is non-null; hasTarget reads that flag on either
 * side. isSwimmingMovement is worked out locally from water contact and horizontal speed, with no
 * synced data.
 */
package net.mcreator.se.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CryptosuchusEntity extends PlainMobEntity {
	private static final EntityDataAccessor<Boolean> HAS_TARGET = SynchedEntityData.defineId(CryptosuchusEntity.class, EntityDataSerializers.BOOLEAN);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationStateIdle = new AnimationState();
	public final AnimationState animationStateIdleLand = new AnimationState();
	public final AnimationState animationStateSwim = new AnimationState();
	public final AnimationState animationStateSwimAggro = new AnimationState();

	public CryptosuchusEntity(EntityType<CryptosuchusEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(HAS_TARGET, false);
	}

	/**
	 * Whether the server-side mob has a target; synced so the client picks the aggressive swim.
	 */
	public boolean hasTarget() {
		return this.entityData.get(HAS_TARGET);
	}

	public boolean isSwimmingMovement() {
		// Compares squared horizontal speed against 1.0E-4, that is 0.01 blocks per tick; a drift
		// of 0.005 per tick gives 2.5E-5 and does not count as swimming.
		return this.isInWater() && this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-4;
	}

	@Override
	public void tick() {
		super.tick();
		// Only the server writes the flag, after the superclass tick, and entity data sync carries
		// the value to clients.
		if (!this.level().isClientSide())
			this.entityData.set(HAS_TARGET, this.getTarget() != null);
	}
}
