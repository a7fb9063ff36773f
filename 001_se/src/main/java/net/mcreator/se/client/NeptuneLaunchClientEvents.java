/*
 * Each client tick, syncs NeptuneLaunchClient with the rocket the local player is riding. Starting
 * a launch, copying the rocket's tick counter and switching to re-entry are each gated on the
 * client state, so each transition is applied once rather than every tick.
 */
package net.mcreator.se.client;

import net.mcreator.se.entity.NeptuneRocketEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(
		modid = "se",
		value = Dist.CLIENT
)
public final class NeptuneLaunchClientEvents {
	private NeptuneLaunchClientEvents() {
	}

	@SubscribeEvent
	public static void clientTick(ClientTickEvent.Post event) {
		Minecraft mc = Minecraft.getInstance();
		LocalPlayer player = mc.player;

		if (player == null) {
			return;
		}

		if (player.getVehicle() instanceof NeptuneRocketEntity rocket) {

			// Normal liftoff
			if (rocket.isLaunching() && !NeptuneLaunchClient.isActive()) {
				NeptuneLaunchClient.beginLaunch(rocket.getId());
			}

			// Still in the ground/space-gate phases (not descending)
			if (rocket.isLaunching() && !rocket.isDescending()) {
				NeptuneLaunchClient.updateLaunchTicks(rocket.getLaunchTicks());
			}

			// Overworld re-entry starts once the rocket reports it is descending
			if (rocket.isDescending() && !NeptuneLaunchClient.isOverworldEntry()) {
				NeptuneLaunchClient.beginOverworldEntry(rocket.getId());
			}

		} else {
			// Only stop if we are not mid-entry
			if (!NeptuneLaunchClient.isOverworldEntry()) {
				NeptuneLaunchClient.stop();
			}
		}
	}
}
