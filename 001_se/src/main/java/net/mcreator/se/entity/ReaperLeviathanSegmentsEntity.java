/*
 * Defines a body segment that follows a ReaperLeviathanEntity head. The segment has no AI, no
 * physics and zero velocity, so whatever places it each tick decides where it is. All damage goes
 * to the head, and the segment discards itself on the server once its head is missing or dead. The
 * head reference is a plain field that is never saved, so setHead must be called before the
 * segment's first server tick.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class ReaperLeviathanSegmentsEntity extends PathfinderMob {
   /**
    * Synced int holding the segment's position in the chain. It defaults to 0 until
    * setSegmentIndex is called, and clients can read it.
    */
   private static final EntityDataAccessor<Integer> SEGMENT_INDEX = SynchedEntityData.defineId(ReaperLeviathanSegmentsEntity.class, EntityDataSerializers.INT);
   /**
    * Server-side link to the owning head. It is null until setHead is called and is not written to
    * save data.
    */
   private ReaperLeviathanEntity head;

   public ReaperLeviathanSegmentsEntity(EntityType<ReaperLeviathanSegmentsEntity> type, Level world) {
      super(type, world);
      this.xpReward = 0;
      // No goals run and the segment never steers itself; its position has to be set from outside.
      this.setNoAi(true);
      this.setPersistenceRequired();
      this.setPathfindingMalus(PathType.WATER, 0.0F);
      // Turns off collision with blocks so the segment can pass through terrain when it is moved.
      // tick sets this again every tick.
      this.noPhysics = true;
   }

   protected void defineSynchedData(SynchedEntityData.Builder builder) {
      super.defineSynchedData(builder);
      builder.define(SEGMENT_INDEX, 0);
   }

   public void setHead(ReaperLeviathanEntity head) {
      this.head = head;
   }

   public ReaperLeviathanEntity getHead() {
      return this.head;
   }

   public void setSegmentIndex(int index) {
      this.entityData.set(SEGMENT_INDEX, index);
   }

   public int getSegmentIndex() {
      return this.entityData.get(SEGMENT_INDEX);
   }

   public void tick() {
      super.tick();
      this.noPhysics = true;
      // Clears any velocity left by gravity, knockback or fluids, so the segment only moves when
      // it is placed directly.
      this.setDeltaMovement(0.0D, 0.0D, 0.0D);
      // A segment cannot exist without a living head
      if (!this.level().isClientSide() && (this.head == null || !this.head.isAlive())) {
         // Discarding removes the segment without a death. This also happens on the first server
         // tick after a reload, because head is not restored.
         this.discard();
      }
   }

   /**
    * Passes the same source and amount to the head, so every hit on any segment damages the shared
    * head health pool. When there is no living head it returns false and the segment itself never
    * loses health.
    */
   public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
      if (this.head != null && this.head.isAlive()) {
         return this.head.hurtServer(level, source, amount);
      } else {
         return false;
      }
   }

   public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
      // Uses the head's immunity rules while the head is alive, so a segment is immune to exactly
      // what the head is immune to. Otherwise it falls back to the default rules.
      return this.head != null && this.head.isAlive() ? this.head.isInvulnerableTo(level, source) : super.isInvulnerableTo(level, source);
   }

   protected PathNavigation createNavigation(Level world) {
      // Water-bound navigation is created, but with AI off and no goals it is never used for
      // steering.
      return new WaterBoundPathNavigation(this, world);
   }

   protected void registerGoals() {
   }

   public boolean removeWhenFarAway(double distanceToClosestPlayer) {
      return false;
   }

   public boolean requiresCustomPersistence() {
      return true;
   }

   public boolean isPushable() {
      return false;
   }

   public boolean canCollideWith(Entity entity) {
      return true;
   }

   public boolean canBeCollidedWith(Entity sourceEntity) {
      return true;
   }

   public SoundEvent getHurtSound(DamageSource source) {
      return (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
   }

   public SoundEvent getDeathSound() {
      return (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
   }

   public boolean checkSpawnObstruction(LevelReader world) {
      // Always reports no obstruction, so placement checks never reject a segment because of
      // overlapping blocks or entities.
      return true;
   }

   public boolean canDrownInFluidType(FluidType type) {
      return false;
   }

   public boolean isPushedByFluid() {
      return false;
   }

   public EntityDimensions getDefaultDimensions(Pose pose) {
      // Makes the hitbox 1.5 times the registered base size in width and height.
      return super.getDefaultDimensions(pose).scale(1.5F);
   }

   public static void init(RegisterSpawnPlacementsEvent event) {
   }

   public static AttributeSupplier.Builder createAttributes() {
      AttributeSupplier.Builder builder = Mob.createMobAttributes();
      builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3D);
      builder = builder.add(Attributes.MAX_HEALTH, 300.0D);
      builder = builder.add(Attributes.ARMOR, 20.0D);
      builder = builder.add(Attributes.FOLLOW_RANGE, 64.0D);
      builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11.0D);
      builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.3D);
      return builder;
   }
}
