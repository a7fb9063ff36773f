/*
 * Defines a small amphibious mob that walks on land, swims underwater and begs near food-carrying
 * parents, with its behaviour driven from the server tick. Movement goes through a custom
 * MoveControl that hands water travel to an inner smooth-swimming controller and dives under
 * blocks ahead when open water lies below. An amphibious navigator and three goals supply the
 * targets. Each server tick picks one of four states (idle, walk, swim, beg) and writes it into
 * synced flags. The client reads those flags to drive four AnimationStates. The hitbox height
 * shrinks while the entity is in water.
 */
package net.mcreator.se.entity;

import java.util.List;

import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Pathfinding, goals and attributes come from PathfinderMob; everything below only overrides or
 * extends them, so the order of setup is the vanilla one: constructor, then synced data, then
 * goals.
 */
public class PenglingEntity extends PathfinderMob {

    /**
     * Remembers which hitbox the entity last refreshed to, so refreshDimensions runs only when the
     * in-water state actually flips.
     */
    private boolean swimmingDimensionsActive = false;

    // Constructor
    public PenglingEntity(EntityType<PenglingEntity> type, Level world) {
        super(type, world);
        // A zero malus makes water cost the same as dry ground, so paths cross or end in water as
        // readily as on land.
        this.setPathfindingMalus(PathType.WATER, 0.0F);

        // On land, and in water with no MOVE_TO order, this falls back to plain MoveControl. Only
        // an in-water MOVE_TO goes through the swimming controller and the dive and lift
        // adjustments below.
        this.moveControl = new MoveControl(this) {

            // Held as a field so its turning and velocity state persists between ticks instead of
            // restarting on every move.
            private final SmoothSwimmingMoveControl swimmingControl =
                    new SmoothSwimmingMoveControl(
                            PenglingEntity.this,
                            85,
                            10,
                            0.02F,
                            0.1F,
                            true
                    ) {
                        @Override
                        public void tick() {
                            super.tick();

                            if (PenglingEntity.this.isInWater()) {
                                double swimSpeed = PenglingEntity.this.getAttributeValue(NeoForgeMod.SWIM_SPEED);
                                // This overwrites whatever speed super.tick just set with the raw
                                // SWIM_SPEED attribute (2.3 from createAttributes), so in water
                                // the goal's speedModifier has no effect on speed.
                                PenglingEntity.this.setSpeed((float) swimSpeed);
                            }
                        }
                    };

            // True when a solid block blocks the path ahead but there is open water just below to dive under it
            private boolean isWaterObstacleAhead() {
                // Only a MOVE_TO order carries a meaningful wanted position; other operations
                // leave the wanted fields stale.
                if (this.operation != Operation.MOVE_TO) return false;

                BlockPos targetPos = BlockPos.containing(this.wantedX, this.wantedY, this.wantedZ);
                // Dives are considered only when the destination itself is water, so land-bound
                // paths never trigger them.
                if (!PenglingEntity.this.level().getFluidState(targetPos).is(FluidTags.WATER)) return false;

                double dx = this.wantedX - PenglingEntity.this.getX();
                double dz = this.wantedZ - PenglingEntity.this.getZ();
                double distXZ = Math.sqrt(dx * dx + dz * dz);
                // Guards the division below: when the target is almost straight above or below, no
                // horizontal heading can be derived.
                if (distXZ < 0.05) return false;

                // Probes just past the front edge of the hitbox. A width of 0.6 gives 0.3 + 0.45 =
                // 0.75 blocks ahead of the centre along the unit heading (dx/distXZ, dz/distXZ).
                double lookAheadDistance = PenglingEntity.this.getBbWidth() * 0.5 + 0.45;
                double checkX = PenglingEntity.this.getX() + dx / distXZ * lookAheadDistance;
                double checkZ = PenglingEntity.this.getZ() + dz / distXZ * lookAheadDistance;
                // With the 0.5-high swimming hitbox, the two probes sit 0.275 and 0.425 above the
                // feet, covering the body rather than the feet or empty space above.
                double lowerBodyY = PenglingEntity.this.getY() + PenglingEntity.this.getBbHeight() * 0.55;

                BlockPos lowerBlock = BlockPos.containing(checkX, lowerBodyY, checkZ);
                BlockPos upperBlock = BlockPos.containing(
                        checkX,
                        PenglingEntity.this.getY() + PenglingEntity.this.getBbHeight() * 0.85,
                        checkZ
                );

                boolean collisionAhead =
                        !PenglingEntity.this.level().getBlockState(lowerBlock)
                                .getCollisionShape(PenglingEntity.this.level(), lowerBlock).isEmpty() ||
                                !PenglingEntity.this.level().getBlockState(upperBlock)
                                        .getCollisionShape(PenglingEntity.this.level(), upperBlock).isEmpty();

                // Without a solid block ahead, the normal swim path is kept.
                if (!collisionAhead) return false;

                // A dive is worth taking only if a hitbox-sized gap exists 0.9 below. With height
                // 0.5 the probes land at Y-0.8 and Y-0.5, and both must lack collision while the
                // lower one also holds water.
                double dipY = PenglingEntity.this.getY() - 0.9;
                BlockPos dipLowerBlock = BlockPos.containing(checkX, dipY + 0.1, checkZ);
                BlockPos dipUpperBlock = BlockPos.containing(checkX, dipY + PenglingEntity.this.getBbHeight() - 0.1, checkZ);

                return PenglingEntity.this.level().getFluidState(dipLowerBlock).is(FluidTags.WATER) &&
                        PenglingEntity.this.level().getBlockState(dipLowerBlock)
                                .getCollisionShape(PenglingEntity.this.level(), dipLowerBlock).isEmpty() &&
                        PenglingEntity.this.level().getBlockState(dipUpperBlock)
                                .getCollisionShape(PenglingEntity.this.level(), dipUpperBlock).isEmpty();
            }

            @Override
            public void tick() {
                if (PenglingEntity.this.isInWater()) {
                    if (this.operation == Operation.MOVE_TO) {
                        double targetY = this.wantedY;

                        if (isWaterObstacleAhead()) {
                            // Math.min only ever lowers the target, so a wanted position already
                            // deeper than the dive depth is left alone.
                            targetY = Math.min(targetY, PenglingEntity.this.getY() - 0.9);
                        }

                        this.swimmingControl.setWantedPosition(
                                this.wantedX,
                                targetY,
                                this.wantedZ,
                                this.speedModifier
                        );

                        // Must run after setWantedPosition so the swimming controller steers
                        // toward the adjusted Y in this same tick.
                        this.swimmingControl.tick();

                        double yDiff = targetY - PenglingEntity.this.getY();
                        // Adds lift when the target is more than 0.2 above. Example: yDiff 0.5
                        // gives 0.06, and yDiff 2.0 is capped at 0.12. Vertical velocity is only
                        // raised to that value, never lowered, so a faster rise is kept.
                        if (yDiff > 0.2) {
                            double upwardAssist = Math.min(0.12, yDiff * 0.12);
                            if (PenglingEntity.this.getDeltaMovement().y < upwardAssist) {
                                PenglingEntity.this.setDeltaMovement(
                                        PenglingEntity.this.getDeltaMovement().x,
                                        upwardAssist,
                                        PenglingEntity.this.getDeltaMovement().z
                                );
                            }
                        }
                    } else {
                        super.tick();
                    }
                } else {
                    super.tick();
                }
            }
        };
    }

    // Navigation
    @Override
    protected PathNavigation createNavigation(Level world) {
        // Amphibious navigation plans through both water and land; setCanFloat lets paths pass
        // along the water surface.
        AmphibiousPathNavigation navigation =
                new AmphibiousPathNavigation(this, world);
        navigation.setCanFloat(true);
        return navigation;
    }

    // AI Goals
    @Override
    protected void registerGoals() {
        // Priority 0 lets surfacing preempt strolling, but canUse adds conditions so the entity
        // floats up only when not in the swim state, a path exists, and that path ends outside
        // water. Otherwise it stays submerged to reach underwater targets.
        this.goalSelector.addGoal(0, new FloatGoal(this) {
            @Override
            public boolean canUse() {
                Path path = PenglingEntity.this.getNavigation().getPath();
                // DATA_swim is written by the server tick and goals run on the server, so this
                // reads the state decided on the previous tick.
                return super.canUse()
                        && !PenglingEntity.this.entityData.get(DATA_swim)
                        && path != null
                        && !PenglingEntity.this.level().getFluidState(path.getTarget()).is(FluidTags.WATER);
            }
        });

        this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
    }

    // Swimming Hitbox
    @Override
    protected EntityDimensions getDefaultDimensions(Pose pose) {
        EntityDimensions original = super.getDefaultDimensions(pose);

        if (this.isInWater()) {
            // In water the hitbox keeps its width but drops to 0.5 high, letting the entity fit
            // through gaps one block tall.
            return EntityDimensions.scalable(original.width(), 0.5F);
        }

        return original;
    }

    /**
     * Called every tick. refreshDimensions must be triggered by hand because getDefaultDimensions
     * depends on isInWater, which the engine does not watch for dimension changes.
     */
    private void updateSwimmingDimensions() {
        boolean currentlySwimming = this.isInWater();
        if (currentlySwimming != this.swimmingDimensionsActive) {
            this.swimmingDimensionsActive = currentlySwimming;
            this.refreshDimensions();
        }
    }

    // Data Sync & Animation
    public static final EntityDataAccessor<String> TEXTURE =
            SynchedEntityData.defineId(PenglingEntity.class, EntityDataSerializers.STRING);
    /**
     * The four state flags are written together by setState, so for the four known names exactly
     * one is true at a time.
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
     * animationState0 to animationState3 follow the idle, walk, swim and beg flags in that order
     * in the client branch of tick.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();

    public final AnimationState animationState3 = new AnimationState();

    // Fed / Begging Logic
    private int fedCooldown = 0;
    /**
     * Spaces chirps while begging: 60 ticks, so at most one chirp every 3 seconds.
     */
    private int chirpCooldown = 0;

    /**
     * Sets 3000 ticks (150 seconds at 20 ticks per second) during which begging is suppressed. The
     * countdown runs only on the server.
     */
    public void onFed() {
        this.fedCooldown = 3000;
    }

    public boolean isBegging() {
        return this.entityData.get(DATA_beg);
    }

    public String getTexture() {
        return this.entityData.get(TEXTURE);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(TEXTURE, "pengling");
        builder.define(DATA_idle, false);
        builder.define(DATA_walk, false);
        builder.define(DATA_swim, false);
        builder.define(DATA_beg, false);
    }

    // Ticking Logic
    @Override
    public void tick() {
        // super.tick runs first so isInWater and motion are current before dimensions and state
        // are decided.
        super.tick();
        updateSwimmingDimensions();

        if (!this.level().isClientSide) {
            if (this.fedCooldown > 0) this.fedCooldown--;
            if (this.chirpCooldown > 0) this.chirpCooldown--;

            boolean shouldBeg = false;
            // Beg when on land, not recently fed, and a nearby parent carries food
            if (!this.isInWater() && this.fedCooldown == 0) {
                // The search box is the hitbox grown by 60 blocks in every direction. One parent
                // whose hasFood is true is enough, hence the break.
                List<PengwingEntity> parents = this.level().getEntitiesOfClass(
                        PengwingEntity.class,
                        this.getBoundingBox().inflate(60.0)
                );
                for (PengwingEntity parent : parents) {
                    if (parent.hasFood()) {
                        shouldBeg = true;
                        break;
                    }
                }
            }

            // Animation / Begging State Logic
            if (this.isInWater()) {

                // A total speed above 0.01 blocks per tick counts as swimming; anything slower
                // shows the idle pose while floating.
                if (this.getDeltaMovement().length() > 0.01)

                    setState("swim");

                else

                    setState("idle");

            } else if (shouldBeg) {

                // Horizontal motion is zeroed and navigation stopped on every begging tick, so
                // RandomStrollGoal cannot walk the entity away. Vertical motion is kept so gravity
                // still applies.
                this.setDeltaMovement(0.0, this.getDeltaMovement().y, 0.0);

                this.getNavigation().stop();

                // The cooldown is reset only here, so a fresh beg chirps at once and then every 60
                // ticks.
                if (this.chirpCooldown == 0) {

                    this.playSound(BuiltInRegistries.SOUND_EVENT
                            .getValue(ResourceLocation.parse("se:pengling_chirp")), 1.0F, 1.0F);

                    this.chirpCooldown = 60;

                }

                // One particle every 10 ticks, 0.8 above the feet and spread 0.2 on each axis.
                if (this.level() instanceof ServerLevel serverLevel && this.tickCount % 10 == 0) {

                    serverLevel.sendParticles(ParticleTypes.ANGRY_VILLAGER,

                            this.getX(), this.getY() + 0.8, this.getZ(), 1, 0.2, 0.2, 0.2, 0.0);

                }

                setState("beg");

            } else {

                if (this.isInWater()) {

                    if (this.getDeltaMovement().length() > 0.01)

                        setState("swim");

                    else

                        setState("idle");

                } else if (this.getDeltaMovement().horizontalDistanceSqr() > 0.002)

                    setState("walk");

                else

                    setState("idle");

            }
        }

        // Client Animation Updates
        if (this.level().isClientSide) {

            // animateWhen starts each animation as its flag turns true and stops it once the flag
            // is false, keyed to tickCount so playback stays in step.
            this.animationState0.animateWhen(this.entityData.get(DATA_idle), this.tickCount);

            this.animationState1.animateWhen(this.entityData.get(DATA_walk), this.tickCount);

            this.animationState2.animateWhen(this.entityData.get(DATA_swim), this.tickCount);

            this.animationState3.animateWhen(this.entityData.get(DATA_beg), this.tickCount);

        }
    }

    // Helper to set animation state
    private void setState(String state) {

        // All four flags are written on every call, so switching state clears the previous one; a
        // name other than the four known ones clears all of them.
        this.entityData.set(DATA_idle, state.equals("idle"));

        this.entityData.set(DATA_walk, state.equals("walk"));

        this.entityData.set(DATA_swim, state.equals("swim"));

        this.entityData.set(DATA_beg, state.equals("beg"));

    }

    // Sounds
    @Override
    public SoundEvent getAmbientSound() {
        // Sound events are looked up by id from the registry on each call rather than held in a
        // field.
        return BuiltInRegistries.SOUND_EVENT
                .getValue(ResourceLocation.parse("se:pengling_ambient"));
    }

    @Override
    public SoundEvent getHurtSound(DamageSource ds) {
        return BuiltInRegistries.SOUND_EVENT
                .getValue(ResourceLocation.parse("se:pengling_hurt"));
    }

    @Override
    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT
                .getValue(ResourceLocation.parse("se:pengling_death"));
    }

    // Fluid handling
    @Override
    public boolean canDrownInFluidType(FluidType type) {

        // Returns false for every fluid type, so the entity never drowns however long it stays
        // under.
        return false;
    }

    @Override
    public boolean isPushedByFluid() {

        // Water currents do not push the entity, so the move controller alone decides its motion
        // in water.
        return false;
    }

    // Attributes
    public static AttributeSupplier.Builder createAttributes() {
        // STEP_HEIGHT 1.0 lets it walk straight up full-block ledges, such as out of water onto
        // shore. SWIM_SPEED is the value the swimming controller uses directly as speed.
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.2)
                .add(NeoForgeMod.SWIM_SPEED, 2.3)
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.STEP_HEIGHT, 1.0);
    }

    // Spawn Placement
    public static void init(RegisterSpawnPlacementsEvent event) {
        // REPLACE discards any placement predicate registered earlier for this type. Spawns are
        // checked on the ground at the motion-blocking-without-leaves height.
        event.register(
                thisEntityType(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> {

                    ResourceLocation biome = level.getBiome(pos)
                            .unwrapKey()
                            .map(ResourceKey::location)
                            .orElse(null);

                    // A biome with no registry key cannot match any listed id, so the spawn is
                    // refused.
                    if (biome == null)
                        return false;

                    return biome.equals(ResourceLocation.parse("se:arctic_kelp_forest"))
                            || biome.equals(ResourceLocation.parse("se:east_arctic"))
                            || biome.equals(ResourceLocation.parse("se:glacial_basin"))
                            || biome.equals(ResourceLocation.parse("se:sparse_arctic"))
                            || biome.equals(ResourceLocation.parse("se:west_arctic"));
                },
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }

    private static EntityType<PenglingEntity> thisEntityType() {
        // The registry entry is cast to this entity's generic type so it can be passed to
        // event.register.
        return (EntityType<PenglingEntity>) SeModEntities.PENGLING.get();
    }
}
