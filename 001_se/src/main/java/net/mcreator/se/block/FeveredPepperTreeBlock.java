/*
 * Defines a tall, unbreakable pepper tree that gives out fevered peppers when clicked and refills
 * itself after a delay. A click with or without an item goes through harvest. On the server,
 * harvest hands three peppers to the player, sets HARVESTED to true and schedules a block tick.
 * The later tick sets HARVESTED back to false, so the flag loops between picked and regrown, and
 * clicks on a picked tree pass. FACING is chosen at placement to face the player and is kept in
 * step by rotate and mirror.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FeveredPepperTreeBlock extends Block
{
	/**
	 * Reuses the vanilla horizontal property, so FACING can only hold NORTH, EAST, SOUTH or WEST.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	/**
	 * True from a harvest until the scheduled tick clears it; while it is true, harvest returns
	 * PASS and gives nothing.
	 */
	public static final BooleanProperty HARVESTED = BooleanProperty.create("harvested");
	/**
	 * 12000 / 20 = 600 seconds, so a picked tree refills after ten minutes of ticking time.
	 */
	public static final int REGROW_TIME = 12000; //half a day. A tick is 1/20th of a second, 20 minutes is 1 MC day.
	private final Function<BlockState, VoxelShape> shapes;
	
	public FeveredPepperTreeBlock(Properties properties)
	{
		// The light level is 5 in every state. The XZ offset shifts each placed tree sideways by
		// an amount derived from its position, and getShape applies the same shift to the hitbox.
		super(properties
			.sound(SoundType.BAMBOO)
			.strength(-1.0F, 3600000.0F) //unbreakable like vanilla bedrock
			.lightLevel(s -> 5)
			.noOcclusion()
			.isRedstoneConductor((s, r, p) -> false)
			.dynamicShape() //shape is not cached
			.offsetType(BlockBehaviour.OffsetType.XZ));
		// The super constructor has already built the state definition through
		// createBlockStateDefinition, so makeShapes can walk every FACING and HARVESTED
		// combination here.
		shapes = this.makeShapes();
		// Both registered properties need a value; a fresh default state faces north and still
		// carries peppers.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(HARVESTED, false));
	}

	/**
	 * Builds one union of boxes per state, measured in sixteenths of a block. Several boxes reach
	 * past the 0 to 16 range, with x down to -1 and y up to 29, so the shape spills into
	 * neighbouring cells. No property is ignored, so harvested and unharvested states of one
	 * facing get identical shapes.
	 */
	private Function<BlockState, VoxelShape> makeShapes()
	{
		return this.getShapeForEachState(state -> {
			VoxelShape shape;
			switch(state.getValue(FACING)) {
				case NORTH:
					shape = Shapes.or(
						box(6.5, 0, 0, 9.5, 6, 3),
						box(7, 5, -0.4, 9, 13, 1.6),
						box(7.8, 13, -1, 9.4, 18.6, 0.6),

						box(1.1, 0, 12.1, 4.1, 6, 15.1),
						box(1.6, 5, 14.4, 3.6, 13, 16.4),
						box(2.4, 13, 15.4, 4, 18.6, 17),

						box(10.9, 0, 6.2, 13.9, 6, 9.2),
						box(13.9, 3.7, 6.7, 15.9, 11.7, 8.7),
						box(15.8, 10.6, 6.9, 17.4, 16.2, 8.5),

						box(7, 17, 5.4, 9, 26, 7.4),
						box(5, 16, 9.4, 7, 26, 11.4),
						box(9, 18, 9.4, 11, 26, 11.4),

						//pepper pods
						box(7.2, 0, 13.2, 8.8, 6.6, 14.8), //mini pod
						box(7.2, 0, 14.6, 8.8, 6.6, 16.2),
						box(7.2, 0, 14.4, 8.8, 6.6, 16),

						box(13.5, 0, 9.2, 15.1, 6.6, 10.8), //mini pod
						box(13.5, 0, 10.6, 15.1, 6.6, 12.2),
						box(13.5, 0, 10.4, 15.1, 6.6, 12),

						box(13.5, 0, 0.5, 15.1, 6.6, 2.1), //mini pod
						box(13.5, 0, 1.9, 15.1, 6.6, 3.5),
						box(13.5, 0, 1.7, 15.1, 6.6, 3.3),

						box(2.6, 0, 2.7, 4.2, 6.6, 4.3), //mini pod
						box(2.6, 0, 4.1, 4.2, 6.6, 5.7),
						box(2.6, 0, 3.9, 4.2, 6.6, 5.5),

						box(-0.1, 0, 8.7, 1.5, 6.6, 10.3), //mini pod
						box(-0.1, 0, 10.1, 1.5, 6.6, 11.7),
						box(-0.1, 0, 9.9, 1.5, 6.6, 11.5),

						box(4, 25, 4, 12, 29, 12)
					);
					break;
				case EAST:
					shape = Shapes.or(
						box(13, 0, 6.5, 16, 6, 9.5),
						box(14.4, 5, 7, 16.4, 13, 9),
						box(15.4, 13, 7.8, 17, 18.6, 9.4),

						box(0.9, 0, 1.1, 3.9, 6, 4.1),
						box(-0.4, 5, 1.6, 1.6, 13, 3.6),
						box(-1, 13, 2.4, 0.6, 18.6, 4),

						box(6.8, 0, 10.9, 9.8, 6, 13.9),
						box(7.3, 3.7, 13.9, 9.3, 11.7, 15.9),
						box(7.5, 10.6, 15.8, 9.1, 16.2, 17.4),

						box(8.6, 17, 7, 10.6, 26, 9),
						box(4.6, 16, 5, 6.6, 26, 7),
						box(4.6, 18, 9, 6.6, 26, 11),

						//pepper pods
						box(1.2, 0, 7.2, 2.8, 6.6, 8.8), //mini pod
						box(-0.2, 0, 7.2, 1.4, 6.6, 8.8),
						box(0, 0, 7.2, 1.6, 6.6, 8.8),

						box(5.2, 0, 13.5, 6.8, 6.6, 15.1), //mini pod
						box(3.8, 0, 13.5, 5.4, 6.6, 15.1),
						box(4, 0, 13.5, 5.6, 6.6, 15.1),

						box(13.9, 0, 13.5, 15.5, 6.6, 15.1), //mini pod
						box(12.5, 0, 13.5, 14.1, 6.6, 15.1),
						box(12.7, 0, 13.5, 14.3, 6.6, 15.1),

						box(11.7, 0, 2.6, 13.3, 6.6, 4.2), //mini pod
						box(10.3, 0, 2.6, 11.9, 6.6, 4.2),
						box(10.5, 0, 2.6, 12.1, 6.6, 4.2),

						box(5.7, 0, -0.1, 7.3, 6.6, 1.5), //mini pod
						box(4.3, 0, -0.1, 5.9, 6.6, 1.5),
						box(4.5, 0, -0.1, 6.1, 6.6, 1.5),

						box(4, 25, 4, 12, 29, 12)
					);
					break;
				case WEST:
					shape = Shapes.or(
						box(0, 0, 6.5, 3, 6, 9.5),
						box(-0.4, 5, 7, 1.6, 13, 9),
						box(-1, 13, 6.6, 0.6, 18.6, 8.2),

						box(12.1, 0, 11.9, 15.1, 6, 14.9),
						box(14.4, 5, 12.4, 16.4, 13, 14.4),
						box(15.4, 13, 12, 17, 18.6, 13.6),

						box(6.2, 0, 2.1, 9.2, 6, 5.1),
						box(6.7, 3.7, 0.1, 8.7, 11.7, 2.1),
						box(6.9, 10.6, -1.4, 8.5, 16.2, 0.2),

						box(5.4, 17, 7, 7.4, 26, 9),
						box(9.4, 16, 9, 11.4, 26, 11),
						box(9.4, 18, 5, 11.4, 26, 7),

						//pepper pods
						box(13.2, 0, 7.2, 14.8, 6.6, 8.8), //mini pod
						box(14.6, 0, 7.2, 16.2, 6.6, 8.8),
						box(14.4, 0, 7.2, 16, 6.6, 8.8),

						box(9.2, 0, 0.9, 10.8, 6.6, 2.5), //mini pod
						box(10.6, 0, 0.9, 12.2, 6.6, 2.5),
						box(10.4, 0, 0.9, 12, 6.6, 2.5),

						box(0.5, 0, 0.9, 2.1, 6.6, 2.5), //mini pod
						box(1.9, 0, 0.9, 3.5, 6.6, 2.5),
						box(1.7, 0, 0.9, 3.3, 6.6, 2.5),

						box(2.7, 0, 11.8, 4.3, 6.6, 13.4), //mini pod
						box(4.1, 0, 11.8, 5.7, 6.6, 13.4),
						box(3.9, 0, 11.8, 5.5, 6.6, 13.4),

						box(8.7, 0, 14.5, 10.3, 6.6, 16.1), //mini pod
						box(10.1, 0, 14.5, 11.7, 6.6, 16.1),
						box(9.9, 0, 14.5, 11.5, 6.6, 16.1),

						box(4, 25, 4, 12, 29, 12)
					);
					break;
				case SOUTH:
				// SOUTH shares its branch with default, so shape is always assigned before the
				// return below.
				default:
					shape = Shapes.or(
						box(6.5, 0, 13, 9.5, 6, 16),
						box(7, 5, 14.4, 9, 13, 16.4),
						box(6.6, 13, 15.4, 8.2, 18.6, 17),

						box(11.9, 0, 0.9, 14.9, 6, 3.9),
						box(12.4, 5, -0.4, 14.4, 13, 1.6),
						box(12, 13, -1, 13.6, 18.6, 0.6),

						box(2.1, 0, 6.8, 5.1, 6, 9.8),
						box(0.1, 3.7, 7.3, 2.1, 11.7, 9.3),
						box(-1.4, 10.6, 7.5, 0.2, 16.2, 9.1),

						box(7, 17, 8.6, 9, 26, 10.6),
						box(9, 16, 4.6, 11, 26, 6.6),
						box(5, 18, 4.6, 7, 26, 6.6),

						//pepper pods
						box(7.2, 0, 1.2, 8.8, 6.6, 2.8), //mini pod
						box(7.2, 0, -0.2, 8.8, 6.6, 1.4),
						box(7.2, 0, 0, 8.8, 6.6, 1.6),

						box(0.9, 0, 5.2, 2.5, 6.6, 6.8), //mini pod
						box(0.9, 0, 3.8, 2.5, 6.6, 5.4),
						box(0.9, 0, 4, 2.5, 6.6, 5.6),

						box(0.9, 0, 13.9, 2.5, 6.6, 15.5), //mini pod
						box(0.9, 0, 12.5, 2.5, 6.6, 14.1),
						box(0.9, 0, 12.7, 2.5, 6.6, 14.3),

						box(11.8, 0, 11.7, 13.4, 6.6, 13.3), //mini pod
						box(11.8, 0, 10.3, 13.4, 6.6, 11.9),
						box(11.8, 0, 10.5, 13.4, 6.6, 12.1),

						box(14.5, 0, 5.7, 16.1, 6.6, 7.3), //mini pod
						box(14.5, 0, 4.3, 16.1, 6.6, 5.9),
						box(14.5, 0, 4.5, 16.1, 6.6, 6.1),

						box(4, 25, 4, 12, 29, 12)
					);
					break;
				
			}
			
			return shape;
		});
	}

	/**
	 * Any held item is ignored; clicking with one harvests exactly as an empty hand does.
	 */
	@Override
	protected InteractionResult useItemOn(ItemStack item, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		return harvest(state, level, pos, player);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		return harvest(state, level, pos, player);
	}

	/**
	 * The HARVESTED check runs on both sides, so client and server agree on PASS for a picked
	 * tree. Only the server grants items, changes state and schedules the tick. SUCCESS is
	 * returned on both sides so the client shows the use.
	 */
	private InteractionResult harvest(BlockState state, Level level, BlockPos pos, Player player) {
		if (state.getValue(HARVESTED)) { return InteractionResult.PASS; }
		if (!level.isClientSide()) {
			ItemStack peppers = new ItemStack(SeModItems.FEVERED_PEPPER.get(), 3);
			if (!player.addItem(peppers)) {
				player.drop(peppers, false);
			}
			// UPDATE_ALL notifies neighbours and sends the new state to clients, so the picked
			// look appears for everyone.
			level.setBlock(pos, state.setValue(HARVESTED, true), Block.UPDATE_ALL);
			// The tick arrives 12000 ticks later at this position, and tick then undoes the flag
			// set just above.
			level.scheduleTick(pos, this, REGROW_TIME);
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * Clears HARVESTED only if the block here is still this tree and still picked; an unharvested
	 * state is left as it is.
	 */
	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (state.is(this)) {
			if (state.getValue(HARVESTED)) {
				level.setBlock(pos, state.setValue(HARVESTED, false), Block.UPDATE_ALL);
			}
		}
	}
	
	/**
	 * 16 by 32 by 16 sixteenths: one block wide and deep and two blocks tall, shared by every
	 * state.
	 */
	private static final VoxelShape HITBOX = box(0, 0, 0, 16, 32, 16);
	/**
	 * Returns the same box whatever FACING or HARVESTED hold, moved by the per-position offset so
	 * it follows the shifted model. With collision on, the default collision shape follows this
	 * one as well.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
		return HITBOX.move(state.getOffset(pos));
	}
	
	/**
	 * Sky light passes through, and getLightBlock below absorbs nothing, so the tree casts no
	 * shadow despite its size.
	 */
	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return true;
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		// Both properties must be added here, or the setValue calls in the constructor and at
		// placement would fail.
		super.createBlockStateDefinition(builder);
		builder.add(FACING, HARVESTED);
	}
	
	/**
	 * Example: a player looking east gets a tree facing west, toward them. HARVESTED starts false,
	 * so a newly placed tree can be picked at once.
	 */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context)
	{
		return super.getStateForPlacement(context)
				.setValue(FACING, context.getHorizontalDirection().getOpposite())
				.setValue(HARVESTED, false);
	}
	
	/**
	 * Example: CLOCKWISE_90 turns NORTH into EAST; HARVESTED is carried over unchanged.
	 */
	@Override
	public BlockState rotate(BlockState state, Rotation rot)
	{
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}
	
	/**
	 * The mirror becomes a rotation for the current facing. FRONT_BACK on EAST gives
	 * CLOCKWISE_180, so the tree ends up facing WEST; on NORTH it gives NONE and nothing changes.
	 */
	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn)
	{
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
