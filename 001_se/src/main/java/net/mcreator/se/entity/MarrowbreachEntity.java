/*
 * A water-bound melee mob whose size is a synced float scale, kept between 1.0 and 3.0, that
 * drives its hitbox, health, armor, attack damage and swim speed. On the server the scale is
 * rolled on the first tick, then grows slowly on a random timer and in larger steps on each kill,
 * capped at 2.0. Every size change goes through setSizeScale, which syncs the value, refreshes
 * dimensions, rescales attributes and keeps the health fraction. The size, timer and initialized
 * flag are saved and restored with the entity. A custom move control steers in water using the
 * NeoForge swim speed attribute, and client ticks pick one of three animation states.
 */
package net.mcreator.se.entity;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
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
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Registered on the event bus so that onLivingDeath sees every death and can credit kills to a
 * Marrowbreach.
 */
@EventBusSubscriber(modid = "se")
public class MarrowbreachEntity extends PathfinderMob {

    /**
     * Played while still in water; animationState2 plays while moving in water and animationState1
     * whenever out of water, so exactly one of the three is active per client tick.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();

    private static final float MIN_SPAWN_SIZE = 1.0F;
    private static final float MAX_SPAWN_SIZE = 1.5F;
    private static final float MAX_GROWTH_SIZE = 2.0F;
    /**
     * Above MAX_GROWTH_SIZE, so a mob reaches it only through the spawn roll and never by growing.
     */
    private static final float ALPHA_SIZE = 3.0F;
    private static final float ALPHA_SPAWN_CHANCE = 0.15F;
    /**
     * Growth timer bounds in ticks: 600 to 1800 is 30 to 90 seconds at 20 ticks per second.
     */
    private static final int MIN_GROWTH_INTERVAL = 600;
    private static final int MAX_GROWTH_INTERVAL = 1800;
    private static final float MIN_GROWTH_AMOUNT = 0.005F;
    private static final float MAX_GROWTH_AMOUNT = 0.015F;
    private static final float MIN_KILL_GROWTH = 0.1F;
    private static final float MAX_KILL_GROWTH = 0.23F;

    private static final double BASE_HEALTH = 40.0;
    private static final double BASE_ARMOR = 5.0;
    private static final double BASE_ATTACK_DAMAGE = 4.0;
    private static final double BASE_SWIM_SPEED = 4.3;
    private static final double MAX_SWIM_SPEED = 7.0;

    /**
     * Synced to clients so their hitbox and rendering follow the server-side size.
     */
    private static final EntityDataAccessor<Float> SIZE = SynchedEntityData.defineId(
            MarrowbreachEntity.class, EntityDataSerializers.FLOAT
    );

    /**
     * Stays false until the first server tick or kill rolls a size, and is saved so a loaded mob
     * is not re-rolled.
     */
    private boolean sizeInitialized = false;
    /**
     * Starts at 1200 ticks, but the first size roll replaces it before it is ever counted down.
     */
    private int growthTicksRemaining = 20 * 60;

    public MarrowbreachEntity(EntityType<MarrowbreachEntity> type, Level world) {
        super(type, world);
        xpReward = 6;
        setNoAi(false);
        // Together with removeWhenFarAway returning false, the mob never despawns by distance.
        setPersistenceRequired();
        setPathfindingMalus(PathType.WATER, 0.0F);

        // Move control that uses NeoForge SWIM_SPEED when underwater
        this.moveControl = new MoveControl(this) {
            @Override
            public void tick() {
                // Adds 0.005 upward velocity on every tick in water, even when idle, so a resting
                // mob slowly rises.
                if (MarrowbreachEntity.this.isInWater()) {
                    // Slight upward drift while in water
                    MarrowbreachEntity.this.setDeltaMovement(MarrowbreachEntity.this.getDeltaMovement().add(0.0, 0.005, 0.0));
                }

                // Steers only while a move is requested and the path is unfinished; otherwise all
                // inputs are zeroed below so the mob stops.
                if (this.operation == MoveControl.Operation.MOVE_TO && !MarrowbreachEntity.this.getNavigation().isDone()) {
                    double dx = this.wantedX - MarrowbreachEntity.this.getX();
                    double dy = this.wantedY - MarrowbreachEntity.this.getY();
                    double dz = this.wantedZ - MarrowbreachEntity.this.getZ();

                    // Yaw 0 faces +Z, hence the 90 degree offset: dx 0 and dz 1 give atan2 of 90
                    // degrees and a yaw of 0.
                    float targetYaw = (float)(Mth.atan2(dz, dx) * (180 / Math.PI)) - 90.0F;

                    // Use NeoForge SWIM_SPEED when in water, otherwise use movement speed
                    double movementSpeed;
                    if (MarrowbreachEntity.this.isInWater()) {
                        // A size 1.0 mob under speedModifier 1.0 swims at 4.3; the attack goal's
                        // 1.2 raises that to 5.16.
                        movementSpeed = MarrowbreachEntity.this.getAttributeValue(net.neoforged.neoforge.common.NeoForgeMod.SWIM_SPEED);
                    } else {
                        movementSpeed = MarrowbreachEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED);
                    }
                    float speed = (float)(this.speedModifier * movementSpeed);

                    // Turns at most 10 degrees per tick toward the target yaw, and body and head
                    // are snapped to match.
                    MarrowbreachEntity.this.setYRot(this.rotlerp(MarrowbreachEntity.this.getYRot(), targetYaw, 10.0F));
                    MarrowbreachEntity.this.yBodyRot = MarrowbreachEntity.this.getYRot();
                    MarrowbreachEntity.this.yHeadRot = MarrowbreachEntity.this.getYRot();

                    if (MarrowbreachEntity.this.isInWater()) {
                        MarrowbreachEntity.this.setSpeed(speed);

                        // Negated because a positive pitch looks down: a target above, with dy
                        // greater than zero, gives a negative pitch; it is then limited to 85
                        // degrees either way and eased 5 degrees per tick.
                        float targetPitch = -(float)(Mth.atan2(dy, (float)Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
                        targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);
                        MarrowbreachEntity.this.setXRot(this.rotlerp(MarrowbreachEntity.this.getXRot(), targetPitch, 5.0F));

                        // Splits speed between forward and vertical input: at a 60 degree pitch
                        // forward input is half the speed, while vertical input is speed times the
                        // remaining height difference.
                        float horizontalFactor = Mth.cos(MarrowbreachEntity.this.getXRot() * (float)(Math.PI / 180.0));
                        MarrowbreachEntity.this.setZza(horizontalFactor * speed);
                        MarrowbreachEntity.this.setYya((float)(speed * dy));
                    } else {
                        // On land, move at a small fraction of the speed
                        MarrowbreachEntity.this.setSpeed(speed * 0.05F);
                    }
                } else {
                    MarrowbreachEntity.this.setSpeed(0.0F);
                    MarrowbreachEntity.this.setYya(0.0F);
                    MarrowbreachEntity.this.setZza(0.0F);
                }
            }
        };
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(SIZE, MIN_SPAWN_SIZE);
    }

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
        super.onSyncedDataUpdated(key);
        // Clients get SIZE through sync rather than setSizeScale, so they rebuild the bounding box
        // here.
        if (SIZE.equals(key)) {
            refreshDimensions();
        }
    }

    public float getSizeScale() {
        return this.getEntityData().get(SIZE);
    }

    public boolean isAlpha() {
        return this.getSizeScale() >= ALPHA_SIZE;
    }

    /**
     * Any value is forced into 1.0 to 3.0 before use.
     */
    private void setSizeScale(float size) {
        size = Mth.clamp(size, MIN_SPAWN_SIZE, ALPHA_SIZE);

        float oldHealth = this.getHealth();
        float oldMaxHealth = this.getMaxHealth();
        // Falls back to full health when max health is not positive, avoiding a division by zero.
        float healthPercentage = oldMaxHealth > 0 ? oldHealth / oldMaxHealth : 1.0F;

        // The size must be stored before attributes are rescaled, since updateScaledAttributes
        // reads it back.
        this.getEntityData().set(SIZE, size);
        this.refreshDimensions();
        this.updateScaledAttributes();

        // Keeps the health fraction: 30 of 40 is 0.75, and growing to size 2.0 raises max health
        // to 60 and health to 45.
        float newHealth = this.getMaxHealth() * healthPercentage;
        this.setHealth(Mth.clamp(newHealth, 0.0F, this.getMaxHealth()));
    }

    @Override
    protected EntityDimensions getDefaultDimensions(Pose pose) {
        // Scales the entity type's width and height by the size, so size 2.0 doubles both.
        return super.getDefaultDimensions(pose).scale(this.getSizeScale());
    }

    private void updateScaledAttributes() {
        float size = this.getSizeScale();
        double statMultiplier;

        // Stats rise by 0.5 per size unit up to 2.0 and by 0.2 beyond it: size 1.5 gives 1.25 (50
        // health, 6.25 armor, 5 attack), 2.0 gives 1.5 (60 health), alpha 3.0 gives 1.7 (68
        // health).
        if (size <= MAX_GROWTH_SIZE) {
            statMultiplier = 1.0 + ((size - MIN_SPAWN_SIZE) * 0.5);
        } else {
            statMultiplier = 1.5 + ((size - MAX_GROWTH_SIZE) * 0.2);
        }

        setAttributeValue(Attributes.MAX_HEALTH, BASE_HEALTH * statMultiplier);
        setAttributeValue(Attributes.ARMOR, BASE_ARMOR * statMultiplier);
        setAttributeValue(Attributes.ATTACK_DAMAGE, BASE_ATTACK_DAMAGE * statMultiplier);
        
        // Swim speed scales linearly with size, from BASE_SWIM_SPEED to MAX_SWIM_SPEED
        float growthProgress = (size - MIN_SPAWN_SIZE) / (MAX_GROWTH_SIZE - MIN_SPAWN_SIZE); // 0.0 at min, 1.0 at max growth size
        // Size 1.5 gives progress 0.5 and 4.3 + 2.7 × 0.5 = 5.65; at alpha size 3.0 progress is
        // 2.0 and the result of 9.7 is clamped to 7.0.
        double swimSpeed = BASE_SWIM_SPEED + (MAX_SWIM_SPEED - BASE_SWIM_SPEED) * growthProgress;
        swimSpeed = Mth.clamp(swimSpeed, BASE_SWIM_SPEED, MAX_SWIM_SPEED);
        setAttributeValue(net.neoforged.neoforge.common.NeoForgeMod.SWIM_SPEED, swimSpeed);
    }

    /**
     * Only the base value changes, so modifiers from elsewhere still apply on top; attributes the
     * mob lacks are skipped.
     */
    private void setAttributeValue(Holder<Attribute> attribute, double value) {
        AttributeInstance instance = this.getAttribute(attribute);
        if (instance != null) {
            instance.setBaseValue(value);
        }
    }

    private void initializeRandomSize() {
        // Flag is set first so the roll happens once per mob, even when reached from both tick and
        // kill paths.
        if (sizeInitialized) return;
        sizeInitialized = true;

        // 15 percent of mobs start at alpha size; their timer is zeroed, but growth never runs for
        // them since they are past the 2.0 cap.
        if (this.random.nextFloat() < ALPHA_SPAWN_CHANCE) {
            setSizeScale(ALPHA_SIZE);
            growthTicksRemaining = 0;
            return;
        }

        // Non-alpha mobs start uniformly between 1.0 and 1.5.
        float randomSize = MIN_SPAWN_SIZE + (this.random.nextFloat() * (MAX_SPAWN_SIZE - MIN_SPAWN_SIZE));
        setSizeScale(randomSize);
        resetGrowthTimer();
    }

    private void resetGrowthTimer() {
        // nextInt bound of 1201 yields 0 to 1200, so the timer lands in 600 to 1800 inclusive.
        growthTicksRemaining = MIN_GROWTH_INTERVAL + this.random.nextInt(MAX_GROWTH_INTERVAL - MIN_GROWTH_INTERVAL + 1);
    }

    private void tickGrowth() {
        if (!sizeInitialized) {
            // The first server tick only rolls the size; countdown starts on the next tick.
            initializeRandomSize();
            return;
        }

        // Fully grown and alpha mobs leave the timer untouched.
        if (getSizeScale() >= MAX_GROWTH_SIZE) return;

        growthTicksRemaining--;
        if (growthTicksRemaining <= 0) {
            // Each timer expiry adds 0.005 to 0.015, so passive growth from 1.0 to 2.0 takes on
            // the order of a hundred intervals.
            float growthAmount = MIN_GROWTH_AMOUNT + this.random.nextFloat() * (MAX_GROWTH_AMOUNT - MIN_GROWTH_AMOUNT);
            float newSize = Math.min(MAX_GROWTH_SIZE, getSizeScale() + growthAmount);
            setSizeScale(newSize);
            resetGrowthTimer();
        }
    }

    private void growFromKill() {
        if (!sizeInitialized) {
            // Unlike tickGrowth, there is no return here, so a kill before the first tick rolls a
            // size and then grows at once.
            initializeRandomSize();
        }
        if (getSizeScale() >= MAX_GROWTH_SIZE) return;

        // A kill adds 0.1 to 0.23, capped: from 1.9, a roll of 0.2 gives 2.1, which is cut to 2.0.
        float growthAmount = MIN_KILL_GROWTH + this.random.nextFloat() * (MAX_KILL_GROWTH - MIN_KILL_GROWTH);
        float newSize = Math.min(MAX_GROWTH_SIZE, getSizeScale() + growthAmount);
        setSizeScale(newSize);
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Fires for any dying entity whose damage source names a Marrowbreach as its entity,
        // including kills of other Marrowbreaches.
        if (!(event.getSource().getEntity() instanceof MarrowbreachEntity marrowbreach)) return;
        // Growth runs only on the server; clients learn the new size through SIZE sync.
        if (marrowbreach.level().isClientSide()) return;

        marrowbreach.growFromKill();
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // These keys must match those read in readAdditionalSaveData.
        output.putFloat("MarrowbreachSize", this.getSizeScale());
        output.putInt("MarrowbreachGrowthTicks", growthTicksRemaining);
        output.putBoolean("MarrowbreachSizeInitialized", sizeInitialized);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);

        // Missing keys fall back to size 1.0, a 1200 tick timer and an uninitialized mob, which
        // the next tick then rolls.
        float savedSize = input.getFloatOr("MarrowbreachSize", MIN_SPAWN_SIZE);
        growthTicksRemaining = input.getIntOr("MarrowbreachGrowthTicks", 20 * 60);
        sizeInitialized = input.getBooleanOr("MarrowbreachSizeInitialized", false);

        // An uninitialized mob keeps the synced default of 1.0 until tickGrowth rolls it;
        // otherwise the saved size is reapplied to dimensions and attributes, keeping the health
        // fraction just read.
        if (sizeInitialized) {
            setSizeScale(savedSize);
        }
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    protected PathNavigation createNavigation(Level world) {
        return new WaterBoundPathNavigation(this, world);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();

        // Highest-priority goal: chase at 1.2 times speed, with the reach check below replaced by
        // one that scales with size.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected boolean canPerformAttack(LivingEntity target) {
                if (!isTimeToAttack()) {
                    return false;
                }
                // Attack reach: twice the attacker's width plus the target's width
                double reach = this.mob.getBbWidth() * 2.0D + target.getBbWidth();
                return this.mob.distanceToSqr(target) < (reach * reach) && this.mob.getSensing().hasLineOfSight(target);
            }
        });
        // Target selection prefers whoever last hurt the mob over the nearest player.
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
        // Idle wandering, tried on average once per 40 ticks, when there is no attack to run.
        this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1.0, 40));
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, false, false));
    }

    @Override
    public SoundEvent getAmbientSound() {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:marrowbreach_idle"));
    }

    @Override
    public SoundEvent getHurtSound(DamageSource ds) {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:marrowbreach_hurt"));
    }

    @Override
    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:marrowbreach_die"));
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
        // Fall, cactus and drowning damage are ignored entirely, and false reports that no damage
        // was taken.
        if (damagesource.is(DamageTypes.FALL)) return false;
        if (damagesource.is(DamageTypes.CACTUS)) return false;
        if (damagesource.is(DamageTypes.DROWN)) return false;
        return super.hurtServer(level, damagesource, amount);
    }

    @Override
    public void tick() {
        super.tick();

        if (!this.level().isClientSide()) { // Growth should only happen on server
            tickGrowth();
        }

        if (this.level().isClientSide()) { // Animations should only run on client
            boolean inWater = this.isInWater();
            // Squared speed above 0.0004 means moving faster than 0.02 blocks per tick.
            boolean moving = this.getDeltaMovement().lengthSqr() > 0.0004;
            
            this.animationState0.animateWhen(inWater && !moving, this.tickCount);
            this.animationState1.animateWhen(!inWater, this.tickCount);
            this.animationState2.animateWhen(inWater && moving, this.tickCount);
        }
    }

    @Override
    public boolean checkSpawnObstruction(LevelReader world) {
        // Spawning only needs the hitbox free of other entities, with no check for blocks or
        // fluid.
        return world.isUnobstructed(this);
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
     * Base values match the constants above; once a size is set, updateScaledAttributes replaces
     * the health, armor, attack and swim speed bases.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
        builder = builder.add(Attributes.MAX_HEALTH, 40);
        builder = builder.add(Attributes.ARMOR, 5);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
        builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
        builder = builder.add(net.neoforged.neoforge.common.NeoForgeMod.SWIM_SPEED, BASE_SWIM_SPEED);
        return builder;
    }
}
