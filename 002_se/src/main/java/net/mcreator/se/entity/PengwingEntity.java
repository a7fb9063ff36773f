/*
 * An adult mob that, on the server, gains a fish on each multiple of 80 ticks while it carries
 * none. With a fish, it walks to the nearest PenglingEntity within 40 blocks that reports
 * isBegging(). Once within 2 blocks it stands still for 20 ticks and then calls that pengling's
 * onFed(). hasFood is the state shared with PenglingEntity, whose young beg only while some adult
 * within 60 blocks returns true from hasFood(). While feeding it shows the attack state; otherwise
 * it picks idle, walk or swim from its velocity, and the client plays the matching AnimationState.
 * It also hunts salmon and cod with a melee goal.
 */
package net.mcreator.se.entity;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class PengwingEntity extends PathfinderMob {

    /**
     * Synced texture name, defaulting to "pengwing"; it is only read back by getTexture().
     */
    public static final EntityDataAccessor<String> TEXTURE =
            SynchedEntityData.defineId(PengwingEntity.class, EntityDataSerializers.STRING);

    public static final EntityDataAccessor<Boolean> DATA_idle =
            SynchedEntityData.defineId(PengwingEntity.class, EntityDataSerializers.BOOLEAN);

    public static final EntityDataAccessor<Boolean> DATA_walk =
            SynchedEntityData.defineId(PengwingEntity.class, EntityDataSerializers.BOOLEAN);

    public static final EntityDataAccessor<Boolean> DATA_swim =
            SynchedEntityData.defineId(PengwingEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * This flag is set only while a feeding target is held; melee attacks on fish never set it.
     */
    public static final EntityDataAccessor<Boolean> DATA_attack =
            SynchedEntityData.defineId(PengwingEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Client animation tracks for idle, walk, swim and attack, paired in that order in tick().
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    public final AnimationState animationState3 = new AnimationState();

    private boolean hasFood = false;           // has a fish to give
    private PenglingEntity feedingTarget = null; // pengling we're currently feeding
    /**
     * Ticks left before the held fish is handed over; counted down only while feedingTarget is
     * set.
     */
    private int feedTimer = 0;

    public PengwingEntity(EntityType<PengwingEntity> type, Level world) {
        super(type, world);
    }

    /* ================================================================ */
    /*  PUBLIC API                                                 */
    /* ================================================================ */

    public boolean hasFood() {
        // A plain server-side field, not synced data; PenglingEntity checks it on the server to
        // decide whether to beg.
        return this.hasFood;
    }

    public String getTexture() {
        return this.entityData.get(TEXTURE);
    }

    /* ================================================================ */
    /*  DATA + AI                                                    */
    /* ================================================================ */

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // All four state flags start false, so nothing animates until the first server tick picks
        // a state.
        builder.define(TEXTURE,    "pengwing");
        builder.define(DATA_idle,  false);
        builder.define(DATA_walk,  false);
        builder.define(DATA_swim,  false);
        builder.define(DATA_attack, false);
    }

    @Override
    protected void registerGoals() {
        // Lower priority numbers are preferred: floating, then chasing a target at 1.2 times
        // speed, then strolling and looking around. The target goals pick the nearest visible
        // salmon first, then cod, for the melee goal to chase.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2D, false));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Salmon.class,  true));
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Cod.class,     true));
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
    }

    /* ================================================================ */
    /*  TICK — feeding logic + animations                          */
    /* ================================================================ */

    @Override
    public void tick() {
        super.tick();

        if (!this.level().isClientSide) {

            // Gain a fish every ~4 seconds when not carrying one
            if (!hasFood && this.tickCount % 80 == 0) {
                // The % 80 test fires only on multiples of 80, so after feeding at tick 130 the
                // next fish arrives at tick 160; the wait is 1 to 80 ticks.
                hasFood = true;
            }

            if (hasFood) {
                // With a target already chosen, the adult freezes facing it every tick until
                // feedTimer runs out; the 30-degree limits cap how far yaw and pitch turn per
                // call.
                if (feedingTarget != null) {
                    // Feed them after a short delay
                    this.getNavigation().stop();
                    this.setDeltaMovement(0, this.getDeltaMovement().y, 0);
                    this.lookAt(feedingTarget, 30, 30);
                    setState("attack");

                    // The pre-decrement from 20 means the fish is handed over on the 20th tick
                    // after the target was set, as the timer counts 19, 18 and so on down to 0.
                    if (--feedTimer <= 0) {
                        hasFood = false;
                        // onFed() starts the pengling's 1000-tick cooldown, so it stops begging
                        // and is not chosen again until that ends.
                        feedingTarget.onFed();
                        if (this.level() instanceof ServerLevel s) {
                            s.sendParticles(ParticleTypes.HEART,
                                    feedingTarget.getX(), feedingTarget.getY() + 0.5, feedingTarget.getZ(),
                                    6, 0.3, 0.3, 0.3, 0.02);
                        }
                        feedingTarget = null;
                    }
                    // Returning skips the search, the water push and the state choice below, which
                    // leaves the attack state set above.
                    return;
                }

                // Search for a begging pengling
                List<PenglingEntity> babies = this.level().getEntitiesOfClass(
                        PenglingEntity.class,
                        this.getBoundingBox().inflate(40.0D)
                );
                // Finds the nearest begging pengling in a box grown 40 blocks on each side,
                // comparing squared distances to avoid square roots; penglings that are not
                // begging are skipped.
                PenglingEntity closest = null;
                double best = Double.MAX_VALUE;
                for (PenglingEntity b : babies) {
                    if (!b.isBegging()) continue;
                    double d = this.distanceToSqr(b);
                    if (d < best) { best = d; closest = b; }
                }
                if (closest != null) {
                    // distanceTo is the real distance, so feeding starts within 2 blocks; for
                    // example, a squared distance of 3.24 gives 1.8 and qualifies.
                    if (this.distanceTo(closest) < 2.0f) {
                        // Close enough, start feeding
                        feedingTarget = closest;
                        feedTimer = 20; // 1 second to feed
                    } else {
                        // When farther away, it paths toward the pengling at 1.2 times its speed.
                        // The search repeats every tick, so the choice switches if another begging
                        // pengling becomes closer.
                        this.getNavigation().moveTo(closest, 1.2D);
                    }
                }
            }

            // Swimming + animations
            if (this.isInWater()) {
                // In water it adds 0.02 times its horizontal look direction to its velocity each
                // tick, pushing it the way it faces.
                this.setDeltaMovement(this.getDeltaMovement()
                        .add(this.getLookAngle().x * 0.02, 0, this.getLookAngle().z * 0.02));
            }

            // This is checked first because a target can be set earlier in this same tick, in
            // which case the attack state takes over at once.
            if (feedingTarget != null) {
                setState("attack");
            } else if (this.isInWater()) {
                // In water, total speed above 0.01 means swim; on land, squared horizontal speed
                // above 0.002, about 0.045 blocks per tick, means walk.
                setState(this.getDeltaMovement().length() > 0.01 ? "swim" : "idle");
            } else {
                setState(this.getDeltaMovement().horizontalDistanceSqr() > 0.002
                        ? "walk" : "idle");
            }
        }

        if (this.level().isClientSide) {
            // Each AnimationState runs only while its synced flag is true, so the one state chosen
            // on the server plays here.
            this.animationState0.animateWhen(this.entityData.get(DATA_idle), this.tickCount);
            this.animationState1.animateWhen(this.entityData.get(DATA_walk), this.tickCount);
            this.animationState2.animateWhen(this.entityData.get(DATA_swim), this.tickCount);
            this.animationState3.animateWhen(this.entityData.get(DATA_attack), this.tickCount);
        }
    }

    /**
     * Writes all four flags at once so at most one is true; an unknown name clears them all.
     */
    private void setState(String s) {
        this.entityData.set(DATA_idle,   s.equals("idle"));
        this.entityData.set(DATA_walk,   s.equals("walk"));
        this.entityData.set(DATA_swim,   s.equals("swim"));
        this.entityData.set(DATA_attack, s.equals("attack"));
    }

    /* ================================================================ */
    /*  SOUNDS                                                     */
    /* ================================================================ */

    @Override
    public SoundEvent getAmbientSound() {
        // Sound ids are resolved in the sound registry on each call.
        return (SoundEvent) net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .getValue(net.minecraft.resources.ResourceLocation.parse("se:pengwing_ambient"));
    }

    @Override
    public SoundEvent getHurtSound(DamageSource ds) {
        return (SoundEvent) net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .getValue(net.minecraft.resources.ResourceLocation.parse("se:pengwing_hurt"));
    }

    @Override
    public SoundEvent getDeathSound() {
        return (SoundEvent) net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .getValue(net.minecraft.resources.ResourceLocation.parse("se:pengwing_death"));
    }

    /**
     * Returning false for every fluid type means it never takes drowning damage.
     */
    @Override
    public boolean canDrownInFluidType(FluidType type) { return false; }

    /* ================================================================ */
    /*  ATTRIBUTES + SPAWN                                     */
    /* ================================================================ */

    public static void init(RegisterSpawnPlacementsEvent event) {}

    /**
     * Builds on the default mob attributes with movement speed 0.2, 50 max health and 4 attack
     * damage.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.2D)
                .add(Attributes.MAX_HEALTH, 50)
                .add(Attributes.ATTACK_DAMAGE, 4);
    }
}
