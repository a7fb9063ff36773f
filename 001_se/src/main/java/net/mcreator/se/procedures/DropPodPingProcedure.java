/*
 * On every server-side post-tick, asks PDADataUtil to unlock the "drop_pod" ping for any player
 * who is in the se:below_zero dimension. The request is made again on each tick the player stays
 * there, not just once on entry, so the cost of repeated calls depends on unlockPing.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.pda.PDADataUtil;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class DropPodPingProcedure {
    private static final ResourceKey<Level> BELOW_ZERO = ResourceKey.create(
            Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "below_zero")
    );

    private static final String DROP_POD_PING = "drop_pod";

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (player.level().isClientSide()) return;

        // Players in any other dimension return here, so the ping is never requested for them.
        if (!player.level().dimension().equals(BELOW_ZERO)) return;

        PDADataUtil.unlockPing(player, DROP_POD_PING);
    }
}
