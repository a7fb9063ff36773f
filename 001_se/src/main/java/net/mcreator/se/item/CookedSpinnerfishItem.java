/*
 * Epic-rarity food that restores 6 hunger with a saturation modifier of 0.5 and has no other
 * behavior.
 */
package net.mcreator.se.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CookedSpinnerfishItem extends Item {
	public CookedSpinnerfishItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC)
				.food((new FoodProperties.Builder()).nutrition(6).saturationModifier(0.5f).build()));
	}
}
