/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * Anything that stands in a level. Position, motion, rotation, tags, passengers, synched data and
 * attachments are held for real; movement goes straight along the motion with no collision.
 */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    public float yRotO;
    public float xRotO;
    public double xo, yo, zo;
    public double xOld, yOld, zOld;
    private EntityDimensions dimensions;
    private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
    public int tickCount;
    public double fallDistance;
    public boolean hurtMarked;
    public boolean hasImpulse;
    public boolean noPhysics;
    public boolean horizontalCollision;
    public boolean verticalCollision;
    public int invulnerableTime;
    protected boolean onGround;
    private boolean invulnerable;
    /**
     * These flags are plain fields here, not synched to clients; vanilla keeps gravity, silence,
     * invisibility, glowing, sneaking and sprinting in synched entity data.
     */
    private boolean noGravity;
    private boolean silent;
    private boolean invisible;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private boolean swimming;
    private boolean glowing;
    private int remainingFireTicks;
    private int airSupply = 300;
    private Component customName;
    private boolean customNameVisible;
    private RemovalReason removalReason;
    private final Set<String> tags = new HashSet<>();
    private final CompoundTag persistentData = new CompoundTag();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.getDimensions();
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
        setPos(0, 0, 0);
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected abstract void readAdditionalSaveData(ValueInput input);

    protected abstract void addAdditionalSaveData(ValueOutput output);

    public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);

    public boolean hurt(DamageSource source, float amount) {
        return level() instanceof ServerLevel server && hurtServer(server, source, amount);
    }

    public void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {
    }

    public SynchedEntityData getEntityData() {
        return entityData;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public MinecraftServer getServer() {
        return level.getServer();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UUID getUUID() {
        return uuid;
    }

    /** Where problems met while loading this entity are reported. */
    public net.minecraft.util.ProblemReporter.PathElement problemPath() {
        return () -> "entity " + getStringUUID();
    }

    public String getStringUUID() {
        return uuid.toString();
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public RandomSource getRandom() {
        return random;
    }

    // ---- position and motion

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public double getX(double scale) {
        return position.x + getBbWidth() * scale;
    }

    public double getY(double scale) {
        return position.y + getBbHeight() * scale;
    }

    public double getZ(double scale) {
        return position.z + getBbWidth() * scale;
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(position.x, position.y, position.z);
    }

    public int getBlockX() {
        return blockPosition().getX();
    }

    public int getBlockY() {
        return blockPosition().getY();
    }

    public int getBlockZ() {
        return blockPosition().getZ();
    }

    private int ticksFrozen;

    public int getTicksFrozen() {
        return ticksFrozen;
    }

    public void setTicksFrozen(int ticks) {
        ticksFrozen = ticks;
    }

    public int getTicksRequiredToFreeze() {
        return 140;
    }

    public boolean isFullyFrozen() {
        return ticksFrozen >= getTicksRequiredToFreeze();
    }

    public BlockPos getOnPos() {
        return BlockPos.containing(position.x, position.y - 0.2, position.z);
    }

    public ChunkPos chunkPosition() {
        return new ChunkPos(blockPosition());
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        this.bb = dimensions.makeBoundingBox(x, y, z);
    }

    /**
     * Rebuilds the bounding box too, since it goes through setPos; vanilla setPosRaw changes only
     * the position and leaves the box alone.
     */
    public final void setPosRaw(double x, double y, double z) {
        setPos(x, y, z);
    }

    public void setPos(Vec3 pos) {
        setPos(pos.x, pos.y, pos.z);
    }

    public void setOldPos() {
        xo = xOld = position.x;
        yo = yOld = position.y;
        zo = zOld = position.z;
    }

    public void snapTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setOldPos();
        setYRot(yRot);
        setXRot(xRot);
    }

    public void snapTo(double x, double y, double z) {
        snapTo(x, y, z, yRot, xRot);
    }

    public void snapTo(Vec3 pos) {
        snapTo(pos.x, pos.y, pos.z);
    }

    public void snapTo(BlockPos pos, float yRot, float xRot) {
        snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, xRot);
    }

    public void teleportTo(double x, double y, double z) {
        snapTo(x, y, z);
        for (Entity passenger : passengers) positionRider(passenger);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 v) {
        this.deltaMovement = v;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public void push(double x, double y, double z) {
        setDeltaMovement(deltaMovement.add(x, y, z));
        hasImpulse = true;
    }

    public void push(Vec3 v) {
        push(v.x, v.y, v.z);
    }

    /**
     * Does nothing in this stub; vanilla pushes the two entities apart when they overlap and both
     * can be pushed.
     */
    public void push(Entity other) {
    }

    public boolean isPushable() {
        return false;
    }

    /**
     * Moves straight by the given offset. The stand-in's only collisions are sideways and underfoot:
     * motion into the side of a block with a collision shape stops against it (a horizontal
     * collision), and motion that is not upward stops on top of one, and the entity is then on the
     * ground. A move up is free and leaves the ground.
     */
    public void move(MoverType type, Vec3 offset) {
        // Vanilla also steps up onto low blocks, collides with the world border and with entities
        // that can be collided with, updates fall distance and plays step sounds; this stub does
        // none of these.
        if (!noPhysics && level != null) {
            double dx = sideways(bb, offset.x, 0.0), dz = sideways(bb.move(dx, 0.0, 0.0), 0.0, offset.z);
            horizontalCollision = dx != offset.x || dz != offset.z;
            AABB box = bb.move(dx, 0.0, dz);
            double dy = offset.y;
            boolean landed = false;
            for (int y = Mth.floor(box.minY - 1.0E-7); y >= Mth.floor(box.minY + offset.y - 1.0E-7); y--)
                for (int x = Mth.floor(box.minX); x <= Mth.floor(box.maxX - 1.0E-7); x++)
                    for (int z = Mth.floor(box.minZ); z <= Mth.floor(box.maxZ - 1.0E-7); z++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        var shape = level.getBlockState(pos).getCollisionShape(level, pos);
                        if (shape.isEmpty()) continue;
                        double top = y + shape.bounds().maxY;
                        if (top <= box.minY + 1.0E-7 && top - box.minY >= dy - 1.0E-7) {
                            dy = Math.min(0.0, top - box.minY);
                            landed = true;
                        }
                    }
            onGround = landed;
            verticalCollision = landed;
            offset = new Vec3(dx, dy, dz);
        }
        if (noPhysics || !offset.equals(Vec3.ZERO)) setPos(position.add(offset));
    }

    /** How far the box gets by dx or dz before the side of a block with a collision shape stops it. */
    private double sideways(AABB box, double dx, double dz) {
        if (dx + dz == 0.0) return 0.0;
        AABB swept = box.expandTowards(dx, 0.0, dz).deflate(1.0E-7);
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(swept.minX, swept.minY, swept.minZ), BlockPos.containing(swept.maxX, swept.maxY, swept.maxZ))) {
            var shape = level.getBlockState(pos).getCollisionShape(level, pos);
            if (shape.isEmpty()) continue;
            AABB block = shape.bounds().move(pos);
            if (!block.intersects(swept) || block.intersects(box.deflate(1.0E-7))) continue;
            dx = dx > 0.0 ? Math.min(dx, block.minX - box.maxX) : dx < 0.0 ? Math.max(dx, block.maxX - box.minX) : 0.0;
            dz = dz > 0.0 ? Math.min(dz, block.minZ - box.maxZ) : dz < 0.0 ? Math.max(dz, block.maxZ - box.minZ) : 0.0;
        }
        return dx + dz;
    }

    /** Adds the input, turned to the entity's heading and scaled to the amount, to its motion. */
    public void moveRelative(float amount, Vec3 input) {
        double length = input.lengthSqr();
        if (length < 1.0E-7) return;
        Vec3 v = (length > 1.0 ? input.normalize() : input).scale(amount);
        float sin = Mth.sin(getYRot() * Mth.DEG_TO_RAD), cos = Mth.cos(getYRot() * Mth.DEG_TO_RAD);
        setDeltaMovement(getDeltaMovement().add(v.x * cos - v.z * sin, v.y, v.z * cos + v.x * sin));
    }

    public double getGravity() {
        return isNoGravity() ? 0.0 : getDefaultGravity();
    }

    protected double getDefaultGravity() {
        return 0.0;
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    // ---- rotation

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    protected void setRot(float yRot, float xRot) {
        setYRot(yRot % 360.0F);
        setXRot(xRot % 360.0F);
    }

    public float getYHeadRot() {
        return 0.0F;
    }

    public void setYHeadRot(float rot) {
    }

    public void setYBodyRot(float rot) {
    }

    public Direction getDirection() {
        return Direction.fromYRot(getYRot());
    }

    /**
     * Ignores the partial tick here; vanilla interpolates between the previous and current
     * rotation for it.
     */
    public Vec3 getViewVector(float partialTick) {
        return Vec3.directionFromRotation(getXRot(), getYRot());
    }

    public Vec3 getLookAngle() {
        return getViewVector(1.0F);
    }

    public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor.apply(this);
        double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        setXRot(Mth.wrapDegrees((float) (-(Mth.atan2(dy, horizontal) * Mth.RAD_TO_DEG))));
        setYRot(Mth.wrapDegrees((float) (Mth.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90.0F));
        setYHeadRot(getYRot());
        xRotO = getXRot();
        yRotO = getYRot();
    }

    // ---- size

    public EntityDimensions getDimensions(Pose pose) {
        return type.getDimensions();
    }

    public final float getBbWidth() {
        return dimensions.width();
    }

    public final float getBbHeight() {
        return dimensions.height();
    }

    public float getEyeHeight() {
        return dimensions.eyeHeight();
    }

    public final float getEyeHeight(Pose pose) {
        return getDimensions(pose).eyeHeight();
    }

    public double getEyeY() {
        return position.y + getEyeHeight();
    }

    public Vec3 getEyePosition() {
        return new Vec3(getX(), getEyeY(), getZ());
    }

    /**
     * Ignores the partial tick and gives the current eye position; vanilla interpolates from the
     * previous tick's position.
     */
    public Vec3 getEyePosition(float partialTick) {
        return getEyePosition();
    }

    /** What the entity looks at within the distance: the first block outline (and fluid, if asked) on its view ray. */
    public net.minecraft.world.phys.HitResult pick(double distance, float partialTick, boolean hitFluids) {
        Vec3 from = getEyePosition(partialTick);
        Vec3 to = from.add(getViewVector(partialTick).scale(distance));
        return level().clip(new net.minecraft.world.level.ClipContext(from, to, net.minecraft.world.level.ClipContext.Block.OUTLINE,
                hitFluids ? net.minecraft.world.level.ClipContext.Fluid.ANY : net.minecraft.world.level.ClipContext.Fluid.NONE, this));
    }

    public AABB getBoundingBox() {
        return bb;
    }

    public void refreshDimensions() {
        this.dimensions = getDimensions(getPose());
        this.bb = dimensions.makeBoundingBox(position.x, position.y, position.z);
    }

    /**
     * Always standing here, and setPose is ignored; vanilla keeps the pose in synched data and
     * setPose changes it.
     */
    public Pose getPose() {
        return Pose.STANDING;
    }

    public void setPose(Pose pose) {
    }

    // ---- distance

    public float distanceTo(Entity other) {
        return (float) Math.sqrt(distanceToSqr(other));
    }

    public double distanceToSqr(double x, double y, double z) {
        return position.distanceToSqr(x, y, z);
    }

    public double distanceToSqr(Entity other) {
        return distanceToSqr(other.position());
    }

    public double distanceToSqr(Vec3 v) {
        return position.distanceToSqr(v);
    }

    public boolean closerThan(Entity other, double distance) {
        return distanceToSqr(other) < distance * distance;
    }

    // ---- life

    public void tick() {
        baseTick();
    }

    /**
     * Only records old position and rotation, burns down fire ticks and counts the tick; vanilla
     * also deals fire and lava damage, updates water state and fluid pushing, and handles freezing
     * and portals.
     */
    public void baseTick() {
        setOldPos();
        yRotO = getYRot();
        xRotO = getXRot();
        if (remainingFireTicks > 0) remainingFireTicks--;
        tickCount++;
    }

    public void rideTick() {
        setDeltaMovement(Vec3.ZERO);
        tick();
        if (vehicle != null) vehicle.positionRider(this);
    }

    public boolean isAlive() {
        return !isRemoved();
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public void remove(RemovalReason reason) {
        setRemoved(reason);
    }

    public void setRemoved(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        if (reason.shouldDestroy()) {
            ejectPassengers();
            stopRiding();
        }
        onRemovedFromLevel();
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    /** Hands each game event listener the entity carries to the consumer (add or remove in a level). */
    public void updateDynamicGameEventListener(java.util.function.BiConsumer<net.minecraft.world.level.gameevent.DynamicGameEventListener<?>, ServerLevel> consumer) {
    }

    public void onAddedToLevel() {
    }

    public void onRemovedFromLevel() {
    }

    public void handleEntityEvent(byte id) {
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        return isRemoved() || (invulnerable && !source.is(net.minecraft.tags.DamageTypeTags.BYPASSES_INVULNERABILITY)) || source.is(net.minecraft.tags.DamageTypeTags.IS_FIRE) && fireImmune();
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    public boolean fireImmune() {
        return type.fireImmune();
    }

    public void setRemainingFireTicks(int ticks) {
        this.remainingFireTicks = ticks;
    }

    public void igniteForSeconds(float seconds) {
        setRemainingFireTicks(Math.max(remainingFireTicks, Mth.floor(seconds * 20.0F)));
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0 && !fireImmune();
    }

    // ---- flags

    public boolean isNoGravity() {
        return noGravity;
    }

    public void setNoGravity(boolean v) {
        noGravity = v;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean v) {
        silent = v;
    }

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean v) {
        invisible = v;
    }

    public boolean isCurrentlyGlowing() {
        return glowing;
    }

    public void setGlowingTag(boolean v) {
        glowing = v;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean v) {
        shiftKeyDown = v;
    }

    /**
     * Follows the shift key here; vanilla counts an entity as crouching only when its pose is
     * crouching.
     */
    public boolean isCrouching() {
        return shiftKeyDown;
    }

    public boolean isDiscrete() {
        return shiftKeyDown;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean v) {
        sprinting = v;
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean isPickable() {
        return false;
    }

    public float getPickRadius() {
        return 0.0F;
    }

    public boolean canBeCollidedWith(Entity other) {
        return canBeCollidedWith();
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public boolean canCollideWith(Entity other) {
        return other.canBeCollidedWith(this) && !isPassengerOfSameVehicle(other);
    }

    public boolean ignoreExplosion(net.minecraft.world.level.Explosion explosion) {
        return false;
    }

    protected void playStepSound(BlockPos pos, BlockState state) {
    }

    public boolean isPushedByFluid() {
        return true;
    }

    /**
     * Checks only the fluid in the block the entity stands in; vanilla uses a flag set each tick
     * from the fluids touching the whole bounding box.
     */
    public boolean isInWater() {
        return level.getFluidState(blockPosition()).is(FluidTags.WATER);
    }

    /**
     * Looks only at the fluid in the block at eye level, ignoring how high the fluid fills it,
     * which vanilla takes into account.
     */
    public boolean isUnderWater() {
        return level.getFluidState(BlockPos.containing(getX(), getEyeY(), getZ())).is(FluidTags.WATER);
    }

    public boolean isEyeInFluid(net.minecraft.tags.TagKey<net.minecraft.world.level.material.Fluid> fluid) {
        return level.getFluidState(BlockPos.containing(getX(), getEyeY(), getZ())).is(fluid);
    }

    public int getAirSupply() {
        return airSupply;
    }

    public void setAirSupply(int air) {
        this.airSupply = air;
    }

    public int getMaxAirSupply() {
        return 300;
    }

    // ---- names

    public Component getName() {
        return customName != null ? customName : type.getDescription();
    }

    /**
     * Same as getName here; vanilla also applies team formatting and adds a hover event and
     * insertion text.
     */
    public Component getDisplayName() {
        return getName();
    }

    public Set<String> getTags() {
        return tags;
    }

    public boolean addTag(String tag) {
        return tags.size() < 1024 && tags.add(tag);
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    // ---- attachments

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, t -> type.create(this));
    }

    public <T> T getData(Supplier<AttachmentType<T>> type) {
        return getData(type.get());
    }

    public <T> T setData(AttachmentType<T> type, T value) {
        @SuppressWarnings("unchecked")
        T old = (T) attachments.put(type, value);
        return old;
    }

    public <T> T setData(Supplier<AttachmentType<T>> type, T value) {
        return setData(type.get(), value);
    }

    public Map<AttachmentType<?>, Object> attachmentsForCopy() {
        return attachments;
    }

    public <T> T getCapability(net.neoforged.neoforge.capabilities.EntityCapability<T, Void> capability) {
        return capability.getCapability(this);
    }

    // ---- passengers

    public List<Entity> getPassengers() {
        return List.copyOf(passengers);
    }

    public Entity getFirstPassenger() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean hasPassenger(Entity e) {
        return passengers.contains(e);
    }

    public boolean hasPassenger(Predicate<Entity> test) {
        return passengers.stream().anyMatch(test);
    }

    public boolean isVehicle() {
        return !passengers.isEmpty();
    }

    public boolean isPassenger() {
        return vehicle != null;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public Entity getRootVehicle() {
        Entity e = this;
        while (e.vehicle != null) e = e.vehicle;
        return e;
    }

    public boolean isPassengerOfSameVehicle(Entity other) {
        return getRootVehicle() == other.getRootVehicle();
    }

    public boolean startRiding(Entity vehicle) {
        return startRiding(vehicle, false);
    }

    public boolean startRiding(Entity vehicle, boolean force) {
        if (vehicle == this || vehicle == this.vehicle) return false;
        if (!force && !vehicle.canAddPassenger(this)) return false;
        if (isPassenger()) stopRiding();
        this.vehicle = vehicle;
        vehicle.addPassenger(this);
        vehicle.positionRider(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.removePassenger(this);
        }
    }

    /** Gets off through the vehicle's removePassenger; a vehicle that refuses keeps its rider seated. */
    protected void dismountUnlessKept() {
        Entity old = vehicle;
        old.removePassenger(this);
        if (!old.hasPassenger(this)) stopRiding();
    }

    public void ejectPassengers() {
        for (Entity e : getPassengers()) e.stopRiding();
    }

    protected void addPassenger(Entity passenger) {
        passengers.add(passenger);
    }

    protected void removePassenger(Entity passenger) {
        passengers.remove(passenger);
    }

    protected boolean canAddPassenger(Entity passenger) {
        return passengers.isEmpty();
    }

    public final void positionRider(Entity passenger) {
        positionRider(passenger, Entity::setPos);
    }

    protected void positionRider(Entity passenger, MoveFunction move) {
        Vec3 at = getPassengerRidingPosition(passenger);
        move.accept(passenger, at.x, at.y, at.z);
    }

    public Vec3 getPassengerRidingPosition(Entity passenger) {
        return position.add(getPassengerAttachmentPoint(passenger, getDimensions(getPose()), 1.0F));
    }

    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float partialTick) {
        return new Vec3(0.0, dimensions.height(), 0.0);
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // ---- sound

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        if (!isSilent()) level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
    }

    public void playSound(SoundEvent sound) {
        playSound(sound, 1.0F, 1.0F);
    }

    // ---- drops

    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        return spawnAtLocation(level, stack, 0.0F);
    }

    /**
     * The dropped item gets no pickup delay here; vanilla sets its default delay before adding it
     * to the level.
     */
    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack, float yOffset) {
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(level, getX(), getY() + yOffset, getZ(), stack);
        if (capturedDrops != null) capturedDrops.add(item);
        else level.addFreshEntity(item);
        return item;
    }

    /** While an entity dies, the items it drops are gathered here for the drops event instead of entering the level. */
    protected java.util.List<ItemEntity> capturedDrops;

    public ItemEntity spawnAtLocation(ServerLevel level, ItemLike item) {
        return spawnAtLocation(level, new ItemStack(item));
    }

    // ---- commands and saving

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, position, level instanceof ServerLevel s ? s : null, 2, getName().getString(), getDisplayName(), getServer());
    }

    /**
     * Always reports success here; vanilla returns false without writing anything for a passenger
     * or for an entity removed for a reason that does not save it.
     */
    public boolean save(ValueOutput output) {
        output.putString("id", type.builtInRegistryHolder().key().location().toString());
        saveWithoutId(output);
        return true;
    }

    /**
     * Writes only position, rotation, UUID, air, invulnerability and NeoForge data, with position
     * as separate X, Y and Z keys; vanilla writes Pos, Motion and Rotation lists, a UUID int
     * array, and also fire, tags, custom name and more.
     */
    public void saveWithoutId(ValueOutput output) {
        output.putDouble("X", getX());
        output.putDouble("Y", getY());
        output.putDouble("Z", getZ());
        output.putFloat("YRot", getYRot());
        output.putFloat("XRot", getXRot());
        output.putString("UUID", uuid.toString());
        output.putInt("Air", airSupply);
        output.putBoolean("Invulnerable", invulnerable);
        if (!persistentData.isEmpty()) output.store("NeoForgeData", persistentData);
        addAdditionalSaveData(output);
    }

    /**
     * Reads back only the keys saveWithoutId writes, so data saved in the vanilla layout loads
     * here with position at the origin and air at 300.
     */
    public void load(ValueInput input) {
        setPos(input.getDoubleOr("X", 0), input.getDoubleOr("Y", 0), input.getDoubleOr("Z", 0));
        setYRot(input.getFloatOr("YRot", 0));
        setXRot(input.getFloatOr("XRot", 0));
        input.getString("UUID").ifPresent(s -> uuid = UUID.fromString(s));
        airSupply = input.getIntOr("Air", 300);
        invulnerable = input.getBooleanOr("Invulnerable", false);
        input.readCompound("NeoForgeData").ifPresent(persistentData::merge);
        readAdditionalSaveData(input);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + String.format("%.2f", getX()) + ", y=" + String.format("%.2f", getY()) + ", z=" + String.format("%.2f", getZ()) + "]";
    }

    @FunctionalInterface
    public interface MoveFunction {
        void accept(Entity entity, double x, double y, double z);
    }

    public enum RemovalReason {
        KILLED(true, false),
        DISCARDED(true, false),
        UNLOADED_TO_CHUNK(false, true),
        UNLOADED_WITH_PLAYER(false, false),
        CHANGED_DIMENSION(false, false);

        private final boolean destroy;
        private final boolean save;

        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
            this.save = save;
        }

        public boolean shouldDestroy() {
            return destroy;
        }

    }
}
