/*
 * Ties the block to SanctuaryZeroTerminalBlockEntity. The block creates the entity and gives it a
 * ticker for its own type. On use it hands the server-side player to the entity's startActivation,
 * and the entity runs the sequence from there.
 */
package net.mcreator.se.block;

import net.mcreator.se.block.entity.SanctuaryZeroTerminalBlockEntity;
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

/**
 * The Sanctuary Zero terminal: using it starts the activation sequence on the nearest sanctuary.
 */
public class SanctuaryZeroTerminalBlock extends Block implements EntityBlock {
	public SanctuaryZeroTerminalBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SanctuaryZeroTerminalBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// A ticker is returned only for the terminal's registered type, so other types get null
		// and are not ticked. The lambda passes the raw Level, so serverTick is called on
		// whichever side asks for it.
		return type == SeModBlockEntities.SANCTUARY_ZERO_TERMINAL.get() ? (l, pos, s, be) -> SanctuaryZeroTerminalBlockEntity.serverTick(l, pos, s, (SanctuaryZeroTerminalBlockEntity) be) : null;
	}

	@Override
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		// Activation starts only on the server, and only when the block entity here is a terminal;
		// a client-side player or a missing entity skips it. SUCCESS is returned on both sides
		// either way.
		if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof SanctuaryZeroTerminalBlockEntity terminal)
			terminal.startActivation(serverPlayer);
		return InteractionResult.SUCCESS;
	}
}
