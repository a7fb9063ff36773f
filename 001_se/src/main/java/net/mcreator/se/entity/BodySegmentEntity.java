/*
 * One body segment of a multi-part creature: a motionless, AI-less mob linked to its head through
 * setHead. On the server it removes itself once its head is missing or dead, and the damage it
 * takes goes to the living head.
 */
package net.mcreator.se.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class BodySegmentEntity<H extends LivingEntity> extends PlainMobEntity {
	private static final EntityDataAccessor<Integer> SEGMENT_INDEX = SynchedEntityData.defineId(BodySegmentEntity.class, EntityDataSerializers.INT);
	private H head;

	protected BodySegmentEntity(EntityType<? extends BodySegmentEntity<H>> type, Level world) {
		super(type, world);
		this.setNoAi(true);
		this.setNoGravity(true);
		this.noPhysics = true;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(SEGMENT_INDEX, 0);
	}

	public void setHead(H head) {
		this.head = head;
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
		this.setDeltaMovement(Vec3.ZERO);
		if (!this.level().isClientSide() && (this.head == null || !this.head.isAlive()))
			this.discard();
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return this.head != null && this.head.isAlive() && this.head.hurtServer(level, source, amount);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}
}
