/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

/** Where and when each type may spawn naturally, as registered in RegisterSpawnPlacementsEvent. */
public class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    public record Data(SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }

    public static void register(EntityType<?> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
        DATA.put(type, new Data(placement, heightmap, predicate));
    }

    public static Data get(EntityType<?> type) {
        return DATA.get(type);
    }

    public static boolean isSpawnPositionOk(EntityType<?> type, LevelReader level, BlockPos pos) {
        Data data = DATA.get(type);
        return data == null || data.placement().isSpawnPositionOk(level, pos, type);
    }

    /** The type's own predicate (any position passes if none is registered), then SpawnPlacementCheck may overrule it. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        Data data = DATA.get(type);
        boolean vanilla = data == null || ((SpawnPredicate<T>) data.predicate()).test(type, level, reason, pos, random);
        MobSpawnEvent.SpawnPlacementCheck event = NeoForge.EVENT_BUS.post(new MobSpawnEvent.SpawnPlacementCheck(type, level, pos, random));
        return event.getResult() == MobSpawnEvent.SpawnPlacementCheck.Result.DEFAULT ? vanilla : event.getResult() == MobSpawnEvent.SpawnPlacementCheck.Result.SUCCEED;
    }
}
