/*
 * Forwards a position placed for a segment to HabitatSegmentBlockRecorder under that segment's id.
 */
package net.mcreator.se.habitat;

import java.util.UUID;

import net.minecraft.core.BlockPos;

public final class HabitatSegmentBlockCaptureHook {

    public static void record(UUID segmentId, BlockPos pos) {
        HabitatSegmentBlockRecorder.record(segmentId, pos);
    }

    private HabitatSegmentBlockCaptureHook() {
    }
}
