/*
 * Whenever a server player changes dimension into se:subnautica, execute moves them to a fixed
 * point at x 216.5, y 101, z 197.5 and resets yaw and pitch to 0. Arrivals in any other dimension
 * are ignored.
 */
package net.mcreator.se.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class TpToRightLocationProcedure {
	private static final ResourceKey<Level> SUBNAUTICA = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("se:subnautica"));

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		// Проверяем, что игрок переместился именно в наше измерение
		if (!event.getTo().equals(SUBNAUTICA)) {
			return;
		}
		execute(player);
	}

	public static void execute(ServerPlayer player) {
		if (player == null)
			return;
		// The .5 offsets put the player at the centre of a block column.
		player.teleportTo(216.5, 101, 197.5);
		player.setYRot(0);
		player.setXRot(0);
	}
}
