package net.mcreator.se.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class CryptosuchusEntity extends PathfinderMob {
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
		return this.isInWater() && this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-4;
	}

	@Override
	public void tick() {
		super.tick();
		if (!this.level().isClientSide())
			this.entityData.set(HAS_TARGET, this.getTarget() != null);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
