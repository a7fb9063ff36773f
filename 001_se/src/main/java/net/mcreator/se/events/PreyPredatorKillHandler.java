/*
 * Reacts to the death and the drops of any entity whose type is in the prey tag. Each handler
 * checks that the damage source has a causing entity and that this entity's type is in the
 * predator tag. If both hold, the death handler passes the killer and 35.0 to
 * PreyPredatorSystemProcedure.addHunger, and the drops handler empties the victim's drop list. A
 * predator kill therefore feeds the killer and leaves no loot.
 */
package net.mcreator.se.events;

import net.mcreator.se.procedures.PreyPredatorSystemProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

@EventBusSubscriber
public class PreyPredatorKillHandler {

    /**
     * Both tags live under the minecraft namespace and are filled from tag data, so an entity type
     * listed in neither is ignored by both handlers.
     */
    private static final TagKey<EntityType<?>> PREY_TAG = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("minecraft", "prey"));
    private static final TagKey<EntityType<?>> PREDATOR_TAG = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("minecraft", "predator"));

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity prey = event.getEntity();

        if (!prey.getType().is(PREY_TAG)) {
            return;
        }

        DamageSource source = event.getSource();
        Entity killer = source.getEntity();

        // Deaths with no causing entity, such as falling, stop here and keep their normal drops.
        if (killer == null) {
            return;
        }

        if (killer.getType().is(PREDATOR_TAG)) {
            PreyPredatorSystemProcedure.addHunger(killer, 35.0F);
        }
    }

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        LivingEntity prey = event.getEntity();

        if (!prey.getType().is(PREY_TAG)) {
            return;
        }

        DamageSource source = event.getSource();
        Entity killer = source.getEntity();

        if (killer == null) {
            return;
        }

        if (killer.getType().is(PREDATOR_TAG)) {
            event.getDrops().clear();
        }
    }
}
