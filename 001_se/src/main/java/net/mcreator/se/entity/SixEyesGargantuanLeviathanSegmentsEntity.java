package net.mcreator.se.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SixEyesGargantuanLeviathanSegmentsEntity extends PathfinderMob {
	private static final EntityDataAccessor<Integer> SEGMENT_INDEX = SynchedEntityData.defineId(SixEyesGargantuanLeviathanSegmentsEntity.class, EntityDataSerializers.INT);
	private SixEyesGargantuanLeviathanEntity head;

	public SixEyesGargantuanLeviathanSegmentsEntity(EntityType<SixEyesGargantuanLeviathanSegmentsEntity> type, Level world) {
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

	public void setHead(SixEyesGargantuanLeviathanEntity head) {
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

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
