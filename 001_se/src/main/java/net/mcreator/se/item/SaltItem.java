/*
 * Declares an uncommon item with default stack size and no own behavior.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SaltItem extends Item {
	public SaltItem(Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
