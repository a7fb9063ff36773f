/*
 * Bucket holding the mod's gas fluid, looked up when the item is constructed. It holds one per
 * stack, leaves an empty bucket in crafting, and has default rarity.
 */
package net.mcreator.se.item;

import net.mcreator.se.init.SeModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class GasItem extends BucketItem {
	public GasItem(Item.Properties properties) {
		super(SeModFluids.GAS.get(), properties.craftRemainder(Items.BUCKET).stacksTo(1));
	}
}
