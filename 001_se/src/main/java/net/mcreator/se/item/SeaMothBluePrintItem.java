/*
 * Crafting with the blueprint leaves a fresh blueprint behind, so it is never used up.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class SeaMothBluePrintItem extends Item {
	public SeaMothBluePrintItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}

	@Override
	public ItemStack getCraftingRemainder(ItemStack stack) {
		return new ItemStack(this);
	}
}
