/*
 * Defines a small block with no collision that attaches to the face it was placed against, sits at
 * a position-based horizontal offset, and can hold water. Its state adds FACING (all six
 * directions) and WATERLOGGED, both set on placement. Rotate and mirror remap FACING, and
 * WATERLOGGED drives the fluid state, light and water ticks. A per-state outline table is built
 * once, and each lookup shifts the shape by the block's offset.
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
import net.minecraft.world.level.block.DirectionalBlock;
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

public class VeinedNettleBlock extends Block implements SimpleWaterloggedBlock {

	public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Computed in a field initializer, which runs once the Block constructor has built
	 * stateDefinition, so every state can be enumerated.
	 */
	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public VeinedNettleBlock(BlockBehaviour.Properties properties) {
		// noCollission lets entities pass through, so the shape below only serves as the outline.
		// strength(0.1f) sets both destroy time and explosion resistance to 0.1, and offsetType XZ
		// shifts each placed block sideways by an amount derived from its position.
		super(properties.sound(SoundType.CORAL_BLOCK).strength(0.1f).requiresCorrectToolForDrops().noCollission()
				.isRedstoneConductor((bs, br, bp) -> false).offsetType(OffsetType.XZ));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	/**
	 * Three boxes run from the side opposite FACING toward the cell's centre: for NORTH, z goes
	 * from 16 down to 7.8, and for UP, y goes from 0 up to 8.2. The default branch covers SOUTH.
	 * WATERLOGGED is ignored, so wet and dry states share a shape.
	 */
	private Function<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(s -> {
			return switch (s.getValue(FACING)) {
				case NORTH -> Shapes.or(box(6.3, 5.8, 13.6, 9.7, 9.2, 16), box(7.2, 6.7, 10, 8.8, 8.3, 13.6), box(6, 6.5, 7.8, 10, 8.5, 10.8));
				case EAST -> Shapes.or(box(0, 5.8, 6.3, 2.4, 9.2, 9.7), box(2.4, 6.7, 7.2, 6, 8.3, 8.8), box(5.2, 6.5, 6, 8.2, 8.5, 10));
				case WEST -> Shapes.or(box(13.6, 5.8, 6.3, 16, 9.2, 9.7), box(10, 6.7, 7.2, 13.6, 8.3, 8.8), box(7.8, 6.5, 6, 10.8, 8.5, 10));
				case UP -> Shapes.or(box(6.3, 0, 5.8, 9.7, 2.4, 9.2), box(7.2, 2.4, 6.7, 8.8, 6, 8.3), box(6, 5.2, 6.5, 10, 8.2, 8.5));
				case DOWN -> Shapes.or(box(6.3, 13.6, 6.8, 9.7, 16, 10.2), box(7.2, 10, 7.7, 8.8, 13.6, 9.3), box(6, 7.8, 7.5, 10, 10.8, 9.5));
				default -> Shapes.or(box(6.3, 5.8, 0, 9.7, 9.2, 2.4), box(7.2, 6.7, 2.4, 8.8, 8.3, 6), box(6, 6.5, 5.2, 10, 8.5, 8.2));
			};
		}, WATERLOGGED);
	}

	@Override
	public VoxelShape getShape(BlockState s, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The cached shape is moved by the same position-based XZ offset used for rendering, so
		// the outline lines up with the drawn model at every position.
		return shapes.apply(s).move(s.getOffset(pos));
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState s, BlockAndTintGetter world, BlockPos pos, FluidState fluidState) {
		// Always true, so fluid next to this block renders with its overlay texture.
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Sky light passes straight down only while the block holds no water.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state) {
		// Returns 0 when dry and 1 when waterlogged, following the sky light check.
		return propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) {
		super.createBlockStateDefinition(b);
		b.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext ctx) {
		boolean flag = ctx.getLevel().getFluidState(ctx.getClickedPos()).getType() == Fluids.WATER;
		// FACING is the clicked face: clicking a block's east side gives EAST, which puts the
		// boxes against x 0, that block's side.
		return super.getStateForPlacement(ctx).setValue(FACING, ctx.getClickedFace()).setValue(WATERLOGGED, flag);
	}

	@Override
	public BlockState rotate(BlockState s, Rotation rot) {
		// UP and DOWN are unaffected by rotation, while horizontal facings turn; for example,
		// CLOCKWISE_90 takes NORTH to EAST.
		return s.setValue(FACING, rot.rotate(s.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState s, Mirror mirrorIn) {
		// A mirror turns FACING only when it flips that axis, as with FRONT_BACK taking EAST to
		// WEST; vertical facings stay unchanged.
		return s.rotate(mirrorIn.getRotation(s.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState s) {
		// Reports a still water source whenever WATERLOGGED is set, and otherwise whatever Block
		// returns.
		return s.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(s);
	}

	@Override
	public BlockState updateShape(BlockState s, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction dir, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
		// Schedules a water tick only while waterlogged, so the held water can react to the
		// neighbour change before the parent's update runs.
		if (s.getValue(WATERLOGGED))
			scheduledTickAccess.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
		return super.updateShape(s, level, scheduledTickAccess, pos, dir, neighborPos, neighborState, random);
	}
}
