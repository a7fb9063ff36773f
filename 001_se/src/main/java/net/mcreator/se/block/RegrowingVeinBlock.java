/*
 * Turns a vein block into an empty vein when a survival player breaks it or when onClawHarvest is
 * called. Creative breaking takes the normal removal path. In both other cases
 * replaceWithEmptyVein swaps in the empty vein and carries over its facing and waterlogging.
 */
package net.mcreator.se.block;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class RegrowingVeinBlock extends Block {

	public RegrowingVeinBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		// Creative players fall through to normal block removal, so the vein is gone instead of
		// emptied.
		if (player.isCreative()) {
			return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
		}

		// Returning true reports the break as done, even though the position now holds an empty
		// vein instead of air.
		return replaceWithEmptyVein(state, level, pos);
	}

	/**
	 * A second entry point into the same replacement, for a claw instead of a player break.
	 */
	public boolean onClawHarvest(BlockState state, Level level, BlockPos pos) {
		return replaceWithEmptyVein(state, level, pos);
	}

	private boolean replaceWithEmptyVein(BlockState state, Level level, BlockPos pos) {
		BlockState emptyVein = SeModBlocks.EMPTY_VEIN.get().defaultBlockState();

		// Each property is copied only if this state has it, so a state without FACING or
		// WATERLOGGED keeps the empty vein's defaults.
		if (state.hasProperty(EmptyVeinBlock.FACING)) {
			emptyVein = emptyVein.setValue(EmptyVeinBlock.FACING, state.getValue(EmptyVeinBlock.FACING));
		}
		if (state.hasProperty(EmptyVeinBlock.WATERLOGGED)) {
			emptyVein = emptyVein.setValue(EmptyVeinBlock.WATERLOGGED, state.getValue(EmptyVeinBlock.WATERLOGGED));
		}

		// Flag 3 notifies neighbours and sends the change to clients.
		level.setBlock(pos, emptyVein, Block.UPDATE_ALL);
		return true;
	}
}
