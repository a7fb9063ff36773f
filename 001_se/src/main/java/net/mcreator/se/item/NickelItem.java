/*
 * Item whose only change to its properties is uncommon rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NickelItem extends Item {
	public NickelItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
