/*
 * Rare-rarity food that restores 7 hunger with a saturation modifier of 0.5 and has no other
 * behavior.
 */
package net.mcreator.se.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CookedSpadefishItem extends Item {
	public CookedSpadefishItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE)
				.food((new FoodProperties.Builder()).nutrition(7).saturationModifier(0.5f).build()));
	}
}
