/*
 * Dismantles a registered segment by id, refunding and removing it in the player's level. An
 * unknown id returns false. The registry entry is dropped and the player resynced only after a
 * successful removal.
 */
package net.mcreator.se.habitat;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class ServerSelectedSegmentDismantle {
    private ServerSelectedSegmentDismantle() {}

    public static boolean execute(ServerPlayer player, UUID id) {
        HabitatSegmentData segment = HabitatSegmentRegistry.get(id);
        if (segment == null) return false;

        boolean removed = HabitatSegmentRefundAndRemove.execute(player.level(), segment);

        if (removed) {
            HabitatSegmentRegistry.remove(id);
            HabitatSegmentSyncSender.sync(player);
        }

        return removed;
    }
}
