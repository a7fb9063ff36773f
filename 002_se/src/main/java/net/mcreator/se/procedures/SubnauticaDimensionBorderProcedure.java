/*
 * Keeps server-side players inside a square area of the se:subnautica dimension. After each player
 * tick it clamps X and Z to the range minus 1300 to plus 1300. If either value changed, it moves
 * the player back to the clamped point at the same height and facing.
 */
package net.mcreator.se.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SubnauticaDimensionBorderProcedure {
	private static final ResourceKey<Level> SUBNAUTICA = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("se:subnautica"));
	/**
	 * Inclusive half-width in blocks around X and Z zero.
	 */
	private static final double BORDER_RADIUS = 1300;

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;
		if (player.level().isClientSide()) {
			return;
		}
		if (!player.level().dimension().equals(SUBNAUTICA)) {
			return;
		}
		double x = player.getX();
		double y = player.getY();
		double z = player.getZ();
		// Example: a player at x 1305.2, z -40 clamps to x 1300, z -40; x differs, so the teleport
		// fires.
		double clampedX = Math.max(-BORDER_RADIUS, Math.min(BORDER_RADIUS, x));
		double clampedZ = Math.max(-BORDER_RADIUS, Math.min(BORDER_RADIUS, z));
		// Если игрок вышел за границу — телепортируем
		if (x != clampedX || z != clampedZ) {
			player.connection.teleport(clampedX, y, clampedZ, player.getYRot(), player.getXRot());
			// Гасим горизонтальную скорость, чтобы не продолжал "ползти" наружу
			player.setDeltaMovement(0, player.getDeltaMovement().y, 0);
		}
	}
}
