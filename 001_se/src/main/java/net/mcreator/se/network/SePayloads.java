/*
 * Registers the client-bound payloads under network version "1" when the event bus fires. The two
 * cutscene payloads get only their type and codec here. The heat and snow-storm payloads get
 * handlers that copy their values into client state on the main thread.
 */
package net.mcreator.se.network;

import net.mcreator.se.procedures.ColdManagerProcedure;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "se")
public final class SePayloads {
	private SePayloads() {
	}

	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToClient(StartAuroraCutscenePayload.TYPE, StartAuroraCutscenePayload.STREAM_CODEC);
		registrar.playToClient(StartNeptuneCutscenePayload.TYPE, StartNeptuneCutscenePayload.STREAM_CODEC);
		registrar.playToClient(HeatSyncPayload.TYPE, HeatSyncPayload.STREAM_CODEC, (payload, context) -> context.enqueueWork(() -> {
			// Heat is applied only once a client player exists.
			if (context.player() != null) {
				ColdManagerProcedure.setClientHeat(payload.heat());
			}
		}));
		// SnowStormClientState clamps the values as it stores them.
		registrar.playToClient(SnowStormSyncPayload.TYPE, SnowStormSyncPayload.STREAM_CODEC, (payload, context) -> context.enqueueWork(() -> SnowStormClientState.set(payload.active(), payload.windDirection(), payload.windStrength())));
	}
}
