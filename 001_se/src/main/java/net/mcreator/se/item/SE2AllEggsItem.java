/*
 * A plain item that adds nothing to the properties it receives.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;

public class SE2AllEggsItem extends Item {
	public SE2AllEggsItem(Item.Properties properties) {
		super(properties);
	}
}
