/*
 * Plain item with no behavior of its own, marked rare rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BleachItem extends Item {
	public BleachItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}
}
