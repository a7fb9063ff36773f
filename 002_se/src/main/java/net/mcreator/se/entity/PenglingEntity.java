/*
 * A young mob that, on the server, counts down two cooldowns each tick and looks for any
 * PengwingEntity within 60 blocks that is carrying food. If it finds one, it stands still, chirps
 * and shows particles while flagging itself as begging. A PengwingEntity reads isBegging() to pick
 * whom to feed, then calls onFed(), which blocks begging for 1000 ticks. When not begging, it
 * speeds up horizontally in water and picks an idle, walk or swim state from its velocity. The
 * state lives in four synced booleans that the client turns into four AnimationStates.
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
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class PenglingEntity extends PathfinderMob {
    /**
     * Synced texture name, defaulting to "pengling"; nothing in this class changes it, and
     * getTexture() just reads it back.
     */
    public static final EntityDataAccessor<String> TEXTURE =
            SynchedEntityData.defineId(PenglingEntity.class, EntityDataSerializers.STRING);

    /**
     * The four booleans from here on form one animation state; setState() writes them together so
     * at most one is true, and the client maps each to its own AnimationState.
     */
    public static final EntityDataAccessor<Boolean> DATA_idle =
            SynchedEntityData.defineId(PenglingEntity.class, EntityDataSerializers.BOOLEAN);

    public static final EntityDataAccessor<Boolean> DATA_walk =
            SynchedEntityData.defineId(PenglingEntity.class, EntityDataSerializers.BOOLEAN);

    public static final EntityDataAccessor<Boolean> DATA_swim =
            SynchedEntityData.defineId(PenglingEntity.class, EntityDataSerializers.BOOLEAN);

    public static final EntityDataAccessor<Boolean> DATA_beg =
            SynchedEntityData.defineId(PenglingEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Client-side animation tracks, paired in tick() with idle, walk, swim and beg in that order,
     * numbered 0 to 3.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();

    public final AnimationState animationState3 = new AnimationState();

    private int fedCooldown = 0;  // how long until this pengling will beg again
    /**
     * Counted down every server tick whether or not the pengling is begging, so a pengling that
     * starts begging with this at 0 chirps at once.
     */
    private int chirpCooldown = 0;


    public PenglingEntity(EntityType<PenglingEntity> type, Level world) {
        super(type, world);
    }

    /* ================================================================ */
    /*  PUBLIC API                                                 */
    /* ================================================================ */

    /** Called by a Pengwing when it feeds this pengling */
    public void onFed() {
        // Reset cooldown — they stop begging for a while after being fed
        this.fedCooldown = 1000; // 50 seconds
    }

    /**
     * Reads the synced beg flag, which reflects the state set on the last server tick;
     * PengwingEntity uses it to choose whom to feed.
     */
    public boolean isBegging() {
        return this.entityData.get(DATA_beg);
    }

    public String getTexture() {
        return this.entityData.get(TEXTURE);
    }

    /* ================================================================ */
    /*  DATA + AI                                                    */
    /* ================================================================ */

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // Each accessor in this class must be registered here with a default before entityData.get
        // or set can use it; all four state flags start false, so no animation runs until the
        // first server tick calls setState().
        super.defineSynchedData(builder);
        builder.define(TEXTURE,   "pengling");
        builder.define(DATA_idle, false);
        builder.define(DATA_walk, false);
        builder.define(DATA_swim, false);
        builder.define(DATA_beg,  false);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers are preferred when goals compete: floating first, then strolling and
        // looking around to fill idle time. Begging uses no goal; tick() stops navigation
        // directly.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    /* ================================================================ */
    /*  TICK — drives animations + begging logic                   */
    /* ================================================================ */

    @Override
    public void tick() {
        // The base entity update runs first, so the state chosen below is read from velocity that
        // has already been updated.
        super.tick();

        if (!this.level().isClientSide) {

            // Tick down cooldowns
            if (fedCooldown > 0) fedCooldown--;
            if (chirpCooldown > 0) chirpCooldown--;

            // Decide whether to beg
            boolean shouldBeg = false;
            // A fed pengling skips the search until fedCooldown reaches 0, so for 1000 ticks after
            // onFed() it neither begs nor can be picked by a PengwingEntity.
            if (fedCooldown == 0) {
                // Check if any nearby adult has food
                List<PengwingEntity> parents = this.level().getEntitiesOfClass(
                        PengwingEntity.class,
                        this.getBoundingBox().inflate(60.0D)
                );
                // inflate(60) grows the box 60 blocks on every side, so any food-carrying adult in
                // a box about 120 blocks wide is enough; the loop stops at the first one found.
                for (PengwingEntity p : parents) {
                    if (p.hasFood()) { shouldBeg = true; break; }
                }
            }

            if (shouldBeg) {
                // Stop moving and beg
                this.setDeltaMovement(0, this.getDeltaMovement().y, 0);
                // Zeroing horizontal velocity and stopping navigation every tick keeps the stroll
                // goal from moving it while begging; vertical velocity is kept, so it still falls
                // or floats.
                this.getNavigation().stop();
                // Occasionally chirp
                if (chirpCooldown == 0) {
                    // The chirp sound is looked up by id in the sound registry each time it plays.
                    SoundEvent chirp = (SoundEvent) net.minecraft.core.registries.BuiltInRegistries
                            .SOUND_EVENT.getValue(net.minecraft.resources.ResourceLocation.parse("se:pengling_chirp"));
                    this.playSound(chirp, 1f, 1f);
                    chirpCooldown = 60; // chirp every ~3 seconds while begging
                }
                // Spawn angry-villager particles every 10 ticks
                if (this.level() instanceof ServerLevel s && this.tickCount % 10 == 0) {
                    // The tickCount % 10 test limits this to one particle on every tenth tick, for
                    // example ticks 10, 20 and 30.
                    s.sendParticles(ParticleTypes.ANGRY_VILLAGER, this.getX(), this.getY() + 0.8, this.getZ(), 1, 0.2, 0.2, 0.2, 0.0);
                }
                setState("beg");
                // Returning here skips the swim boost and the normal state choice, so the beg flag
                // is not overwritten this tick.
                return;
            }

            // Swimming logic
            if (this.isInWater()) {
                // The 1.2 factor compounds each tick in water, for example 0.05 becomes 0.06 and
                // then 0.072; vertical speed is left alone.
                this.setDeltaMovement(this.getDeltaMovement().multiply(1.2, 1.0, 1.2));
            }

            if (this.isInWater()) {
                // In water, any total speed above 0.01 blocks per tick counts as swimming,
                // including purely vertical motion.
                setState(this.getDeltaMovement().length() > 0.01 ? "swim" : "idle");
            } else {
                // On land only horizontal speed counts: 0.002 is a squared value, about 0.045
                // blocks per tick.
                boolean walking = this.getDeltaMovement().horizontalDistanceSqr() > 0.002;
                setState(walking ? "walk" : "idle");
            }
        }

        if (this.level().isClientSide) {
            // animateWhen starts an AnimationState when its flag is true and stops it when false,
            // so only the one flagged state plays.
            this.animationState0.animateWhen(this.entityData.get(DATA_idle), this.tickCount);
            this.animationState1.animateWhen(this.entityData.get(DATA_walk), this.tickCount);
            this.animationState2.animateWhen(this.entityData.get(DATA_swim), this.tickCount);
            this.animationState3.animateWhen(this.entityData.get(DATA_beg), this.tickCount);
        }
    }

    /**
     * The strings must match exactly; any name other than the four used here sets every flag
     * false.
     */
    private void setState(String s) {
        this.entityData.set(DATA_idle, s.equals("idle"));
        this.entityData.set(DATA_walk, s.equals("walk"));
        this.entityData.set(DATA_swim, s.equals("swim"));
        this.entityData.set(DATA_beg,  s.equals("beg"));
    }

    /* ================================================================ */
    /*  SOUNDS                                                     */
    /* ================================================================ */

    @Override
    public SoundEvent getAmbientSound() {
        // Each sound getter resolves its id in the sound registry on every call.
        return (SoundEvent) net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .getValue(net.minecraft.resources.ResourceLocation.parse("se:pengling_ambient"));
    }

    @Override
    public SoundEvent getHurtSound(DamageSource ds) {
        return (SoundEvent) net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .getValue(net.minecraft.resources.ResourceLocation.parse("se:pengling_hurt"));
    }

    @Override
    public SoundEvent getDeathSound() {
        return (SoundEvent) net.minecraft.core.registries.BuiltInRegistries.SOUND_EVENT
                .getValue(net.minecraft.resources.ResourceLocation.parse("se:pengling_death"));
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
     * Builds on the default mob attributes with movement speed 0.2 and 30 max health.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.2D)
                .add(Attributes.MAX_HEALTH, 30);
    }
}
