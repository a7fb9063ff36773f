/*
 * Turns placing this anchor into a generated bridge. On the server, placement scans a cube around
 * the new anchor for the nearest other anchor and, if one is found, lays a curved path from that
 * anchor to the new one. The path follows the straight line between them, lifted into an arch and
 * swung sideways by sine waves. The wave sizes come from a random source seeded by both positions,
 * so the same ordered pair always gives the same bridge. Each sample places a three-wide top row
 * plus one block above and one below, with occasional deeper roots; canReplace leaves solid
 * terrain and other anchors alone.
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

public class TwistyBridgeAnchorBlock extends Block {

	/**
	 * Half-width of the search cube: 64 gives 129 positions per axis, 2,146,689 block reads per
	 * placement.
	 */
	private static final int SEARCH_RADIUS = 64;

	public TwistyBridgeAnchorBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(1f, 10f));
	}

	@Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);

        // Bridges are built only on the server; the client returns before any search.
        if (level.isClientSide()) {
            return;
        }

        if (level instanceof ServerLevel serverLevel) {
			BlockPos otherAnchor = findNearestAnchor(serverLevel, pos);

			if (otherAnchor == null) {
				return;
			}

			// The found anchor is the start and the new one the end. That order feeds the seed, so
			// the same pair reversed would give a different bridge.
			createBridge(serverLevel, otherAnchor, pos);
			return;
		}
    }

    /**
     * Reads every position in the cube except the origin and keeps the anchor with the smallest
     * squared distance. The strict less-than keeps the first one met on a tie, which is the lowest
     * x, then y, then z. Returns null when no other anchor is in range.
     */
    private BlockPos findNearestAnchor(ServerLevel level, BlockPos origin) {
        BlockPos closest = null;
        double closestDistance = Double.MAX_VALUE;

        for (int x = origin.getX() - SEARCH_RADIUS; x <= origin.getX() + SEARCH_RADIUS; x++) {
            for (int y = origin.getY() - SEARCH_RADIUS; y <= origin.getY() + SEARCH_RADIUS; y++) {
                for (int z = origin.getZ() - SEARCH_RADIUS; z <= origin.getZ() + SEARCH_RADIUS; z++) {
                    BlockPos checkPos = new BlockPos(x, y, z);

                    if (checkPos.equals(origin)) {
                        continue;
                    }

                    if (level.getBlockState(checkPos).is(this)) {
                        // Squared distance is enough for comparison, so no square root is taken.
                        double distance = checkPos.distSqr(origin);

                        if (distance < closestDistance) {
                            closestDistance = distance;
                            closest = checkPos;
                        }
                    }
                }
            }
        }

        return closest;
    }

    /**
     * Builds the bridge in one pass of samples from start to end, then sets both ends again. Every
     * random draw comes from the seeded source in a fixed order, including the root rolls inside
     * the loop, so reordering or adding a draw changes every bridge's shape.
     */
    private void createBridge(ServerLevel level, BlockPos start, BlockPos end) {
        double dx = end.getX() - start.getX();
        double dy = end.getY() - start.getY();
        double dz = end.getZ() - start.getZ();

        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

        // Anchors closer than 2 blocks get no bridge: touching ones at 1 and diagonal ones at
        // about 1.41 or 1.73 all stop here.
        if (distance < 2.0D) {
            return;
        }

        // Deterministic seed derived from both anchor positions
        long seed = (long) start.getX() * 341873128712L
                + (long) start.getY() * 132897987541L
                + (long) start.getZ() * 42317861L
                + (long) end.getX() * 982451653L
                + (long) end.getY() * 961748927L
                + (long) end.getZ() * 49979687L;
        RandomSource random = RandomSource.create(seed);

        double archHeight;

        // Arch height grows with horizontal span. For example, a span of 10 falls in the second
        // band and gets 2.5 plus up to 1.5, so from 2.5 to just under 4 blocks.
        if (horizontalDistance < 6.0D) {
            archHeight = 1.5D + random.nextDouble() * 1.0D;
        } else if (horizontalDistance < 12.0D) {
            archHeight = 2.5D + random.nextDouble() * 1.5D;
        } else if (horizontalDistance < 24.0D) {
            archHeight = 3.5D + random.nextDouble() * 2.0D;
        } else {
            archHeight = 4.0D + random.nextDouble() * 2.5D;
        }

        double sidewaysAmount;

        if (horizontalDistance < 8.0D) {
            sidewaysAmount = 0.75D + random.nextDouble() * 0.75D; // ca. ±0.75 - 1.5
        } else if (horizontalDistance < 16.0D) {
            sidewaysAmount = 1.5D + random.nextDouble() * 1.5D;   // ca. ±1.5 - 3
        } else if (horizontalDistance < 32.0D) {
            sidewaysAmount = 2.0D + random.nextDouble() * 2.0D;   // ca. ±2 - 4
        } else {
            sidewaysAmount = 3.0D + random.nextDouble() * 2.5D;   // ca. ±3 - 5.5
        }

        // A random sign picks which side the main sideways bow goes to.
        sidewaysAmount *= random.nextBoolean() ? -1.0D : 1.0D;

        // Zweite Seitenwelle, kombiniert mit derselben Grundschwingung
        double secondarySideways = 0.35D + random.nextDouble() * 0.75D;
        secondarySideways *= random.nextBoolean() ? -1.0D : 1.0D;

        // Sizes the full-wave vertical ripple as a fraction, from 0.15 to 0.5, of archHeight.
        double verticalWobble = 0.15D + random.nextDouble() * 0.35D;

        double perpendicularX = 0.0D;
        double perpendicularZ = 0.0D;

        // (-dz, dx) divided by the horizontal span is a unit vector at right angles to the path on
        // the ground. For a straight vertical pair the span is near zero, so it stays zero: there
        // is no sideways swing, and all three width blocks land on one spot.
        if (horizontalDistance > 0.001D) {
            perpendicularX = -dz / horizontalDistance;
            perpendicularZ = dx / horizontalDistance;
        }

        // Takes about three samples per block of length, with a minimum of 6, so rounded positions
        // overlap instead of leaving gaps; a distance of 10 gives 30 steps and 31 samples.
        int steps = Math.max(6, (int) Math.ceil(distance * 3.0D));
        Set<BlockPos> placedBlocks = new HashSet<>();

        for (int i = 0; i <= steps; i++) {
            // t runs from 0 to 1 inclusive. Each wave below is a sine of a whole multiple of pi
            // times t, so every offset is zero at both ends and the path starts and ends on the
            // anchors.
            double t = (double) i / (double) steps;

            double centerX = start.getX() + dx * t;
            double centerY = start.getY() + dy * t;
            double centerZ = start.getZ() + dz * t;

            double arch = Math.sin(Math.PI * t) * archHeight;
            double verticalWave = Math.sin(Math.PI * 2.0D * t) * (archHeight * verticalWobble);
            double verticalWave2 = Math.sin(Math.PI * 3.0D * t) * (archHeight * 0.08D);
            // Example at t = 0.5: the arch adds its full archHeight, the two-wave term is zero and
            // the three-wave term gives -0.08 times archHeight, so with archHeight 3 the centre
            // rises by 2.76.
            centerY += arch + verticalWave + verticalWave2;

            double sideways = Math.sin(Math.PI * t) * sidewaysAmount;
            double sideways2 = Math.sin(Math.PI * 2.0D * t) * secondarySideways;

            // The main bow peaks mid-span, while the second wave pushes the two halves opposite
            // ways, laying an S-bend over the bow.
            double totalSideways = sideways + sideways2;

            centerX += perpendicularX * totalSideways;
            centerZ += perpendicularZ * totalSideways;

            // Places three blocks across the path: the centre and one on each side along the
            // perpendicular.
            for (int width = -1; width <= 1; width++) {
                double widthX = centerX + perpendicularX * width;
                double widthZ = centerZ + perpendicularZ * width;

                BlockPos topPos = new BlockPos(
                        (int) Math.round(widthX),
                        (int) Math.round(centerY),
                        (int) Math.round(widthZ)
                );

                boolean isStart = topPos.equals(start);
                boolean isEnd = topPos.equals(end);

                // A width block that rounds onto an anchor overwrites it with the top block,
                // skipping canReplace. Flag 3 notifies neighbours and sends the change to clients.
                if (isStart || isEnd) {
                    level.setBlock(topPos, SeModBlocks.CORAL_BRIDGE_TOP.get().defaultBlockState(), Block.UPDATE_ALL);
                    placedBlocks.add(topPos);
                    continue;
                }

                // Skips positions already handled by an earlier sample; placedBlocks tracks only
                // this width row, not the blocks above and below.
                if (!placedBlocks.add(topPos)) {
                    continue;
                }

                if (canReplace(level, topPos)) {
                    level.setBlock(topPos, SeModBlocks.CORAL_BRIDGE_TOP.get().defaultBlockState(), Block.UPDATE_ALL);
                }
            }

            BlockPos secondTopPos = new BlockPos(
                    (int) Math.round(centerX),
                    (int) Math.round(centerY + 1.0D),
                    (int) Math.round(centerZ)
            );

            // Adds one block above the centre, except on the anchors themselves.
            if (!secondTopPos.equals(start) && !secondTopPos.equals(end)) {
                if (canReplace(level, secondTopPos)) {
                    level.setBlock(secondTopPos, SeModBlocks.CORAL_BRIDGE_TOP.get().defaultBlockState(), Block.UPDATE_ALL);
                }
            }

            BlockPos bottomPos = new BlockPos(
                    (int) Math.round(centerX),
                    (int) Math.round(centerY - 1.0D),
                    (int) Math.round(centerZ)
            );

            // The block below the centre gives the bridge its second layer; only canReplace guards
            // it.
            if (canReplace(level, bottomPos)) {
                level.setBlock(bottomPos, SeModBlocks.CORAL_BRIDGE_BOTTUM.get().defaultBlockState(), Block.UPDATE_ALL);
            }

            // sin(pi t) exceeds 0.45 only for t between about 0.15 and 0.85, so roots hang only
            // from the middle part, and there on roughly 35% of samples.
            double rootChance = Math.sin(Math.PI * t);
            if (rootChance > 0.45D && random.nextFloat() < 0.35F) {
                BlockPos deeperRoot = new BlockPos(
                        (int) Math.round(centerX),
                        (int) Math.round(centerY - 2.0D),
                        (int) Math.round(centerZ)
                );

                if (canReplace(level, deeperRoot)) {
                    level.setBlock(deeperRoot, SeModBlocks.CORAL_BRIDGE_BOTTUM.get().defaultBlockState(), Block.UPDATE_ALL);
                }
            }
        }

        // Start- und Endpunkt noch einmal explizit setzen, damit sie garantiert Enden bleiben
        level.setBlock(start, SeModBlocks.CORAL_BRIDGE_TOP.get().defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(end, SeModBlocks.CORAL_BRIDGE_TOP.get().defaultBlockState(), Block.UPDATE_ALL);

        // Puts an underside block directly below each end, only where that spot is free.
        BlockPos startBottom = start.below();
        if (canReplace(level, startBottom)) {
            level.setBlock(startBottom, SeModBlocks.CORAL_BRIDGE_BOTTUM.get().defaultBlockState(), Block.UPDATE_ALL);
        }

        BlockPos endBottom = end.below();
        if (canReplace(level, endBottom)) {
            level.setBlock(endBottom, SeModBlocks.CORAL_BRIDGE_BOTTUM.get().defaultBlockState(), Block.UPDATE_ALL);
        }
    }

	/**
	 * A position takes a bridge block only if it is not an anchor and is air or replaceable, so
	 * solid terrain and existing blocks stay.
	 */
	private boolean canReplace(ServerLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);

		if (state.is(this)) {
			return false;
		}

		return state.isAir() || state.canBeReplaced();
    }
}
