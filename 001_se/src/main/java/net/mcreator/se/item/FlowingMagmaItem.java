/*
 * Bucket holding the mod's flowing magma fluid, looked up from SeModFluids when the item is
 * constructed. It holds one per stack, is marked epic, and leaves an empty bucket behind in
 * crafting.
 */
package net.mcreator.se.item;

import net.mcreator.se.init.SeModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class FlowingMagmaItem extends BucketItem {
	public FlowingMagmaItem(Item.Properties properties) {
		super(SeModFluids.FLOWING_MAGMA.get(),
				properties.craftRemainder(Items.BUCKET).stacksTo(1).rarity(Rarity.EPIC));
	}
}
