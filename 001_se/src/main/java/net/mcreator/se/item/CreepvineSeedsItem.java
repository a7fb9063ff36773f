/*
 * Item whose only change to its properties is the uncommon rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CreepvineSeedsItem extends Item {
	public CreepvineSeedsItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
