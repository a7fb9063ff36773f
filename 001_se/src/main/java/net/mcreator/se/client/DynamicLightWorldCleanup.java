/*
 * Removes the headlight light blocks placed by Sea Moth and Prawn Suit when a level unloads, so
 * neither placed blocks nor tracked positions outlive that level.
 */
package net.mcreator.se.client;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber
public final class DynamicLightWorldCleanup {
    private DynamicLightWorldCleanup() {}

    @SubscribeEvent
    public static void onLevelUnload(LevelEvent.Unload event) {
        LevelAccessor accessor = event.getLevel();

        // Unload also fires for client levels; only the server level holds placed lights, since
        // PrawnSuitDynamicLight.update returns early on the client side.
        if (accessor instanceof ServerLevel serverLevel) {
            SeaMothDynamicLight.cleanupAllWorldLights(serverLevel);
            PrawnSuitDynamicLight.cleanupAllWorldLights(serverLevel);
        }
    }
}
