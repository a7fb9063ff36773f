/*
 * A block that opens a radio menu for a server player who uses it with an empty hand. After
 * opening, it asks RadioWorldData, kept per server, to record the player's UUID, and plays a sound
 * only when that call returns true.
 */
package net.mcreator.se.block;

import net.mcreator.se.radio.RadioPlaybackManager;
import net.mcreator.se.radio.RadioWorldData;
import net.mcreator.se.world.inventory.RadioGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class RadioBlock extends Block {
	public RadioBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
		if (!world.isClientSide && player instanceof ServerPlayer serverPlayer) {
			// The menu comes from a SimpleMenuProvider titled Radio; the block position goes into
			// the menu and is sent to the client.
			serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, menuPlayer) -> new RadioGuiMenu(id, inventory, pos), Component.literal("Radio")), pos);
			// The menu has already opened by now, so it shows whether or not the sound plays.
			if (RadioWorldData.get(serverPlayer.getServer()).markRadioOpened(serverPlayer.getUUID()))
				RadioPlaybackManager.playFirstOpenSound(serverPlayer);
		}
		// SUCCESS is returned on both sides, so the use is consumed on the client too.
		return InteractionResult.SUCCESS;
	}
}
