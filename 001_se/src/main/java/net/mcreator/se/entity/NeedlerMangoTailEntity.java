/*
 * A passive body segment with no AI, gravity or physics, whose position and rotation are set only
 * by the head entity. Damage taken by a segment is passed on to its head, and with no live head
 * the segment takes no damage and discards itself. The segment index is synced to clients and
 * saved, and the head uses it to find each segment.
 */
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class NeedlerMangoTailEntity extends PathfinderMob {
	private static final EntityDataAccessor<Integer> SEGMENT_INDEX = SynchedEntityData.defineId(
			NeedlerMangoTailEntity.class, EntityDataSerializers.INT);

	/**
	 * Not saved, so after a reload it is null and the segment discards itself on its first server
	 * tick.
	 */
	private NeedlerMangoEntity head;

	public NeedlerMangoTailEntity(EntityType<NeedlerMangoTailEntity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		this.setNoAi(true);
		this.setNoGravity(true);
		this.setPersistenceRequired();
		this.setPathfindingMalus(PathType.WATER, 0.0F);
		this.noPhysics = true;
	}

	@Override
	public void tick() {
		super.tick();
		// Reapplied on every tick so these flags always stay set.
		this.setNoAi(true);
		this.setNoGravity(true);
		this.noPhysics = true;
		this.setDeltaMovement(Vec3.ZERO);

		if (!this.level().isClientSide() && (this.head == null || !this.head.isAlive())) {
			this.discard();
		}
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Hits pass on to the head, so the whole chain shares one health pool; with no live head,
		// nothing is hurt.
		if (this.head != null && this.head.isAlive()) {
			return this.head.hurtServer(level, source, amount);
		}
		return false;
	}

	@Override
	public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
		if (this.head != null && this.head.isAlive()) {
			return this.head.isInvulnerableTo(level, source);
		}
		return super.isInvulnerableTo(level, source);
	}

	public void setHead(NeedlerMangoEntity entity) {
		this.head = entity;
	}

	public NeedlerMangoEntity getHead() {
		return this.head;
	}

	/**
	 * Stored in synced data so both sides see the index the head matches against.
	 */
	public void setSegmentIndex(int index) {
		this.entityData.set(SEGMENT_INDEX, index);
	}

	public int getSegmentIndex() {
		return this.entityData.get(SEGMENT_INDEX);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(SEGMENT_INDEX, 0);
	}

	@Override
	protected void registerGoals() {
	}

	@Override
	public boolean removeWhenFarAway(double distance) {
		// Never despawns by distance, since only the head or a missing head removes a segment.
		return false;
	}

	@Override
	public void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		// The index is saved under "SegmentIndex", and reading defaults to 0 when it is absent.
		output.putInt("SegmentIndex", this.getSegmentIndex());
	}

	@Override
	public void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		this.setSegmentIndex(input.getIntOr("SegmentIndex", 0));
	}

	public boolean checkSpawnObstruction(LevelReader world) {
		// Always passes, whatever blocks or entities are present.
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
	}

	/**
	 * Movement speed is 0 because only the head ever moves a segment.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.0);
		builder = builder.add(Attributes.MAX_HEALTH, 60);
		builder = builder.add(Attributes.ARMOR, 5);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		return builder;
	}
}
