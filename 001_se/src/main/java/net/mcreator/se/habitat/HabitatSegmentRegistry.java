/*
 * Static map from segment id to segment data, filled by placement and emptied by the removal
 * classes. Each register call mints a new random id and stores a copy of the block list, so later
 * changes to the caller's list never reach the stored record.
 */
package net.mcreator.se.habitat;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;

public final class HabitatSegmentRegistry {
    private static final Map<UUID, HabitatSegmentData> SEGMENTS = new HashMap<>();

    /**
     * Registers with no blocks; lookup and bounds then fall back to the origin.
     */
    public static UUID register(String blueprintId, BlockPos origin, HabitatRotation rotation) {
        return HabitatSegmentRegistry.register(blueprintId, origin, rotation, List.of());
    }

    public static UUID register(String blueprintId, BlockPos origin, HabitatRotation rotation, List<BlockPos> blocks) {
        UUID id = UUID.randomUUID();
        HabitatSegmentData data = new HabitatSegmentData(id, blueprintId, origin, rotation, List.copyOf(blocks));
        HabitatSegmentRegistry.SEGMENTS.put(id, data);
        return id;
    }

    public static HabitatSegmentData get(UUID id) {
        return HabitatSegmentRegistry.SEGMENTS.get(id);
    }

    /**
     * A read-only view, not a copy: it reflects later registrations and removals, so do not
     * register or remove segments while iterating it.
     */
    public static Collection<HabitatSegmentData> all() {
        return Collections.unmodifiableCollection(HabitatSegmentRegistry.SEGMENTS.values());
    }

    public static Collection<HabitatSegmentData> getAll() {
        return HabitatSegmentRegistry.all();
    }

    public static void remove(UUID id) {
        HabitatSegmentRegistry.SEGMENTS.remove(id);
    }

    public static void clear() {
        HabitatSegmentRegistry.SEGMENTS.clear();
    }

    public static int size() {
        return HabitatSegmentRegistry.SEGMENTS.size();
    }

    private HabitatSegmentRegistry() {
    }
}
