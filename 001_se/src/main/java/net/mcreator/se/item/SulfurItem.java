/*
 * An item built from the given properties with uncommon rarity set on them.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SulfurItem extends Item {
	public SulfurItem(Item.Properties properties) {
		// Replaces any rarity the caller already set.
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
