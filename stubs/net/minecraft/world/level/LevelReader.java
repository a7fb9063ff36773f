/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockAndTintGetter {
    Holder<Biome> getBiome(BlockPos pos);

    int getHeight(Heightmap.Types type, int x, int z);

    int getSeaLevel();

    boolean isClientSide();

    HolderLookup.Provider registryAccess();

    default <T> Holder.Reference<T> holderOrThrow(ResourceKey<T> key) {
        Registry<T> registry = registryAccess().lookupOrThrow(ResourceKey.<T>createRegistryKey(key.registry()));
        return registry.getOrThrow(key);
    }

    default boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).isAir();
    }

    /**
     * Every chunk counts as loaded in this stub; the game answers false for chunks that are not
     * loaded.
     */
    default boolean hasChunkAt(BlockPos pos) {
        return true;
    }

    default boolean hasChunk(int chunkX, int chunkZ) {
        return true;
    }

    ChunkAccess getChunk(int chunkX, int chunkZ);

    List<Entity> getEntities(Entity except, AABB area, java.util.function.Predicate<? super Entity> filter);

    /** True when no other pickable, living entity stands in the entity's box. */
    default boolean isUnobstructed(Entity entity) {
        for (Entity other : getEntities(entity, entity.getBoundingBox(), e -> true))
            if (!other.isRemoved() && other.isPickable() && !entity.isPassengerOfSameVehicle(other)) return false;
        return true;
    }

    default boolean noCollision(Entity entity) {
        return noCollision(entity, entity.getBoundingBox());
    }

    /**
     * Only block collision shapes are tested here; the game also checks entity collisions and the
     * world border.
     */
    default boolean noCollision(Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    var shape = getBlockState(pos).getCollisionShape(this, pos);
                    if (!shape.isEmpty() && shape.bounds().move(pos).intersects(box)) return false;
                }
        return true;
    }
}
