/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.ticks.LevelTicks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * A server dimension: it runs scheduled and random block ticks, block entities and entities each
 * tick, and tells its players about sounds.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final LevelTicks<Block> blockTicks = new LevelTicks<>();
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public List<ServerPlayer> players() {
        return players;
    }

    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) {
        return players.stream().filter(filter).map(p -> (ServerPlayer) p).toList();
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    public StructureTemplateManager getStructureManager() {
        return server.getStructureManager();
    }

    public LevelTicks<Block> getBlockTicks() {
        return blockTicks;
    }

    /**
     * The seed is fixed at zero in this stub, unlike Minecraft, where it is the world's seed.
     */
    public long getSeed() {
        return 0L;
    }

    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        blockTicks.schedule(pos.immutable(), block, getGameTime() + Math.max(delay, 0));
    }

    /**
     * Fluid ticks are dropped here by the empty body, unlike Minecraft, which schedules them as it
     * does block ticks.
     */
    @Override
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {
    }

    @Override
    public boolean addFreshEntity(Entity entity) {
        if (entity instanceof ServerPlayer p && !players.contains(p)) players.add(p);
        return super.addFreshEntity(entity);
    }

    public void addNewPlayer(ServerPlayer player) {
        addFreshEntity(player);
    }

    /**
     * The reason is ignored and the player is not marked removed here. Minecraft removes the
     * player with the given reason.
     */
    public void removePlayerImmediately(ServerPlayer player, Entity.RemovalReason reason) {
        players.remove(player);
        removeEntity(player);
    }

    @Override
    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        double range = sound.getRange(volume);
        for (ServerPlayer p : players)
            if (p != except && p.distanceToSqr(x, y, z) < range * range) p.hearSound(sound, source, x, y, z, volume, pitch);
    }

    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return sendParticles(particle, false, false, x, y, z, count, dx, dy, dz, speed);
    }

    public <T extends ParticleOptions> int sendParticles(T particle, boolean overrideLimiter, boolean alwaysShow, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        int sent = 0;
        for (ServerPlayer p : List.copyOf(players))
            if (sendParticles(p, particle, overrideLimiter, alwaysShow, x, y, z, count, dx, dy, dz, speed)) sent++;
        return sent;
    }

    /** Sends particles to one player's client if it is within 32 blocks (512 with overrideLimiter). */
    public <T extends ParticleOptions> boolean sendParticles(ServerPlayer player, T particle, boolean overrideLimiter, boolean alwaysShow, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        if (player.level() != this || player.distanceToSqr(x, y, z) > (overrideLimiter ? 512.0 * 512.0 : 32.0 * 32.0)) return false;
        player.connection.send(new net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket(particle, overrideLimiter, alwaysShow, x, y, z, (float) dx, (float) dy, (float) dz, (float) speed, count));
        return true;
    }

    /** Sends the entity's event to the clients of this dimension's players. */
    @Override
    public void broadcastEntityEvent(Entity entity, byte id) {
        for (ServerPlayer p : List.copyOf(players)) p.connection.send(new net.minecraft.network.protocol.game.ClientboundEntityEventPacket(entity, id));
    }

    /** One game tick of this dimension. */
    public void tick() {
        levelData.setGameTime(levelData.getGameTime() + 1);
        // Day time advances on every tick here. Minecraft advances it only while the
        // daylight-cycle game rule is on.
        levelData.setDayTime(levelData.getDayTime() + 1);
        for (LevelTicks.Scheduled<Block> t : blockTicks.due(getGameTime())) {
            BlockState state = getBlockState(t.pos());
            if (state.is(t.type())) state.tick(this, t.pos(), random);
        }
        tickRandomBlocks();
        tickBlockEntities();
        for (Entity e : new ArrayList<>(entitiesByUuid.values())) {
            if (e.isRemoved()) {
                if (e instanceof ServerPlayer p) players.remove(p);
                removeEntity(e);
                continue;
            }
            if (e.isPassenger()) continue;
            tickNonPassenger(e);
        }
    }

    private void tickNonPassenger(Entity e) {
        if (!NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(e)).isCanceled()) {
            e.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
        }
        if (!e.isRemoved()) applyInsideBlocks(e);
        for (Entity passenger : e.getPassengers()) tickPassenger(e, passenger);
    }

    /** Each block the entity's box is in acts on it (entityInside), as after the host moves an entity. */
    private void applyInsideBlocks(Entity e) {
        net.minecraft.world.phys.AABB box = e.getBoundingBox().deflate(1.0E-7);
        BlockPos from = BlockPos.containing(box.minX, box.minY, box.minZ), to = BlockPos.containing(box.maxX, box.maxY, box.maxZ);
        for (BlockPos pos : BlockPos.betweenClosed(from, to)) {
            if (e.isRemoved()) return;
            BlockState state = getBlockState(pos);
            if (!state.isAir()) state.entityInside(this, pos.immutable(), e, net.minecraft.world.entity.InsideBlockEffectApplier.NOOP);
        }
    }

    private void tickPassenger(Entity vehicle, Entity passenger) {
        if (passenger.isRemoved() || passenger.getVehicle() != vehicle) {
            passenger.stopRiding();
            return;
        }
        if (!NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(passenger)).isCanceled()) {
            passenger.rideTick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(passenger));
        }
        for (Entity p : passenger.getPassengers()) tickPassenger(passenger, p);
    }

    /** Each changed block that ticks randomly has a 3 in 4096 chance per tick, as in a chunk section. */
    private void tickRandomBlocks() {
        for (var entry : new ArrayList<>(changedBlocks().entrySet())) {
            BlockState state = entry.getValue();
            if (state.isRandomlyTicking() && random.nextInt(4096) < 3) state.randomTick(this, BlockPos.of(entry.getKey()), random);
        }
    }

    @Override
    public String toString() {
        return "ServerLevel[" + dimension().location() + "]";
    }
}
