/*
 * An InventoryBlock whose block entity is a MargueritSeaBasePointBlockEntity and which runs a
 * procedure at its coordinates right after placement.
 */
package net.mcreator.se.block;

import net.mcreator.se.block.entity.MargueritSeaBasePointBlockEntity;
import net.mcreator.se.procedures.MargueritSeaBaseprocProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MargueritSeaBasePointBlock extends InventoryBlock {
	public MargueritSeaBasePointBlock(BlockBehaviour.Properties properties) {
		super(properties, MargueritSeaBasePointBlockEntity::new);
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		// Runs on every onPlace call, piston moves included, after the superclass handling.
		MargueritSeaBaseprocProcedure.execute(level, pos.getX(), pos.getY(), pos.getZ());
	}
}
