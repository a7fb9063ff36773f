package net.mcreator.se.init;

import java.util.function.Function;

import net.mcreator.se.item.AllSEEggsItem;
import net.mcreator.se.item.AuroraRocketItem;
import net.mcreator.se.item.BiomePainterSubnauticaItem;
import net.mcreator.se.item.CookedBoomerangItem;
import net.mcreator.se.item.CookedHolefishItem;
import net.mcreator.se.item.CookedPeeperItem;
import net.mcreator.se.item.CreepvineSeedsItem;
import net.mcreator.se.item.LeadItem;
import net.mcreator.se.item.LithiumItem;
import net.mcreator.se.item.MagnetiteItem;
import net.mcreator.se.item.NickelItem;
import net.mcreator.se.item.RawBladderfishItem;
import net.mcreator.se.item.RawBoomerangItem;
import net.mcreator.se.item.RawHolefishItem;
import net.mcreator.se.item.RawLavaBoomerangItem;
import net.mcreator.se.item.RawPeeperItem;
import net.mcreator.se.item.RocketAntennaItem;
import net.mcreator.se.item.RocketBodyItem;
import net.mcreator.se.item.RocketFinsItem;
import net.mcreator.se.item.RocketThrusterItem;
import net.mcreator.se.item.RubyItem;
import net.mcreator.se.item.SE2AllEggsItem;
import net.mcreator.se.item.SilverItem;
import net.mcreator.se.item.SulfurItem;
import net.mcreator.se.item.SuperBonemealItem;
import net.mcreator.se.item.TitaniumIngotItem;
import net.mcreator.se.item.WaterBottleItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SeModItems {
	/**
	 * This must stay the first field. Static fields initialise top to bottom, and every field
	 * below calls register or block, which use REGISTRY; declared any later, it would still be
	 * null there. All ids land in the "se" namespace, and each name may be used only once, since
	 * the deferred register rejects a duplicate.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("se");
	/**
	 * Each SpawnEggItem is built inside the lambda, so the entity holder is read with get() only
	 * when the item is constructed at registration time. Calling get() at field initialisation
	 * would read a holder that is not yet bound.
	 */
	public static final DeferredItem<Item> SEA_MONKEY_SPAWN_EGG = register("sea_monkey_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SEA_MONKEY.get(), properties));
	public static final DeferredItem<Item> SEA_MONKEY_BABY_SPAWN_EGG = register("sea_monkey_baby_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SEA_MONKEY_BABY.get(), properties));
	public static final DeferredItem<Item> PENGLING_SPAWN_EGG = register("pengling_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.PENGLING.get(), properties));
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
	 * A plain item whose behaviour lives in its own class. It gets default properties because it
	 * goes through register, not block.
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
	 * Registered with default properties, like the other custom item classes.
	 */
	public static final DeferredItem<Item> SE_2_ALL_EGGS = register("se_2_all_eggs", SE2AllEggsItem::new);
	public static final DeferredItem<Item> SEA_EMPEROR_SPAWN_EGG = register("sea_emperor_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.SEA_EMPEROR.get(), properties));
	public static final DeferredItem<Item> BIOME_PAINTER_SUBNAUTICA = register("biome_painter_subnautica",
			BiomePainterSubnauticaItem::new);
	/**
	 * The item takes the block's registry path as its name, so "lifepod_floating_device" names
	 * both the block and its item.
	 */
	public static final DeferredItem<Item> LIFEPOD_FLOATING_DEVICE = block(SeModBlocks.LIFEPOD_FLOATING_DEVICE);
	public static final DeferredItem<Item> LIFEPOD_FLOATING_DEVICE_RING = block(SeModBlocks.LIFEPOD_FLOATING_DEVICE_RING);
	public static final DeferredItem<Item> LIFEPOD_HULL = block(SeModBlocks.LIFEPOD_HULL);
	public static final DeferredItem<Item> LIFEPOD_HULL_5 = block(SeModBlocks.LIFEPOD_HULL_5);
	public static final DeferredItem<Item> LIFEPOD_HULL_STAIRS = block(SeModBlocks.LIFEPOD_HULL_STAIRS);
	public static final DeferredItem<Item> LIFEPOD_LADDER = block(SeModBlocks.LIFEPOD_LADDER);
	public static final DeferredItem<Item> LIFEPOD_FLOATING_DEVICE_UNDERSIDE = block(SeModBlocks.LIFEPOD_FLOATING_DEVICE_UNDERSIDE);
	public static final DeferredItem<Item> GREY_HULL_BLOCK = block(SeModBlocks.GREY_HULL_BLOCK);
	public static final DeferredItem<Item> GREY_GLOW_HULL_BLOCK = block(SeModBlocks.GREY_GLOW_HULL_BLOCK);
	public static final DeferredItem<Item> LIFEPOD_OUTSIDE_LADDER = block(SeModBlocks.LIFEPOD_OUTSIDE_LADDER);
	public static final DeferredItem<Item> LIFEPOD_HATCH = block(SeModBlocks.LIFEPOD_HATCH);
	public static final DeferredItem<Item> CUDDLE_EGG = block(SeModBlocks.CUDDLE_EGG);
	public static final DeferredItem<Item> GARGANTUAN_LEVIATHAN_SPAWN_EGG = register("gargantuan_leviathan_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.GARGANTUAN_LEVIATHAN.get(), properties));
	/**
	 * Rarity only changes how the item is shown, such as its name colour. It does not change the
	 * block.
	 */
	public static final DeferredItem<Item> ACID_MUSHROOMS = block(SeModBlocks.ACID_MUSHROOMS, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> ACID_MUSHROOM_1 = block(SeModBlocks.ACID_MUSHROOM_1);
	public static final DeferredItem<Item> ACID_MUSHROOM_2 = block(SeModBlocks.ACID_MUSHROOM_2);
	public static final DeferredItem<Item> ACID_MUSHROOM_4 = block(SeModBlocks.ACID_MUSHROOM_4);
	public static final DeferredItem<Item> ACID_MUSHROOM_3 = block(SeModBlocks.ACID_MUSHROOM_3);
	public static final DeferredItem<Item> SAFE_SHALLOWS_SAND = block(SeModBlocks.SAFE_SHALLOWS_SAND);
	public static final DeferredItem<Item> WRITHING_WEED = block(SeModBlocks.WRITHING_WEED, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> CORAL_TUBE_BLOCK = block(SeModBlocks.CORAL_TUBE_BLOCK);
	public static final DeferredItem<Item> BLUE_PALM = block(SeModBlocks.BLUE_PALM, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> SPOTTED_REEDS = block(SeModBlocks.SPOTTED_REEDS, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> VEINED_NETTLE = block(SeModBlocks.VEINED_NETTLE, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> BRAIN_CORAL = block(SeModBlocks.BRAIN_CORAL);
	public static final DeferredItem<Item> CORAL_SHELL_PLATE = block(SeModBlocks.CORAL_SHELL_PLATE, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> TABLE_CORAL_RED = block(SeModBlocks.TABLE_CORAL_RED);
	public static final DeferredItem<Item> TABLE_CORAL_PURPLE = block(SeModBlocks.TABLE_CORAL_PURPLE);
	public static final DeferredItem<Item> TABLE_CORAL_GREEN = block(SeModBlocks.TABLE_CORAL_GREEN);
	public static final DeferredItem<Item> TABLE_CORAL_BLUE = block(SeModBlocks.TABLE_CORAL_BLUE);
	/**
	 * Custom item classes receive a fresh default Properties from register. Any stack size, food
	 * or rarity settings must come from the class itself.
	 */
	public static final DeferredItem<Item> SUPER_BONEMEAL = register("super_bonemeal", SuperBonemealItem::new);
	public static final DeferredItem<Item> RAW_PEEPER = register("raw_peeper", RawPeeperItem::new);
	public static final DeferredItem<Item> COOKED_PEEPER = register("cooked_peeper", CookedPeeperItem::new);
	public static final DeferredItem<Item> FABRICATOR = block(SeModBlocks.FABRICATOR, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> FABRICATOR_CLOSED = block(SeModBlocks.FABRICATOR_CLOSED, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> TITANIUM_INGOT = register("titanium_ingot", TitaniumIngotItem::new);
	public static final DeferredItem<Item> RAW_BLADDERFISH = register("raw_bladderfish", RawBladderfishItem::new);
	public static final DeferredItem<Item> WATER_BOTTLE = register("water_bottle", WaterBottleItem::new);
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
	public static final DeferredItem<Item> EMPTY_VEIN = block(SeModBlocks.EMPTY_VEIN);
	public static final DeferredItem<Item> LEAD = register("lead", LeadItem::new);
	public static final DeferredItem<Item> LITHIUM = register("lithium", LithiumItem::new);
	public static final DeferredItem<Item> MAGNETITE = register("magnetite", MagnetiteItem::new);
	public static final DeferredItem<Item> NICKEL = register("nickel", NickelItem::new);
	public static final DeferredItem<Item> RUBY = register("ruby", RubyItem::new);
	public static final DeferredItem<Item> SILVER = register("silver", SilverItem::new);
	public static final DeferredItem<Item> RAW_BOOMERANG = register("raw_boomerang", RawBoomerangItem::new);
	public static final DeferredItem<Item> RAW_LAVA_BOOMERANG = register("raw_lava_boomerang", RawLavaBoomerangItem::new);
	public static final DeferredItem<Item> COOKED_BOOMERANG = register("cooked_boomerang", CookedBoomerangItem::new);
	public static final DeferredItem<Item> RAW_HOLEFISH = register("raw_holefish", RawHolefishItem::new);
	public static final DeferredItem<Item> COOKED_HOLEFISH = register("cooked_holefish", CookedHolefishItem::new);
	public static final DeferredItem<Item> SULFUR_PLANT = block(SeModBlocks.SULFUR_PLANT);
	public static final DeferredItem<Item> SULFUR_PLANT_OPENED = block(SeModBlocks.SULFUR_PLANT_OPENED);
	public static final DeferredItem<Item> SULFUR_PLANT_EMPTY = block(SeModBlocks.SULFUR_PLANT_EMPTY);
	public static final DeferredItem<Item> SULFUR = register("sulfur", SulfurItem::new);
	public static final DeferredItem<Item> ULTRA_UNIT_PLUSHY = block(SeModBlocks.ULTRA_UNIT_PLUSHY, new Item.Properties().rarity(Rarity.EPIC));
	public static final DeferredItem<Item> BLADDERFISH_SPAWN_EGG = register("bladderfish_spawn_egg",
			properties -> new SpawnEggItem(SeModEntities.BLADDERFISH.get(), properties));
	public static final DeferredItem<Item> AURORA_ROCKET = register("aurora_rocket", AuroraRocketItem::new);
	/**
	 * The only item here with a stack limit: one per slot instead of the default 64.
	 */
	public static final DeferredItem<Item> ROCKET_PAD = block(SeModBlocks.ROCKET_PAD, new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));
	public static final DeferredItem<Item> ROCKET_FINS = register("rocket_fins", RocketFinsItem::new);
	public static final DeferredItem<Item> ROCKET_THRUSTER = register("rocket_thruster", RocketThrusterItem::new);
	public static final DeferredItem<Item> ROCKET_ANTENNA = register("rocket_antenna", RocketAntennaItem::new);
	public static final DeferredItem<Item> ROCKET_BODY = register("rocket_body", RocketBodyItem::new);
	public static final DeferredItem<Item> KELP_MOSS = block(SeModBlocks.KELP_MOSS, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> CREEPVINE_STEM_BASE = block(SeModBlocks.CREEPVINE_STEM_BASE, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> CREEPVINE_STEM_MID = block(SeModBlocks.CREEPVINE_STEM_MID, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> CREEPVINE_SEED = block(SeModBlocks.CREEPVINE_SEED, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> CREEPVINE_GRASS = block(SeModBlocks.CREEPVINE_GRASS, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> CREEPVINE_SEED_EMPTY = block(SeModBlocks.CREEPVINE_SEED_EMPTY, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> CREEPVINE_SEEDS = register("creepvine_seeds", CreepvineSeedsItem::new);
	public static final DeferredItem<Item> DROPPING_STINGERS = block(SeModBlocks.DROPPING_STINGERS, new Item.Properties().rarity(Rarity.UNCOMMON));
	public static final DeferredItem<Item> MEMBRAIN_TREE = block(SeModBlocks.MEMBRAIN_TREE, new Item.Properties().rarity(Rarity.UNCOMMON));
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
	 * Registers an item under "se:<name>". The factory runs later, when the item registry fires,
	 * with a new Properties instance each call. The returned DeferredItem must not be resolved
	 * before then.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	/**
	 * Convenience overload for block items that need no extra properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item id copies only the path of the block id. The namespace always comes from REGISTRY,
	 * so a block from another namespace would still get an "se" item. block.get() is inside the
	 * lambda so the block is looked up only when the item is built, after blocks are registered.
	 * Pass a fresh Properties per call, because each Properties instance belongs to the one item
	 * it configures.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), properties);
	}
}
