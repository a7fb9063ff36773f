/*
 * Calls PreyPredatorSystemProcedure.execute once for every living entity after that entity has
 * finished its tick, skipping entities that are not LivingEntity.
 */
package net.mcreator.se.events;

import net.mcreator.se.procedures.PreyPredatorSystemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class PreyPredatorTickHandler {

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (event.getEntity() instanceof LivingEntity living) {
            PreyPredatorSystemProcedure.execute(living);
        }
    }
}
