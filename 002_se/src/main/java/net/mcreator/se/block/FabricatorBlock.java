/*
 * Defines a horizontally facing, waterloggable block whose right-click opens the fabricator menu
 * on the server. Its state carries FACING, WATERLOGGED and OPEN. The constructor precomputes one
 * outline shape per facing from those states, and getShape serves it. The fluid, light and update
 * hooks all key off WATERLOGGED. Placement picks FACING and WATERLOGGED from the placing context,
 * and useWithoutItem is the one method here that sets OPEN to true.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.mcreator.se.init.SeModSounds;
import net.mcreator.se.world.inventory.FabguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FabricatorBlock extends Block implements SimpleWaterloggedBlock {
	/**
	 * Reuses the vanilla horizontal facing property, so only NORTH, SOUTH, EAST and WEST can
	 * occur; that is why the shape switch needs three named cases plus default.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
	/**
	 * Per-state shape lookup built once in the constructor; getShape only applies it, so no shape
	 * is rebuilt per call.
	 */
	private final Function<BlockState, VoxelShape> shapes;

	public FabricatorBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 2. noOcclusion is needed because the parts do not fill
		// the cell, so neighboring faces must not be culled. The block never conducts redstone.
		super(properties.sound(SoundType.METAL).strength(1f, 2f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		shapes = this.makeShapes();
		// The default state fixes all three properties, so a state obtained without placement
		// context is north-facing, dry and closed.
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false).setValue(OPEN, false));
	}

	private Function<BlockState, VoxelShape> makeShapes() {
		// getShapeForEachState builds a shape for every state but is told to ignore WATERLOGGED
		// and OPEN, so states that differ only in water or open share one shape, and the lambda
		// reads only FACING.
		return this.getShapeForEachState(blockstate -> {
			// Box coordinates are in sixteenths of a block, and several run past the cell, for
			// example y from -1 to 17.1 and z up to 16.5, so the outline pokes slightly outside
			// the block space.
			return switch (blockstate.getValue(FACING)) {
				case NORTH -> {
					// NORTH places the parts against the high-z side of the cell; the EAST, WEST
					// and default lists hold matching boxes turned to sit against low x, high x
					// and low z.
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
		}, WATERLOGGED, OPEN);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the cached shape for this state, which also serves as the collision shape
		// through the default collision path.
		return shapes.apply(state);
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
		return true;
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Sky light passes straight down only while dry; a waterlogged state reports a water
		// source, so its fluid state is not empty.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state) {
		// Dry states absorb nothing (0), so sky light keeps its level going down; waterlogged
		// states absorb 1, as water does.
		return propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The visual shape is kept empty even though getShape is not, so anything asking for the
		// visual shape finds no volume.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// All three properties must be registered here, because setValue with an unregistered
		// property throws, and the constructor's default state depends on this list.
		super.createBlockStateDefinition(builder);
		builder.add(FACING, WATERLOGGED, OPEN);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Compares against the source WATER type, so placing into flowing water, whose type is
		// FLOWING_WATER, leaves the block dry.
		boolean waterlogged = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Facing is the opposite of the player's look direction, so the front faces the player;
		// for example, a player looking east places a WEST-facing block whose parts sit against
		// the high-x side.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, waterlogged).setValue(OPEN, false);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Mirroring is done as a rotation: Mirror.getRotation gives a 180-degree turn when FACING
		// lies on the flipped axis and none otherwise, so NORTH becomes SOUTH under a north-south
		// flip while EAST stays.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Waterlogged states report a still water source; dry ones fall back to the default fluid
		// state, which is empty for a plain Block.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		if (state.getValue(WATERLOGGED)) {
			// Scheduling a water tick on each neighbor change lets the held water flow into space
			// that opens up around the block.
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
		// Opening the menu, playing the sound and changing state run only on the logical server
		// and only for a ServerPlayer.
		if (!world.isClientSide && player instanceof ServerPlayer serverPlayer) {
			// The menu is built with this block's position so it is tied to the clicked block; the
			// title is a fixed literal, not a translation key.
			MenuProvider provider = new SimpleMenuProvider((id, inventory, menuPlayer) -> new FabguiMenu(id, inventory, pos), Component.literal("Fabricator"));
			// This overload also sends pos to the client, so the client can build its matching
			// menu for the same block.
			serverPlayer.openMenu(provider, pos);
			// A null player sends the sound to every nearby player, including the clicker, at
			// volume 0.8 and normal pitch.
			world.playSound(null, pos, SeModSounds.FAB_OPEN.get(), SoundSource.BLOCKS, 0.8f, 1.0f);
			// UPDATE_ALL notifies neighbors and sends the new state to clients; since the shape
			// ignores OPEN, the outline does not change.
			world.setBlock(pos, state.setValue(OPEN, true), Block.UPDATE_ALL);
		}
		// SUCCESS is returned on both sides, even when no menu was opened, so the click counts as
		// handled.
		return InteractionResult.SUCCESS;
	}
}
