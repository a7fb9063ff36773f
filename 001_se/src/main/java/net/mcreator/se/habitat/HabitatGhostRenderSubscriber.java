/*
 * Level-stage render callback that refreshes the ghost render cache and block list, then runs the
 * ghost block render pass.
 */
package net.mcreator.se.habitat;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public class HabitatGhostRenderSubscriber {

    private HabitatGhostRenderSubscriber() {}

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent.AfterTranslucentBlocks event) {
        HabitatDismantleGhostRenderTick.update();
        HabitatDismantleGhostBlockCollector.refresh();
        HabitatGhostBlockRenderEvent.render(event);
    }
}
