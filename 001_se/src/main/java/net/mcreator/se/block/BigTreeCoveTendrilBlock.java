/*
 * Defines a glowing, unbreakable block that can face any of six directions and can hold water. The
 * face the player clicks sets FACING, which picks one of six precomputed hitboxes. WATERLOGGED
 * controls the fluid the block reports, whether sky light passes through it, and the water tick
 * scheduled on neighbour updates. Rotation and mirroring only rewrite FACING, so the shape lookup
 * follows without rebuilding anything.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BigTreeCoveTendrilBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	/**
	 * Built once per block instance. getShapeForEachState caches one shape per state, and passing
	 * WATERLOGGED marks that property as not affecting the shape, so wet and dry states share the
	 * same boxes.
	 */
	private final Function<BlockState, VoxelShape> shapes = makeShapes();

	public BigTreeCoveTendrilBlock(BlockBehaviour.Properties properties) {
		// Hardness -1 makes the block unbreakable by players, and a resistance of 3600000 makes it
		// ignore explosions. Light level 7 plus post-processing and emissive rendering on every
		// state make it glow and draw at full brightness.
		super(properties.sound(SoundType.WOOD).strength(-1, 3600000.0F).lightLevel(s -> 7).noOcclusion().hasPostProcess((bs, br, bp) -> true).emissiveRendering((bs, br, bp) -> true)
				.isRedstoneConductor((bs, br, bp) -> false));
		// The default state faces NORTH and is dry; getStateForPlacement replaces both values when
		// a player places the block.
		registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
	}

	private Function<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
			Direction direction = state.getValue(FACING);
			// Each case joins eight boxes measured in sixteenths of a block. Several boxes reach
			// past the cell edge, away from FACING, by up to 1.2 units; for example, NORTH reaches
			// z 17.2.
			return switch (direction) {
				case NORTH -> Shapes.or(box(9.2, 9, 10.2, 11.2, 11, 17.2), new VoxelShape[] { Block.box(8.3, 8.6, 0.8, 11.3, 11.6, 10.8), Block.box(4.2, 14.1, 10.2, 6.2, 16.1, 17.2), Block.box(3.6, 13.2, 0.8, 6.6, 16.2, 10.8),
						Block.box(2.2, 2.6, 4.5, 5.2, 5.6, 12.5), Block.box(4.2, 3, 12, 6.2, 5, 17), Block.box(10.8, 12.6, 4.5, 13.8, 15.6, 12.5), Block.box(9.8, 13, 12, 11.8, 15, 17) });
				case SOUTH -> Shapes.or(box(4.8, 9, -1.2, 6.8, 11, 5.8), new VoxelShape[] { Block.box(4.7, 8.6, 5.2, 7.7, 11.6, 15.2), Block.box(9.8, 14.1, -1.2, 11.8, 16.1, 5.8), Block.box(9.4, 13.2, 5.2, 12.4, 16.2, 15.2),
						Block.box(10.8, 2.6, 3.5, 13.8, 5.6, 11.5), Block.box(9.8, 3, -1, 11.8, 5, 4), Block.box(2.2, 12.6, 3.5, 5.2, 15.6, 11.5), Block.box(4.2, 13, -1, 6.2, 15, 4) });
				case EAST -> Shapes.or(box(-1.2, 9, 9.2, 5.8, 11, 11.2), new VoxelShape[] { Block.box(5.2, 8.6, 8.3, 15.2, 11.6, 11.3), Block.box(-1.2, 14.1, 4.2, 5.8, 16.1, 6.2), Block.box(5.2, 13.2, 3.6, 15.2, 16.2, 6.6),
						Block.box(3.5, 2.6, 2.2, 11.5, 5.6, 5.2), Block.box(-1, 3, 4.2, 4, 5, 6.2), Block.box(3.5, 12.6, 10.8, 11.5, 15.6, 13.8), Block.box(-1, 13, 9.8, 4, 15, 11.8) });
				case WEST -> Shapes.or(box(10.2, 9, 4.8, 17.2, 11, 6.8), new VoxelShape[] { Block.box(0.8, 8.6, 4.7, 10.8, 11.6, 7.7), Block.box(10.2, 14.1, 9.8, 17.2, 16.1, 11.8), Block.box(0.8, 13.2, 9.4, 10.8, 16.2, 12.4),
						Block.box(4.5, 2.6, 10.8, 12.5, 5.6, 13.8), Block.box(12, 3, 9.8, 17, 5, 11.8), Block.box(4.5, 12.6, 2.2, 12.5, 15.6, 5.2), Block.box(12, 13, 4.2, 17, 15, 6.2) });
				case UP -> Shapes.or(box(9.2, -1.2, 9, 11.2, 5.8, 11), new VoxelShape[] { Block.box(8.3, 5.2, 8.6, 11.3, 15.2, 11.6), Block.box(4.2, -1.2, 14.1, 6.2, 5.8, 16.1), Block.box(3.6, 5.2, 13.2, 6.6, 15.2, 16.2),
						Block.box(2.2, 3.5, 2.6, 5.2, 11.5, 5.6), Block.box(4.2, -1, 3, 6.2, 4, 5), Block.box(10.8, 3.5, 12.6, 13.8, 11.5, 15.6), Block.box(9.8, -1, 13, 11.8, 4, 15) });
				// DOWN is the only direction left after the five explicit cases, so default covers
				// it.
				default -> Shapes.or(box(9.2, 10.2, 5, 11.2, 17.2, 7), new VoxelShape[] { Block.box(8.3, 0.8, 4.4, 11.3, 10.8, 7.4), Block.box(4.2, 10.2, -0.1, 6.2, 17.2, 1.9), Block.box(3.6, 0.8, -0.2, 6.6, 10.8, 2.8),
						Block.box(2.2, 4.5, 10.4, 5.2, 12.5, 13.4), Block.box(4.2, 12, 11, 6.2, 17, 13), Block.box(10.8, 4.5, 0.4, 13.8, 12.5, 3.4), Block.box(9.8, 12, 1, 11.8, 17, 3) });
			};
		}, WATERLOGGED);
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
		// Sky light passes only while the block is dry. Once WATERLOGGED makes getFluidState
		// non-empty, this returns false and getLightBlock reports 1, so a waterlogged tendril dims
		// light by one level.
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
		// Both properties must be registered here, because this runs inside the super constructor
		// before registerDefaultState sets them.
		builder.add(FACING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		FluidState fluidstate = context.getLevel().getFluidState(context.getClickedPos());
		// Only a water source counts, because the type is compared to Fluids.WATER. Placing into
		// flowing water or any other fluid leaves the block dry.
		boolean flag = fluidstate.getType() == Fluids.WATER;
		// The clicked face becomes FACING. A tendril placed on top of a block faces UP, and one
		// placed against a ceiling faces DOWN.
		return super.getStateForPlacement(context).setValue(FACING, context.getClickedFace()).setValue(WATERLOGGED, flag);
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into the rotation it implies for the current facing, then applied
		// through the rotate override above. UP and DOWN stay as they are, since a rotation about
		// the vertical axis does not move them.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
		if (state.getValue(WATERLOGGED)) {
			// A waterlogged block reschedules a water tick on every neighbour change so the water
			// it holds can flow into newly opened space. Dry blocks skip this.
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}
}
