/*
 * Registers the client handler for the spy pengling camera payload, which passes each payload to
 * SpyPenglingClientEvents.handleCamera. The static block runs when the class loads and adds that
 * class's tick, hand-render and interaction listeners to the game event bus, because
 * SpyPenglingClientEvents has no subscriber annotation of its own.
 */
package net.mcreator.se.client;

import net.mcreator.se.network.SpyPenglingPayloads;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public final class SpyPenglingClientNetwork {
   private SpyPenglingClientNetwork() {
   }

   @SubscribeEvent
   public static void registerPayloads(RegisterClientPayloadHandlersEvent event) {
      event.register(SpyPenglingPayloads.CameraPayload.TYPE, SpyPenglingClientEvents::handleCamera);
   }

   static {
      NeoForge.EVENT_BUS.addListener(SpyPenglingClientEvents::onClientTick);
      NeoForge.EVENT_BUS.addListener(SpyPenglingClientEvents::onRenderHand);
      NeoForge.EVENT_BUS.addListener(SpyPenglingClientEvents::onInteractionKey);
   }
}
