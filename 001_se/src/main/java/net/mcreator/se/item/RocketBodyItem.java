/*
 * Item whose only change to its properties is epic rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RocketBodyItem extends Item {
	public RocketBodyItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}
}
