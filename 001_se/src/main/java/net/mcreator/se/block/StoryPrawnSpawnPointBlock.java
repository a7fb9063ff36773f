/*
 * Places a StoryPrawnSpawnPointBlockEntity at the block and ticks it through its static
 * serverTick, where the work is done; the block adds only this wiring.
 */
package net.mcreator.se.block;

import net.mcreator.se.block.entity.StoryPrawnSpawnPointBlockEntity;
import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Marks where the story prawn suit arrives once a player comes near.
 */
public class StoryPrawnSpawnPointBlock extends Block implements EntityBlock {
	public StoryPrawnSpawnPointBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new StoryPrawnSpawnPointBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Only the story prawn spawn point type gets a ticker. Inside it, the ServerLevel check
		// keeps the tick server-only, so on the client the lambda runs but does nothing.
		return type == SeModBlockEntities.STORY_PRAWN_SPAWN_POINT.get() ? (l, pos, s, be) -> {
			if (l instanceof ServerLevel serverLevel)
				StoryPrawnSpawnPointBlockEntity.serverTick(serverLevel, pos, s, (StoryPrawnSpawnPointBlockEntity) be);
		} : null;
	}
}
