/*
 * Registers the layer definitions for Modelsixeyesgargantuanleviathansplit and
 * Modelsixeyesgargantuanleviathansegmentssplit on the client, pairing each model's LAYER_LOCATION
 * with its createBodyLayer factory.
 */
package net.mcreator.se.client;

import net.mcreator.se.client.model.Modelsixeyesgargantuanleviathansegmentssplit;
import net.mcreator.se.client.model.Modelsixeyesgargantuanleviathansplit;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SixEyesSplitModelLayers {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {

        // Each registration binds a layer location to the factory that builds its mesh when models
        // are baked, so a renderer asking for that location finds a definition.
        event.registerLayerDefinition(
                Modelsixeyesgargantuanleviathansplit.LAYER_LOCATION,
                Modelsixeyesgargantuanleviathansplit::createBodyLayer
        );

        event.registerLayerDefinition(
                Modelsixeyesgargantuanleviathansegmentssplit.LAYER_LOCATION,
                Modelsixeyesgargantuanleviathansegmentssplit::createBodyLayer
        );
    }
}
