/*
 * A hostile mob that paths only through water and attacks players it sees and anything that hurts
 * it. A custom move control turns it toward each waypoint and, while submerged, drives forward and
 * vertical input. On the server each tick it picks one of three synced states: idleland when out
 * of water, swim when moving faster than 0.01 blocks per tick in water, and idle otherwise. The
 * client plays the matching AnimationState. It ignores fluid pushing and cannot drown.
 */
package net.mcreator.se.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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

    public static final EntityDataAccessor<Boolean> DATA_idle =
            SynchedEntityData.defineId(RiverProwlerEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Set whenever the mob is out of water, regardless of speed.
     */
    public static final EntityDataAccessor<Boolean> DATA_idleland =
            SynchedEntityData.defineId(RiverProwlerEntity.class, EntityDataSerializers.BOOLEAN);

    public static final EntityDataAccessor<Boolean> DATA_swim =
            SynchedEntityData.defineId(RiverProwlerEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Client tracks are paired in tick() as 0 for idleland, 1 for idle and 2 for swim, which
     * differs from the order the flags are declared in.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();

    public RiverProwlerEntity(EntityType<RiverProwlerEntity> type, Level world) {
        super(type, world);
        // A zero malus means water cells add no extra path cost.
        this.setPathfindingMalus(PathType.WATER, 0.0f);
        this.moveControl = new MoveControl(this) {
            @Override
            public void tick() {
                // Adds a small 0.005 upward push every tick in water before steering, whether or
                // not it is moving.
                if (RiverProwlerEntity.this.isInWater()) {
                    RiverProwlerEntity.this.setDeltaMovement(
                            RiverProwlerEntity.this.getDeltaMovement().add(0, 0.005, 0)
                    );
                }
                // Steers only while a move is requested and the path is unfinished; otherwise it
                // zeroes speed and both inputs.
                if (this.operation == Operation.MOVE_TO && !RiverProwlerEntity.this.getNavigation().isDone()) {
                    double dx = this.wantedX - RiverProwlerEntity.this.getX();
                    double dy = this.wantedY - RiverProwlerEntity.this.getY();
                    double dz = this.wantedZ - RiverProwlerEntity.this.getZ();
                    // atan2 gives the angle from the x axis, and subtracting 90 converts it to
                    // Minecraft yaw; for example, a target straight along +z gives 90 minus 90 =
                    // 0.
                    float yaw = (float) (Mth.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0f;
                    // rotlerp turns at most 10 degrees per tick toward that yaw, and body and head
                    // are set to the result so all three face the same way.
                    RiverProwlerEntity.this.setYRot(this.rotlerp(RiverProwlerEntity.this.getYRot(), yaw, 10.0f));
                    RiverProwlerEntity.this.yBodyRot = RiverProwlerEntity.this.getYRot();
                    RiverProwlerEntity.this.yHeadRot = RiverProwlerEntity.this.getYRot();
                    // Out of water the yaw still turns, but this method leaves speed and inputs as
                    // they were; thrust is set only in water.
                    if (RiverProwlerEntity.this.isInWater()) {
                        RiverProwlerEntity.this.setSpeed((float) RiverProwlerEntity.this
                                .getAttribute(Attributes.MOVEMENT_SPEED).getValue());
                        // Pitch is the negated climb angle, turned at most 5 degrees per tick; for
                        // example, dy 1 over a horizontal distance of 1 gives -45 degrees.
                        float pitch = (float) -(Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0D / Math.PI));
                        RiverProwlerEntity.this.setXRot(this.rotlerp(RiverProwlerEntity.this.getXRot(), pitch, 5.0f));
                        // Forward input is speedModifier times movement speed, for example 1.0 x
                        // 0.4 = 0.4 during a melee chase. Vertical input scales that by dy, so a
                        // waypoint 2 blocks up gives 0.8.
                        float speed = (float) (this.speedModifier * RiverProwlerEntity.this
                                .getAttribute(Attributes.MOVEMENT_SPEED).getValue());
                        RiverProwlerEntity.this.setZza(speed);
                        RiverProwlerEntity.this.setYya((float) (speed * dy));
                    }
                } else {
                    RiverProwlerEntity.this.setSpeed(0.0f);
                    RiverProwlerEntity.this.setZza(0.0f);
                    RiverProwlerEntity.this.setYya(0.0f);
                }
            }
        };
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_idle, false);
        builder.define(DATA_idleland, false);
        builder.define(DATA_swim, false);
    }

    /**
     * Water-bound navigation keeps paths inside water.
     */
    protected PathNavigation createNavigation(Level world) {
        return new WaterBoundPathNavigation(this, world);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Melee at priority 1 outranks random swimming at 3, whose 40 is its wander interval.
        // Targets come from whoever hurt it first, then the nearest visible player.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, false));
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
        this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 0.8D, 40));
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void tick() {
        super.tick();

        if (!this.level().isClientSide()) {
            // Being out of water is checked first, so a stranded mob shows idleland even while
            // moving.
            if (!this.isInWater())
                setState("idleland");
            else if (this.getDeltaMovement().length() > 0.01)
                setState("swim");
            else
                setState("idle");
        }

        if (this.level().isClientSide()) {
            this.animationState0.animateWhen(this.entityData.get(DATA_idleland), this.tickCount);
            this.animationState1.animateWhen(this.entityData.get(DATA_idle), this.tickCount);
            this.animationState2.animateWhen(this.entityData.get(DATA_swim), this.tickCount);
        }
    }

    /**
     * Writes all three flags together so at most one is true; an unknown name clears them all.
     */
    private void setState(String s) {
        this.entityData.set(DATA_idle,     s.equals("idle"));
        this.entityData.set(DATA_idleland, s.equals("idleland"));
        this.entityData.set(DATA_swim,     s.equals("swim"));
    }

    @Override
    public boolean checkSpawnObstruction(LevelReader world) {
        // Spawning is allowed only where no other entity's collision box overlaps this one; unlike
        // the default check, liquid inside its box does not block spawning.
        return world.isUnobstructed(this);
    }

    @Override
    public boolean canDrownInFluidType(FluidType type) { return false; }

    /**
     * Water currents do not move it, which leaves movement to the move control.
     */
    @Override
    public boolean isPushedByFluid() { return false; }

    @Override
    public SoundEvent getAmbientSound() {
        return (SoundEvent) net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .getValue(net.minecraft.resources.ResourceLocation.parse("se:riverprowler_ambient"));
    }

    public static void init(RegisterSpawnPlacementsEvent event) {}

    /**
     * Movement speed 0.4 feeds the move control's thrust and swim speed 1.2 scales its in-water
     * movement. Follow range 32 bounds the target search, with 50 health and 6 attack damage.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED,      0.4D)
                .add(NeoForgeMod.SWIM_SPEED,          1.2D)
                .add(Attributes.MAX_HEALTH,           50)
                .add(Attributes.ATTACK_DAMAGE,        6)
                .add(Attributes.FOLLOW_RANGE,         32);
    }
}
