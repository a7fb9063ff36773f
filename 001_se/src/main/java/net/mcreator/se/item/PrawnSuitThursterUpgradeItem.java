/*
 * Declares an epic item limited to one per stack, with no behavior of its own.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PrawnSuitThursterUpgradeItem extends Item {
	public PrawnSuitThursterUpgradeItem(Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}
}
