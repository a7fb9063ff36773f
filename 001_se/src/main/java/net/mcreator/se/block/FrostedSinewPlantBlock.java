/*
 * A block that, once placed, passes its integer coordinates to a placement procedure.
 */
package net.mcreator.se.block;

import net.mcreator.se.procedures.FrostedSinewPlantBlockAddedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FrostedSinewPlantBlock extends Block {
	public FrostedSinewPlantBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		// movedByPiston and oldState are ignored, so the procedure runs for every onPlace call.
		FrostedSinewPlantBlockAddedProcedure.execute(level, pos.getX(), pos.getY(), pos.getZ());
	}
}
