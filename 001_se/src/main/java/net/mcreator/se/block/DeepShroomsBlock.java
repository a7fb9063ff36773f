/*
 * Cluster of small mushrooms that faces one of four horizontal directions, is placed facing the
 * player, can be waterlogged and sits at a random offset within its block. Each state's shape is
 * built once and then shifted at lookup by the offset for its position, so the outline matches the
 * rendered model. Waterlogging is set from a water source at placement, reported as still water,
 * and kept flowing by fluid ticks on neighbour changes.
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

public class DeepShroomsBlock extends Block implements SimpleWaterloggedBlock {
	/**
	 * Only the four horizontal directions are valid, so the shape switch needs no UP or DOWN
	 * cases.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public DeepShroomsBlock(BlockBehaviour.Properties properties) {
		// dynamicShape marks the shape as depending on position, which the XZ offset makes true;
		// drops require the correct tool.
		super(properties.sound(SoundType.WEEPING_VINES).strength(1f, 2f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).dynamicShape().offsetType(OffsetType.XZ));
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	private Function<BlockState, VoxelShape> makeShapes() {
		// Every shape keeps a central stem (7 to 9) and cap (5.5 to 10.5) fixed and turns three
		// smaller mushrooms around it. Some boxes reach outside the 0 to 16 block, e.g. down to y
		// -2. The default case covers SOUTH, and WATERLOGGED is ignored, so wet and dry states
		// share shapes.
		return this.getShapeForEachState(s -> switch (s.getValue(FACING)) {
			case NORTH -> Shapes.or(box(7, 0, 7, 9, 3, 9), box(5.5, 3, 5.5, 10.5, 5, 10.5), box(12.7, -2, 12.2, 14.7, 1, 14.2), box(11.2, 1, 10.7, 16.2, 3, 15.7), box(11.1, -1.2, 3.1, 13.1, 1.8, 5.1), box(9.6, 1.8, 1.6, 14.6, 3.8, 6.6), box(1.1, -0.6, 5.7, 3.1, 2.4, 7.7), box(-0.4, 2.4, 4.2, 4.6, 4.4, 9.2));
			case EAST -> Shapes.or(box(7, 0, 7, 9, 3, 9), box(5.5, 3, 5.5, 10.5, 5, 10.5), box(1.8, -2, 12.7, 3.8, 1, 14.7), box(0.3, 1, 11.2, 5.3, 3, 16.2), box(10.9, -1.2, 11.1, 12.9, 1.8, 13.1), box(9.4, 1.8, 9.6, 14.4, 3.8, 14.6), box(8.3, -0.6, 1.1, 10.3, 2.4, 3.1), box(6.8, 2.4, -0.4, 11.8, 4.4, 4.6));
			case WEST -> Shapes.or(box(7, 0, 7, 9, 3, 9), box(5.5, 3, 5.5, 10.5, 5, 10.5), box(12.2, -2, 1.3, 14.2, 1, 3.3), box(10.7, 1, -0.2, 15.7, 3, 4.8), box(3.1, -1.2, 2.9, 5.1, 1.8, 4.9), box(1.6, 1.8, 1.4, 6.6, 3.8, 6.4), box(5.7, -0.6, 12.9, 7.7, 2.4, 14.9), box(4.2, 2.4, 11.4, 9.2, 4.4, 16.4));
			default -> Shapes.or(box(7, 0, 7, 9, 3, 9), box(5.5, 3, 5.5, 10.5, 5, 10.5), box(1.3, -2, 1.8, 3.3, 1, 3.8), box(-0.2, 1, 0.3, 4.8, 3, 5.3), box(2.9, -1.2, 10.9, 4.9, 1.8, 12.9), box(1.4, 1.8, 9.4, 6.4, 3.8, 14.4), box(12.9, -0.6, 8.3, 14.9, 2.4, 10.3), box(11.4, 2.4, 6.8, 16.4, 4.4, 11.8));
		}, WATERLOGGED);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The cached shape is shifted by the random XZ offset for this position, so equal states
		// at different positions get different outlines.
		return shapes.apply(state).move(state.getOffset(pos));
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluid) {
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState blockstate) {
		// Light passes freely when dry; a waterlogged cluster blocks one level, since
		// getLightBlock then returns 1.
		return blockstate.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState blockstate) {
		return propagatesSkylightDown(blockstate) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		boolean inWater = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Taking the opposite of the player's horizontal direction makes the cluster face the
		// player; a water source at the target sets WATERLOGGED, but flowing water does not.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, inWater);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Rotation turns only FACING; the offset comes from the position and does not rotate.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// A mirror is applied as the rotation it implies for the current facing, reusing rotate.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Waterlogged states report a still water source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		// Scheduling a water tick on neighbour changes lets the contained water spread into newly
		// opened space.
		if (state.getValue(WATERLOGGED))
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}
}
