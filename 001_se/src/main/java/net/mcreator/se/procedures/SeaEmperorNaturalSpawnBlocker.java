/*
 * Fails every position check for the se:sea_emperor type, so that mob never passes a spawn
 * position test that fires this event.
 */
package net.mcreator.se.procedures;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

@EventBusSubscriber(modid = "se")
public class SeaEmperorNaturalSpawnBlocker {

    @SubscribeEvent
    public static void onCheckSpawn(MobSpawnEvent.PositionCheck event) {

        var mob = event.getEntity();

        // If the id is not registered, the lookup yields null, which no mob's type equals, so no
        // spawn is blocked.
        if (mob.getType() == EntityType.byString("se:sea_emperor").orElse(null)) {

            // Блокируем спавн на уровне проверки позиции
            event.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
        }
    }
}
