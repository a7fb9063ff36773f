/*
 * Rare-rarity food that restores 7 hunger with a saturation modifier of 1.5 and has no other
 * behavior.
 */
package net.mcreator.se.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CookedArcticPeeperItem extends Item {
	public CookedArcticPeeperItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE)
				.food((new FoodProperties.Builder()).nutrition(7).saturationModifier(1.5f).build()));
	}
}
