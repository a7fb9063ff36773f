/*
 * Declares a rare food worth 2 hunger; the builder derives saturation as 2 × -0.5 × 2, giving -2.
 */
package net.mcreator.se.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RawArcticPeeperItem extends Item {
	public RawArcticPeeperItem(Properties properties) {
		super(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(2).saturationModifier(-0.5f).build()));
	}
}
