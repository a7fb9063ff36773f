/*
 * Rare-rarity food giving 2 nutrition, one hunger icon, with a saturation modifier of 0.2.
 */
package net.mcreator.se.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RawPeeperItem extends Item {
	public RawPeeperItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f).build()));
	}
}
