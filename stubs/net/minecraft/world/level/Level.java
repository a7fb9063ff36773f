/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * One dimension. Blocks are held sparsely over a flat generated ocean (stone below y 50, water up to
 * y 62, air above); block entities, entities, biomes and times are held for real.
 */
public abstract class Level implements LevelAccessor, AutoCloseable {
    /**
     * Keeps a dimension's state in maps: changed block states by packed position, the y values set
     * in each column, block entities, biomes by 4-block cell and entities by UUID. Where nothing
     * was set, it falls back to the generated ocean. setBlock writes these maps, then runs the
     * block hooks and the neighbour and shape updates, which may call setBlock again with one less
     * recursion.
     */
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final int FLOOR_TOP = 49;
    public static final int SEA_LEVEL = 63;

    public final RandomSource random = RandomSource.create();
    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    protected final LevelData levelData = new LevelData();
    private final Map<Long, BlockState> blocks = new HashMap<>();
    private final Map<Long, TreeSet<Integer>> columns = new HashMap<>();
    private final Map<Long, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<Long, Holder<Biome>> biomes = new HashMap<>();
    private Holder<Biome> defaultBiome;
    private int minY = -64, height = 384;
    protected final Map<UUID, Entity> entitiesByUuid = new LinkedHashMap<>();
    private final DamageSources damageSources = new DamageSources(RegistryAccess.INSTANCE);

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        this.defaultBiome = BuiltInRegistries.BIOME.get(ResourceLocation.withDefaultNamespace("ocean")).orElseThrow();
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    @Override
    public RegistryAccess registryAccess() {
        return RegistryAccess.INSTANCE;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    @Override
    public LevelData getLevelData() {
        return levelData;
    }

    public long getGameTime() {
        return levelData.getGameTime();
    }

    public long getDayTime() {
        return levelData.getDayTime();
    }

    public void setDayTime(long time) {
        levelData.setDayTime(time);
    }

    public boolean isRaining() {
        return levelData.isRaining();
    }

    /**
     * Always normal here, where the game reads the difficulty from the level data.
     */
    public Difficulty getDifficulty() {
        return Difficulty.NORMAL;
    }

    @Override
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        // Inhabited time and moon brightness are fixed at zero here.
        return new DifficultyInstance(getDifficulty(), getDayTime(), 0L, 0.0F);
    }

    @Override
    public int getSeaLevel() {
        return SEA_LEVEL;
    }

    @Override
    public int getMinY() {
        return minY;
    }

    @Override
    public int getMaxY() {
        return minY + height - 1;
    }

    /** The bottom and height the dimension's type gives. */
    public void setBuildHeight(int minY, int height) {
        this.minY = minY;
        this.height = height;
    }

    public BlockPos getSharedSpawnPos() {
        // A fixed spawn point, where the game reads it from the level data.
        return new BlockPos(0, SEA_LEVEL, 0);
    }

    public boolean isInWorldBounds(BlockPos pos) {
        return !isOutsideBuildHeight(pos) && Math.abs(pos.getX()) <= 30000000 && Math.abs(pos.getZ()) <= 30000000;
    }

    // ---- blocks

    /** The block the world was generated with at a position. */
    protected BlockState generated(BlockPos pos) {
        int y = pos.getY();
        if (y < getMinY() || y > getMaxY()) return Blocks.VOID_AIR.defaultBlockState();
        if (y == getMinY()) return Blocks.BEDROCK.defaultBlockState();
        if (y <= FLOOR_TOP) return Blocks.STONE.defaultBlockState();
        if (y < SEA_LEVEL) return Blocks.WATER.defaultBlockState();
        return Blocks.AIR.defaultBlockState();
    }

    private static long column(int x, int z) {
        return ((long) x << 32) ^ (z & 0xFFFFFFFFL);
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos.asLong());
        return state != null ? state : generated(pos);
    }

    @Override
    public FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags, 512);
    }

    /**
     * Sets a block: the old one is told it was replaced, the new one that it was placed, block
     * entities are made or dropped, and neighbours get their updates as the flags ask.
     */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (isOutsideBuildHeight(pos)) return false;
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        blocks.put(pos.asLong(), state);
        TreeSet<Integer> col = columns.computeIfAbsent(column(pos.getX(), pos.getZ()), k -> new TreeSet<>());
        col.add(pos.getY());
        boolean sameBlock = old.is(state.getBlock());
        if (!sameBlock || !(state.getBlock() instanceof EntityBlock)) {
            BlockEntity oldBe = blockEntities.get(pos.asLong());
            if (oldBe != null && !sameBlock) {
                blockEntities.remove(pos.asLong());
                oldBe.setRemoved();
            }
        }
        if (!isClientSide && this instanceof net.minecraft.server.level.ServerLevel server && !sameBlock && (flags & Block.UPDATE_MOVE_BY_PISTON) == 0)
            old.affectNeighborsAfterRemoval(server, pos, false);
        if (state.getBlock() instanceof EntityBlock entityBlock && getBlockEntity(pos) == null) {
            BlockEntity be = entityBlock.newBlockEntity(pos, state);
            if (be != null) setBlockEntity(be);
        } else {
            BlockEntity be = blockEntities.get(pos.asLong());
            if (be != null) be.setBlockState(state);
        }
        if ((flags & Block.UPDATE_SKIP_ON_PLACE) == 0) state.onPlace(this, pos, old, (flags & Block.UPDATE_MOVE_BY_PISTON) != 0);
        if (recursionLeft > 0) {
            if ((flags & Block.UPDATE_NEIGHBORS) != 0) updateNeighborsAt(pos, state.getBlock());
            if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0) updateNeighbourShapes(pos, state, flags & ~(Block.UPDATE_NEIGHBORS | Block.UPDATE_SUPPRESS_DROPS), recursionLeft - 1);
        }
        return true;
    }

    public void updateNeighborsAt(BlockPos pos, Block block) {
        // Neighbours are told in Direction.values() order (down, up, north, south, west, east),
        // where the game goes west, east, down, up, north, south.
        for (Direction d : Direction.values()) {
            BlockPos n = pos.relative(d);
            getBlockState(n).handleNeighborChanged(this, n, block, null, false);
        }
    }

    protected void updateNeighbourShapes(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        for (Direction d : Direction.values()) {
            BlockPos n = pos.relative(d);
            BlockState neighbour = getBlockState(n);
            if (neighbour.isAir() && state.isAir()) continue;
            BlockState updated = neighbour.updateShape(this, this, n, d.getOpposite(), pos, state, random);
            if (updated != neighbour) {
                if (updated.isAir()) destroyBlock(n, (flags & Block.UPDATE_SUPPRESS_DROPS) == 0, null, recursionLeft);
                else setBlock(n, updated, flags & ~Block.UPDATE_SUPPRESS_DROPS, recursionLeft);
            }
        }
    }

    @Override
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        FluidState fluid = getFluidState(pos);
        return setBlock(pos, fluid.createLegacyBlock(), Block.UPDATE_ALL | (isMoving ? Block.UPDATE_MOVE_BY_PISTON : 0));
    }

    @Override
    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker, int recursionLeft) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        FluidState fluid = getFluidState(pos);
        if (drop && this instanceof net.minecraft.server.level.ServerLevel server)
            Block.dropResources(state, server, pos, getBlockEntity(pos), breaker, net.minecraft.world.item.ItemStack.EMPTY);
        // Unlike the game, no break level event and no block-destroy game event are sent here.
        return setBlock(pos, fluid.createLegacyBlock(), Block.UPDATE_ALL, recursionLeft);
    }

    /** What was changed from the generated world, by packed position. */
    public Map<Long, BlockState> changedBlocks() {
        return blocks;
    }

    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        TreeSet<Integer> col = columns.get(column(x, z));
        // Scans down from the higher of sea level and one above the topmost y ever set in the
        // column, in place of the game's stored heightmaps; a column with a block set at y 70
        // starts at 71.
        int top = Math.max(SEA_LEVEL, col == null || col.isEmpty() ? Integer.MIN_VALUE : col.last() + 1);
        for (int y = Math.min(top, getMaxY()); y >= getMinY(); y--) {
            if (type.isOpaque().test(getBlockState(new BlockPos(x, y, z)))) return y + 1;
        }
        return getMinY();
    }

    public net.minecraft.world.level.chunk.ChunkSource getChunkSource() {
        // Makes a new object on each call, where the game hands back the level's one chunk source.
        return new net.minecraft.world.level.chunk.ChunkSource(this);
    }

    @Override
    public LevelChunk getChunk(int chunkX, int chunkZ) {
        // Makes a new chunk view on each call, unlike the game, which returns the loaded chunk.
        return new LevelChunk(this, new ChunkPos(chunkX, chunkZ));
    }

    public LevelChunk getChunkAt(BlockPos pos) {
        return new LevelChunk(this, new ChunkPos(pos));
    }

    // ---- block entities

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos.asLong());
    }

    public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> capability, BlockPos pos, C context) {
        return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
    }

    public void setBlockEntity(BlockEntity be) {
        BlockEntity old = blockEntities.put(be.getBlockPos().asLong(), be);
        if (old != null && old != be) old.setRemoved();
        be.setLevel(this);
        be.clearRemoved();
        be.onLoad();
    }

    public List<BlockEntity> blockEntities() {
        return new ArrayList<>(blockEntities.values());
    }

    /** Runs each block entity's ticker, as the block's getTicker hands it out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void tickBlockEntities() {
        for (BlockEntity be : blockEntities()) {
            if (be.isRemoved()) continue;
            BlockState state = getBlockState(be.getBlockPos());
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.getTicker(this, state, be.getType());
                if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
            }
        }
    }

    /**
     * Does nothing here; the game marks the chunk as needing a save.
     */
    public void blockEntityChanged(BlockPos pos) {
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    // ---- biomes

    @Override
    public Holder<Biome> getBiome(BlockPos pos) {
        Holder<Biome> b = biomes.get(BlockPos.asLong(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2));
        return b != null ? b : defaultBiome;
    }

    public void setBiome(BlockPos pos, Holder<Biome> biome) {
        biomes.put(BlockPos.asLong(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2), biome);
    }

    public void setDefaultBiome(Holder<Biome> biome) {
        this.defaultBiome = biome;
    }

    // ---- entities

    /** The entities the queries below look through. */
    protected java.util.Collection<Entity> entities() {
        return entitiesByUuid.values();
    }

    public Entity getEntity(int id) {
        for (Entity e : entities()) if (e.getId() == id) return e;
        return null;
    }

    public Entity getEntity(UUID uuid) {
        return entitiesByUuid.get(uuid);
    }

    public Iterable<Entity> getAllEntities() {
        return new ArrayList<>(entities());
    }

    @Override
    public boolean addFreshEntity(Entity entity) {
        if (entity.isRemoved() || entitiesByUuid.containsKey(entity.getUUID())) return false;
        entity.setLevel(this);
        entitiesByUuid.put(entity.getUUID(), entity);
        entity.onAddedToLevel();
        entity.updateDynamicGameEventListener(net.minecraft.world.level.gameevent.DynamicGameEventListener::add);
        return true;
    }

    public Player getPlayerByUUID(java.util.UUID uuid) {
        return entitiesByUuid.get(uuid) instanceof Player p ? p : null;
    }

    public void removeEntity(Entity entity) {
        entitiesByUuid.remove(entity.getUUID());
        entity.updateDynamicGameEventListener(net.minecraft.world.level.gameevent.DynamicGameEventListener::remove);
    }

    @Override
    public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities())
            if (e != except && !e.isRemoved() && e.getBoundingBox().intersects(area) && filter.test(e)) out.add(e);
        return out;
    }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities())
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(area) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }

    public void broadcastEntityEvent(Entity entity, byte id) {
    }

    // ---- effects in the world

    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    @Override
    public void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void addAlwaysVisibleParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        addParticle(particle, x, y, z, dx, dy, dz);
    }

    public void addAlwaysVisibleParticle(ParticleOptions particle, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz) {
        addParticle(particle, x, y, z, dx, dy, dz);
    }

    @Override
    public void levelEvent(Player except, int type, BlockPos pos, int data) {
    }

    @Override
    public void gameEvent(Holder<GameEvent> event, Vec3 pos, GameEvent.Context context) {
        if (this instanceof net.minecraft.server.level.ServerLevel server) net.minecraft.world.level.gameevent.DynamicGameEventListener.post(server, event, pos, context);
    }

    @Override
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom(), to = context.getTo();
        Vec3 delta = to.subtract(from);
        double len = delta.length();
        // Unlike the game's exact walk through each block crossed, this samples the ray every
        // eighth of a block: a 2-block ray gives 16 steps, so a corner clipped between samples can
        // be missed.
        int steps = Math.max(1, (int) Math.ceil(len * 8));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 at = from.add(delta.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
            if (pos.equals(last)) continue;
            last = pos;
            BlockState state = getBlockState(pos);
            VoxelShape shape = context.getBlockShape(state, this, pos);
            boolean fluidHit = context.isFluidHit(getFluidState(pos));
            if (!shape.isEmpty() || fluidHit) {
                // A fluid hit lands on the sample point, not the fluid's surface, and the face is
                // the one pointing most back toward the start, not the face the ray entered.
                java.util.Optional<Vec3> hit = fluidHit ? java.util.Optional.of(at) : shape.bounds().move(pos).clip(from, to);
                if (hit.isPresent()) {
                    Vec3 h = hit.get();
                    Direction face = Direction.getNearest(from.x - h.x, from.y - h.y, from.z - h.z);
                    return new BlockHitResult(h, face, pos, false);
                }
            }
        }
        Direction face = Direction.getNearest(delta.x, delta.y, delta.z);
        return BlockHitResult.miss(to, face, BlockPos.containing(to.x, to.y, to.z));
    }

    /**
     * Scheduled ticks are dropped here, so none ever runs, unlike in the game.
     */
    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
    }

    @Override
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {
    }

    @Override
    public void close() {
    }
}
