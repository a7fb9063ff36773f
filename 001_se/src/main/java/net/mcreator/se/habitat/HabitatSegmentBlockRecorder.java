/*
 * Collects block positions per id in one shared static map. start resets an id's list and record
 * appends an immutable copy of each position. get returns a snapshot, empty for unknown ids, and
 * clear drops the id.
 */
package net.mcreator.se.habitat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;

public final class HabitatSegmentBlockRecorder {
    private static final Map<UUID, List<BlockPos>> BLOCKS = new HashMap<>();

    public static void start(UUID id) {
        HabitatSegmentBlockRecorder.BLOCKS.put(id, new ArrayList<>());
    }

    public static void record(UUID id, BlockPos pos) {
        // Works without start, since the list is created on first use; immutable() stops a reused
        // mutable position from changing stored entries.
        HabitatSegmentBlockRecorder.BLOCKS.computeIfAbsent(id, k -> new ArrayList<>()).add(pos.immutable());
    }

    public static List<BlockPos> get(UUID id) {
        return List.copyOf(HabitatSegmentBlockRecorder.BLOCKS.getOrDefault(id, List.of()));
    }

    public static void clear(UUID id) {
        HabitatSegmentBlockRecorder.BLOCKS.remove(id);
    }

    private HabitatSegmentBlockRecorder() {
    }
}
