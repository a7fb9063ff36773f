/*
 * Declares a single-stack epic item that survives crafting, since its crafting remainder is a new
 * copy of itself.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class NeptuneBlueprintItem extends Item {
	public NeptuneBlueprintItem(Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}

	@Override
	public ItemStack getCraftingRemainder(ItemStack stack) {
		return new ItemStack(this);
	}
}
