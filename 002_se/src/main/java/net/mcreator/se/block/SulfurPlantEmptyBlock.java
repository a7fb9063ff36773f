/*
 * Defines a directional, waterloggable plant block whose outline is a cluster of eight boxes
 * turned to match the face it was placed against. Placement sets FACING from the clicked face and
 * WATERLOGGED from the water at the spot, and rotate and mirror keep FACING consistent when
 * structures are transformed. WATERLOGGED feeds getFluidState, and that fluid state then decides
 * skylight pass-through and light blocking. Outline shapes are built once per instance from FACING
 * through a precomputed lookup.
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

public class SulfurPlantEmptyBlock extends Block implements SimpleWaterloggedBlock {

	public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	/**
	 * Sets stem sounds, hardness 1 and blast resistance 10, turns off occlusion and stops the
	 * block conducting redstone; the default state faces NORTH and is dry.
	 */
	public SulfurPlantEmptyBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.STEM).strength(1f, 10f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	/**
	 * Reports no visual shape, kept apart from the box outline that getShape gives.
	 */
	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	/**
	 * Both properties must be registered here, or the setValue calls in the constructor and at
	 * placement would fail for a property the state does not have.
	 */
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING, WATERLOGGED);
	}

	/**
	 * Only a water source counts, since Fluids.WATER is the source fluid; flowing water leaves the
	 * block dry. Clicking the top face of a block gives FACING=UP, so the shape's base rests on
	 * that block.
	 */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(FACING, context.getClickedFace()).setValue(WATERLOGGED, flag);
	}

	/**
	 * Turns FACING around the vertical axis, so CLOCKWISE_90 maps NORTH to EAST, while UP and DOWN
	 * stay as they are.
	 */
	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	/**
	 * Mirroring is done as the rotation the mirror implies for the current facing; a FRONT_BACK
	 * mirror gives a 180 degree turn to an EAST facing, which becomes WEST.
	 */
	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	/**
	 * A waterlogged block reports a still water source, which is what lets the water tick and the
	 * skylight checks below see it.
	 */
	@Override
	public FluidState getFluidState(BlockState state) {
		return state.getValue(WATERLOGGED).booleanValue() ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	/**
	 * While waterlogged, any neighbour change schedules a water tick here so nearby water keeps
	 * flowing; the state itself is passed through unchanged.
	 */
	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing,
			BlockPos facingPos, BlockState facingState, RandomSource random) {
		if (state.getValue(WATERLOGGED)) {
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}

	/**
	 * Built in the field initializer, which runs after the superclass constructor has created the
	 * state definition that makeShapes walks.
	 */
	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return shapes.apply(state);
	}

	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
		return true;
	}

	/**
	 * Skylight passes only while the block is dry.
	 */
	public boolean propagatesSkylightDown(BlockState state) {
		return state.getFluidState().isEmpty();
	}

	/**
	 * Example: a waterlogged state reports a non-empty fluid, so this returns 1; a dry one returns
	 * 0.
	 */
	public int getLightBlock(BlockState state) {
		return propagatesSkylightDown(state) ? 0 : 1;
	}

	// The shape depends only on FACING; WATERLOGGED is ignored when caching shapes
	private Function<BlockState, VoxelShape> makeShapes() {
		// Units are sixteenths of a block; each case joins a base slab, a body, two small top
		// pieces and four side pieces. For UP the base runs from y -0.31 to 3.69, slightly under
		// the block's floor, and the other facings move it against the matching side.
		return getShapeForEachState(state -> {
			return switch (state.getValue(FACING)) {
			case UP ->
				Shapes.or(box(3.0, -0.31194, 2.31194, 13.0, 3.68806, 12.31194), box(4.0, 3.68806, 3.31194, 12.0, 9.68806, 11.31194),
						box(6.0, 9.38806, 5.31194, 10.0, 10.38806, 9.31194), box(7.0, 9.58806, 6.31194, 9.0, 10.58806, 8.31194),
						box(5.0, 7.55865, 2.42852, 11.0, 10.55865, 4.42852), box(5.0, 7.55865, 10.19536, 11.0, 10.55865, 12.19536),
						box(10.88342, 7.55865, 4.31194, 12.88342, 10.55865, 10.31194), box(3.11658, 7.55865, 4.31194, 5.11658, 10.55865, 10.31194));
			case DOWN ->
				Shapes.or(box(3.0, 12.31194, 3.68806, 13.0, 16.31194, 13.68806), box(4.0, 6.31194, 4.68806, 12.0, 12.31194, 12.68806),
						box(6.0, 5.61194, 6.68806, 10.0, 6.61194, 10.68806), box(7.0, 5.41194, 7.68806, 9.0, 6.41194, 9.68806),
						box(5.0, 5.44135, 11.57148, 11.0, 8.44135, 13.57148), box(5.0, 5.44135, 3.80464, 11.0, 8.44135, 5.80464),
						box(10.88342, 5.44135, 5.68806, 12.88342, 8.44135, 11.68806), box(3.11658, 5.44135, 5.68806, 5.11658, 8.44135, 11.68806));
			case NORTH ->
				Shapes.or(box(3.0, 2.31194, 12.31194, 13.0, 12.31194, 16.31194), box(4.0, 3.31194, 6.31194, 12.0, 11.31194, 12.31194),
						box(6.0, 5.31194, 5.61194, 10.0, 9.31194, 6.61194), box(7.0, 6.31194, 5.41194, 9.0, 8.31194, 6.41194),
						box(5.0, 2.42852, 5.44135, 11.0, 4.42852, 8.44135), box(5.0, 10.19536, 5.44135, 11.0, 12.19536, 8.44135),
						box(10.88342, 4.31194, 5.44135, 12.88342, 10.31194, 8.44135), box(3.11658, 4.31194, 5.44135, 5.11658, 10.31194, 8.44135));
			case EAST ->
				Shapes.or(box(-0.31194, 2.31194, 3.0, 3.68806, 12.31194, 13.0), box(3.68806, 3.31194, 4.0, 9.68806, 11.31194, 12.0),
						box(9.38806, 5.31194, 6.0, 10.38806, 9.31194, 10.0), box(9.58806, 6.31194, 7.0, 10.58806, 8.31194, 9.0),
						box(7.55865, 2.42852, 5.0, 10.55865, 4.42852, 11.0), box(7.55865, 10.19536, 5.0, 10.55865, 12.19536, 11.0),
						box(7.55865, 4.31194, 10.88342, 10.55865, 10.31194, 12.88342), box(7.55865, 4.31194, 3.11658, 10.55865, 10.31194, 5.11658));
			case WEST ->
				Shapes.or(box(12.31194, 2.31194, 3.0, 16.31194, 12.31194, 13.0), box(6.31194, 3.31194, 4.0, 12.31194, 11.31194, 12.0),
						box(5.61194, 5.31194, 6.0, 6.61194, 9.31194, 10.0), box(5.41194, 6.31194, 7.0, 6.41194, 8.31194, 9.0),
						box(5.44135, 2.42852, 5.0, 8.44135, 4.42852, 11.0), box(5.44135, 10.19536, 5.0, 8.44135, 12.19536, 11.0),
						box(5.44135, 4.31194, 3.11658, 8.44135, 10.31194, 5.11658), box(5.44135, 4.31194, 10.88342, 8.44135, 10.31194, 12.88342));
			// Only SOUTH reaches this branch, since the five other facings have their own cases.
			default ->
				Shapes.or(box(3.0, 2.31194, -0.31194, 13.0, 12.31194, 3.68806), box(4.0, 3.31194, 3.68806, 12.0, 11.31194, 9.68806),
						box(6.0, 5.31194, 9.38806, 10.0, 9.31194, 10.38806), box(7.0, 6.31194, 9.58806, 9.0, 8.31194, 10.58806),
						box(5.0, 2.42852, 7.55865, 11.0, 4.42852, 10.55865), box(5.0, 10.19536, 7.55865, 11.0, 12.19536, 10.55865),
						box(3.11658, 4.31194, 7.55865, 5.11658, 10.31194, 10.55865), box(10.88342, 4.31194, 7.55865, 12.88342, 10.31194, 10.55865));
			};
		}, WATERLOGGED);
	}
}
