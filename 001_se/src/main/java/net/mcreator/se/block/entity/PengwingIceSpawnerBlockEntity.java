/*
 * Keeps one pengling and one pengwing alive near this block on the server side. After a startup
 * delay it searches within 64 blocks for living mobs of each type whose persistent data carries
 * this block's coordinates, and spawns any that are missing. When a tracked mob disappears, a
 * random countdown starts and a replacement spawns when it reaches zero. Spawning picks random
 * nearby spots, looks up and down for solid, fluid-free ground with two clear blocks above, and
 * tags the mob so later searches can recognise it. The existing flags, timers and initialized flag
 * survive save and load, and the container side has no slots.
 */
package net.mcreator.se.block.entity;

import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import net.mcreator.se.init.SeModBlockEntities;
import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

public class PengwingIceSpawnerBlockEntity extends BlockEntity implements WorldlyContainer {

    /**
     * Keys for this block entity's own saved state; the SPAWNER_* keys are written into each
     * spawned mob's persistent data instead.
     */
    private static final String PENGLING_EXISTING_KEY = "PenglingExisting";
    private static final String PENGWING_EXISTING_KEY = "PengwingExisting";
    private static final String PENGLING_TIMER_KEY = "PenglingRespawnTimer";
    private static final String PENGWING_TIMER_KEY = "PengwingRespawnTimer";
    private static final String INITIALIZED_KEY = "Initialized";
    private static final String SPAWNER_X = "PengwingIceSpawnerX";
    private static final String SPAWNER_Y = "PengwingIceSpawnerY";
    private static final String SPAWNER_Z = "PengwingIceSpawnerZ";

    /**
     * Set once a mob of that type has been seen or spawned; going from true to not-found is what
     * starts a respawn countdown.
     */
    private boolean penglingExisting = false;
    private boolean pengwingExisting = false;

    /**
     * -1 means no countdown is running, a positive value drops by one per serverTick call, and 0
     * means a spawn is due.
     */
    private int penglingRespawnTimer = -1;
    private int pengwingRespawnTimer = -1;

    /**
     * Persisted; while false, the first serverTick after the startup delay spawns both mobs at
     * once instead of waiting on timers.
     */
    private boolean initialized = false;

    /**
     * Not persisted, so every newly constructed instance, including one rebuilt from saved data,
     * waits 100 server ticks (five seconds at 20 ticks per second).
     */
    private int startupTimer = 100;

    private final Random random = new Random();

    public PengwingIceSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(SeModBlockEntities.PENGWING_ICE_SPAWNER.get(), pos, state);
    }

    @Override
    public void onLoad() {
        super.onLoad();

        // Only uninitialized spawners on the server are reset here; initialized ones keep their
        // current countdown.
        if (level != null && !level.isClientSide && !initialized) {
            startupTimer = 100;
        }
    }

    public void serverTick() {
        if (level == null || level.isClientSide)
            return;

        // Wait a few seconds after loading before looking for owned mobs
        if (startupTimer > 0) {
            startupTimer--;
            return;
        }

        // The flag is set before spawning, so this immediate spawn runs once for the spawner;
        // every later tick goes through the timer logic below.
        if (!initialized) {
            initialized = true;
            setChanged();

            if (!this.hasOwnedEntity(SeModEntities.PENGLING.get())) {
                if (!this.spawnPengling()) {
                    penglingRespawnTimer = 0;
                }
            }

            if (!this.hasOwnedEntity(SeModEntities.PENGWING.get())) {
                if (!this.spawnPengwing()) {
                    pengwingRespawnTimer = 0;
                }
            }
            return;
        }

        // Per-type state machine. Example: the pengling dies, so on the next tick existing flips
        // to false and the timer is set to, say, 700. After 700 more ticks it reaches 0 and a
        // spawn is attempted.
        boolean penglingFound = this.hasOwnedEntity(SeModEntities.PENGLING.get());

        if (penglingFound) {
            penglingExisting = true;
            penglingRespawnTimer = -1;
        } else {
            if (penglingExisting) {
                penglingExisting = false;

                // Starts a countdown only if none is running, so a timer restored from saved data
                // is not replaced.
                if (penglingRespawnTimer < 0) {
                    penglingRespawnTimer = getRandomRespawnTime();
                    setChanged();
                }
            } else {
                if (penglingRespawnTimer > 0) {
                    penglingRespawnTimer--;
                } else if (penglingRespawnTimer == 0) {
                    // On failure the timer stays at 0, so the spawn is retried on every following
                    // tick until one succeeds.
                    if (this.spawnPengling()) {
                        penglingRespawnTimer = -1;
                        setChanged();
                    }
                }
            }
        }

        // Same state machine as the pengling, with its own flag and timer.
        boolean pengwingFound = this.hasOwnedEntity(SeModEntities.PENGWING.get());

        if (pengwingFound) {
            pengwingExisting = true;
            pengwingRespawnTimer = -1;
        } else {
            if (pengwingExisting) {
                pengwingExisting = false;

                if (pengwingRespawnTimer < 0) {
                    pengwingRespawnTimer = getRandomRespawnTime();
                    setChanged();
                }
            } else {
                if (pengwingRespawnTimer > 0) {
                    pengwingRespawnTimer--;
                } else if (pengwingRespawnTimer == 0) {
                    if (this.spawnPengwing()) {
                        pengwingRespawnTimer = -1;
                        setChanged();
                    }
                }
            }
        }
    }

    /**
     * nextInt(51) yields 0 to 50, so the result is 200 to 1200 ticks (10 to 60 seconds). For
     * example, 25 gives (10 + 25) * 20 = 700.
     */
    private int getRandomRespawnTime() {
        return (10 + random.nextInt(51)) * 20;
    }

    /**
     * Returns true without spawning when an owned pengling is already present, so callers treat
     * "already there" as success. The serverLevel pattern only acts as a type check.
     */
    private boolean spawnPengling() {
        if (level == null || level.isClientSide || !(level instanceof ServerLevel serverLevel))
            return false;

        if (this.hasOwnedEntity(SeModEntities.PENGLING.get())) {
            penglingExisting = true;
            return true;
        }

        boolean spawned = spawnEntity(SeModEntities.PENGLING.get());

        if (spawned) {
            penglingExisting = true;
            setChanged();
        }

        return spawned;
    }

    /**
     * Mirror of spawnPengling for the pengwing type.
     */
    private boolean spawnPengwing() {
        if (level == null || level.isClientSide || !(level instanceof ServerLevel serverLevel))
            return false;

        if (this.hasOwnedEntity(SeModEntities.PENGWING.get())) {
            pengwingExisting = true;
            return true;
        }

        boolean spawned = spawnEntity(SeModEntities.PENGWING.get());

        if (spawned) {
            pengwingExisting = true;
            setChanged();
        }

        return spawned;
    }

    /**
     * Scans a cube reaching 64 blocks in every direction from the spawner. A mob matches only if
     * its type is exactly the given one, its tag holds this spawner's coordinates and it is alive,
     * so natural mobs and mobs owned by other spawners are ignored.
     */
    private boolean hasOwnedEntity(EntityType<?> type) {
        if (level == null)
            return false;

        AABB searchBox = new AABB(
                worldPosition.getX() - 64,
                worldPosition.getY() - 64,
                worldPosition.getZ() - 64,
                worldPosition.getX() + 64,
                worldPosition.getY() + 64,
                worldPosition.getZ() + 64);

        List<Mob> entities = level.getEntitiesOfClass(
                Mob.class,
                searchBox);

        for (Mob entity : entities) {
            if (entity.getType() != type)
                continue;

            if (!belongsToThisSpawner(entity))
                continue;

            if (!entity.isAlive())
                continue;

            return true;
        }

        return false;
    }

    /**
     * Makes up to 100 attempts and returns false only if every one fails. Each attempt picks a
     * random offset, which findSafeGround may then shift up or down by as much as 8 blocks.
     */
    private boolean spawnEntity(EntityType<? extends Mob> type) {
        if (level == null || level.isClientSide || !(level instanceof ServerLevel serverLevel))
            return false;

        for (int attempt = 0; attempt < 100; attempt++) {
            // nextInt(13) - 6 gives -6 to 6 horizontally, and nextInt(7) - 3 gives -3 to 3
            // vertically.
            int offsetX = random.nextInt(13) - 6;
            int offsetZ = random.nextInt(13) - 6;
            int offsetY = random.nextInt(7) - 3;

            BlockPos candidate = worldPosition.offset(offsetX, offsetY, offsetZ);
            BlockPos ground = findSafeGround(candidate);

            if (ground == null)
                continue;

            // Centres the mob horizontally on the ground block and stands it on the block's top
            // face.
            double x = ground.getX() + 0.5;
            double y = ground.getY() + 1.0;
            double z = ground.getZ() + 0.5;

            BlockPos spawnPos = ground.above();

            Mob entity = type.create(
                    serverLevel,
                    null,
                    spawnPos,
                    EntitySpawnReason.EVENT,
                    false,
                    false);

            if (entity == null)
                continue;

            // The exact position is set before the collision test, so the bounding box checked is
            // the one at the spawn spot.
            entity.setPos(x, y, z);
            entity.setYRot(random.nextFloat() * 360.0F);
            entity.setXRot(0.0F);

            AABB entityBox = entity.getBoundingBox();

            // A rejected mob is discarded before it is ever added to the level, and the next
            // attempt begins.
            if (!level.noCollision(entity, entityBox)) {
                entity.discard();
                continue;
            }

            if (!hasSafeGround(ground)) {
                entity.discard();
                continue;
            }

            // Tag the mob with this spawner's position so it can be recognised later
            CompoundTag data = entity.getPersistentData();
            data.putInt(SPAWNER_X, this.worldPosition.getX());
            data.putInt(SPAWNER_Y, this.worldPosition.getY());
            data.putInt(SPAWNER_Z, this.worldPosition.getZ());
            data.putBoolean("PengwingIceSpawnerOwned", true);

            // The mob joins the level only after every check has passed and the ownership tag is
            // written.
            serverLevel.addFreshEntity(entity);
            return true;
        }

        return false;
    }

    /**
     * Tries offsets 0 down to -8 first, then 1 up to 8, so the nearest ground at or below the
     * start wins. A spot needs safe ground plus feet and head cells with empty collision shapes,
     * and null means none of the 17 levels qualified.
     */
    private BlockPos findSafeGround(BlockPos start) {
        if (level == null)
            return null;

        for (int y = 0; y >= -8; y--) {
            BlockPos ground = start.above(y);
            BlockPos feet = ground.above();
            BlockPos head = feet.above();

            if (hasSafeGround(ground)
                    && level.getBlockState(feet).getCollisionShape(level, feet).isEmpty()
                    && level.getBlockState(head).getCollisionShape(level, head).isEmpty()) {
                return ground;
            }
        }

        for (int y = 1; y <= 8; y++) {
            BlockPos ground = start.above(y);
            BlockPos feet = ground.above();
            BlockPos head = feet.above();

            if (hasSafeGround(ground)
                    && level.getBlockState(feet).getCollisionShape(level, feet).isEmpty()
                    && level.getBlockState(head).getCollisionShape(level, head).isEmpty()) {
                return ground;
            }
        }

        return null;
    }

    /**
     * Ground must have a collision shape and contain no fluid, so waterlogged blocks are rejected.
     */
    private boolean hasSafeGround(BlockPos pos) {
        if (level == null)
            return false;

        BlockState state = level.getBlockState(pos);

        if (state.getCollisionShape(level, pos).isEmpty())
            return false;

        if (!state.getFluidState().isEmpty())
            return false;

        return true;
    }

    /**
     * Missing keys default to Integer.MIN_VALUE, so untagged mobs fail the comparison. Mobs tagged
     * by a spawner at a different position never match.
     */
    private boolean belongsToThisSpawner(Mob entity) {
        CompoundTag data = entity.getPersistentData();

        return data.getIntOr(SPAWNER_X, Integer.MIN_VALUE) == this.worldPosition.getX()
                && data.getIntOr(SPAWNER_Y, Integer.MIN_VALUE) == this.worldPosition.getY()
                && data.getIntOr(SPAWNER_Z, Integer.MIN_VALUE) == this.worldPosition.getZ();
    }

    /**
     * Container methods: zero slots, always empty, and all insertion and extraction from any face
     * is refused. setItem, clearContent and the open/close hooks do nothing.
     */
    @Override
    public int getContainerSize() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        return ItemStack.EMPTY;
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        return ItemStack.EMPTY;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return ItemStack.EMPTY;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    @Override
    public void clearContent() {
    }

    @Override
    public void startOpen(Player player) {
    }

    @Override
    public void stopOpen(Player player) {
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        return false;
    }

    @Override
    public int[] getSlotsForFace(Direction side) {
        return new int[0];
    }

    @Override
    public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
        return false;
    }

    @Override
    public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
        return false;
    }

    @Override
    public int countItem(Item item) {
        return 0;
    }

    @Override
    public boolean hasAnyOf(Set<Item> items) {
        return false;
    }

    @Override
    public boolean hasAnyMatching(Predicate<ItemStack> predicate) {
        return false;
    }

    /**
     * Missing keys fall back to the same defaults a fresh spawner uses. An uninitialized spawner
     * also restarts the full startup delay.
     */
    @Override
    protected void loadAdditional(ValueInput tag) {
        super.loadAdditional(tag);

        penglingExisting = tag.getBooleanOr(PENGLING_EXISTING_KEY, false);
        pengwingExisting = tag.getBooleanOr(PENGWING_EXISTING_KEY, false);

        penglingRespawnTimer = tag.getIntOr(PENGLING_TIMER_KEY, -1);
        pengwingRespawnTimer = tag.getIntOr(PENGWING_TIMER_KEY, -1);

        initialized = tag.getBooleanOr(INITIALIZED_KEY, false);

        if (!initialized) {
            startupTimer = 100;
        }
    }

    /**
     * startupTimer is not written, so the startup delay restarts on every load.
     */
    @Override
    protected void saveAdditional(ValueOutput tag) {
        super.saveAdditional(tag);

        tag.putBoolean(PENGLING_EXISTING_KEY, penglingExisting);
        tag.putBoolean(PENGWING_EXISTING_KEY, pengwingExisting);

        tag.putInt(PENGLING_TIMER_KEY, penglingRespawnTimer);
        tag.putInt(PENGWING_TIMER_KEY, pengwingRespawnTimer);

        tag.putBoolean(INITIALIZED_KEY, initialized);
    }
}
