/*
 * Moves a server player who arrives in the se:subnautica dimension to a fixed spot, facing yaw 0
 * with level pitch. The dimension key is built once and compared with the event's destination.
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
		if (event.getEntity() instanceof ServerPlayer entity) {
			// Changes to any other dimension are ignored, so the player stays where the game
			// placed them.
			if (!event.getTo().equals(SUBNAUTICA))
				return;
			execute(entity);
		}
	}

	public static void execute(ServerPlayer entity) {
		if (entity == null)
			return;
		// The coordinates are in the dimension just entered. The .5 offsets centre the player on
		// block x 216, z 197.
		entity.teleportTo(216.5, 101.0, 197.5);
		entity.setYRot(0);
		entity.setXRot(0);
	}
}
