/*
 * Implements a consumable item that, when used on a block on the server, scatters plants and
 * optionally structure templates around the clicked position, according to a per-biome table keyed
 * by the biome at that spot. useOn looks up the table entry, runs plant placement in either spread
 * or cluster mode, then runs structure placement, and consumes one item only if anything was
 * placed. Each candidate spot is found by searching a column for a sturdy, dry floor with air
 * above that lies in the same biome. Every accepted template footprint is recorded in overworld
 * saved data, so later uses in any dimension keep their spacing from it.
 */
package net.mcreator.se.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.mcreator.se.world.plants.SectorZeroPlantCatalog;
import net.mcreator.se.world.plants.SectorZeroPlantCatalog.PlantSpawn;
import net.mcreator.se.world.plants.SectorZeroPlantCatalog.StructureSpawn;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * Gives the item epic rarity and a permanent glint; all the placement logic is static and takes no
 * per-stack state.
 */
public class SectorZeroPlantBonemealItem extends Item {
    /**
     * Horizontal half-width of the square sampled around the clicked block: nextInt(61) - 30
     * yields offsets from -30 to 30 inclusive.
     */
    private static final int RADIUS = 30;
    /**
     * Total random plant attempts per use; in cluster mode they are divided evenly among the
     * clusters.
     */
    private static final int PLACEMENT_ATTEMPTS = 600;

    /**
     * SPREAD samples the whole square uniformly; CLUSTERS first picks spaced cluster centres and
     * then scatters plants densely around each one.
     */
    public enum PlacementStyle {
        SPREAD, CLUSTERS
    }

    /**
     * Per-biome spawning rules; arguments follow the BiomePlants constructor order (style, cluster
     * count, cluster radius, plant spacing, same-plant spacing, plants, structure count, structure
     * spacing, structures). Cluster fields are ignored for SPREAD entries, and a biome absent from
     * this map makes the item fail.
     */
    private static final Map<ResourceLocation, BiomePlants> BIOMES = Map.ofEntries(
            Map.entry(ResourceLocation.fromNamespaceAndPath("se", "west_arctic"), new BiomePlants(
                    PlacementStyle.SPREAD,
                    0,
                    0,
                    10,
                    3,
                    List.of(
                            new PlantSpawn(SectorZeroPlantCatalog.FEVERED_PEPPER_TREE, 15),
                            new PlantSpawn(SectorZeroPlantCatalog.HONEYCOMB_FUNGUS, 25),
                            new PlantSpawn(SectorZeroPlantCatalog.THERMAL_LILY, 12),
                            new PlantSpawn(SectorZeroPlantCatalog.VIOLET_SNOWCONE, 20),
                            new PlantSpawn(SectorZeroPlantCatalog.FROSTED_GRASS, 30)
                    ),
                    0,
                    15,
                    List.of()
            )),
            Map.entry(ResourceLocation.fromNamespaceAndPath("se", "glacial_forest"), new BiomePlants(
                    PlacementStyle.CLUSTERS,
                    5,
                    5,
                    13,
                    3,
                    List.of(
                            new PlantSpawn(SectorZeroPlantCatalog.FROSTED_GRASS, 30),
                            new PlantSpawn(SectorZeroPlantCatalog.FROST_VASE_PLANT, 20)
                    ),
                    6,
                    15,
                    List.of(
                            new StructureSpawn(SectorZeroPlantCatalog.FROSTED_ACACIA, 10)
                    )
            )),
            Map.entry(ResourceLocation.fromNamespaceAndPath("se", "glacial_bay"), new BiomePlants(
                    PlacementStyle.CLUSTERS,
                    5,
                    3,
                    15,
                    3,
                    List.of(
                            new PlantSpawn(SectorZeroPlantCatalog.FEVERED_PEPPER_TREE, 10),
                            new PlantSpawn(SectorZeroPlantCatalog.FROSTED_GRASS, 30),
                            new PlantSpawn(SectorZeroPlantCatalog.VIOLET_SNOWCONE, 20)
                    ),
                    6,
                    25,
                    List.of(
                            new StructureSpawn(SectorZeroPlantCatalog.FROSTED_SINEW_1, 10),
                            new StructureSpawn(SectorZeroPlantCatalog.FROSTED_SINEW_2, 10),
                            new StructureSpawn(SectorZeroPlantCatalog.FROSTED_SINEW_3, 10),
                            new StructureSpawn(SectorZeroPlantCatalog.FROSTED_SINEW_4, 10),
                            new StructureSpawn(SectorZeroPlantCatalog.FROSTED_SINEW_5, 10),
                            new StructureSpawn(SectorZeroPlantCatalog.FROSTED_SINEW_6, 10)
                    )
            )),
            Map.entry(ResourceLocation.fromNamespaceAndPath("se", "glacial_basin"), new BiomePlants(
                    PlacementStyle.SPREAD,
                    0,
                    0,
                    15,
                    3,
                    List.of(
                            new PlantSpawn(SectorZeroPlantCatalog.FROSTED_SINEW_PLANT, 15),
                            new PlantSpawn(SectorZeroPlantCatalog.FROST_VASE_PLANT, 20),
                            new PlantSpawn(SectorZeroPlantCatalog.FROSTED_GRASS, 30)
                    ),
                    0,
                    15,
                    List.of()
            )),
            Map.entry(ResourceLocation.fromNamespaceAndPath("se", "delta_island"), new BiomePlants(
                    PlacementStyle.SPREAD,
                    0,
                    0,
                    25,
                    3,
                    List.of(
                            new PlantSpawn(SectorZeroPlantCatalog.HONEYCOMB_FUNGUS, 20),
                            new PlantSpawn(SectorZeroPlantCatalog.FEVERED_PEPPER_TREE, 30)
                    ),
                    0,
                    15,
                    List.of()
            )),
            Map.entry(ResourceLocation.fromNamespaceAndPath("se", "east_arctic"), new BiomePlants(
                    PlacementStyle.SPREAD,
                    0,
                    0,
                    15,
                    2,
                    List.of(
                            new PlantSpawn(SectorZeroPlantCatalog.FEVERED_PEPPER_TREE, 15),
                            new PlantSpawn(SectorZeroPlantCatalog.FROST_VASE_PLANT, 25),
                            new PlantSpawn(SectorZeroPlantCatalog.HONEYCOMB_FUNGUS, 25),
                            new PlantSpawn(SectorZeroPlantCatalog.THERMAL_LILY, 12)
                    ),
                    0,
                    15,
                    List.of()
            ))
    );

    /**
     * Rarity is forced here, so any rarity already set on the passed properties is replaced.
     */
    public SectorZeroPlantBonemealItem(Properties properties) {
        super(properties.rarity(Rarity.EPIC));
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        // Always renders the enchantment glint, whatever the stack's contents.
        return true;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // The client reports success at once without placing anything; the actual placement and
        // item consumption happen only on the server side.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        ServerLevel serverLevel = (ServerLevel) level;
        BlockPos center = context.getClickedPos();
        // The biome key is taken at the clicked block itself, and every later floor check must
        // match this exact key.
        ResourceLocation biomeId = serverLevel.registryAccess()
                .lookupOrThrow(Registries.BIOME)
                .getKey(serverLevel.getBiome(center).value());

        if (biomeId == null) {
            return InteractionResult.FAIL;
        }

        BiomePlants biome = BIOMES.get(biomeId);
        // Fails without consuming the item when the biome has no table entry or when both its
        // plant and structure lists are empty.
        if (biome == null || (biome.plants().isEmpty() && biome.structures().isEmpty())) {
            return InteractionResult.FAIL;
        }

        // Plants and structures are placed independently, so a use succeeds if either stage places
        // at least one thing.
        boolean plantsPlaced = false;
        if (!biome.plants().isEmpty()) {
            plantsPlaced = spawnBiomePlants(serverLevel, center, biomeId, biome);
        }

        // Loaded before the structure stage because placement both reads existing footprints for
        // spacing and appends new ones.
        StructureSavedData structureData = StructureSavedData.get(serverLevel);
        boolean structuresPlaced = false;
        if (!biome.structures().isEmpty()) {
            structuresPlaced = spawnBiomeStructures(serverLevel, center, biomeId, biome, structureData);
        }

        boolean placed = plantsPlaced || structuresPlaced;
        // Consumes one item only on success and only for a player outside creative mode; without a
        // player nothing is removed from the stack.
        if (placed && context.getPlayer() != null && !context.getPlayer().getAbilities().instabuild) {
            context.getItemInHand().shrink(1);
        }

        return placed ? InteractionResult.SUCCESS : InteractionResult.FAIL;
    }

    /**
     * Returns true if at least one plant block was set. In SPREAD mode each of the 600 attempts
     * picks a random column, finds a floor near the clicked height, and enforces both plant
     * spacing and same-plant spacing. In CLUSTERS mode plant spacing instead separates cluster
     * centres and is skipped for individual plants.
     */
    private static boolean spawnBiomePlants(ServerLevel level, BlockPos center, ResourceLocation biomeId,
                                            BiomePlants biome) {
        boolean placed = false;
        if (biome.placementStyle() == PlacementStyle.SPREAD) {
            for (int i = 0; i < PLACEMENT_ATTEMPTS; i++) {
                int dx = level.random.nextInt((RADIUS * 2) + 1) - RADIUS;
                int dz = level.random.nextInt((RADIUS * 2) + 1) - RADIUS;
                BlockPos column = center.offset(dx, 0, dz);
                // The vertical search starts from the clicked block's height, not from the
                // column's surface, so plants land on the floor nearest that height.
                BlockPos floor = findLandFloor(level, column, center.getY(), biomeId);
                if (floor == null) {
                    continue;
                }
                BlockPos plantPos = floor.above();
                if (!isValidLandPosition(level, floor, plantPos)) {
                    continue;
                }

                PlantSpawn spawn = choosePlant(biome, level.random);
                if (spawn == null) {
                    continue;
                }
                if (placePlant(level, plantPos, spawn, biome, false)) {
                    placed = true;
                }
            }
        } else {
            List<BlockPos> clusterCenters = new ArrayList<>();
            // Each cluster centre gets up to 50 tries; a cluster whose tries all fail is skipped,
            // so fewer clusters than clusterCount may be produced.
            for (int cluster = 0; cluster < biome.clusterCount(); cluster++) {
                BlockPos clusterCenter = null;
                for (int attempt = 0; attempt < 50; attempt++) {
                    int cx = level.random.nextInt((RADIUS * 2) + 1) - RADIUS;
                    int cz = level.random.nextInt((RADIUS * 2) + 1) - RADIUS;
                    BlockPos candidate = center.offset(cx, 0, cz);
                    BlockPos candidateFloor = findLandFloor(level, candidate, center.getY(), biomeId);
                    if (candidateFloor == null) {
                        continue;
                    }
                    boolean tooClose = false;
                    for (BlockPos existing : clusterCenters) {
                        // Cluster centres share the clicked block's Y, so this distance is
                        // effectively horizontal; plantSpacing serves here as the minimum gap
                        // between centres.
                        if (Math.sqrt(existing.distSqr(candidate)) < biome.plantSpacing()) {
                            tooClose = true;
                            break;
                        }
                    }
                    if (!tooClose) {
                        clusterCenter = candidate;
                        break;
                    }
                }
                if (clusterCenter == null) {
                    continue;
                }
                clusterCenters.add(clusterCenter);
                // Splits the attempt budget across clusters: glacial_forest with 5 clusters gets
                // 600 / 5 = 120 attempts each. Math.max guards against division by zero.
                int attempts = PLACEMENT_ATTEMPTS / Math.max(1, biome.clusterCount());
                for (int i = 0; i < attempts; i++) {
                    double angle = level.random.nextDouble() * Math.PI * 2.0D;
                    // Raising the uniform sample to the power 2.2 biases plants toward the centre:
                    // a draw of 0.5 gives 0.5^2.2 ≈ 0.218, so with radius 5 the distance is about
                    // 1.09 blocks.
                    double distance = biome.clusterRadius() * Math.pow(level.random.nextDouble(), 2.2D);
                    int dx = Mth.floor(Math.cos(angle) * distance);
                    int dz = Mth.floor(Math.sin(angle) * distance);
                    BlockPos column = clusterCenter.offset(dx, 0, dz);
                    // Floors are still searched from the original clicked height, not from the
                    // cluster centre's floor.
                    BlockPos floor = findLandFloor(level, column, center.getY(), biomeId);
                    if (floor == null) {
                        continue;
                    }
                    BlockPos plantPos = floor.above();
                    if (!isValidLandPosition(level, floor, plantPos)) {
                        continue;
                    }

                    PlantSpawn spawn = choosePlant(biome, level.random);
                    if (spawn == null) {
                        continue;
                    }
                    // Passing true skips general plant spacing so clusters can be dense;
                    // same-plant spacing still applies.
                    if (placePlant(level, plantPos, spawn, biome, true)) {
                        placed = true;
                    }
                }
            }
        }
        return placed;
    }

    /**
     * Makes structureCount placement tries rather than guaranteeing that many structures; each try
     * can fail on biome, template lookup, size or spacing. Returns true if any template was
     * placed.
     */
    private static boolean spawnBiomeStructures(ServerLevel level, BlockPos center, ResourceLocation biomeId,
                                                BiomePlants biome, StructureSavedData structureData) {
        if (biome.structureCount() <= 0 || biome.structures().isEmpty()) {
            return false;
        }
        boolean placed = false;
        for (int i = 0; i < biome.structureCount(); i++) {
            int dx = level.random.nextInt((RADIUS * 2) + 1) - RADIUS;
            int dz = level.random.nextInt((RADIUS * 2) + 1) - RADIUS;
            BlockPos column = center.offset(dx, 0, dz);
            BlockPos floor = findLandFloor(level, column, center.getY(), biomeId);
            // The floor check is repeated even though findLandFloor has already validated the
            // floor.
            if (floor == null || !isValidBiomeFloor(level, floor, biomeId)) {
                continue;
            }
            BlockPos anchor = floor.above();
            ResourceLocation currentBiome = getBiomeId(level, anchor);
            if (!biomeId.equals(currentBiome)) {
                continue;
            }

            StructureSpawn spawn = chooseStructure(biome, level.random);
            if (spawn == null) {
                continue;
            }
            ResourceLocation structureId = spawn.structure().structure();
            // Templates that cannot be loaded by id are skipped silently, and the try is used up.
            Optional<StructureTemplate> templateOptional = level.getStructureManager().get(structureId);
            if (templateOptional.isEmpty()) {
                continue;
            }
            StructureTemplate template = templateOptional.get();
            int sizeX = template.getSize().getX();
            int sizeY = template.getSize().getY();
            int sizeZ = template.getSize().getZ();
            if (sizeX <= 0 || sizeY <= 0 || sizeZ <= 0) {
                continue;
            }
            // Center the template horizontally on the anchor block
            BlockPos structurePos = anchor.offset(-(sizeX / 2), 0, -(sizeZ / 2));
            // Example: a template 7 wide is offset by -(7 / 2) = -3, so the anchor falls on its
            // middle column; the base stays at the anchor's height.
            if (placeStructure(level, structurePos, template, biome.structureSpacing(), structureData)) {
                placed = true;
            }
        }
        return placed;
    }

    /**
     * Weighted random pick that ignores non-positive weights. For glacial_bay's six structures of
     * weight 10 (total 60), a roll of 23 subtracts 10 twice and goes negative at the third entry.
     * Returns null if no weight is positive.
     */
    private static StructureSpawn chooseStructure(BiomePlants biome, net.minecraft.util.RandomSource random) {
        int totalWeight = 0;
        for (StructureSpawn spawn : biome.structures()) {
            if (spawn.weight() > 0) {
                totalWeight += spawn.weight();
            }
        }
        if (totalWeight <= 0) {
            return null;
        }
        int value = random.nextInt(totalWeight);
        for (StructureSpawn spawn : biome.structures()) {
            if (spawn.weight() <= 0) {
                continue;
            }
            value -= spawn.weight();
            if (value < 0) {
                return spawn;
            }
        }
        return null;
    }

    /**
     * Checks the template's inclusive bounding box against recorded footprints expanded by
     * spacing, places the template unrotated and unmirrored with entities, and records the
     * footprint only if placement reports success.
     */
    private static boolean placeStructure(ServerLevel level, BlockPos position, StructureTemplate template,
                                          int spacing, StructureSavedData structureData) {
        int sizeX = template.getSize().getX();
        int sizeY = template.getSize().getY();
        int sizeZ = template.getSize().getZ();
        if (sizeX <= 0 || sizeY <= 0 || sizeZ <= 0) {
            return false;
        }
        BlockPos min = position;
        // max is inclusive: a 7×5×7 template at (0,64,0) spans up to (6,68,6).
        BlockPos max = position.offset(sizeX - 1, sizeY - 1, sizeZ - 1);
        if (structureData.hasNearbyStructure(min, max, spacing)) {
            return false;
        }
        StructurePlaceSettings settings = new StructurePlaceSettings()
                .setRotation(Rotation.NONE)
                .setMirror(Mirror.NONE)
                .setIgnoreEntities(false);
        // The position also serves as the pivot, which has no effect with Rotation.NONE and
        // Mirror.NONE; flag 3 both updates neighbours and sends the change to clients.
        boolean success = template.placeInWorld(level, position, position, settings, level.random, 3);
        if (!success) {
            return false;
        }
        structureData.addStructure(new PlacedStructure(min, max));
        return true;
    }

    /**
     * Inclusive world-space corners of a placed template, serialized as min and max block
     * positions.
     */
    private record PlacedStructure(BlockPos min, BlockPos max) {
        private static final Codec<PlacedStructure> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                BlockPos.CODEC.fieldOf("min").forGetter(PlacedStructure::min),
                BlockPos.CODEC.fieldOf("max").forGetter(PlacedStructure::max)
        ).apply(instance, PlacedStructure::new));
    }

    /**
     * Persisted list of every template footprint this item has placed. It is always stored in the
     * overworld's data storage under one id and consulted only for horizontal spacing.
     */
    public static class StructureSavedData extends SavedData {
        private final List<PlacedStructure> structures;
        /**
         * The codec restores the list through the private constructor; the no-arg constructor is
         * used when no saved data exists yet.
         */
        private static final SavedDataType<StructureSavedData> TYPE = new SavedDataType<>(
                "sector_zero_structure_catalog",
                (Supplier<StructureSavedData>) StructureSavedData::new,
                RecordCodecBuilder.create(instance -> instance.group(
                        PlacedStructure.CODEC.listOf().fieldOf("structures").forGetter(data -> data.structures)
                ).apply(instance, StructureSavedData::new))
        );

        public StructureSavedData() {
            this.structures = new ArrayList<>();
        }

        private StructureSavedData(List<PlacedStructure> structures) {
            // Copied into an ArrayList so addStructure can append, whatever kind of list the codec
            // decoded.
            this.structures = new ArrayList<>(structures);
        }

        public static StructureSavedData get(ServerLevel level) {
            // Always resolves to the overworld, so footprints from every dimension share one list
            // and can block each other at matching X/Z coordinates.
            ServerLevel overworld = level.getServer().overworld();
            return overworld.getDataStorage().computeIfAbsent(TYPE);
        }

        public void addStructure(PlacedStructure structure) {
            structures.add(structure);
            // Marks the data as changed so the new footprint is written out on the next save.
            setDirty();
        }

        // Checks horizontal overlap with any stored structure footprint expanded by the spacing
        public boolean hasNearbyStructure(BlockPos min, BlockPos max, int spacing) {
            // Negative spacing is treated as zero. Example: an existing footprint at X 0..9 with
            // spacing 15 expands to -15..24, so a new footprint starting at X 20 overlaps if its Z
            // range overlaps too. Y is never compared.
            spacing = Math.max(0, spacing);
            for (PlacedStructure existing : structures) {
                BlockPos existingMin = existing.min();
                BlockPos existingMax = existing.max();
                int expandedMinX = existingMin.getX() - spacing;
                int expandedMinZ = existingMin.getZ() - spacing;
                int expandedMaxX = existingMax.getX() + spacing;
                int expandedMaxZ = existingMax.getZ() + spacing;
                boolean overlaps = max.getX() >= expandedMinX && min.getX() <= expandedMaxX
                        && max.getZ() >= expandedMinZ && min.getZ() <= expandedMaxZ;
                if (overlaps) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns the first valid floor in the column, or null. The start height is clamped into the
     * world, and heights are tried in the order centerY, centerY-1, centerY+1, centerY-2 and so
     * on, so the nearest floor wins and ties go downward. The top bound is treated as exclusive.
     */
    private static BlockPos findLandFloor(ServerLevel level, BlockPos column, int centerY, ResourceLocation biomeId) {
        int minY = level.getMinY();
        int maxY = level.getMaxY();
        centerY = Mth.clamp(centerY, minY, maxY - 1);
        // The larger of the two distances lets the loop reach both world limits; out-of-range
        // steps on the shorter side are simply skipped.
        int maxDistance = Math.max(centerY - minY, maxY - centerY);
        // Search alternately below and above the starting height
        for (int distance = 0; distance <= maxDistance; distance++) {
            int belowY = centerY - distance;
            if (belowY >= minY) {
                BlockPos floor = new BlockPos(column.getX(), belowY, column.getZ());
                if (isValidBiomeFloor(level, floor, biomeId)) {
                    return floor;
                }
            }
            // Skips the upward probe at distance 0 so the start height is not tested twice.
            if (distance > 0) {
                int aboveY = centerY + distance;
                if (aboveY < maxY) {
                    BlockPos floor = new BlockPos(column.getX(), aboveY, column.getZ());
                    if (isValidBiomeFloor(level, floor, biomeId)) {
                        return floor;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A floor qualifies when it is in bounds, has a sturdy top face, is not bedrock and holds no
     * fluid, and when the block above is in bounds, air, fluid-free and lies in the given biome.
     */
    private static boolean isValidBiomeFloor(ServerLevel level, BlockPos floor, ResourceLocation biomeId) {
        if (!level.isInWorldBounds(floor)) {
            return false;
        }
        BlockState state = level.getBlockState(floor);
        if (!state.isFaceSturdy(level, floor, net.minecraft.core.Direction.UP)) {
            return false;
        }
        if (state.is(Blocks.BEDROCK)) {
            return false;
        }
        if (!level.getFluidState(floor).isEmpty()) {
            return false;
        }

        // The biome is sampled at the block above the floor, where the plant or structure anchor
        // will go.
        BlockPos plantPos = floor.above();
        if (!level.isInWorldBounds(plantPos)) {
            return false;
        }
        if (!level.getBlockState(plantPos).isAir()) {
            return false;
        }
        if (!level.getFluidState(plantPos).isEmpty()) {
            return false;
        }

        ResourceLocation currentBiome = level.registryAccess()
                .lookupOrThrow(Registries.BIOME)
                .getKey(level.getBiome(plantPos).value());
        return biomeId.equals(currentBiome);
    }

    private static boolean isValidLandPosition(ServerLevel level, BlockPos floor, BlockPos plantPos) {
        // Re-runs the floor checks, passing the biome found at plantPos itself, so the biome
        // comparison always matches here and only the block and fluid conditions decide.
        if (!isValidBiomeFloor(level, floor, getBiomeId(level, plantPos))) {
            return false;
        }
        return level.getBlockState(plantPos).isAir()
                && level.getFluidState(plantPos).isEmpty();
    }

    private static ResourceLocation getBiomeId(ServerLevel level, BlockPos pos) {
        return level.registryAccess()
                .lookupOrThrow(Registries.BIOME)
                .getKey(level.getBiome(pos).value());
    }

    /**
     * Same weighted selection as chooseStructure. For west_arctic (weights 15, 25, 12, 20, 30;
     * total 102), a roll of 45 leaves 30, then 5, then -7, selecting the third entry. Returns null
     * when no weight is positive.
     */
    private static PlantSpawn choosePlant(BiomePlants biome, net.minecraft.util.RandomSource random) {
        int totalWeight = 0;
        for (PlantSpawn spawn : biome.plants()) {
            if (spawn.weight() > 0) {
                totalWeight += spawn.weight();
            }
        }
        if (totalWeight <= 0) {
            return null;
        }
        int value = random.nextInt(totalWeight);
        for (PlantSpawn spawn : biome.plants()) {
            if (spawn.weight() <= 0) {
                continue;
            }
            value -= spawn.weight();
            if (value < 0) {
                return spawn;
            }
        }
        return null;
    }

    /**
     * General spacing uses plantSpacing and can be skipped; same-block spacing uses
     * samePlantSpacing and always applies. Both scans are done before any block is set.
     */
    private static boolean placePlant(ServerLevel level, BlockPos pos, PlantSpawn spawn, BiomePlants biome,
                                      boolean ignorePlantSpacing) {
        if (!ignorePlantSpacing && hasNearbyPlant(level, pos, biome.plantSpacing())) {
            return false;
        }
        Block block = spawn.plant().block().get();
        if (hasNearbySamePlant(level, pos, block, biome.samePlantSpacing())) {
            return false;
        }
        return placePlantBlock(level, pos, block);
    }

    /**
     * Places the block only on an empty, fluid-free spot where its default state can survive. Tall
     * grass is handled separately because it needs both halves placed.
     */
    private static boolean placePlantBlock(ServerLevel level, BlockPos pos, Block block) {
        if (!level.getBlockState(pos).isAir()) {
            return false;
        }
        if (!level.getFluidState(pos).isEmpty()) {
            return false;
        }
        BlockState state = block.defaultBlockState();
        // Checked by identity against vanilla tall grass, so catalog blocks only count here if
        // they resolve to that exact block.
        if (block == Blocks.TALL_GRASS) {
            BlockPos upperPos = pos.above();
            if (!level.getBlockState(upperPos).isAir()) {
                return false;
            }
            if (!level.getFluidState(upperPos).isEmpty()) {
                return false;
            }
            if (!state.canSurvive(level, pos)) {
                return false;
            }
            // Sets both the lower and upper halves with update flag 3; the upper spot was checked
            // for air and fluid just above.
            DoublePlantBlock.placeAt(level, state, pos, 3);
            return true;
        }
        if (!state.canSurvive(level, pos)) {
            return false;
        }
        return level.setBlock(pos, state, Block.UPDATE_ALL);
    }

    /**
     * Scans a box of (2r+1)×3×(2r+1) around the spot, excluding the centre, for any block that
     * appears in any biome's plant list, not only the current biome's. With plantSpacing 25 that
     * is 51×3×51 = 7803 positions, each compared against every catalog plant.
     */
    private static boolean hasNearbyPlant(ServerLevel level, BlockPos center, int radius) {
        for (BlockPos pos : BlockPos.betweenClosed(
                center.offset(-radius, -1, -radius),
                center.offset(radius, 1, radius))) {
            if (pos.equals(center)) {
                continue;
            }
            Block block = level.getBlockState(pos).getBlock();
            for (BiomePlants biome : BIOMES.values()) {
                for (PlantSpawn spawn : biome.plants()) {
                    if (block == spawn.plant().block().get()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same box shape as hasNearbyPlant but looks only for the given block; with samePlantSpacing 3
     * it covers 7×3×7 positions, minus the centre.
     */
    private static boolean hasNearbySamePlant(ServerLevel level, BlockPos center, Block block, int radius) {
        for (BlockPos pos : BlockPos.betweenClosed(
                center.offset(-radius, -1, -radius),
                center.offset(radius, 1, radius))) {
            if (pos.equals(center)) {
                continue;
            }
            if (level.getBlockState(pos).is(block)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Immutable holder of one biome's rules; the list fields hold whatever lists were passed in.
     */
    public static class BiomePlants {
        private final PlacementStyle placementStyle;
        /**
         * Used only in CLUSTERS mode, both as the number of clusters and as the divisor of the
         * attempt budget.
         */
        private final int clusterCount;
        /**
         * Maximum distance in blocks from a cluster centre at which plants are scattered.
         */
        private final int clusterRadius;
        /**
         * SPREAD: box radius within which no catalog plant may already exist. CLUSTERS: minimum
         * distance between cluster centres.
         */
        private final int plantSpacing;
        /**
         * Box radius within which the same plant block may not already exist, in both modes.
         */
        private final int samePlantSpacing;
        private final List<PlantSpawn> plants;
        /**
         * Number of structure placement tries per use, not a guaranteed number of structures.
         */
        private final int structureCount;
        /**
         * Blocks by which each recorded footprint is expanded horizontally when checking new
         * templates.
         */
        private final int structureSpacing;
        private final List<StructureSpawn> structures;

        public BiomePlants(PlacementStyle placementStyle, int clusterCount, int clusterRadius, int plantSpacing,
                           int samePlantSpacing, List<PlantSpawn> plants, int structureCount, int structureSpacing,
                           List<StructureSpawn> structures) {
            this.placementStyle = placementStyle;
            this.clusterCount = clusterCount;
            this.clusterRadius = clusterRadius;
            this.plantSpacing = plantSpacing;
            this.samePlantSpacing = samePlantSpacing;
            this.plants = plants;
            this.structureCount = structureCount;
            this.structureSpacing = structureSpacing;
            this.structures = structures;
        }

        public PlacementStyle placementStyle() {
            return placementStyle;
        }

        public int clusterCount() {
            return clusterCount;
        }

        public int clusterRadius() {
            return clusterRadius;
        }

        public int plantSpacing() {
            return plantSpacing;
        }

        public int samePlantSpacing() {
            return samePlantSpacing;
        }

        public List<PlantSpawn> plants() {
            return plants;
        }

        public int structureCount() {
            return structureCount;
        }

        public int structureSpacing() {
            return structureSpacing;
        }

        public List<StructureSpawn> structures() {
            return structures;
        }
    }
}
