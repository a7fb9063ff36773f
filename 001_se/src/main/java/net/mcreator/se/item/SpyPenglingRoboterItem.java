/*
 * Epic-rarity item that, when used on a block, hands a procedure the clicked coordinates, the
 * level, the player, the held stack and the hand used.
 */
package net.mcreator.se.item;

import net.mcreator.se.procedures.SpyPenglingRoboterRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class SpyPenglingRoboterItem extends Item {
	public SpyPenglingRoboterItem(Item.Properties properties) {
		// Limited to one item per stack.
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		SpyPenglingRoboterRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getPlayer(),
				context.getItemInHand(), context.getHand());
		// Success is returned whatever the procedure did.
		return InteractionResult.SUCCESS;
	}
}
