/*
 * A small waterloggable plant that can be harvested and then grows back. A survival break keeps
 * the block in place: it drops one ribbon plant item, sets EMPTY, and schedules a tick that clears
 * EMPTY after REGROW_TIME ticks. While empty, the plant cannot be mined and gives nothing. Its
 * shape depends on facing only and is built once per state, then shifted by the random XZ offset.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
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

public class RibbonPlantBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * True between a harvest and the regrow tick.
	 */
	public static final BooleanProperty EMPTY = BooleanProperty.create("empty");
	/**
	 * Measured in game ticks, so 6000 ticks is five minutes at the normal 20 ticks per second.
	 */
	private static final int REGROW_TIME = 6000;

	/**
	 * Built once when the block is constructed, so getShape does a lookup instead of building
	 * shapes each call.
	 */
	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public RibbonPlantBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.SLIME_BLOCK).strength(0.2f, 1).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).dynamicShape().offsetType(BlockBehaviour.OffsetType.XZ));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false).setValue(EMPTY, false));
	}

	private Function<BlockState, VoxelShape> makeShapes() {
		// WATERLOGGED and EMPTY are passed as ignored properties, so states that differ only in
		// those share one shape picked by FACING.
		return this.getShapeForEachState(state -> switch (state.getValue(FACING)) {
			case NORTH -> Shapes.or(box(7, 0, 7, 9, 2, 9), box(7, 9, 7, 9, 14, 9), box(6.5, 2, 6.5, 9.5, 9, 9.5), box(6.9, 2.5, 7, 8.9, 8.5, 9));
			case EAST -> Shapes.or(box(7, 0, 7, 9, 2, 9), box(7, 9, 7, 9, 14, 9), box(6.5, 2, 6.5, 9.5, 9, 9.5), box(7, 2.5, 6.9, 9, 8.5, 8.9));
			case WEST -> Shapes.or(box(7, 0, 7, 9, 2, 9), box(7, 9, 7, 9, 14, 9), box(6.5, 2, 6.5, 9.5, 9, 9.5), box(7, 2.5, 7.1, 9, 8.5, 9.1));
			// Covers SOUTH, the only horizontal facing left after the three named cases.
			default -> Shapes.or(box(7, 0, 7, 9, 2, 9), box(7, 9, 7, 9, 14, 9), box(6.5, 2, 6.5, 9.5, 9, 9.5), box(7.1, 2.5, 7, 9.1, 8.5, 9));
		}, WATERLOGGED, EMPTY);
	}

	@Override
	public VoxelShape getShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The XZ offset type shifts the model per position, and the outline is moved by the same
		// offset so it matches what is drawn.
		return shapes.apply(blockstate).move(blockstate.getOffset(pos));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState blockstate) {
		// Skylight passes only when the plant is not waterlogged.
		return blockstate.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState blockstate) {
		// Blocks one light level when waterlogged, like water, and none otherwise.
		return propagatesSkylightDown(blockstate) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An empty visual shape keeps the plant from changing how nearby faces are rendered or
		// shaded.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING, WATERLOGGED, EMPTY);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Matches only Fluids.WATER, the still source, so placing into flowing water leaves the
		// plant dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Facing is set opposite the placer's horizontal look direction, so the plant faces the
		// player. A newly placed plant is never empty.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, flag).setValue(EMPTY, false);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Mirroring is done as a rotation chosen for the current facing, reusing rotate.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged plant reports a water source so the level treats the cell as holding
		// water.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		// While waterlogged, any neighbour change schedules a water tick so nearby water keeps
		// flowing around the plant.
		if (state.getValue(WATERLOGGED))
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}

	@Override
	public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
		// Zero progress means survival mining of an emptied plant never completes.
		if (state.getValue(EMPTY))
			return 0f;
		return super.getDestroyProgress(state, player, level, pos);
	}

	@Override
	public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
		// Leaving before super skips the normal break handling and drops, so an empty plant yields
		// nothing.
		if (state.getValue(EMPTY))
			return;
		// Block changes, drops and ticks are done only on the server.
		if (level.isClientSide())
			return;

		// The plant is put back at pos as an empty plant, keeping its facing and waterlogging.
		BlockState emptyState = state.setValue(EMPTY, true);
		level.setBlock(pos, emptyState, Block.UPDATE_ALL);
		// The only drop from a harvest is this single item.
		popResource(level, pos, new ItemStack(SeModItems.RIBBON_PLANT_ITEM.get()));
		// Starts the regrow timer, which tick handles.
		level.scheduleTick(pos, this, REGROW_TIME);
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// A tick that reaches a plant that is not empty does nothing.
		if (!state.getValue(EMPTY))
			return;
		level.setBlock(pos, state.setValue(EMPTY, false), Block.UPDATE_ALL);
	}
}
