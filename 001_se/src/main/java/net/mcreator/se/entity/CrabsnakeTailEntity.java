/*
 * A BodySegmentEntity whose head type is CrabsnakeEntity and which carries a texture name in
 * synced entity data, defaulting to crabsnake. The name is written to saved data under the key
 * Texture and read back on load, so a set texture survives reloading.
 */
package net.mcreator.se.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CrabsnakeTailEntity extends BodySegmentEntity<CrabsnakeEntity> {
	/**
	 * Kept as synced data so the texture name the server sets reaches clients; the accessor is
	 * static, one key shared by every instance.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(CrabsnakeTailEntity.class, EntityDataSerializers.STRING);

	public CrabsnakeTailEntity(EntityType<CrabsnakeTailEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "crabsnake");
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	public void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		output.putString("Texture", this.getTexture());
	}

	@Override
	public void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		// Saved data without a Texture entry falls back to crabsnake, the same default
		// defineSynchedData gives a new segment.
		this.setTexture(input.getStringOr("Texture", "crabsnake"));
	}
}
