/*
 * Registers a client handler for StartAuroraCutscenePayload that calls
 * CutsceneAuroraOverlay.start(). The payload's contents are not read, so each received payload
 * restarts the cutscene from frame 1.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.network.StartAuroraCutscenePayload;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public final class CutsceneAuroraPayloadHandler {
	private CutsceneAuroraPayloadHandler() {
	}

	@SubscribeEvent
	public static void registerClientPayloads(RegisterClientPayloadHandlersEvent event) {
		event.register(StartAuroraCutscenePayload.TYPE, (StartAuroraCutscenePayload payload, IPayloadContext context) -> CutsceneAuroraOverlay.start());
	}
}
