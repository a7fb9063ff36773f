/*
 * Plain item with no behavior of its own, marked rare rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FiberMeshItem extends Item {
	public FiberMeshItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}
}
