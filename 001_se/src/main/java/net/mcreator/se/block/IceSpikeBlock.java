/*
 * Keeps ice spikes as vertical columns that must rest on a sturdy face or on another spike
 * pointing the same way. Placing or removing a spike only schedules a one-tick update. The tick
 * walks the column from root to tip, rewrites each block's thickness, and merges the tip with an
 * opposing tip it meets.
 */
package net.mcreator.se.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PointedDripstoneBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;

public class IceSpikeBlock extends PointedDripstoneBlock {

	/**
	 * Caps each walk, both back to the root and forward to the tip, so a longer column is only
	 * partly reshaped from any one start block.
	 */
	private static final int MAX_CHAIN_LENGTH = 128;

	public IceSpikeBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GLASS).strength(0.5F, 0.3F).noOcclusion().isRedstoneConductor((state,
				level, pos) -> false));
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		Direction direction = context.getClickedFace();
		// Only a top or bottom face is accepted, and returning null cancels placement. The clicked
		// face sets the tip direction, so clicking a floor gives an upward spike.
		if (direction.getAxis() != Direction.Axis.Y) {
			return null;
		}
		BlockPos clickedPos = context.getClickedPos();
		BlockPos pos = context.getLevel().getBlockState(clickedPos).canBeReplaced(context) ? clickedPos
				: clickedPos.relative(direction);
		// New spikes start as a lone tip; the tick scheduled in onPlace reshapes the column
		// afterwards.
		BlockState state = defaultBlockState().setValue(TIP_DIRECTION, direction)
				.setValue(THICKNESS, DripstoneThickness.TIP);
		if (!canSurvive(state, context.getLevel(), pos)) {
			return null;
		}
		return state;
	}

	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		// Support is looked for behind the tip. Example: a downward spike at y 64 survives if y 65
		// holds a downward spike or a block whose bottom face is sturdy.
		Direction tipDirection = state.getValue(TIP_DIRECTION);
		BlockPos supportPos = pos.relative(tipDirection.getOpposite());
		BlockState supportState = level.getBlockState(supportPos);
		if (supportState.getBlock() instanceof IceSpikeBlock
				&& supportState.getValue(TIP_DIRECTION) == tipDirection) {
			return true;
		}
		return supportState.isFaceSturdy(level, supportPos, tipDirection);
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		// Skipping same-block replacements stops the thickness rewrites in recalculateChain from
		// scheduling further ticks in a loop.
		if (!level.isClientSide() && oldState.getBlock() != this) {
			level.scheduleTick(pos, this, 1);
		}
	}

	@Override
	protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel level, BlockPos pos,
			boolean movedByPiston) {
		super.affectNeighborsAfterRemoval(state, level, pos, movedByPiston);
		if (movedByPiston) {
			return;
		}
		for (Direction direction : Direction.Plane.VERTICAL) {
			BlockPos neighborPos = pos.relative(direction);
			BlockState neighborState = level.getBlockState(neighborPos);
			if (neighborState.getBlock() instanceof IceSpikeBlock) {
				level.scheduleTick(neighborPos, this, 1);
			}
		}
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		super.tick(state, level, pos, random);
		// The inherited tick may have replaced this block, so the column is only reshaped while it
		// remains.
		if (level.getBlockState(pos).getBlock() != this) {
			return;
		}
		recalculateChain(level, pos);
	}

	// Walks back to the root of the spike, then reassigns thickness along the chain and merges opposing tips.
	private static void recalculateChain(ServerLevel level, BlockPos startPos) {
		BlockState startState = level.getBlockState(startPos);
		if (!(startState.getBlock() instanceof IceSpikeBlock)) {
			return;
		}
		Direction tipDirection = startState.getValue(TIP_DIRECTION);
		Direction supportDirection = tipDirection.getOpposite();

		// Steps against the tip direction, so rootPos ends on the last same-direction spike before
		// the support.
		BlockPos rootPos = startPos;
		for (int i = 0; i < MAX_CHAIN_LENGTH; i++) {
			BlockPos previousPos = rootPos.relative(supportDirection);
			BlockState previousState = level.getBlockState(previousPos);
			if (!(previousState.getBlock() instanceof IceSpikeBlock)
					|| previousState.getValue(TIP_DIRECTION) != tipDirection) {
				break;
			}
			rootPos = previousPos;
		}

		List<BlockPos> chain = new ArrayList<>();
		BlockPos currentPos = rootPos;
		for (int i = 0; i < MAX_CHAIN_LENGTH; i++) {
			BlockState currentState = level.getBlockState(currentPos);
			if (!(currentState.getBlock() instanceof IceSpikeBlock)
					|| currentState.getValue(TIP_DIRECTION) != tipDirection) {
				break;
			}
			chain.add(currentPos);
			currentPos = currentPos.relative(tipDirection);
		}

		int length = chain.size();
		if (length == 0) {
			return;
		}

		for (int i = 0; i < length; i++) {
			BlockPos chainPos = chain.get(i);
			BlockState oldState = level.getBlockState(chainPos);
			DripstoneThickness thickness;
			// Thickness follows position. A lone block is TIP; otherwise the root is BASE, the
			// last block TIP, the one before it FRUSTUM and the rest MIDDLE. Example: four blocks
			// become BASE, MIDDLE, FRUSTUM, TIP, and two become BASE, TIP.
			if (length == 1) {
				thickness = DripstoneThickness.TIP;
			} else if (i == 0) {
				thickness = DripstoneThickness.BASE;
			} else if (i == length - 1) {
				thickness = DripstoneThickness.TIP;
			} else if (i == length - 2) {
				thickness = DripstoneThickness.FRUSTUM;
			} else {
				thickness = DripstoneThickness.MIDDLE;
			}
			if (oldState.getValue(THICKNESS) != thickness) {
				level.setBlock(chainPos, oldState.setValue(THICKNESS, thickness), 18);
			}
		}

		BlockPos tipPos = chain.get(length - 1);
		BlockPos oppositePos = tipPos.relative(tipDirection);
		BlockState oppositeState = level.getBlockState(oppositePos);
		// Merges only when the block past this tip points back and is still a plain TIP. Both then
		// become TIP_MERGE, and the opposing column is not otherwise reshaped.
		if (oppositeState.getBlock() instanceof IceSpikeBlock
				&& oppositeState.getValue(TIP_DIRECTION) == tipDirection.getOpposite()
				&& oppositeState.getValue(THICKNESS) == DripstoneThickness.TIP) {
			BlockState ownTip = level.getBlockState(tipPos);
			level.setBlock(tipPos, ownTip.setValue(THICKNESS, DripstoneThickness.TIP_MERGE), 18);
			level.setBlock(oppositePos, oppositeState.setValue(THICKNESS, DripstoneThickness.TIP_MERGE), 18);
		}
	}

	@Override
	public void onBrokenAfterFall(Level level, BlockPos pos, FallingBlockEntity fallingBlock) {
		if (level.isClientSide()) {
			return;
		}
		// The pitch is randomised between 0.8 and 1.0.
		level.playSound(null, pos, SoundType.GLASS.getBreakSound(), SoundSource.BLOCKS, 1.0F, 0.8F
				+ level.random.nextFloat() * 0.2F);
		// The event carries the ID of plain ice's default state, not this block's.
		level.levelEvent(2001, pos, Block.getId(Blocks.ICE.defaultBlockState()));
	}
}
