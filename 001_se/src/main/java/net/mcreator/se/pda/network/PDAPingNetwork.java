/*
 * Registers the ping toggle sent from the client and the sound payload sent to it. It also offers
 * playSound, so server code can make one player hear a PDA sound on their own client. Ping toggles
 * are applied on the main thread through PDADataUtil, for the sending server player only.
 */
package net.mcreator.se.pda.network;

import net.mcreator.se.pda.PDADataUtil;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "se")
public final class PDAPingNetwork {
    private static final String NETWORK_VERSION = "1";

    private PDAPingNetwork() {
    }

    @SubscribeEvent
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(NETWORK_VERSION);
        registrar.playToServer(
                TogglePingPayload.TYPE,
                TogglePingPayload.STREAM_CODEC,
                PDAPingNetwork::handleTogglePing
        );
        registrar.playToClient(
                PlayPdaSoundPayload.TYPE,
                PlayPdaSoundPayload.STREAM_CODEC,
                (payload, ctx) -> PlayPdaSoundPayload.handle(payload, ctx)
        );
    }

    /**
     * Ignores the payload when the sender is not a server player; otherwise the ping id and flag
     * are passed to PDADataUtil unchanged.
     */
    private static void handleTogglePing(TogglePingPayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            Player player = ctx.player();
            if (!(player instanceof ServerPlayer sp)) {
                return;
            }
            PDADataUtil.setPingEnabled(sp, payload.pingId(), payload.enabled());
        });
    }

    /**
     * Sends to the given player only; the id is checked on the receiving client, not here, and it
     * must fit the codec's 128-character limit.
     */
    public static void playSound(ServerPlayer player, String soundId) {
        PacketDistributor.sendToPlayer(player, new PlayPdaSoundPayload(soundId));
    }
}
