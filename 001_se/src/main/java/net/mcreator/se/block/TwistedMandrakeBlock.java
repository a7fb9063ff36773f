/*
 * Defines an unbreakable, non-occluding decorative block that faces one of four horizontal
 * directions and can hold water. Its hit shape is a hand-built group of boxes chosen by facing.
 * The shapes are cached once per state when the block is constructed, then shifted by the
 * per-position XZ offset so they line up with the offset model. Placement turns the block toward
 * the player and reads the water at the clicked spot. The waterlogged flag then drives the
 * reported fluid, the sky-light handling and the water ticks scheduled on neighbour updates.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TwistedMandrakeBlock extends Block implements SimpleWaterloggedBlock {

	/**
	 * Reuses the vanilla horizontal facing property, so rotate and mirror only ever see NORTH,
	 * EAST, SOUTH or WEST.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	/**
	 * Per-state shape lookup filled once in the constructor; getShape only reads from it.
	 */
	private final Function<BlockState, VoxelShape> shapes;

	public TwistedMandrakeBlock(BlockBehaviour.Properties properties) {
		// A destroy time of -1 makes the block unbreakable by normal mining, and the huge
		// resistance keeps explosions from removing it. The XZ offset type gives each position its
		// own horizontal jitter, which getShape has to follow.
		super(properties.sound(SoundType.WOOD).strength(-1f, 3600000f)
				.noOcclusion().isRedstoneConductor((state, world, pos) -> false).dynamicShape().offsetType(OffsetType.XZ));
		this.shapes = makeShapes();
		// The default state faces NORTH and is dry; the Block constructor has already run
		// createBlockStateDefinition, so both properties exist for these setValue calls.
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	/**
	 * Builds one shape per facing. WATERLOGGED is passed as an ignored property, so wet and dry
	 * states share a shape. Every case is the NORTH set turned about the block centre: the NORTH
	 * box at x 7..9, z -4..4 becomes the EAST box at x 12..20, z 7..9. Several boxes reach past
	 * the 0..16 cell (from -9 up to 25), so the outline spills into neighbouring cells. Editing
	 * one case means editing the other three to match.
	 */
	private Function<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
			return switch (state.getValue(FACING)) {
				case NORTH -> Shapes.or(box(4, 0, 4, 12, 8, 12), box(7, 0.1, -4, 9, 2.1, 4),
						box(7.5, 0.1, -9, 8.5, 1.1, -4), box(-9, 0.1, 8.1, -4, 1.1, 9.1),
						box(-4, 0.1, 7.6, 4, 2.1, 9.6), box(18.75, 0.2, 9.75, 23.75, 1.2, 10.75),
						box(10.75, 0.2, 9.25, 18.75, 2.2, 11.25),
						box(5, 0.1, 6.4, 7, 2.1, 14.4), box(5.5, 0.1, 14.4, 6.5, 1.1, 19.4), box(5.5, 8, 6, 12.5, 16, 13));
				case EAST -> Shapes.or(box(4, 0, 4, 12, 8, 12), box(12, 0.1, 7, 20, 2.1, 9),
						box(20, 0.1, 7.5, 25, 1.1, 8.5), box(6.9, 0.1, -9, 7.9, 1.1, -4),
						box(6.4, 0.1, -4, 8.4, 2.1, 4), box(5.25, 0.2, 18.75, 6.25, 1.2, 23.75),
						box(4.75, 0.2, 10.75, 6.75, 2.2, 18.75), box(1.6, 0.1, 5, 9.6, 2.1, 7),
						box(-3.4, 0.1, 5.5, 1.6, 1.1, 6.5),
						box(3, 8, 5.5, 10, 16, 12.5));
				case WEST -> Shapes.or(box(4, 0, 4, 12, 8, 12), box(-4, 0.1, 7, 4, 2.1, 9),
						box(-9, 0.1, 7.5, -4, 1.1, 8.5), box(8.1, 0.1, 20, 9.1, 1.1, 25), box(7.6, 0.1, 12, 9.6, 2.1, 20),
						box(9.75, 0.2, -7.75, 10.75, 1.2, -2.75), box(9.25, 0.2, -2.75, 11.25, 2.2, 5.25),
						box(6.4, 0.1, 9, 14.4, 2.1, 11), box(14.4, 0.1, 9.5, 19.4, 1.1, 10.5), box(6, 8, 3.5, 13, 16, 10.5));
				// SOUTH lands in default, since it is the only facing left once NORTH, EAST and
				// WEST are matched.
				default -> Shapes.or(box(4, 0, 4, 12, 8, 12), box(7, 0.1, 12, 9, 2.1, 20),
						box(7.5, 0.1, 20, 8.5, 1.1, 25), box(20, 0.1, 6.9, 25, 1.1, 7.9),
						box(12, 0.1, 6.4, 20, 2.1, 8.4), box(-7.75, 0.2, 5.25, -2.75, 1.2, 6.25),
						box(-2.75, 0.2, 4.75, 5.25, 2.2, 6.75), box(9, 0.1, 1.6, 11, 2.1, 9.6),
						box(9.5, 0.1, -3.4, 10.5, 1.1, 1.6),
						box(3.5, 8, 3, 10.5, 16, 10));
			};
		}, WATERLOGGED);
	}

	@Override
    public VoxelShape getShape(BlockState state, BlockGetter worldIn, BlockPos pos,
            CollisionContext context) {
        // The cached shape sits at the cell origin; moving it by the state's position-based offset
        // keeps the outline over the jittered model.
        return shapes.apply(state).move(state.getOffset(pos));
    }

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidState) {
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Lets sky light through only while dry, because a waterlogged state reports a water
		// fluid.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state) {
		// Absorbs one light level when waterlogged and none when dry, matching
		// propagatesSkylightDown.
		return propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Gives an empty visual shape for every state, unlike the detailed shape returned by
		// getShape.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Adds both properties on top of the parent's, giving 4 facings times 2 water states, 8
		// states in all.
		builder.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		boolean waterlogged = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Facing is the opposite of the placer's horizontal look direction, so a player looking
		// north places a block facing south, toward them. Only the still-water fluid type marks it
		// waterlogged, so flowing water does not count.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, waterlogged);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Mirroring is applied as the rotation the mirror implies for the current facing, so
		// FACING is the only value it changes.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged state reports still source water; otherwise the parent's fluid state is
		// used.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		if (state.getValue(WATERLOGGED)) {
			// Scheduling a water tick here, using water's own delay, lets the held water spread
			// after a neighbour changes.
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}
}
