/*
 * Registers the client handler for StartNeptuneCutscenePayload, so that each received payload
 * starts the cutscene overlay from frame 1 and restarts any run in progress.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.network.StartNeptuneCutscenePayload;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public final class CutsceneNeptunePayloadHandler {
    private CutsceneNeptunePayloadHandler() {
    }

    @SubscribeEvent
    public static void registerClientPayloads(RegisterClientPayloadHandlersEvent event) {
        // The payload's fields are never read; its arrival alone triggers start().
        event.register(
                StartNeptuneCutscenePayload.TYPE,
                (payload, context) -> CutsceneNeptuneOverlay.start()
        );
    }
}
