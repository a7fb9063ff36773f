/*
 * A decorative, waterloggable block that faces one of four horizontal directions and whose outline
 * is a cluster of small tube boxes, shifted by a position-derived offset in X and Z. The
 * constructor builds a per-state shape table once; getShape looks up the state's entry and moves
 * it by that offset. Placement sets facing toward the player and waterlogged from the water
 * already at the spot. getFluidState and updateShape then make a waterlogged block act as a water
 * source that keeps ticking, and its light behaviour follows whether it holds water.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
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

public class EarthenCoralTubesBlock extends Block implements SimpleWaterloggedBlock {

	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	private final Function<BlockState, VoxelShape> shapes;

	public EarthenCoralTubesBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10. offsetType XZ is what makes state.getOffset(pos)
		// non-zero in getShape, and noOcclusion keeps neighbouring faces from being culled against
		// this block.
		super(properties.sound(SoundType.WOOD).strength(1f, 10f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).dynamicShape().offsetType(OffsetType.XZ));
		// Built once per block instance, before any getShape call can read it.
		this.shapes = makeShapes();
		// Dry and facing north until getStateForPlacement chooses real values.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	// Shape depends only on facing; the waterlogged property is ignored when caching
	private Function<BlockState, VoxelShape> makeShapes() {
		// Coordinates are in sixteenths of a block, and several boxes start below 0 (down to
		// -1.8), so the outline dips slightly into the block below.
		return getShapeForEachState(state ->
				switch (state.getValue(FACING)) {
					// Every facing lists the same fourteen boxes turned about the block centre.
					// For example, NORTH's first box at x 7–9, z 5–7 becomes EAST's x 9–11, z 7–9.
					case NORTH -> Shapes.or(
							box(7, 0, 5, 9, 6, 7), box(5, -0.6, 5.9, 7, 5.4, 7.9),
							box(5, -0.7, 4, 7, 5.3, 6), box(5.1, -0.3, 5.1, 7.1, 5.7, 7.1),
							box(9, -0.3, 5.9, 11, 5.7, 7.9), box(8.9, -0.3, 5.1, 10.9, 5.7, 7.1),
							box(7.9, -0.7, 5.5, 9.9, 5.3, 7.5), box(5, -0.7, 8.5, 7, 5.3, 10.5),
							box(9, 0.2, 8.5, 11, 6.2, 10.5), box(8.9, -1.6, 8.9, 10.9, 4.4, 10.9),
							box(9, -0.6, 8.1, 11, 5.4, 10.1), box(5, -1.6, 8.1, 7, 4.4, 10.1),
							box(5.1, -1.8, 8.9, 7.1, 4.2, 10.9), box(7, 0, 9, 9, 6, 11)
					);
					case EAST -> Shapes.or(
							box(9, 0, 7, 11, 6, 9), box(8.1, -0.6, 5, 10.1, 5.4, 7),
							box(10, -0.7, 5, 12, 5.3, 7), box(8.9, -0.3, 5.1, 10.9, 5.7, 7.1),
							box(8.1, -0.3, 9, 10.1, 5.7, 11), box(8.9, -0.3, 8.9, 10.9, 5.7, 10.9),
							box(8.5, -0.7, 7.9, 10.5, 5.3, 9.9), box(5.5, -0.7, 5, 7.5, 5.3, 7),
							box(5.5, 0.2, 9, 7.5, 6.2, 11), box(5.1, -1.6, 8.9, 7.1, 4.4, 10.9),
							box(5.9, -0.6, 9, 7.9, 5.4, 11), box(5.9, -1.6, 5, 7.9, 4.4, 7),
							box(5.1, -1.8, 5.1, 7.1, 4.2, 7.1), box(5, 0, 7, 7, 6, 9)
					);
					case WEST -> Shapes.or(
							box(5, 0, 7, 7, 6, 9), box(5.9, -0.6, 9, 7.9, 5.4, 11),
							box(4, -0.7, 9, 6, 5.3, 11), box(5.1, -0.3, 8.9, 7.1, 5.7, 10.9),
							box(5.9, -0.3, 5, 7.9, 5.7, 7), box(5.1, -0.3, 5.1, 7.1, 5.7, 7.1),
							box(5.5, -0.7, 6.1, 7.5, 5.3, 8.1), box(8.5, -0.7, 9, 10.5, 5.3, 11),
							box(8.5, 0.2, 5, 10.5, 6.2, 7), box(8.9, -1.6, 5.1, 10.9, 4.4, 7.1),
							box(8.1, -0.6, 5, 10.1, 5.4, 7), box(8.1, -1.6, 9, 10.1, 4.4, 11),
							box(8.9, -1.8, 8.9, 10.9, 4.2, 10.9), box(9, 0, 7, 11, 6, 9)
					);
					// FACING only holds horizontal values, so this branch serves SOUTH.
					default -> Shapes.or(
							box(7, 0, 9, 9, 6, 11), box(9, -0.6, 8.1, 11, 5.4, 10.1),
							box(9, -0.7, 10, 11, 5.3, 12), box(8.9, -0.3, 8.9, 10.9, 5.7, 10.9),
							box(5, -0.3, 8.1, 7, 5.7, 10.1), box(5.1, -0.3, 8.9, 7.1, 5.7, 10.9),
							box(6.1, -0.7, 8.5, 8.1, 5.3, 10.5), box(9, -0.7, 5.5, 11, 5.3, 7.5),
							box(5, 0.2, 5.5, 7, 6.2, 7.5), box(5.1, -1.6, 5.1, 7.1, 4.4, 7.1),
							box(5, -0.6, 5.9, 7, 5.4, 7.9), box(9, -1.6, 5.9, 11, 4.4, 7.9),
							box(8.9, -1.8, 5.1, 10.9, 4.2, 7.1), box(7, 0, 5, 9, 6, 7)
					);
				}
			, WATERLOGGED);
	}

	@Override public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The cached shape is at the block centre; moving it by the per-position offset keeps the
		// outline aligned with where the model is drawn.
		return shapes.apply(state).move(state.getOffset(pos));
	}

	@Override public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
		return true;
	}

	@Override public boolean propagatesSkylightDown(BlockState state) {
		// A dry block lets skylight pass; a waterlogged one does not.
		return state.getFluidState().isEmpty();
	}

	@Override public int getLightBlock(BlockState state) {
		// This gives 0 when dry and 1 when waterlogged, so water inside dims light by one level.
		return this.propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here, or the setValue calls in the constructor and at
		// placement would fail.
		builder.add(FACING, WATERLOGGED);
	}

	@Override public BlockState getStateForPlacement(BlockPlaceContext context) {
		// This compares with the source fluid type, so placing into flowing water leaves the block
		// dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// The front points back at the player who placed it.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, flag);
	}

	@Override public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror becomes a rotation for the current facing, so front-back mirroring turns a
		// north-facing block to face south.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override public FluidState getFluidState(BlockState state) {
		// When waterlogged, the block reports a still water source (falling false).
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		// A neighbour change reschedules the water tick so nearby water can spread from this
		// block.
		if (state.getValue(WATERLOGGED))
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}
}
