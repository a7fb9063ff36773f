/*
 * Plain item with no behavior of its own, marked uncommon rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CreepvineSampleItem extends Item {
	public CreepvineSampleItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
