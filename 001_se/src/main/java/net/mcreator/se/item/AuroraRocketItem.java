/*
 * Epic-rarity item that, when used on a block, runs a procedure with the clicked block's
 * coordinates, the level and the player, then reports success.
 */
package net.mcreator.se.item;

import net.mcreator.se.procedures.AuroraRocketRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class AuroraRocketItem extends Item {
	public AuroraRocketItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		// The context's player can be null when something other than a player uses the item.
		AuroraRocketRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getPlayer());
		// Success is returned whatever the procedure did, so the click always counts as handled.
		return InteractionResult.SUCCESS;
	}
}
