/*
 * A body segment with its AI switched off that only lives while the GhostLeviathanEntity handed to
 * setHead is alive. On each server tick it discards itself once that head is missing or dead.
 * Damage and invulnerability checks are forwarded to the head, so hitting a segment hurts the
 * head. Texture, animation number and size multiplier are synced to clients, and only the texture
 * goes into save data.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class GhostLeviathanTailEntity extends PathfinderMob {
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(GhostLeviathanTailEntity.class, EntityDataSerializers.STRING);
	public static final EntityDataAccessor<Integer> ANIM = SynchedEntityData.defineId(GhostLeviathanTailEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Float> SIZE_MULTIPLIER = SynchedEntityData.defineId(GhostLeviathanTailEntity.class, EntityDataSerializers.FLOAT);
	private GhostLeviathanEntity head;
	private int segmentIndex = 0;

	public GhostLeviathanTailEntity(EntityType<GhostLeviathanTailEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		// With AI off, the water navigation and the empty goal set below never move the segment by
		// themselves.
		setNoAi(true);
		setPersistenceRequired();
		this.setPathfindingMalus(PathType.WATER, 0.0F);
	}

	@Override
	public void tick() {
		super.tick();
		// Reapplied after super.tick on every tick, so the segment keeps passing through blocks
		// whatever the base tick does.
		this.noPhysics = true;
		// The head reference is never saved. A segment loaded from disk therefore has a null head
		// and is removed on its first server tick.
		if (!this.level().isClientSide() && (this.head == null || !this.head.isAlive())) {
			this.discard();
		}
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Without a live head the hit is refused, so the segment's own 100 health is never lowered
		// through this path.
		if (this.head != null && this.head.isAlive()) {
			return this.head.hurtServer(level, damagesource, amount);
		}
		return false;
	}

	@Override
	public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
		// Only a segment without a live head falls back to the normal invulnerability rules.
		if (this.head != null && this.head.isAlive()) {
			return this.head.isInvulnerableTo(level, source);
		}
		return super.isInvulnerableTo(level, source);
	}

	public void setHead(GhostLeviathanEntity head) {
		this.head = head;
	}

	public GhostLeviathanEntity getHead() {
		return this.head;
	}

	public void setSegmentIndex(int index) {
		this.segmentIndex = index;
	}

	public int getSegmentIndex() {
		return this.segmentIndex;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// This default matches the fallback used when a save has no "Texture" value.
		builder.define(TEXTURE, "ghostlevi");
		builder.define(ANIM, 0);
		builder.define(SIZE_MULTIPLIER, 1.0F);
	}

	public void setSizeMultiplier(float sizeMultiplier) {
		this.entityData.set(SIZE_MULTIPLIER, sizeMultiplier);
	}

	public float getSizeMultiplier() {
		return this.entityData.get(SIZE_MULTIPLIER);
	}

	public void setTexture(String texture) {
		this.entityData.set(TEXTURE, texture);
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		// No goals
	}

	@Override
	public boolean removeWhenFarAway(double distance) {
		return false;
	}

	@Override
	public boolean isPushable() {
		return false;
	}

	@Override
	public boolean canBeCollidedWith() {
		return true;
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void addAdditionalSaveData(ValueOutput valueoutput) {
		super.addAdditionalSaveData(valueoutput);
		// Only the texture is saved. Animation number, size multiplier, head and segment index go
		// back to their defaults on reload.
		valueoutput.putString("Texture", this.getTexture());
	}

	@Override
	public void readAdditionalSaveData(ValueInput valueinput) {
		super.readAdditionalSaveData(valueinput);
		this.setTexture(valueinput.getStringOr("Texture", "ghostlevi"));
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Always reports no obstruction, whatever blocks or entities occupy the spot.
		return true;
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
		// No spawning
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 100.0);
		builder = builder.add(Attributes.ARMOR, 0.0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16.0);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.3);
		return builder;
	}
}
