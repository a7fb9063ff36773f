/*
 * Declares an epic item limited to one per stack, with no behavior of its own at all.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PrawnSuitPropulsionCannonUpgradeItem extends Item {
	public PrawnSuitPropulsionCannonUpgradeItem(Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}
}
