/*
 * Copies every registered segment into a payload entry, field for field, and sends them all to one
 * player in a single HabitatSegmentSyncPayload.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.mcreator.se.habitat.network.HabitatSegmentSyncPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

public final class HabitatSegmentSyncSender {

    public static void sync(ServerPlayer player) {
        // Entries follow the registry's HashMap iteration order, so the order is not stable
        // between calls.
        List<HabitatSegmentSyncPayload.Entry> entries = HabitatSegmentRegistry.getAll().stream()
                .map(s -> new HabitatSegmentSyncPayload.Entry(
                        s.id(),
                        s.blueprintId(),
                        s.origin(),
                        s.rotation(),
                        s.blocks()
                ))
                .toList();

        PacketDistributor.sendToPlayer(player, new HabitatSegmentSyncPayload(entries));
    }

    private HabitatSegmentSyncSender() {
    }
}
