/*
 * Decorative, glowing block that attaches to the face it was placed against and can hold water.
 * Placement records the clicked face in FACING and whether the target cell holds source water in
 * WATERLOGGED. FACING picks one of six precomputed multi-box outlines. WATERLOGGED controls the
 * reported fluid, skylight passing and light blocking. Rotation and mirroring only remap FACING.
 * While waterlogged, every neighbour update schedules a water tick.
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

public class GlowingCoralShelfBlock extends Block implements SimpleWaterloggedBlock {
	/**
	 * Reuses the six-direction property, so UP and DOWN are valid facings as well as the four
	 * horizontal ones.
	 */
	public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	/**
	 * Built once per block instance when it is constructed; afterwards every outline lookup is a
	 * plain function call on the cached table.
	 */
	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public GlowingCoralShelfBlock(BlockBehaviour.Properties properties) {
		// Emits light level 7 in every state, always counts as emissive and post-processed, never
		// conducts redstone, and drops only when mined with the correct tool.
		super(properties
				.sound(SoundType.ROOTS)
				.strength(1f, 10f)
				.lightLevel(state -> 7)
				.requiresCorrectToolForDrops()
				.noOcclusion()
				.hasPostProcess((bs, br, bp) -> true)
				.emissiveRendering((bs, br, bp) -> true)
				.isRedstoneConductor((bs, br, bp) -> false));
		// North-facing and dry until placement overrides both values.
		registerDefaultState(this.stateDefinition.any()
				.setValue(FACING, Direction.NORTH)
				.setValue(WATERLOGGED, false));
	}

	/**
	 * WATERLOGGED is passed as an ignored property, so the wet and dry states of one facing share
	 * a single shape instead of two copies.
	 */
	private Function<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
			// Coordinates are in sixteenths of a block; some boxes reach 17.3 or -1.3, so parts of
			// the outline stick slightly past the cell edge.
			return switch (state.getValue(FACING)) {
				// Facing NORTH means a north face was clicked, so the support lies to the south;
				// every box touches z = 16 on that side.
				case NORTH -> Shapes.or(
						box(7.5, 0, 14, 9.5, 3, 16),
						box(7, 3, 13, 10, 6, 16),
						box(6, 6, 11, 11, 7, 16),
						box(4.9, 7.9, 14, 6.9, 10.9, 16),
						box(4.4, 10.9, 13, 7.4, 13.9, 16),
						box(3.4, 13.9, 11, 8.4, 14.9, 16),
						box(9.7, 6.9, 15.3, 11.7, 9.9, 17.3),
						box(9.2, 9.9, 14.3, 12.2, 12.9, 17.3),
						box(8.2, 12.9, 12.3, 13.2, 13.9, 17.3),
						box(1, 0, 14, 3, 5, 16),
						box(3, 3, 14, 5, 8, 16),
						box(11, 3, 14, 13, 8, 16),
						box(13, 8, 14, 15, 13, 16),
						box(1, 10, 14, 3, 15, 16));

				// EAST sits against a support to the west, so the boxes hug x = 0.
				case EAST -> Shapes.or(
						box(0, 0, 7.5, 2, 3, 9.5),
						box(0, 3, 7, 3, 6, 10),
						box(0, 6, 6, 5, 7, 11),
						box(0, 7.9, 4.9, 2, 10.9, 6.9),
						box(0, 10.9, 4.4, 3, 13.9, 7.4),
						box(0, 13.9, 3.4, 5, 14.9, 8.4),
						box(-1.3, 6.9, 9.7, 0.7, 9.9, 11.7),
						box(-1.3, 9.9, 9.2, 1.7, 12.9, 12.2),
						box(-1.3, 12.9, 8.2, 3.7, 13.9, 13.2),
						box(0, 0, 1, 2, 5, 3),
						box(0, 3, 3, 2, 8, 5),
						box(0, 3, 11, 2, 8, 13),
						box(0, 8, 13, 2, 13, 15),
						box(0, 10, 1, 2, 15, 3));

				// WEST mirrors EAST, with boxes against x = 16 where the support lies.
				case WEST -> Shapes.or(
						box(14, 0, 6.5, 16, 3, 8.5),
						box(13, 3, 6, 16, 6, 9),
						box(11, 6, 5, 16, 7, 10),
						box(14, 7.9, 9.1, 16, 10.9, 11.1),
						box(13, 10.9, 8.6, 16, 13.9, 11.6),
						box(11, 13.9, 7.6, 16, 14.9, 12.6),
						box(15.3, 6.9, 4.3, 17.3, 9.9, 6.3),
						box(14.3, 9.9, 3.8, 17.3, 12.9, 6.8),
						box(12.3, 12.9, 2.8, 17.3, 13.9, 7.8),
						box(14, 0, 13, 16, 5, 15),
						box(14, 3, 11, 16, 8, 13),
						box(14, 3, 3, 16, 8, 5),
						box(14, 8, 1, 16, 13, 3),
						box(14, 10, 13, 16, 15, 15));

				// UP comes from clicking a top face, so the boxes lie flat on y = 0 and rise at
				// most 5 sixteenths.
				case UP -> Shapes.or(
						box(7.5, 0, 0, 9.5, 2, 3),
						box(7, 0, 3, 10, 3, 6),
						box(6, 0, 6, 11, 5, 7),
						box(4.9, 0, 7.9, 6.9, 2, 10.9),
						box(4.4, 0, 10.9, 7.4, 3, 13.9),
						box(3.4, 0, 13.9, 8.4, 5, 14.9),
						box(9.7, -1.3, 6.9, 11.7, 0.7, 9.9),
						box(9.2, -1.3, 9.9, 12.2, 1.7, 12.9),
						box(8.2, -1.3, 12.9, 13.2, 3.7, 13.9),
						box(1, 0, 0, 3, 2, 5),
						box(3, 0, 3, 5, 2, 8),
						box(11, 0, 3, 13, 2, 8),
						box(13, 0, 8, 15, 2, 13),
						box(1, 0, 10, 3, 2, 15));

				// DOWN hangs from a ceiling, with boxes against y = 16.
				case DOWN -> Shapes.or(
						box(7.5, 14, 13, 9.5, 16, 16),
						box(7, 13, 10, 10, 16, 13),
						box(6, 11, 9, 11, 16, 10),
						box(4.9, 14, 5.1, 6.9, 16, 8.1),
						box(4.4, 13, 2.1, 7.4, 16, 5.1),
						box(3.4, 11, 1.1, 8.4, 16, 2.1),
						box(9.7, 15.3, 6.1, 11.7, 17.3, 9.1),
						box(9.2, 14.3, 3.1, 12.2, 17.3, 6.1),
						box(8.2, 12.3, 2.1, 13.2, 17.3, 3.1),
						box(1, 14, 11, 3, 16, 16),
						box(3, 14, 8, 5, 16, 13),
						box(11, 14, 8, 13, 16, 13),
						box(13, 14, 3, 15, 16, 8),
						box(1, 14, 1, 3, 16, 6));

				// Only SOUTH reaches this branch; its boxes touch z = 0, toward a support to the
				// north.
				default -> Shapes.or(
						box(6.5, 0, 0, 8.5, 3, 2),
						box(6, 3, 0, 9, 6, 3),
						box(5, 6, 0, 10, 7, 5),
						box(9.1, 7.9, 0, 11.1, 10.9, 2),
						box(8.6, 10.9, 0, 11.6, 13.9, 3),
						box(7.6, 13.9, 0, 12.6, 14.9, 5),
						box(4.3, 6.9, -1.3, 6.3, 9.9, 0.7),
						box(3.8, 9.9, -1.3, 6.8, 12.9, 1.7),
						box(2.8, 12.9, -1.3, 7.8, 13.9, 3.7),
						box(13, 0, 0, 15, 5, 2),
						box(11, 3, 0, 13, 8, 2),
						box(3, 3, 0, 5, 8, 2),
						box(1, 8, 0, 3, 13, 2),
						box(13, 10, 0, 15, 15, 2));
			};
		}, WATERLOGGED);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the same outline for selection and collision, and for wet and dry states alike.
		return shapes.apply(state);
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos,
			FluidState fluidstate) {
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Dry states let skylight through; a waterlogged state reports a water source, so it does
		// not.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state) {
		// Dims light by one level only while waterlogged, because that is the only case where
		// skylight is blocked.
		return propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here, otherwise the setValue calls in the constructor
		// and in placement throw IllegalArgumentException.
		builder.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only a still water source counts, because flowing water has a different fluid type;
		// placing into flowing water gives a dry block.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// The clicked face becomes the facing, so clicking the top of a block gives UP and the
		// floor-hugging outline.
		return super.getStateForPlacement(context)
				.setValue(FACING, context.getClickedFace())
				.setValue(WATERLOGGED, flag);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// For example, CLOCKWISE_90 turns NORTH into EAST; UP and DOWN are unchanged by any
		// rotation.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Mirroring is turned into a rotation: FRONT_BACK on an X-axis facing yields
		// CLOCKWISE_180, so EAST becomes WEST, and other combinations leave the facing unchanged.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged state reports a still source (not falling); a dry one falls back to the
		// default empty fluid.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess,
			BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		if (state.getValue(WATERLOGGED)) {
			// Lets the held water spread into cells that neighbour changes may have opened up.
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}

		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState,
				random);
	}
}
