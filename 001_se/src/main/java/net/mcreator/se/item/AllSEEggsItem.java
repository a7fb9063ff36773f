/*
 * A plain item that adds nothing to the properties it receives.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;

public class AllSEEggsItem extends Item {
	public AllSEEggsItem(Item.Properties properties) {
		super(properties);
	}
}
