/*
 * Seed block that, when placed on the server under a ceiling with a sturdy bottom face, turns into
 * a downward column of waterlogged hanging-plant blocks. Growth stops early at the first cell that
 * cannot be replaced, or when a full-collision block is close below. Its own state always reports
 * water, whatever WATERLOGGED holds.
 */
package net.mcreator.se.block;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HangingPlantSeedBlock extends Block {

	/**
	 * Column length in blocks, counting the seed's own cell.
	 */
	private static final int MIN_LENGTH = 8;
	private static final int MAX_LENGTH = 16;

	public HangingPlantSeedBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.GRASS)
				.strength(1f, 10f)
				.noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false));

		this.registerDefaultState(this.stateDefinition
				.any()
				.setValue(BlockStateProperties.WATERLOGGED, true));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(BlockStateProperties.WATERLOGGED);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Reports a water source regardless of the WATERLOGGED value.
		return Fluids.WATER.getSource(false);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return true;
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);

		// Growth runs only on the server, which is also what makes the ServerLevel cast below
		// hold.
		if (level.isClientSide())
			return;

		BlockPos ceilingPos = pos.above();
		if (!level.getBlockState(ceilingPos).isFaceSturdy(level, ceilingPos, Direction.DOWN))
			return;

		this.growPlant((ServerLevel) level, pos);
	}

	private void growPlant(ServerLevel level, BlockPos seedPos) {
		RandomSource random = level.getRandom();
		// nextInt(9) yields 0 to 8, so targetLength ranges from 8 to 16.
		int targetLength = MIN_LENGTH + random.nextInt(MAX_LENGTH - MIN_LENGTH + 1);

		BlockState plantState = SeModBlocks.HANGING_PLANT.get().defaultBlockState();
		plantState = this.forceWaterlogged(plantState);
		// Overwrites the seed itself with the first plant segment; flag 3 notifies neighbours and
		// sends the change to clients.
		level.setBlock(seedPos, plantState, Block.UPDATE_ALL);

		// Starts at 1 because the seed cell is already segment 0; with targetLength 8, at most 7
		// more segments go below.
		for (int i = 1; i < targetLength; i++) {
			BlockPos vinePos = seedPos.below(i);

			if (!level.getBlockState(vinePos).canBeReplaced())
				break;

			boolean solidBelow = false;
			// Checks vinePos and the three cells under it. A full block three cells below vinePos
			// stops growth before vinePos, which leaves at least three open cells above it.
			for (int distance = 0; distance < 4; distance++) {
				BlockPos checkPos = vinePos.below(distance);
				BlockState checkState = level.getBlockState(checkPos);

				if (checkState.isCollisionShapeFullBlock(level, checkPos)) {
					solidBelow = true;
					break;
				}
			}

			if (solidBelow)
				break;

			// Only a column that reaches its full target gets a tip; an early stop leaves a plain
			// segment at the bottom.
			boolean isTip = (i == targetLength - 1);
			BlockState vineState;

			if (isTip)
				vineState = SeModBlocks.HANGING_PLANT_TIP.get().defaultBlockState();
			else
				vineState = SeModBlocks.HANGING_PLANT.get().defaultBlockState();

			vineState = forceWaterlogged(vineState);
			level.setBlock(vinePos, vineState, Block.UPDATE_ALL);
		}
	}

	private BlockState forceWaterlogged(BlockState state) {
		// Sets the flag only where the property exists, since setting a missing property throws.
		if (state.hasProperty(BlockStateProperties.WATERLOGGED))
			return state.setValue(BlockStateProperties.WATERLOGGED, true);
		return state;
	}
}
