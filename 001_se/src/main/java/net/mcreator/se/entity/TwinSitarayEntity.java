package net.mcreator.se.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TwinSitarayEntity extends PlainMobEntity {
	private static final EntityDataAccessor<Integer> SPECIAL_ATTACK_TICKS = SynchedEntityData.defineId(TwinSitarayEntity.class, EntityDataSerializers.INT);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	public TwinSitarayEntity(EntityType<TwinSitarayEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(SPECIAL_ATTACK_TICKS, 0);
	}

	/**
	 * Ticks left of the special attack; the client draws the lightning cage while it is above zero.
	 */
	public int getSpecialAttackTicks() {
		return this.entityData.get(SPECIAL_ATTACK_TICKS);
	}
}
