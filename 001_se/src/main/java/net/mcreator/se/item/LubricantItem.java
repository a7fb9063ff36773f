/*
 * Declares a rare item with default stack size and no behavior of its own.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LubricantItem extends Item {
	public LubricantItem(Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}
}
