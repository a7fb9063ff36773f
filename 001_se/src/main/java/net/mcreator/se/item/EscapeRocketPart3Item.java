/*
 * Epic-rarity item that cannot stack, so each inventory slot holds one.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EscapeRocketPart3Item extends Item {
	public EscapeRocketPart3Item(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}
}
