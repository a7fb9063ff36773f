/*
 * On each login, sends that player the full segment list through HabitatSegmentSyncSender. The
 * instanceof check skips login events whose entity is not a ServerPlayer.
 */
package net.mcreator.se.habitat;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "se")
public final class HabitatSegmentSyncEvents {

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            HabitatSegmentSyncSender.sync(player);
        }
    }

    private HabitatSegmentSyncEvents() {
    }
}
