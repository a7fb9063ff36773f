/*
 * Depleted, unbreakable, glowing seed cluster that attaches to a block face, can be waterlogged,
 * and randomly regrows into the full seed block. Placement records the clicked face as FACING and
 * whether a water source was there. The cached outline for each state hugs the side opposite
 * FACING. On a random tick there is a 1 in 8 chance that it swaps itself for the full seed with
 * the same FACING and WATERLOGGED, while waterlogged states keep water flowing through scheduled
 * fluid ticks.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.mcreator.se.init.SeModBlocks;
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

public class CreepvineSeedEmptyBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	private static final int REGROW_CHANCE = 8;
	/**
	 * Shapes are computed once per block instance with one entry per state, so getShape does only
	 * a lookup.
	 */
	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public CreepvineSeedEmptyBlock(BlockBehaviour.Properties properties) {
		// Strength -1 makes the seed unbreakable by mining; it emits light level 10 in every state
		// and renders emissively.
		super(properties.randomTicks().sound(SoundType.SWEET_BERRY_BUSH).strength(-1.0F, 3600000F)
				.lightLevel(s -> 10).noOcclusion().hasPostProcess((bs, br, bp) -> true)
				.emissiveRendering((bs, br, bp) -> true).isRedstoneConductor((bs, br, bp) -> false));
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	@Override
	protected void randomTick(BlockState state, net.minecraft.server.level.ServerLevel world, BlockPos pos,
			net.minecraft.util.RandomSource random) {
		// 1 in REGROW_CHANCE chance to turn back into the full seed
		if (random.nextInt(REGROW_CHANCE) != 0)
			return;
		// FACING and WATERLOGGED are copied so the grown seed stays on the same face and keeps its
		// water; the full seed block must have both properties, or setValue throws.
		BlockState grownState = SeModBlocks.CREEPVINE_SEED.get().defaultBlockState()
				.setValue(FACING, state.getValue(FACING))
				.setValue(WATERLOGGED, state.getValue(WATERLOGGED));
		// Flag 3 notifies neighbours and sends the change to clients.
		world.setBlock(pos, grownState, Block.UPDATE_ALL);
	}

	private Function<BlockState, VoxelShape> makeShapes() {
		// Passing WATERLOGGED as an ignored property makes wet and dry states share a shape. Each
		// case places its boxes against the side opposite FACING: for NORTH every box lies at z 13
		// to 16, the south edge, and for UP at y 0 to 3, the bottom. The default case serves
		// SOUTH.
		return this.getShapeForEachState(s -> switch (s.getValue(FACING)) {
			case NORTH -> Shapes.or(box(6, 5, 13, 9, 9, 16), box(9.5, 1.8, 13, 12.5, 5.8, 16), box(2.6, 7.1, 13, 5.6, 12.1, 16), box(5.8, 2.8, 14, 7.8, 5.8, 16), box(9.8, 9.8, 14, 11.8, 12.8, 16));
			case EAST -> Shapes.or(box(0, 5, 6, 3, 9, 9), box(0, 1.8, 9.5, 3, 5.8, 12.5), box(0, 7.1, 2.6, 3, 12.1, 5.6), box(0, 2.8, 5.8, 2, 5.8, 7.8), box(0, 9.8, 9.8, 2, 12.8, 11.8));
			case WEST -> Shapes.or(box(13, 5, 7, 16, 9, 10), box(13, 1.8, 3.5, 16, 5.8, 6.5), box(13, 7.1, 10.4, 16, 12.1, 13.4), box(14, 2.8, 8.2, 16, 5.8, 10.2), box(14, 9.8, 4.2, 16, 12.8, 6.2));
			case UP -> Shapes.or(box(6, 0, 5, 9, 3, 9), box(9.5, 0, 1.8, 12.5, 3, 5.8), box(2.6, 0, 7.1, 5.6, 3, 12.1), box(5.8, 0, 2.8, 7.8, 2, 5.8), box(9.8, 0, 9.8, 11.8, 2, 12.8));
			case DOWN -> Shapes.or(box(6, 13, 7, 9, 16, 11), box(9.5, 13, 10.2, 12.5, 16, 14.2), box(2.6, 13, 3.9, 5.6, 16, 8.9), box(5.8, 14, 10.2, 7.8, 16, 13.2), box(9.8, 14, 3.2, 11.8, 16, 6.2));
			default -> Shapes.or(box(7, 5, 0, 10, 9, 3), box(3.5, 1.8, 0, 6.5, 5.8, 3), box(10.4, 7.1, 0, 13.4, 12.1, 3), box(8.2, 2.8, 0, 10.2, 5.8, 2), box(4.2, 9.8, 0, 6.2, 12.8, 2));
		}, WATERLOGGED);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the precomputed shape for the state; the world, position and context are not
		// consulted.
		return shapes.apply(state);
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluid) {
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState blockstate) {
		// Dry states let skylight through and block no light, while waterlogged ones report an
		// opacity of 1 through getLightBlock.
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
		// Only a water source counts: flowing water is a different fluid type, so placing into a
		// current yields a dry seed.
		boolean inWater = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// FACING is the clicked face, so the seed points away from the block it was placed
		// against.
		return super.getStateForPlacement(context).setValue(FACING, context.getClickedFace()).setValue(WATERLOGGED, inWater);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Mirroring is done as the rotation that the mirror implies for the current facing.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		// While waterlogged, a water tick is scheduled on every neighbour change so the held water
		// can spread like normal water.
		if (state.getValue(WATERLOGGED))
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}
}
