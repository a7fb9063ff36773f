/*
 * Implements an item that, when used on a block, fills the area around it with plants and template
 * structures chosen for the biome that was clicked. `useOn` looks up the biome in the static
 * `BIOMES` table, then runs `spawnBiomePlants` and `spawnBiomeStructures` one after the other;
 * both pick random columns within 30 blocks. Both find a solid floor with water above using
 * `findSeaFloor` and skip any spot whose own biome differs from the clicked one. Plants are drawn
 * by weight and placed as single blocks, subject to spacing checks against nearby blocks.
 * Structure footprints are stored in one `SavedData` list on the overworld, so later uses keep
 * their spacing across sessions.
 */
package net.mcreator.se.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.mcreator.se.block.AcidMushroomsBlock;
import net.mcreator.se.world.plants.PlantCatalog;
import net.mcreator.se.world.plants.StructureCatalog;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * Item with no state of its own; all placement rules live in the static `BIOMES` table and the
 * nested value classes below.
 */
public class SuperBonemealItem extends Item {
	private static final int RADIUS = 30;
	/**
	 * Total random tries per use for plants. In `SPREAD` mode each try is one column; in
	 * `CLUSTERS` mode the total is split evenly across the clusters.
	 */
	private static final int PLACEMENT_ATTEMPTS = 600;
	/**
	 * Upper bound for the water depth scan; grassy plateau structures whose top would exceed this
	 * Y are rejected.
	 */
	private static final int SEA_LEVEL = 100;
	private static final ResourceLocation KELP_FOREST = ResourceLocation.fromNamespaceAndPath("se", "kelpforest");
	private static final ResourceLocation GRASSY_PLATEAUS = ResourceLocation.fromNamespaceAndPath("se", "grassyplateaus");
	/**
	 * Entries are kept in ascending depth order only for readability; selection filters by
	 * requiredWaterDepth, so order changes which index maps to which structure but not which are
	 * eligible.
	 */
	private static final GrassyPlateauStructure[] GRASSY_PLATEAU_STRUCTURES = new GrassyPlateauStructure[]{
			new GrassyPlateauStructure(ResourceLocation.fromNamespaceAndPath("se", "gpstoneformation6blocks"), 6, false),
			new GrassyPlateauStructure(ResourceLocation.fromNamespaceAndPath("se", "gpstoneformation6blocks2"), 6, true),
			new GrassyPlateauStructure(ResourceLocation.fromNamespaceAndPath("se", "gpstoneplatformformation8blocks"), 8, false),
			new GrassyPlateauStructure(ResourceLocation.fromNamespaceAndPath("se", "gpstoneformation12blocks"), 12, false),
			new GrassyPlateauStructure(ResourceLocation.fromNamespaceAndPath("se", "gpstoneformation12blocks2"), 12, true),
			new GrassyPlateauStructure(ResourceLocation.fromNamespaceAndPath("se", "gpstoneformation12blocks3"), 12, true)};

	public SuperBonemealItem(Item.Properties properties) {
		// Every instance is forced to the `EPIC` rarity, whatever rarity the passed properties
		// carried.
		super(properties.rarity(Rarity.EPIC));
	}

	@Override
	public boolean isFoil(ItemStack stack) {
		// Always reports true, so the stack is always drawn with the enchantment glint.
		return true;
	}

	/**
	 * Returns `PASS` for biomes not in the table, `FAIL` when nothing could be placed, and
	 * `SUCCESS` when at least one plant or structure was placed.
	 */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		// All world changes happen on the server. The client only reports success so the use
		// animation plays.
		if (level.isClientSide()) {
			return InteractionResult.SUCCESS;
		}
		ServerLevel serverLevel = (ServerLevel) level;
		// The biome is read at the clicked block. Every later placement compares its own
		// position's biome to this id.
		ResourceLocation biomeId = serverLevel.registryAccess().lookupOrThrow(Registries.BIOME)
				.getKey(serverLevel.getBiome(context.getClickedPos()).value());

		// Biomes without an entry leave the item unused and unconsumed.
		BiomePlants biome = BIOMES.get(biomeId);
		if (biome == null)
			return InteractionResult.PASS;

		boolean plantsPlaced = spawnBiomePlants(serverLevel, context.getClickedPos(), biomeId, biome);

		// Loaded before the structure pass so it can test spacing against structures from earlier
		// uses.
		StructureSavedData structureData = StructureSavedData.get(serverLevel);
		boolean structuresPlaced = spawnBiomeStructures(serverLevel, context.getClickedPos(), biomeId, biome,
				structureData);

		boolean placed = plantsPlaced || structuresPlaced;

		// One item is used up only when something was placed and the player is not in
		// instant-build mode. A null player, as with non-player use, never consumes.
		if (placed && context.getPlayer() != null && !context.getPlayer().getAbilities().instabuild) {
			context.getItemInHand().shrink(1);
		}
		// `FAIL` also keeps the item, because the shrink above only runs when something was
		// placed.
		return placed ? InteractionResult.SUCCESS : InteractionResult.FAIL;
	}

	/**
	 * Returns true if at least one plant block was set. `SPREAD` scatters single plants over the
	 * whole square and enforces `plantSpacing` between plants. `CLUSTERS` picks cluster centres
	 * kept `plantSpacing` apart and packs plants around each one.
	 */
	private static boolean spawnBiomePlants(ServerLevel level, BlockPos center, ResourceLocation biomeId,
			BiomePlants biome) {
		boolean placed = false;
		// Each of the 600 tries picks an independent random column. Many tries can fail the floor,
		// biome or spacing checks, so the number actually placed is usually far lower.
		if (biome.placementStyle() == PlacementStyle.SPREAD) {
			for (int i = 0; i < PLACEMENT_ATTEMPTS; i++) {
				// `nextInt(61)` yields 0..60, so offsets run from -30 to 30 inclusive, covering a
				// 61 by 61 square centred on the clicked block.
				int dx = level.random.nextInt(61) - 30;
				int dz = level.random.nextInt(61) - 30;
				BlockPos column = center.offset(dx, 0, dz);
				BlockPos floor = findSeaFloor(level, column, center.getY());
				if (floor == null || !isValidUnderwaterPosition(level, floor))
					continue;
				BlockPos plantPos = floor.above();
				// Skips columns that fall into a neighbouring biome, so a use near a border only
				// plants species belonging to the clicked biome.
				ResourceLocation currentBiome = level.registryAccess().lookupOrThrow(Registries.BIOME)
						.getKey(level.getBiome(plantPos).value());
				if (!biomeId.equals(currentBiome))
					continue;

				// Of every 100 tries, grassy plateaus give 45 to a stone structure and the kelp
				// forest 2 to a seagrass patch; the others place a plant from the table.
				boolean structure = biomeId.equals(GRASSY_PLATEAUS) && level.random.nextInt(100) < 45;
				if (structure || biomeId.equals(KELP_FOREST) && level.random.nextInt(100) < 2) {
					if (structure ? placeGrassyPlateauStructure(level, plantPos, getWaterDepthAbove(level, plantPos)) : growSeagrassPatch(level, plantPos))
						placed = true;
					continue;
				}
				PlantSpawn spawn = choosePlant(biome, level.random);
				// A false result here (spacing conflict or no support) just wastes this try.
				if (placePlant(level, plantPos, spawn, biome, false))
					placed = true;
			}
		} else {
			// Cluster centres chosen so far for this use, used only for the spacing test between
			// centres.
			List<BlockPos> clusterCenters = new ArrayList<>();
			for (int cluster = 0; cluster < biome.clusterCount(); cluster++) {
				BlockPos clusterCenter = null;
				// Up to 50 random candidates are tried per cluster. If every one lies within
				// `plantSpacing` of an earlier centre, this cluster is skipped.
				for (int clusterAttempt = 0; clusterAttempt < 50; clusterAttempt++) {
					int cx = level.random.nextInt(61) - 30;
					int cz = level.random.nextInt(61) - 30;
					BlockPos candidate = center.offset(cx, 0, cz);
					boolean tooClose = false;
					for (BlockPos existingCenter : clusterCenters) {
						double distance = Math.sqrt(existingCenter.distSqr(candidate));
						if (distance < biome.plantSpacing()) {
							tooClose = true;
							break;
						}
					}
					if (!tooClose) {
						clusterCenter = candidate;
						break;
					}
				}
				// No candidate was far enough from the others, so this cluster gets no plants.
				if (clusterCenter == null)
					continue;
				// The centre is recorded before its floor is checked. A centre that later fails
				// the floor or biome test still keeps other clusters away.
				clusterCenters.add(clusterCenter);

				// The search starts at the clicked height, not the centre's own Y, so clusters
				// settle on the floor layer nearest the player's target.
				BlockPos floor = findSeaFloor(level, clusterCenter, center.getY());
				if (floor == null || !isValidUnderwaterPosition(level, floor))
					continue;
				BlockPos plantPos = floor.above();
				ResourceLocation currentBiome = level.registryAccess().lookupOrThrow(Registries.BIOME)
						.getKey(level.getBiome(plantPos).value());
				if (!biomeId.equals(currentBiome))
					continue;

				// The 600 tries are split per cluster, e.g. 600 / 4 = 150 for four clusters.
				// `Math.max` keeps a zero `clusterCount` from dividing by zero.
				int attempts = PLACEMENT_ATTEMPTS / Math.max(1, biome.clusterCount());
				for (int i = 0; i < attempts; i++) {
					// Distance is skewed towards the cluster center
					double angle = level.random.nextDouble() * Math.PI * 2.0D;
					// Raising a uniform 0..1 value to the power 2.2 pulls samples inward. With
					// radius 5, a draw of 0.5 gives about 0.22 * 5 ≈ 1.1 blocks, so half the
					// plants land within roughly one block of the centre.
					double distance = biome.clusterRadius() * Math.pow(level.random.nextDouble(), 2.2D);
					// `Mth.floor` rounds toward negative infinity, so -0.4 becomes -1 and 0.4
					// becomes 0. The spread is slightly biased toward negative X and Z.
					int dx = Mth.floor(Math.cos(angle) * distance);
					int dz = Mth.floor(Math.sin(angle) * distance);
					BlockPos column = clusterCenter.offset(dx, 0, dz);
					BlockPos floor2 = findSeaFloor(level, column, center.getY());
					if (floor2 == null || !isValidUnderwaterPosition(level, floor2))
						continue;
					BlockPos plantPos2 = floor2.above();
					ResourceLocation currentBiome2 = level.registryAccess().lookupOrThrow(Registries.BIOME)
							.getKey(level.getBiome(plantPos2).value());
					if (!biomeId.equals(currentBiome2))
						continue;

					PlantSpawn spawn = choosePlant(biome, level.random);
					// `ignorePlantSpacing` is true so cluster members can sit next to each other.
					// The same-species spacing in `placePlant` still applies.
					if (placePlant(level, plantPos2, spawn, biome, true))
						placed = true;
				}
			}
		}
		return placed;
	}

	/**
	 * Runs `structureCount` random tries and returns true if any structure template was placed.
	 * Each success is recorded in the shared saved data, so later tries and later uses respect
	 * `structureSpacing`.
	 */
	private static boolean spawnBiomeStructures(ServerLevel level, BlockPos center, ResourceLocation biomeId,
			BiomePlants biome, StructureSavedData structureData) {
		if (biome.structures().isEmpty())
			return false;

		// A biome can list structures yet ask for zero placements; those in the table with empty
		// lists also use 0.
		if (biome.structureCount() <= 0)
			return false;

		boolean placed = false;
		// Each iteration is one try, not one guaranteed structure; failed floor, biome, template
		// or spacing checks just move on.
		for (int i = 0; i < biome.structureCount(); i++) {
			int dx = level.random.nextInt(61) - 30;
			int dz = level.random.nextInt(61) - 30;
			BlockPos column = center.offset(dx, 0, dz);
			BlockPos floor = findSeaFloor(level, column, center.getY());
			if (floor == null || !isValidUnderwaterPosition(level, floor))
				continue;

			BlockPos anchorWater = floor.above();
			ResourceLocation currentBiome = level.registryAccess().lookupOrThrow(Registries.BIOME)
					.getKey(level.getBiome(anchorWater).value());
			if (!biomeId.equals(currentBiome))
				continue;

			// Null only when no structure entry has a positive weight.
			StructureSpawn spawn = chooseStructure(biome, level.random);
			if (spawn == null)
				continue;

			ResourceLocation structureId = spawn.structure().structure();
			// A missing template id is skipped quietly rather than failing the whole use.
			Optional<StructureTemplate> templateOptional = level.getStructureManager().get(structureId);
			if (templateOptional.isEmpty())
				continue;

			StructureTemplate template = templateOptional.get();
			int sizeX = template.getSize().getX();
			int sizeZ = template.getSize().getZ();
			if (sizeX <= 0 || sizeZ <= 0)
				continue;

			// Shifts the template origin so its footprint is centred on the floor column. A 7 by 5
			// template gets offsets 3 and 2, spanning floor X-3..X+3 and Z-2..Z+2, with its bottom
			// layer in the water block above the floor.
			int centerOffsetX = sizeX / 2;
			int centerOffsetZ = sizeZ / 2;
			BlockPos structurePos = floor.above().offset(-centerOffsetX, 0, -centerOffsetZ);

			// Spacing is checked against saved footprints inside `placeStructure`, not here.
			if (placeStructure(level, structurePos, spawn, biome, structureData)) {
				placed = true;
			}
		}
		return placed;
	}

	/**
	 * `SPREAD` scatters independent plants across the square; `CLUSTERS` groups them around a few
	 * spaced centres.
	 */
	public enum PlacementStyle {
		SPREAD, CLUSTERS
	}

	/**
	 * Immutable per-biome settings read by both spawning passes. `clusterCount` and
	 * `clusterRadius` matter only for `CLUSTERS`. `plantSpacing` is the minimum plant-to-plant
	 * radius in `SPREAD` but the minimum distance between cluster centres in `CLUSTERS`.
	 */
	public static class BiomePlants {
		private final PlacementStyle placementStyle;
		private final int clusterCount;
		/**
		 * Maximum distance in blocks from a cluster centre; the actual distance is biased toward
		 * zero.
		 */
		private final int clusterRadius;
		private final int plantSpacing;
		/**
		 * Half-width of the box searched for an identical plant block. Zero still checks the two
		 * blocks above and below.
		 */
		private final int samePlantSpacing;
		private final List<PlantSpawn> plants;
		/**
		 * Number of structure tries per use, not a guaranteed count.
		 */
		private final int structureCount;
		/**
		 * Gap in blocks added on X and Z around every saved structure footprint when testing a new
		 * one.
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

	/**
	 * One weighted plant choice. A weight of zero or less leaves the entry out of the random draw.
	 */
	public static class PlantSpawn {
		private final PlantCatalog.PlantEntry plant;
		private final int weight;

		public PlantSpawn(PlantCatalog.PlantEntry plant, int weight) {
			this.plant = plant;
			this.weight = weight;
		}

		public PlantCatalog.PlantEntry plant() {
			return plant;
		}

		public int weight() {
			return weight;
		}

	}

	/**
	 * One weighted structure choice, with the same weight rules as plants.
	 */
	public static class StructureSpawn {
		private final StructureCatalog.StructureEntry structure;
		private final int weight;

		public StructureSpawn(StructureCatalog.StructureEntry structure, int weight) {
			this.structure = structure;
			this.weight = weight;
		}

		public StructureCatalog.StructureEntry structure() {
			return structure;
		}

		public int weight() {
			return weight;
		}

	}

	/**
	 * Weighted random pick: sums the positive weights, draws below that sum, then walks the list
	 * subtracting weights until the value goes negative.
	 */
	private static PlantSpawn choosePlant(BiomePlants biome, RandomSource random) {
		int totalWeight = 0;
		for (PlantSpawn spawn : biome.plants()) {
			if (spawn.weight() > 0)
				totalWeight += spawn.weight();
		}
		// The plant list must not be empty, because with no positive weight the first entry is
		// returned regardless of its weight.
		if (totalWeight <= 0)
			return biome.plants().getFirst();

		// With safeshallows' total of 97, a draw of 40 goes 40-30 = 10 after `ACID_MUSHROOMS`,
		// then 10-15 = -5 at `BLUE_PALM`, which is returned.
		int value = random.nextInt(totalWeight);
		for (PlantSpawn spawn : biome.plants()) {
			if (spawn.weight() <= 0)
				continue;
			value -= spawn.weight();
			if (value < 0)
				return spawn;
		}
		// Once `totalWeight` is positive the loop above always returns, so this line is not
		// reached.
		return biome.plants().getFirst();
	}

	/**
	 * Same weighted walk as `choosePlant`, but returns null when no entry has positive weight
	 * instead of falling back.
	 */
	private static StructureSpawn chooseStructure(BiomePlants biome, RandomSource random) {
		int totalWeight = 0;
		for (StructureSpawn spawn : biome.structures()) {
			if (spawn.weight() > 0)
				totalWeight += spawn.weight();
		}
		if (totalWeight <= 0)
			return null;

		int value = random.nextInt(totalWeight);
		for (StructureSpawn spawn : biome.structures()) {
			if (spawn.weight() <= 0)
				continue;
			value -= spawn.weight();
			if (value < 0)
				return spawn;
		}
		return biome.structures().getFirst();
	}

	/**
	 * Places the template with its minimum corner at `position`, unrotated and unmirrored. It
	 * refuses if the footprint, widened by `structureSpacing`, touches a saved one, and records
	 * the footprint only after a successful placement.
	 */
	private static boolean placeStructure(ServerLevel level, BlockPos position, StructureSpawn spawn, BiomePlants biome,
			StructureSavedData structureData) {
		ResourceLocation structureId = spawn.structure().structure();
		Optional<StructureTemplate> templateOptional = level.getStructureManager().get(structureId);
		if (templateOptional.isEmpty())
			return false;

		StructureTemplate template = templateOptional.get();
		int sizeX = template.getSize().getX();
		int sizeY = template.getSize().getY();
		int sizeZ = template.getSize().getZ();
		if (sizeX <= 0 || sizeY <= 0 || sizeZ <= 0)
			return false;

		BlockPos min = position;
		// Inclusive corners: a 7 by 12 by 5 template at X 100 spans X 100..106, so `max` is the
		// origin plus size minus one.
		BlockPos max = position.offset(sizeX - 1, sizeY - 1, sizeZ - 1);
		// Only X and Z are compared, so structures stacked at different heights still count as too
		// close.
		if (structureData.hasNearbyStructure(min, max, biome.structureSpacing()))
			return false;

		// Keeping entities means any entities saved in the template are spawned with it.
		StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(Rotation.NONE)
				.setMirror(Mirror.NONE).setIgnoreEntities(false);
		// Flag 3 is the usual block-update plus send-to-clients combination for every placed
		// block.
		boolean success = template.placeInWorld(level, position, position, settings, level.random, 3);
		if (!success)
			return false;

		// Failed placements leave no record, so they never block later tries.
		structureData.addStructure(new PlacedStructure(min, max));
		return true;
	}

	private static boolean placeGrassyPlateauStructure(ServerLevel level, BlockPos groundCenterPos, int waterDepth) {
		int availableStructures = 0;
		for (GrassyPlateauStructure option : GRASSY_PLATEAU_STRUCTURES) {
			if (waterDepth >= option.requiredWaterDepth())
				availableStructures++;
		}
		if (availableStructures == 0)
			return false;

		// Pick uniformly among the structures that fit into the available water depth
		int selectedIndex = level.random.nextInt(availableStructures);
		GrassyPlateauStructure selected = null;
		for (GrassyPlateauStructure option : GRASSY_PLATEAU_STRUCTURES) {
			if (waterDepth < option.requiredWaterDepth())
				continue;
			if (selectedIndex == 0) {
				selected = option;
				break;
			}
			selectedIndex--;
		}
		if (selected == null)
			return false;

		StructureTemplate template = level.getStructureManager().getOrCreate(selected.structure());
		if (template == null)
			return false;
		Vec3i size = template.getSize();
		// The declared requiredWaterDepth may be lower than the template's real height, so the
		// real height is checked too.
		if (waterDepth < size.getY())
			return false;

		// Centres the template footprint on the clicked column; for a width of 7, -7/2 is -3, so
		// columns -3..+3 are covered.
		BlockPos placementPos = groundCenterPos.offset(-size.getX() / 2, 0, -size.getZ() / 2);
		if (!canPlaceGrassyPlateauStructure(level, placementPos, size, selected.bridge()))
			return false;

		// Flag 3 notifies neighbours and sends the change to clients.
		template.placeInWorld(level, placementPos, placementPos,
				new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
				level.random, 3);
		return true;
	}

	private static boolean canPlaceGrassyPlateauStructure(ServerLevel level, BlockPos placementPos, Vec3i size, boolean bridge) {
		// For a 12-high template placed at Y 90, topY is 101, which exceeds SEA_LEVEL and is
		// rejected.
		int topY = placementPos.getY() + size.getY() - 1;
		if (topY > SEA_LEVEL)
			return false;

		// Every block of the bounding box must be plain water, so nothing already present is
		// overwritten.
		for (BlockPos checkPos : BlockPos.betweenClosed(placementPos, placementPos.offset(size.getX() - 1, size.getY() - 1, size.getZ() - 1))) {
			if (!isCleanWater(level, checkPos))
				return false;
		}

		if (bridge)
			return bridgeEndsTouchGround(level, placementPos, size);
		return structureCenterTouchesGround(level, placementPos, size);
	}

	/**
	 * The supports are tested as sea floor: solid, not bedrock, with the structure's bottom water
	 * block above.
	 */
	private static boolean structureCenterTouchesGround(ServerLevel level, BlockPos placementPos, Vec3i size) {
		BlockPos centerBottom = placementPos.offset(size.getX() / 2, 0, size.getZ() / 2);
		return isValidUnderwaterPosition(level, centerBottom.below());
	}

	private static boolean bridgeEndsTouchGround(ServerLevel level, BlockPos placementPos, Vec3i size) {
		// A bridge spans its longer horizontal axis; ties count as along X. Ends are taken one
		// block in from each edge, e.g. X 1 and 10 on a 12-wide template.
		boolean bridgeRunsAlongX = size.getX() >= size.getZ();
		BlockPos firstEnd = bridgeRunsAlongX ? placementPos.offset(1, 0, size.getZ() / 2) : placementPos.offset(size.getX() / 2, 0, 1);
		BlockPos secondEnd = bridgeRunsAlongX ? placementPos.offset(size.getX() - 2, 0, size.getZ() / 2)
				: placementPos.offset(size.getX() / 2, 0, size.getZ() - 2);
		return isValidUnderwaterPosition(level, firstEnd.below()) && isValidUnderwaterPosition(level, secondEnd.below());
	}

	private static boolean growSeagrassPatch(ServerLevel level, BlockPos center) {
		boolean placed = false;
		for (int i = 0; i < 12; i++) {
			BlockPos pos = center.offset(level.random.nextInt(7) - 3, 0, level.random.nextInt(7) - 3);
			BlockPos floor = findSeaFloor(level, pos, center.getY());
			if (floor == null)
				continue;
			BlockPos plantPos = floor.above();

			// Vanilla water-plant bone-meal growth is tried first; a direct seagrass block is the
			// fallback when it fails.
			if (BoneMealItem.growWaterPlant(ItemStack.EMPTY, level, plantPos, null)) {
				placed = true;
				continue;
			}
			if (level.getBlockState(plantPos).is(Blocks.WATER)) {
				level.setBlock(plantPos, Blocks.SEAGRASS.defaultBlockState(), Block.UPDATE_ALL);
				placed = true;
			}
		}
		return placed;
	}

	private static int getWaterDepthAbove(ServerLevel level, BlockPos start) {
		int depth = 0;
		int maxY = Math.min(SEA_LEVEL, level.getMaxY() - 1);
		// Counts contiguous plain water upward from start inclusive; 0 when start itself is not
		// plain water.
		for (int y = start.getY(); y <= maxY; y++) {
			if (!isCleanWater(level, new BlockPos(start.getX(), y, start.getZ())))
				break;
			depth++;
		}
		return depth;
	}

	/**
	 * Template id with the minimum water depth it needs and whether it is supported at both ends
	 * like a bridge.
	 */
	private record GrassyPlateauStructure(ResourceLocation structure, int requiredWaterDepth, boolean bridge) {
	}

	/**
	 * Per-biome settings keyed by biome id. Constructor order is style, cluster count, cluster
	 * radius, plant spacing, same-plant spacing, plants, structure count, structure spacing,
	 * structures. For example, dunes uses four clusters of radius 5 with centres 15 apart and no
	 * structures. `Map.ofEntries` gives an unmodifiable map and rejects duplicate ids at class
	 * load.
	 */
	private static final Map<ResourceLocation, BiomePlants> BIOMES = Map.ofEntries(
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "safeshallows"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 2, 5,
							List.of(new PlantSpawn(PlantCatalog.ACID_MUSHROOMS, 30),
									new PlantSpawn(PlantCatalog.BLUE_PALM, 15),
									new PlantSpawn(PlantCatalog.SPOTTED_REEDS, 10),
									new PlantSpawn(PlantCatalog.BRAIN_CORAL, 8),
									new PlantSpawn(PlantCatalog.TABLE_CORAL_RED, 6),
									new PlantSpawn(PlantCatalog.TABLE_CORAL_BLUE, 6),
									new PlantSpawn(PlantCatalog.TABLE_CORAL_GREEN, 6),
									new PlantSpawn(PlantCatalog.TABLE_CORAL_PURPLE, 6),
									new PlantSpawn(PlantCatalog.CORAL_SHELL_PLATE, 5),
									new PlantSpawn(PlantCatalog.WRITHING_WEED, 5)),
							4, 30,
							List.of(new StructureSpawn(StructureCatalog.BULB_BUSH_SMALL, 10),
									new StructureSpawn(StructureCatalog.BULB_BUSH_MEDIUM, 5),
									new StructureSpawn(StructureCatalog.BULB_BUSH_LARGE, 2),
									new StructureSpawn(StructureCatalog.BULB_BUSH_EXTRA_LARGE, 1)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "kelpforest"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 0, 9,
							List.of(new PlantSpawn(PlantCatalog.BRAIN_CORAL, 4),
									new PlantSpawn(PlantCatalog.DROPPING_STINGERS, 3),
									new PlantSpawn(PlantCatalog.MEMBRAIN_TREE, 1)),
							12, 4,
							List.of(new StructureSpawn(StructureCatalog.CREEPVINE_8, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_10, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_13, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_15, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_15_2, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_25, 10)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "grassyplateaus"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 0, 0,
							List.of(new PlantSpawn(PlantCatalog.BLOOD_GRASS, 25),
									new PlantSpawn(PlantCatalog.REDWORT, 5),
									new PlantSpawn(PlantCatalog.FURLED_PAPYRUS, 5),
									new PlantSpawn(PlantCatalog.TIGER_PLANT, 5),
									new PlantSpawn(PlantCatalog.EARTHEN_CORAL_TUBES, 5),
									new PlantSpawn(PlantCatalog.JORDIS_TUNG, 5),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 5)),
							0, 30, List.of())),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "dunes"),
					new BiomePlants(PlacementStyle.CLUSTERS, 4, 5, 15, 0,
							List.of(new PlantSpawn(PlantCatalog.ACID_MUSHROOMS, 12),
									new PlantSpawn(PlantCatalog.FURLED_PAPYRUS, 20),
									new PlantSpawn(PlantCatalog.GELSACK, 8),
									new PlantSpawn(PlantCatalog.REDWORT, 18),
									new PlantSpawn(PlantCatalog.REGRESS_SHELL, 14),
									new PlantSpawn(PlantCatalog.ROUGE_CRADLE, 18),
									new PlantSpawn(PlantCatalog.SEA_CROWN, 2),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 16),
									new PlantSpawn(PlantCatalog.WRITHING_WEED, 14)),
							0, 30, List.of())),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "grandreef"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 5, 2,
							List.of(new PlantSpawn(PlantCatalog.GELSACK, 12),
									new PlantSpawn(PlantCatalog.MEMBRAIN_TREE, 8)),
							7, 12,
							List.of(new StructureSpawn(StructureCatalog.ANCHOR_POD_1, 15),
									new StructureSpawn(StructureCatalog.ANCHOR_POD_2, 15),
									new StructureSpawn(StructureCatalog.ANCHOR_POD_3, 15)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "sparsereef"),
					new BiomePlants(PlacementStyle.CLUSTERS, 4, 3, 15, 0,
							List.of(new PlantSpawn(PlantCatalog.EYE_STALK, 8),
									new PlantSpawn(PlantCatalog.REDWORT, 20),
									new PlantSpawn(PlantCatalog.ROUGE_CRADLE, 16),
									new PlantSpawn(PlantCatalog.SPIKED_HORN_GRASS, 18),
									new PlantSpawn(PlantCatalog.TIGER_PLANT, 6),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 16),
									new PlantSpawn(PlantCatalog.TABLE_CORAL_RED, 2),
									new PlantSpawn(PlantCatalog.TABLE_CORAL_GREEN, 1),
									new PlantSpawn(PlantCatalog.TABLE_CORAL_BLUE, 1),
									new PlantSpawn(PlantCatalog.TABLE_CORAL_PURPLE, 2)),
							0, 30, List.of())),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "mountains"),
					new BiomePlants(PlacementStyle.CLUSTERS, 4, 4, 15, 0,
							List.of(new PlantSpawn(PlantCatalog.GELSACK, 10),
									new PlantSpawn(PlantCatalog.GHOST_WEED, 13),
									new PlantSpawn(PlantCatalog.SPOTTED_REEDS, 13),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 12),
									new PlantSpawn(PlantCatalog.BRAIN_CORAL, 10)),
							0, 30, List.of())),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "cragfield"),
					new BiomePlants(PlacementStyle.CLUSTERS, 4, 5, 15, 0,
							List.of(new PlantSpawn(PlantCatalog.EYE_STALK, 8),
									new PlantSpawn(PlantCatalog.PINK_CAP, 8),
									new PlantSpawn(PlantCatalog.SPECKLED_RATTLER, 7),
									new PlantSpawn(PlantCatalog.TIGER_PLANT, 5)),
							0, 30, List.of())),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "underwaterislands"),
					new BiomePlants(PlacementStyle.CLUSTERS, 4, 3, 15, 0, List.of(new PlantSpawn(PlantCatalog.EYE_STALK, 8), new PlantSpawn(PlantCatalog.REDWORT, 20), new PlantSpawn(PlantCatalog.ROUGE_CRADLE, 16), new PlantSpawn(PlantCatalog.SPIKED_HORN_GRASS, 18), new PlantSpawn(PlantCatalog.TIGER_PLANT, 6), new PlantSpawn(PlantCatalog.VIOLET_BEAU, 16), new PlantSpawn(PlantCatalog.DROPPING_STINGERS, 12), new PlantSpawn(PlantCatalog.EARTHEN_CORAL_TUBES, 10), new PlantSpawn(PlantCatalog.TABLE_CORAL_RED, 2), new PlantSpawn(PlantCatalog.TABLE_CORAL_GREEN, 1), new PlantSpawn(PlantCatalog.TABLE_CORAL_BLUE, 1), new PlantSpawn(PlantCatalog.TABLE_CORAL_PURPLE, 2)), 0, 30, List.of())),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "seatraderspath"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 2, 5,
							List.of(new PlantSpawn(PlantCatalog.CAVE_BUSH, 10),
									new PlantSpawn(PlantCatalog.DEEP_SHROOMS, 10),
									new PlantSpawn(PlantCatalog.FURLED_PAPYRUS, 10),
									new PlantSpawn(PlantCatalog.GABES_FEATHER, 10),
									new PlantSpawn(PlantCatalog.MEMBRAIN_TREE, 10),
									new PlantSpawn(PlantCatalog.REGRESS_SHELL, 10),
									new PlantSpawn(PlantCatalog.SPIKED_HORN_GRASS, 10),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 10)),
							0, 30, List.of())),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "twisty_bridges"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 2, 5,
							List.of(new PlantSpawn(PlantCatalog.CRESCEND_MOON_CORAL, 15),
									new PlantSpawn(PlantCatalog.PINK_NARROWLEAF, 20),
									new PlantSpawn(PlantCatalog.REDWORT, 20),
									new PlantSpawn(PlantCatalog.RIBBON_PLANT, 5),
									new PlantSpawn(PlantCatalog.TWISTED_MANDRAKE, 10)),
							4, 25, List.of(new StructureSpawn(StructureCatalog.OXY_PLANT, 10)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "deep_twisty_bridges"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 2, 5,
							List.of(new PlantSpawn(PlantCatalog.TWISTED_MANDRAKE, 15),
									new PlantSpawn(PlantCatalog.GELSACK, 10)),
							4, 25, List.of(new StructureSpawn(StructureCatalog.OXY_PLANT, 10)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "arctic_kelp_forest"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 2, 5,
							List.of(new PlantSpawn(PlantCatalog.REDWORT, 10),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 10)),
							12, 4,
							List.of(new StructureSpawn(StructureCatalog.CREEPVINE_8, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_10, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_13, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_15, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_15_2, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_25, 10),
									new StructureSpawn(StructureCatalog.OXY_PLANT, 2)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "arctic_kelp_caves"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 2, 5,
							List.of(new PlantSpawn(PlantCatalog.RADIANT_SIEVE_CORAL, 10)), 12, 4,
							List.of(new StructureSpawn(StructureCatalog.OXY_PLANT, 2)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "east_arctic"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 20, 5,
							List.of(new PlantSpawn(PlantCatalog.REDWORT, 10),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 10)),
							12, 20,
							List.of(new StructureSpawn(StructureCatalog.CREEPVINE_8, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_10, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_13, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_15, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_15_2, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_25, 10)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "west_arctic"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 20, 5,
							List.of(new PlantSpawn(PlantCatalog.CAVE_BUSH, 10),
									new PlantSpawn(PlantCatalog.REDWORT, 10),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 10)),
							12, 20,
							List.of(new StructureSpawn(StructureCatalog.CREEPVINE_8, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_10, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_13, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_15, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_15_2, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_25, 10)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "purple_vents"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 20, 5,
							List.of(new PlantSpawn(PlantCatalog.RAGGED_PITCHER_PLANT, 10)), 12, 10,
							List.of(new StructureSpawn(StructureCatalog.PV1, 5),
									new StructureSpawn(StructureCatalog.PV2, 6),
									new StructureSpawn(StructureCatalog.PV3, 7),
									new StructureSpawn(StructureCatalog.PV4, 8),
									new StructureSpawn(StructureCatalog.PV5, 15),
									new StructureSpawn(StructureCatalog.PVS1, 10),
									new StructureSpawn(StructureCatalog.PVS2, 3)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "lilypad_islands"),
					new BiomePlants(PlacementStyle.CLUSTERS, 4, 5, 20, 5,
							List.of(new PlantSpawn(PlantCatalog.ANTENNAE_PLANT, 7),
									new PlantSpawn(PlantCatalog.BLOOMING_RAINDROPS, 5),
									new PlantSpawn(PlantCatalog.GREEN_TERNION, 10),
									new PlantSpawn(PlantCatalog.CAVE_BUSH, 5),
									new PlantSpawn(PlantCatalog.PURPLE_CATTAIL, 10),
									new PlantSpawn(PlantCatalog.RADIANT_SIEVE_CORAL, 3),
									new PlantSpawn(PlantCatalog.REDWORT, 4),
									new PlantSpawn(PlantCatalog.SPOTTED_DOCKLEAF, 10),
									new PlantSpawn(PlantCatalog.SPOTTED_REEDS, 10),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 10)),
							12, 30, List.of(new StructureSpawn(StructureCatalog.OXY_PLANT, 10)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "deep_lilypads_cave"),
					new BiomePlants(PlacementStyle.CLUSTERS, 3, 6, 10, 3,
							List.of(new PlantSpawn(PlantCatalog.DEEP_LILY_PADS_FLOWER, 15),
									new PlantSpawn(PlantCatalog.GREEN_TERNION, 5),
									new PlantSpawn(PlantCatalog.YOUNG_COTTON_ANEMONE, 15)),
							12, 30,
							List.of(new StructureSpawn(StructureCatalog.GCA1, 10),
									new StructureSpawn(StructureCatalog.GCA2, 10),
									new StructureSpawn(StructureCatalog.OXY_PLANT, 2)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "deep_purple_vents"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 20, 5,
							List.of(new PlantSpawn(PlantCatalog.GELSACK, 10),
									new PlantSpawn(PlantCatalog.RAGGED_PITCHER_PLANT, 15),
									new PlantSpawn(PlantCatalog.SPIRAL_PLANT, 10)),
							12, 10,
							List.of(new StructureSpawn(StructureCatalog.PV1, 5),
									new StructureSpawn(StructureCatalog.PV2, 6),
									new StructureSpawn(StructureCatalog.PV3, 7),
									new StructureSpawn(StructureCatalog.PV4, 8),
									new StructureSpawn(StructureCatalog.PV5, 15),
									new StructureSpawn(StructureCatalog.PVS1, 10),
									new StructureSpawn(StructureCatalog.PVS2, 3)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "tree_spires"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 20, 5,
							List.of(new PlantSpawn(PlantCatalog.BLOOMING_RAINDROPS, 15),
									new PlantSpawn(PlantCatalog.REAPERS_WINEGLASS, 10),
									new PlantSpawn(PlantCatalog.TORNADO_PLATES, 5)),
							6, 10,
							List.of(new StructureSpawn(StructureCatalog.TREE_SPIRE1, 20),
									new StructureSpawn(StructureCatalog.TREE_SPIRE2, 20)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "crystal_caves"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 13, 5,
							List.of(new PlantSpawn(PlantCatalog.BLOOMING_RAINDROPS, 15),
									new PlantSpawn(PlantCatalog.JADE_MEMBRANE, 10),
									new PlantSpawn(PlantCatalog.REAPERS_WINEGLASS, 10),
									new PlantSpawn(PlantCatalog.RIBBON_PLANT, 15)),
							6, 15,
							List.of(new StructureSpawn(StructureCatalog.PURPLE_CRYSTAL1, 35),
									new StructureSpawn(StructureCatalog.PURPLE_CRYSTAL2, 35),
									new StructureSpawn(StructureCatalog.PURPLE_CRYSTAL3, 35),
									new StructureSpawn(StructureCatalog.TREE_SPIRE1, 3),
									new StructureSpawn(StructureCatalog.TREE_SPIRE2, 3)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "fabricator_caverns"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 15, 5,
							List.of(new PlantSpawn(PlantCatalog.ECLIPSE_PLANT, 10)),
							6, 15,
							List.of(new StructureSpawn(StructureCatalog.RED_CRYSTAL1, 35),
									new StructureSpawn(StructureCatalog.RED_CRYSTAL2, 35),
									new StructureSpawn(StructureCatalog.RED_CRYSTAL3, 35)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "thermal_spires"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 15, 8,
							List.of(new PlantSpawn(PlantCatalog.BLOOMING_RAINDROPS, 15),
									new PlantSpawn(PlantCatalog.CAVE_BUSH, 8),
									new PlantSpawn(PlantCatalog.RADIANT_SIEVE_CORAL, 8),
									new PlantSpawn(PlantCatalog.REAPERS_WINEGLASS, 10),
									new PlantSpawn(PlantCatalog.REDWORT, 8),
									new PlantSpawn(PlantCatalog.SPOTTED_REEDS, 8),
									new PlantSpawn(PlantCatalog.TORNADO_PLATES, 5),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 8)),
							6, 15,
							List.of(new StructureSpawn(StructureCatalog.THERMAL_SPIRE1, 40),
									new StructureSpawn(StructureCatalog.THERMAL_SPIRE2, 35),
									new StructureSpawn(StructureCatalog.THERMAL_SPIRE3, 25)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "glacial_bay"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 15, 8,
							List.of(new PlantSpawn(PlantCatalog.VIOLET_BEAU, 8),
									new PlantSpawn(PlantCatalog.CAVE_BUSH, 8),
									new PlantSpawn(PlantCatalog.REDWORT, 8)),
							6, 15,
							List.of(new StructureSpawn(StructureCatalog.CREEPVINE_8, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_10, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_13, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_15, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_15_2, 10),
									new StructureSpawn(StructureCatalog.CREEPVINE_25, 10)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "mushroomforest"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 3, 1,
							List.of(new PlantSpawn(PlantCatalog.ACID_MUSHROOMS, 10),
									new PlantSpawn(PlantCatalog.WRITHING_WEED, 10),
									new PlantSpawn(PlantCatalog.BRAIN_CORAL, 10),
									new PlantSpawn(PlantCatalog.JORDIS_TUNG, 10)),
							7, 5,
							List.of(new StructureSpawn(StructureCatalog.MUSHROOM_TREE_1, 15),
									new StructureSpawn(StructureCatalog.MUSHROOM_TREE_2, 15)))),
			Map.entry(ResourceLocation.fromNamespaceAndPath("se", "bulbzone"),
					new BiomePlants(PlacementStyle.SPREAD, 0, 0, 2, 5,
							List.of(new PlantSpawn(PlantCatalog.CAVE_BUSH, 10),
									new PlantSpawn(PlantCatalog.GHOST_WEED, 10),
									new PlantSpawn(PlantCatalog.REDWORT, 10),
									new PlantSpawn(PlantCatalog.ROUGE_CRADLE, 10),
									new PlantSpawn(PlantCatalog.SEA_CROWN, 10),
									new PlantSpawn(PlantCatalog.SPOTTED_DOCKLEAF, 10),
									new PlantSpawn(PlantCatalog.SPOTTED_REEDS, 10),
									new PlantSpawn(PlantCatalog.VIOLET_BEAU, 10),
									new PlantSpawn(PlantCatalog.WRITHING_WEED, 10)),
							4, 10,
							List.of(new StructureSpawn(StructureCatalog.BULB_BUSH_SMALL, 10),
									new StructureSpawn(StructureCatalog.BULB_BUSH_MEDIUM, 8),
									new StructureSpawn(StructureCatalog.BULB_BUSH_LARGE, 6),
									new StructureSpawn(StructureCatalog.BULB_BUSH_EXTRA_LARGE, 4)))));

	/**
	 * Rejects a spot that already has any catalogued plant within `plantSpacing` (unless told to
	 * ignore that) or the same plant block within `samePlantSpacing`, then places the block.
	 */
	private static boolean placePlant(ServerLevel level, BlockPos pos, PlantSpawn spawn, BiomePlants biome,
			boolean ignorePlantSpacing) {
		// The general spacing test runs first because it is skipped for cluster plants.
		if (!ignorePlantSpacing && hasNearbyPlant(level, pos, biome.plantSpacing()))
			return false;
		// The block from the plant's supplier is compared to world blocks, so different entries
		// sharing a block count as the same plant.
		if (hasNearbySamePlant(level, pos, spawn.plant().block().get(), biome.samePlantSpacing()))
			return false;
		return placePlantFromCatalog(level, pos, spawn.plant());
	}

	// Searches the column alternately below and above centerY, nearest first
	private static BlockPos findSeaFloor(ServerLevel level, BlockPos column, int centerY) {
		// The bottom bound is inclusive and the top is treated as exclusive below, so only Y
		// values from `minY` to `maxY - 1` are probed.
		int minY = level.getMinY();
		int maxY = level.getMaxY();
		// Clamping keeps the start inside the world even when the clicked Y is at or beyond a
		// build limit.
		centerY = Mth.clamp(centerY, minY + 1, maxY - 1);
		// Enough steps to reach the farther world edge. With `minY` -64, `maxY` 320 and `centerY`
		// 60 this is max(124, 260) = 260, visiting 60, 59, 61, 58, 62 and so on.
		int maxDistance = Math.max(centerY - minY, maxY - centerY);
		// Below is tried before above at each distance, so a floor one block down wins over one
		// one block up.
		for (int distance = 0; distance <= maxDistance; distance++) {
			int belowY = centerY - distance;
			if (belowY >= minY) {
				BlockPos floor = new BlockPos(column.getX(), belowY, column.getZ());
				if (isValidUnderwaterPosition(level, floor))
					return floor;
			}
			if (distance > 0) {
				int aboveY = centerY + distance;
				// Past one edge the search keeps stepping toward the other, so a start near the
				// bottom still scans the full column upward.
				if (aboveY < maxY) {
					BlockPos floor = new BlockPos(column.getX(), aboveY, column.getZ());
					if (isValidUnderwaterPosition(level, floor))
						return floor;
				}
			}
		}
		return null;
	}

	/**
	 * A usable floor is a fully solid block, other than bedrock, with a plain water block directly
	 * on top, where the plant will go.
	 */
	private static boolean isValidUnderwaterPosition(ServerLevel level, BlockPos floor) {
		if (floor == null)
			return false;
		BlockState floorState = level.getBlockState(floor);
		// Partial or transparent blocks such as slabs, glass or other plants do not count as
		// floor.
		if (!floorState.isSolidRender())
			return false;
		if (floorState.is(Blocks.BEDROCK))
			return false;
		BlockPos waterPos = floor.above();
		// Requiring the water block itself, not just water fluid, rejects spots already holding a
		// waterlogged plant or other block.
		if (!isCleanWater(level, waterPos))
			return false;
		return true;
	}

	/**
	 * Scans a box `radius` blocks out on X and Z and two blocks up and down, and reports any block
	 * that appears as a plant in any biome's table. With radius 2 that is 5 * 5 * 5 = 125
	 * positions; with 20 it is 41 * 41 * 5 = 8405, each compared against every table entry.
	 */
	private static boolean hasNearbyPlant(ServerLevel level, BlockPos center, int radius) {
		for (BlockPos pos : BlockPos.betweenClosed(center.offset(-radius, -2, -radius),
				center.offset(radius, 2, radius))) {
			if (pos.equals(center))
				continue;
			Block block = level.getBlockState(pos).getBlock();
			// Plain water and air are the common case and are skipped before the table scan.
			if (block == Blocks.WATER || block == Blocks.AIR)
				continue;
			boolean isPlant = false;
			// The check spans all biomes' plants, so a species from another biome also blocks
			// placement.
			for (BiomePlants biome : BIOMES.values()) {
				for (PlantSpawn spawn : biome.plants()) {
					if (block == spawn.plant().block().get()) {
						isPlant = true;
						break;
					}
				}
				if (isPlant)
					break;
			}
			if (isPlant)
				return true;
		}
		return false;
	}

	/**
	 * Same box shape as `hasNearbyPlant` but looks for one specific block. A radius of zero still
	 * checks the four blocks directly above and below.
	 */
	private static boolean hasNearbySamePlant(ServerLevel level, BlockPos center, Block block, int radius) {
		// The centre itself is excluded; it is the water block about to be replaced.
		for (BlockPos pos : BlockPos.betweenClosed(center.offset(-radius, -2, -radius),
				center.offset(radius, 2, radius))) {
			if (pos.equals(center))
				continue;
			if (level.getBlockState(pos).is(block))
				return true;
		}
		return false;
	}

	/**
	 * Sets the plant block at `pos` (the water above the floor) and returns false only for
	 * attached plants that find no support. Free-standing entries are checked first, then surface
	 * attachment, then ceiling, so an entry flagged for both surface and ceiling is handled as a
	 * surface plant.
	 */
	private static boolean placePlantFromCatalog(ServerLevel level, BlockPos pos, PlantCatalog.PlantEntry plant) {
		if (!plant.attachToSurface() && !plant.attachToCeiling()) {
			BlockState state = plant.block().get().defaultBlockState();
			// This one entry has its default facing turned a quarter turn counter-clockwise before
			// placement; other free-standing plants keep their default facing.
			if (plant == PlantCatalog.VEINED_NETTLE) {
				if (state.hasProperty(DirectionalBlock.FACING)) {
					Direction currentFacing = state.getValue(DirectionalBlock.FACING);
					Direction rotatedFacing = currentFacing.getCounterClockWise();
					state = state.setValue(DirectionalBlock.FACING, rotatedFacing);
				}
			}
			// Only states with the property are waterlogged, so plants without it simply replace
			// the water.
			if (state.hasProperty(BlockStateProperties.WATERLOGGED)) {
				state = state.setValue(BlockStateProperties.WATERLOGGED, true);
			}
			// Flag 3 notifies neighbours and sends the change to clients.
			level.setBlock(pos, state, Block.UPDATE_ALL);
			// A water tick one game tick later lets the fluid on the new block update and spread
			// as normal.
			level.scheduleTick(pos, Fluids.WATER, 1);
			return true;
		}

		if (plant.attachToSurface()) {
			// Collects every side whose neighbour presents a sturdy face toward `pos`, e.g. the
			// floor below gives `DOWN` when its top face is sturdy.
			List<Direction> validFaces = new java.util.ArrayList<>();
			for (Direction support : Direction.values()) {
				BlockPos supportPos = pos.relative(support);
				if (level.getBlockState(supportPos).isFaceSturdy(level, supportPos, support.getOpposite())) {
					validFaces.add(support);
				}
			}
			if (validFaces.isEmpty())
				return false;
			// When several sides qualify, one is chosen at random, so the same plant may end up on
			// the floor or on a nearby wall.
			Direction support = validFaces.get(level.random.nextInt(validFaces.size()));
			Direction facing = support.getOpposite();
			BlockState state = plant.block().get().defaultBlockState();
			// Any block with the `COUNT` property from `AcidMushroomsBlock` gets a random starting
			// count between the entry's minimum and maximum, both inclusive.
			if (state.hasProperty(AcidMushroomsBlock.COUNT)) {
				state = state.setValue(AcidMushroomsBlock.COUNT,
						Mth.nextInt(level.random, plant.minInitialCount(), plant.maxInitialCount()));
			}
			if (state.hasProperty(DirectionalBlock.FACING)) {
				state = state.setValue(DirectionalBlock.FACING, facing);
			}
			if (state.hasProperty(BlockStateProperties.WATERLOGGED)) {
				state = state.setValue(BlockStateProperties.WATERLOGGED, true);
			}
			level.setBlock(pos, state, Block.UPDATE_ALL);
			level.scheduleTick(pos, Fluids.WATER, 1);
			return true;
		}

		// Needs a sturdy bottom face on the block directly above. An open-water spot with nothing
		// overhead fails here.
		if (plant.attachToCeiling()) {
			BlockPos supportPos = pos.above();
			// The facing is then fixed to `DOWN` rather than chosen, since only the ceiling is
			// considered.
			if (!level.getBlockState(supportPos).isFaceSturdy(level, supportPos, Direction.DOWN))
				return false;
			BlockState state = plant.block().get().defaultBlockState();
			if (state.hasProperty(DirectionalBlock.FACING)) {
				state = state.setValue(DirectionalBlock.FACING, Direction.DOWN);
			}
			if (state.hasProperty(BlockStateProperties.WATERLOGGED)) {
				state = state.setValue(BlockStateProperties.WATERLOGGED, true);
			}
			level.setBlock(pos, state, Block.UPDATE_ALL);
			level.scheduleTick(pos, Fluids.WATER, 1);
			return true;
		}

		// Reached only when the entry has attachment flags but neither branch above returned.
		return false;
	}

	/**
	 * True only for the vanilla water block, whose fluid also carries the water tag; waterlogged
	 * blocks and modded fluids fail the block check.
	 */
	private static boolean isCleanWater(LevelAccessor level, BlockPos pos) {
		return level.getFluidState(pos).is(FluidTags.WATER) && level.getBlockState(pos).is(Blocks.WATER);
	}

	/**
	 * Inclusive block box of one placed structure. Its codec stores it as `min` and `max`
	 * positions in the saved data.
	 */
	private record PlacedStructure(BlockPos min, BlockPos max) {
		public static final Codec<PlacedStructure> CODEC = RecordCodecBuilder
				.create(instance -> instance
						.group(BlockPos.CODEC.fieldOf("min").forGetter(PlacedStructure::min),
								BlockPos.CODEC.fieldOf("max").forGetter(PlacedStructure::max))
						.apply(instance, PlacedStructure::new));
	}

	/**
	 * Persistent list of every structure footprint this item has placed. `spawnBiomeStructures`
	 * reads it through `hasNearbyStructure` and `placeStructure` appends to it.
	 */
	public static class StructureSavedData extends SavedData {
		/**
		 * The id names the saved file. The supplier builds an empty instance when none exists, and
		 * the codec reads and writes the `structures` list.
		 */
		public static final SavedDataType<StructureSavedData> TYPE = new SavedDataType<StructureSavedData>(
				"subnautica_structure_catalog", (Supplier<StructureSavedData>) StructureSavedData::new,
				RecordCodecBuilder.create(instance -> instance
						.group(PlacedStructure.CODEC.listOf().fieldOf("structures")
								.forGetter(data -> data.structures))
						.apply(instance, StructureSavedData::new)));

		/**
		 * Only grows; nothing here removes entries, so every check walks the whole history.
		 */
		private final List<PlacedStructure> structures;

		public StructureSavedData() {
			this.structures = new ArrayList<>();
		}

		public StructureSavedData(List<PlacedStructure> structures) {
			// Copied into a fresh `ArrayList` so `addStructure` can append to whatever list the
			// codec decoded.
			this.structures = new ArrayList<>(structures);
		}

		/**
		 * Always stored on the overworld, so footprints from every dimension share one list and
		 * are compared by coordinates alone.
		 */
		public static StructureSavedData get(ServerLevel level) {
			ServerLevel overworld = level.getServer().overworld();
			return overworld.getDataStorage().computeIfAbsent(TYPE);
		}

		/**
		 * `setDirty` marks the data for writing on the next save; without it the new footprint
		 * would be lost on restart.
		 */
		public void addStructure(PlacedStructure structure) {
			structures.add(structure);
			setDirty();
		}

		/**
		 * Widens each saved footprint by `spacing` on X and Z and tests inclusive overlap with the
		 * new box. Y is ignored. A negative spacing is treated as zero.
		 */
		public boolean hasNearbyStructure(BlockPos min, BlockPos max, int spacing) {
			if (spacing < 0)
				spacing = 0;
			for (PlacedStructure existing : structures) {
				BlockPos existingMin = existing.min();
				BlockPos existingMax = existing.max();
				// Example: a saved box spanning X 0..4 with spacing 4 becomes -4..8, so a new box
				// starting at X 8 is too close but one starting at X 9 is allowed.
				int expandedMinX = existingMin.getX() - spacing;
				int expandedMinZ = existingMin.getZ() - spacing;
				int expandedMaxX = existingMax.getX() + spacing;
				int expandedMaxZ = existingMax.getZ() + spacing;
				// Both axes must overlap, so boxes touching on X but separated on Z pass.
				boolean overlaps = max.getX() >= expandedMinX && min.getX() <= expandedMaxX
						&& max.getZ() >= expandedMinZ && min.getZ() <= expandedMaxZ;
				if (overlaps)
					return true;
			}
			return false;
		}
	}
}
