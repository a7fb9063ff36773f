/*
 * Defines a body segment typed to SixEyesGargantuanLeviathanSplitEntity that carries one synced
 * upside-down flag. The flag starts false and is set or read only through its accessor pair.
 */
package net.mcreator.se.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SixEyesGargantuanLeviathanSegmentsSplitEntity extends BodySegmentEntity<SixEyesGargantuanLeviathanSplitEntity> {
	/**
	 * The key is private, so other classes reach the flag only through setUpsideDown and
	 * isUpsideDown.
	 */
	private static final EntityDataAccessor<Boolean> UPSIDE_DOWN = SynchedEntityData.defineId(SixEyesGargantuanLeviathanSegmentsSplitEntity.class, EntityDataSerializers.BOOLEAN);

	public SixEyesGargantuanLeviathanSegmentsSplitEntity(EntityType<SixEyesGargantuanLeviathanSegmentsSplitEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// The flag starts false for every new segment; the key must be registered here before
		// either accessor is used.
		builder.define(UPSIDE_DOWN, false);
	}

	public void setUpsideDown(boolean upsideDown) {
		// A change made on the server is sent to clients that track this segment.
		this.entityData.set(UPSIDE_DOWN, upsideDown);
	}

	public boolean isUpsideDown() {
		return this.entityData.get(UPSIDE_DOWN);
	}
}
