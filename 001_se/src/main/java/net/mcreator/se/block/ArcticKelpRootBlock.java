/*
 * A thin, waterloggable root piece that stacks into columns and picks its end texture from its
 * vertical neighbors. updateEndState computes TOP and UPSIDE_DOWN at placement and again whenever
 * the block above or below changes, so only the ends of a column show end pieces. Its outline is a
 * centered 6-by-6 post of full height, and its visual shape is empty.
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

public class ArcticKelpRootBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	public static final BooleanProperty TOP = BooleanProperty.create("top");
	public static final BooleanProperty UPSIDE_DOWN = BooleanProperty.create("upside_down");
	/**
	 * Built once per instance: every state gets the same post, and WATERLOGGED, TOP and
	 * UPSIDE_DOWN are passed as properties whose changes do not alter the shape.
	 */
	private final Function<BlockState, VoxelShape> shapes = this.makeShapes();

	public ArcticKelpRootBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WEEPING_VINES).strength(1.0f, 1.0f).noOcclusion().isRedstoneConductor((state, world, pos) -> false));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false).setValue(TOP, true).setValue(UPSIDE_DOWN, false));
	}

	private Function<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(state -> Block.box(5, 0, 5, 11, 16, 11), WATERLOGGED, TOP, UPSIDE_DOWN);
	}

	@Override
	public VoxelShape getShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		return this.shapes.apply(blockstate);
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState blockState, BlockAndTintGetter blockGetter, BlockPos pos, FluidState fluidState) {
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState blockState) {
		// Skylight passes only while the block holds no fluid, so getLightBlock gives 0 when dry
		// and 1 when waterlogged.
		return blockState.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState blockState) {
		return this.propagatesSkylightDown(blockState) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING, WATERLOGGED, TOP, UPSIDE_DOWN);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockPos pos = context.getClickedPos();
		// Only a water source counts here; flowing water has a different fluid type and leaves the
		// block dry.
		boolean waterlogged = context.getLevel().getFluidState(pos).getType() == Fluids.WATER;

		// The block faces opposite to the placer's horizontal look direction, so its front points
		// back at the placer.
		BlockState state = this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, waterlogged);
		return this.updateEndState(state, context.getLevel(), pos);
	}

	private BlockState updateEndState(BlockState state, LevelReader world, BlockPos pos) {
		BlockPos abovePos = pos.above();
		BlockPos belowPos = pos.below();
		BlockState aboveState = world.getBlockState(abovePos);
		BlockState belowState = world.getBlockState(belowPos);

		boolean arcticKelpRootAbove = aboveState.is(this);
		boolean arcticKelpRootBelow = belowState.is(this);
		// isSolidRender is true only for blocks that render as solid, opaque cubes, so glass above
		// does not count as support.
		boolean solidAbove = aboveState.isSolidRender();
		boolean solidBelow = belowState.isSolidRender();

		// Upside-down root if hanging from above with neither a solid block nor another root below
		boolean upsideDownTop = (solidAbove || arcticKelpRootAbove) && !arcticKelpRootBelow && !solidBelow;
		// Normal top texture when nothing supports it from above
		boolean uprightTop = !arcticKelpRootAbove && !solidAbove;
		// Examples: the top of a column standing on stone, with air above, gets TOP true and
		// UPSIDE_DOWN false. A middle piece with roots above and below gets both false. A single
		// root under a stone ceiling with water below gets both true.
		boolean useTopTexture = uprightTop || upsideDownTop;

		return state.setValue(TOP, useTopTexture).setValue(UPSIDE_DOWN, upsideDownTop);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rotation) {
		return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirror) {
		// A mirror is applied as the rotation it implies for the current facing.
		return state.rotate(mirror.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged state reports a still water source; otherwise the inherited fluid state is
		// used.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		if (state.getValue(WATERLOGGED)) {
			// Schedules a water tick so that nearby water reacts to the change.
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		BlockState updatedState = super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
		// Only the blocks above and below affect TOP and UPSIDE_DOWN, so horizontal updates skip
		// the recalculation.
		if (facing == Direction.UP || facing == Direction.DOWN) {
			updatedState = this.updateEndState(updatedState, world, currentPos);
		}
		return updatedState;
	}
}
