/*
 * Blocks natural spawn placement of sea emperor juveniles until the freedseaemperorjuvis map
 * variable is true. Once it is true, the event result is left as other handlers or the game set
 * it.
 */
package net.mcreator.se.event;

import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

/**
 * Fails the spawn placement check for sea emperor juveniles until the
 * freedseaemperorjuvis map variable becomes true.
 */
@EventBusSubscriber(modid = "se")
public class SeaEmperorJuvenileSpawnControl {

	@SubscribeEvent
	public static void onSpawnPlacementCheck(MobSpawnEvent.SpawnPlacementCheck event) {
		final EntityType<?> entityType = event.getEntityType();

		if (entityType != SeModEntities.SEA_EMPEROR_JUVENILE.get()) {
			return;
		}

		// The map variables are read from a ServerLevel, so for any other level the result is left
		// unchanged.
		if (event.getLevel() instanceof ServerLevel serverLevel) {
			boolean freed = SeModVariables.MapVariables.get(serverLevel).freedseaemperorjuvis;

			if (!freed) {
				event.setResult(MobSpawnEvent.SpawnPlacementCheck.Result.FAIL);
			}
		}
	}
}
