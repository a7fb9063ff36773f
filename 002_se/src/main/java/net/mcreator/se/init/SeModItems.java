/*
 * Declares the items of the "se" namespace, each as a DeferredItem in a static field, all queued
 * on one DeferredRegister that builds them later, when the item registry event fires. Each field
 * initializer calls one of two helpers. register takes a literal name and a factory that receives
 * fresh Item.Properties. block takes its name from an existing block holder and wraps that block
 * in a BlockItem. No item is constructed while the class loads. Each factory runs only once the
 * register is attached to the mod event bus and the event fires, which is why entity and block
 * lookups sit inside lambdas.
 */
package net.mcreator.se.init;

import java.util.function.Function;

import net.mcreator.se.item.AcidMushroomItem;
import net.mcreator.se.item.AdvancedWiringKitItem;
import net.mcreator.se.item.AllSEEggsItem;
import net.mcreator.se.item.AquaticBoneMealItem;
import net.mcreator.se.item.AuroraRocketItem;
import net.mcreator.se.item.BatteryItem;
import net.mcreator.se.item.BiomePainterSubnauticaItem;
import net.mcreator.se.item.BleachItem;
import net.mcreator.se.item.ColdSuitItem;
import net.mcreator.se.item.ComputerChipItem;
import net.mcreator.se.item.CookedArcticPeeperItem;
import net.mcreator.se.item.CookedArrowrayItem;
import net.mcreator.se.item.CookedBoomerangItem;
import net.mcreator.se.item.CookedDiscusFishItem;
import net.mcreator.se.item.CookedGarryfishItem;
import net.mcreator.se.item.CookedHolefishItem;
import net.mcreator.se.item.CookedPeeperItem;
import net.mcreator.se.item.CookedSpadefishItem;
import net.mcreator.se.item.CookedSpinnerfishItem;
import net.mcreator.se.item.CopperWireItem;
import net.mcreator.se.item.CreepvineSampleItem;
import net.mcreator.se.item.CreepvineSeedsItem;
import net.mcreator.se.item.EnameledGlassItem;
import net.mcreator.se.item.EscapeRocketPart1Item;
import net.mcreator.se.item.EscapeRocketPart2Item;
import net.mcreator.se.item.EscapeRocketPart3Item;
import net.mcreator.se.item.FiberMeshItem;
import net.mcreator.se.item.FinsItem;
import net.mcreator.se.item.FlowingMagmaItem;
import net.mcreator.se.item.GasItem;
import net.mcreator.se.item.GlassShardsItem;
import net.mcreator.se.item.HabitatBuilderItem;
import net.mcreator.se.item.HatchingEnzymeItem;
import net.mcreator.se.item.HighCapacityO2TankItem;
import net.mcreator.se.item.Item4546BItem;
import net.mcreator.se.item.KhaaraItemItem;
import net.mcreator.se.item.KhaaraRenderItem;
import net.mcreator.se.item.LaserCutterItem;
import net.mcreator.se.item.LeadItem;
import net.mcreator.se.item.LithiumItem;
import net.mcreator.se.item.LootTableWandItem;
import net.mcreator.se.item.LubricantItem;
import net.mcreator.se.item.MagnetiteItem;
import net.mcreator.se.item.NeptuneBlueprintItem;
import net.mcreator.se.item.NickelItem;
import net.mcreator.se.item.OverrideModuleBlueprintItem;
import net.mcreator.se.item.ParallelProcessingUnitItem;
import net.mcreator.se.item.PlasteelIngotItem;
import net.mcreator.se.item.PrawnBPItem;
import net.mcreator.se.item.PrawnSuitDepthModule1Item;
import net.mcreator.se.item.PrawnSuitDepthModule2Item;
import net.mcreator.se.item.PrawnSuitGrapplingArmUpgradeItem;
import net.mcreator.se.item.PrawnSuitPropulsionCannonUpgradeItem;
import net.mcreator.se.item.PrawnSuitThursterUpgradeItem;
import net.mcreator.se.item.RadiationSuitItem;
import net.mcreator.se.item.RawArcticPeeperItem;
import net.mcreator.se.item.RawArrowrayItem;
import net.mcreator.se.item.RawBladderfishItem;
import net.mcreator.se.item.RawBoomerangItem;
import net.mcreator.se.item.RawDiscusFishItem;
import net.mcreator.se.item.RawFeatherfishItem;
import net.mcreator.se.item.RawHolefishItem;
import net.mcreator.se.item.RawLavaBoomerangItem;
import net.mcreator.se.item.RawPeeperItem;
import net.mcreator.se.item.RawRedFeatherfishItem;
import net.mcreator.se.item.RawSpinnerfishItem;
import net.mcreator.se.item.RepairToolItem;
import net.mcreator.se.item.RibbonPlantItemItem;
import net.mcreator.se.item.RocketAntennaItem;
import net.mcreator.se.item.RocketBodyItem;
import net.mcreator.se.item.RocketFinsItem;
import net.mcreator.se.item.RocketThrusterItem;
import net.mcreator.se.item.RubyItem;
import net.mcreator.se.item.SE2AllEggsItem;
import net.mcreator.se.item.SaltItem;
import net.mcreator.se.item.ScannerItem;
import net.mcreator.se.item.SeaGliderItem;
import net.mcreator.se.item.SeaMothBluePrintItem;
import net.mcreator.se.item.SectorZeroPlantBonemealItem;
import net.mcreator.se.item.SiliconeRubberItem;
import net.mcreator.se.item.SilverItem;
import net.mcreator.se.item.SnowStalkerFurItem;
import net.mcreator.se.item.SnowfoxBlueprintItem;
import net.mcreator.se.item.SpyPenglingControllerItem;
import net.mcreator.se.item.SpyPenglingRoboterItem;
import net.mcreator.se.item.StalkerToothItem;
import net.mcreator.se.item.StandartO2TankItem;
import net.mcreator.se.item.SulfurItem;
import net.mcreator.se.item.SuperBonemealItem;
import net.mcreator.se.item.TitaniumIngotItem;
import net.mcreator.se.item.UltraGlideFinsItem;
import net.mcreator.se.item.UltraHighCapacityO2TankItem;
import net.mcreator.se.item.WaterBottleItem;
import net.mcreator.se.item.WaterproofLockerItem;
import net.mcreator.se.item.WiringKitItem;
import net.mcreator.se.item.WoodFlakesItem;
import net.mcreator.se.pda.PDAItem;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state and has no instances. Other code reaches an item through these public
 * fields. It should call get() on a DeferredItem only after item registration has finished,
 * because before that the holder is unbound and get() fails instead of returning an item. A holder
 * can be passed around freely before then, since passing it needs no bound value.
 */
public class SeModItems {
	/**
	 * createItems ties this register to the item registry and fixes the namespace "se" for every
	 * entry, so a name such as "salt" below becomes the id se:salt. This field must stay above all
	 * the others. Static initializers run in textual order, and the helpers read REGISTRY, so a
	 * field declared above it would find it still null and throw a NullPointerException while the
	 * class loads.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("se");
	/**
	 * Spawn egg entries pass a lambda rather than a built item. That way
	 * SeModEntities.SEA_MONKEY.get() runs only when the register constructs the item during
	 * registration. Reading it while this class initializes would hit an entity holder that is not
	 * yet bound. The lambda hands register's fresh Properties to SpawnEggItem untouched, so no
	 * rarity or stack size is set for these eggs here.
	 */
	public static final DeferredItem<Item> SEA_MONKEY_SPAWN_EGG = register("sea_monkey_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SEA_MONKEY.get(), properties));
	/**
	 * The baby variant has its own entity holder and its own egg name. The string passed to
	 * register and the entity field read in the lambda are independent, and nothing here checks
	 * that they match. Renaming one does not rename the other, and a mismatch would still compile
	 * and register.
	 */
	public static final DeferredItem<Item> SEA_MONKEY_BABY_SPAWN_EGG = register("sea_monkey_baby_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SEA_MONKEY_BABY.get(), properties));
	/**
	 * Names must be unique within this register. A second registration under an existing name
	 * makes DeferredRegister throw an IllegalArgumentException as this class initializes, which
	 * stops every item in the file from loading, so each new egg needs a fresh string.
	 */
	public static final DeferredItem<Item> PENGLING_SPAWN_EGG = register("pengling_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.PENGLING.get(), properties));
	/**
	 * Names must also be valid resource location paths: lowercase letters, digits, and the
	 * characters underscore, hyphen, dot and slash. An uppercase letter or a space in a string
	 * like this one would make building the id throw during class initialization.
	 */
	public static final DeferredItem<Item> PENGWING_SPAWN_EGG = register("pengwing_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.PENGWING.get(), properties));
	public static final DeferredItem<Item> AMPEEL_SPAWN_EGG = register("ampeel_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.AMPEEL.get(), properties));
	public static final DeferredItem<Item> BITER_SPAWN_EGG = register("biter_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BITER.get(), properties));
	public static final DeferredItem<Item> BLIGHTER_SPAWN_EGG = register("blighter_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BLIGHTER.get(), properties));
	public static final DeferredItem<Item> BONESHARK_SPAWN_EGG = register("boneshark_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BONESHARK.get(), properties));
	public static final DeferredItem<Item> CRABSNAKE_SPAWN_EGG = register("crabsnake_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.CRABSNAKE.get(), properties));
	public static final DeferredItem<Item> CRABSQUID_SPAWN_EGG = register("crabsquid_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.CRABSQUID.get(), properties));
	public static final DeferredItem<Item> RIVER_PROWLER_SPAWN_EGG = register("river_prowler_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.RIVER_PROWLER.get(), properties));
	public static final DeferredItem<Item> CRASHFISH_SPAWN_EGG = register("crashfish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.CRASHFISH.get(), properties));
	public static final DeferredItem<Item> LAVA_LIZARD_SPAWN_EGG = register("lava_lizard_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.LAVA_LIZARD.get(), properties));
	public static final DeferredItem<Item> MESMER_SPAWN_EGG = register("mesmer_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.MESMER.get(), properties));
	public static final DeferredItem<Item> SAND_SHARK_SPAWN_EGG = register("sand_shark_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SAND_SHARK.get(), properties));
	public static final DeferredItem<Item> WARPER_SPAWN_EGG = register("warper_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.WARPER.get(), properties));
	public static final DeferredItem<Item> STALKER_SPAWN_EGG = register("stalker_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.STALKER.get(), properties));
	/**
	 * This egg and the next one share a stem in their names but read different holders, BOOMERANG
	 * and LAVA_BOOMERANG. Each egg spawns only the entity type its own lambda returns. The second
	 * name is not derived from the first, so renaming one leaves the other untouched.
	 */
	public static final DeferredItem<Item> BOOMERANG_SPAWN_EGG = register("boomerang_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BOOMERANG.get(), properties));
	public static final DeferredItem<Item> LAVA_BOOMERANG_SPAWN_EGG = register("lava_boomerang_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.LAVA_BOOMERANG.get(), properties));
	public static final DeferredItem<Item> CRIMSONRAY_SPAWN_EGG = register("crimsonray_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.CRIMSONRAY.get(), properties));
	public static final DeferredItem<Item> GHOSTRAY_SPAWN_EGG = register("ghostray_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.GHOSTRAY.get(), properties));
	public static final DeferredItem<Item> CUDDLEFISH_SPAWN_EGG = register("cuddlefish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.CUDDLEFISH.get(), properties));
	public static final DeferredItem<Item> EYEYE_SPAWN_EGG = register("eyeye_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.EYEYE.get(), properties));
	public static final DeferredItem<Item> LAVA_EYEYE_SPAWN_EGG = register("lava_eyeye_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.LAVA_EYEYE.get(), properties));
	public static final DeferredItem<Item> GARRYFISH_SPAWN_EGG = register("garryfish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.GARRYFISH.get(), properties));
	public static final DeferredItem<Item> GASOPOD_SPAWN_EGG = register("gasopod_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.GASOPOD.get(), properties));
	public static final DeferredItem<Item> HOLEFISH_SPAWN_EGG = register("holefish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.HOLEFISH.get(), properties));
	public static final DeferredItem<Item> HOOPFISH_SPAWN_EGG = register("hoopfish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.HOOPFISH.get(), properties));
	public static final DeferredItem<Item> SPINEFISH_SPAWN_EGG = register("spinefish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SPINEFISH.get(), properties));
	public static final DeferredItem<Item> HOVERFISH_SPAWN_EGG = register("hoverfish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.HOVERFISH.get(), properties));
	public static final DeferredItem<Item> JELLYRAY_SPAWN_EGG = register("jellyray_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.JELLYRAY.get(), properties));
	public static final DeferredItem<Item> OCULUS_SPAWN_EGG = register("oculus_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.OCULUS.get(), properties));
	public static final DeferredItem<Item> PEEPER_SPAWN_EGG = register("peeper_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.PEEPER.get(), properties));
	public static final DeferredItem<Item> RABBIT_RAY_SPAWN_EGG = register("rabbit_ray_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.RABBIT_RAY.get(), properties));
	/**
	 * Like every spawn egg here, the factory builds a new SpawnEggItem around whatever entity type
	 * the holder returns at registration time. If that holder is unbound when the item registry
	 * fires, get() fails inside the lambda and registration of this item fails with it.
	 */
	public static final DeferredItem<Item> REGINALD_SPAWN_EGG = register("reginald_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.REGINALD.get(), properties));
	public static final DeferredItem<Item> SKYRAY_SPAWN_EGG = register("skyray_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SKYRAY.get(), properties));
	public static final DeferredItem<Item> SPADEFISH_SPAWN_EGG = register("spadefish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SPADEFISH.get(), properties));
	public static final DeferredItem<Item> BLEEDER_SPAWN_EGG = register("bleeder_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BLEEDER.get(), properties));
	public static final DeferredItem<Item> BLOOD_CRAWLER_SPAWN_EGG = register("blood_crawler_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BLOOD_CRAWLER.get(), properties));
	public static final DeferredItem<Item> CAVE_CRAWLER_SPAWN_EGG = register("cave_crawler_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.CAVE_CRAWLER.get(), properties));
	public static final DeferredItem<Item> FLOATER_SPAWN_EGG = register("floater_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.FLOATER.get(), properties));
	public static final DeferredItem<Item> LAVA_LARVA_SPAWN_EGG = register("lava_larva_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.LAVA_LARVA.get(), properties));
	public static final DeferredItem<Item> ROCKGRUB_SPAWN_EGG = register("rockgrub_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.ROCKGRUB.get(), properties));
	public static final DeferredItem<Item> SHUTTLEBUG_SPAWN_EGG = register("shuttlebug_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SHUTTLEBUG.get(), properties));
	public static final DeferredItem<Item> BRINEWING_SPAWN_EGG = register("brinewing_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BRINEWING.get(), properties));
	public static final DeferredItem<Item> BRUTE_SHARK_SPAWN_EGG = register("brute_shark_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BRUTE_SHARK.get(), properties));
	public static final DeferredItem<Item> CRYPTOSUCHUS_SPAWN_EGG = register("cryptosuchus_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.CRYPTOSUCHUS.get(), properties));
	public static final DeferredItem<Item> NOOT_FISH_SPAWN_EGG = register("noot_fish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.NOOT_FISH.get(), properties));
	public static final DeferredItem<Item> PINNACARID_SPAWN_EGG = register("pinnacarid_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.PINNACARID.get(), properties));
	public static final DeferredItem<Item> ROCK_PUNCHER_SPAWN_EGG = register("rock_puncher_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.ROCK_PUNCHER.get(), properties));
	public static final DeferredItem<Item> SNOW_STALKER_SPAWN_EGG = register("snow_stalker_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SNOW_STALKER.get(), properties));
	public static final DeferredItem<Item> SNOW_STALKER_BABY_SPAWN_EGG = register("snow_stalker_baby_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SNOW_STALKER_BABY.get(), properties));
	public static final DeferredItem<Item> SPIKEY_TRAP_SPAWN_EGG = register("spikey_trap_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SPIKEY_TRAP.get(), properties));
	public static final DeferredItem<Item> SQUIDSHARK_SPAWN_EGG = register("squidshark_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SQUIDSHARK.get(), properties));
	public static final DeferredItem<Item> SYMBIOTE_SPAWN_EGG = register("symbiote_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SYMBIOTE.get(), properties));
	/**
	 * Several creatures in this file appear as pairs, such as peeper and arctic peeper, each with
	 * its own egg name and holder. A search for one name will not find the other's entry, so
	 * changes meant for both must be made twice.
	 */
	public static final DeferredItem<Item> ARCTIC_PEEPER_SPAWN_EGG = register("arctic_peeper_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.ARCTIC_PEEPER.get(), properties));
	public static final DeferredItem<Item> ARCTIC_RAY_SPAWN_EGG = register("arctic_ray_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.ARCTIC_RAY.get(), properties));
	public static final DeferredItem<Item> ARROW_RAY_SPAWN_EGG = register("arrow_ray_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.ARROW_RAY.get(), properties));
	public static final DeferredItem<Item> DISCUS_FISH_SPAWN_EGG = register("discus_fish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.DISCUS_FISH.get(), properties));
	public static final DeferredItem<Item> EYE_JELLY_SPAWN_EGG = register("eye_jelly_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.EYE_JELLY.get(), properties));
	public static final DeferredItem<Item> RED_FEATHER_FISH_SPAWN_EGG = register("red_feather_fish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.RED_FEATHER_FISH.get(), properties));
	public static final DeferredItem<Item> FEATHER_FISH_SPAWN_EGG = register("feather_fish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.FEATHER_FISH.get(), properties));
	public static final DeferredItem<Item> LILY_PADDLER_SPAWN_EGG = register("lily_paddler_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.LILY_PADDLER.get(), properties));
	public static final DeferredItem<Item> SPINNER_FISH_SPAWN_EGG = register("spinner_fish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SPINNER_FISH.get(), properties));
	public static final DeferredItem<Item> TITAN_HOLEFISH_SPAWN_EGG = register("titan_holefish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.TITAN_HOLEFISH.get(), properties));
	public static final DeferredItem<Item> TRIOPS_SPAWN_EGG = register("triops_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.TRIOPS.get(), properties));
	public static final DeferredItem<Item> TRIVALVE_SPAWN_EGG = register("trivalve_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.TRIVALVE.get(), properties));
	/**
	 * Egg entries differ only in name and in the entity holder they read. Adding one means copying
	 * this two-line pattern with both the string and the SeModEntities field changed. If only one
	 * of them is changed, the new egg either duplicates an existing name or spawns the wrong
	 * entity.
	 */
	public static final DeferredItem<Item> GHOST_LEVIATHAN_SPAWN_EGG = register("ghost_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.GHOST_LEVIATHAN.get(), properties));
	public static final DeferredItem<Item> REAPER_LEVIATHAN_SPAWN_EGG = register("reaper_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.REAPER_LEVIATHAN.get(), properties));
	public static final DeferredItem<Item> REEFBACK_LEVIATHAN_SPAWN_EGG = register("reefback_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.REEFBACK_LEVIATHAN.get(), properties));
	public static final DeferredItem<Item> SEA_DRAGON_LEVIATHAN_SPAWN_EGG = register("sea_dragon_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SEA_DRAGON_LEVIATHAN.get(), properties));
	public static final DeferredItem<Item> SEA_EMPEROR_JUVENILE_SPAWN_EGG = register("sea_emperor_juvenile_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SEA_EMPEROR_JUVENILE.get(), properties));
	public static final DeferredItem<Item> SEA_TRADER_SPAWN_EGG = register("sea_trader_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SEA_TRADER.get(), properties));
	public static final DeferredItem<Item> CHELICERATE_SPAWN_EGG = register("chelicerate_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.CHELICERATE.get(), properties));
	public static final DeferredItem<Item> GLOW_WHALE_SPAWN_EGG = register("glow_whale_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.GLOW_WHALE.get(), properties));
	public static final DeferredItem<Item> ICE_WORM_SPAWN_EGG = register("ice_worm_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.ICE_WORM.get(), properties));
	public static final DeferredItem<Item> VENTGARDEN_SPAWN_EGG = register("ventgarden_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.VENTGARDEN.get(), properties));
	public static final DeferredItem<Item> SHADOW_LEVIATHAN_SPAWN_EGG = register("shadow_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SHADOW_LEVIATHAN.get(), properties));
	public static final DeferredItem<Item> JETOCARIS_SPAWN_EGG = register("jetocaris_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.JETOCARIS.get(), properties));
	public static final DeferredItem<Item> PERISCOPIC_CLOWNCRAB_SPAWN_EGG = register("periscopic_clowncrab_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.PERISCOPIC_CLOWNCRAB.get(), properties));
	public static final DeferredItem<Item> CERATHECAN_SPAWN_EGG = register("cerathecan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.CERATHECAN.get(), properties));
	/**
	 * Unlike its neighbours, this entry passes a method reference to its own class instead of a
	 * SpawnEggItem lambda. AllSEEggsItem::new fits Function<Item.Properties, ? extends Item>
	 * because the class has a constructor taking Item.Properties, and all its behaviour comes from
	 * that class. It is a SpawnEggItem only if that class extends one.
	 */
	public static final DeferredItem<Item> ALL_SE_EGGS = register("all_se_eggs", AllSEEggsItem::new);
	public static final DeferredItem<Item> TONGUE_THIEF_SPAWN_EGG = register("tongue_thief_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.TONGUE_THIEF.get(), properties));
	public static final DeferredItem<Item> CORAL_CRAB_SPAWN_EGG = register("coral_crab_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.CORAL_CRAB.get(), properties));
	public static final DeferredItem<Item> DEEPWING_BROODER_SPAWN_EGG = register("deepwing_brooder_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.DEEPWING_BROODER.get(), properties));
	public static final DeferredItem<Item> SANDSPEAR_SPAWN_EGG = register("sandspear_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SANDSPEAR.get(), properties));
	public static final DeferredItem<Item> HALFMOON_SPAWN_EGG = register("halfmoon_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.HALFMOON.get(), properties));
	public static final DeferredItem<Item> BLUEMOON_SPAWN_EGG = register("bluemoon_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BLUEMOON.get(), properties));
	public static final DeferredItem<Item> HAMMERHEAD_SPAWN_EGG = register("hammerhead_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.HAMMERHEAD.get(), properties));
	public static final DeferredItem<Item> WAXMOON_SPAWN_EGG = register("waxmoon_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.WAXMOON.get(), properties));
	public static final DeferredItem<Item> BULLETHEAD_SPAWN_EGG = register("bullethead_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BULLETHEAD.get(), properties));
	public static final DeferredItem<Item> EPICUREAN_SPAWN_EGG = register("epicurean_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.EPICUREAN.get(), properties));
	public static final DeferredItem<Item> FOUREYE_SPAWN_EGG = register("foureye_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.FOUREYE.get(), properties));
	public static final DeferredItem<Item> HOUNDGAR_SPAWN_EGG = register("houndgar_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.HOUNDGAR.get(), properties));
	public static final DeferredItem<Item> HOVERTHORN_SPAWN_EGG = register("hoverthorn_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.HOVERTHORN.get(), properties));
	public static final DeferredItem<Item> PNEUMA_SPAWN_EGG = register("pneuma_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.PNEUMA.get(), properties));
	public static final DeferredItem<Item> TWIN_SITARAY_SPAWN_EGG = register("twin_sitaray_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.TWIN_SITARAY.get(), properties));
	public static final DeferredItem<Item> SHIVER_LEVIATHAN_SPAWN_EGG = register("shiver_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SHIVER_LEVIATHAN.get(), properties));
	public static final DeferredItem<Item> SURGE_JELLY_SPAWN_EGG = register("surge_jelly_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SURGE_JELLY.get(), properties));
	public static final DeferredItem<Item> HYCEAN_SPAWN_EGG = register("hycean_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.HYCEAN.get(), properties));
	public static final DeferredItem<Item> MARROWBREACH_SPAWN_EGG = register("marrowbreach_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.MARROWBREACH.get(), properties));
	public static final DeferredItem<Item> NEEDLER_MANGO_SPAWN_EGG = register("needler_mango_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.NEEDLER_MANGO.get(), properties));
	public static final DeferredItem<Item> NIBBLER_MANGO_SPAWN_EGG = register("nibbler_mango_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.NIBBLER_MANGO.get(), properties));
	public static final DeferredItem<Item> GEORDIE_SPAWN_EGG = register("geordie_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.GEORDIE.get(), properties));
	public static final DeferredItem<Item> ELECTRIC_GEORDIE_SPAWN_EGG = register("electric_geordie_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.ELECTRIC_GEORDIE.get(), properties));
	public static final DeferredItem<Item> FLASH_SLUG_SPAWN_EGG = register("flash_slug_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.FLASH_SLUG.get(), properties));
	public static final DeferredItem<Item> WATER_SLUG_SPAWN_EGG = register("water_slug_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.WATER_SLUG.get(), properties));
	/**
	 * Another aggregate-style entry built from its own class by method reference. It is a separate
	 * registry entry from ALL_SE_EGGS with its own name, so the two coexist and are not
	 * interchangeable by holder.
	 */
	public static final DeferredItem<Item> SE_2_ALL_EGGS = register("se_2_all_eggs", SE2AllEggsItem::new);
	public static final DeferredItem<Item> SEA_EMPEROR_SPAWN_EGG = register("sea_emperor_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SEA_EMPEROR.get(), properties));
	/**
	 * The method reference spans two lines only for width. As with every register call,
	 * BiomePainterSubnauticaItem::new is stored, not invoked, until the register builds items.
	 */
	public static final DeferredItem<Item> BIOME_PAINTER_SUBNAUTICA = register("biome_painter_subnautica",
			BiomePainterSubnauticaItem::new);
	/**
	 * block(...) entries get their registry name from the block holder instead of a literal
	 * string. Renaming the block in SeModBlocks therefore renames this item too, and asset,
	 * language and recipe files keyed to the old item id would then point at an id that no longer
	 * exists.
	 */
	public static final DeferredItem<Item> LIFEPOD_FLOATING_DEVICE = block(SeModBlocks.LIFEPOD_FLOATING_DEVICE);
	public static final DeferredItem<Item> LIFEPOD_FLOATING_DEVICE_RING = block(SeModBlocks.LIFEPOD_FLOATING_DEVICE_RING);
	public static final DeferredItem<Item> LIFEPOD_HULL = block(SeModBlocks.LIFEPOD_HULL);
	/**
	 * Numbered hull variants are separate blocks, and each gets its own BlockItem through its own
	 * holder. The number belongs to the block's id path, not to anything computed here, so
	 * LIFEPOD_HULL_5 wraps whatever SeModBlocks.LIFEPOD_HULL_5 holds.
	 */
	public static final DeferredItem<Item> LIFEPOD_HULL_5 = block(SeModBlocks.LIFEPOD_HULL_5);
	public static final DeferredItem<Item> LIFEPOD_HULL_STAIRS = block(SeModBlocks.LIFEPOD_HULL_STAIRS);
	public static final DeferredItem<Item> LIFEPOD_LADDER = block(SeModBlocks.LIFEPOD_LADDER);
	public static final DeferredItem<Item> LIFEPOD_FLOATING_DEVICE_UNDERSIDE = block(SeModBlocks.LIFEPOD_FLOATING_DEVICE_UNDERSIDE);
	public static final DeferredItem<Item> GREY_HULL_BLOCK = block(SeModBlocks.GREY_HULL_BLOCK);
	public static final DeferredItem<Item> GREY_GLOW_HULL_BLOCK = block(SeModBlocks.GREY_GLOW_HULL_BLOCK);
	public static final DeferredItem<Item> LIFEPOD_OUTSIDE_LADDER = block(SeModBlocks.LIFEPOD_OUTSIDE_LADDER);
	public static final DeferredItem<Item> LIFEPOD_HATCH = block(SeModBlocks.LIFEPOD_HATCH);
	/**
	 * Despite its name, this entry is a BlockItem, not a SpawnEggItem. Using it places the
	 * SeModBlocks block rather than spawning an entity, and any hatching comes from that block's
	 * own code.
	 */
	public static final DeferredItem<Item> CUDDLE_EGG = block(SeModBlocks.CUDDLE_EGG);
	/**
	 * This spawn egg sits among block items only because of where it is declared. Field position
	 * does not change how it is built; it still takes the register path with a literal name and an
	 * entity holder read at registration time.
	 */
	public static final DeferredItem<Item> GARGANTUAN_LEVIATHAN_SPAWN_EGG = register("gargantuan_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.GARGANTUAN_LEVIATHAN.get(), properties));
	/**
	 * The two-argument block overload lets a caller supply its own Item.Properties. Here rarity is
	 * set to UNCOMMON, which changes the colour of the item's displayed name. The Properties
	 * object is created inline for this single call, so the setting cannot leak into another
	 * entry.
	 */
	public static final DeferredItem<Item> ACID_MUSHROOMS = block(SeModBlocks.ACID_MUSHROOMS, new Item.Properties().rarity(Rarity.UNCOMMON));
	/**
	 * These acid mushroom block items are listed with 4 before 3. Each one reads its own holder,
	 * so the order of the fields has no effect on which block an item wraps or what it is named.
	 */
	public static final DeferredItem<Item> ACID_MUSHROOM_1 = block(SeModBlocks.ACID_MUSHROOM_1);
	public static final DeferredItem<Item> ACID_MUSHROOM_2 = block(SeModBlocks.ACID_MUSHROOM_2);
	public static final DeferredItem<Item> ACID_MUSHROOM_4 = block(SeModBlocks.ACID_MUSHROOM_4);
	public static final DeferredItem<Item> ACID_MUSHROOM_3 = block(SeModBlocks.ACID_MUSHROOM_3);
	/**
	 * A plain block item: the one-argument overload gives it default Properties, so it has common
	 * rarity and the standard stack size.
	 */
	public static final DeferredItem<Item> SAFE_SHALLOWS_SAND = block(SeModBlocks.SAFE_SHALLOWS_SAND);
	/**
	 * RARE here, where ACID_MUSHROOMS used UNCOMMON. Rarity is chosen per entry when its
	 * Properties is built, and nothing derives it from the wrapped block, so two similar plants
	 * can show differently coloured names.
	 */
	public static final DeferredItem<Item> WRITHING_WEED = block(SeModBlocks.WRITHING_WEED, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> CORAL_TUBE_BLOCK = block(SeModBlocks.CORAL_TUBE_BLOCK);
	public static final DeferredItem<Item> BLUE_PALM = block(SeModBlocks.BLUE_PALM, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> SPOTTED_REEDS = block(SeModBlocks.SPOTTED_REEDS, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> VEINED_NETTLE = block(SeModBlocks.VEINED_NETTLE, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> BRAIN_CORAL = block(SeModBlocks.BRAIN_CORAL);
	/**
	 * Another inline RARE setting. Raising or lowering an entry's rarity means editing only that
	 * entry's Properties argument; no other entry shares it.
	 */
	public static final DeferredItem<Item> CORAL_SHELL_PLATE = block(SeModBlocks.CORAL_SHELL_PLATE, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> TABLE_CORAL_RED = block(SeModBlocks.TABLE_CORAL_RED);
	public static final DeferredItem<Item> TABLE_CORAL_PURPLE = block(SeModBlocks.TABLE_CORAL_PURPLE);
	public static final DeferredItem<Item> TABLE_CORAL_GREEN = block(SeModBlocks.TABLE_CORAL_GREEN);
	public static final DeferredItem<Item> TABLE_CORAL_BLUE = block(SeModBlocks.TABLE_CORAL_BLUE);
	/**
	 * Built from its own class by method reference. Any behaviour on use comes from
	 * SuperBonemealItem, not from the base Item.
	 */
	public static final DeferredItem<Item> SUPER_BONEMEAL = register("super_bonemeal", SuperBonemealItem::new);
	/**
	 * The raw and cooked peeper take their behaviour from their own classes. The inline foods near
	 * the end of the file are instead plain Item instances configured entirely within this file.
	 */
	public static final DeferredItem<Item> RAW_PEEPER = register("raw_peeper", RawPeeperItem::new);
	public static final DeferredItem<Item> COOKED_PEEPER = register("cooked_peeper", CookedPeeperItem::new);
	/**
	 * The open and closed fabricator are two separate blocks, each wrapped by its own RARE
	 * BlockItem. They share no Properties instance; each block(...) call gets a new one.
	 */
	public static final DeferredItem<Item> FABRICATOR = block(SeModBlocks.FABRICATOR, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> FABRICATOR_CLOSED = block(SeModBlocks.FABRICATOR_CLOSED, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> TITANIUM_INGOT = register("titanium_ingot", TitaniumIngotItem::new);
	public static final DeferredItem<Item> RAW_BLADDERFISH = register("raw_bladderfish", RawBladderfishItem::new);
	/**
	 * WATER_BOTTLE and DISINFECTED_WATER below use the same factory, WaterBottleItem::new, but are
	 * two distinct registry entries and two distinct item instances. Code that tests identity
	 * against WATER_BOTTLE will not match the other, while an instanceof WaterBottleItem check
	 * matches both.
	 */
	public static final DeferredItem<Item> WATER_BOTTLE = register("water_bottle", WaterBottleItem::new);
	/**
	 * The vein blocks each get a default BlockItem. The path of each block id becomes the item's
	 * path, so the items line up one to one with the SeModBlocks vein holders.
	 */
	public static final DeferredItem<Item> TITANIUM_VEIN = block(SeModBlocks.TITANIUM_VEIN);
	public static final DeferredItem<Item> COPPER_VEIN = block(SeModBlocks.COPPER_VEIN);
	public static final DeferredItem<Item> DIAMOND_VEIN = block(SeModBlocks.DIAMOND_VEIN);
	public static final DeferredItem<Item> GOLD_VEIN = block(SeModBlocks.GOLD_VEIN);
	public static final DeferredItem<Item> LEAD_VEIN = block(SeModBlocks.LEAD_VEIN);
	public static final DeferredItem<Item> LITHIUM_VEIN = block(SeModBlocks.LITHIUM_VEIN);
	public static final DeferredItem<Item> MAGNETITE_VEIN = block(SeModBlocks.MAGNETITE_VEIN);
	public static final DeferredItem<Item> NICKEL_VEIN = block(SeModBlocks.NICKEL_VEIN);
	public static final DeferredItem<Item> QUARTZ_VEIN = block(SeModBlocks.QUARTZ_VEIN);
	public static final DeferredItem<Item> RUBY_VEIN = block(SeModBlocks.RUBY_VEIN);
	public static final DeferredItem<Item> SILVER_VEIN = block(SeModBlocks.SILVER_VEIN);
	/**
	 * The empty vein is wrapped like the others. Whatever separates it from a filled vein lives in
	 * the block, not in this item entry.
	 */
	public static final DeferredItem<Item> EMPTY_VEIN = block(SeModBlocks.EMPTY_VEIN);
	/**
	 * The metal and mineral items from here to SILVER each come from their own class by method
	 * reference, registered under a literal lowercase name.
	 */
	public static final DeferredItem<Item> LEAD = register("lead", LeadItem::new);
	public static final DeferredItem<Item> LITHIUM = register("lithium", LithiumItem::new);
	public static final DeferredItem<Item> MAGNETITE = register("magnetite", MagnetiteItem::new);
	public static final DeferredItem<Item> NICKEL = register("nickel", NickelItem::new);
	public static final DeferredItem<Item> RUBY = register("ruby", RubyItem::new);
	public static final DeferredItem<Item> SILVER = register("silver", SilverItem::new);
	/**
	 * Raw and cooked fish items built from their own classes. The raw lava variant is a distinct
	 * entry with its own class and name, not a property variant of RAW_BOOMERANG.
	 */
	public static final DeferredItem<Item> RAW_BOOMERANG = register("raw_boomerang", RawBoomerangItem::new);
	public static final DeferredItem<Item> RAW_LAVA_BOOMERANG = register("raw_lava_boomerang", RawLavaBoomerangItem::new);
	public static final DeferredItem<Item> COOKED_BOOMERANG = register("cooked_boomerang", CookedBoomerangItem::new);
	public static final DeferredItem<Item> RAW_HOLEFISH = register("raw_holefish", RawHolefishItem::new);
	public static final DeferredItem<Item> COOKED_HOLEFISH = register("cooked_holefish", CookedHolefishItem::new);
	/**
	 * Each of the three sulfur plant states is its own block, so each gets its own BlockItem.
	 * Holding any of them lets a player place that exact state directly.
	 */
	public static final DeferredItem<Item> SULFUR_PLANT = block(SeModBlocks.SULFUR_PLANT);
	public static final DeferredItem<Item> SULFUR_PLANT_OPENED = block(SeModBlocks.SULFUR_PLANT_OPENED);
	public static final DeferredItem<Item> SULFUR_PLANT_EMPTY = block(SeModBlocks.SULFUR_PLANT_EMPTY);
	/**
	 * A separate item registered by literal name, not a block item, so it does not place the
	 * sulfur plant.
	 */
	public static final DeferredItem<Item> SULFUR = register("sulfur", SulfurItem::new);
	/**
	 * EPIC rarity gives this block item the strongest name colour among the rarity values used in
	 * this file.
	 */
	public static final DeferredItem<Item> ULTRA_UNIT_PLUSHY = block(SeModBlocks.ULTRA_UNIT_PLUSHY, new Item.Properties().rarity(Rarity.EPIC));
	public static final DeferredItem<Item> BLADDERFISH_SPAWN_EGG = register("bladderfish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BLADDERFISH.get(), properties));
	/**
	 * The rocket and its parts are separate items, each from its own class. Nothing here links
	 * them, so any assembly between them comes from their own code.
	 */
	public static final DeferredItem<Item> AURORA_ROCKET = register("aurora_rocket", AuroraRocketItem::new);
	/**
	 * Both calls act on one Properties builder. stacksTo(1) limits a stack of this item to a
	 * single block, so a second one needs another inventory slot, and rarity(EPIC) sets the name
	 * colour. Both settings reach the BlockItem because block passes this same object into the
	 * lambda.
	 */
	public static final DeferredItem<Item> ROCKET_PAD = block(SeModBlocks.ROCKET_PAD, new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
	public static final DeferredItem<Item> ROCKET_FINS = register("rocket_fins", RocketFinsItem::new);
	public static final DeferredItem<Item> ROCKET_THRUSTER = register("rocket_thruster", RocketThrusterItem::new);
	public static final DeferredItem<Item> ROCKET_ANTENNA = register("rocket_antenna", RocketAntennaItem::new);
	public static final DeferredItem<Item> ROCKET_BODY = register("rocket_body", RocketBodyItem::new);
	public static final DeferredItem<Item> KELP_MOSS = block(SeModBlocks.KELP_MOSS, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> CREEPVINE_STEM_BASE = block(SeModBlocks.CREEPVINE_STEM_BASE, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> CREEPVINE_STEM_MID = block(SeModBlocks.CREEPVINE_STEM_MID, new Item.Properties().rarity(Rarity.UNCOMMON));
	/**
	 * The creepvine seed blocks, with and without seeds, are marked RARE, while the stem and grass
	 * pieces around them are UNCOMMON. Each level is set only on the entry that carries it.
	 */
	public static final DeferredItem<Item> CREEPVINE_SEED = block(SeModBlocks.CREEPVINE_SEED, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> CREEPVINE_GRASS = block(SeModBlocks.CREEPVINE_GRASS, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> CREEPVINE_SEED_EMPTY = block(SeModBlocks.CREEPVINE_SEED_EMPTY, new Item.Properties().rarity(Rarity.RARE));
	/**
	 * Registered by literal name rather than from a block. It coexists with the CREEPVINE_SEED
	 * block item above only while that block's id path differs from "creepvine_seeds"; an equal
	 * path would be a duplicate registration and would throw.
	 */
	public static final DeferredItem<Item> CREEPVINE_SEEDS = register("creepvine_seeds", CreepvineSeedsItem::new);
	public static final DeferredItem<Item> DROPPING_STINGERS = block(SeModBlocks.DROPPING_STINGERS, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> MEMBRAIN_TREE = block(SeModBlocks.MEMBRAIN_TREE, new Item.Properties().rarity(Rarity.UNCOMMON));
	/**
	 * Furniture-style blocks such as the seat and radio are wrapped the same way as plants. The
	 * BlockItem places the block, and any interaction belongs to the block class.
	 */
	public static final DeferredItem<Item> LIFEPOD_SEAT = block(SeModBlocks.LIFEPOD_SEAT, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> RADIO = block(SeModBlocks.RADIO, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> GRASSY_PLATEAU_SAND = block(SeModBlocks.GRASSY_PLATEAU_SAND);
	public static final DeferredItem<Item> GRASSY_PLATEAU_STONE = block(SeModBlocks.GRASSY_PLATEAU_STONE, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> BLOOD_GRASS = block(SeModBlocks.BLOOD_GRASS, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> VIOLET_BEAU = block(SeModBlocks.VIOLET_BEAU, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> VIOLET_BEAU_TOP = block(SeModBlocks.VIOLET_BEAU_TOP, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> REDWORT = block(SeModBlocks.REDWORT);
	public static final DeferredItem<Item> FURLED_PAPYRUS = block(SeModBlocks.FURLED_PAPYRUS, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> TIGER_PLANT = block(SeModBlocks.TIGER_PLANT, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> EARTHEN_CORAL_TUBES = block(SeModBlocks.EARTHEN_CORAL_TUBES, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> JORDIS_TUNG = block(SeModBlocks.JORDIS_TUNG, new Item.Properties().rarity(Rarity.UNCOMMON));
	/**
	 * Egg entries continue here in the same pattern. Longer names like this one still have to be
	 * valid lowercase paths, and the holder read in the lambda must be bound before items are
	 * built.
	 */
	public static final DeferredItem<Item> BABY_SIX_EYES_GARGANTUAN_LEVIATHAN_SPAWN_EGG = register("baby_six_eyes_gargantuan_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BABY_SIX_EYES_GARGANTUAN_LEVIATHAN.get(), properties));
	public static final DeferredItem<Item> COLLECTOR_LEVIATHAN_SPAWN_EGG = register("collector_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.COLLECTOR_LEVIATHAN.get(), properties));
	public static final DeferredItem<Item> JUVENILE_VENTGARDEN_SPAWN_EGG = register("juvenile_ventgarden_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.JUVENILE_VENTGARDEN.get(), properties));
	public static final DeferredItem<Item> SEA_EMPEROR_BABY_SPAWN_EGG = register("sea_emperor_baby_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SEA_EMPEROR_BABY.get(), properties));
	public static final DeferredItem<Item> SIX_EYES_GARGANTUAN_LEVIATHAN_SPAWN_EGG = register("six_eyes_gargantuan_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SIX_EYES_GARGANTUAN_LEVIATHAN.get(), properties));
	public static final DeferredItem<Item> SPIDER_ROBOT_SPAWN_EGG = register("spider_robot_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SPIDER_ROBOT.get(), properties));
	public static final DeferredItem<Item> VOID_CHELICERATE_SPAWN_EGG = register("void_chelicerate_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.VOID_CHELICERATE.get(), properties));
	/**
	 * A standalone item named by string and built from AcidMushroomItem. It wraps no block, so
	 * using it does not place ACID_MUSHROOMS or any acid mushroom block; only the block(...)
	 * entries above do that.
	 */
	public static final DeferredItem<Item> ACID_MUSHROOM = register("acid_mushroom", AcidMushroomItem::new);
	public static final DeferredItem<Item> ADVANCED_WIRING_KIT = register("advanced_wiring_kit", AdvancedWiringKitItem::new);
	public static final DeferredItem<Item> AQUATIC_BONE_MEAL = register("aquatic_bone_meal", AquaticBoneMealItem::new);
	public static final DeferredItem<Item> BATTERY = register("battery", BatteryItem::new);
	public static final DeferredItem<Item> BLEACH = register("bleach", BleachItem::new);
	/**
	 * Each armour piece is a separate registry entry built from a nested class of ColdSuitItem.
	 * ColdSuitItem.Boots::new compiles in this static context only because each nested class is
	 * static and has a constructor taking Item.Properties, which fits register's Function
	 * parameter. Adding a piece needs a new entry with a unique name.
	 */
	public static final DeferredItem<Item> COLD_SUIT_BOOTS = register("cold_suit_boots", ColdSuitItem.Boots::new);
	public static final DeferredItem<Item> COLD_SUIT_CHESTPLATE = register("cold_suit_chestplate", ColdSuitItem.Chestplate::new);
	public static final DeferredItem<Item> COLD_SUIT_HELMET = register("cold_suit_helmet", ColdSuitItem.Helmet::new);
	public static final DeferredItem<Item> COLD_SUIT_LEGGINGS = register("cold_suit_leggings", ColdSuitItem.Leggings::new);
	public static final DeferredItem<Item> COMPUTER_CHIP = register("computer_chip", ComputerChipItem::new);
	public static final DeferredItem<Item> COOKED_ARCTIC_PEEPER = register("cooked_arctic_peeper", CookedArcticPeeperItem::new);
	public static final DeferredItem<Item> COOKED_ARROWRAY = register("cooked_arrowray", CookedArrowrayItem::new);
	public static final DeferredItem<Item> COOKED_DISCUS_FISH = register("cooked_discus_fish", CookedDiscusFishItem::new);
	public static final DeferredItem<Item> COOKED_GARRYFISH = register("cooked_garryfish", CookedGarryfishItem::new);
	public static final DeferredItem<Item> COOKED_SPADEFISH = register("cooked_spadefish", CookedSpadefishItem::new);
	public static final DeferredItem<Item> COOKED_SPINNERFISH = register("cooked_spinnerfish", CookedSpinnerfishItem::new);
	public static final DeferredItem<Item> COPPER_WIRE = register("copper_wire", CopperWireItem::new);
	public static final DeferredItem<Item> CREEPVINE_SAMPLE = register("creepvine_sample", CreepvineSampleItem::new);
	/**
	 * Reuses WaterBottleItem's constructor under a second name. Its behaviour therefore matches
	 * WATER_BOTTLE's unless WaterBottleItem branches on which registered item it is.
	 */
	public static final DeferredItem<Item> DISINFECTED_WATER = register("disinfected_water", WaterBottleItem::new);
	public static final DeferredItem<Item> ENAMELED_GLASS = register("enameled_glass", EnameledGlassItem::new);
	public static final DeferredItem<Item> ESCAPE_ROCKET_PART_1 = register("escape_rocket_part_1", EscapeRocketPart1Item::new);
	public static final DeferredItem<Item> ESCAPE_ROCKET_PART_2 = register("escape_rocket_part_2", EscapeRocketPart2Item::new);
	public static final DeferredItem<Item> ESCAPE_ROCKET_PART_3 = register("escape_rocket_part_3", EscapeRocketPart3Item::new);
	public static final DeferredItem<Item> FIBER_MESH = register("fiber_mesh", FiberMeshItem::new);
	/**
	 * Only boots are registered for this set, so only the boots slot class of FinsItem is
	 * instantiated here, even if the class declares other pieces.
	 */
	public static final DeferredItem<Item> FINS_BOOTS = register("fins_boots", FinsItem.Boots::new);
	/**
	 * The two bucket entries are plain registrations of their own classes. Whatever fluid or gas
	 * they place is decided in those classes; nothing here ties them to a block or fluid holder.
	 */
	public static final DeferredItem<Item> FLOWING_MAGMA_BUCKET = register("flowing_magma_bucket", FlowingMagmaItem::new);
	public static final DeferredItem<Item> GAS_BUCKET = register("gas_bucket", GasItem::new);
	public static final DeferredItem<Item> GLASS_SHARDS = register("glass_shards", GlassShardsItem::new);
	public static final DeferredItem<Item> HABITAT_BUILDER = register("habitat_builder", HabitatBuilderItem::new);
	public static final DeferredItem<Item> HATCHING_ENZYME = register("hatching_enzyme", HatchingEnzymeItem::new);
	/**
	 * A single chestplate entry from a nested class, in the same way as the suit pieces above. The
	 * standard and ultra-high tanks below follow the same pattern, each under its own name.
	 */
	public static final DeferredItem<Item> HIGH_CAPACITY_O_2_TANK_CHESTPLATE = register("high_capacity_o_2_tank_chestplate", HighCapacityO2TankItem.Chestplate::new);
	/**
	 * Four Khaara pieces, one per armour slot, each a separate entry from a nested static class of
	 * KhaaraRenderItem.
	 */
	public static final DeferredItem<Item> KHAARA_RENDER_BOOTS = register("khaara_render_boots", KhaaraRenderItem.Boots::new);
	public static final DeferredItem<Item> KHAARA_RENDER_CHESTPLATE = register("khaara_render_chestplate", KhaaraRenderItem.Chestplate::new);
	public static final DeferredItem<Item> KHAARA_RENDER_HELMET = register("khaara_render_helmet", KhaaraRenderItem.Helmet::new);
	public static final DeferredItem<Item> KHAARA_RENDER_LEGGINGS = register("khaara_render_leggings", KhaaraRenderItem.Leggings::new);
	public static final DeferredItem<Item> LASER_CUTTER = register("laser_cutter", LaserCutterItem::new);
	public static final DeferredItem<Item> LUBRICANT = register("lubricant", LubricantItem::new);
	public static final DeferredItem<Item> NEPTUNE_BLUEPRINT = register("neptune_blueprint", NeptuneBlueprintItem::new);
	public static final DeferredItem<Item> OVERRIDE_MODULE_BLUEPRINT = register("override_module_blueprint", OverrideModuleBlueprintItem::new);
	public static final DeferredItem<Item> PARALLEL_PROCESSING_UNIT = register("parallel_processing_unit", ParallelProcessingUnitItem::new);
	public static final DeferredItem<Item> PLASTEEL_INGOT = register("plasteel_ingot", PlasteelIngotItem::new);
	public static final DeferredItem<Item> PRAWN_BP = register("prawn_bp", PrawnBPItem::new);
	public static final DeferredItem<Item> PRAWN_SUIT_DEPTH_MODULE_1 = register("prawn_suit_depth_module_1", PrawnSuitDepthModule1Item::new);
	public static final DeferredItem<Item> PRAWN_SUIT_DEPTH_MODULE_2 = register("prawn_suit_depth_module_2", PrawnSuitDepthModule2Item::new);
	public static final DeferredItem<Item> PRAWN_SUIT_GRAPPLING_ARM_UPGRADE = register("prawn_suit_grappling_arm_upgrade", PrawnSuitGrapplingArmUpgradeItem::new);
	public static final DeferredItem<Item> PRAWN_SUIT_PROPULSION_CANNON_UPGRADE = register("prawn_suit_propulsion_cannon_upgrade", PrawnSuitPropulsionCannonUpgradeItem::new);
	public static final DeferredItem<Item> PRAWN_SUIT_THURSTER_UPGRADE = register("prawn_suit_thurster_upgrade", PrawnSuitThursterUpgradeItem::new);
	/**
	 * The radiation suit follows the same four-entry pattern as the cold suit, with distinct names
	 * and nested classes. Dropping one line removes only that piece.
	 */
	public static final DeferredItem<Item> RADIATION_SUIT_BOOTS = register("radiation_suit_boots", RadiationSuitItem.Boots::new);
	public static final DeferredItem<Item> RADIATION_SUIT_CHESTPLATE = register("radiation_suit_chestplate", RadiationSuitItem.Chestplate::new);
	public static final DeferredItem<Item> RADIATION_SUIT_HELMET = register("radiation_suit_helmet", RadiationSuitItem.Helmet::new);
	public static final DeferredItem<Item> RADIATION_SUIT_LEGGINGS = register("radiation_suit_leggings", RadiationSuitItem.Leggings::new);
	public static final DeferredItem<Item> RAW_ARCTIC_PEEPER = register("raw_arctic_peeper", RawArcticPeeperItem::new);
	public static final DeferredItem<Item> RAW_ARROWRAY = register("raw_arrowray", RawArrowrayItem::new);
	public static final DeferredItem<Item> RAW_DISCUS_FISH = register("raw_discus_fish", RawDiscusFishItem::new);
	public static final DeferredItem<Item> RAW_FEATHERFISH = register("raw_featherfish", RawFeatherfishItem::new);
	public static final DeferredItem<Item> RAW_RED_FEATHERFISH = register("raw_red_featherfish", RawRedFeatherfishItem::new);
	public static final DeferredItem<Item> RAW_SPINNERFISH = register("raw_spinnerfish", RawSpinnerfishItem::new);
	public static final DeferredItem<Item> REPAIR_TOOL = register("repair_tool", RepairToolItem::new);
	public static final DeferredItem<Item> RIBBON_PLANT_ITEM = register("ribbon_plant_item", RibbonPlantItemItem::new);
	public static final DeferredItem<Item> SALT = register("salt", SaltItem::new);
	public static final DeferredItem<Item> SCANNER = register("scanner", ScannerItem::new);
	public static final DeferredItem<Item> SEA_GLIDER = register("sea_glider", SeaGliderItem::new);
	public static final DeferredItem<Item> SEA_MOTH_BLUE_PRINT = register("sea_moth_blue_print", SeaMothBluePrintItem::new);
	public static final DeferredItem<Item> SECTOR_ZERO_PLANT_BONEMEAL = register("sector_zero_plant_bonemeal", SectorZeroPlantBonemealItem::new);
	public static final DeferredItem<Item> SILICONE_RUBBER = register("silicone_rubber", SiliconeRubberItem::new);
	public static final DeferredItem<Item> SNOWFOX_BLUEPRINT = register("snowfox_blueprint", SnowfoxBlueprintItem::new);
	public static final DeferredItem<Item> SNOW_STALKER_FUR = register("snow_stalker_fur", SnowStalkerFurItem::new);
	public static final DeferredItem<Item> SPY_PENGLING_CONTROLLER = register("spy_pengling_controller", SpyPenglingControllerItem::new);
	public static final DeferredItem<Item> SPY_PENGLING_ROBOTER = register("spy_pengling_roboter", SpyPenglingRoboterItem::new);
	public static final DeferredItem<Item> STALKER_TOOTH = register("stalker_tooth", StalkerToothItem::new);
	public static final DeferredItem<Item> STANDART_O_2_TANK_CHESTPLATE = register("standart_o_2_tank_chestplate", StandartO2TankItem.Chestplate::new);
	public static final DeferredItem<Item> ULTRA_GLIDE_FINS_BOOTS = register("ultra_glide_fins_boots", UltraGlideFinsItem.Boots::new);
	public static final DeferredItem<Item> ULTRA_HIGH_CAPACITY_O_2_TANK_CHESTPLATE = register("ultra_high_capacity_o_2_tank_chestplate", UltraHighCapacityO2TankItem.Chestplate::new);
	public static final DeferredItem<Item> WATERPROOF_LOCKER = register("waterproof_locker", WaterproofLockerItem::new);
	public static final DeferredItem<Item> WIRING_KIT = register("wiring_kit", WiringKitItem::new);
	public static final DeferredItem<Item> WOOD_FLAKES = register("wood_flakes", WoodFlakesItem::new);
	/**
	 * Registered like any other item, so it appears in the item registry under se:loot_table_wand.
	 * Its behaviour comes from LootTableWandItem.
	 */
	public static final DeferredItem<Item> LOOT_TABLE_WAND = register("loot_table_wand", LootTableWandItem::new);
	public static final DeferredItem<Item> ITEM_4546_B = register("item_4546_b", Item4546BItem::new);
	public static final DeferredItem<Item> KHAARA_ITEM = register("khaara_item", KhaaraItemItem::new);
	/**
	 * Simple foods are plain Item instances configured here. The lambda takes register's fresh
	 * Properties, marks it RARE and attaches FoodProperties. build() turns the saturation modifier
	 * into saturation as nutrition × modifier × 2. This entry therefore restores 6 hunger points
	 * (three drumsticks) and 6 × 0.5 × 2 = 6 saturation.
	 */
	public static final DeferredItem<Item> COOKED_EYEYE = register("cooked_eyeye", properties -> new Item(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.5f).build())));
	/**
	 * Same values as COOKED_EYEYE, but each food entry builds its own FoodProperties. Tuning one
	 * cooked fish changes only that entry.
	 */
	public static final DeferredItem<Item> COOKED_FEATHERFISH = register("cooked_featherfish", properties -> new Item(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.5f).build())));
	public static final DeferredItem<Item> COOKED_HOOPFISH = register("cooked_hoopfish", properties -> new Item(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.5f).build())));
	/**
	 * The raw foods restore 2 hunger points (one drumstick) and 2 × 0.2 × 2 = 0.8 saturation.
	 * These values stay RARE in rarity even though they feed less than the cooked entries above.
	 */
	public static final DeferredItem<Item> EYEYE_RAW = register("eyeye_raw", properties -> new Item(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f).build())));
	public static final DeferredItem<Item> RAW_GARRYFISH = register("raw_garryfish", properties -> new Item(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f).build())));
	public static final DeferredItem<Item> RAW_HOOPFISH = register("raw_hoopfish", properties -> new Item(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f).build())));
	public static final DeferredItem<Item> RAW_SPADEFISH = register("raw_spadefish", properties -> new Item(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f).build())));
	/**
	 * The last inline food. rarity() and food() both mutate and return the Properties object that
	 * register created for this entry alone, so no other item shares these settings.
	 */
	public static final DeferredItem<Item> RED_EYEYE_RAW = register("red_eyeye_raw", properties -> new Item(properties.rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.2f).build())));
	/**
	 * Item::new builds a bare Item with default Properties and no behaviour of its own. Anything
	 * these entries do has to come from recipes, tags or code that matches them by holder or id.
	 */
	public static final DeferredItem<Item> DEPTH_MODULE_2_SEA_MOTH = register("depth_module_2_sea_moth", Item::new);
	public static final DeferredItem<Item> DEPTH_MODULE_3_SEA_MOTH = register("depth_module_3_sea_moth", Item::new);
	public static final DeferredItem<Item> DEPTH_MODULE_SEA_MOTH = register("depth_module_sea_moth", Item::new);
	public static final DeferredItem<Item> FEVERED_PEPPER = register("fevered_pepper", Item::new);
	public static final DeferredItem<Item> MERCURY_SHUTTLE = register("mercury_shuttle", Item::new);
	public static final DeferredItem<Item> NEPTUNE = register("neptune", Item::new);
	public static final DeferredItem<Item> NUTRIENT_BLOCK = register("nutrient_block", Item::new);
	/**
	 * The PDA item comes from a separate package, net.mcreator.se.pda, but registers exactly like
	 * the items from the item package, with a literal name and a constructor reference.
	 */
	public static final DeferredItem<Item> PDA = register("pda", PDAItem::new);
	public static final DeferredItem<Item> PRAWN_SUIT_ITEM = register("prawn_suit_item", Item::new);
	public static final DeferredItem<Item> SEA_MOTH_CRAFTED = register("sea_moth_crafted", Item::new);
	public static final DeferredItem<Item> SEA_MOTH_FRAGMENT_1 = register("sea_moth_fragment_1", Item::new);
	public static final DeferredItem<Item> SEA_MOTH_FRAGMENT_2 = register("sea_moth_fragment_2", Item::new);
	public static final DeferredItem<Item> SEA_MOTH_FRAGMENT_3 = register("sea_moth_fragment_3", Item::new);
	public static final DeferredItem<Item> SEA_MOTH_FRAGMENT_4 = register("sea_moth_fragment_4", Item::new);
	public static final DeferredItem<Item> SNOWFOX_ITEM = register("snowfox_item", Item::new);
	public static final DeferredItem<Item> SOLAR_CHARGER_MODULE_SEA_MOTH = register("solar_charger_module_sea_moth", Item::new);
	public static final DeferredItem<Item> SURVIVAL_KNIFE = register("survival_knife", Item::new);
	/**
	 * A spawn egg registered under a name without the "_spawn_egg" suffix. The lambda still builds
	 * a SpawnEggItem, so using it spawns the THUMPER_ENTITY type; code that picks out eggs by name
	 * suffix will miss it.
	 */
	public static final DeferredItem<Item> THUMPER = register("thumper", properties -> new SpawnEggItem(SeModEntities.THUMPER_ENTITY.get(), properties));
	/**
	 * From here to the end every entry uses the one-argument block overload. Each gets fresh
	 * default Properties, with common rarity and the standard stack size.
	 */
	public static final DeferredItem<Item> GRID = block(SeModBlocks.GRID);
	public static final DeferredItem<Item> GRID_FLOOR = block(SeModBlocks.GRID_FLOOR);
	public static final DeferredItem<Item> STEAL_BLOCK = block(SeModBlocks.STEAL_BLOCK);
	public static final DeferredItem<Item> SMALL_LIGHT = block(SeModBlocks.SMALL_LIGHT);
	public static final DeferredItem<Item> BIG_LIGHT = block(SeModBlocks.BIG_LIGHT);
	public static final DeferredItem<Item> AURORA_HULL_BURNING = block(SeModBlocks.AURORA_HULL_BURNING);
	public static final DeferredItem<Item> REACTOR_TERMINAL = block(SeModBlocks.REACTOR_TERMINAL);
	public static final DeferredItem<Item> LIFEPOD_HULL_2 = block(SeModBlocks.LIFEPOD_HULL_2);
	public static final DeferredItem<Item> LIFEPOD_HULL_13 = block(SeModBlocks.LIFEPOD_HULL_13);
	public static final DeferredItem<Item> LIFEPOD_HULL_3 = block(SeModBlocks.LIFEPOD_HULL_3);
	public static final DeferredItem<Item> LIFEPOD_HULL_17 = block(SeModBlocks.LIFEPOD_HULL_17);
	public static final DeferredItem<Item> LIFEPOD_HULL_6 = block(SeModBlocks.LIFEPOD_HULL_6);
	public static final DeferredItem<Item> LIFEPOD_HULL_4 = block(SeModBlocks.LIFEPOD_HULL_4);
	public static final DeferredItem<Item> LIFEPOD_HULL_12 = block(SeModBlocks.LIFEPOD_HULL_12);
	public static final DeferredItem<Item> LIFEPOD_HULL_19 = block(SeModBlocks.LIFEPOD_HULL_19);
	public static final DeferredItem<Item> LIFEPOD_HULL_7 = block(SeModBlocks.LIFEPOD_HULL_7);
	/**
	 * A block item, separate from the PDA item above. Using it places the SeModBlocks block, and
	 * it shares neither class nor name with PDA.
	 */
	public static final DeferredItem<Item> BROKEN_PDA = block(SeModBlocks.BROKEN_PDA);
	public static final DeferredItem<Item> GRID_BURNING = block(SeModBlocks.GRID_BURNING);
	public static final DeferredItem<Item> REPAIR_TOOL_DOOR = block(SeModBlocks.REPAIR_TOOL_DOOR);
	public static final DeferredItem<Item> LASER_CUTTER_DOOR = block(SeModBlocks.LASER_CUTTER_DOOR);
	public static final DeferredItem<Item> AURORA_HALL_BLOCK = block(SeModBlocks.AURORA_HALL_BLOCK);
	public static final DeferredItem<Item> AURORA_HALL_BLOCK_GLOW = block(SeModBlocks.AURORA_HALL_BLOCK_GLOW);
	public static final DeferredItem<Item> AURORA_HALL_BLOCK_GLOW_UPWARDS = block(SeModBlocks.AURORA_HALL_BLOCK_GLOW_UPWARDS);
	public static final DeferredItem<Item> AURORA_HALL_BLOCK_GLOW_CROSS = block(SeModBlocks.AURORA_HALL_BLOCK_GLOW_CROSS);
	public static final DeferredItem<Item> CABLE = block(SeModBlocks.CABLE);
	public static final DeferredItem<Item> RADIATOR_BLOCK = block(SeModBlocks.RADIATOR_BLOCK);
	public static final DeferredItem<Item> BROKEN_RADIATOR = block(SeModBlocks.BROKEN_RADIATOR);
	/**
	 * Spawner-style blocks are still ordinary BlockItems here. Whatever spawning they perform
	 * happens in the block or its block entity once placed.
	 */
	public static final DeferredItem<Item> CAVE_CRAWLER_SPAWNER = block(SeModBlocks.CAVE_CRAWLER_SPAWNER);
	public static final DeferredItem<Item> BASE_HULL = block(SeModBlocks.BASE_HULL);
	public static final DeferredItem<Item> BASE_SUPPORT_PILLAR = block(SeModBlocks.BASE_SUPPORT_PILLAR);
	public static final DeferredItem<Item> BASE_GLASS_BLOCK = block(SeModBlocks.BASE_GLASS_BLOCK);
	public static final DeferredItem<Item> BASE_HULL_STAIRS = block(SeModBlocks.BASE_HULL_STAIRS);
	public static final DeferredItem<Item> BASE_HATCH = block(SeModBlocks.BASE_HATCH);
	/**
	 * Gas volumes are wrapped like solid blocks, so a player holding one can place it directly as
	 * a block.
	 */
	public static final DeferredItem<Item> LOST_RIVER_GAS = block(SeModBlocks.LOST_RIVER_GAS);
	public static final DeferredItem<Item> LOST_RIVER_TREE_COVE_GAS = block(SeModBlocks.LOST_RIVER_TREE_COVE_GAS);
	public static final DeferredItem<Item> SUNBEAM_CUTSCENE_BLOCK = block(SeModBlocks.SUNBEAM_CUTSCENE_BLOCK);
	public static final DeferredItem<Item> REAPER_SKELETON = block(SeModBlocks.REAPER_SKELETON);
	public static final DeferredItem<Item> BATTERY_CHARGER = block(SeModBlocks.BATTERY_CHARGER);
	/**
	 * The four broken sea moth variants are separate blocks and so separate items. Each reads its
	 * own holder.
	 */
	public static final DeferredItem<Item> SEA_MOTH_BROKEN = block(SeModBlocks.SEA_MOTH_BROKEN);
	public static final DeferredItem<Item> SEA_MOTH_BROKEN_2 = block(SeModBlocks.SEA_MOTH_BROKEN_2);
	public static final DeferredItem<Item> SEA_MOTH_BROKEN_3 = block(SeModBlocks.SEA_MOTH_BROKEN_3);
	public static final DeferredItem<Item> SEA_MOTH_BROKEN_4 = block(SeModBlocks.SEA_MOTH_BROKEN_4);
	public static final DeferredItem<Item> BROKEN_PRAWN_SUIT = block(SeModBlocks.BROKEN_PRAWN_SUIT);
	public static final DeferredItem<Item> BLACK_SMOKER = block(SeModBlocks.BLACK_SMOKER);
	public static final DeferredItem<Item> DROP_POD_DOOR = block(SeModBlocks.DROP_POD_DOOR);
	public static final DeferredItem<Item> DROP_POD_RAILING = block(SeModBlocks.DROP_POD_RAILING);
	public static final DeferredItem<Item> PENGWING_ICE_SPAWNER = block(SeModBlocks.PENGWING_ICE_SPAWNER);
	public static final DeferredItem<Item> PURPLE_VENT_SANDSTONE = block(SeModBlocks.PURPLE_VENT_SANDSTONE);
	public static final DeferredItem<Item> PURPLE_VENT_SLUDGE = block(SeModBlocks.PURPLE_VENT_SLUDGE);
	public static final DeferredItem<Item> GLOWING_ICE = block(SeModBlocks.GLOWING_ICE);
	public static final DeferredItem<Item> SNOW_STALKER_SPAWNER = block(SeModBlocks.SNOW_STALKER_SPAWNER);
	public static final DeferredItem<Item> ICE_WORM_SPAWNER_SPAWNER = block(SeModBlocks.ICE_WORM_SPAWNER_SPAWNER);
	public static final DeferredItem<Item> THERMAL_SPIRE_MUD = block(SeModBlocks.THERMAL_SPIRE_MUD);
	public static final DeferredItem<Item> THERMAL_SPIRE_PANEL = block(SeModBlocks.THERMAL_SPIRE_PANEL);
	public static final DeferredItem<Item> THERMAL_SPIRE_COLUM = block(SeModBlocks.THERMAL_SPIRE_COLUM);
	public static final DeferredItem<Item> THERMAL_SPIRE_MUD_WALL = block(SeModBlocks.THERMAL_SPIRE_MUD_WALL);
	public static final DeferredItem<Item> PURPLE_CRYSTAL = block(SeModBlocks.PURPLE_CRYSTAL);
	public static final DeferredItem<Item> RED_CRYSTAL = block(SeModBlocks.RED_CRYSTAL);
	public static final DeferredItem<Item> FROSTED_SINEW = block(SeModBlocks.FROSTED_SINEW);
	public static final DeferredItem<Item> ICE_SPIKE = block(SeModBlocks.ICE_SPIKE);
	public static final DeferredItem<Item> STURDY_SNOW = block(SeModBlocks.STURDY_SNOW);
	public static final DeferredItem<Item> CONTAINER = block(SeModBlocks.CONTAINER);
	/**
	 * Although named after a creature, this is a BlockItem for a block, not an egg for the
	 * SNOW_STALKER entity.
	 */
	public static final DeferredItem<Item> SNOW_STALKER_TAMED = block(SeModBlocks.SNOW_STALKER_TAMED);
	public static final DeferredItem<Item> REAPER_SKELETON_HEAD = block(SeModBlocks.REAPER_SKELETON_HEAD);
	/**
	 * Spawn-point blocks like this and the two MARGUERIT entries are placeable items too. Since
	 * this is a BlockItem, placing one only puts the block in the world; any spawn comes from the
	 * block's own code.
	 */
	public static final DeferredItem<Item> STORY_PRAWN_SPAWN_POINT = block(SeModBlocks.STORY_PRAWN_SPAWN_POINT);
	public static final DeferredItem<Item> MARGUERIT_SEA_BASE_POINT = block(SeModBlocks.MARGUERIT_SEA_BASE_POINT);
	public static final DeferredItem<Item> BROKEN_SNOWFOX = block(SeModBlocks.BROKEN_SNOWFOX);
	public static final DeferredItem<Item> SATELLITE_TERMINAL = block(SeModBlocks.SATELLITE_TERMINAL);
	public static final DeferredItem<Item> SATELLITE_TERMINAL_SLOT = block(SeModBlocks.SATELLITE_TERMINAL_SLOT);
	public static final DeferredItem<Item> MARGUERIT_LAND_BASE_SPAWN_POINT = block(SeModBlocks.MARGUERIT_LAND_BASE_SPAWN_POINT);
	public static final DeferredItem<Item> CAVE_BUSH = block(SeModBlocks.CAVE_BUSH);
	public static final DeferredItem<Item> JELLY_SHROOM_STEM = block(SeModBlocks.JELLY_SHROOM_STEM);
	public static final DeferredItem<Item> JELLYSHROOM = block(SeModBlocks.JELLYSHROOM);
	public static final DeferredItem<Item> JELLY_SHROOM_BASE = block(SeModBlocks.JELLY_SHROOM_BASE);
	public static final DeferredItem<Item> REGRESS_SHELL = block(SeModBlocks.REGRESS_SHELL);
	public static final DeferredItem<Item> ROUGE_CRADLE = block(SeModBlocks.ROUGE_CRADLE);
	public static final DeferredItem<Item> BLOODVINE = block(SeModBlocks.BLOODVINE);
	public static final DeferredItem<Item> BLOOD_ROOT = block(SeModBlocks.BLOOD_ROOT);
	public static final DeferredItem<Item> DEEP_SHROOMS = block(SeModBlocks.DEEP_SHROOMS);
	public static final DeferredItem<Item> GABES_FEATHER = block(SeModBlocks.GABES_FEATHER);
	public static final DeferredItem<Item> GELSACK = block(SeModBlocks.GELSACK);
	public static final DeferredItem<Item> GHOST_WEED = block(SeModBlocks.GHOST_WEED);
	public static final DeferredItem<Item> COVE_TREE_GEL_SACK = block(SeModBlocks.COVE_TREE_GEL_SACK);
	public static final DeferredItem<Item> TREE_COVE_GEL_SACK_CORE = block(SeModBlocks.TREE_COVE_GEL_SACK_CORE);
	public static final DeferredItem<Item> TREE_COVE_TENDRILS = block(SeModBlocks.TREE_COVE_TENDRILS);
	public static final DeferredItem<Item> TREE_COVE_LOG = block(SeModBlocks.TREE_COVE_LOG);
	public static final DeferredItem<Item> BIG_TREE_COVE_TENDRIL = block(SeModBlocks.BIG_TREE_COVE_TENDRIL);
	public static final DeferredItem<Item> CRAB_CLAW_KELP = block(SeModBlocks.CRAB_CLAW_KELP);
	public static final DeferredItem<Item> AMOEBOID = block(SeModBlocks.AMOEBOID);
	public static final DeferredItem<Item> PYRO_CORAL = block(SeModBlocks.PYRO_CORAL);
	public static final DeferredItem<Item> BRINE_LILY = block(SeModBlocks.BRINE_LILY);
	public static final DeferredItem<Item> SPIKED_HORN_GRASS = block(SeModBlocks.SPIKED_HORN_GRASS);
	public static final DeferredItem<Item> EYE_STALK = block(SeModBlocks.EYE_STALK);
	public static final DeferredItem<Item> SEA_CROWN = block(SeModBlocks.SEA_CROWN);
	public static final DeferredItem<Item> ANCIENT_FLOATER = block(SeModBlocks.ANCIENT_FLOATER);
	public static final DeferredItem<Item> BULBO_TOP = block(SeModBlocks.BULBO_TOP);
	public static final DeferredItem<Item> BULBO_TREE_STEM = block(SeModBlocks.BULBO_TREE_STEM);
	public static final DeferredItem<Item> PINK_CAP = block(SeModBlocks.PINK_CAP);
	public static final DeferredItem<Item> SPECKLED_RATTLER = block(SeModBlocks.SPECKLED_RATTLER);
	public static final DeferredItem<Item> BULBO_TREE_STEM_BASE = block(SeModBlocks.BULBO_TREE_STEM_BASE);
	public static final DeferredItem<Item> GRUB_BASKET = block(SeModBlocks.GRUB_BASKET);
	public static final DeferredItem<Item> JAFFA_CUP = block(SeModBlocks.JAFFA_CUP);
	public static final DeferredItem<Item> LANTERN_TREE_STEM = block(SeModBlocks.LANTERN_TREE_STEM);
	public static final DeferredItem<Item> LANTERN_TREE_TOP = block(SeModBlocks.LANTERN_TREE_TOP);
	public static final DeferredItem<Item> VOXEL_SHRUB = block(SeModBlocks.VOXEL_SHRUB);
	public static final DeferredItem<Item> SPOTTED_DOCKLEAF = block(SeModBlocks.SPOTTED_DOCKLEAF);
	public static final DeferredItem<Item> BULB_BUSH = block(SeModBlocks.BULB_BUSH);
	public static final DeferredItem<Item> TREE_MUSHROOM = block(SeModBlocks.TREE_MUSHROOM);
	public static final DeferredItem<Item> MUSHROOM_TREE_WOOD = block(SeModBlocks.MUSHROOM_TREE_WOOD);
	public static final DeferredItem<Item> ANCHOR_POD = block(SeModBlocks.ANCHOR_POD);
	public static final DeferredItem<Item> ANCHOR_POD_STEM = block(SeModBlocks.ANCHOR_POD_STEM);
	public static final DeferredItem<Item> CORAL_BRIDGE_TOP = block(SeModBlocks.CORAL_BRIDGE_TOP);
	public static final DeferredItem<Item> CORAL_BRIDGE_BOTTUM = block(SeModBlocks.CORAL_BRIDGE_BOTTUM);
	public static final DeferredItem<Item> TWISTY_BRIDGE_ANCHOR = block(SeModBlocks.TWISTY_BRIDGE_ANCHOR);
	public static final DeferredItem<Item> SHELF_CORAL = block(SeModBlocks.SHELF_CORAL);
	public static final DeferredItem<Item> CRESCEND_MOON_CORAL = block(SeModBlocks.CRESCEND_MOON_CORAL);
	public static final DeferredItem<Item> OXYGEN_PLANT_BASE = block(SeModBlocks.OXYGEN_PLANT_BASE);
	public static final DeferredItem<Item> OXYGEN_PLANT_LEAVE = block(SeModBlocks.OXYGEN_PLANT_LEAVE);
	public static final DeferredItem<Item> OXYGEN_PLANT_BASE_STEM = block(SeModBlocks.OXYGEN_PLANT_BASE_STEM);
	public static final DeferredItem<Item> OXYGEN_PLANT_STEM = block(SeModBlocks.OXYGEN_PLANT_STEM);
	public static final DeferredItem<Item> OXYGEN_PLANT_TOP = block(SeModBlocks.OXYGEN_PLANT_TOP);
	public static final DeferredItem<Item> OXYGEN_PLANT_TOP_TIP = block(SeModBlocks.OXYGEN_PLANT_TOP_TIP);
	public static final DeferredItem<Item> RIBBON_PLANT = block(SeModBlocks.RIBBON_PLANT);
	public static final DeferredItem<Item> PINK_NARROWLEAF = block(SeModBlocks.PINK_NARROWLEAF);
	public static final DeferredItem<Item> TWISTED_MANDRAKE = block(SeModBlocks.TWISTED_MANDRAKE);
	public static final DeferredItem<Item> PURPLE_VENT = block(SeModBlocks.PURPLE_VENT);
	public static final DeferredItem<Item> RAGGED_PITCHER_PLANT = block(SeModBlocks.RAGGED_PITCHER_PLANT);
	public static final DeferredItem<Item> SPIRAL_PLANT = block(SeModBlocks.SPIRAL_PLANT);
	public static final DeferredItem<Item> PURPLE_VENT_CYAN_GRASS = block(SeModBlocks.PURPLE_VENT_CYAN_GRASS);
	public static final DeferredItem<Item> PURPLE_VENT_PURPLE_GRASS = block(SeModBlocks.PURPLE_VENT_PURPLE_GRASS);
	public static final DeferredItem<Item> LILYPAD_STEM = block(SeModBlocks.LILYPAD_STEM);
	public static final DeferredItem<Item> LILYPAD_SURFACE = block(SeModBlocks.LILYPAD_SURFACE);
	public static final DeferredItem<Item> LILYPAD_STEM_BASE = block(SeModBlocks.LILYPAD_STEM_BASE);
	public static final DeferredItem<Item> WHITE_ROOT = block(SeModBlocks.WHITE_ROOT);
	public static final DeferredItem<Item> WHITE_ROOT_ANCHOR = block(SeModBlocks.WHITE_ROOT_ANCHOR);
	public static final DeferredItem<Item> ANTENNAE_PLANT = block(SeModBlocks.ANTENNAE_PLANT);
	public static final DeferredItem<Item> GREEN_TERNION = block(SeModBlocks.GREEN_TERNION);
	public static final DeferredItem<Item> PURPLE_CATTAIL = block(SeModBlocks.PURPLE_CATTAIL);
	public static final DeferredItem<Item> RADIANT_SIEVE_CORAL = block(SeModBlocks.RADIANT_SIEVE_CORAL);
	public static final DeferredItem<Item> BLOOMING_RAINDROPS = block(SeModBlocks.BLOOMING_RAINDROPS);
	public static final DeferredItem<Item> DEEP_LILY_PADS_FLOWER = block(SeModBlocks.DEEP_LILY_PADS_FLOWER);
	public static final DeferredItem<Item> HANGING_PLANT = block(SeModBlocks.HANGING_PLANT);
	public static final DeferredItem<Item> HANGING_PLANT_TIP = block(SeModBlocks.HANGING_PLANT_TIP);
	public static final DeferredItem<Item> GRAND_COTTON_ANEMONE_STEM = block(SeModBlocks.GRAND_COTTON_ANEMONE_STEM);
	public static final DeferredItem<Item> GRAND_COTTON_ANEMONE = block(SeModBlocks.GRAND_COTTON_ANEMONE);
	public static final DeferredItem<Item> GRAND_COTTON_ANEMONE_MIDDLE = block(SeModBlocks.GRAND_COTTON_ANEMONE_MIDDLE);
	public static final DeferredItem<Item> GRAND_COTTON_ANEMONE_LEAF = block(SeModBlocks.GRAND_COTTON_ANEMONE_LEAF);
	public static final DeferredItem<Item> YOUNG_COTTON_ANEMONE = block(SeModBlocks.YOUNG_COTTON_ANEMONE);
	public static final DeferredItem<Item> DEEP_LILYPAD_CAVE_GRASS_BLOCK = block(SeModBlocks.DEEP_LILYPAD_CAVE_GRASS_BLOCK);
	public static final DeferredItem<Item> HANGING_PLANT_SEED = block(SeModBlocks.HANGING_PLANT_SEED);
	public static final DeferredItem<Item> GRAND_COTTON_TENDRILS = block(SeModBlocks.GRAND_COTTON_TENDRILS);
	public static final DeferredItem<Item> REAPERS_WINEGLASS = block(SeModBlocks.REAPERS_WINEGLASS);
	public static final DeferredItem<Item> TORNADO_PLATES = block(SeModBlocks.TORNADO_PLATES);
	public static final DeferredItem<Item> TREE_SPIRE_BLOCK = block(SeModBlocks.TREE_SPIRE_BLOCK);
	public static final DeferredItem<Item> TREE_SPIRE_VENT = block(SeModBlocks.TREE_SPIRE_VENT);
	public static final DeferredItem<Item> GLOWING_CORAL_SHELF = block(SeModBlocks.GLOWING_CORAL_SHELF);
	public static final DeferredItem<Item> FEVERED_PEPPER_TREE = block(SeModBlocks.FEVERED_PEPPER_TREE);
	public static final DeferredItem<Item> FROST_ANEMONE = block(SeModBlocks.FROST_ANEMONE);
	public static final DeferredItem<Item> ARCTIC_KELP_ROOT = block(SeModBlocks.ARCTIC_KELP_ROOT);
	public static final DeferredItem<Item> KELP_ROOT_SEED = block(SeModBlocks.KELP_ROOT_SEED);
	public static final DeferredItem<Item> FROST_VASE_PLANT = block(SeModBlocks.FROST_VASE_PLANT);
	public static final DeferredItem<Item> FROSTED_GRASS = block(SeModBlocks.FROSTED_GRASS);
	public static final DeferredItem<Item> THERMAL_LILY = block(SeModBlocks.THERMAL_LILY);
	public static final DeferredItem<Item> HONEYCOMB_FUNGUS = block(SeModBlocks.HONEYCOMB_FUNGUS);
	public static final DeferredItem<Item> HONEYCOMB_FUNGUS_TOP = block(SeModBlocks.HONEYCOMB_FUNGUS_TOP);
	public static final DeferredItem<Item> VIOLET_SNOWCONE = block(SeModBlocks.VIOLET_SNOWCONE);
	public static final DeferredItem<Item> VIOLET_SNOWCONE_MID = block(SeModBlocks.VIOLET_SNOWCONE_MID);
	public static final DeferredItem<Item> JADE_MEMBRANE = block(SeModBlocks.JADE_MEMBRANE);
	public static final DeferredItem<Item> ECLIPSE_PLANT = block(SeModBlocks.ECLIPSE_PLANT);
	public static final DeferredItem<Item> FROSTED_SINEW_PLANT = block(SeModBlocks.FROSTED_SINEW_PLANT);
	public static final DeferredItem<Item> SINEW_FIBERS = block(SeModBlocks.SINEW_FIBERS);
	public static final DeferredItem<Item> FROSTED_ACACIA = block(SeModBlocks.FROSTED_ACACIA);
	public static final DeferredItem<Item> FROSTED_ACACIA_LOG = block(SeModBlocks.FROSTED_ACACIA_LOG);
	public static final DeferredItem<Item> FROSTED_ACACIA_SEED = block(SeModBlocks.FROSTED_ACACIA_SEED);
	public static final DeferredItem<Item> OVERRIDE_MODULE = block(SeModBlocks.OVERRIDE_MODULE);
	public static final DeferredItem<Item> ION_CUBE = block(SeModBlocks.ION_CUBE);
	public static final DeferredItem<Item> PRECURSOR_LIGHT = block(SeModBlocks.PRECURSOR_LIGHT);
	public static final DeferredItem<Item> PRECURSOR_SMOOTH_STONE = block(SeModBlocks.PRECURSOR_SMOOTH_STONE);
	public static final DeferredItem<Item> PRECURSOR_DECORATED_SMOOTH_STONE = block(SeModBlocks.PRECURSOR_DECORATED_SMOOTH_STONE);
	public static final DeferredItem<Item> PRECURSOR_STONE = block(SeModBlocks.PRECURSOR_STONE);
	public static final DeferredItem<Item> PRECURSOR_DECORATED_STEEL = block(SeModBlocks.PRECURSOR_DECORATED_STEEL);
	public static final DeferredItem<Item> PRECURSOR_DECORATED_STEEL_BLOCK = block(SeModBlocks.PRECURSOR_DECORATED_STEEL_BLOCK);
	public static final DeferredItem<Item> PRECURSOR_STEEL = block(SeModBlocks.PRECURSOR_STEEL);
	public static final DeferredItem<Item> PRECURSOR_DECORATED_STEEL_STAIRS = block(SeModBlocks.PRECURSOR_DECORATED_STEEL_STAIRS);
	public static final DeferredItem<Item> PRECURSOR_DECORATED_STEEL_BLOCK_STAIRS = block(SeModBlocks.PRECURSOR_DECORATED_STEEL_BLOCK_STAIRS);
	public static final DeferredItem<Item> PRECURSOR_STONE_STAIRS = block(SeModBlocks.PRECURSOR_STONE_STAIRS);
	public static final DeferredItem<Item> PRECURSOR_STEEL_STAIRS = block(SeModBlocks.PRECURSOR_STEEL_STAIRS);
	public static final DeferredItem<Item> PRECURSOR_PILLAR_BOTTUM = block(SeModBlocks.PRECURSOR_PILLAR_BOTTUM);
	public static final DeferredItem<Item> PRECURSOR_PILLAR_TOP = block(SeModBlocks.PRECURSOR_PILLAR_TOP);
	public static final DeferredItem<Item> PRECURSOR_HOLO_PILLAR = block(SeModBlocks.PRECURSOR_HOLO_PILLAR);
	public static final DeferredItem<Item> PRECURSOR_DECORATED_STEEL_BLOCK_GLOW = block(SeModBlocks.PRECURSOR_DECORATED_STEEL_BLOCK_GLOW);
	public static final DeferredItem<Item> PRECURSOR_DECORATED_STEEL_GLOW = block(SeModBlocks.PRECURSOR_DECORATED_STEEL_GLOW);
	public static final DeferredItem<Item> PRECURSOR_VENT = block(SeModBlocks.PRECURSOR_VENT);
	public static final DeferredItem<Item> WARPER_BUILD = block(SeModBlocks.WARPER_BUILD);
	public static final DeferredItem<Item> WARPER_CHAINS = block(SeModBlocks.WARPER_CHAINS);
	public static final DeferredItem<Item> QUARANTINE_PLATFORM_TERMINAL = block(SeModBlocks.QUARANTINE_PLATFORM_TERMINAL);
	public static final DeferredItem<Item> ROBOT_SPIDER_BASE = block(SeModBlocks.ROBOT_SPIDER_BASE);
	/**
	 * A BlockItem for an egg block, separate from SEA_EMPEROR_SPAWN_EGG above. The two are
	 * registered under different names and behave differently: one places a block, the other
	 * spawns an entity.
	 */
	public static final DeferredItem<Item> SEA_EMPEROR_EGG = block(SeModBlocks.SEA_EMPEROR_EGG);
	public static final DeferredItem<Item> FORCE_FIELD = block(SeModBlocks.FORCE_FIELD);
	public static final DeferredItem<Item> BLUE_TABLET = block(SeModBlocks.BLUE_TABLET);
	public static final DeferredItem<Item> PRECURSOR_TABLET_TERMINAL = block(SeModBlocks.PRECURSOR_TABLET_TERMINAL);
	public static final DeferredItem<Item> PRECURSOR_TABLET_TERMINAL_GREEN = block(SeModBlocks.PRECURSOR_TABLET_TERMINAL_GREEN);
	public static final DeferredItem<Item> GREEN_TABLET = block(SeModBlocks.GREEN_TABLET);
	public static final DeferredItem<Item> ARCHITECT_PORTAL_A = block(SeModBlocks.ARCHITECT_PORTAL_A);
	public static final DeferredItem<Item> PRECURSOR_PORTAL_TERMINAL = block(SeModBlocks.PRECURSOR_PORTAL_TERMINAL);
	public static final DeferredItem<Item> PRECURSOR_PORTAL_FRAME = block(SeModBlocks.PRECURSOR_PORTAL_FRAME);
	public static final DeferredItem<Item> ARCHITECT_ICON_HOLOGRAM = block(SeModBlocks.ARCHITECT_ICON_HOLOGRAM);
	public static final DeferredItem<Item> ARCHITECT_LIGHTS = block(SeModBlocks.ARCHITECT_LIGHTS);
	public static final DeferredItem<Item> SANCTUARY_ZERO = block(SeModBlocks.SANCTUARY_ZERO);
	public static final DeferredItem<Item> SANCTUARY_ZERO_TERMINAL = block(SeModBlocks.SANCTUARY_ZERO_TERMINAL);
	public static final DeferredItem<Item> SANCTUARY_ZERO_ENTRANCE = block(SeModBlocks.SANCTUARY_ZERO_ENTRANCE);
	public static final DeferredItem<Item> ARCHITECT_STONE = block(SeModBlocks.ARCHITECT_STONE);
	public static final DeferredItem<Item> ARCHITECT_ENERGY_CONNECTOR = block(SeModBlocks.ARCHITECT_ENERGY_CONNECTOR);
	/**
	 * Slab, stairs and wall variants all use plain BlockItem. Any shape-specific placement rules
	 * come from the block class, since BlockItem asks the block for its placement state.
	 */
	public static final DeferredItem<Item> ARCHITECT_STONE_SLAB = block(SeModBlocks.ARCHITECT_STONE_SLAB);
	public static final DeferredItem<Item> ARCHITECT_STONE_STAIRS = block(SeModBlocks.ARCHITECT_STONE_STAIRS);
	public static final DeferredItem<Item> ARCHITECT_STONE_WALL = block(SeModBlocks.ARCHITECT_STONE_WALL);
	public static final DeferredItem<Item> ENERGY_PILLAR = block(SeModBlocks.ENERGY_PILLAR);
	public static final DeferredItem<Item> ARCHITECT_GLOWSTONE = block(SeModBlocks.ARCHITECT_GLOWSTONE);
	/**
	 * The last entry. New items added after it still have to come after REGISTRY and use a name
	 * not yet in the register.
	 */
	public static final DeferredItem<Item> ARCHITECT_GLOWSTONE_LAMP = block(SeModBlocks.ARCHITECT_GLOWSTONE_LAMP);

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Overload for blocks whose item needs no settings; it forwards a new Item.Properties to the
	 * two-argument form. The parameter type DeferredHolder<Block, Block> accepts only holders
	 * whose value type is exactly Block. A holder declared with a Block subclass as its second
	 * type argument would not compile here, even though its value is a Block.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The name is the path of the block holder's id, which getId() knows as soon as the block is
	 * queued. The id's namespace is dropped, so the item always lands in "se". block.get() stays
	 * in the lambda because the block exists only after block registration, which precedes items;
	 * calling it during class initialization would read an unbound holder. Example: a holder with
	 * id se:grid gives the name "grid", then new BlockItem(that block, properties), registered as
	 * se:grid.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}
}
