/*
 * Defines a small block that turns to face the player who places it and can hold water. Its state
 * has a horizontal FACING and WATERLOGGED, both set on placement. Rotate and mirror remap FACING,
 * while WATERLOGGED feeds the fluid state, sky light, light blocking and water ticks. The outline
 * shape, which also serves as the collision shape, is looked up per state from a table built once
 * at construction.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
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

public class UltraUnitPlushyBlock extends Block implements SimpleWaterloggedBlock {

	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Built in a field initializer after the Block constructor has filled stateDefinition, so all
	 * FACING and WATERLOGGED combinations are available here.
	 */
	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public UltraUnitPlushyBlock(BlockBehaviour.Properties properties) {
		// Snow sounds, destroy time 1 and explosion resistance 10; it never conducts redstone.
		// noOcclusion keeps neighbouring faces drawn because the eight-box shape is much smaller
		// than a full cube.
		super(properties.sound(SoundType.SNOW).strength(1f, 10f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	/**
	 * Eight boxes per facing, in pixel units, clustered around the centre and stacking up to y
	 * 11.4. The two boxes at y 0 to 2 reach toward the facing side, for example z 3.4 to 8.4 for
	 * NORTH and x 7.6 to 12.6 for EAST. FACING only takes horizontal values, so the default branch
	 * handles SOUTH alone. WATERLOGGED is ignored, so wet and dry states share a shape.
	 */
	private Function<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(s -> {
			return switch (s.getValue(FACING)) {
				case NORTH -> Shapes.or(box(5.8, 0.9, 7.4, 10.2, 6.3, 9.8), box(8.2, 0, 3.4, 10.2, 2, 8.4), box(5.8, 0, 3.4, 7.8, 2, 8.4),
						box(5.5, 6.3, 6.1, 10.5, 11.3, 11.1), box(5.2, 6.2, 5.8, 10.8, 7.8, 11.4), box(5.2, 9.8, 6, 10.8, 11.4, 11.6),
						box(9.7, 4.2, 7.7, 13.3, 5.8, 9.3), box(2.6, 4.2, 7.9, 6.2, 5.8, 9.5));
				case EAST -> Shapes.or(box(6.2, 0.9, 5.8, 8.6, 6.3, 10.2), box(7.6, 0, 8.2, 12.6, 2, 10.2), box(7.6, 0, 5.8, 12.6, 2, 7.8),
						box(4.9, 6.3, 5.5, 9.9, 11.3, 10.5), box(4.6, 6.2, 5.2, 10.2, 7.8, 10.8), box(4.4, 9.8, 5.2, 10, 11.4, 10.8),
						box(6.7, 4.2, 9.7, 8.3, 5.8, 13.3), box(6.5, 4.2, 2.6, 8.1, 5.8, 6.2));
				case WEST -> Shapes.or(box(7.4, 0.9, 5.8, 9.8, 6.3, 10.2), box(3.4, 0, 5.8, 8.4, 2, 7.8), box(3.4, 0, 8.2, 8.4, 2, 10.2),
						box(6.1, 6.3, 5.5, 11.1, 11.3, 10.5), box(5.8, 6.2, 5.2, 11.4, 7.8, 10.8), box(6, 9.8, 5.2, 11.6, 11.4, 10.8),
						box(7.7, 4.2, 2.7, 9.3, 5.8, 6.3), box(7.9, 4.2, 9.8, 9.5, 5.8, 13.4));
				default -> Shapes.or(box(5.8, 0.9, 6.2, 10.2, 6.3, 8.6), box(5.8, 0, 7.6, 7.8, 2, 12.6), box(8.2, 0, 7.6, 10.2, 2, 12.6),
						box(5.5, 6.3, 4.9, 10.5, 11.3, 9.9), box(5.2, 6.2, 4.6, 10.8, 7.8, 10.2), box(5.2, 9.8, 4.4, 10.8, 11.4, 10),
						box(2.7, 4.2, 6.7, 6.3, 5.8, 8.3), box(9.8, 4.2, 6.5, 13.4, 5.8, 8.1));
			};
		}, WATERLOGGED);
	}

	@Override
	public VoxelShape getShape(BlockState s, BlockGetter world, BlockPos pos, CollisionContext context) {
		// No separate collision shape is given, so Block's default collision also uses this
		// per-state shape.
		return shapes.apply(s);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Only a dry block lets sky light pass straight down; water in the block stops it.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state) {
		// 0 while dry and 1 while waterlogged, matching the sky light rule above.
		return propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Added after super so that any properties the parent registers stay in the definition.
		builder.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// True only if the cell being placed into already contains water of any level.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// The block faces back toward the placer: a player looking north gets FACING SOUTH.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, flag);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Every Rotation maps a horizontal facing to another horizontal one; for example,
		// CLOCKWISE_90 turns SOUTH into WEST.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// LEFT_RIGHT flips the north–south axis, so NORTH becomes SOUTH, while EAST and WEST get
		// rotation NONE and stay put.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// While waterlogged, a still, non-falling water source is reported as the block's fluid.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState pState, LevelReader pLevel, ScheduledTickAccess pTickAccess, BlockPos pPos, Direction pDirection, BlockPos pNeighborPos, BlockState pNeighborState, RandomSource pRandom) {
		// Scheduling a water tick on each neighbour update lets the held water keep spreading; dry
		// blocks skip it.
		if (pState.getValue(WATERLOGGED))
			pTickAccess.scheduleTick(pPos, Fluids.WATER, Fluids.WATER.getTickDelay(pLevel));
		return super.updateShape(pState, pLevel, pTickAccess, pPos, pDirection, pNeighborPos, pNeighborState, pRandom);
	}
}
