/*
 * Applies the gameplay bonuses of worn extra equipment on every server-side player tick. It sizes
 * the air supply to the normal maximum plus the tank's extra air, and it keeps a transient swim
 * speed modifier equal to the fins bonus. The values come from ExtraEquipmentBonuses, and both
 * updates write only when the current state differs.
 */
package net.mcreator.se.equipment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "se")
public final class ExtraEquipmentBonusHandler {
	private static final ResourceLocation FINS_SWIM_SPEED_ID = ResourceLocation.fromNamespaceAndPath(
			"se",
			"equipped_fins_swim_speed"
	);

	private ExtraEquipmentBonusHandler() {
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();

		if (player.level().isClientSide()) {
			return;
		}

		updateOxygen(player);
		updateFins(player);
	}

	private static void updateOxygen(Player player) {
		int normalMaximumAir = player.getMaxAirSupply();
		int extraAir = ExtraEquipmentBonuses.getExtraAir(player);
		int equippedMaximumAir = normalMaximumAir + extraAir;
		int currentAir = player.getAirSupply();

		// Out of water, air is set straight to the enlarged maximum, so surfacing refills it at
		// once. For example, a normal maximum of 300 with a standard tank gives 900.
		if (!player.isUnderWater()) {
			if (currentAir != equippedMaximumAir) {
				player.setAirSupply(equippedMaximumAir);
			}

			return;
		}

		// Underwater, air is only capped and never raised, so taking off a tank while submerged
		// cuts the supply down to the new maximum.
		if (currentAir > equippedMaximumAir) {
			player.setAirSupply(equippedMaximumAir);
		}
	}

	private static void updateFins(Player player) {
		AttributeInstance swimSpeed = player.getAttribute(NeoForgeMod.SWIM_SPEED);

		if (swimSpeed == null) {
			return;
		}

		double requiredBonus = ExtraEquipmentBonuses.getFinsSwimSpeedBonus(player);
		AttributeModifier currentModifier = swimSpeed.getModifier(FINS_SWIM_SPEED_ID);

		// With no fins bonus, the modifier is removed, so the attribute returns to its unmodified
		// value.
		if (requiredBonus <= 0.0D) {
			if (currentModifier != null) {
				swimSpeed.removeModifier(FINS_SWIM_SPEED_ID);
			}

			return;
		}

		// Skips the write when the existing modifier already has the required amount and
		// ADD_VALUE, which avoids an attribute update on every tick.
		if (
				currentModifier != null &&
						currentModifier.amount() == requiredBonus &&
						currentModifier.operation() == AttributeModifier.Operation.ADD_VALUE
		) {
			return;
		}

		swimSpeed.addOrUpdateTransientModifier(
				new AttributeModifier(
						FINS_SWIM_SPEED_ID,
						requiredBonus,
						AttributeModifier.Operation.ADD_VALUE
				)
		);
	}
}
