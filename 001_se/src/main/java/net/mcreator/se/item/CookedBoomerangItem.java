/*
 * Rare-rarity food restoring 6 nutrition, three hunger icons, with a saturation modifier of 0.5.
 */
package net.mcreator.se.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CookedBoomerangItem extends Item {
	public CookedBoomerangItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.5f).build()));
	}
}
