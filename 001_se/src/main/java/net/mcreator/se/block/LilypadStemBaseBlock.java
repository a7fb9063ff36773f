/*
 * Once placed on the server, turns itself into a stem and grows a column of stem blocks upward,
 * then lays a roughly round pad of surface blocks above the top. Stem height (5 to 32) and pad
 * radius (2 to 7) are drawn from the level's random source. Growth stops at the first block that
 * is not air, water or replaceable, and the pad is placed one block above the last stem placed.
 */
package net.mcreator.se.block;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/**
 * Grows a lily pad stem topped with a pad when placed.
 */
public class LilypadStemBaseBlock extends FenceBlock {
    /**
     * Heights and radii are inclusive ranges, which is why the random draws add 1 to the span.
     */
    private static final int MIN_HEIGHT = 5;
    private static final int MAX_HEIGHT = 32;
    private static final int MIN_PAD_RADIUS = 2;
    private static final int MAX_PAD_RADIUS = 7;

    public LilypadStemBaseBlock(BlockBehaviour.Properties properties) {
        super(properties
                .sound(SoundType.GRAVEL)
                .strength(1f, 10f)
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false)
                .forceSolidOn()
        );
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);

        if (level.isClientSide()) {
            return;
        }
        // Skips the call when the state at this position belongs to another block.
        if (!state.is(this)) {
            // Only do stuff if this is THIS block.
            return;
        }
        // Skips growth when the block was already this type, so a plain state change does not grow
        // a second plant.
        if (oldState.is(this)) {
            // Ensure it wasn't already placed.
            return;
        }

        // TODO: Add a check for if this is being moved by a piston? If it is, don't generate anything.
        generateLilypad((ServerLevel) level, pos);
    }

    private void generateLilypad(ServerLevel level, BlockPos basePos) {
        BlockState normalStem = SeModBlocks.LILYPAD_STEM.get().defaultBlockState();
        // The base itself is swapped for an ordinary stem first, so this generating block never
        // remains in the world.
        level.setBlock(basePos, normalStem, Block.UPDATE_ALL);
        // nextInt(28) gives 0 to 27, so height ranges from 5 to 32; a roll of 10 asks for 15 stems
        // above the base.
        int height = MIN_HEIGHT + level.random.nextInt(MAX_HEIGHT - MIN_HEIGHT + 1);
        BlockPos current = basePos;
        for (int i = 1; i <= height; i++) {
            // Add the desired height upward until you can't anymore.
            BlockPos next = current.above();
            BlockState existing = level.getBlockState(next);
            if (!canReplace(existing)) {
                // If it's invalid, stop generating. This will stop if ANY height is not allowed, but that doesn't seem to be a serious issue.
                break;
            }
            level.setBlock(next, normalStem, Block.UPDATE_ALL);
            current = next;
        }

        // Create the lily pad over the generated height.
        BlockPos padCenter = current.above();
        int radius = MIN_PAD_RADIUS + level.random.nextInt(MAX_PAD_RADIUS - MIN_PAD_RADIUS + 1);
        createLilypad(level, padCenter, radius);
    }

    /**
     * Water counts, but not inside a waterlogged block, which is kept with its contents.
     */
    private static boolean canReplace(BlockState state) {
        if (state.isAir()) {
            return true;
        }
        if (state.getFluidState().is(Fluids.WATER) && !state.hasProperty(WATERLOGGED)) {
            return true;
        }
        return state.canBeReplaced();
    }

    private static void createLilypad(ServerLevel level, BlockPos center, int radius) {
        BlockState surfaceState = SeModBlocks.LILYPAD_SURFACE.get().defaultBlockState();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Each cell is kept when its distance from the centre is within the radius plus a
                // fresh random 0 to 1.5, giving a ragged edge; with radius 3, cell (3, 1) at
                // distance 3.16 survives only if the roll exceeds 0.16.
                double distance = Math.sqrt(x * x + z * z);
                double edgeVariation = level.random.nextDouble() * 1.5;
                if (distance > radius + edgeVariation) {
                    continue;
                }
                // The four exact corner cells are dropped three times out of four even when the
                // distance test let them through.
                if (Math.abs(x) == radius && Math.abs(z) == radius) {
                    // Add variations to the corners of the generation.
                    if (level.random.nextFloat() < 0.75f) {
                        continue;
                    }
                }

                BlockPos padPos = center.offset(x, 0, z);
                BlockState existing = level.getBlockState(padPos);
                // Cells holding solid blocks are skipped, so the pad wraps around obstacles
                // instead of replacing them.
                if (canReplace(existing)) {
                    level.setBlock(padPos, surfaceState, Block.UPDATE_ALL);
                }
            }
        }
        // Make the center the surface when it can be replaced.
        if (canReplace(level.getBlockState(center))) {
            level.setBlock(center, surfaceState, Block.UPDATE_ALL);
        }
    }
}
