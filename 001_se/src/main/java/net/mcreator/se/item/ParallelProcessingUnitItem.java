/*
 * Declares an epic item with default stack size and no added behavior.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ParallelProcessingUnitItem extends Item {
	public ParallelProcessingUnitItem(Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
}
