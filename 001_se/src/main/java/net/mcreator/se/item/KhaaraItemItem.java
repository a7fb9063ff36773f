/*
 * Plain item that passes its properties through unchanged.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;

public class KhaaraItemItem extends Item {
	public KhaaraItemItem(Item.Properties properties) {
		super(properties);
	}
}
