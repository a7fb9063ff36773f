/*
 * Plain item with no behavior of its own, marked epic rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HatchingEnzymeItem extends Item {
	public HatchingEnzymeItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
}
