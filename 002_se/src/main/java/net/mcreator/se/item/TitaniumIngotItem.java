/*
 * A plain item that only marks its stacks with uncommon rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TitaniumIngotItem extends Item {
	public TitaniumIngotItem(Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
