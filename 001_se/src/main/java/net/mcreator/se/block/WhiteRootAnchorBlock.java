/*
 * Links pairs of anchor blocks with a curved bridge of white root blocks, server side only. When
 * an anchor is placed, onPlace asks findNearestAnchor for the closest other anchor within 64
 * blocks on each axis and passes both positions to createRoot. createRoot samples points along an
 * arched, sideways-bending curve and fills blocks around each point, using canReplace as the gate
 * for every write except the two anchor positions themselves. Both anchors end up replaced by
 * white root, so a linked pair is not found again by later searches.
 */
package net.mcreator.se.block;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WhiteRootAnchorBlock extends Block {

	/**
	 * Half-width of the cube scanned for a partner anchor; 64 gives 129 positions per axis, about
	 * 2.1 million block lookups per placement.
	 */
	private static final int SEARCH_RADIUS = 64;

	public WhiteRootAnchorBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GRAVEL).strength(1.0F, 10.0F));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);

		if (world.isClientSide())
			return;
		if (!(world instanceof ServerLevel serverLevel))
			return;

		// The existing anchor becomes the curve's start and the new one its end; the seed in
		// createRoot depends on this order.
		BlockPos otherAnchor = findNearestAnchor(serverLevel, pos);
		if (otherAnchor == null)
			return;

		createRoot(serverLevel, otherAnchor, pos);
	}

	/**
	 * Returns the anchor with the smallest squared distance to origin, or null when none lies in
	 * the cube; on equal distances the first found in x, y, z loop order wins.
	 */
	private BlockPos findNearestAnchor(ServerLevel level, BlockPos origin) {
		BlockPos closest = null;
		double closestDistance = Double.MAX_VALUE;

		for (int x = origin.getX() - SEARCH_RADIUS; x <= origin.getX() + SEARCH_RADIUS; x++) {
			for (int y = origin.getY() - SEARCH_RADIUS; y <= origin.getY() + SEARCH_RADIUS; y++) {
				for (int z = origin.getZ() - SEARCH_RADIUS; z <= origin.getZ() + SEARCH_RADIUS; z++) {
					BlockPos checkPos = new BlockPos(x, y, z);

					if (checkPos.equals(origin))
						continue;

					BlockState state = level.getBlockState(checkPos);
					if (!state.is(this))
						continue;

					// Squared distance is enough for comparison and avoids a square root per
					// candidate.
					double distance = checkPos.distSqr(origin);
					if (distance < closestDistance) {
						closestDistance = distance;
						closest = checkPos;
					}
				}
			}
		}

		return closest;
	}

	/**
	 * Draws the root from start to end along a curve whose shape comes only from the two
	 * positions, so the same pair always grows the same root.
	 */
	private void createRoot(ServerLevel level, BlockPos start, BlockPos end) {
		double dx = end.getX() - start.getX();
		double dy = end.getY() - start.getY();
		double dz = end.getZ() - start.getZ();

		double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

		// Anchors that touch, at distance 1 or about 1.41, get no root and keep their anchor
		// blocks.
		if (distance < 2.0)
			return;

		// Mixing every coordinate of both ends into the seed makes the shape repeatable for a pair
		// but different between pairs.
		long seed = start.getX() * 341873128712L
				+ start.getY() * 132897987541L
				+ start.getZ() * 42317861L
				+ end.getX() * 982451653L
				+ end.getY() * 961748927L
				+ end.getZ() * 49979687L;

		RandomSource random = RandomSource.create(seed);

		// Higher arches for longer horizontal spans; for a span of 10 the peak lift falls between
		// 2.5 and 4.0 blocks.
		double archHeight;
		if (horizontalDistance < 6.0) {
			archHeight = 1.5 + random.nextDouble() * 1.0;
		} else if (horizontalDistance < 12.0) {
			archHeight = 2.5 + random.nextDouble() * 1.5;
		} else if (horizontalDistance < 24.0) {
			archHeight = 3.5 + random.nextDouble() * 2.0;
		} else {
			archHeight = 4.0 + random.nextDouble() * 2.5;
		}

		double sidewaysAmount;
		if (horizontalDistance < 8.0) {
			sidewaysAmount = 0.75 + random.nextDouble() * 0.75;
		} else if (horizontalDistance < 16.0) {
			sidewaysAmount = 1.5 + random.nextDouble() * 1.5;
		} else if (horizontalDistance < 32.0) {
			sidewaysAmount = 2.0 + random.nextDouble() * 2.0;
		} else {
			sidewaysAmount = 3.0 + random.nextDouble() * 2.5;
		}

		if (random.nextBoolean())
			sidewaysAmount *= -1.0;

		double secondarySideways = 0.35 + random.nextDouble() * 0.75;

		if (random.nextBoolean())
			secondarySideways *= -1.0;

		double verticalWobble = 0.15 + random.nextDouble() * 0.35;

		// Unit vector (-dz, dx) divided by the span lies flat and at right angles to the path; for
		// a purely vertical pair it stays zero, so the root gets no sideways bend or width.
		double perpendicularX = 0.0;
		double perpendicularZ = 0.0;

		if (horizontalDistance > 0.001) {
			perpendicularX = -dz / horizontalDistance;
			perpendicularZ = dx / horizontalDistance;
		}

		// About three samples per block of length so neighbouring points leave no gaps; a distance
		// of 10 gives 30 steps, that is 31 samples including both ends.
		int steps = Math.max(6, (int) Math.ceil(distance * 3.0));

		Set<BlockPos> placedBlocks = new HashSet<>();

		for (int i = 0; i <= steps; i++) {
			double t = (double) i / (double) steps;

			double centerX = start.getX() + dx * t;
			double centerY = start.getY() + dy * t;
			double centerZ = start.getZ() + dz * t;

			// sin(pi t) is zero at both ends and peaks at the middle, and the sin(2 pi t) and
			// sin(3 pi t) waves are also zero at t = 0 and 1, so the curve always starts and ends
			// exactly on the anchors.
			double arch = Math.sin(Math.PI * t) * archHeight;
			double verticalWave = Math.sin(Math.PI * 2.0 * t) * (archHeight * verticalWobble);
			double verticalWave2 = Math.sin(Math.PI * 3.0 * t) * (archHeight * 0.08);

			centerY += arch + verticalWave + verticalWave2;

			double sideways = Math.sin(Math.PI * t) * sidewaysAmount;
			double sideways2 = Math.sin(Math.PI * 2.0 * t) * secondarySideways;
			double totalSideways = sideways + sideways2;

			centerX += perpendicularX * totalSideways;
			centerZ += perpendicularZ * totalSideways;

			// Three blocks across the path, offset along the perpendicular; with no perpendicular
			// all three round to the same cell, which placedBlocks skips.
			for (int width = -1; width <= 1; width++) {
				double widthX = centerX + perpendicularX * width;
				double widthZ = centerZ + perpendicularZ * width;

				BlockPos rootPos = new BlockPos(
						(int) Math.round(widthX),
						(int) Math.round(centerY),
						(int) Math.round(widthZ));

				// Anchor cells are skipped here and written only after the loop.
				if (rootPos.equals(start) || rootPos.equals(end))
					continue;

				if (!placedBlocks.add(rootPos))
					continue;

				if (canReplace(level, rootPos)) {
					level.setBlock(rootPos, SeModBlocks.WHITE_ROOT.get().defaultBlockState(), Block.UPDATE_ALL);
				}
			}

			BlockPos secondRootPos = new BlockPos(
					(int) Math.round(centerX),
					(int) Math.round(centerY + 1.0),
					(int) Math.round(centerZ));

			if (!secondRootPos.equals(start) && !secondRootPos.equals(end) && canReplace(level, secondRootPos)) {
				level.setBlock(secondRootPos, SeModBlocks.WHITE_ROOT.get().defaultBlockState(), Block.UPDATE_ALL);
			}

			BlockPos bottomRootPos = new BlockPos(
					(int) Math.round(centerX),
					(int) Math.round(centerY - 1.0),
					(int) Math.round(centerZ));

			if (canReplace(level, bottomRootPos)) {
				level.setBlock(bottomRootPos, SeModBlocks.WHITE_ROOT.get().defaultBlockState(), Block.UPDATE_ALL);
			}

			// sin(pi t) exceeds 0.45 only for t between about 0.15 and 0.85, so the extra hanging
			// blocks appear in the middle part, each with a 35 percent chance.
			double rootChance = Math.sin(Math.PI * t);

			if (rootChance > 0.45 && random.nextFloat() < 0.35F) {
				BlockPos deeperRoot = new BlockPos(
						(int) Math.round(centerX),
						(int) Math.round(centerY - 2.0),
						(int) Math.round(centerZ));

				if (canReplace(level, deeperRoot)) {
					level.setBlock(deeperRoot, SeModBlocks.WHITE_ROOT.get().defaultBlockState(), Block.UPDATE_ALL);
				}
			}
		}

		// Flag 3 updates neighbours and sends the change to clients; this turns both anchors into
		// plain root.
		level.setBlock(start, SeModBlocks.WHITE_ROOT.get().defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(end, SeModBlocks.WHITE_ROOT.get().defaultBlockState(), Block.UPDATE_ALL);

		BlockPos startBottom = start.below();
		if (canReplace(level, startBottom)) {
			level.setBlock(startBottom, SeModBlocks.WHITE_ROOT.get().defaultBlockState(), Block.UPDATE_ALL);
		}

		BlockPos endBottom = end.below();
		if (canReplace(level, endBottom)) {
			level.setBlock(endBottom, SeModBlocks.WHITE_ROOT.get().defaultBlockState(), Block.UPDATE_ALL);
		}
	}

	/**
	 * Allows air and replaceable blocks such as plants, but never another anchor, so a root never
	 * erases an anchor that could still pair.
	 */
	private boolean canReplace(ServerLevel level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);

		if (state.is(this))
			return false;

		return state.isAir() || state.canBeReplaced();
	}
}
