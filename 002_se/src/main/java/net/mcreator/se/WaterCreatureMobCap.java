package net.mcreator.se;

import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Raises the per-player mob-spawn caps for the water creature and water
 * ambient categories by overwriting {@link MobCategory}'s {@code max} field
 * once during {@link FMLCommonSetupEvent}.
 */
@EventBusSubscriber(modid = "se")
public final class WaterCreatureMobCap {
    /**
     * Overrides MobCategory's built-in cap for the water creature category, so this one value
     * limits squid-like mobs everywhere.
     */
    private static final int WATER_CREATURE_CAP = 50;

    private static final int WATER_AMBIENT_CAP = 80;

    private WaterCreatureMobCap() {
    }

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // MobCategory.max is shared static state. enqueueWork applies it on the main thread after
        // the parallel setup, which avoids a race with other mods.
        event.enqueueWork(() -> {
            MobCategory.WATER_CREATURE.max = WATER_CREATURE_CAP;
            MobCategory.WATER_AMBIENT.max = WATER_AMBIENT_CAP;
        });
    }
}
