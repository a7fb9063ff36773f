/*
 * Defines a PlainMobEntity mob with one animation state and a texture name that is synced to
 * clients and saved. defineSynchedData starts the name at seamonkeyegg, setTexture changes it, and
 * save and load carry it under the Texture key.
 */
package net.mcreator.se.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class SeaMonkeyEggEntity extends PlainMobEntity {
	/**
	 * This is the synced key for the texture name; instances can read or set it only after
	 * defineSynchedData has registered it.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SeaMonkeyEggEntity.class, EntityDataSerializers.STRING);
	public final AnimationState animationState0 = new AnimationState();

	public SeaMonkeyEggEntity(EntityType<SeaMonkeyEggEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// This registers the key with its starting value, which the load fallback repeats.
		builder.define(TEXTURE, "seamonkeyegg");
	}

	public void setTexture(String texture) {
		// A server-side change is marked dirty and sent to tracking clients.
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
		// A save without a Texture key falls back to seamonkeyegg.
		this.setTexture(input.getStringOr("Texture", "seamonkeyegg"));
	}
}
