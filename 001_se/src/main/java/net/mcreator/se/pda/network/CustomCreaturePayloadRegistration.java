/*
 * Registers, under protocol version "1", the two client-to-server payloads that open the custom
 * creature screen and toggle a creature's spawning. Each payload is routed to its record's static
 * handler.
 */
package net.mcreator.se.pda.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "se")
public final class CustomCreaturePayloadRegistration {
    private CustomCreaturePayloadRegistration() {
    }

    @SubscribeEvent
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Uses the same version string as PDAPingNetwork's registrar.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(
                OpenCustomCreaturesPayload.TYPE,
                OpenCustomCreaturesPayload.STREAM_CODEC,
                (payload, ctx) -> OpenCustomCreaturesPayload.handle(payload, ctx)
        );
        registrar.playToServer(
                ToggleCustomCreaturePayload.TYPE,
                ToggleCustomCreaturePayload.STREAM_CODEC,
                (payload, ctx) -> ToggleCustomCreaturePayload.handle(payload, ctx)
        );
    }
}
