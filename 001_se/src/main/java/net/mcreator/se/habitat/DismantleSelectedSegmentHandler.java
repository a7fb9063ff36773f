/*
 * Dismantles one habitat segment by id. It returns false for a null id, when the segment-only
 * guard disallows it, or when no segment has that id. Otherwise ServerSelectedSegmentDismantle
 * refunds and removes the segment in the player's level and resyncs the player.
 */
package net.mcreator.se.habitat;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class DismantleSelectedSegmentHandler {
    private DismantleSelectedSegmentHandler() {}

    public static boolean execute(ServerPlayer player, UUID segmentId) {
        if (segmentId == null) {
            return false;
        }

        if (!HabitatSegmentOnlyDismantleGuard.allowed()) {
            return false;
        }

        HabitatSegmentData segment = HabitatSegmentRegistry.get(segmentId);
        if (segment == null) {
            return false;
        }

        return ServerSelectedSegmentDismantle.execute(player, segmentId);
    }
}
