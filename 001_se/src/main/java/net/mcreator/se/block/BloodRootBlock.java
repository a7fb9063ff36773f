/*
 * Defines a thin, stackable column block that faces a horizontal direction, can hold water, and
 * picks its end texture from the blocks above and below it. Placement, and every neighbour update
 * from above or below, runs updateEndState, which sets TOP and UPSIDE_DOWN. Pieces in the middle
 * of a stack get TOP false. WATERLOGGED controls the fluid state, light pass-through and water
 * ticks, while rotation and mirroring only change FACING.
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

public class BloodRootBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * TOP marks an end piece and UPSIDE_DOWN marks an end that hangs down. updateEndState sets
	 * UPSIDE_DOWN only when TOP is also true.
	 */
	public static final BooleanProperty TOP = BooleanProperty.create("top");
	public static final BooleanProperty UPSIDE_DOWN = BooleanProperty.create("upside_down");

	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public BloodRootBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 with requiresCorrectToolForDrops means the block breaks quickly but drops
		// nothing unless mined with a suitable tool.
		super(properties.sound(SoundType.BAMBOO).strength(1f, 10f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false).setValue(TOP, true).setValue(UPSIDE_DOWN, false));
	}

	private Function<BlockState, VoxelShape> makeShapes() {
		// Every state shares one centred 8x16x8 pillar. The listed properties are left out of the
		// cache, and FACING gives the same box anyway.
		return getShapeForEachState(state -> Block.box(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D), WATERLOGGED, TOP, UPSIDE_DOWN);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return shapes.apply(state);
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Light passes only while the block is dry; waterlogging makes getLightBlock return 1.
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
		builder.add(FACING, WATERLOGGED, TOP, UPSIDE_DOWN);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockPos pos = context.getClickedPos();
		FluidState fluidstate = context.getLevel().getFluidState(pos);
		boolean waterlogged = fluidstate.getType() == Fluids.WATER;
		// FACING is set opposite to the direction the player is looking, so the block faces back
		// toward whoever placed it.
		BlockState state = defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, waterlogged);
		// The end state is computed at once, so a newly placed piece already matches its
		// neighbours before any neighbour update arrives.
		return updateEndState(state, context.getLevel(), pos);
	}

	// Picks the end texture: an upright top when nothing sits above, or a hanging end when attached from above with nothing below.
	private BlockState updateEndState(BlockState state, LevelReader world, BlockPos pos) {
		BlockPos abovePos = pos.above();
		BlockPos belowPos = pos.below();
		BlockState aboveState = world.getBlockState(abovePos);
		BlockState belowState = world.getBlockState(belowPos);
		boolean bloodRootAbove = aboveState.is(this);
		boolean bloodRootBelow = belowState.is(this);
		// isSolidRender counts only blocks that render as full and opaque, so glass or leaves
		// above are treated like air.
		boolean solidAbove = aboveState.isSolidRender();
		boolean solidBelow = belowState.isSolidRender();
		// Worked cases: air above and below gives an upright top (TOP true, UPSIDE_DOWN false).
		// Stone above and air below gives a hanging end (both true). Roots above and below give a
		// middle piece (both false). A root above with stone below is also a middle piece.
		boolean upsideDownTop = (solidAbove || bloodRootAbove) && !bloodRootBelow && !solidBelow;
		boolean uprightTop = !bloodRootAbove && !solidAbove;
		boolean useTopTexture = uprightTop || upsideDownTop;
		return state.setValue(TOP, useTopTexture).setValue(UPSIDE_DOWN, upsideDownTop);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rotation) {
		return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirror) {
		// The mirror becomes a rotation of the current facing and is applied through the rotate
		// override above.
		return state.rotate(mirror.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		if (state.getValue(WATERLOGGED)) {
			// A waterlogged block schedules a water tick so the water inside can react to the
			// neighbour change.
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		BlockState updatedState = super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
		// Only changes above or below can alter the end texture, so horizontal updates skip the
		// two block lookups. The check runs on the state returned by super so that nothing super
		// changed is lost.
		if (facing == Direction.UP || facing == Direction.DOWN) {
			updatedState = updateEndState(updatedState, world, currentPos);
		}
		return updatedState;
	}
}
