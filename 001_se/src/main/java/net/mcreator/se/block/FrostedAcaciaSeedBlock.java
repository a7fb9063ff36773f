/*
 * A block that, as soon as it is placed, hands its integer coordinates to a tree generator
 * procedure.
 */
package net.mcreator.se.block;

import net.mcreator.se.procedures.FrostedAcaciaTreeGeneratorProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FrostedAcaciaSeedBlock extends Block {
	public FrostedAcaciaSeedBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		// Runs after the superclass handling, including when a piston moves the block in, since
		// movedByPiston is not checked.
		FrostedAcaciaTreeGeneratorProcedure.execute(level, pos.getX(), pos.getY(), pos.getZ());
	}
}
