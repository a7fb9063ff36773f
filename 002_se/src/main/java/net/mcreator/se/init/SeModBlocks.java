/*
 * Declares each block of the "se" namespace as a DeferredBlock holder and queues it on one
 * DeferredRegister. Each static field calls the private register helper with an ID string and a
 * factory that turns BlockBehaviour.Properties into a Block. The helper passes both to
 * REGISTRY.registerBlock, so construction waits for the block registry event. Factories take four
 * forms: a block class's constructor, plain Block::new, a lambda building an InventoryBlock with a
 * block entity constructor, and a LiquidBlock built on the GAS fluid. Code such as
 * SeModBlockEntities reaches a block through its holder.
 */
package net.mcreator.se.init;

import java.util.function.Function;
import net.mcreator.se.block.AnchorPodBlock;
import net.mcreator.se.block.AnchorPodStemBlock;
import net.mcreator.se.block.ArchitectEnergyConnectorBlock;
import net.mcreator.se.block.ArchitectGlowstoneBlock;
import net.mcreator.se.block.ArchitectIconHologramBlock;
import net.mcreator.se.block.ArchitectPortalABlock;
import net.mcreator.se.block.ArchitectStoneBlock;
import net.mcreator.se.block.ArchitectStoneSlabBlock;
import net.mcreator.se.block.ArchitectStoneStairsBlock;
import net.mcreator.se.block.ArchitectStoneWallBlock;
import net.mcreator.se.block.ArcticKelpRootBlock;
import net.mcreator.se.block.AuroraHallBlockBlock;
import net.mcreator.se.block.AuroraHallBlockGlowBlock;
import net.mcreator.se.block.AuroraHullBurningBlock;
import net.mcreator.se.block.BaseHullBlock;
import net.mcreator.se.block.BaseHullStairsBlock;
import net.mcreator.se.block.BaseSupportPillarBlock;
import net.mcreator.se.block.BatteryChargerBlock;
import net.mcreator.se.block.BigTreeCoveTendrilBlock;
import net.mcreator.se.block.BlackSmokerBlock;
import net.mcreator.se.block.BloodRootBlock;
import net.mcreator.se.block.BrokenRadiatorBlock;
import net.mcreator.se.block.CaveCrawlerSpawnerBlock;
import net.mcreator.se.block.CoralBridgeTopBlock;
import net.mcreator.se.block.DeepLilypadCaveGrassBlockBlock;
import net.mcreator.se.block.DeepShroomsBlock;
import net.mcreator.se.block.EnergyPillarBlock;
import net.mcreator.se.block.FeveredPepperTreeBlock;
import net.mcreator.se.block.FlowingMagmaBlock;
import net.mcreator.se.block.FrostedAcaciaSeedBlock;
import net.mcreator.se.block.FrostedSinewPlantBlock;
import net.mcreator.se.block.GhostWeedBlock;
import net.mcreator.se.block.GlowingCoralShelfBlock;
import net.mcreator.se.block.GrandCottonAnemoneLeafBlock;
import net.mcreator.se.block.GrandCottonAnemoneStemBlock;
import net.mcreator.se.block.GridFloorBlock;
import net.mcreator.se.block.HangingPlantSeedBlock;
import net.mcreator.se.block.HoneycombFungusTopBlock;
import net.mcreator.se.block.HorizontalFacingBlock;
import net.mcreator.se.block.IceSpikeBlock;
import net.mcreator.se.block.IceWormSpawnerSpawnerBlock;
import net.mcreator.se.block.InventoryBlock;
import net.mcreator.se.block.JellyShroomStemBlock;
import net.mcreator.se.block.LanternTreeTopBlock;
import net.mcreator.se.block.LaserCutterDoorBlock;
import net.mcreator.se.block.LilypadStemBaseBlock;
import net.mcreator.se.block.LilypadSurfaceBlock;
import net.mcreator.se.block.MargueritLandBaseSpawnPointBlock;
import net.mcreator.se.block.MargueritSeaBasePointBlock;
import net.mcreator.se.block.MushroomTreeWoodBlock;
import net.mcreator.se.block.OverrideModuleBlock;
import net.mcreator.se.block.OxygenPlantBaseBlock;
import net.mcreator.se.block.PengwingIceSpawnerBlock;
import net.mcreator.se.block.PrecursorDecoratedSteelBlock;
import net.mcreator.se.block.PrecursorDecoratedSteelBlockBlock;
import net.mcreator.se.block.PrecursorDecoratedSteelBlockGlowBlock;
import net.mcreator.se.block.PrecursorDecoratedSteelBlockStairsBlock;
import net.mcreator.se.block.PrecursorDecoratedSteelGlowBlock;
import net.mcreator.se.block.PrecursorDecoratedSteelStairsBlock;
import net.mcreator.se.block.PrecursorPortalTerminalBlock;
import net.mcreator.se.block.PrecursorSmoothStoneBlock;
import net.mcreator.se.block.PrecursorSteelBlock;
import net.mcreator.se.block.PrecursorSteelStairsBlock;
import net.mcreator.se.block.PrecursorStoneBlock;
import net.mcreator.se.block.PrecursorStoneStairsBlock;
import net.mcreator.se.block.ReactorTerminalBlock;
import net.mcreator.se.block.RepairToolDoorBlock;
import net.mcreator.se.block.RibbonPlantBlock;
import net.mcreator.se.block.RobotSpiderBaseBlock;
import net.mcreator.se.block.SanctuaryZeroBlock;
import net.mcreator.se.block.SanctuaryZeroEntranceBlock;
import net.mcreator.se.block.SanctuaryZeroTerminalBlock;
import net.mcreator.se.block.SatelliteTerminalSlotBlock;
import net.mcreator.se.block.SeaMothDynamicLightBlock;
import net.mcreator.se.block.SnowStalkerSpawnerBlock;
import net.mcreator.se.block.StealBlockBlock;
import net.mcreator.se.block.StoryPrawnSpawnPointBlock;
import net.mcreator.se.block.SturdySnowBlock;
import net.mcreator.se.block.SunbeamCutsceneBlockBlock;
import net.mcreator.se.block.ThermalLilyBlock;
import net.mcreator.se.block.ThermalSpireColumBlock;
import net.mcreator.se.block.ThermalSpireMudWallBlock;
import net.mcreator.se.block.TwistedMandrakeBlock;
import net.mcreator.se.block.TwistyBridgeAnchorBlock;
import net.mcreator.se.block.VioletSnowconeMidBlock;
import net.mcreator.se.block.WaterloggableBlock;
import net.mcreator.se.block.WhiteRootAnchorBlock;
import net.mcreator.se.block.WhiteRootBlock;
import net.mcreator.se.block.YoungCottonAnemoneBlock;
import net.mcreator.se.block.entity.ArchitectLightsBlockEntity;
import net.mcreator.se.block.entity.BrokenPrawnSuitBlockEntity;
import net.mcreator.se.block.entity.BrokenSnowfoxBlockEntity;
import net.mcreator.se.block.entity.ContainerBlockEntity;
import net.mcreator.se.block.entity.EclipsePlantBlockEntity;
import net.mcreator.se.block.entity.JadeMembraneBlockEntity;
import net.mcreator.se.block.entity.ReaperSkeletonBlockEntity;
import net.mcreator.se.block.entity.ReaperSkeletonHeadBlockEntity;
import net.mcreator.se.block.entity.SeaMothBroken2BlockEntity;
import net.mcreator.se.block.entity.SeaMothBroken3BlockEntity;
import net.mcreator.se.block.entity.SeaMothBroken4BlockEntity;
import net.mcreator.se.block.entity.SeaMothBrokenBlockEntity;
import net.mcreator.se.block.entity.SnowStalkerTamedBlockEntity;
import net.minecraft.world.level.block.LiquidBlock;

import net.mcreator.se.block.AcidMushroom1Block;
import net.mcreator.se.block.AcidMushroom2Block;
import net.mcreator.se.block.AcidMushroom3Block;
import net.mcreator.se.block.AcidMushroom4Block;
import net.mcreator.se.block.AcidMushroomsBlock;
import net.mcreator.se.block.BloodGrassBlock;
import net.mcreator.se.block.BluePalmBlock;
import net.mcreator.se.block.BrainCoralBlock;
import net.mcreator.se.block.CopperVeinBlock;
import net.mcreator.se.block.CoralShellPlateBlock;
import net.mcreator.se.block.CoralTubeBlockBlock;
import net.mcreator.se.block.CreepvineGrassBlock;
import net.mcreator.se.block.CreepvineSeedBlock;
import net.mcreator.se.block.CreepvineSeedEmptyBlock;
import net.mcreator.se.block.CreepvineStemBaseBlock;
import net.mcreator.se.block.CreepvineStemMidBlock;
import net.mcreator.se.block.CuddleEggBlock;
import net.mcreator.se.block.DiamondVeinBlock;
import net.mcreator.se.block.DroppingStingersBlock;
import net.mcreator.se.block.EarthenCoralTubesBlock;
import net.mcreator.se.block.EmptyVeinBlock;
import net.mcreator.se.block.FabricatorBlock;
import net.mcreator.se.block.FabricatorClosedBlock;
import net.mcreator.se.block.FurledPapyrusBlock;
import net.mcreator.se.block.GoldVeinBlock;
import net.mcreator.se.block.GrassyPlateauSandBlock;
import net.mcreator.se.block.GrassyPlateauStoneBlock;
import net.mcreator.se.block.GreyGlowHullBlockBlock;
import net.mcreator.se.block.GreyHullBlockBlock;
import net.mcreator.se.block.JordisTungBlock;
import net.mcreator.se.block.KelpMossBlock;
import net.mcreator.se.block.LeadVeinBlock;
import net.mcreator.se.block.LifepodFloatingDeviceBlock;
import net.mcreator.se.block.LifepodFloatingDeviceRingBlock;
import net.mcreator.se.block.LifepodFloatingDeviceUndersideBlock;
import net.mcreator.se.block.LifepodHatchBlock;
import net.mcreator.se.block.LifepodHull5Block;
import net.mcreator.se.block.LifepodHullBlock;
import net.mcreator.se.block.LifepodHullStairsBlock;
import net.mcreator.se.block.LifepodLadderBlock;
import net.mcreator.se.block.LifepodOutsideLadderBlock;
import net.mcreator.se.block.LifepodSeatBlock;
import net.mcreator.se.block.LithiumVeinBlock;
import net.mcreator.se.block.MagnetiteVeinBlock;
import net.mcreator.se.block.MembrainTreeBlock;
import net.mcreator.se.block.NickelVeinBlock;
import net.mcreator.se.block.QuartzVeinBlock;
import net.mcreator.se.block.RadioBlock;
import net.mcreator.se.block.RedwortBlock;
import net.mcreator.se.block.RocketPadBlock;
import net.mcreator.se.block.RubyVeinBlock;
import net.mcreator.se.block.SafeShallowsSandBlock;
import net.mcreator.se.block.SilverVeinBlock;
import net.mcreator.se.block.SpottedReedsBlock;
import net.mcreator.se.block.SulfurPlantBlock;
import net.mcreator.se.block.SulfurPlantEmptyBlock;
import net.mcreator.se.block.SulfurPlantOpenedBlock;
import net.mcreator.se.block.TableCoralBlueBlock;
import net.mcreator.se.block.TableCoralGreenBlock;
import net.mcreator.se.block.TableCoralPurpleBlock;
import net.mcreator.se.block.TableCoralRedBlock;
import net.mcreator.se.block.TigerPlantBlock;
import net.mcreator.se.block.TitaniumVeinBlock;
import net.mcreator.se.block.UltraUnitPlushyBlock;
import net.mcreator.se.block.VeinedNettleBlock;
import net.mcreator.se.block.VioletBeauBlock;
import net.mcreator.se.block.VioletBeauTopBlock;
import net.mcreator.se.block.WrithingWeedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Has only static members, so it is never instantiated. Touching any public holder first runs this
 * class's static initializer, which queues every entry below in a single pass.
 */
public class SeModBlocks {
	/**
	 * Must stay above every holder. Static fields initialize top to bottom, so a holder placed
	 * earlier would call register while REGISTRY is still null and throw a NullPointerException as
	 * the class loads. The "se" argument is the namespace of every ID, so the next entry becomes
	 * se:lifepod_floating_device.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("se");
	/**
	 * Each factory is applied to a BlockBehaviour.Properties. A constructor reference such as
	 * LifepodFloatingDeviceBlock::new therefore compiles only if the class has a constructor
	 * taking just a Properties. A class needing more arguments must be wrapped in a lambda, as the
	 * InventoryBlock and LiquidBlock entries further down are.
	 */
	public static final DeferredBlock<Block> LIFEPOD_FLOATING_DEVICE = register("lifepod_floating_device", LifepodFloatingDeviceBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_FLOATING_DEVICE_RING = register("lifepod_floating_device_ring", LifepodFloatingDeviceRingBlock::new);
	/**
	 * These entries take effect only once REGISTRY is registered on the mod event bus. Until then
	 * the holders exist, but no Block object has been built for any of them.
	 */
	public static final DeferredBlock<Block> LIFEPOD_HULL = register("lifepod_hull", LifepodHullBlock::new);
	/**
	 * The string, not the field name, is the saved ID: lifepod_hull_5 becomes se:lifepod_hull_5,
	 * and Minecraft's resource layout looks for assets/se/blockstates/lifepod_hull_5.json. Nothing
	 * checks that field and string agree. Renaming the field keeps the ID, while editing the
	 * string changes it, and blocks saved under the old ID no longer resolve to this block.
	 */
	public static final DeferredBlock<Block> LIFEPOD_HULL_5 = register("lifepod_hull_5", LifepodHull5Block::new);
	/**
	 * This one-argument factory passes only Properties, so anything else a stairs block's
	 * constructor needs must come from inside LifepodHullStairsBlock. The same holds for every
	 * other stairs entry in this class.
	 */
	public static final DeferredBlock<Block> LIFEPOD_HULL_STAIRS = register("lifepod_hull_stairs", LifepodHullStairsBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_LADDER = register("lifepod_ladder", LifepodLadderBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_FLOATING_DEVICE_UNDERSIDE = register("lifepod_floating_device_underside", LifepodFloatingDeviceUndersideBlock::new);
	/**
	 * Calling get() on a DeferredBlock before the block registry event has bound it fails. Code
	 * that needs the Block itself, not the holder, must therefore run after registration; keeping
	 * the holder and resolving it late avoids the problem.
	 */
	public static final DeferredBlock<Block> GREY_HULL_BLOCK = register("grey_hull_block", GreyHullBlockBlock::new);
	public static final DeferredBlock<Block> GREY_GLOW_HULL_BLOCK = register("grey_glow_hull_block", GreyGlowHullBlockBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_OUTSIDE_LADDER = register("lifepod_outside_ladder", LifepodOutsideLadderBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_HATCH = register("lifepod_hatch", LifepodHatchBlock::new);
	public static final DeferredBlock<Block> CUDDLE_EGG = register("cuddle_egg", CuddleEggBlock::new);
	public static final DeferredBlock<Block> ACID_MUSHROOMS = register("acid_mushrooms", AcidMushroomsBlock::new);
	public static final DeferredBlock<Block> ACID_MUSHROOM_1 = register("acid_mushroom_1", AcidMushroom1Block::new);
	public static final DeferredBlock<Block> ACID_MUSHROOM_2 = register("acid_mushroom_2", AcidMushroom2Block::new);
	/**
	 * Declared ahead of ACID_MUSHROOM_3. Declaration order only sets the order in which entries
	 * are queued, and blocks are found by ID string, so swapping these two lines changes no
	 * lookup.
	 */
	public static final DeferredBlock<Block> ACID_MUSHROOM_4 = register("acid_mushroom_4", AcidMushroom4Block::new);
	public static final DeferredBlock<Block> ACID_MUSHROOM_3 = register("acid_mushroom_3", AcidMushroom3Block::new);
	public static final DeferredBlock<Block> SAFE_SHALLOWS_SAND = register("safe_shallows_sand", SafeShallowsSandBlock::new);
	public static final DeferredBlock<Block> WRITHING_WEED = register("writhing_weed", WrithingWeedBlock::new);
	public static final DeferredBlock<Block> CORAL_TUBE_BLOCK = register("coral_tube_block", CoralTubeBlockBlock::new);
	public static final DeferredBlock<Block> BLUE_PALM = register("blue_palm", BluePalmBlock::new);
	public static final DeferredBlock<Block> SPOTTED_REEDS = register("spotted_reeds", SpottedReedsBlock::new);
	public static final DeferredBlock<Block> VEINED_NETTLE = register("veined_nettle", VeinedNettleBlock::new);
	public static final DeferredBlock<Block> BRAIN_CORAL = register("brain_coral", BrainCoralBlock::new);
	public static final DeferredBlock<Block> CORAL_SHELL_PLATE = register("coral_shell_plate", CoralShellPlateBlock::new);
	/**
	 * The four table coral colours are four blocks with four classes, not one block with a colour
	 * property. Each has its own ID and data files, and a change meant for all four must be made
	 * in each class.
	 */
	public static final DeferredBlock<Block> TABLE_CORAL_RED = register("table_coral_red", TableCoralRedBlock::new);
	public static final DeferredBlock<Block> TABLE_CORAL_PURPLE = register("table_coral_purple", TableCoralPurpleBlock::new);
	public static final DeferredBlock<Block> TABLE_CORAL_GREEN = register("table_coral_green", TableCoralGreenBlock::new);
	public static final DeferredBlock<Block> TABLE_CORAL_BLUE = register("table_coral_blue", TableCoralBlueBlock::new);
	/**
	 * FABRICATOR and FABRICATOR_CLOSED are independent blocks. SeModBlockEntities builds its
	 * fabricator_closed block entity type from FABRICATOR_CLOSED alone, so the item handler
	 * capability registered there covers the closed block and not this one.
	 */
	public static final DeferredBlock<Block> FABRICATOR = register("fabricator", FabricatorBlock::new);
	/**
	 * Removing or renaming this holder breaks SeModBlockEntities, whose FABRICATOR_CLOSED type
	 * calls get() on it when that type is built.
	 */
	public static final DeferredBlock<Block> FABRICATOR_CLOSED = register("fabricator_closed", FabricatorClosedBlock::new);
	/**
	 * The eleven ore-named veins and EMPTY_VEIN each have a class of their own, so no behaviour is
	 * shared between them here. A change common to all twelve must be repeated in each class.
	 */
	public static final DeferredBlock<Block> TITANIUM_VEIN = register("titanium_vein", TitaniumVeinBlock::new);
	public static final DeferredBlock<Block> COPPER_VEIN = register("copper_vein", CopperVeinBlock::new);
	public static final DeferredBlock<Block> DIAMOND_VEIN = register("diamond_vein", DiamondVeinBlock::new);
	public static final DeferredBlock<Block> GOLD_VEIN = register("gold_vein", GoldVeinBlock::new);
	public static final DeferredBlock<Block> LEAD_VEIN = register("lead_vein", LeadVeinBlock::new);
	public static final DeferredBlock<Block> LITHIUM_VEIN = register("lithium_vein", LithiumVeinBlock::new);
	public static final DeferredBlock<Block> MAGNETITE_VEIN = register("magnetite_vein", MagnetiteVeinBlock::new);
	public static final DeferredBlock<Block> NICKEL_VEIN = register("nickel_vein", NickelVeinBlock::new);
	public static final DeferredBlock<Block> QUARTZ_VEIN = register("quartz_vein", QuartzVeinBlock::new);
	public static final DeferredBlock<Block> RUBY_VEIN = register("ruby_vein", RubyVeinBlock::new);
	public static final DeferredBlock<Block> SILVER_VEIN = register("silver_vein", SilverVeinBlock::new);
	public static final DeferredBlock<Block> EMPTY_VEIN = register("empty_vein", EmptyVeinBlock::new);
	/**
	 * Three independent IDs backed by three classes. By the usual resource layout, each keeps its
	 * own blockstate, model and loot table under its own name, such as
	 * data/se/loot_table/blocks/sulfur_plant_opened.json for this one.
	 */
	public static final DeferredBlock<Block> SULFUR_PLANT = register("sulfur_plant", SulfurPlantBlock::new);
	public static final DeferredBlock<Block> SULFUR_PLANT_OPENED = register("sulfur_plant_opened", SulfurPlantOpenedBlock::new);
	public static final DeferredBlock<Block> SULFUR_PLANT_EMPTY = register("sulfur_plant_empty", SulfurPlantEmptyBlock::new);
	public static final DeferredBlock<Block> ULTRA_UNIT_PLUSHY = register("ultra_unit_plushy", UltraUnitPlushyBlock::new);
	public static final DeferredBlock<Block> ROCKET_PAD = register("rocket_pad", RocketPadBlock::new);
	public static final DeferredBlock<Block> KELP_MOSS = register("kelp_moss", KelpMossBlock::new);
	/**
	 * The five creepvine entries share only a name prefix. The registry gives the prefix no
	 * meaning and treats each ID as unrelated to the others.
	 */
	public static final DeferredBlock<Block> CREEPVINE_STEM_BASE = register("creepvine_stem_base", CreepvineStemBaseBlock::new);
	public static final DeferredBlock<Block> CREEPVINE_STEM_MID = register("creepvine_stem_mid", CreepvineStemMidBlock::new);
	public static final DeferredBlock<Block> CREEPVINE_SEED = register("creepvine_seed", CreepvineSeedBlock::new);
	public static final DeferredBlock<Block> CREEPVINE_GRASS = register("creepvine_grass", CreepvineGrassBlock::new);
	public static final DeferredBlock<Block> CREEPVINE_SEED_EMPTY = register("creepvine_seed_empty", CreepvineSeedEmptyBlock::new);
	public static final DeferredBlock<Block> DROPPING_STINGERS = register("dropping_stingers", DroppingStingersBlock::new);
	public static final DeferredBlock<Block> MEMBRAIN_TREE = register("membrain_tree", MembrainTreeBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_SEAT = register("lifepod_seat", LifepodSeatBlock::new);
	public static final DeferredBlock<Block> RADIO = register("radio", RadioBlock::new);
	public static final DeferredBlock<Block> GRASSY_PLATEAU_SAND = register("grassy_plateau_sand", GrassyPlateauSandBlock::new);
	public static final DeferredBlock<Block> GRASSY_PLATEAU_STONE = register("grassy_plateau_stone", GrassyPlateauStoneBlock::new);
	public static final DeferredBlock<Block> BLOOD_GRASS = register("blood_grass", BloodGrassBlock::new);
	public static final DeferredBlock<Block> VIOLET_BEAU = register("violet_beau", VioletBeauBlock::new);
	public static final DeferredBlock<Block> VIOLET_BEAU_TOP = register("violet_beau_top", VioletBeauTopBlock::new);
	public static final DeferredBlock<Block> REDWORT = register("redwort", RedwortBlock::new);
	public static final DeferredBlock<Block> FURLED_PAPYRUS = register("furled_papyrus", FurledPapyrusBlock::new);
	public static final DeferredBlock<Block> TIGER_PLANT = register("tiger_plant", TigerPlantBlock::new);
	public static final DeferredBlock<Block> EARTHEN_CORAL_TUBES = register("earthen_coral_tubes", EarthenCoralTubesBlock::new);
	public static final DeferredBlock<Block> JORDIS_TUNG = register("jordis_tung", JordisTungBlock::new);
	/**
	 * Block::new gives a block with no class of its own. It gets only the Properties the register
	 * passes in plus Block's defaults: a full-cube shape and no block entity. Anything special
	 * about it has to come from its data files.
	 */
	public static final DeferredBlock<Block> AMOEBOID = register("amoeboid", Block::new);
	public static final DeferredBlock<Block> ANCHOR_POD = register("anchor_pod", AnchorPodBlock::new);
	public static final DeferredBlock<Block> ANCHOR_POD_STEM = register("anchor_pod_stem", AnchorPodStemBlock::new);
	public static final DeferredBlock<Block> ANCIENT_FLOATER = register("ancient_floater", Block::new);
	public static final DeferredBlock<Block> ANTENNAE_PLANT = register("antennae_plant", Block::new);
	public static final DeferredBlock<Block> ARCHITECT_ENERGY_CONNECTOR = register("architect_energy_connector", ArchitectEnergyConnectorBlock::new);
	public static final DeferredBlock<Block> ARCHITECT_GLOWSTONE = register("architect_glowstone", ArchitectGlowstoneBlock::new);
	public static final DeferredBlock<Block> ARCHITECT_GLOWSTONE_LAMP = register("architect_glowstone_lamp", Block::new);
	public static final DeferredBlock<Block> ARCHITECT_ICON_HOLOGRAM = register("architect_icon_hologram", ArchitectIconHologramBlock::new);
	/**
	 * A lambda is needed because InventoryBlock's constructor takes a second argument. The lambda
	 * receives the Properties as p and adds a constructor reference for
	 * ArchitectLightsBlockEntity, so the block class is shared while the block entity varies per
	 * entry.
	 */
	public static final DeferredBlock<Block> ARCHITECT_LIGHTS = register("architect_lights", p -> new InventoryBlock(p, ArchitectLightsBlockEntity::new));
	public static final DeferredBlock<Block> ARCHITECT_PORTAL_A = register("architect_portal_a", ArchitectPortalABlock::new);
	public static final DeferredBlock<Block> ARCHITECT_STONE = register("architect_stone", ArchitectStoneBlock::new);
	public static final DeferredBlock<Block> ARCHITECT_STONE_SLAB = register("architect_stone_slab", ArchitectStoneSlabBlock::new);
	public static final DeferredBlock<Block> ARCHITECT_STONE_STAIRS = register("architect_stone_stairs", ArchitectStoneStairsBlock::new);
	public static final DeferredBlock<Block> ARCHITECT_STONE_WALL = register("architect_stone_wall", ArchitectStoneWallBlock::new);
	public static final DeferredBlock<Block> ARCTIC_KELP_ROOT = register("arctic_kelp_root", ArcticKelpRootBlock::new);
	public static final DeferredBlock<Block> AURORA_HALL_BLOCK = register("aurora_hall_block", AuroraHallBlockBlock::new);
	public static final DeferredBlock<Block> AURORA_HALL_BLOCK_GLOW = register("aurora_hall_block_glow", AuroraHallBlockGlowBlock::new);
	/**
	 * Shares a prefix with AURORA_HALL_BLOCK_GLOW but is a plain Block. None of
	 * AuroraHallBlockGlowBlock's behaviour carries over to this entry or to
	 * AURORA_HALL_BLOCK_GLOW_UPWARDS.
	 */
	public static final DeferredBlock<Block> AURORA_HALL_BLOCK_GLOW_CROSS = register("aurora_hall_block_glow_cross", Block::new);
	public static final DeferredBlock<Block> AURORA_HALL_BLOCK_GLOW_UPWARDS = register("aurora_hall_block_glow_upwards", Block::new);
	public static final DeferredBlock<Block> AURORA_HULL_BURNING = register("aurora_hull_burning", AuroraHullBurningBlock::new);
	public static final DeferredBlock<Block> BASE_GLASS_BLOCK = register("base_glass_block", Block::new);
	public static final DeferredBlock<Block> BASE_HATCH = register("base_hatch", Block::new);
	public static final DeferredBlock<Block> BASE_HULL = register("base_hull", BaseHullBlock::new);
	public static final DeferredBlock<Block> BASE_HULL_STAIRS = register("base_hull_stairs", BaseHullStairsBlock::new);
	public static final DeferredBlock<Block> BASE_SUPPORT_PILLAR = register("base_support_pillar", BaseSupportPillarBlock::new);
	public static final DeferredBlock<Block> BATTERY_CHARGER = register("battery_charger", BatteryChargerBlock::new);
	public static final DeferredBlock<Block> BIG_LIGHT = register("big_light", Block::new);
	public static final DeferredBlock<Block> BIG_TREE_COVE_TENDRIL = register("big_tree_cove_tendril", BigTreeCoveTendrilBlock::new);
	public static final DeferredBlock<Block> BLACK_SMOKER = register("black_smoker", BlackSmokerBlock::new);
	public static final DeferredBlock<Block> BLOODVINE = register("bloodvine", Block::new);
	public static final DeferredBlock<Block> BLOOD_ROOT = register("blood_root", BloodRootBlock::new);
	public static final DeferredBlock<Block> BLOOMING_RAINDROPS = register("blooming_raindrops", Block::new);
	public static final DeferredBlock<Block> BLUE_TABLET = register("blue_tablet", Block::new);
	public static final DeferredBlock<Block> BRINE_LILY = register("brine_lily", Block::new);
	public static final DeferredBlock<Block> BROKEN_PDA = register("broken_pda", Block::new);
	/**
	 * Uses the same InventoryBlock class as ARCHITECT_LIGHTS. The two blocks therefore match on
	 * the block side and differ only in the block entity their constructor references produce.
	 * Each lambda call still builds a separate block instance under its own ID.
	 */
	public static final DeferredBlock<Block> BROKEN_PRAWN_SUIT = register("broken_prawn_suit", p -> new InventoryBlock(p, BrokenPrawnSuitBlockEntity::new));
	public static final DeferredBlock<Block> BROKEN_RADIATOR = register("broken_radiator", BrokenRadiatorBlock::new);
	public static final DeferredBlock<Block> BROKEN_SNOWFOX = register("broken_snowfox", p -> new InventoryBlock(p, BrokenSnowfoxBlockEntity::new));
	public static final DeferredBlock<Block> BULBO_TOP = register("bulbo_top", Block::new);
	public static final DeferredBlock<Block> BULBO_TREE_STEM = register("bulbo_tree_stem", Block::new);
	public static final DeferredBlock<Block> BULBO_TREE_STEM_BASE = register("bulbo_tree_stem_base", Block::new);
	public static final DeferredBlock<Block> BULB_BUSH = register("bulb_bush", Block::new);
	public static final DeferredBlock<Block> CABLE = register("cable", Block::new);
	public static final DeferredBlock<Block> CAVE_BUSH = register("cave_bush", Block::new);
	public static final DeferredBlock<Block> CAVE_CRAWLER_SPAWNER = register("cave_crawler_spawner", CaveCrawlerSpawnerBlock::new);
	/**
	 * One of thirteen InventoryBlock entries, from ARCHITECT_LIGHTS through SNOW_STALKER_TAMED.
	 * Because all thirteen share that class, any change to InventoryBlock reaches every one of
	 * them at once.
	 */
	public static final DeferredBlock<Block> CONTAINER = register("container", p -> new InventoryBlock(p, ContainerBlockEntity::new));
	public static final DeferredBlock<Block> CORAL_BRIDGE_BOTTUM = register("coral_bridge_bottum", Block::new);
	public static final DeferredBlock<Block> CORAL_BRIDGE_TOP = register("coral_bridge_top", CoralBridgeTopBlock::new);
	public static final DeferredBlock<Block> COVE_TREE_GEL_SACK = register("cove_tree_gel_sack", Block::new);
	public static final DeferredBlock<Block> CRAB_CLAW_KELP = register("crab_claw_kelp", Block::new);
	public static final DeferredBlock<Block> CRESCEND_MOON_CORAL = register("crescend_moon_coral", Block::new);
	public static final DeferredBlock<Block> DEEP_LILYPAD_CAVE_GRASS_BLOCK = register("deep_lilypad_cave_grass_block", DeepLilypadCaveGrassBlockBlock::new);
	public static final DeferredBlock<Block> DEEP_LILY_PADS_FLOWER = register("deep_lily_pads_flower", Block::new);
	public static final DeferredBlock<Block> DEEP_SHROOMS = register("deep_shrooms", DeepShroomsBlock::new);
	public static final DeferredBlock<Block> DROP_POD_DOOR = register("drop_pod_door", Block::new);
	public static final DeferredBlock<Block> DROP_POD_RAILING = register("drop_pod_railing", Block::new);
	public static final DeferredBlock<Block> ECLIPSE_PLANT = register("eclipse_plant", p -> new InventoryBlock(p, EclipsePlantBlockEntity::new));
	public static final DeferredBlock<Block> ENERGY_PILLAR = register("energy_pillar", EnergyPillarBlock::new);
	public static final DeferredBlock<Block> EYE_STALK = register("eye_stalk", Block::new);
	public static final DeferredBlock<Block> FEVERED_PEPPER_TREE = register("fevered_pepper_tree", FeveredPepperTreeBlock::new);
	/**
	 * A custom Block class, not a LiquidBlock. Unlike GAS below, this entry links the block to no
	 * fluid.
	 */
	public static final DeferredBlock<Block> FLOWING_MAGMA = register("flowing_magma", FlowingMagmaBlock::new);
	public static final DeferredBlock<Block> FORCE_FIELD = register("force_field", Block::new);
	/**
	 * Built from a general-purpose class rather than one named after it, so an edit to
	 * HorizontalFacingBlock reaches every block built from it. FROSTED_ACACIA_LOG below is a plain
	 * Block and is not affected.
	 */
	public static final DeferredBlock<Block> FROSTED_ACACIA = register("frosted_acacia", HorizontalFacingBlock::new);
	public static final DeferredBlock<Block> FROSTED_ACACIA_LOG = register("frosted_acacia_log", Block::new);
	public static final DeferredBlock<Block> FROSTED_ACACIA_SEED = register("frosted_acacia_seed", FrostedAcaciaSeedBlock::new);
	public static final DeferredBlock<Block> FROSTED_GRASS = register("frosted_grass", Block::new);
	public static final DeferredBlock<Block> FROSTED_SINEW = register("frosted_sinew", Block::new);
	public static final DeferredBlock<Block> FROSTED_SINEW_PLANT = register("frosted_sinew_plant", FrostedSinewPlantBlock::new);
	public static final DeferredBlock<Block> FROST_ANEMONE = register("frost_anemone", Block::new);
	public static final DeferredBlock<Block> FROST_VASE_PLANT = register("frost_vase_plant", Block::new);
	public static final DeferredBlock<Block> GABES_FEATHER = register("gabes_feather", Block::new);
	/**
	 * The lambda delays SeModFluids.GAS.get() until the block is constructed during registration.
	 * Resolving it while this class loads would fail, because the fluid holder is still unbound
	 * then. LiquidBlock takes the fluid first and the Properties second.
	 */
	public static final DeferredBlock<Block> GAS = register("gas", p -> new LiquidBlock(SeModFluids.GAS.get(), p));
	public static final DeferredBlock<Block> GELSACK = register("gelsack", Block::new);
	public static final DeferredBlock<Block> GHOST_WEED = register("ghost_weed", GhostWeedBlock::new);
	public static final DeferredBlock<Block> GLOWING_CORAL_SHELF = register("glowing_coral_shelf", GlowingCoralShelfBlock::new);
	public static final DeferredBlock<Block> GLOWING_ICE = register("glowing_ice", Block::new);
	public static final DeferredBlock<Block> GRAND_COTTON_ANEMONE = register("grand_cotton_anemone", Block::new);
	public static final DeferredBlock<Block> GRAND_COTTON_ANEMONE_LEAF = register("grand_cotton_anemone_leaf", GrandCottonAnemoneLeafBlock::new);
	public static final DeferredBlock<Block> GRAND_COTTON_ANEMONE_MIDDLE = register("grand_cotton_anemone_middle", Block::new);
	public static final DeferredBlock<Block> GRAND_COTTON_ANEMONE_STEM = register("grand_cotton_anemone_stem", GrandCottonAnemoneStemBlock::new);
	public static final DeferredBlock<Block> GRAND_COTTON_TENDRILS = register("grand_cotton_tendrils", Block::new);
	public static final DeferredBlock<Block> GREEN_TABLET = register("green_tablet", Block::new);
	public static final DeferredBlock<Block> GREEN_TERNION = register("green_ternion", Block::new);
	public static final DeferredBlock<Block> GRID = register("grid", Block::new);
	public static final DeferredBlock<Block> GRID_BURNING = register("grid_burning", Block::new);
	public static final DeferredBlock<Block> GRID_FLOOR = register("grid_floor", GridFloorBlock::new);
	public static final DeferredBlock<Block> GRUB_BASKET = register("grub_basket", Block::new);
	/**
	 * WaterloggableBlock::new serves both HANGING_PLANT and HANGING_PLANT_TIP. Each register call
	 * runs the constructor separately, giving two distinct Block objects with separate IDs. A
	 * check such as state.is(HANGING_PLANT.get()) therefore never matches a placed tip.
	 */
	public static final DeferredBlock<Block> HANGING_PLANT = register("hanging_plant", WaterloggableBlock::new);
	public static final DeferredBlock<Block> HANGING_PLANT_SEED = register("hanging_plant_seed", HangingPlantSeedBlock::new);
	public static final DeferredBlock<Block> HANGING_PLANT_TIP = register("hanging_plant_tip", WaterloggableBlock::new);
	public static final DeferredBlock<Block> HONEYCOMB_FUNGUS = register("honeycomb_fungus", Block::new);
	public static final DeferredBlock<Block> HONEYCOMB_FUNGUS_TOP = register("honeycomb_fungus_top", HoneycombFungusTopBlock::new);
	public static final DeferredBlock<Block> ICE_SPIKE = register("ice_spike", IceSpikeBlock::new);
	public static final DeferredBlock<Block> ICE_WORM_SPAWNER_SPAWNER = register("ice_worm_spawner_spawner", IceWormSpawnerSpawnerBlock::new);
	public static final DeferredBlock<Block> ION_CUBE = register("ion_cube", Block::new);
	public static final DeferredBlock<Block> JADE_MEMBRANE = register("jade_membrane", p -> new InventoryBlock(p, JadeMembraneBlockEntity::new));
	public static final DeferredBlock<Block> JAFFA_CUP = register("jaffa_cup", Block::new);
	public static final DeferredBlock<Block> JELLYSHROOM = register("jellyshroom", Block::new);
	public static final DeferredBlock<Block> JELLY_SHROOM_BASE = register("jelly_shroom_base", Block::new);
	public static final DeferredBlock<Block> JELLY_SHROOM_STEM = register("jelly_shroom_stem", JellyShroomStemBlock::new);
	public static final DeferredBlock<Block> KELP_ROOT_SEED = register("kelp_root_seed", Block::new);
	public static final DeferredBlock<Block> LANTERN_TREE_STEM = register("lantern_tree_stem", Block::new);
	public static final DeferredBlock<Block> LANTERN_TREE_TOP = register("lantern_tree_top", LanternTreeTopBlock::new);
	public static final DeferredBlock<Block> LASER_CUTTER_DOOR = register("laser_cutter_door", LaserCutterDoorBlock::new);
	/**
	 * LIFEPOD_HULL_12 through LIFEPOD_HULL_7 are plain Blocks, while LIFEPOD_HULL and
	 * LIFEPOD_HULL_5 above have classes. The numbers 2, 3, 4, 6, 7, 12, 13, 17 and 19 are only
	 * parts of ID strings: nothing reads them as a sequence or needs the gaps filled.
	 */
	public static final DeferredBlock<Block> LIFEPOD_HULL_12 = register("lifepod_hull_12", Block::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL_13 = register("lifepod_hull_13", Block::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL_17 = register("lifepod_hull_17", Block::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL_19 = register("lifepod_hull_19", Block::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL_2 = register("lifepod_hull_2", Block::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL_3 = register("lifepod_hull_3", Block::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL_4 = register("lifepod_hull_4", Block::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL_6 = register("lifepod_hull_6", Block::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL_7 = register("lifepod_hull_7", Block::new);
	public static final DeferredBlock<Block> LILYPAD_STEM = register("lilypad_stem", Block::new);
	public static final DeferredBlock<Block> LILYPAD_STEM_BASE = register("lilypad_stem_base", LilypadStemBaseBlock::new);
	public static final DeferredBlock<Block> LILYPAD_SURFACE = register("lilypad_surface", LilypadSurfaceBlock::new);
	/**
	 * Plain Blocks despite the gas names. Only GAS above is a LiquidBlock, so these two hold no
	 * fluid and act as ordinary blocks built from Block's defaults and their Properties.
	 */
	public static final DeferredBlock<Block> LOST_RIVER_GAS = register("lost_river_gas", Block::new);
	public static final DeferredBlock<Block> LOST_RIVER_TREE_COVE_GAS = register("lost_river_tree_cove_gas", Block::new);
	public static final DeferredBlock<Block> MARGUERIT_LAND_BASE_SPAWN_POINT = register("marguerit_land_base_spawn_point", MargueritLandBaseSpawnPointBlock::new);
	public static final DeferredBlock<Block> MARGUERIT_SEA_BASE_POINT = register("marguerit_sea_base_point", MargueritSeaBasePointBlock::new);
	public static final DeferredBlock<Block> MUSHROOM_TREE_WOOD = register("mushroom_tree_wood", MushroomTreeWoodBlock::new);
	public static final DeferredBlock<Block> OVERRIDE_MODULE = register("override_module", OverrideModuleBlock::new);
	public static final DeferredBlock<Block> OXYGEN_PLANT_BASE = register("oxygen_plant_base", OxygenPlantBaseBlock::new);
	public static final DeferredBlock<Block> OXYGEN_PLANT_BASE_STEM = register("oxygen_plant_base_stem", Block::new);
	public static final DeferredBlock<Block> OXYGEN_PLANT_LEAVE = register("oxygen_plant_leave", Block::new);
	public static final DeferredBlock<Block> OXYGEN_PLANT_STEM = register("oxygen_plant_stem", Block::new);
	public static final DeferredBlock<Block> OXYGEN_PLANT_TOP = register("oxygen_plant_top", Block::new);
	public static final DeferredBlock<Block> OXYGEN_PLANT_TOP_TIP = register("oxygen_plant_top_tip", Block::new);
	public static final DeferredBlock<Block> PENGWING_ICE_SPAWNER = register("pengwing_ice_spawner", PengwingIceSpawnerBlock::new);
	public static final DeferredBlock<Block> PINK_CAP = register("pink_cap", Block::new);
	public static final DeferredBlock<Block> PINK_NARROWLEAF = register("pink_narrowleaf", Block::new);
	/**
	 * A plain Block with no code in common with PrecursorSmoothStoneBlock, which backs
	 * PRECURSOR_SMOOTH_STONE further down.
	 */
	public static final DeferredBlock<Block> PRECURSOR_DECORATED_SMOOTH_STONE = register("precursor_decorated_smooth_stone", Block::new);
	public static final DeferredBlock<Block> PRECURSOR_DECORATED_STEEL = register("precursor_decorated_steel", PrecursorDecoratedSteelBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_DECORATED_STEEL_BLOCK = register("precursor_decorated_steel_block", PrecursorDecoratedSteelBlockBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_DECORATED_STEEL_BLOCK_GLOW = register("precursor_decorated_steel_block_glow", PrecursorDecoratedSteelBlockGlowBlock::new);
	/**
	 * This entry, PRECURSOR_DECORATED_STEEL_STAIRS, PRECURSOR_STEEL_STAIRS and
	 * PRECURSOR_STONE_STAIRS each have their own class. This registration passes no full block to
	 * any of them, so any tie to a matching full block must sit inside the class.
	 */
	public static final DeferredBlock<Block> PRECURSOR_DECORATED_STEEL_BLOCK_STAIRS = register("precursor_decorated_steel_block_stairs", PrecursorDecoratedSteelBlockStairsBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_DECORATED_STEEL_GLOW = register("precursor_decorated_steel_glow", PrecursorDecoratedSteelGlowBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_DECORATED_STEEL_STAIRS = register("precursor_decorated_steel_stairs", PrecursorDecoratedSteelStairsBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_HOLO_PILLAR = register("precursor_holo_pillar", Block::new);
	public static final DeferredBlock<Block> PRECURSOR_LIGHT = register("precursor_light", Block::new);
	public static final DeferredBlock<Block> PRECURSOR_PILLAR_BOTTUM = register("precursor_pillar_bottum", Block::new);
	public static final DeferredBlock<Block> PRECURSOR_PILLAR_TOP = register("precursor_pillar_top", Block::new);
	public static final DeferredBlock<Block> PRECURSOR_PORTAL_FRAME = register("precursor_portal_frame", Block::new);
	public static final DeferredBlock<Block> PRECURSOR_PORTAL_TERMINAL = register("precursor_portal_terminal", PrecursorPortalTerminalBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_SMOOTH_STONE = register("precursor_smooth_stone", PrecursorSmoothStoneBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_STEEL = register("precursor_steel", PrecursorSteelBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_STEEL_STAIRS = register("precursor_steel_stairs", PrecursorSteelStairsBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_STONE = register("precursor_stone", PrecursorStoneBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_STONE_STAIRS = register("precursor_stone_stairs", PrecursorStoneStairsBlock::new);
	public static final DeferredBlock<Block> PRECURSOR_TABLET_TERMINAL = register("precursor_tablet_terminal", Block::new);
	public static final DeferredBlock<Block> PRECURSOR_TABLET_TERMINAL_GREEN = register("precursor_tablet_terminal_green", Block::new);
	public static final DeferredBlock<Block> PRECURSOR_VENT = register("precursor_vent", Block::new);
	public static final DeferredBlock<Block> PURPLE_CATTAIL = register("purple_cattail", Block::new);
	public static final DeferredBlock<Block> PURPLE_CRYSTAL = register("purple_crystal", Block::new);
	public static final DeferredBlock<Block> PURPLE_VENT = register("purple_vent", Block::new);
	public static final DeferredBlock<Block> PURPLE_VENT_CYAN_GRASS = register("purple_vent_cyan_grass", Block::new);
	public static final DeferredBlock<Block> PURPLE_VENT_PURPLE_GRASS = register("purple_vent_purple_grass", Block::new);
	public static final DeferredBlock<Block> PURPLE_VENT_SANDSTONE = register("purple_vent_sandstone", Block::new);
	public static final DeferredBlock<Block> PURPLE_VENT_SLUDGE = register("purple_vent_sludge", Block::new);
	public static final DeferredBlock<Block> PYRO_CORAL = register("pyro_coral", Block::new);
	public static final DeferredBlock<Block> QUARANTINE_PLATFORM_TERMINAL = register("quarantine_platform_terminal", Block::new);
	public static final DeferredBlock<Block> RADIANT_SIEVE_CORAL = register("radiant_sieve_coral", Block::new);
	public static final DeferredBlock<Block> RADIATOR_BLOCK = register("radiator_block", Block::new);
	public static final DeferredBlock<Block> RAGGED_PITCHER_PLANT = register("ragged_pitcher_plant", Block::new);
	public static final DeferredBlock<Block> REACTOR_TERMINAL = register("reactor_terminal", ReactorTerminalBlock::new);
	public static final DeferredBlock<Block> REAPERS_WINEGLASS = register("reapers_wineglass", Block::new);
	/**
	 * REAPER_SKELETON and REAPER_SKELETON_HEAD are two InventoryBlock entries with different block
	 * entity constructors. Each gets its own block entity class, and nothing here shares data
	 * between them.
	 */
	public static final DeferredBlock<Block> REAPER_SKELETON = register("reaper_skeleton", p -> new InventoryBlock(p, ReaperSkeletonBlockEntity::new));
	public static final DeferredBlock<Block> REAPER_SKELETON_HEAD = register("reaper_skeleton_head", p -> new InventoryBlock(p, ReaperSkeletonHeadBlockEntity::new));
	public static final DeferredBlock<Block> RED_CRYSTAL = register("red_crystal", Block::new);
	public static final DeferredBlock<Block> REGRESS_SHELL = register("regress_shell", Block::new);
	public static final DeferredBlock<Block> REPAIR_TOOL_DOOR = register("repair_tool_door", RepairToolDoorBlock::new);
	public static final DeferredBlock<Block> RIBBON_PLANT = register("ribbon_plant", RibbonPlantBlock::new);
	public static final DeferredBlock<Block> ROBOT_SPIDER_BASE = register("robot_spider_base", RobotSpiderBaseBlock::new);
	public static final DeferredBlock<Block> ROUGE_CRADLE = register("rouge_cradle", Block::new);
	public static final DeferredBlock<Block> SANCTUARY_ZERO = register("sanctuary_zero", SanctuaryZeroBlock::new);
	public static final DeferredBlock<Block> SANCTUARY_ZERO_ENTRANCE = register("sanctuary_zero_entrance", SanctuaryZeroEntranceBlock::new);
	public static final DeferredBlock<Block> SANCTUARY_ZERO_TERMINAL = register("sanctuary_zero_terminal", SanctuaryZeroTerminalBlock::new);
	public static final DeferredBlock<Block> SATELLITE_TERMINAL = register("satellite_terminal", Block::new);
	public static final DeferredBlock<Block> SATELLITE_TERMINAL_SLOT = register("satellite_terminal_slot", SatelliteTerminalSlotBlock::new);
	public static final DeferredBlock<Block> SEA_CROWN = register("sea_crown", Block::new);
	public static final DeferredBlock<Block> SEA_EMPEROR_EGG = register("sea_emperor_egg", Block::new);
	/**
	 * The four broken sea moth entries differ only in ID and block entity class. Each lambda
	 * builds a fresh InventoryBlock, so they are four unrelated blocks as far as the registry is
	 * concerned.
	 */
	public static final DeferredBlock<Block> SEA_MOTH_BROKEN = register("sea_moth_broken", p -> new InventoryBlock(p, SeaMothBrokenBlockEntity::new));
	public static final DeferredBlock<Block> SEA_MOTH_BROKEN_2 = register("sea_moth_broken_2", p -> new InventoryBlock(p, SeaMothBroken2BlockEntity::new));
	public static final DeferredBlock<Block> SEA_MOTH_BROKEN_3 = register("sea_moth_broken_3", p -> new InventoryBlock(p, SeaMothBroken3BlockEntity::new));
	public static final DeferredBlock<Block> SEA_MOTH_BROKEN_4 = register("sea_moth_broken_4", p -> new InventoryBlock(p, SeaMothBroken4BlockEntity::new));
	public static final DeferredBlock<Block> SEA_MOTH_DYNAMIC_LIGHT = register("sea_moth_dynamic_light", SeaMothDynamicLightBlock::new);
	public static final DeferredBlock<Block> SHELF_CORAL = register("shelf_coral", Block::new);
	public static final DeferredBlock<Block> SINEW_FIBERS = register("sinew_fibers", Block::new);
	public static final DeferredBlock<Block> SMALL_LIGHT = register("small_light", Block::new);
	public static final DeferredBlock<Block> SNOW_STALKER_SPAWNER = register("snow_stalker_spawner", SnowStalkerSpawnerBlock::new);
	public static final DeferredBlock<Block> SNOW_STALKER_TAMED = register("snow_stalker_tamed", p -> new InventoryBlock(p, SnowStalkerTamedBlockEntity::new));
	public static final DeferredBlock<Block> SPECKLED_RATTLER = register("speckled_rattler", Block::new);
	public static final DeferredBlock<Block> SPIKED_HORN_GRASS = register("spiked_horn_grass", Block::new);
	public static final DeferredBlock<Block> SPIRAL_PLANT = register("spiral_plant", Block::new);
	public static final DeferredBlock<Block> SPOTTED_DOCKLEAF = register("spotted_dockleaf", Block::new);
	/**
	 * IDs are used exactly as written. Names such as steal_block, rouge_cradle or
	 * thermal_spire_colum must match their asset and data file names letter for letter, or the
	 * block loads without its model.
	 */
	public static final DeferredBlock<Block> STEAL_BLOCK = register("steal_block", StealBlockBlock::new);
	public static final DeferredBlock<Block> STORY_PRAWN_SPAWN_POINT = register("story_prawn_spawn_point", StoryPrawnSpawnPointBlock::new);
	public static final DeferredBlock<Block> STURDY_SNOW = register("sturdy_snow", SturdySnowBlock::new);
	public static final DeferredBlock<Block> SUNBEAM_CUTSCENE_BLOCK = register("sunbeam_cutscene_block", SunbeamCutsceneBlockBlock::new);
	public static final DeferredBlock<Block> THERMAL_LILY = register("thermal_lily", ThermalLilyBlock::new);
	public static final DeferredBlock<Block> THERMAL_SPIRE_COLUM = register("thermal_spire_colum", ThermalSpireColumBlock::new);
	public static final DeferredBlock<Block> THERMAL_SPIRE_MUD = register("thermal_spire_mud", Block::new);
	public static final DeferredBlock<Block> THERMAL_SPIRE_MUD_WALL = register("thermal_spire_mud_wall", ThermalSpireMudWallBlock::new);
	public static final DeferredBlock<Block> THERMAL_SPIRE_PANEL = register("thermal_spire_panel", Block::new);
	public static final DeferredBlock<Block> TORNADO_PLATES = register("tornado_plates", Block::new);
	public static final DeferredBlock<Block> TREE_COVE_GEL_SACK_CORE = register("tree_cove_gel_sack_core", Block::new);
	public static final DeferredBlock<Block> TREE_COVE_LOG = register("tree_cove_log", Block::new);
	public static final DeferredBlock<Block> TREE_COVE_TENDRILS = register("tree_cove_tendrils", Block::new);
	public static final DeferredBlock<Block> TREE_MUSHROOM = register("tree_mushroom", Block::new);
	public static final DeferredBlock<Block> TREE_SPIRE_BLOCK = register("tree_spire_block", Block::new);
	public static final DeferredBlock<Block> TREE_SPIRE_VENT = register("tree_spire_vent", Block::new);
	public static final DeferredBlock<Block> TWISTED_MANDRAKE = register("twisted_mandrake", TwistedMandrakeBlock::new);
	public static final DeferredBlock<Block> TWISTY_BRIDGE_ANCHOR = register("twisty_bridge_anchor", TwistyBridgeAnchorBlock::new);
	public static final DeferredBlock<Block> VIOLET_SNOWCONE = register("violet_snowcone", Block::new);
	public static final DeferredBlock<Block> VIOLET_SNOWCONE_MID = register("violet_snowcone_mid", VioletSnowconeMidBlock::new);
	public static final DeferredBlock<Block> VOXEL_SHRUB = register("voxel_shrub", Block::new);
	public static final DeferredBlock<Block> WARPER_BUILD = register("warper_build", Block::new);
	public static final DeferredBlock<Block> WARPER_CHAINS = register("warper_chains", Block::new);
	public static final DeferredBlock<Block> WHITE_ROOT = register("white_root", WhiteRootBlock::new);
	public static final DeferredBlock<Block> WHITE_ROOT_ANCHOR = register("white_root_anchor", WhiteRootAnchorBlock::new);
	/**
	 * A new block goes here as another field below REGISTRY. Its ID may use only lowercase
	 * letters, digits, underscores, dots, slashes or hyphens, since other characters are rejected.
	 * Reusing a name already registered makes DeferredRegister throw a duplicate-registration
	 * error while the field initializes.
	 */
	public static final DeferredBlock<Block> YOUNG_COTTON_ANEMONE = register("young_cotton_anemone", YoungCottonAnemoneBlock::new);

	/**
	 * Generic so callers can pass constructors of Block subclasses. For LIFEPOD_HULL, the field
	 * type DeferredBlock<Block> makes the compiler infer B as Block, and LifepodHullBlock::new
	 * fits Function<Properties, ? extends Block> because LifepodHullBlock is a Block. The wildcard
	 * lets this one helper accept every factory form in the class.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		// registerBlock only records the name and the factory. The factory runs later, when the
		// block registry event fires, so no block constructor executes while this class
		// initializes and each returned holder stays unbound until then.
		return REGISTRY.registerBlock(name, supplier);
	}

}
