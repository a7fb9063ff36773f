/*
 * Defines an inert body segment with AI and gravity turned off that ignores physics, pushes and
 * fluids and zeroes its motion every tick, so nothing in this class ever moves it. It keeps an
 * in-memory link to a ChelicerateEntity head, set through setHead, and a synced segment index for
 * clients. Any damage it takes is forwarded to the head. On the server it discards itself on the
 * first tick that the head is missing or dead.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class ChelicerateTailEntity extends PathfinderMob {
    /**
     * Synced so that clients can tell segments apart; it defaults to 0 until setSegmentIndex is
     * called.
     */
    public static final EntityDataAccessor<Integer> SEGMENT_INDEX =
        SynchedEntityData.defineId(ChelicerateTailEntity.class, EntityDataSerializers.INT);
    /**
     * Held only in memory. A segment whose head is still null on a server tick discards itself, so
     * setHead must be called before the segment's first tick.
     */
    private ChelicerateEntity head;

    /**
     * Creates a visual/hitbox segment for a Chelicerate head.
     *
     * @param type Entity type being spawned.
     * @param world Level the entity exists in.
     */
    public ChelicerateTailEntity(EntityType<ChelicerateTailEntity> type, Level world) {
        super(type, world);
        this.xpReward = 0;
        // No AI and no physics leave position changes entirely to code outside this class.
        this.setNoAi(true);
        this.setNoGravity(true);
        this.setPersistenceRequired();
        this.setPathfindingMalus(PathType.WATER, 0.0F);
        this.noPhysics = true;
        this.setPersistenceRequired();
    }

    /**
     * Prevents normal physics motion and removes the segment once its head is gone.
     */
    @Override
    public void tick() {
        super.tick();
        // These flags are reapplied every tick so they stay in force even if something changes
        // them between ticks.
        this.setNoAi(true);
        this.setNoGravity(true);
        this.noPhysics = true;
        this.setDeltaMovement(Vec3.ZERO);
        // Removal happens only on the server; clients see the segment vanish through the normal
        // entity removal.
        if (!this.level().isClientSide() && (this.head == null || !this.head.isAlive()))
            this.discard();
    }

    /**
     * Links this tail segment to its parent Chelicerate head.
     *
     * @param entity Parent Chelicerate head.
     */
    public void setHead(ChelicerateEntity entity) {
        this.head = entity;
    }

    public ChelicerateEntity getHead() {
        return this.head;
    }

    public void setSegmentIndex(int index) {
        // Written into synced data so clients receive the index.
        this.entityData.set(SEGMENT_INDEX, index);
    }

    public int getSegmentIndex() {
        return this.entityData.get(SEGMENT_INDEX);
    }

    /**
     * Registers the shared segment index.
     *
     * @param builder Entity data builder for this entity.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(SEGMENT_INDEX, 0);
    }

    /**
     * Uses water navigation.
     */
    @Override
    protected PathNavigation createNavigation(Level world) {
        return new WaterBoundPathNavigation(this, world);
    }

    /**
     * Prevents segments from being discarded naturally when no player is near.
     *
     * @param distance Distance to the nearest player.
     */
    @Override
    public boolean removeWhenFarAway(double distance) {
        // Segments never despawn by distance; their lifetime is tied only to the head check in
        // tick().
        return false;
    }

    /**
     * Prevents entity collision pushing from moving the segment independently.
     */
    @Override
    public boolean isPushable() {
        return false;
    }

    /**
     * Allows segments to exist close together.
     */
    @Override
    public boolean checkSpawnObstruction(LevelReader world) {
        // Always reports no obstruction, so segments can be placed overlapping each other or the
        // head.
        return true;
    }

    /**
     * Prevents segment drowning.
     */
    @Override
    public boolean canDrownInFluidType(FluidType type) {
        return false;
    }

    /**
     * Prevents fluids from pushing the segment.
     */
    @Override
    public boolean isPushedByFluid() {
        return false;
    }

    /**
     * Lets hits land on the segment; the damage is forwarded in hurtServer.
     */
    @Override
    public boolean canBeCollidedWith() {
        return true;
    }

    /**
     * Reuses the generic hurt sound because all damage is handled by the head.
     */
    @Override
    public SoundEvent getHurtSound(DamageSource ds) {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
    }

    /**
     * Forwards damage from the visible segment to the living parent Chelicerate.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Returns the head's result, so the segment's own health is never reduced through this
        // path. Without a live head, the hit is ignored entirely.
        if (this.head != null && this.head.isAlive())
            return this.head.hurtServer(level, source, amount);
        return false;
    }

    /**
     * Reuses the generic death sound.
     */
    @Override
    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
    }

    /**
     * No spawn placement is registered for segments.
     *
     * @param event NeoForge spawn-placement event.
     */
    public static void init(RegisterSpawnPlacementsEvent event) {
    }

    /**
     * Creates mostly inert attributes for this visual segment.
     *
     * @return Attribute supplier builder.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Unused for movement or combat since AI is off, but createMobAttributes still requires
        // these base values.
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
        builder = builder.add(Attributes.MAX_HEALTH, 10);
        builder = builder.add(Attributes.ARMOR, 0);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.3);
        return builder;
    }
}
