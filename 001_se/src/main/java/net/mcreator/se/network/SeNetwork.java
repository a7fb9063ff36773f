/*
 * Registers the server-bound SeaMoth headlight request under network version "1"; its handler
 * toggles the headlight of the SeaMoth the request names.
 */
package net.mcreator.se.network;

import net.mcreator.se.entity.SeaMothEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "se")
public final class SeNetwork {
	private SeNetwork() {
	}

	@SubscribeEvent
	public static void register(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("1");
		// The work is queued onto the main thread before it touches the level. A request is
		// ignored if the sender is not a server player, if the id is not a SeaMoth, or if the
		// sender is not riding it.
		registrar.playToServer(SeaMothHeadlightPayload.TYPE, SeaMothHeadlightPayload.STREAM_CODEC, (payload, context) -> context.enqueueWork(() -> {
			if (context.player() == null) {
				return;
			}
			Player contextPlayer = context.player();
			if (!(contextPlayer instanceof ServerPlayer serverPlayer)) {
				return;
			}
			Entity entity = serverPlayer.level().getEntity(payload.entityId());
			if (entity instanceof SeaMothEntity seaMoth) {
				if (!seaMoth.hasPassenger(serverPlayer)) {
					return;
				}
				seaMoth.toggleHeadlight();
			}
		}));
	}
}
