/*
 * Defines a hostile swimming mob that hunts players using melee attacks and swims with a custom
 * controller. The server chooses one of three movement states each tick and stores it in three
 * synced boolean flags. Clients read those flags to drive three animation states, so client
 * animation always follows the server's view of whether the mob is in water and moving.
 */
package net.mcreator.se.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class RiverProwlerEntity extends PathfinderMob {
   /**
    * Three synced flags, of which setState keeps exactly one true. The IDs are created in the
    * static block at the end of the class.
    */
   public static final EntityDataAccessor<Boolean> DATA_idle;
   public static final EntityDataAccessor<Boolean> DATA_idleland;
   public static final EntityDataAccessor<Boolean> DATA_swim;
   public final AnimationState animationState0 = new AnimationState();
   public final AnimationState animationState1 = new AnimationState();
   public final AnimationState animationState2 = new AnimationState();

   public RiverProwlerEntity(EntityType<RiverProwlerEntity> type, Level world) {
      super(type, world);
      this.setPathfindingMalus(PathType.WATER, 0.0F);
      this.moveControl = new MoveControl(this) {
         public void tick() {
            if (RiverProwlerEntity.this.isInWater()) {
               // Adds an upward push of 0.005 per tick in water, before any steering, so the mob
               // drifts up slowly when idle.
               RiverProwlerEntity.this.setDeltaMovement(RiverProwlerEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
            }

            if (this.operation == MoveControl.Operation.MOVE_TO && !RiverProwlerEntity.this.getNavigation().isDone()) {
               double dx = this.wantedX - RiverProwlerEntity.this.getX();
               double dy = this.wantedY - RiverProwlerEntity.this.getY();
               double dz = this.wantedZ - RiverProwlerEntity.this.getZ();
               // Converts radians to degrees and subtracts 90 because a yaw of 0 faces +Z. rotlerp
               // then limits turning to 10 degrees per tick.
               float yaw = (float)(Mth.atan2(dz, dx) * 57.29577951308232D) - 90.0F;
               RiverProwlerEntity.this.setYRot(this.rotlerp(RiverProwlerEntity.this.getYRot(), yaw, 10.0F));
               RiverProwlerEntity.this.yBodyRot = RiverProwlerEntity.this.getYRot();
               RiverProwlerEntity.this.yHeadRot = RiverProwlerEntity.this.getYRot();
               if (RiverProwlerEntity.this.isInWater()) {
                  RiverProwlerEntity.this.setSpeed((float)RiverProwlerEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
                  // A negative pitch raises the nose. There is no clamp here, so a target directly
                  // above or below gives ±90 degrees.
                  float pitch = (float)(-(Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 57.29577951308232D));
                  RiverProwlerEntity.this.setXRot(this.rotlerp(RiverProwlerEntity.this.getXRot(), pitch, 5.0F));
                  // Thrust is the speed modifier times MOVEMENT_SPEED, with no pitch scaling. For
                  // example, 1.0 × 0.4 gives 0.4 forward.
                  float xr = (float)(this.speedModifier * RiverProwlerEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
                  RiverProwlerEntity.this.setZza(xr);
                  // Vertical input scales with the height gap. A thrust of 0.4 and a dy of -3 give
                  // -1.2, a strong dive.
                  RiverProwlerEntity.this.setYya((float)(xr * dy));
               }
            } else {
               RiverProwlerEntity.this.setSpeed(0.0F);
               RiverProwlerEntity.this.setYya(0.0F);
               RiverProwlerEntity.this.setZza(0.0F);
            }

         }
      };
   }

   protected void defineSynchedData(SynchedEntityData.Builder builder) {
      super.defineSynchedData(builder);
      builder.define(DATA_idle, false);
      builder.define(DATA_idleland, false);
      builder.define(DATA_swim, false);
   }

   protected PathNavigation createNavigation(Level world) {
      return new WaterBoundPathNavigation(this, world);
   }

   protected void registerGoals() {
      super.registerGoals();
      // Lower numbers win within each selector. The goal selector and the target selector are
      // separate lists, so their priorities are not compared with each other. The false argument
      // means the mob does not keep chasing a target it cannot see.
      this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, false));
      // Retaliates against whatever hurt it, with no excluded attacker classes.
      this.targetSelector.addGoal(2, new HurtByTargetGoal(this, new Class[0]));
      this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 0.8D, 40));
      // Targets the nearest player, but only one it can see.
      this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, true));
   }

   public void tick() {
      super.tick();
      if (!this.level().isClientSide()) {
         // Out of water always means idleland, whatever the velocity. In water, a velocity length
         // above 0.01, including vertical drift, means swim.
         if (!this.isInWater()) {
            // Runs every server tick. SynchedEntityData only sends a flag to clients when its
            // value actually changes.
            this.setState("idleland");
         } else if (this.getDeltaMovement().length() > 0.01D) {
            this.setState("swim");
         } else {
            this.setState("idle");
         }
      }

      if (this.level().isClientSide()) {
         // Casts the synced Boolean values to booleans. Because only one flag is true, at most one
         // animation runs at a time.
         this.animationState0.animateWhen((Boolean)this.entityData.get(DATA_idleland), this.tickCount);
         this.animationState1.animateWhen((Boolean)this.entityData.get(DATA_idle), this.tickCount);
         this.animationState2.animateWhen((Boolean)this.entityData.get(DATA_swim), this.tickCount);
      }

   }

   /**
    * Unknown state names leave all three flags false, which stops every animation.
    */
   private void setState(String state) {
      this.entityData.set(DATA_idle, state.equals("idle"));
      this.entityData.set(DATA_idleland, state.equals("idleland"));
      this.entityData.set(DATA_swim, state.equals("swim"));
   }

   public boolean checkSpawnObstruction(LevelReader world) {
      // Spawning is rejected only when the hitbox overlaps other entities' collision shapes, as
      // checked by isUnobstructed.
      return world.isUnobstructed(this);
   }

   public boolean canDrownInFluidType(FluidType type) {
      return false;
   }

   public boolean isPushedByFluid() {
      return false;
   }

   public SoundEvent getAmbientSound() {
      return (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:riverprowler_ambient"));
   }

   public static void init(RegisterSpawnPlacementsEvent event) {
   }

   public static AttributeSupplier.Builder createAttributes() {
      // Sets swim speed to 1.2 and melee damage to 6. FOLLOW_RANGE of 32 limits how far away
      // targets are found.
      return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.4).add(NeoForgeMod.SWIM_SPEED, 1.2).add(Attributes.MAX_HEALTH, 50.0).add(Attributes.ATTACK_DAMAGE, 6.0).add(Attributes.FOLLOW_RANGE, 32.0);
   }

   static {
      // Runs when the class is loaded, before any instance calls defineSynchedData, so the IDs
      // exist when the flags are registered.
      DATA_idle = SynchedEntityData.defineId(RiverProwlerEntity.class, EntityDataSerializers.BOOLEAN);
      DATA_idleland = SynchedEntityData.defineId(RiverProwlerEntity.class, EntityDataSerializers.BOOLEAN);
      DATA_swim = SynchedEntityData.defineId(RiverProwlerEntity.class, EntityDataSerializers.BOOLEAN);
   }
}
