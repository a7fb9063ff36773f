/*
 * A block with a block entity that ticks only on the server and opens that entity's menu when used
 * with an empty hand. On each server tick the ticker calls chargeBatteries on the entity. A
 * right-click by a server player opens the menu that the entity itself provides.
 */
package net.mcreator.se.block;

import net.mcreator.se.block.entity.BatteryChargerBlockEntity;
import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BatteryChargerBlock extends Block implements EntityBlock {
	public BatteryChargerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new BatteryChargerBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// On the client, or for any other block entity type, null is returned and no ticker is
		// installed; the cast relies on the type check.
		return !level.isClientSide && type == SeModBlockEntities.BATTERY_CHARGER.get() ? (l, pos, s, be) -> ((BatteryChargerBlockEntity) be).chargeBatteries() : null;
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
		// The menu opens only for a server player, and only when the block entity at pos is a
		// BatteryChargerBlockEntity; pos is sent to the client along with the menu.
		if (player instanceof ServerPlayer serverPlayer && world.getBlockEntity(pos) instanceof BatteryChargerBlockEntity charger)
			serverPlayer.openMenu(charger, pos);
		// SUCCESS is returned on both sides, even when no menu opened.
		return InteractionResult.SUCCESS;
	}
}
