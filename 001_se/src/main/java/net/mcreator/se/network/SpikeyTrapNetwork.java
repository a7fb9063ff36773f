/*
 * Registers the server-bound spikey-trap escape message and applies it. The handler resolves the
 * entity id in the sender's own level. It updates escape input only on a trap that is holding that
 * sender; other ids and non-server players are ignored.
 */
package net.mcreator.se.network;

import net.mcreator.se.entity.SpikeyTrapEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "se")
public class SpikeyTrapNetwork {
	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToServer(SpikeyTrapEscapePayload.TYPE, SpikeyTrapEscapePayload.STREAM_CODEC, SpikeyTrapNetwork::handleEscapeInput);
	}

	private static void handleEscapeInput(SpikeyTrapEscapePayload payload, IPayloadContext context) {
		if (!(context.player() instanceof ServerPlayer player)) {
			return;
		}

		// The id is looked up in the sender's current level, so an id that belongs to another
		// level finds nothing.
		Entity entity = player.level().getEntity(payload.entityId());
		if (entity instanceof SpikeyTrapEntity trap) {
			// This keeps one player's message from changing the escape state of a trap that holds
			// someone else.
			if (!trap.isHoldingPlayer(player)) {
				return;
			}
			trap.setEscapeKeyDown(player, payload.holding());
		}
	}
}
