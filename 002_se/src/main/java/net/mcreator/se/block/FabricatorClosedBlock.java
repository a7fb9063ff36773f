/*
 * Defines the closed form of the fabricator: a horizontally facing, waterloggable block backed by
 * a FabricatorClosedBlockEntity. Shapes, placement, fluid and light handling follow the same
 * pattern, keyed on FACING and WATERLOGGED. Menu access, block events and the comparator signal
 * are delegated to the block entity at the same position. newBlockEntity creates that entity, and
 * each delegating method looks it up again by position, falling back to null, false or 0 when it
 * is absent or of another type.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.mcreator.se.block.entity.FabricatorClosedBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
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

/**
 * Implementing EntityBlock makes the game call newBlockEntity, so a block entity is created at
 * each position where this block is placed.
 */
public class FabricatorClosedBlock extends Block implements SimpleWaterloggedBlock, EntityBlock {
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * One shape per state, computed once in the constructor and only looked up afterwards.
	 */
	private final Function<BlockState, VoxelShape> shapes;

	public FabricatorClosedBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 2. noOcclusion is set because the parts leave most of
		// the cell open, and redstone never conducts through the block.
		super(properties.sound(SoundType.METAL).strength(1f, 2f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		shapes = this.makeShapes();
		// There is no OPEN property here, so the default state fixes only facing (NORTH) and dry.
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	private Function<BlockState, VoxelShape> makeShapes() {
		// WATERLOGGED is passed as ignored, so the builder yields one shape per facing, shared by
		// wet and dry states.
		return this.getShapeForEachState(blockstate -> {
			// Coordinates are in sixteenths of a block, and some exceed the cell, for example y
			// from -1 to 17.1, so the outline reaches a little into neighboring spaces.
			return switch (blockstate.getValue(FACING)) {
				case NORTH -> {
					// NORTH sits against the high-z side; the EAST, WEST and default lists hold
					// matching boxes against low x, high x and low z.
					VoxelShape shape = Shapes.or(box(1.7, 0.9, 13.5, 4.7, 16.9, 16.5),
							box(11.3, 0.9, 13.5, 14.3, 16.9, 16.5),
							box(4, -1, 13, 12, 4, 16),
							box(4, 4, 15, 12, 17, 16),
							box(4, 15.1, 13.7, 12, 17.1, 14.7),
							box(5, 15.1, 14.675, 11, 17.1, 15.675),
							box(4, 12.1, 12.7, 12, 17.1, 13.7),
							box(9.5, 12.6, 13.2, 11.5, 14.6, 14.7),
							box(10, 13.1, 13.2, 11, 14.1, 15.2),
							box(4.5, 12.6, 13.2, 6.5, 14.6, 14.7),
							box(5, 13.1, 13.2, 6, 14.1, 15.2),
							box(4, 4, 12.7, 12, 12, 13.7),
							box(4, 5, 13.7, 8, 12, 14.7),
							box(8, 5, 13.7, 12, 12, 14.7));
					yield shape;
				}
				case EAST -> {
					VoxelShape shape = Shapes.or(box(-0.5, 0.9, 1.7, 2.5, 16.9, 4.7),
							box(-0.5, 0.9, 11.3, 2.5, 16.9, 14.3),
							box(0, -1, 4, 3, 4, 12),
							box(0, 4, 4, 1, 17, 12),
							box(1.3, 15.1, 4, 2.3, 17.1, 12),
							box(0.325, 15.1, 5, 1.325, 17.1, 11),
							box(2.3, 12.1, 4, 3.3, 17.1, 12),
							box(1.3, 12.6, 9.5, 2.8, 14.6, 11.5),
							box(0.8, 13.1, 10, 2.8, 14.1, 11),
							box(1.3, 12.6, 4.5, 2.8, 14.6, 6.5),
							box(0.8, 13.1, 5, 2.8, 14.1, 6),
							box(2.3, 4, 4, 3.3, 12, 12),
							box(1.3, 5, 4, 2.3, 12, 8),
							box(1.3, 5, 8, 2.3, 12, 12));
					yield shape;
				}
				case WEST -> {
					VoxelShape shape = Shapes.or(box(13.5, 0.9, 11.3, 16.5, 16.9, 14.3),
							box(13.5, 0.9, 1.7, 16.5, 16.9, 4.7),
							box(13, -1, 4, 16, 4, 12),
							box(15, 4, 4, 16, 17, 12),
							box(13.7, 15.1, 4, 14.7, 17.1, 12),
							box(14.675, 15.1, 5, 15.675, 17.1, 11),
							box(12.7, 12.1, 4, 13.7, 17.1, 12),
							box(13.2, 12.6, 4.5, 14.7, 14.6, 6.5),
							box(13.2, 13.1, 5, 15.2, 14.1, 6),
							box(13.2, 12.6, 9.5, 14.7, 14.6, 11.5),
							box(13.2, 13.1, 10, 15.2, 14.1, 11),
							box(12.7, 4, 4, 13.7, 12, 12),
							box(13.7, 5, 8, 14.7, 12, 12),
							box(13.7, 5, 4, 14.7, 12, 8));
					yield shape;
				}
				// Default handles SOUTH, the only horizontal value not named above.
				default -> {
					VoxelShape shape = Shapes.or(box(11.3, 0.9, -0.5, 14.3, 16.9, 2.5),
							box(1.7, 0.9, -0.5, 4.7, 16.9, 2.5),
							box(4, -1, 0, 12, 4, 3),
							box(4, 4, 0, 12, 17, 1),
							box(4, 15.1, 1.3, 12, 17.1, 2.3),
							box(5, 15.1, 0.325, 11, 17.1, 1.325),
							box(4, 12.1, 2.3, 12, 17.1, 3.3),
							box(4.5, 12.6, 1.3, 6.5, 14.6, 2.8),
							box(5, 13.1, 0.8, 6, 14.1, 2.8),
							box(9.5, 12.6, 1.3, 11.5, 14.6, 2.8),
							box(10, 13.1, 0.8, 11, 14.1, 2.8),
							box(4, 4, 2.3, 12, 12, 3.3),
							box(8, 5, 1.3, 12, 12, 2.3),
							box(4, 5, 1.3, 8, 12, 2.3));
					yield shape;
				}
			};
		}, WATERLOGGED);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the precomputed shape, which serves as the outline and, through the default
		// path, as the collision shape.
		return shapes.apply(state);
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Dry states have an empty fluid state and let sky light pass down; waterlogged ones
		// report water and do not.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state) {
		// Returns 0 for dry states, so nothing is absorbed, and 1 for waterlogged ones, as with
		// water.
		return propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Empty regardless of getShape, so anything querying the visual shape finds no volume.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here, or setting them in the constructor and at
		// placement would throw.
		builder.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only the WATER source type counts, so placing into flowing water leaves the block dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// super.getStateForPlacement returns the default state for a plain Block, then facing is
		// set opposite the player's view; for example, looking south gives NORTH, whose parts sit
		// on the high-z side.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, flag);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Mirroring becomes a 180-degree turn when FACING lies on the flipped axis and no turn
		// otherwise; for example, WEST becomes EAST under an east-west flip.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Waterlogged states report a still water source; dry ones fall back to the default fluid
		// state, which is empty.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		if (state.getValue(WATERLOGGED)) {
			// The water tick scheduled on each neighbor update lets held water spread into newly
			// opened space next to the block.
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}

	@Override
	public MenuProvider getMenuProvider(BlockState state, Level worldIn, BlockPos pos) {
		// Looks up the block entity at pos on each call; if that entity is a MenuProvider it is
		// used directly, so the menu comes from the entity.
		BlockEntity tileEntity = worldIn.getBlockEntity(pos);
		// Returns null when there is no block entity or it provides no menu, in which case no menu
		// is offered.
		return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// The new entity receives this block's position and state.
		return new FabricatorClosedBlockEntity(pos, state);
	}

	@Override
	public boolean triggerEvent(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		// super runs first, but its result is discarded; the returned outcome depends only on the
		// block entity.
		super.triggerEvent(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		// Returns false when no block entity exists; otherwise the entity decides whether the
		// event with this id and parameter was handled.
		return blockEntity != null && blockEntity.triggerEvent(eventID, eventParam);
	}

	@Override
	protected void affectNeighborsAfterRemoval(BlockState blockstate, ServerLevel world, BlockPos blockpos, boolean flag) {
		// The container helper notifies neighbors of the output-signal change, so comparators
		// reading this block update once it is removed.
		Containers.updateNeighboursAfterDestroy(blockstate, world, blockpos);
	}

	@Override
	public boolean hasAnalogOutputSignal(BlockState state) {
		// Returning true makes comparators query getAnalogOutputSignal below.
		return true;
	}

	@Override
	public int getAnalogOutputSignal(BlockState blockState, Level world, BlockPos pos) {
		BlockEntity tileentity = world.getBlockEntity(pos);
		if (tileentity instanceof FabricatorClosedBlockEntity) {
			// The standard container fill formula gives 0 only when every slot is empty, at least
			// 1 once any item is present, and 15 when every slot is full.
			return AbstractContainerMenu.getRedstoneSignalFromContainer((FabricatorClosedBlockEntity) tileentity);
		}
		// A missing block entity, or one of another type, outputs 0.
		return 0;
	}
}
