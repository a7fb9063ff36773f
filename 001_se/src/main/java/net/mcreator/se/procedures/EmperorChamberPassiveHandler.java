/*
 * After every entity tick on the server, clears the attack target of any mob whose block position
 * is in the se:emperor_chamber biome. Mob AI may pick a target again during its next tick, but the
 * post-tick check clears it again. No target therefore survives past the end of a tick while the
 * mob stays in that biome.
 */
package net.mcreator.se.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "se")
public class EmperorChamberPassiveHandler {

    private static final ResourceKey<Biome> EMPEROR_CHAMBER =
            ResourceKey.create(
                    Registries.BIOME,
                    ResourceLocation.fromNamespaceAndPath("se", "emperor_chamber")
            );

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {

        Entity entity = event.getEntity();

        // Only Mob has a target to clear, so players and other non-mob entities are skipped.
        if (!(entity instanceof Mob mob)) return;

        Level level = mob.level();

        if (level.isClientSide) return;

        BlockPos pos = mob.blockPosition();

        // The biome is looked up fresh at the mob's current block each tick. Leaving the chamber
        // stops the clearing at once.
        if (!level.getBiome(pos).is(EMPEROR_CHAMBER)) {
            return;
        }

        // 禁止攻击
        if (mob.getTarget() != null) {
            mob.setTarget(null);
        }
    }
}
