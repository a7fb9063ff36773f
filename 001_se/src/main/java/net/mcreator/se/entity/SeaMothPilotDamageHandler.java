/*
 * Redirects incoming damage from a player riding a living SeaMothEntity or PrawnSuitEntity to that
 * vehicle on the server, so the pilot takes none while the vehicle absorbs the full amount.
 */
package net.mcreator.se.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class SeaMothPilotDamageHandler {
	@SubscribeEvent
	public static void onPlayerDamage(LivingIncomingDamageEvent event) {
		if (!(event.getEntity() instanceof Player player))
			return;
		if (!(player.level() instanceof ServerLevel level))
			return;
		Entity vehicle = player.getVehicle();
		if (vehicle instanceof SeaMothEntity seamoth) {
			if (!seamoth.isAlive())
				return;
			float amount = event.getAmount();
			// Zero or negative damage is left alone rather than cancelled.
			if (amount <= 0)
				return;
			// Cancelling before passing the hit on keeps the pilot unharmed; the vehicle takes the
			// same source and amount.
			event.setCanceled(true);
			seamoth.hurtServer(level, event.getSource(), amount);
			return;
		}
		if (vehicle instanceof PrawnSuitEntity prawn) {
			if (!prawn.isAlive())
				return;
			float amount = event.getAmount();
			if (amount <= 0)
				return;
			event.setCanceled(true);
			prawn.hurtServer(level, event.getSource(), amount);
			return;
		}
	}
}
