/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * The client's copy of a dimension. The stand-in's client is in the same process as the server:
 * it sees the server dimension's blocks and block entities as they are, and keeps its own copies
 * of the entities (brought in line with the server's each tick, then ticked on the client), its
 * own time (set from the server each tick), its client-only entities and its particles.
 */
public class ClientLevel extends Level {
    private final Minecraft minecraft;
    private final ServerLevel server;
    private final List<Entity> clientEntities = new ArrayList<>();
    private final Map<Integer, Entity> copies = new LinkedHashMap<>();

    public ClientLevel(Minecraft minecraft, ServerLevel server) {
        super(server.dimension(), true);
        this.minecraft = minecraft;
        this.server = server;
        setBuildHeight(server.getMinY(), server.getMaxY() - server.getMinY() + 1);
        levelData.setGameTime(server.getGameTime());
        levelData.setDayTime(server.getDayTime());
    }

    /** A client has no server of its own. */
    @Override
    public net.minecraft.server.MinecraftServer getServer() {
        return null;
    }

    @Override
    public List<? extends net.minecraft.world.entity.player.Player> players() {
        return minecraft.player != null && minecraft.player.level() == this ? List.of(minecraft.player) : List.of();
    }

    /** The server dimension this copy shows. */
    public ServerLevel server() {
        return server;
    }

    /** Takes the server's time, as the time packets the server sends would. */
    public void syncTime() {
        levelData.setGameTime(server.getGameTime());
        levelData.setDayTime(server.getDayTime());
        levelData.setRaining(server.isRaining());
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return server.getBlockState(pos);
    }

    @Override
    public FluidState getFluidState(BlockPos pos) {
        return server.getFluidState(pos);
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return server.getBlockEntity(pos);
    }

    @Override
    public List<BlockEntity> blockEntities() {
        return server.blockEntities();
    }

    @Override
    public Holder<Biome> getBiome(BlockPos pos) {
        return server.getBiome(pos);
    }

    // ---- entities: the client's copies of the server dimension's entities, and client-only ones

    /** Adds an entity that exists only on this client. */
    public void addEntity(Entity entity) {
        entity.setLevel(this);
        clientEntities.add(entity);
    }

    /** The client's copy of a server entity (the client's own player for its server player), or null. */
    public Entity copyOf(Entity serverEntity) {
        if (serverEntity == null) return null;
        if (minecraft.player != null && serverEntity == minecraft.player.server()) return minecraft.player;
        return copies.get(serverEntity.getId());
    }

    /**
     * Brings the copies in line with the server dimension, as the server's entity packets would:
     * new entities get a copy, each copy takes its entity's place, turn, motion, synched data and
     * riding, copies of entities that left are removed. Then the copies tick on the client.
     */
    public List<String> tickEntities() {
        List<String> errors = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        List<Entity> serverEntities = new ArrayList<>();
        server.getAllEntities().forEach(serverEntities::add);
        for (Entity e : serverEntities) {
            if (e.isRemoved() || (minecraft.player != null && e == minecraft.player.server())) continue;
            Entity copy = copies.get(e.getId());
            if (copy == null) {
                copy = e.getType().create(this, EntitySpawnReason.LOAD);
                if (copy == null) continue;
                copy.setId(e.getId());
                copy.setUUID(e.getUUID());
                copies.put(e.getId(), copy);
                take(e, copy);
                copy.xo = e.getX();
                copy.yo = e.getY();
                copy.zo = e.getZ();
            } else {
                take(e, copy);
            }
            seen.add(e.getId());
        }
        for (Entity copy : List.copyOf(copies.values())) {
            if (!seen.contains(copy.getId())) {
                copies.remove(copy.getId());
                copy.setRemoved(Entity.RemovalReason.DISCARDED);
            }
        }
        for (Entity e : serverEntities) {
            Entity copy = copyOf(e);
            if (copy == null) continue;
            Entity vehicle = copyOf(e.getVehicle());
            if (copy.getVehicle() != vehicle) {
                if (vehicle == null) copy.stopRiding();
                else copy.startRiding(vehicle, true);
            }
        }
        for (Entity copy : List.copyOf(copies.values())) {
            if (copy.isRemoved() || copy.isPassenger()) continue;
            try {
                copy.tick();
            } catch (RuntimeException | LinkageError ex) {
                errors.add("[Client tick error] " + BuiltInRegistries.ENTITY_TYPE.getKey(copy.getType()) + " #" + copy.getId() + ": " + ex);
            }
        }
        return errors;
    }

    private static void take(Entity from, Entity to) {
        to.xo = to.getX();
        to.yo = to.getY();
        to.zo = to.getZ();
        to.setPos(from.getX(), from.getY(), from.getZ());
        to.setYRot(from.getYRot());
        to.setXRot(from.getXRot());
        to.setDeltaMovement(from.getDeltaMovement());
        to.setOnGround(from.onGround());
        to.getEntityData().assignValues(from.getEntityData().packAll());
        if (from instanceof LivingEntity a && to instanceof LivingEntity b) {
            b.yBodyRot = a.yBodyRot;
            b.yHeadRot = a.yHeadRot;
            b.hurtTime = a.hurtTime;
            b.deathTime = a.deathTime;
            b.setHealth(a.getHealth());
            b.getActiveEffectsMap().clear();
            b.getActiveEffectsMap().putAll(a.getActiveEffectsMap());
        }
    }

    /** Every entity the client has: the copies, its own player and the client-only ones. */
    @Override
    protected List<Entity> entities() {
        List<Entity> out = new ArrayList<>(copies.values());
        if (minecraft.player != null && minecraft.player.level() == this) out.add(minecraft.player);
        out.addAll(clientEntities);
        return out;
    }

    /** The entities to draw: the copies and the client-only ones. */
    public Iterable<Entity> entitiesForRendering() {
        List<Entity> out = new ArrayList<>(copies.values());
        out.addAll(clientEntities);
        return out;
    }

    @Override
    public Entity getEntity(UUID uuid) {
        for (Entity e : entities()) if (e.getUUID().equals(uuid)) return e;
        return null;
    }

    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        minecraft.particleEngine.createParticle(particle, x, y, z, dx, dy, dz);
    }

    public void addAlwaysVisibleParticle(ParticleOptions particle, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz) {
        addParticle(particle, x, y, z, dx, dy, dz);
    }

    @Override
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        minecraft.print("[Client sound] " + sound.location() + " (" + source.getName() + ") at " + BlockPos.containing(x, y, z).toShortString());
    }

    @Override
    public String toString() {
        return "ClientLevel[" + dimension().location() + "]";
    }
}
