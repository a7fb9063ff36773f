/*
 * Small glowing plant that faces the player who places it, can hold water and sits at a random
 * horizontal offset inside its block. Shapes for each facing are computed once through
 * getShapeForEachState, ignoring the waterlogged value, and getShape moves them by the same offset
 * used for rendering. The waterlogged value drives the fluid it reports, how it treats skylight
 * and when it schedules water ticks.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class YoungCottonAnemoneBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public YoungCottonAnemoneBlock(BlockBehaviour.Properties properties) {
		// Light level 2 with emissive rendering, no occlusion and an XZ offset; dynamicShape is
		// needed because the outline moves with that offset.
		super(properties.sound(SoundType.FUNGUS).strength(1f, 10f).lightLevel(blockstate -> 2).requiresCorrectToolForDrops().noOcclusion()
				.hasPostProcess((bs, br, bp) -> true).emissiveRendering((bs, br, bp) -> true).isRedstoneConductor((bs, br, bp) -> false)
				.dynamicShape().offsetType(BlockBehaviour.OffsetType.XZ));
		// FACING and WATERLOGGED exist only after createBlockStateDefinition has added them, which
		// happens before this call.
		registerDefaultState((this.stateDefinition.any()).setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	/**
	 * Coordinates are in sixteenths of a block; some boxes start below zero, so the outline
	 * reaches into the block below. EAST, SOUTH and WEST are the NORTH layout turned 90, 180 and
	 * 270 degrees clockwise: NORTH box(2,-2,4,4,1,6) maps through (x, z) to (16 - z, x) to EAST
	 * box(10,-2,2,12,1,4).
	 */
	private Function<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(7, 0, 7, 9, 3, 9), box(5.5, 3, 5.5, 10.5, 5, 10.5), box(2, -2, 4, 4, 1, 6),
						box(0.5, 1, 2.5, 5.5, 3, 7.5), box(4, -1, 11, 6, 2, 13), box(2.5, 2, 9.5, 7.5, 4, 14.5),
						box(9, -1, 9, 11, 2, 11), box(7.5, 2, 7.5, 12.5, 4, 12.5), box(7, -0.1, 10.5, 9, 2.9, 12.5),
						box(5.5, 2.9, 9, 10.5, 4.9, 14), box(11, -0.1, 3.5, 13, 2.9, 5.5), box(9.5, 2.9, 2, 14.5, 4.9, 7));
				case EAST -> Shapes.or(box(7, 0, 7, 9, 3, 9), box(5.5, 3, 5.5, 10.5, 5, 10.5), box(10, -2, 2, 12, 1, 4),
						box(8.5, 1, 0.5, 13.5, 3, 5.5), box(3, -1, 4, 5, 2, 6), box(1.5, 2, 2.5, 6.5, 4, 7.5),
						box(5, -1, 9, 7, 2, 11), box(3.5, 2, 7.5, 8.5, 4, 12.5), box(3.5, -0.1, 7, 5.5, 2.9, 9),
						box(2, 2.9, 5.5, 7, 4.9, 10.5), box(10.5, -0.1, 11, 12.5, 2.9, 13), box(9, 2.9, 9.5, 14, 4.9, 14.5));
				case WEST -> Shapes.or(box(7, 0, 7, 9, 3, 9), box(5.5, 3, 5.5, 10.5, 5, 10.5), box(4, -2, 12, 6, 1, 14),
						box(2.5, 1, 10.5, 7.5, 3, 15.5), box(11, -1, 10, 13, 2, 12), box(9.5, 2, 8.5, 14.5, 4, 13.5),
						box(9, -1, 5, 11, 2, 7), box(7.5, 2, 3.5, 12.5, 4, 8.5), box(10.5, -0.1, 7, 12.5, 2.9, 9),
						box(9, 2.9, 5.5, 14, 4.9, 10.5), box(3.5, -0.1, 3, 5.5, 2.9, 5), box(2, 2.9, 1.5, 7, 4.9, 6.5));
				// FACING only holds horizontal values, so this branch serves SOUTH.
				default -> Shapes.or(box(7, 0, 7, 9, 3, 9), box(5.5, 3, 5.5, 10.5, 5, 10.5), box(12, -2, 10, 14, 1, 12),
						box(10.5, 1, 8.5, 15.5, 3, 13.5), box(10, -1, 3, 12, 2, 5), box(8.5, 2, 1.5, 13.5, 4, 6.5),
						box(5, -1, 5, 7, 2, 7), box(3.5, 2, 3.5, 8.5, 4, 8.5), box(7, -0.1, 3.5, 9, 2.9, 5.5),
						box(5.5, 2.9, 2, 10.5, 4.9, 7), box(3, -0.1, 10.5, 5, 2.9, 12.5), box(1.5, 2.9, 9, 6.5, 4.9, 14));
			};
		}, WATERLOGGED);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Offsetting the cached shape keeps the outline over the shifted model.
		return shapes.apply(state).move(state.getOffset(pos));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Skylight passes through while dry and is dimmed by one level while waterlogged, via
		// getLightBlock.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state) {
		return propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An empty visual shape means the block contributes nothing to face culling or visual
		// shading.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only source water counts, since Fluids.WATER is the still type; flowing water places the
		// plant dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Opposite of the placer's direction, so the plant faces the player.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, flag);
	}

	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Reuses rotate through the rotation that the mirror applies to the current facing.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged plant reports a still water source so the water renders and behaves as
		// water.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos,
			Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		if (state.getValue(WATERLOGGED)) {
			// Scheduling a water tick after each neighbour change lets the held water spread into
			// newly opened space.
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}
}
