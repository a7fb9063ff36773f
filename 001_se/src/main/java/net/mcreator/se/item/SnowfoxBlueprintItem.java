/*
 * Defines an epic, unstackable item that is handed back after every recipe it takes part in.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class SnowfoxBlueprintItem extends Item {
    public SnowfoxBlueprintItem(Properties properties) {
        super(properties.rarity(Rarity.EPIC).stacksTo(1));
    }

    @Override
    public ItemStack getCraftingRemainder(ItemStack itemStack) {
        // A fresh stack of this item stays in the crafting grid, so the item is never used up,
        // though any components on the used copy are not carried over.
        return new ItemStack(this);
    }
}
