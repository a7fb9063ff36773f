/*
 * A block with a block entity whose static serverTick runs on every tick for that block entity
 * type. The ticker is installed without a side check, so serverTick also receives client levels
 * and gets the level to tell which side it is on.
 */
package net.mcreator.se.block;

import net.mcreator.se.block.entity.PrecursorPortalTerminalBlockEntity;
import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A precursor portal terminal: an ion cube set on top opens the portal in the frame around it.
 */
public class PrecursorPortalTerminalBlock extends Block implements EntityBlock {
	public PrecursorPortalTerminalBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new PrecursorPortalTerminalBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Only the block entity type is checked here; a null ticker is returned for other types,
		// and the cast relies on that check.
		return type == SeModBlockEntities.PRECURSOR_PORTAL_TERMINAL.get() ? (l, pos, s, be) -> PrecursorPortalTerminalBlockEntity.serverTick(l, pos, s, (PrecursorPortalTerminalBlockEntity) be) : null;
	}
}
