/*
 * Plain epic-rarity item with a durability of 100, which also keeps each stack to one item.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BatteryItem extends Item {
	public BatteryItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).durability(100));
	}
}
