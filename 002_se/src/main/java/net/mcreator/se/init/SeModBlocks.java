package net.mcreator.se.init;

import java.util.function.Function;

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
 * Holds every block of the "se" namespace. The registry names are the ids used in saved worlds, so
 * renaming one breaks blocks that were already placed.
 */
public class SeModBlocks {
	/**
	 * This registry has to be added to the mod event bus. Otherwise nothing here registers and
	 * every DeferredBlock.get() fails.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("se");
	/**
	 * Each field is only a handle. Calling get() before block registration has happened throws an
	 * exception.
	 */
	public static final DeferredBlock<Block> LIFEPOD_FLOATING_DEVICE = register("lifepod_floating_device", LifepodFloatingDeviceBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_FLOATING_DEVICE_RING = register("lifepod_floating_device_ring", LifepodFloatingDeviceRingBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL = register("lifepod_hull", LifepodHullBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL_5 = register("lifepod_hull_5", LifepodHull5Block::new);
	public static final DeferredBlock<Block> LIFEPOD_HULL_STAIRS = register("lifepod_hull_stairs", LifepodHullStairsBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_LADDER = register("lifepod_ladder", LifepodLadderBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_FLOATING_DEVICE_UNDERSIDE = register("lifepod_floating_device_underside", LifepodFloatingDeviceUndersideBlock::new);
	public static final DeferredBlock<Block> GREY_HULL_BLOCK = register("grey_hull_block", GreyHullBlockBlock::new);
	public static final DeferredBlock<Block> GREY_GLOW_HULL_BLOCK = register("grey_glow_hull_block", GreyGlowHullBlockBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_OUTSIDE_LADDER = register("lifepod_outside_ladder", LifepodOutsideLadderBlock::new);
	public static final DeferredBlock<Block> LIFEPOD_HATCH = register("lifepod_hatch", LifepodHatchBlock::new);
	/**
	 * Registry names should be lowercase a–z, 0–9, and underscores. A duplicate name makes
	 * registration fail.
	 */
	public static final DeferredBlock<Block> CUDDLE_EGG = register("cuddle_egg", CuddleEggBlock::new);
	public static final DeferredBlock<Block> ACID_MUSHROOMS = register("acid_mushrooms", AcidMushroomsBlock::new);
	/**
	 * The acid mushroom variants are numbered independently of their declaration order. Order here
	 * changes nothing about the ids.
	 */
	public static final DeferredBlock<Block> ACID_MUSHROOM_1 = register("acid_mushroom_1", AcidMushroom1Block::new);
	public static final DeferredBlock<Block> ACID_MUSHROOM_2 = register("acid_mushroom_2", AcidMushroom2Block::new);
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
	public static final DeferredBlock<Block> TABLE_CORAL_RED = register("table_coral_red", TableCoralRedBlock::new);
	public static final DeferredBlock<Block> TABLE_CORAL_PURPLE = register("table_coral_purple", TableCoralPurpleBlock::new);
	public static final DeferredBlock<Block> TABLE_CORAL_GREEN = register("table_coral_green", TableCoralGreenBlock::new);
	public static final DeferredBlock<Block> TABLE_CORAL_BLUE = register("table_coral_blue", TableCoralBlueBlock::new);
	/**
	 * The fabricator uses two separate blocks, one open and one closed. Only the closed one has a
	 * block entity and item capability, registered in SeModBlockEntities.
	 */
	public static final DeferredBlock<Block> FABRICATOR = register("fabricator", FabricatorBlock::new);
	public static final DeferredBlock<Block> FABRICATOR_CLOSED = register("fabricator_closed", FabricatorClosedBlock::new);
	/**
	 * Each vein block is its own registered block, not a block-state property. A new ore type
	 * needs its own entry.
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
	/**
	 * Kept as a separate block so a vein can change state by swapping to this block.
	 */
	public static final DeferredBlock<Block> EMPTY_VEIN = register("empty_vein", EmptyVeinBlock::new);
	/**
	 * The opened and empty stages are distinct blocks, not states. Changing a stage means
	 * replacing the block.
	 */
	public static final DeferredBlock<Block> SULFUR_PLANT = register("sulfur_plant", SulfurPlantBlock::new);
	public static final DeferredBlock<Block> SULFUR_PLANT_OPENED = register("sulfur_plant_opened", SulfurPlantOpenedBlock::new);
	public static final DeferredBlock<Block> SULFUR_PLANT_EMPTY = register("sulfur_plant_empty", SulfurPlantEmptyBlock::new);
	public static final DeferredBlock<Block> ULTRA_UNIT_PLUSHY = register("ultra_unit_plushy", UltraUnitPlushyBlock::new);
	public static final DeferredBlock<Block> ROCKET_PAD = register("rocket_pad", RocketPadBlock::new);
	public static final DeferredBlock<Block> KELP_MOSS = register("kelp_moss", KelpMossBlock::new);
	public static final DeferredBlock<Block> CREEPVINE_STEM_BASE = register("creepvine_stem_base", CreepvineStemBaseBlock::new);
	public static final DeferredBlock<Block> CREEPVINE_STEM_MID = register("creepvine_stem_mid", CreepvineStemMidBlock::new);
	/**
	 * The seed and its empty form are separate blocks, the same pattern as the sulfur plant.
	 */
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
	/**
	 * The top half is registered as its own block. Any placement or removal logic has to keep both
	 * halves in sync.
	 */
	public static final DeferredBlock<Block> VIOLET_BEAU = register("violet_beau", VioletBeauBlock::new);
	public static final DeferredBlock<Block> VIOLET_BEAU_TOP = register("violet_beau_top", VioletBeauTopBlock::new);
	public static final DeferredBlock<Block> REDWORT = register("redwort", RedwortBlock::new);
	public static final DeferredBlock<Block> FURLED_PAPYRUS = register("furled_papyrus", FurledPapyrusBlock::new);
	public static final DeferredBlock<Block> TIGER_PLANT = register("tiger_plant", TigerPlantBlock::new);
	public static final DeferredBlock<Block> EARTHEN_CORAL_TUBES = register("earthen_coral_tubes", EarthenCoralTubesBlock::new);
	public static final DeferredBlock<Block> JORDIS_TUNG = register("jordis_tung", JordisTungBlock::new);

	/**
	 * The factory gets the Properties that registerBlock builds, which already have the registry
	 * id set. Build blocks only through this and never construct them directly.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}

}
