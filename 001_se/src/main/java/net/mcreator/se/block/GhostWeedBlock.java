/*
 * Defines a small glowing weed that players walk through and that can sit in water. FACING is set
 * at placement toward the player and selects one of four precomputed outline shapes, shifted
 * sideways per position. WATERLOGGED is set when the weed is placed into a water source. It drives
 * the reported fluid state, sky light and light blocking, and the water ticks scheduled when
 * neighbours change. rotate and mirror change only FACING.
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GhostWeedBlock extends Block implements SimpleWaterloggedBlock
{
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
	/**
	 * The vanilla waterlogged property, which the default pick-up and place-liquid logic of
	 * SimpleWaterloggedBlock reads and writes.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	private final Function<BlockState, VoxelShape> shapes;
	
	public GhostWeedBlock(Properties properties)
	{
		// With noCollission there is no collision shape, so getShape serves only as the outline
		// and hit shape. Drops need the correct tool, and the XZ offset shifts each plant by an
		// amount derived from its position.
		super(properties
			.sound(SoundType.FUNGUS)
			.strength(0.5f, 1.0f)
			.lightLevel(s -> 3) //slight glow
			.requiresCorrectToolForDrops()
			.noCollission() //walk through them
			.hasPostProcess((s, r, p) -> true) //glow
			.emissiveRendering((s, r, p) -> true) //glow
			.isRedstoneConductor((s, r, p) -> false)
			.offsetType(BlockBehaviour.OffsetType.XZ));
		// Runs after the super constructor has built FACING and WATERLOGGED into the state
		// definition, so every state can be visited.
		shapes = this.makeShapes();
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	/**
	 * WATERLOGGED is passed as an ignored property, so the dry and waterlogged states of one
	 * facing share one cached shape. Each branch is the NORTH layout turned by quarter turns. For
	 * example, the NORTH base box spans z 8 to 11, and in SOUTH it becomes 16-11 to 16-8, that is
	 * z 5 to 8. Some boxes start at y -0.1, just below the block.
	 */
	private Function<BlockState, VoxelShape> makeShapes()
	{
		return this.getShapeForEachState(state -> {
			VoxelShape shape;
			switch(state.getValue(FACING)) {
				case NORTH:
					shape = Shapes.or(
						Block.box(6.5, 0, 8, 9.5, 3, 11),
						
						//the plant
						Block.box(6.7, 1.2, 9.2, 9.3, 7.8, 11.8),
						Block.box(7, 6.5, 9.6, 9, 13.5, 11.6),
						Block.box(7.5, 11.5, 11.6, 8.5, 12.5, 12.6),
						Block.box(7.5, 9.5, 11.6, 8.5, 10.5, 12.6),
						Block.box(7.5, 7.5, 11.6, 8.5, 8.5, 12.6),
						
						Block.box(7.5, 0.1, 9, 10.5, 2.1, 12),
						Block.box(4.5, 0.1, 7, 7.5, 2.1, 10),
						Block.box(8.2, -0.1, 5.2, 11.2, 1.9, 8.2)
					);
					break;
				case EAST:
					shape = Shapes.or(
						Block.box(5, 0, 6.5, 8, 3, 9.5),
						
						//the plant
						Block.box(4.2, 1.2, 6.7, 6.8, 7.8, 9.3),
						Block.box(4.4, 6.5, 7, 6.4, 13.5, 9),
						Block.box(3.4, 11.5, 7.5, 4.4, 12.5, 8.5),
						Block.box(3.4, 9.5, 7.5, 4.4, 10.5, 8.5),
						Block.box(3.4, 7.5, 7.5, 4.4, 8.5, 8.5),
						
						Block.box(4, 0.1, 7.5, 7, 2.1, 10.5),
						Block.box(6, 0.1, 4.5, 9, 2.1, 7.5),
						Block.box(7.8, -0.1, 8.2, 10.8, 1.9, 11.2)
					);
					break;
				case WEST:
					shape = Shapes.or(
						Block.box(8, 0, 6.5, 11, 3, 9.5),
						
						//the plant
						Block.box(9.2, 1.2, 6.7, 11.8, 7.8, 9.3),
						Block.box(9.6, 6.5, 7, 11.6, 13.5, 9),
						Block.box(11.6, 11.5, 7.5, 12.6, 12.5, 8.5),
						Block.box(11.6, 9.5, 7.5, 12.6, 10.5, 8.5),
						Block.box(11.6, 7.5, 7.5, 12.6, 8.5, 8.5),
						
						Block.box(9, 0.1, 5.5, 12, 2.1, 8.5),
						Block.box(7, 0.1, 8.5, 10, 2.1, 11.5),
						Block.box(5.2, -0.1, 4.8, 8.2, 1.9, 7.8)
					);
					break;
				case SOUTH:
				// SOUTH doubles as default, which guarantees shape is assigned for every facing.
				default:
					shape = Shapes.or(
						Block.box(6.5, 0, 5, 9.5, 3, 8),
						
						//the plant
						Block.box(6.7, 1.2, 4.2, 9.3, 7.8, 6.8),
						Block.box(7, 6.5, 4.4, 9, 13.5, 6.4),
						Block.box(7.5, 11.5, 3.4, 8.5, 12.5, 4.4),
						Block.box(7.5, 9.5, 3.4, 8.5, 10.5, 4.4),
						Block.box(7.5, 7.5, 3.4, 8.5, 8.5, 4.4),
						
						Block.box(5.5, 0.1, 4, 8.5, 2.1, 7),
						Block.box(8.5, 0.1, 6, 11.5, 2.1, 9),
						Block.box(4.8, -0.1, 7.8, 7.8, 1.9, 10.8)
					);
					break;
				
			}
			
			return shape;
		}, WATERLOGGED);
	}

	/**
	 * Looks up the cached shape for this state's facing and moves it by the same position offset
	 * the model uses.
	 */
	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
		return shapes.apply(state).move(state.getOffset(pos));
	}
	
	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidState)
	{
		return true;
	}
	
	/**
	 * A waterlogged state reports a water fluid state, so sky light passes only while the weed is
	 * dry.
	 */
	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return state.getFluidState().isEmpty();
	}

	/**
	 * A dry weed absorbs no light, while a waterlogged one takes one level off light passing
	 * through.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return this.propagatesSkylightDown(state) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		super.createBlockStateDefinition(builder);
		builder.add(FACING, WATERLOGGED);
	}
	
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context)
	{
		// The type check matches only source water, since flowing water has a different fluid
		// type. Placing into a current or into air therefore gives a dry weed.
		boolean waterlogged = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context)
				.setValue(FACING, context.getHorizontalDirection().getOpposite())
				.setValue(WATERLOGGED, waterlogged);
	}
	
	@Override
	public BlockState rotate(BlockState state, Rotation rot)
	{
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}
	
	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn)
	{
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
	
	/**
	 * A waterlogged weed reports a still water source, with falling set to false; otherwise it
	 * defers to the parent's fluid state.
	 */
	@Override
	public FluidState getFluidState(BlockState state)
	{
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}
	
	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random)
	{
		// When neighbours change, a water tick is scheduled at this position, after water's own
		// delay, so the held water can spread or update. The state returned is whatever the
		// parent's updateShape gives.
		if(state.getValue(WATERLOGGED))
		{
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}
}
