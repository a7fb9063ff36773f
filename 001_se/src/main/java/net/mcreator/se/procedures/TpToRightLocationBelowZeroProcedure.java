/*
 * Moves a server player who arrives in the se:below_zero dimension to a fixed spot, facing yaw 0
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
public class TpToRightLocationBelowZeroProcedure {
	private static final ResourceKey<Level> BELOW_ZERO = ResourceKey.create(Registries.DIMENSION,
			ResourceLocation.parse("se:below_zero"));

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer entity) {
			// Arrivals in any other dimension stay where the game placed them.
			if (!event.getTo().equals(BELOW_ZERO))
				return;
			execute(entity);
		}
	}

	public static void execute(ServerPlayer entity) {
		if (entity == null)
			return;
		// The coordinates are in the dimension just entered. The .5 offsets centre the player on
		// block x 200, z -655.
		entity.teleportTo(200.5, 70.0, -654.5);
		entity.setYRot(0);
		entity.setXRot(0);
	}
}
