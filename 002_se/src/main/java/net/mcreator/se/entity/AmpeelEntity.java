/*
 * Defines a water-bound hostile mob that swims toward players, villagers and whatever hurt it, and
 * shocks everything nearby when its melee hits. The custom MoveControl adds buoyancy and steering
 * thrust each tick, while WaterBoundPathNavigation plans its routes through water. A landed melee
 * hit calls triggerShock, which is gated by shockCooldown: it damages and knocks back living
 * entities within six blocks, sets the synced ELECTRIC_TICKS counter and schedules a spark beam
 * for each victim. tick counts both timers down and picks one of three animation states on the
 * server from water contact and horizontal speed. The client then plays the matching
 * AnimationState from the synced flags.
 */
package net.mcreator.se.entity;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class AmpeelEntity extends PathfinderMob {

    /**
     * Synced texture name, saved under "Texture"; it defaults to "ampeel" both in
     * defineSynchedData and on load.
     */
    public static final EntityDataAccessor<String> TEXTURE =
            SynchedEntityData.defineId(AmpeelEntity.class, EntityDataSerializers.STRING);

    /**
     * The three animation flags are kept mutually exclusive by setState; the client reads them to
     * drive animationState0, 1 and 2 in that order.
     */
    public static final EntityDataAccessor<Boolean> DATA_idle =
            SynchedEntityData.defineId(AmpeelEntity.class, EntityDataSerializers.BOOLEAN);

    public static final EntityDataAccessor<Boolean> DATA_swim =
            SynchedEntityData.defineId(AmpeelEntity.class, EntityDataSerializers.BOOLEAN);

    public static final EntityDataAccessor<Boolean> DATA_landidle =
            SynchedEntityData.defineId(AmpeelEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Only advanced on the client, where tick starts and stops them from DATA_idle, DATA_swim and
     * DATA_landidle respectively.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();

    /**
     * Ticks the spark aura remains; triggerShock sets it to 35 and the server lowers it by one per
     * tick, so at 10 sparks per tick a shock shows about 350 aura particles.
     */
    private static final EntityDataAccessor<Integer> ELECTRIC_TICKS =
            SynchedEntityData.defineId(AmpeelEntity.class, EntityDataSerializers.INT);
    /**
     * Ticks until the next shock may fire; triggerShock sets it to 80, so at most one shock every
     * four seconds at 20 ticks per second.
     */
    private int shockCooldown = 0;

    /**
     * Starts empty so the first setState call always writes the flags, and later calls with an
     * unchanged state skip the synced writes.
     */
    private String currentState = ""; // prevents the spam
    
    public AmpeelEntity(EntityType<AmpeelEntity> type, Level world) {
        super(type, world);

        xpReward = 0;
        setNoAi(false);

        // Marks the mob idle before its first tick; the superclass constructor has already run
        // defineSynchedData, so this key exists.
        entityData.set(DATA_idle, true);

        // Water costs nothing to path through, matching the water-only navigation.
        setPathfindingMalus(PathType.WATER, 0.0F);

        // Replaces the default movement with swimming: a small upward push while in water, plus
        // thrust toward the wanted point while navigation is active.
        this.moveControl = new MoveControl(this) {
            @Override
            public void tick() {
                // Adds 0.002 upward per tick while in water, offsetting sinking.
                if (AmpeelEntity.this.isInWater()) {
                    AmpeelEntity.this.setDeltaMovement(
                            AmpeelEntity.this.getDeltaMovement().add(0.0D, 0.002D, 0.0D)
                    );
                }

                // Steers only while a MOVE_TO is pending and the path is unfinished; otherwise the
                // velocity decays in the else branch.
                if (this.operation == MoveControl.Operation.MOVE_TO && !AmpeelEntity.this.getNavigation().isDone()) {
                    Vec3 vec3 = new Vec3(this.wantedX - AmpeelEntity.this.getX(), this.wantedY - AmpeelEntity.this.getY(), this.wantedZ - AmpeelEntity.this.getZ());

                    double d0 = vec3.length();
                    // Skips tiny distances so normalize never works on a near-zero vector.
                    if (d0 < 1.0E-7D) return;

                    vec3 = vec3.normalize();

                    // Converts direction to yaw: heading straight along +Z gives atan2(1, 0) = 90
                    // degrees, and minus 90 yields yaw 0; rotlerp limits the turn to 8 degrees per
                    // tick.
                    float yaw = (float)(Mth.atan2(vec3.z, vec3.x) * (180.0D / Math.PI)) - 90.0F;
                    AmpeelEntity.this.setYRot(this.rotlerp(AmpeelEntity.this.getYRot(), yaw, 8.0F));
                    AmpeelEntity.this.yBodyRot = AmpeelEntity.this.getYRot();
                    AmpeelEntity.this.yHeadRot = AmpeelEntity.this.getYRot();

                    // Pitch is negated so a rising direction gives a negative pitch; rotlerp turns
                    // it at most 5 degrees per tick.
                    float pitch = -(float)(Mth.atan2(vec3.y, Math.sqrt(vec3.x * vec3.x + vec3.z * vec3.z)) * (180.0D / Math.PI));
                    AmpeelEntity.this.setXRot(this.rotlerp(AmpeelEntity.this.getXRot(), pitch, 5.0F));

                    // Thrust added per tick along the unit direction, whatever the distance
                    // remaining.
                    double speed = 0.018D;

                    AmpeelEntity.this.setDeltaMovement(
                            AmpeelEntity.this.getDeltaMovement().add(vec3.scale(speed))
                    );

                } else {
                    // With no move to make, all velocity shrinks by 10% per tick, e.g. 0.1 drops
                    // to about 0.035 after 10 ticks.
                    AmpeelEntity.this.setDeltaMovement(AmpeelEntity.this.getDeltaMovement().scale(0.9D));
                }
            }
        };
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);

        builder.define(TEXTURE, "ampeel");
        builder.define(DATA_idle, false);
        builder.define(DATA_swim, false);
        builder.define(DATA_landidle, false);
        builder.define(ELECTRIC_TICKS, 0);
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
        super.registerGoals();

        // Priority 1 outranks random swimming at 3; the attack moves at 1.1 times base speed and
        // does not keep chasing a target it cannot see.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.1D, false) {
            @Override
            protected boolean canPerformAttack(LivingEntity entity) {
                // Hits only inside a 3-block reach (distance squared below 9), with line of sight,
                // and once the attack cooldown has elapsed.
                return this.isTimeToAttack()
                        && this.mob.distanceToSqr(entity) < 9.0D
                        && this.mob.getSensing().hasLineOfSight(entity);
            }

            @Override
            protected void checkAndPerformAttack(LivingEntity target) {
                // Deals ATTACK_DAMAGE (5 from createAttributes) as direct mob damage, then
                // attempts a shock; the shock's own cooldown decides whether it fires.
                if (canPerformAttack(target)) {
                    this.resetAttackCooldown();

                    target.hurt(
                            AmpeelEntity.this.damageSources().mobAttack(AmpeelEntity.this),
                            (float) AmpeelEntity.this.getAttributeValue(Attributes.ATTACK_DAMAGE)
                    );

                    AmpeelEntity.this.triggerShock();
                }
            }
        });

        // Retaliation is ranked above the standing player and villager targeting at 4 and 5.
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
        // Idle wandering through water; the interval of 40 sets how rarely a new swim destination
        // is picked.
        this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1.0D, 40));

        // Neither sight nor a reachable path is required to pick a player or villager target.
        this.targetSelector.addGoal(4,
                new NearestAttackableTargetGoal<>(this,
                        Player.class, false, false));
        this.targetSelector.addGoal(5,
                new NearestAttackableTargetGoal<>(this,
                        Villager.class, false, false));
    }

    /**
     * Both counters are set on every call that passes the cooldown. ELECTRIC_TICKS is synced and
     * drives the client spark aura in tick. All damage, effects and sounds run only on the server.
     */
    private void triggerShock() {
        // Returns early while cooling down; a melee hit during those 80 ticks still deals its
        // normal damage.
        if (shockCooldown > 0) return;

        shockCooldown = 80;
        this.entityData.set(ELECTRIC_TICKS, 35);

        if (!level().isClientSide()) {
            level().playSound(
                    null,
                    blockPosition(),
                    BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:ampeel_idle")),
                    SoundSource.HOSTILE,
                    2.5f,
                    0.65f
            );

            // Half the side of the search box; the later distance check trims the box's corners
            // down to a sphere of the same radius.
            double radius = 6.0D;

            // The melee target is within 3 blocks, so it is also caught here and takes both the
            // melee and the area damage.
            List<LivingEntity> targets =
                    level().getEntitiesOfClass(
                            LivingEntity.class,
                            new AABB(
                                    getX() - radius, getY() - radius, getZ() - radius,
                                    getX() + radius, getY() + radius, getZ() + radius
                            )
                    );

            for (LivingEntity entity : targets) {

                if (entity == this) continue;

                // Entities whose type is in this entity-type tag are left untouched.
                if (entity.getType().is(
                        TagKey.create(
                                Registries.ENTITY_TYPE,
                                ResourceLocation.parse("minecraft:shockresist")
                        )
                )) continue;

                // Measured between positions, so a victim in a box corner, about 10.4 blocks away,
                // is excluded.
                double distance = distanceTo(entity);
                if (distance > radius) continue;

                // Magic damage of 8 on top of any melee damage; the next line then puts out any
                // fire on the victim.
                entity.hurt(damageSources().magic(), 8.0f);

                entity.setRemainingFireTicks(0);

                // Amplifiers are zero-based: Slowness III for 80 ticks, Weakness II for 100 and
                // Nausea for 80.
                entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 2));
                entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 1));
                entity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 80, 0));

                // Pushes away from this mob horizontally by 1.6 and lifts by 0.45, using only the
                // horizontal parts of the scaled vector; if the victim shares the mob's exact
                // position, normalize yields zero and only the lift applies.
                Vec3 knockback =
                        entity.position()
                                .subtract(position())
                                .normalize()
                                .scale(1.6D);

                entity.setDeltaMovement(
                        entity.getDeltaMovement().add(
                                knockback.x,
                                0.45D,
                                knockback.z
                        )
                );

                // Captured so the delayed beam refers to this iteration's victim.
                LivingEntity target = entity;

                // Draws a jagged beam from this mob to the victim about half a second after the
                // shock, with the drawing handed to the server's task queue.
                new Thread(() -> {
                    try { Thread.sleep(500); } catch (InterruptedException ignored) {}

                    if (!(level() instanceof ServerLevel world)) return;

                    world.getServer().execute(() -> {
                        // Skips victims that died in the meantime, such as those killed by the
                        // shock itself.
                        if (!target.isAlive()) return;

                        // Both ends sit at half body height; start is read when the beam is drawn,
                        // so it follows wherever this mob moved during the delay.
                        Vec3 start = position().add(0, getBbHeight() * 0.5, 0);
                        Vec3 end = target.position().add(0, target.getBbHeight() * 0.5, 0);

                        Vec3 direction = end.subtract(start);

                        // The line is split into 28 segments, and each segment's end is displaced
                        // by up to 0.3 on every axis (0.6 times a value in -0.5 to 0.5), giving a
                        // zigzag whose last point lands near, but not exactly on, the victim.
                        int segments = 28;
                        Vec3 previous = start;

                        for (int i = 1; i <= segments; i++) {

                            double progress = (double) i / segments;

                            Vec3 base = start.add(direction.scale(progress));

                            double chaos = 0.6;
                            Vec3 offset = new Vec3(
                                    (random.nextDouble() - 0.5) * chaos,
                                    (random.nextDouble() - 0.5) * chaos,
                                    (random.nextDouble() - 0.5) * chaos
                            );

                            Vec3 current = base.add(offset);

                            Vec3 miniDir = current.subtract(previous);

                            int miniSteps = 6;

                            // Six evenly spaced points, from t = 0 to 5/6, fill each segment: 168
                            // points in all, each with two sparks and one end-rod particle.
                            for (int j = 0; j < miniSteps; j++) {

                                double t = (double) j / miniSteps;

                                Vec3 pos = previous.add(miniDir.scale(t));

                                world.sendParticles(
                                        ParticleTypes.ELECTRIC_SPARK,
                                        pos.x, pos.y, pos.z,
                                        2,
                                        0.01, 0.01, 0.01,
                                        0
                                );

                                // With count 0, sendParticles emits a single particle and treats
                                // the offsets as velocity, so this END_ROD stays in place.
                                world.sendParticles(
                                        ParticleTypes.END_ROD,
                                        pos.x, pos.y, pos.z,
                                        0,
                                        0, 0, 0,
                                        0
                                );
                            }

                            // About a 35% chance per segment of an 8-spark burst at the bend,
                            // roughly 10 bursts per beam on average.
                            if (random.nextFloat() < 0.35f) {
                                world.sendParticles(
                                        ParticleTypes.ELECTRIC_SPARK,
                                        current.x, current.y, current.z,
                                        8,
                                        0.15, 0.15, 0.15,
                                        0.05
                                );
                            }

                            // The next segment starts from this displaced point, which keeps the
                            // beam continuous.
                            previous = current;
                        }

                        // Impact burst at the victim: flashes, 80 sparks and 30 end-rod particles.
                        world.sendParticles(
                                ParticleTypes.FLASH,
                                end.x, end.y, end.z,
                                2,
                                0, 0, 0,
                                0
                        );

                        world.sendParticles(
                                ParticleTypes.ELECTRIC_SPARK,
                                end.x, end.y, end.z,
                                80,
                                0.8, 0.8, 0.8,
                                0.15
                        );

                        world.sendParticles(
                                ParticleTypes.END_ROD,
                                end.x, end.y, end.z,
                                30,
                                0.4, 0.4, 0.4,
                                0.04
                        );
                    });

                }).start();
            }

            // Central burst at the mob itself, sent once per shock however many victims were
            // found.
            if (level() instanceof ServerLevel world) {

                world.sendParticles(
                        ParticleTypes.FLASH,
                        getX(), getY() + getBbHeight() * 0.5, getZ(),
                        6,
                        0, 0, 0, 0
                );

                world.sendParticles(
                        ParticleTypes.ELECTRIC_SPARK,
                        getX(), getY() + getBbHeight() * 0.5, getZ(),
                        220,
                        2.4, 1.4, 2.4,
                        0.30
                );

                world.sendParticles(
                        ParticleTypes.END_ROD,
                        getX(), getY() + getBbHeight() * 0.5, getZ(),
                        90,
                        1.2, 1.0, 1.2,
                        0.12
                );
            }
        }
    }

    @Override
    public void tick() {
        super.tick();

        // The shock cooldown counts down on both sides; only the server value gates triggerShock.
        // The synced spark counter counts down on the server.
        if (shockCooldown > 0) shockCooldown--;
        // Read before the decrement, so the aura still draws on the tick the counter goes from 1
        // to 0.
        int electricTicks = this.entityData.get(ELECTRIC_TICKS);
        if (!level().isClientSide() && electricTicks > 0) this.entityData.set(ELECTRIC_TICKS, electricTicks - 1);

        if (!level().isClientSide()) {

            // Out of water always means landidle; in water, horizontal speed squared above 1.0E-5
            // (about 0.0032 blocks per tick) selects swim, otherwise idle.
            if (!isInWater()) {
                setState("landidle");
            } else if (getDeltaMovement().horizontalDistanceSqr() > 1.0E-5D) {
                setState("swim");
            } else {
                setState("idle");
            }
        }

        if (level().isClientSide()) {
            // animateWhen starts each animation when its flag turns on and stops it when the flag
            // turns off.
            animationState0.animateWhen(entityData.get(DATA_idle), this.tickCount);
            animationState1.animateWhen(entityData.get(DATA_swim), this.tickCount);
            animationState2.animateWhen(entityData.get(DATA_landidle), this.tickCount);
        }

        // Ten random points per tick inside a box twice the body width and as tall as the body,
        // each spark drifting upward at 0.02.
        if (electricTicks > 0) {
            for (int i = 0; i < 10; i++) {

                double ox = (random.nextDouble() - 0.5D) * getBbWidth() * 2.0D;
                double oy = random.nextDouble() * getBbHeight();
                double oz = (random.nextDouble() - 0.5D) * getBbWidth() * 2.0D;

                level().addParticle(
                        ParticleTypes.ELECTRIC_SPARK,
                        getX() + ox,
                        getY() + oy,
                        getZ() + oz,
                        0.0D, 0.02D, 0.0D
                );
            }
        }
    }

    /**
     * Writes all three flags together so exactly one is true after any accepted state.
     */
    private void setState(String state) {
        if (this.currentState.equals(state)) return;

        this.currentState = state;

        this.entityData.set(DATA_idle, state.equals("idle"));
        this.entityData.set(DATA_swim, state.equals("swim"));
        this.entityData.set(DATA_landidle, state.equals("landidle"));
    }

    @Override
    public SoundEvent getAmbientSound() {
        // The ambient sound is the same registry entry the shock plays.
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:ampeel_idle"));
    }

    @Override
    public SoundEvent getHurtSound(DamageSource ds) {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:ampeel_hurt"));
    }

    @Override
    public SoundEvent getDeathSound() {
        // Death reuses the hurt sound.
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:ampeel_hurt"));
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
        // Returning false before super discards damage of these four types entirely.
        if (damagesource.is(DamageTypes.FALL)) return false;
        if (damagesource.is(DamageTypes.CACTUS)) return false;
        if (damagesource.is(DamageTypes.DROWN)) return false;
        if (damagesource.is(DamageTypes.LIGHTNING_BOLT)) return false;

        return super.hurtServer(level, damagesource, amount);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        valueOutput.putString("Texture", getTexture());
    }

    @Override
    public void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // A save without the key falls back to "ampeel", the same default as defineSynchedData.
        this.setTexture(valueInput.getStringOr("Texture", "ampeel"));
    }

    public boolean checkSpawnObstruction(LevelReader world) {
        // Spawning is allowed only where isUnobstructed reports that the mob's box is clear.
        return world.isUnobstructed(this);
    }

    @Override
    public boolean canDrownInFluidType(FluidType type) {
        // No fluid counts for drowning; hurtServer separately drops DROWN damage.
        return false;
    }

    @Override
    public boolean isPushedByFluid() {
        // Flowing fluid does not push it.
        return false;
    }

    /**
     * Registers no spawn placement rules.
     */
    public static void init(final RegisterSpawnPlacementsEvent event) {}

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createAttributes() {

        // These values override the mob defaults; ATTACK_DAMAGE 5 is the melee hit, while the
        // shock's 8 damage is fixed in triggerShock.
        AttributeSupplier.Builder builder = Mob.createMobAttributes();

        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.16D);
        builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.4D);
        builder = builder.add(Attributes.MAX_HEALTH, 60D);
        builder = builder.add(Attributes.ARMOR, 20D);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 5D);
        builder = builder.add(Attributes.FOLLOW_RANGE, 32D);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6D);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11.0D);
        builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1D);

        return builder;
    }
}
