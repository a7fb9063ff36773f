/*
 * Defines an unbreakable, non-colliding decorative block that can be waterlogged. Its outline is a
 * fixed union of boxes reaching below and beside its own cell. The waterlogged property drives the
 * fluid it reports, the water ticks it schedules and how much light it blocks.
 */
package net.mcreator.se.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LanternTreeTopBlock extends Block implements SimpleWaterloggedBlock {

	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	/**
	 * Box units are sixteenths of a block. Six stacked 6 by 6 boxes run down the centre from 2 to
	 * -10, and six 3 by 5 by 3 boxes sit outside the cell, reaching as far as -5.8 and 21.8 on X.
	 */
	private static final VoxelShape SHAPE = Shapes.or(Block.box(5.0, 0.0, 5.0, 11.0, 2.0, 11.0),
			Block.box(5.0, -2.0, 5.0, 11.0, 0.0, 11.0), Block.box(5.0, -4.0, 5.0, 11.0, -2.0, 11.0), Block.box(5.0, -6.0,
					5.0, 11.0, -4.0, 11.0), Block.box(5.0, -10.0, 5.0, 11.0, -8.0, 11.0), Block.box(5.0, -8.0, 5.0, 11.0,
							-6.0, 11.0), Block.box(-1.0, -4.5, -1.7, 2.0, 0.5, 1.3), Block.box(-1.0, -4.5, 14.3, 2.0, 0.5,
									17.3), Block.box(-5.8, -0.2, 7.3, -2.8, 4.8, 10.3), Block.box(
											14.0, -4.5, -1.7, 17.0, 0.5, 1.3), Block.box(18.8, -0.2, 7.3, 21.8, 4.8,
													10.3), Block.box(14.0, -4.5, 14.3, 17.0, 0.5, 17.3));

	public LanternTreeTopBlock(BlockBehaviour.Properties properties) {
		// Because of noCollission, the shape above serves only as the outline and entities pass
		// through; negative hardness makes the block unbreakable.
		super(properties.sound(SoundType.VINE).strength(-1.0f, 3600000).noCollission().isRedstoneConductor((bs, br,
				bp) -> false));
		// Blocks start dry unless placement finds water.
		registerDefaultState(stateDefinition.any().setValue(WATERLOGGED, false));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos,
			FluidState fluidstate) {
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Skylight passes only when dry; getLightBlock then returns 0, and 1 when waterlogged.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state) {
		return propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only a water source at the target counts, because flowing water reports a different
		// fluid type, so the block is placed dry there.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged block reports a still water source as its fluid.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess,
			BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		if (state.getValue(WATERLOGGED)) {
			// Schedules a water tick after each neighbour change so the held water can spread into
			// the new space.
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}
}
