/*
 * Defines a small metal vein block that attaches to the face it was placed against, can hold
 * water, and builds on RegrowingVeinBlock. Its state adds FACING (any of the six directions) and
 * WATERLOGGED to whatever the parent defines. Placement sets both properties, and rotate and
 * mirror remap FACING. The waterlogged flag drives the fluid state, light handling and water
 * ticks. Outline shapes are built once per instance and then looked up per state.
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
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TitaniumVeinBlock extends RegrowingVeinBlock implements SimpleWaterloggedBlock {

	public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Filled by a field initializer, which runs after the Block constructor has built
	 * stateDefinition, so every state exists when the shapes are computed.
	 */
	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public TitaniumVeinBlock(BlockBehaviour.Properties properties) {
		// Destroy time 0.7 and explosion resistance 4. Pistons cannot push it, it never conducts
		// redstone, and its drops need the correct tool; noOcclusion keeps neighbouring faces
		// rendered because the shape is far smaller than a cube.
		super(properties.sound(SoundType.METAL).strength(0.7f, 4f).requiresCorrectToolForDrops().noOcclusion().pushReaction(PushReaction.BLOCK).isRedstoneConductor((bs, br, bp) -> false));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	/**
	 * getShapeForEachState precomputes one shape per block state and ignores WATERLOGGED, so wet
	 * and dry states share a shape. Each case is three boxes in pixel units (0 to 16), pressed
	 * against the side opposite FACING, which is the block it was placed on: NORTH sits at z 14 to
	 * 16 and UP at y 0 to 2. A few boxes reach up to 0.2 past the cell edge. The default branch
	 * covers SOUTH.
	 */
	private Function<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(s -> {
			return switch (s.getValue(FACING)) {
				case NORTH -> Shapes.or(box(5, 3.1, 14, 12, 11.1, 16), box(4, 5.1, 15.1, 11, 13.1, 16.1), box(9, 2.1, 15.2, 13, 9.1, 16.2));
				case EAST -> Shapes.or(box(0, 3.1, 5, 2, 11.1, 12), box(-0.1, 5.1, 4, 0.9, 13.1, 11), box(-0.2, 2.1, 9, 0.8, 9.1, 13));
				case WEST -> Shapes.or(box(14, 3.1, 4, 16, 11.1, 11), box(15.1, 5.1, 5, 16.1, 13.1, 12), box(15.2, 2.1, 3, 16.2, 9.1, 7));
				case UP -> Shapes.or(box(5, 0, 3.1, 12, 2, 11.1), box(4, -0.1, 5.1, 11, 0.9, 13.1), box(9, -0.2, 2.1, 13, 0.8, 9.1));
				case DOWN -> Shapes.or(box(5, 14, 4.9, 12, 16, 12.9), box(4, 15.1, 2.9, 11, 16.1, 10.9), box(9, 15.2, 6.9, 13, 16.2, 13.9));
				default -> Shapes.or(box(4, 3.1, 0, 11, 11.1, 2), box(5, 5.1, -0.1, 12, 13.1, 0.9), box(3, 2.1, -0.2, 7, 9.1, 0.8));
			};
		}, WATERLOGGED);
	}

	@Override
	public VoxelShape getShape(BlockState s, BlockGetter world, BlockPos pos, CollisionContext context) {
		return shapes.apply(s);
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidState) {
		// Returning true asks fluid rendering to use its overlay texture on fluid faces next to
		// this block.
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Sky light passes straight down only while the block is dry; once waterlogged, the water
		// stops it.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state) {
		// Dry gives 0, so light passes freely; waterlogged gives 1, so light loses one extra level
		// here.
		return propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Calling super first keeps the parent's properties, and FACING and WATERLOGGED are then
		// added alongside them.
		super.createBlockStateDefinition(builder);
		builder.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// True only when the target cell already holds water: placing into a water source gives
		// true, and placing into air gives false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// FACING is the clicked face itself, so clicking the top of a block gives UP and the vein
		// lies on that block's top.
		return super.getStateForPlacement(context).setValue(FACING, context.getClickedFace()).setValue(WATERLOGGED, flag);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Rotation leaves UP and DOWN unchanged; for example, CLOCKWISE_90 turns NORTH into EAST.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// A mirror becomes a half turn only when it flips FACING's axis, so FRONT_BACK turns EAST
		// into WEST. Otherwise the rotation is NONE and FACING stays as it is, including UP and
		// DOWN.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// While waterlogged, a still, non-falling water source is reported as this block's fluid.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState pState, LevelReader pLevel, ScheduledTickAccess pTickAccess, BlockPos pPos, Direction pDirection, BlockPos pNeighborPos, BlockState pNeighborState, RandomSource pRandom) {
		// On every neighbour change while waterlogged, a water tick is scheduled here so the
		// contained water can flow into newly opened space. The parent then decides the returned
		// state.
		if (pState.getValue(WATERLOGGED))
			pTickAccess.scheduleTick(pPos, Fluids.WATER, Fluids.WATER.getTickDelay(pLevel));
		return super.updateShape(pState, pLevel, pTickAccess, pPos, pDirection, pNeighborPos, pNeighborState, pRandom);
	}
}
