/*
 * Item whose only change to its properties is uncommon rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MagnetiteItem extends Item {
	public MagnetiteItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
