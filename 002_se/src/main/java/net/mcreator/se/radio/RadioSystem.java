/*
 * On each post server tick, loads the saved radio data and advances its timer. The timer starts
 * once, on the first tick when the se:subnautica level exists and holds at least one player. After
 * that it keeps counting whether or not anyone stays there.
 */
package net.mcreator.se.radio;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class RadioSystem {
	private static final ResourceKey<Level> SUBNAUTICA_DIMENSION =
			ResourceKey.create(
					Registries.DIMENSION,
					ResourceLocation.fromNamespaceAndPath("se", "subnautica")
			);

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		var server = event.getServer();

		var data = RadioWorldData.get(server);

		if (!data.hasTimerStarted()) {
			// The timer starts once someone is in the Subnautica dimension
			var subnauticaLevel = server.getLevel(SUBNAUTICA_DIMENSION);
			if (subnauticaLevel == null) {
				return;
			}

			if (subnauticaLevel.players().isEmpty()) {
				return;
			}
			data.startTimer();
		}
		data.tick();
	}
}
