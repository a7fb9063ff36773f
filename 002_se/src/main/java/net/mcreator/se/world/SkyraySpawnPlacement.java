/*
 * Registers a spawn rule for the SKYRAY entity. The rule lets it appear only in open air or at a
 * water surface, with water somewhere in the twelve blocks beneath it and a height close to the
 * level's sea level. The event handler hands the placement check to canSkyraySpawn, which combines
 * the local block test with hasWaterBelow and the height band.
 */
package net.mcreator.se.world;

import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "se")
public final class SkyraySpawnPlacement {
    @SubscribeEvent
    public static void registerSpawnPlacement(RegisterSpawnPlacementsEvent event) {
        // REPLACE discards any placement predicate already registered for this entity, so only the
        // check below decides.
        event.register(
                SeModEntities.SKYRAY.get(),
                SpawnPlacementTypes.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, reason, pos, random) -> canSkyraySpawn(level, pos),
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }

    private static boolean canSkyraySpawn(ServerLevelAccessor level, BlockPos pos) {
        boolean openAir = level.getBlockState(pos).isAir()
                && level.getBlockState(pos.above()).isAir();

        // Covers spawning at the surface itself: the block is water and the block above it is air.
        boolean nearSurface = level.getFluidState(pos).is(FluidTags.WATER)
                && level.getBlockState(pos.above()).isAir();

        // Only over water and within a band around sea level
        return (openAir || nearSurface)
                && hasWaterBelow(level, pos)
                && pos.getY() >= level.getSeaLevel() - 8
                && pos.getY() <= level.getSeaLevel() + 48;
    }

    /**
     * Looks only at the twelve blocks directly under pos, not pos itself, and stops at the first
     * one holding water. With sea level 63, the height band in canSkyraySpawn allows Y from 55 to
     * 111.
     */
    private static boolean hasWaterBelow(ServerLevelAccessor level, BlockPos pos) {
        for (int i = 1; i <= 12; i++) {
            if (level.getFluidState(pos.below(i)).is(FluidTags.WATER)) {
                return true;
            }
        }

        return false;
    }

    private SkyraySpawnPlacement() {
    }
}
