/*
 * A waterloggable block oriented by the clicked face, using the same six-way rule as the brain
 * coral. At placement it reads the fluid already in the target space and stores whether that fluid
 * is water in WATERLOGGED. While that flag is set, the block reports a still water source as its
 * fluid.
 */
package net.mcreator.se.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * The full creepvine seed cluster, set on a block face like its empty form CreepvineSeedEmptyBlock.
 */
public class CreepvineSeedBlock extends Block implements SimpleWaterloggedBlock {
	/**
	 * The vanilla six-way property, so the block can point up, down or to any side.
	 */
	public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	public CreepvineSeedBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// NORTH and dry are only defaults; getStateForPlacement sets both values on every
		// placement.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only the still water type matches; flowing water, lava or air in the spot leaves
		// WATERLOGGED false.
		boolean inWater = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(FACING, context.getClickedFace()).setValue(WATERLOGGED, inWater);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// getSource(false) gives a still water source; when the flag is off, the fluid state comes
		// from the superclass.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}
}
