/*
 * The PDA: using it opens the databank screen (PDAGUIMenu) on the player's current PDAData,
 * which goes to the client as the menu's extra data.
 */
package net.mcreator.se.pda;

import net.mcreator.se.world.inventory.PDAGUIMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class PDAItem extends Item {
	public PDAItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player player, InteractionHand hand) {
		if (player instanceof ServerPlayer serverPlayer) {
			PDAData data = PDADataUtil.get(serverPlayer);
			serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, p) -> new PDAGUIMenu(id, inventory, data), Component.literal("PDA")), data::write);
		}
		return InteractionResult.SUCCESS;
	}
}
