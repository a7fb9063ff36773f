/*
 * Plain item that passes its properties through unchanged.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;

public class Item4546BItem extends Item {
	public Item4546BItem(Item.Properties properties) {
		super(properties);
	}
}
