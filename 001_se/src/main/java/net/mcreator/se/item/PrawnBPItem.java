/*
 * Declares a single-stack epic item whose crafting remainder is a new copy of itself, so crafting
 * hands it back.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class PrawnBPItem extends Item {
	public PrawnBPItem(Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}

	@Override
	public ItemStack getCraftingRemainder(ItemStack stack) {
		return new ItemStack(this);
	}
}
