/*
 * Turns the worn tank and fins into numeric bonuses according to each item's concrete class,
 * testing the largest bonus first. Air values are in ticks at 20 per second, so the three tanks
 * add 600, 1800 and 4500 ticks. A tagged item of any other class yields zero.
 */
package net.mcreator.se.equipment;

import net.mcreator.se.item.FinsItem;
import net.mcreator.se.item.HighCapacityO2TankItem;
import net.mcreator.se.item.StandartO2TankItem;
import net.mcreator.se.item.UltraGlideFinsItem;
import net.mcreator.se.item.UltraHighCapacityO2TankItem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class ExtraEquipmentBonuses {
	public static final int TICKS_PER_SECOND = 20;

	public static final int STANDARD_TANK_EXTRA_AIR = 30 * TICKS_PER_SECOND;
	public static final int HIGH_CAPACITY_TANK_EXTRA_AIR = 90 * TICKS_PER_SECOND;
	public static final int ULTRA_HIGH_CAPACITY_TANK_EXTRA_AIR = 225 * TICKS_PER_SECOND;

	/**
	 * Added as a flat ADD_VALUE amount to the swim speed attribute by ExtraEquipmentBonusHandler.
	 */
	public static final double FINS_SWIM_SPEED_BONUS = 0.20D;
	public static final double ULTRA_GLIDE_SWIM_SPEED_BONUS = 0.40D;

	private ExtraEquipmentBonuses() {
	}

	public static int getExtraAir(Player player) {
		ItemStack tank = ExtraEquipment.getO2Tank(player);

		if (tank.isEmpty()) {
			return 0;
		}

		// The first matching class wins. If one item class extended another, moving these checks
		// would change which bonus applies.
		if (tank.getItem() instanceof UltraHighCapacityO2TankItem.Chestplate) {
			return ULTRA_HIGH_CAPACITY_TANK_EXTRA_AIR;
		}

		if (tank.getItem() instanceof HighCapacityO2TankItem.Chestplate) {
			return HIGH_CAPACITY_TANK_EXTRA_AIR;
		}

		if (tank.getItem() instanceof StandartO2TankItem.Chestplate) {
			return STANDARD_TANK_EXTRA_AIR;
		}

		return 0;
	}

	public static double getFinsSwimSpeedBonus(Player player) {
		ItemStack fins = ExtraEquipment.getFins(player);

		if (fins.isEmpty()) {
			return 0.0D;
		}

		if (fins.getItem() instanceof UltraGlideFinsItem.Boots) {
			return ULTRA_GLIDE_SWIM_SPEED_BONUS;
		}

		if (fins.getItem() instanceof FinsItem.Boots) {
			return FINS_SWIM_SPEED_BONUS;
		}

		return 0.0D;
	}
}
