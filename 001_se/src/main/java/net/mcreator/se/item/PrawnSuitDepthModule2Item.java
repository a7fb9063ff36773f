/*
 * Declares an epic item limited to one per stack, with no behavior of its own.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PrawnSuitDepthModule2Item extends Item {
	public PrawnSuitDepthModule2Item(Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}
}
