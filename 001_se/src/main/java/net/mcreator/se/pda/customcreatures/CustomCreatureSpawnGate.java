/*
 * Blocks natural spawn placement for catalogued creatures whose id is not enabled in the server's
 * saved spawn data, and leaves all other entity types to the normal checks.
 */
package net.mcreator.se.pda.customcreatures;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

@EventBusSubscriber(modid = "se")
public final class CustomCreatureSpawnGate {
    private CustomCreatureSpawnGate() {
    }

    @SubscribeEvent
    public static void onSpawnPlacementCheck(MobSpawnEvent.SpawnPlacementCheck event) {
        ServerLevel level = event.getLevel().getLevel();
        String id = CustomCreatureCatalog.idOf(event.getEntityType());
        // Uncatalogued types return here without loading the saved data.
        if (id == null) {
            return;
        }
        if (!CustomCreatureSpawnData.get(level).isEnabled(id)) {
            // Only forces FAIL; for an enabled creature the event result is left as it was.
            event.setResult(MobSpawnEvent.SpawnPlacementCheck.Result.FAIL);
        }
    }

    /**
     * Performs the same check for callers that already hold an id; unknown ids give false.
     */
    public static boolean canSpawn(ServerLevel level, String creatureId) {
        return CustomCreatureSpawnData.get(level).isEnabled(creatureId);
    }
}
