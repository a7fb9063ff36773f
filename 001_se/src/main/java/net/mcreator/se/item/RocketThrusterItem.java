/*
 * Item whose only change to its properties is the epic rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RocketThrusterItem extends Item {
	public RocketThrusterItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
}
