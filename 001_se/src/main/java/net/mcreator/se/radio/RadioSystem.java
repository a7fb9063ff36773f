/*
 * Runs on every server tick: it advances the radio unlock timer once that timer has started and
 * steps the Sunbeam countdown. The timer starts on the first tick that finds a player in the
 * se:subnautica dimension. It stays started, since startTimer never clears it.
 */
package net.mcreator.se.radio;

import net.mcreator.se.procedures.SunbeamEventProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class RadioSystem {
	private static final ResourceKey<Level> SUBNAUTICA_DIMENSION = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "subnautica"));

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		MinecraftServer server = event.getServer();
		RadioWorldData data = RadioWorldData.get(server);

		// Each early return here still ticks the Sunbeam countdown, so the countdown keeps running
		// even when the dimension is missing or empty.
		if (!data.hasTimerStarted()) {
			ServerLevel subnauticaLevel = server.getLevel(SUBNAUTICA_DIMENSION);
			if (subnauticaLevel == null) {
				tickSunbeam(server, data);
				return;
			}

			if (subnauticaLevel.players().isEmpty()) {
				tickSunbeam(server, data);
				return;
			}

			data.startTimer();
		}

		if (data.hasTimerStarted())
			data.tick();

		tickSunbeam(server, data);
	}

	private static void tickSunbeam(MinecraftServer server, RadioWorldData data) {
		// True only on the tick the countdown reaches zero, so the finish procedure runs once per
		// countdown.
		if (data.tickSunbeamCountdown(server)) {
			SunbeamEventProcedure.onCountdownFinished(server);
		}
	}
}
