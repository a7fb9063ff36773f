/*
 * Grows a frosted acacia tree from a seed position on a server level. It first checks that both
 * blocks are registered, that the ground is sturdy and that the trunk column is clear. It then
 * removes the seed block and builds a 11–17 block trunk whose lowest four layers are plus-shaped.
 * Next come sprawling roots and a leaf template on the trunk tip. It adds 3–5 branches, each
 * capped by the same template with snow and moss along it, and finally scatters moss on the trunk.
 * Moss goes on last, so it can only fill air left between the finished logs.
 */
package net.mcreator.se.procedures;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class FrostedAcaciaTreeGeneratorProcedure {
    private static final ResourceLocation LOG_ID = ResourceLocation.parse("se:frosted_acacia_log");
    private static final ResourceLocation MOSS_ID = ResourceLocation.parse("se:frosted_acacia");
    private static final ResourceLocation LEAF_STRUCTURE = ResourceLocation.parse("se:frostedacacialeaf");

    /**
     * Pool for random direction picks. Repeats are allowed, so several branches or roots can share
     * one direction.
     */
    private static final Direction[] HORIZONTAL = {
            Direction.NORTH,
            Direction.SOUTH,
            Direction.EAST,
            Direction.WEST
    };

    // 树干高度范围
    private static final int MIN_HEIGHT = 11;
    /**
     * Inclusive bounds. The trunk occupies seedPos.above(0) through above(height - 1).
     */
    private static final int MAX_HEIGHT = 17;

    // 主树枝数量
    private static final int MIN_BRANCHES = 3;
    private static final int MAX_BRANCHES = 5;

    // 主树枝长度
    private static final int MIN_BRANCH_LENGTH = 7;
    private static final int MAX_BRANCH_LENGTH = 10;

    // 叶结构在 x/z 方向上的半径
    private static final int LEAF_RADIUS = 3;

    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (!(world instanceof ServerLevel level)) return;

        BlockPos seedPos = BlockPos.containing(x, y, z);
        RandomSource random = level.getRandom();

        // A missing registry entry falls back to AIR, which the next check uses to abort growth.
        Block log = BuiltInRegistries.BLOCK.get(LOG_ID)
                .map(holder -> holder.value())
                .orElse(Blocks.AIR);

        Block moss = BuiltInRegistries.BLOCK.get(MOSS_ID)
                .map(holder -> holder.value())
                .orElse(Blocks.AIR);

        if (log == Blocks.AIR || moss == Blocks.AIR) return;

        // The block under the seed must have a sturdy top face, or nothing is placed.
        if (!level.getBlockState(seedPos.below())
                .isFaceSturdy(level, seedPos.below(), Direction.UP)) {
            return;
        }

        // nextInt(7) gives 0..6, so height is 11..17.
        int height = MIN_HEIGHT + random.nextInt(MAX_HEIGHT - MIN_HEIGHT + 1);

        // Checks the column from one block above the seed through above(height). Only that centre
        // column is checked; the seed and the plus-shaped base arms are not. If any checked block
        // is not replaceable, nothing is placed.
        for (int i = 1; i <= height; i++) {
            if (!canReplace(level, seedPos.above(i))) {
                return;
            }
        }

        // Clears the seed first. The trunk's first log then lands on this same position.
        level.setBlock(seedPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);

        for (int i = 0; i < height; i++) {
            BlockPos trunkPos = seedPos.above(i);

            // 底部 4 格十字形，上面单柱
            if (i < 4) {
                placeLog(level, trunkPos, log, Direction.Axis.Y);
                placeLog(level, trunkPos.east(), log, Direction.Axis.Y);
                placeLog(level, trunkPos.west(), log, Direction.Axis.Y);
                placeLog(level, trunkPos.north(), log, Direction.Axis.Y);
                placeLog(level, trunkPos.south(), log, Direction.Axis.Y);
            } else {
                placeLog(level, trunkPos, log, Direction.Axis.Y);
            }
        }

        generateRoots(level, seedPos, log, random);

        // Top log of the trunk, because the loop above stops at height - 1.
        BlockPos trunkTip = seedPos.above(height - 1);
        placeLeafStructure(level, trunkTip, random);

        int branchCount = MIN_BRANCHES + random.nextInt(MAX_BRANCHES - MIN_BRANCHES + 1);

        for (int i = 0; i < branchCount; i++) {
            // Branches start between level 4 and height - 2. For height 11, nextInt(6) gives
            // levels 4..9, below the tip at 10. For height 17, nextInt(12) gives 4..15. Math.max
            // keeps the bound positive.
            int branchHeight = 4 + random.nextInt(Math.max(1, height - 5));
            BlockPos branchStart = seedPos.above(branchHeight);

            Direction direction = HORIZONTAL[random.nextInt(HORIZONTAL.length)];

            int branchLength = MIN_BRANCH_LENGTH
                    + random.nextInt(MAX_BRANCH_LENGTH - MIN_BRANCH_LENGTH + 1);

            generateBranch(level, branchStart, direction, branchLength, log, moss, random);
        }

        generateTrunkMoss(level, seedPos, height, moss, random);
    }

    /**
     * Walks outward one block per step. From the second step on, there is a 30% chance to rise one
     * block before moving, giving a gentle climb. The first non-replaceable block ends the branch
     * at once, with no leaf template. Only a branch that runs its full length gets one at its last
     * log.
     */
    private static void generateBranch(
            ServerLevel level,
            BlockPos start,
            Direction direction,
            int length,
            Block log,
            Block moss,
            RandomSource random
    ) {
        BlockPos current = start;

        for (int i = 0; i < length; i++) {
            // 允许主树枝缓慢向上扬
            if (i > 0 && random.nextFloat() < 0.3F) {
                current = current.above();
            }

            current = current.relative(direction);

            if (!canReplace(level, current)) {
                return;
            }

            placeLog(level, current, log, direction.getAxis());
            placeBranchSnow(level, current, random);

            // About 12% of branch logs get one moss attempt on a random side.
            if (random.nextFloat() < 0.12F) {
                generateMossAround(level, current, moss, random);
            }
        }

        // 主树枝末端生成叶结构
        placeLeafStructure(level, current, random);
    }

    /**
     * Adds 1–3 snow layers on top of a branch log, only if the space is air and the layered snow
     * can survive there.
     */
    private static void placeBranchSnow(ServerLevel level, BlockPos branchPos, RandomSource random) {
        BlockPos snowPos = branchPos.above();

        if (!level.getBlockState(snowPos).isAir()) {
            return;
        }

        int layers = 1 + random.nextInt(3);

        BlockState snowState = Blocks.SNOW.defaultBlockState()
                .setValue(BlockStateProperties.LAYERS, layers);

        if (snowState.canSurvive(level, snowPos)) {
            level.setBlock(snowPos, snowState, Block.UPDATE_ALL);
        }
    }

    /**
     * Sends 4–6 roots outward from the seed's level, each 3–6 steps long. After the first step, a
     * root has a 35% chance to jog sideways and a 65% chance to drop one block, so roots bend and
     * sink into the ground. The first unplaceable block stops that root only.
     */
    private static void generateRoots(
            ServerLevel level,
            BlockPos start,
            Block log,
            RandomSource random
    ) {
        int rootCount = 4 + random.nextInt(3);

        for (int i = 0; i < rootCount; i++) {
            Direction direction = HORIZONTAL[random.nextInt(HORIZONTAL.length)];
            int length = 3 + random.nextInt(4);

            BlockPos current = start;

            for (int j = 0; j < length; j++) {
                current = current.relative(direction);

                if (j > 0 && random.nextFloat() < 0.35F) {
                    Direction curve = HORIZONTAL[random.nextInt(HORIZONTAL.length)];

                    // A pick equal or opposite to the root's heading is ignored, so a jog is
                    // always perpendicular.
                    if (curve != direction && curve != direction.getOpposite()) {
                        current = current.relative(curve);
                    }
                }

                if (j >= 1 && random.nextFloat() < 0.65F) {
                    current = current.below();
                }

                if (!canPlaceRoot(level, current) && !level.getBlockState(current).is(log)) {
                    break;
                }

                // The log axis follows the root's heading even after it jogs or drops.
                placeLog(level, current, log, direction.getAxis());

                // Half of the roots get an extra vertical log under their first block, as if
                // propping the trunk.
                if (j == 0 && random.nextFloat() < 0.5F) {
                    BlockPos support = current.below();

                    if (canPlaceRoot(level, support)) {
                        placeLog(level, support, log, Direction.Axis.Y);
                    }
                }
            }
        }
    }

    /**
     * Unlike canReplace, also lets roots overwrite common soil and moss blocks, so they can sink
     * into the ground.
     */
    private static boolean canPlaceRoot(ServerLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);

        return state.isAir()
                || state.canBeReplaced()
                || state.is(Blocks.DIRT)
                || state.is(Blocks.GRASS_BLOCK)
                || state.is(Blocks.COARSE_DIRT)
                || state.is(Blocks.ROOTED_DIRT)
                || state.is(Blocks.MOSS_BLOCK);
    }

    private static void generateTrunkMoss(
            ServerLevel level,
            BlockPos start,
            int height,
            Block moss,
            RandomSource random
    ) {
        // Trunk levels 3 through height - 2 each get a 20% chance of one moss attempt. For height
        // 11, that is levels 3..9, or seven chances.
        for (int i = 3; i < height - 1; i++) {
            if (random.nextFloat() > 0.20F) {
                continue;
            }

            generateMossAround(level, start.above(i), moss, random);
        }
    }

    private static void generateMossAround(
            ServerLevel level,
            BlockPos logPos,
            Block moss,
            RandomSource random
    ) {
        // Only one random side is tried. If it is not air, no moss is placed and no other side is
        // tried.
        Direction direction = HORIZONTAL[random.nextInt(HORIZONTAL.length)];
        BlockPos mossPos = logPos.relative(direction);

        if (!level.getBlockState(mossPos).isAir()) {
            return;
        }

        BlockState mossState = moss.defaultBlockState();

        // 如果这个苔藓方块有 facing 属性，就让它贴到木头表面
        if (mossState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
            // The facing points away from the log, toward the side the moss was placed on.
            mossState = mossState.setValue(BlockStateProperties.HORIZONTAL_FACING, direction);
        }

        level.setBlock(mossPos, mossState, Block.UPDATE_ALL);
    }

    private static void placeLog(ServerLevel level, BlockPos pos, Block log, Direction.Axis axis) {
        BlockState state = log.defaultBlockState();

        // The axis is set only if the log block has that property. Otherwise its default state is
        // used.
        if (state.hasProperty(BlockStateProperties.AXIS)) {
            state = state.setValue(BlockStateProperties.AXIS, axis);
        }

        level.setBlock(pos, state, Block.UPDATE_ALL);
    }

    /**
     * Places the leaf template with its bottom layer at the support's height, offset so the
     * support sits at its x/z centre. It is placed unrotated and unmirrored. If the template
     * cannot be found, nothing is placed.
     */
    private static void placeLeafStructure(
            ServerLevel level,
            BlockPos supportPos,
            RandomSource random
    ) {
        Optional<StructureTemplate> templateOptional =
                level.getStructureManager().get(LEAF_STRUCTURE);

        if (templateOptional.isEmpty()) {
            return;
        }

        StructureTemplate template = templateOptional.get();

        // supportPos 作为结构 x/z 中心
        BlockPos origin = supportPos.offset(
                -LEAF_RADIUS,
                0,
                -LEAF_RADIUS
        );

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .setIgnoreEntities(true);

        // With no rotation or mirror, using the origin as pivot has no effect. Flag 3 updates
        // neighbours and notifies clients.
        template.placeInWorld(
                level,
                origin,
                origin,
                settings,
                random,
                3
        );
    }

    private static boolean canReplace(ServerLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        return state.isAir() || state.canBeReplaced();
    }
}
