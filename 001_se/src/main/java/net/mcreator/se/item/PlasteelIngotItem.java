/*
 * Declares an epic item with default stack size and no extra behavior.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PlasteelIngotItem extends Item {
	public PlasteelIngotItem(Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
}
