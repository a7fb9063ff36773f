/*
 * Defines a large, passive swimming creature with a custom swim controller, a surface anti-stuck
 * routine and three client-side animations. On the server, tick calls updateSurfaceAntiStuck. That
 * routine counts how long the body stays pressed against the water surface and can start a timed
 * downward escape. The move controller reads surfaceEscapeTicks and forces a downward pitch and
 * velocity while the escape runs. On the client, tick picks exactly one of three animation states
 * based on whether the creature is in water and moving horizontally.
 */
package net.mcreator.se.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class ReefbackLeviathanEntity extends PathfinderMob {
   public final AnimationState animationState0 = new AnimationState();
   public final AnimationState animationState1 = new AnimationState();
   public final AnimationState animationState2 = new AnimationState();
   private static final int SURFACE_AVOIDANCE_HEIGHT = 5;
   private static final int SURFACE_STUCK_TRIGGER_TICKS = 60;
   private static final int SURFACE_ESCAPE_DURATION_TICKS = 80;
   private static final float SURFACE_ESCAPE_PITCH = 18.0F;
   private static final double SURFACE_ESCAPE_Y_SPEED = 0.12D;
   /**
    * Ticks counted while stuck near the surface. It rises by 1 when not sinking and falls by 2
    * when sinking.
    */
   private int surfaceContactTicks = 0;
   /**
    * Remaining ticks of a forced dive. Any value above zero means an escape is in progress.
    */
   private int surfaceEscapeTicks = 0;

   public ReefbackLeviathanEntity(EntityType<ReefbackLeviathanEntity> type, Level world) {
      super(type, world);
      this.xpReward = 20;
      this.setNoAi(false);
      this.setPathfindingMalus(PathType.WATER, 0.0F);
      this.moveControl = new MoveControl(this) {
         public void tick() {
            boolean surfaceEscapeActive = ReefbackLeviathanEntity.this.surfaceEscapeTicks > 0;
            if (ReefbackLeviathanEntity.this.isInWater()) {
               if (surfaceEscapeActive) {
                  // Push downwards while escaping the surface
                  ReefbackLeviathanEntity.this.setDeltaMovement(ReefbackLeviathanEntity.this.getDeltaMovement().x * 0.96D, Math.min(ReefbackLeviathanEntity.this.getDeltaMovement().y, -0.12D), ReefbackLeviathanEntity.this.getDeltaMovement().z * 0.96D);
               } else {
                  // Otherwise a small upward push of 0.005 per tick acts like buoyancy. This push
                  // is what can pin the body against the surface.
                  ReefbackLeviathanEntity.this.setDeltaMovement(ReefbackLeviathanEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
               }
            }

            if (this.operation == MoveControl.Operation.MOVE_TO && !ReefbackLeviathanEntity.this.getNavigation().isDone()) {
               double dx = this.wantedX - ReefbackLeviathanEntity.this.getX();
               double dy = this.wantedY - ReefbackLeviathanEntity.this.getY();
               double dz = this.wantedZ - ReefbackLeviathanEntity.this.getZ();
               // Converts the heading from radians to degrees. It subtracts 90 because a yaw of 0
               // faces +Z, while atan2(dz, dx) measures from +X.
               float yaw = (float)(Mth.atan2(dz, dx) * 57.29577951308232D) - 90.0F;
               // Effective speed is the navigation speed modifier times MOVEMENT_SPEED. For
               // example, 1.0 × 0.3 gives 0.3.
               float speed = (float)(this.speedModifier * ReefbackLeviathanEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
               // rotlerp turns the creature by at most 10 degrees per tick toward the target yaw.
               // Body and head are then snapped to the same yaw.
               ReefbackLeviathanEntity.this.setYRot(this.rotlerp(ReefbackLeviathanEntity.this.getYRot(), yaw, 10.0F));
               ReefbackLeviathanEntity.this.yBodyRot = ReefbackLeviathanEntity.this.getYRot();
               ReefbackLeviathanEntity.this.yHeadRot = ReefbackLeviathanEntity.this.getYRot();
               if (ReefbackLeviathanEntity.this.isInWater()) {
                  ReefbackLeviathanEntity.this.setSpeed((float)ReefbackLeviathanEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
                  // Pitch is negated because a positive X rotation points the nose down. A target
                  // 3 blocks higher at 4 blocks horizontal distance gives about -36.9 degrees.
                  float pitch = -(float)(Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 57.29577951308232D);
                  pitch = Mth.clamp(Mth.wrapDegrees(pitch), -85.0F, 85.0F);
                  if (surfaceEscapeActive) {
                     // During an escape the pitch is held at 18 degrees or more, so the nose keeps
                     // pointing downward even toward a target above.
                     pitch = Math.max(pitch, 18.0F);
                  }

                  ReefbackLeviathanEntity.this.setXRot(this.rotlerp(ReefbackLeviathanEntity.this.getXRot(), pitch, 5.0F));
                  float xr = Mth.cos(ReefbackLeviathanEntity.this.getXRot() * Mth.DEG_TO_RAD);
                  // Forward thrust is scaled by the cosine of the pitch, so steep climbs or dives
                  // move less horizontally. For example, 0.3 speed at 60 degrees pitch gives 0.15.
                  ReefbackLeviathanEntity.this.setZza(xr * speed);
                  // Vertical input grows with the height gap. A speed of 0.3 and a dy of 2 give
                  // 0.6, so distant vertical targets pull hard.
                  ReefbackLeviathanEntity.this.setYya((float)(speed * dy));
               } else {
                  // Out of water the creature barely crawls, at 5 percent of its effective speed.
                  // For example, 0.3 becomes 0.015.
                  ReefbackLeviathanEntity.this.setSpeed(speed * 0.05F);
               }
            } else {
               // With no active path, all movement inputs are cleared so the creature coasts on
               // buoyancy and drag alone.
               ReefbackLeviathanEntity.this.setSpeed(0.0F);
               ReefbackLeviathanEntity.this.setYya(0.0F);
               ReefbackLeviathanEntity.this.setZza(0.0F);
            }
         }
      };
      this.refreshDimensions();
   }

   protected PathNavigation createNavigation(Level world) {
      return new WaterBoundPathNavigation(this, world);
   }

   protected void registerGoals() {
      super.registerGoals();
      // Lower numbers have higher priority, so panic outranks wandering. It chooses a new swim
      // target about once every 40 ticks on average.
      this.goalSelector.addGoal(2, new RandomSwimmingGoal(this, 1.0D, 40));
      this.goalSelector.addGoal(1, new PanicGoal(this, 1.2D));
   }

   public SoundEvent getAmbientSound() {
      return (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:reefback_idle"));
   }

   public SoundEvent getHurtSound(DamageSource source) {
      return (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
   }

   public SoundEvent getDeathSound() {
      return (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
   }

   protected float getSoundVolume() {
      return 6.0F;
   }

   public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
      // Fall, cactus and drowning damage are ignored completely, returning false before any health
      // or armor handling.
      if (damageSource.is(DamageTypes.FALL)) {
         return false;
      } else if (damageSource.is(DamageTypes.CACTUS)) {
         return false;
      } else if (damageSource.is(DamageTypes.DROWN)) {
         return false;
      } else {
         return super.hurtServer(level, damageSource, amount);
      }
   }

   public void tick() {
      super.tick();
      if (!this.level().isClientSide()) {
         this.updateSurfaceAntiStuck();
      }

      if (this.level().isClientSide()) {
         boolean inWater = this.isInWater();
         double dx = this.getX() - this.xo;
         double dz = this.getZ() - this.zo;
         // Only horizontal movement counts as swimming. The squared displacement must exceed
         // 1.0E-5, which is about 0.0032 blocks per tick. Vertical bobbing alone therefore still
         // plays the idle-in-water animation.
         boolean swimming = inWater && dx * dx + dz * dz > 1.0E-5D;
         // The three conditions exclude each other, so at most one animation runs in any tick:
         // idle in water, out of water, or swimming.
         this.animationState0.animateWhen(inWater && !swimming, this.tickCount);
         this.animationState1.animateWhen(!inWater, this.tickCount);
         this.animationState2.animateWhen(swimming, this.tickCount);
      }
   }

   // Counts ticks spent pressed against the water surface and starts a downward escape when stuck too long
   private void updateSurfaceAntiStuck() {
      // Leaving water clears both counters, which also cancels any escape in progress.
      if (!this.isInWater()) {
         this.surfaceContactTicks = 0;
         this.surfaceEscapeTicks = 0;
      } else if (this.surfaceEscapeTicks > 0) {
         --this.surfaceEscapeTicks;
         // The escape ends early as soon as no air is found above the body, for example once it
         // has dived deep enough.
         if (!this.isOceanSurfaceClose()) {
            this.surfaceEscapeTicks = 0;
            this.surfaceContactTicks = 0;
         }
      } else if (!this.isOceanSurfaceClose()) {
         this.surfaceContactTicks = 0;
      } else {
         double verticalMotion = this.getDeltaMovement().y;
         // A y velocity of -0.02 or above counts as stuck, covering both hovering and rising.
         // Clear sinking takes 2 off the count, so short dips do not fully reset it.
         if (verticalMotion >= -0.02D) {
            ++this.surfaceContactTicks;
         } else {
            this.surfaceContactTicks = Math.max(0, this.surfaceContactTicks - 2);
         }

         // For example, after 60 straight ticks near the surface without sinking, an 80-tick dive
         // starts. The pitch is tipped down right away instead of waiting for the move controller.
         if (this.surfaceContactTicks >= 60) {
            this.surfaceContactTicks = 0;
            this.surfaceEscapeTicks = 80;
            this.setXRot(Math.max(this.getXRot(), 18.0F));
         }

      }
   }

   // True if air is found above the water within a few blocks over the top and sides of the body
   private boolean isOceanSurfaceClose() {
      int topY = (int)Math.ceil(this.getBoundingBox().maxY);
      int centerX = Mth.floor(this.getX());
      int centerZ = Mth.floor(this.getZ());
      // Side probes sit at about 35 percent of the body width from the centre, limited to between
      // 1 and 8 blocks. For example, a width of 6 gives ceil(2.1) = 3.
      int sideOffset = Mth.clamp((int)Math.ceil(this.getBbWidth() * 0.35F), 1, 8);
      // Five columns are probed: the centre and one on each side along the X and Z axes.
      int[][] offsets = new int[][]{{0, 0}, {sideOffset, 0}, {-sideOffset, 0}, {0, sideOffset}, {0, -sideOffset}};

      for(int[] offset : offsets) {
         for(int h = 1; h <= 5; ++h) {
            BlockPos pos = new BlockPos(centerX + offset[0], topY + h, centerZ + offset[1]);
            // Water counts by fluid state, so waterlogged blocks count as water. The scan covers 1
            // to 5 blocks above the top of the hitbox.
            if (!this.level().getFluidState(pos).is(FluidTags.WATER)) {
               if (this.level().getBlockState(pos).isAir()) {
                  return true;
               }
               // The first non-water block decides the column. Air means the surface is close;
               // anything solid ends that column without a match.
               break;
            }
         }
      }

      return false;
   }

   public boolean checkSpawnObstruction(LevelReader world) {
      return world.isUnobstructed(this);
   }

   public boolean canDrownInFluidType(FluidType type) {
      return false;
   }

   public boolean isPushedByFluid() {
      return false;
   }

   public boolean canCollideWith(Entity entity) {
      return true;
   }

   public boolean canBeCollidedWith(Entity sourceEntity) {
      return true;
   }

   public EntityDimensions getDefaultDimensions(Pose pose) {
      // The hitbox is three times the registered base size. This width also feeds the side offset
      // in isOceanSurfaceClose.
      return super.getDefaultDimensions(pose).scale(3.0F);
   }

   public static void init(RegisterSpawnPlacementsEvent event) {
   }

   public static AttributeSupplier.Builder createAttributes() {
      AttributeSupplier.Builder builder = Mob.createMobAttributes();
      builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3D);
      builder = builder.add(Attributes.MAX_HEALTH, 250.0D);
      builder = builder.add(Attributes.ARMOR, 40.0D);
      builder = builder.add(Attributes.ATTACK_DAMAGE, 1.0D);
      builder = builder.add(Attributes.FOLLOW_RANGE, 16.0D);
      builder = builder.add(Attributes.STEP_HEIGHT, 0.6D);
      builder = builder.add(NeoForgeMod.SWIM_SPEED, 3.3D);
      return builder;
   }
}
