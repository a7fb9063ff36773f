/*
 * Declares a rare food worth 2 hunger; the builder derives saturation as 2 × -0.2 × 2, giving
 * -0.8.
 */
package net.mcreator.se.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RawArrowrayItem extends Item {
	public RawArrowrayItem(Properties properties) {
		super(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(2).saturationModifier(-0.2f).build()));
	}
}
