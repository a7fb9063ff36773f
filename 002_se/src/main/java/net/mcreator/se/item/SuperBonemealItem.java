/*
 * Grows biome-specific underwater plants and structures across a 61-by-61 area around the clicked
 * block when the item is used on it. useOn samples 650 random columns and reads each column's
 * biome. It hands each matching column to one of three growers. Each grower finds the sea floor
 * with findSeaFloor, checks that the cell above is plain water, then rolls a percentage to pick a
 * plant, a patch or a structure template. Structure placers centre the template on the floor and
 * place it only when every cell is plain water and the support check passes. One item is used up
 * only when some column placed something.
 */
package net.mcreator.se.item;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Glinting, epic-rarity item whose growth helpers are all static and take the server level as an
 * argument, so the calls share no instance state.
 */
public class SuperBonemealItem extends Item {
    /**
     * Half-width of the sampled square: nextInt(61) yields 0 to 60, and subtracting 30 gives
     * offsets from -30 to 30.
     */
    private static final int RADIUS = 30;
    /**
     * Highest Y scanned by the floor and depth searches, and the highest Y a plateau structure's
     * top may reach; findCeiling scans up to 30 above it.
     */
    private static final int SEA_LEVEL = 100;
    /**
     * Cube radius for hasNearbySpecialKelpPlant: 9 means a 19-by-19-by-19 scan, 6859 block reads,
     * before each kelp-forest brain coral or membrain tree.
     */
    private static final int SPECIAL_KELP_PLANT_MIN_DISTANCE = 9;

    /**
     * Biome ids compared in useOn; columns in any other biome are skipped.
     */
    private static final ResourceLocation SAFE_SHALLOWS = ResourceLocation.fromNamespaceAndPath("se", "safeshallows");
    private static final ResourceLocation KELP_FOREST = ResourceLocation.fromNamespaceAndPath("se", "kelpforest");
    private static final ResourceLocation GRASSY_PLATEAUS = ResourceLocation.fromNamespaceAndPath("se", "grassyplateaus");

    /**
     * Creepvine templates; placeCreepvine offers the ones whose number does not exceed the water
     * depth, using thresholds 8, 10, 13, 15 and 25.
     */
    private static final ResourceLocation CREEPVINE_8 = ResourceLocation.fromNamespaceAndPath("se", "creepvine8blocks");
    private static final ResourceLocation CREEPVINE_10 = ResourceLocation.fromNamespaceAndPath("se", "creepvine10blocks");
    private static final ResourceLocation CREEPVINE_13 = ResourceLocation.fromNamespaceAndPath("se", "creepvine13blocks");
    private static final ResourceLocation CREEPVINE_15 = ResourceLocation.fromNamespaceAndPath("se", "creepvine15blocks");
    private static final ResourceLocation CREEPVINE_15_2 = ResourceLocation.fromNamespaceAndPath("se", "creepvine15blocks2");
    private static final ResourceLocation CREEPVINE_25 = ResourceLocation.fromNamespaceAndPath("se", "creepvine25blocks");

    /**
     * Plateau templates, used only through GRASSY_PLATEAU_STRUCTURES.
     */
    private static final ResourceLocation GP_STONE_FORMATION_6 = ResourceLocation.fromNamespaceAndPath("se", "gpstoneformation6blocks");
    private static final ResourceLocation GP_STONE_FORMATION_6_2 = ResourceLocation.fromNamespaceAndPath("se", "gpstoneformation6blocks2");
    private static final ResourceLocation GP_STONE_FORMATION_12 = ResourceLocation.fromNamespaceAndPath("se", "gpstoneformation12blocks");
    private static final ResourceLocation GP_STONE_FORMATION_12_2 = ResourceLocation.fromNamespaceAndPath("se", "gpstoneformation12blocks2");
    private static final ResourceLocation GP_STONE_FORMATION_12_3 = ResourceLocation.fromNamespaceAndPath("se", "gpstoneformation12blocks3");
    private static final ResourceLocation GP_STONE_PLATFORM_8 = ResourceLocation.fromNamespaceAndPath("se", "gpstoneplatformformation8blocks");

    /**
     * Each entry pairs a template with the minimum water depth that admits it, and a flag choosing
     * bridge support (two ends) over centre support. placeGrassyPlateauStructure counts through
     * the admitted entries in this array order.
     */
    private static final GrassyPlateauStructure[] GRASSY_PLATEAU_STRUCTURES = new GrassyPlateauStructure[]{
            new GrassyPlateauStructure(GP_STONE_FORMATION_6, 6, false),
            new GrassyPlateauStructure(GP_STONE_FORMATION_6_2, 6, true),
            new GrassyPlateauStructure(GP_STONE_PLATFORM_8, 8, false),
            new GrassyPlateauStructure(GP_STONE_FORMATION_12, 12, false),
            new GrassyPlateauStructure(GP_STONE_FORMATION_12_2, 12, true),
            new GrassyPlateauStructure(GP_STONE_FORMATION_12_3, 12, true)
    };

    public SuperBonemealItem(Properties properties) {
        super(properties.rarity(Rarity.EPIC));
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return true;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level world = context.getLevel();
        BlockPos clickedPos = context.getClickedPos();
        ItemStack stack = context.getItemInHand();

        // The client reports success without changing anything; all placement happens on the
        // server below.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        // The pattern binding gives the ServerLevel needed for biome lookups and the structure
        // manager.
        if (!(world instanceof ServerLevel serverLevel)) {
            return InteractionResult.SUCCESS;
        }

        boolean placedSomething = false;
        // Columns may repeat, and each attempt costs at least one full downward floor scan.
        int attempts = 650;

        // Sample random columns around the clicked block and grow biome-specific vegetation
        for (int i = 0; i < attempts; i++) {
            int dx = world.random.nextInt(RADIUS * 2 + 1) - RADIUS;
            int dz = world.random.nextInt(RADIUS * 2 + 1) - RADIUS;

            // The clicked Y is used only for the biome lookup; the growers rescan the column from
            // SEA_LEVEL down, so plants can land far above or below the click.
            BlockPos columnPos = new BlockPos(
                    clickedPos.getX() + dx,
                    clickedPos.getY(),
                    clickedPos.getZ() + dz
            );

            Holder<Biome> biome = serverLevel.getBiome(columnPos);
            // A biome without a registry key maps to null and is skipped.
            ResourceLocation biomeId = biome.unwrapKey()
                    .map(key -> key.location())
                    .orElse(null);

            if (biomeId == null) {
                continue;
            }

            if (biomeId.equals(KELP_FOREST)) {
                if (growKelpForest(serverLevel, columnPos)) {
                    placedSomething = true;
                }
            } else if (biomeId.equals(SAFE_SHALLOWS)) {
                if (growSafeShallows(serverLevel, columnPos)) {
                    placedSomething = true;
                }
            } else if (biomeId.equals(GRASSY_PLATEAUS)) {
                if (growGrassyPlateaus(serverLevel, columnPos)) {
                    placedSomething = true;
                }
            }
        }

        // The stack shrinks once per use, no matter how many columns succeeded.
        if (placedSomething) {
            // With no player, or a creative player, the stack is left untouched.
            if (context.getPlayer() != null && !context.getPlayer().isCreative()) {
                stack.shrink(1);
            }
            return InteractionResult.SUCCESS;
        }

        // PASS is returned only when all 650 samples placed nothing.
        return InteractionResult.PASS;
    }

    /**
     * The roll splits as 0-89 creepvine (90%), 90-91 seagrass patch (2%), 92-95 brain coral with
     * the distance rule (4%), 96-98 dropping stingers (3%) and 99 membrain tree (1%).
     */
    private static boolean growKelpForest(ServerLevel world, BlockPos columnPos) {
        BlockPos floor = findSeaFloor(world, columnPos);

        if (floor == null) {
            return false;
        }

        BlockPos plantPos = floor.above();

        if (!isCleanWater(world, plantPos)) {
            return false;
        }

        int waterDepth = getWaterDepthAbove(world, plantPos);
        int roll = world.random.nextInt(100);

        if (roll < 90) {
            return placeCreepvine(world, plantPos, waterDepth);
        }

        if (roll < 92) {
            return growSeagrassPatch(world, plantPos);
        }

        if (roll < 96) {
            return placeBrainCoral(world, plantPos, true);
        }

        if (roll < 99) {
            // The stingers go in the water cell directly under the first ceiling found above this
            // floor.
            BlockPos ceiling = findCeiling(world, plantPos);

            if (ceiling != null) {
                // placePlantIfPossible skips the floor-support check for this block only.
                return placePlantIfPossible(world, ceiling.below(), SeModBlocks.DROPPING_STINGERS.get());
            }

            return false;
        }

        return placeMembrainTree(world, plantPos);
    }

    /**
     * The roll splits as 0-77 seagrass patch (78%), 78-91 brain coral without the distance rule
     * (14%), and 92-99 nothing (8%).
     */
    private static boolean growSafeShallows(ServerLevel world, BlockPos columnPos) {
        BlockPos floor = findSeaFloor(world, columnPos);

        if (floor == null) {
            return false;
        }

        BlockPos plantPos = floor.above();

        if (!isCleanWater(world, plantPos)) {
            return false;
        }

        int roll = world.random.nextInt(100);

        if (roll < 78) {
            return growSeagrassPatch(world, plantPos);
        }

        if (roll < 92) {
            return placeBrainCoral(world, plantPos, false);
        }

        return false;
    }

    /**
     * The roll splits as 0-44 plateau structure (45%), 45-69 blood grass patch (25%), then six
     * single plants at 5% each, with violet beau taking 95-99.
     */
    private static boolean growGrassyPlateaus(ServerLevel world, BlockPos columnPos) {
        BlockPos floor = findSeaFloor(world, columnPos);

        if (floor == null) {
            return false;
        }

        BlockPos plantPos = floor.above();

        if (!isCleanWater(world, plantPos)) {
            return false;
        }

        int waterDepth = getWaterDepthAbove(world, plantPos);
        int roll = world.random.nextInt(100);

        if (roll < 45) {
            return placeGrassyPlateauStructure(world, plantPos, waterDepth);
        }

        if (roll < 70) {
            return growBloodGrassPatch(world, plantPos);
        }

        if (roll < 75) {
            return placePlantIfPossible(world, plantPos, SeModBlocks.REDWORT.get());
        }

        if (roll < 80) {
            return placePlantIfPossible(world, plantPos, SeModBlocks.FURLED_PAPYRUS.get());
        }

        if (roll < 85) {
            return placePlantIfPossible(world, plantPos, SeModBlocks.TIGER_PLANT.get());
        }

        if (roll < 90) {
            return placePlantIfPossible(world, plantPos, SeModBlocks.EARTHEN_CORAL_TUBES.get());
        }

        if (roll < 95) {
            return placePlantIfPossible(world, plantPos, SeModBlocks.JORDIS_TUNG.get());
        }

        return placePlantIfPossible(world, plantPos, SeModBlocks.VIOLET_BEAU.get());
    }

    /**
     * Fourteen tries land in the 7-by-7 square around the centre, using offsets -3 to 3 on each
     * axis. Each try rescans its own column's floor, so neighbours at other heights still get
     * grass. The result is true if any try placed a block.
     */
    private static boolean growBloodGrassPatch(ServerLevel world, BlockPos center) {
        boolean placed = false;

        for (int i = 0; i < 14; i++) {
            int dx = world.random.nextInt(7) - 3;
            int dz = world.random.nextInt(7) - 3;

            BlockPos searchPos = center.offset(dx, 0, dz);
            BlockPos floor = findSeaFloor(world, searchPos);

            if (floor == null) {
                continue;
            }

            BlockPos plantPos = floor.above();

            if (!isCleanWater(world, plantPos)) {
                continue;
            }

            if (placePlantIfPossible(world, plantPos, SeModBlocks.BLOOD_GRASS.get())) {
                placed = true;
            }
        }

        return placed;
    }

    /**
     * Returns false without placing when no entry fits the depth, the template is missing or too
     * tall, or the placement check fails.
     */
    private static boolean placeGrassyPlateauStructure(ServerLevel world, BlockPos groundCenterPos, int waterDepth) {
        int availableStructures = 0;

        for (GrassyPlateauStructure option : GRASSY_PLATEAU_STRUCTURES) {
            if (waterDepth >= option.requiredWaterDepth) {
                availableStructures++;
            }
        }

        if (availableStructures == 0) {
            return false;
        }

        // Pick uniformly among the structures that fit into the available water depth
        int selectedIndex = world.random.nextInt(availableStructures);
        GrassyPlateauStructure selected = null;

        for (GrassyPlateauStructure option : GRASSY_PLATEAU_STRUCTURES) {
            if (waterDepth < option.requiredWaterDepth) {
                continue;
            }

            if (selectedIndex == 0) {
                selected = option;
                break;
            }

            selectedIndex--;
        }

        if (selected == null) {
            return false;
        }

        StructureTemplate template = world.getStructureManager().getOrCreate(selected.structure);

        if (template == null) {
            return false;
        }

        Vec3i size = template.getSize();

        // The template's own height is checked too, since the listed minimum depth and the real
        // template size are separate values.
        if (waterDepth < size.getY()) {
            return false;
        }

        // Integer halving centres odd sizes exactly: size 7 gives -3 and covers offsets -3 to +3.
        // Even sizes lean negative: size 8 gives -4 and covers -4 to +3.
        BlockPos placementPos = groundCenterPos.offset(-size.getX() / 2, 0, -size.getZ() / 2);

        if (!canPlaceGrassyPlateauStructure(world, placementPos, size, selected.bridge)) {
            return false;
        }

        // The placement settings use no rotation or mirroring and keep template entities. Flag 3
        // matches Block.UPDATE_ALL, the same flags the single-block placements use.
        template.placeInWorld(
                world,
                placementPos,
                placementPos,
                new StructurePlaceSettings()
                        .setRotation(Rotation.NONE)
                        .setMirror(Mirror.NONE)
                        .setIgnoreEntities(false),
                world.random,
                3
        );

        return true;
    }

    /**
     * The template box must lie at or below SEA_LEVEL and be entirely plain water; then the
     * support rule for its kind must hold.
     */
    private static boolean canPlaceGrassyPlateauStructure(ServerLevel world, BlockPos placementPos, Vec3i size, boolean bridge) {
        // For example, a placement Y of 90 with a template height of 12 gives a topY of 101, which
        // is above 100 and is rejected.
        int topY = placementPos.getY() + size.getY() - 1;

        if (topY > SEA_LEVEL) {
            return false;
        }

        for (int x = 0; x < size.getX(); x++) {
            for (int y = 0; y < size.getY(); y++) {
                for (int z = 0; z < size.getZ(); z++) {
                    BlockPos checkPos = placementPos.offset(x, y, z);

                    if (!isCleanWater(world, checkPos)) {
                        return false;
                    }
                }
            }
        }

        if (bridge) {
            return bridgeEndsTouchGround(world, placementPos, size);
        }

        return structureCenterTouchesGround(world, placementPos, size);
    }

    /**
     * Only the single block under the middle column is tested; the other columns may hang over
     * water.
     */
    private static boolean structureCenterTouchesGround(ServerLevel world, BlockPos placementPos, Vec3i size) {
        int centerX = size.getX() / 2;
        int centerZ = size.getZ() / 2;

        BlockPos centerBottom = placementPos.offset(centerX, 0, centerZ);
        return isValidStructureSupport(world, centerBottom.below());
    }

    /**
     * The longer horizontal axis is taken as the span, and square footprints count as running
     * along X. For example, a size of 12 on X and 5 on Z tests under offsets (1,2) and (10,2), one
     * block in from each end.
     */
    private static boolean bridgeEndsTouchGround(ServerLevel world, BlockPos placementPos, Vec3i size) {
        boolean bridgeRunsAlongX = size.getX() >= size.getZ();

        BlockPos firstEnd;
        BlockPos secondEnd;

        if (bridgeRunsAlongX) {
            int centerZ = size.getZ() / 2;
            firstEnd = placementPos.offset(1, 0, centerZ);
            secondEnd = placementPos.offset(size.getX() - 2, 0, centerZ);
        } else {
            int centerX = size.getX() / 2;
            firstEnd = placementPos.offset(centerX, 0, 1);
            secondEnd = placementPos.offset(centerX, 0, size.getZ() - 2);
        }

        return isValidStructureSupport(world, firstEnd.below())
                && isValidStructureSupport(world, secondEnd.below());
    }

    private static boolean isValidStructureSupport(ServerLevel world, BlockPos supportPos) {
        BlockState support = world.getBlockState(supportPos);
        // Bedrock is excluded even though it renders solid.
        return support.isSolidRender() && !support.is(Blocks.BEDROCK);
    }

    /**
     * A template is picked uniformly from those no taller than the water depth. For example, a
     * depth of 14 gives 13, 10 or 8 blocks at a third each, and a depth below 8 places nothing.
     */
    private static boolean placeCreepvine(ServerLevel world, BlockPos groundMiddlePos, int waterDepth) {
        ResourceLocation structure;
        ResourceLocation[] possible;

        if (waterDepth >= 25) {
            possible = new ResourceLocation[]{
                    CREEPVINE_25,
                    CREEPVINE_15,
                    CREEPVINE_15_2,
                    CREEPVINE_13,
                    CREEPVINE_10,
                    CREEPVINE_8
            };
        } else if (waterDepth >= 15) {
            possible = new ResourceLocation[]{
                    CREEPVINE_15,
                    CREEPVINE_15_2,
                    CREEPVINE_13,
                    CREEPVINE_10,
                    CREEPVINE_8
            };
        } else if (waterDepth >= 13) {
            possible = new ResourceLocation[]{
                    CREEPVINE_13,
                    CREEPVINE_10,
                    CREEPVINE_8
            };
        } else if (waterDepth >= 10) {
            possible = new ResourceLocation[]{
                    CREEPVINE_10,
                    CREEPVINE_8
            };
        } else if (waterDepth >= 8) {
            possible = new ResourceLocation[]{
                    CREEPVINE_8
            };
        } else {
            return false;
        }

        structure = possible[world.random.nextInt(possible.length)];

        StructureTemplate template = world.getStructureManager().getOrCreate(structure);

        if (template == null) {
            return false;
        }

        Vec3i size = template.getSize();
        BlockPos placementPos = groundMiddlePos.offset(-size.getX() / 2, 0, -size.getZ() / 2);

        if (!canPlaceCreepvineStructure(world, placementPos, size)) {
            return false;
        }

        template.placeInWorld(
                world,
                placementPos,
                placementPos,
                new StructurePlaceSettings()
                        .setRotation(Rotation.NONE)
                        .setMirror(Mirror.NONE)
                        .setIgnoreEntities(false),
                world.random,
                3
        );

        return true;
    }

    /**
     * Every footprint column needs solid, non-bedrock support under it, and every cell in the box
     * must be plain water. The check stops at the first failure.
     */
    private static boolean canPlaceCreepvineStructure(ServerLevel world, BlockPos placementPos, Vec3i size) {
        for (int x = 0; x < size.getX(); x++) {
            for (int z = 0; z < size.getZ(); z++) {
                BlockPos bottom = placementPos.offset(x, 0, z);
                BlockState support = world.getBlockState(bottom.below());

                if (!support.isSolidRender() || support.is(Blocks.BEDROCK)) {
                    return false;
                }

                for (int y = 0; y < size.getY(); y++) {
                    BlockPos checkPos = placementPos.offset(x, y, z);

                    if (!isCleanWater(world, checkPos)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Twelve tries land in the 7-by-7 square around the centre, each on its own column's floor.
     * Vanilla water-plant bone-meal growth is tried first, with an empty stack and no face. If
     * that reports nothing and the cell is still plain water, seagrass is set directly.
     */
    private static boolean growSeagrassPatch(ServerLevel world, BlockPos center) {
        boolean placed = false;

        for (int i = 0; i < 12; i++) {
            BlockPos pos = center.offset(
                    world.random.nextInt(7) - 3,
                    0,
                    world.random.nextInt(7) - 3
            );

            BlockPos floor = findSeaFloor(world, pos);

            if (floor == null) {
                continue;
            }

            BlockPos plantPos = floor.above();

            if (!isCleanWater(world, plantPos)) {
                continue;
            }

            if (BoneMealItem.growWaterPlant(ItemStack.EMPTY, world, plantPos, null)) {
                placed = true;
                continue;
            }

            if (world.getBlockState(plantPos).is(Blocks.WATER)) {
                world.setBlock(plantPos, Blocks.SEAGRASS.defaultBlockState(), Block.UPDATE_ALL);
                placed = true;
            }
        }

        return placed;
    }

    private static boolean placeBrainCoral(ServerLevel world, BlockPos pos, boolean requireDistance) {
        // The distance rule is applied only for kelp forests; safe shallows pass false.
        if (requireDistance && hasNearbySpecialKelpPlant(world, pos, SPECIAL_KELP_PLANT_MIN_DISTANCE)) {
            return false;
        }

        BlockState support = world.getBlockState(pos.below());

        if (!support.isSolidRender()) {
            return false;
        }

        if (support.is(Blocks.SEAGRASS) || support.is(Blocks.TALL_SEAGRASS)) {
            return false;
        }

        if (!isCleanWater(world, pos)) {
            return false;
        }

        // Face away from the first solid neighbour, defaulting to up
        Direction face = Direction.UP;

        // Direction.values() lists DOWN, UP, NORTH, SOUTH, WEST, EAST, and DOWN is skipped. A
        // solid block above therefore wins and makes the coral face down. A solid block only to
        // the north makes it face south.
        for (Direction dir : Direction.values()) {
            if (dir == Direction.DOWN) {
                continue;
            }

            if (world.getBlockState(pos.relative(dir)).isSolidRender()) {
                face = dir.getOpposite();
                break;
            }
        }

        BlockState state = SeModBlocks.BRAIN_CORAL.get()
                .defaultBlockState()
                .setValue(DirectionalBlock.FACING, face);

        // The waterlogged flag is set so the placed block keeps the water it replaces.
        state = forceWaterlogged(state);

        // The block's own survival rule has the final say after the support and water checks.
        if (!state.canSurvive(world, pos)) {
            return false;
        }

        world.setBlock(pos, state, Block.UPDATE_ALL);
        return true;
    }

    private static boolean placeMembrainTree(ServerLevel world, BlockPos pos) {
        if (hasNearbySpecialKelpPlant(world, pos, SPECIAL_KELP_PLANT_MIN_DISTANCE)) {
            return false;
        }

        return placePlantIfPossible(world, pos, SeModBlocks.MEMBRAIN_TREE.get());
    }

    /**
     * Scans the full cube and returns at the first brain coral or membrain tree, so a neighbour
     * anywhere within 9 blocks on every axis blocks placement.
     */
    private static boolean hasNearbySpecialKelpPlant(ServerLevel world, BlockPos center, int radius) {
        Block brainCoral = SeModBlocks.BRAIN_CORAL.get();
        Block membrainTree = SeModBlocks.MEMBRAIN_TREE.get();

        for (BlockPos checkPos : BlockPos.betweenClosed(
                center.offset(-radius, -radius, -radius),
                center.offset(radius, radius, radius)
        )) {
            BlockState state = world.getBlockState(checkPos);

            if (state.is(brainCoral) || state.is(membrainTree)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The block goes only into a plain-water cell above solid support, except for stingers. It is
     * waterlogged when it can be, and it must pass its own survival check.
     */
    private static boolean placePlantIfPossible(ServerLevel world, BlockPos pos, Block block) {
        BlockState support = world.getBlockState(pos.below());

        // Dropping stingers hang from a ceiling and need no support below
        if (!support.isSolidRender() && block != SeModBlocks.DROPPING_STINGERS.get()) {
            return false;
        }

        if (!isCleanWater(world, pos)) {
            return false;
        }

        BlockState state = forceWaterlogged(block.defaultBlockState());

        if (!state.canSurvive(world, pos)) {
            return false;
        }

        world.setBlock(pos, state, Block.UPDATE_ALL);
        // A tick is scheduled one tick later for whatever fluid the new state holds, so that water
        // updates around the block.
        world.scheduleTick(pos, world.getFluidState(pos).getType(), 1);

        return true;
    }

    /**
     * Returns the highest solid, non-bedrock block at or below SEA_LEVEL that has any water above
     * it, or null if there is none. For example, a floor at Y 60 with water from 61 to 100 returns
     * Y 60. Only x and z of columnPos are used.
     */
    private static BlockPos findSeaFloor(ServerLevel world, BlockPos columnPos) {
        int minY = world.getMinY();
        int maxY = Math.min(SEA_LEVEL, world.getMaxY() - 1);

        for (int y = maxY; y >= minY; y--) {
            BlockPos pos = new BlockPos(columnPos.getX(), y, columnPos.getZ());
            BlockPos above = pos.above();

            if (!isWater(world, above)) {
                continue;
            }

            BlockState state = world.getBlockState(pos);

            if (state.isSolidRender() && !state.is(Blocks.BEDROCK)) {
                return pos;
            }
        }

        return null;
    }

    /**
     * States without a waterlogged property are returned unchanged.
     */
    private static BlockState forceWaterlogged(BlockState state) {
        if (state.hasProperty(BlockStateProperties.WATERLOGGED)) {
            return state.setValue(BlockStateProperties.WATERLOGGED, true);
        }

        return state;
    }

    /**
     * Returns the first solid block above start that has plain water directly under it, or null.
     * Scanning starts at start+2, so the hanging cell below the ceiling is at least start+1 and
     * never the floor plant cell. The scan stops at SEA_LEVEL+30 or one below the world's max Y.
     */
    private static BlockPos findCeiling(ServerLevel world, BlockPos start) {
        int maximumY = Math.min(SEA_LEVEL + 30, world.getMaxY() - 1);

        for (int y = start.getY() + 2; y <= maximumY; y++) {
            BlockPos pos = new BlockPos(start.getX(), y, start.getZ());

            if (world.getBlockState(pos).isSolidRender() && isCleanWater(world, pos.below())) {
                return pos;
            }
        }

        return null;
    }

    /**
     * Counts consecutive plain-water cells upward from start and stops at the first other block or
     * at SEA_LEVEL. For example, a start of 61 with water through 100 gives 40; a waterlogged
     * plant at 70 would cut this to 9.
     */
    private static int getWaterDepthAbove(ServerLevel world, BlockPos start) {
        int depth = 0;
        int maxY = Math.min(SEA_LEVEL, world.getMaxY() - 1);

        for (int y = start.getY(); y <= maxY; y++) {
            BlockPos pos = new BlockPos(start.getX(), y, start.getZ());

            if (!isCleanWater(world, pos)) {
                break;
            }

            depth++;
        }

        return depth;
    }

    /**
     * Matches any water fluid, including flowing water and waterlogged blocks.
     */
    private static boolean isWater(ServerLevelAccessor world, BlockPos pos) {
        return world.getFluidState(pos).is(FluidTags.WATER);
    }

    /**
     * Stricter than isWater: the block itself must be water, so waterlogged plants and other
     * blocks holding water fail.
     */
    private static boolean isCleanWater(ServerLevelAccessor world, BlockPos pos) {
        return world.getFluidState(pos).is(FluidTags.WATER)
                && world.getBlockState(pos).is(Blocks.WATER);
    }

    /**
     * Immutable entry in GRASSY_PLATEAU_STRUCTURES; its fields are read directly by the outer
     * class.
     */
    private static final class GrassyPlateauStructure {
        private final ResourceLocation structure;
        private final int requiredWaterDepth;
        private final boolean bridge;

        private GrassyPlateauStructure(ResourceLocation structure, int requiredWaterDepth, boolean bridge) {
            this.structure = structure;
            this.requiredWaterDepth = requiredWaterDepth;
            this.bridge = bridge;
        }
    }
}
