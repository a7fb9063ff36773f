/*
 * Registers nine creative-mode tabs under the "se" namespace through one deferred register, and
 * adds mod items to three vanilla tabs when the game builds their contents. Each tab is built by a
 * supplier that runs only when REGISTRY fires on the mod event bus, so no tab exists before then.
 * The tabs are chained through withTabsBefore: each one after the first names the tab declared
 * just above it, which fixes their left-to-right order. The displayItems lambdas and the
 * vanilla-tab handler resolve SeModItems and SeModBlocks holders with get() only when contents are
 * built, so those registers must already have completed by that point.
 */
package net.mcreator.se.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The class is subscribed as a whole so that the static buildTabContentsVanilla method below
 * receives BuildCreativeModeTabContentsEvent. The tab fields are not event handlers; they only
 * work through REGISTRY.
 */
@EventBusSubscriber
public class SeModTabs {
	/**
	 * This is the single register that owns every tab declared in this class. Each register call
	 * below adds an entry whose supplier is deferred. The entry name becomes the path of the tab
	 * id, for example "se:subnautica_creatures". Two calls with the same name would clash when the
	 * register fires, so names here must stay unique.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "se");
	/**
	 * This is the first tab in the chain, and it has no withTabsBefore, so the mod's other tabs
	 * are placed after it. Its icon uses ALL_SE_EGGS, which is not among its entries, so that item
	 * only appears as the picture on the tab. The title is a translation key, so the shown name
	 * comes from the language files and not from this code.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SUBNAUTICA_CREATURES = REGISTRY.register("subnautica_creatures", () ->
			CreativeModeTab.builder().title(Component.translatable("item_group.se.subnautica_creatures")).icon(() -> new ItemStack(SeModItems.ALL_SE_EGGS.get())).displayItems((parameters, tabData) -> {
				// Entries show in the order they are accepted. Moving an accept line therefore
				// reorders the tab in game. This list covers the first creature set of spawn eggs
				// and ends with BLADDERFISH after SEA_EMPEROR.
				tabData.accept(SeModItems.SEA_MONKEY_SPAWN_EGG.get());
				tabData.accept(SeModItems.SEA_MONKEY_BABY_SPAWN_EGG.get());
				tabData.accept(SeModItems.PENGLING_SPAWN_EGG.get());
				tabData.accept(SeModItems.PENGWING_SPAWN_EGG.get());
				tabData.accept(SeModItems.AMPEEL_SPAWN_EGG.get());
				tabData.accept(SeModItems.BITER_SPAWN_EGG.get());
				tabData.accept(SeModItems.BLIGHTER_SPAWN_EGG.get());
				tabData.accept(SeModItems.BONESHARK_SPAWN_EGG.get());
				tabData.accept(SeModItems.CRABSNAKE_SPAWN_EGG.get());
				tabData.accept(SeModItems.CRABSQUID_SPAWN_EGG.get());
				tabData.accept(SeModItems.RIVER_PROWLER_SPAWN_EGG.get());
				tabData.accept(SeModItems.CRASHFISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.LAVA_LIZARD_SPAWN_EGG.get());
				tabData.accept(SeModItems.MESMER_SPAWN_EGG.get());
				tabData.accept(SeModItems.SAND_SHARK_SPAWN_EGG.get());
				tabData.accept(SeModItems.WARPER_SPAWN_EGG.get());
				tabData.accept(SeModItems.STALKER_SPAWN_EGG.get());
				tabData.accept(SeModItems.BOOMERANG_SPAWN_EGG.get());
				tabData.accept(SeModItems.LAVA_BOOMERANG_SPAWN_EGG.get());
				tabData.accept(SeModItems.CRIMSONRAY_SPAWN_EGG.get());
				tabData.accept(SeModItems.GHOSTRAY_SPAWN_EGG.get());
				tabData.accept(SeModItems.CUDDLEFISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.EYEYE_SPAWN_EGG.get());
				tabData.accept(SeModItems.LAVA_EYEYE_SPAWN_EGG.get());
				tabData.accept(SeModItems.GARRYFISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.GASOPOD_SPAWN_EGG.get());
				tabData.accept(SeModItems.HOLEFISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.HOOPFISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.SPINEFISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.HOVERFISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.JELLYRAY_SPAWN_EGG.get());
				tabData.accept(SeModItems.OCULUS_SPAWN_EGG.get());
				tabData.accept(SeModItems.PEEPER_SPAWN_EGG.get());
				tabData.accept(SeModItems.RABBIT_RAY_SPAWN_EGG.get());
				tabData.accept(SeModItems.REGINALD_SPAWN_EGG.get());
				tabData.accept(SeModItems.SKYRAY_SPAWN_EGG.get());
				tabData.accept(SeModItems.SPADEFISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.BLEEDER_SPAWN_EGG.get());
				tabData.accept(SeModItems.BLOOD_CRAWLER_SPAWN_EGG.get());
				tabData.accept(SeModItems.CAVE_CRAWLER_SPAWN_EGG.get());
				tabData.accept(SeModItems.FLOATER_SPAWN_EGG.get());
				tabData.accept(SeModItems.LAVA_LARVA_SPAWN_EGG.get());
				tabData.accept(SeModItems.ROCKGRUB_SPAWN_EGG.get());
				tabData.accept(SeModItems.SHUTTLEBUG_SPAWN_EGG.get());
				tabData.accept(SeModItems.BRINEWING_SPAWN_EGG.get());
				tabData.accept(SeModItems.BRUTE_SHARK_SPAWN_EGG.get());
				tabData.accept(SeModItems.CRYPTOSUCHUS_SPAWN_EGG.get());
				tabData.accept(SeModItems.NOOT_FISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.PINNACARID_SPAWN_EGG.get());
				tabData.accept(SeModItems.ROCK_PUNCHER_SPAWN_EGG.get());
				tabData.accept(SeModItems.SNOW_STALKER_SPAWN_EGG.get());
				tabData.accept(SeModItems.SNOW_STALKER_BABY_SPAWN_EGG.get());
				tabData.accept(SeModItems.SPIKEY_TRAP_SPAWN_EGG.get());
				tabData.accept(SeModItems.SQUIDSHARK_SPAWN_EGG.get());
				tabData.accept(SeModItems.SYMBIOTE_SPAWN_EGG.get());
				tabData.accept(SeModItems.ARCTIC_PEEPER_SPAWN_EGG.get());
				tabData.accept(SeModItems.ARCTIC_RAY_SPAWN_EGG.get());
				tabData.accept(SeModItems.ARROW_RAY_SPAWN_EGG.get());
				tabData.accept(SeModItems.DISCUS_FISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.EYE_JELLY_SPAWN_EGG.get());
				tabData.accept(SeModItems.RED_FEATHER_FISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.FEATHER_FISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.LILY_PADDLER_SPAWN_EGG.get());
				tabData.accept(SeModItems.SPINNER_FISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.TITAN_HOLEFISH_SPAWN_EGG.get());
				tabData.accept(SeModItems.TRIOPS_SPAWN_EGG.get());
				tabData.accept(SeModItems.TRIVALVE_SPAWN_EGG.get());
				tabData.accept(SeModItems.GHOST_LEVIATHAN_SPAWN_EGG.get());
				tabData.accept(SeModItems.REAPER_LEVIATHAN_SPAWN_EGG.get());
				tabData.accept(SeModItems.REEFBACK_LEVIATHAN_SPAWN_EGG.get());
				tabData.accept(SeModItems.SEA_DRAGON_LEVIATHAN_SPAWN_EGG.get());
				tabData.accept(SeModItems.SEA_EMPEROR_JUVENILE_SPAWN_EGG.get());
				tabData.accept(SeModItems.SEA_TRADER_SPAWN_EGG.get());
				tabData.accept(SeModItems.CHELICERATE_SPAWN_EGG.get());
				tabData.accept(SeModItems.GLOW_WHALE_SPAWN_EGG.get());
				tabData.accept(SeModItems.ICE_WORM_SPAWN_EGG.get());
				tabData.accept(SeModItems.VENTGARDEN_SPAWN_EGG.get());
				tabData.accept(SeModItems.SHADOW_LEVIATHAN_SPAWN_EGG.get());
				tabData.accept(SeModItems.SEA_EMPEROR_SPAWN_EGG.get());
				// If an egg is added to this tab, it also needs its own accept in
				// buildTabContentsVanilla to appear in the vanilla spawn-egg tab. The two lists
				// are kept by hand and are not derived from each other.
				tabData.accept(SeModItems.BLADDERFISH_SPAWN_EGG.get());
			}).withSearchBar().build());
	/**
	 * This tab follows SUBNAUTICA_CREATURES because it passes that holder's id to withTabsBefore.
	 * getId() is only read inside the supplier, when the register runs, so the order of these
	 * static fields does not decide the order of the tabs. Like the first tab, it has a search
	 * bar, and its icon item SE_2_ALL_EGGS is not one of its entries.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SUBNAUTICA_2 = REGISTRY.register("subnautica_2", () ->
			CreativeModeTab.builder().title(Component.translatable("item_group.se.subnautica_2")).icon(() -> new ItemStack(SeModItems.SE_2_ALL_EGGS.get())).displayItems((parameters, tabData) -> {
				// The 28 eggs of the second creature set go here. buildTabContentsVanilla lists
				// these same eggs again as one run between SHADOW_LEVIATHAN and SEA_EMPEROR.
				tabData.accept(SeModItems.JETOCARIS_SPAWN_EGG.get());
				tabData.accept(SeModItems.PERISCOPIC_CLOWNCRAB_SPAWN_EGG.get());
				tabData.accept(SeModItems.CERATHECAN_SPAWN_EGG.get());
				tabData.accept(SeModItems.TONGUE_THIEF_SPAWN_EGG.get());
				tabData.accept(SeModItems.CORAL_CRAB_SPAWN_EGG.get());
				tabData.accept(SeModItems.DEEPWING_BROODER_SPAWN_EGG.get());
				tabData.accept(SeModItems.SANDSPEAR_SPAWN_EGG.get());
				tabData.accept(SeModItems.HALFMOON_SPAWN_EGG.get());
				tabData.accept(SeModItems.BLUEMOON_SPAWN_EGG.get());
				tabData.accept(SeModItems.HAMMERHEAD_SPAWN_EGG.get());
				tabData.accept(SeModItems.WAXMOON_SPAWN_EGG.get());
				tabData.accept(SeModItems.BULLETHEAD_SPAWN_EGG.get());
				tabData.accept(SeModItems.EPICUREAN_SPAWN_EGG.get());
				tabData.accept(SeModItems.FOUREYE_SPAWN_EGG.get());
				tabData.accept(SeModItems.HOUNDGAR_SPAWN_EGG.get());
				tabData.accept(SeModItems.HOVERTHORN_SPAWN_EGG.get());
				tabData.accept(SeModItems.PNEUMA_SPAWN_EGG.get());
				tabData.accept(SeModItems.TWIN_SITARAY_SPAWN_EGG.get());
				tabData.accept(SeModItems.SHIVER_LEVIATHAN_SPAWN_EGG.get());
				tabData.accept(SeModItems.SURGE_JELLY_SPAWN_EGG.get());
				tabData.accept(SeModItems.HYCEAN_SPAWN_EGG.get());
				tabData.accept(SeModItems.MARROWBREACH_SPAWN_EGG.get());
				tabData.accept(SeModItems.NEEDLER_MANGO_SPAWN_EGG.get());
				tabData.accept(SeModItems.NIBBLER_MANGO_SPAWN_EGG.get());
				tabData.accept(SeModItems.GEORDIE_SPAWN_EGG.get());
				tabData.accept(SeModItems.ELECTRIC_GEORDIE_SPAWN_EGG.get());
				tabData.accept(SeModItems.FLASH_SLUG_SPAWN_EGG.get());
				tabData.accept(SeModItems.WATER_SLUG_SPAWN_EGG.get());
			}).withSearchBar().withTabsBefore(SUBNAUTICA_CREATURES.getId()).build());
	/**
	 * This is the first tab without withSearchBar. It and every tab after it rely on scrolling
	 * only. The icon passes a block straight to ItemStack, which works because a block is an
	 * ItemLike and resolves to its item form.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SUBNAUTICA_BLOCKS = REGISTRY.register("subnautica_blocks", () ->
			CreativeModeTab.builder().title(Component.translatable("item_group.se.subnautica_blocks")).icon(() -> new ItemStack(SeModBlocks.LIFEPOD_FLOATING_DEVICE.get())).displayItems((parameters, tabData) -> {
				// Blocks are added through asItem(), because the tab output holds items and not
				// blocks. Each block listed must have a block item registered for the entry to
				// show as that block.
				tabData.accept(SeModBlocks.LIFEPOD_FLOATING_DEVICE.get().asItem());
				tabData.accept(SeModBlocks.LIFEPOD_FLOATING_DEVICE_RING.get().asItem());
				tabData.accept(SeModBlocks.LIFEPOD_HULL.get().asItem());
				tabData.accept(SeModBlocks.LIFEPOD_HULL_5.get().asItem());
				tabData.accept(SeModBlocks.LIFEPOD_HULL_STAIRS.get().asItem());
				tabData.accept(SeModBlocks.LIFEPOD_LADDER.get().asItem());
				tabData.accept(SeModBlocks.LIFEPOD_FLOATING_DEVICE_UNDERSIDE.get().asItem());
				tabData.accept(SeModBlocks.GREY_HULL_BLOCK.get().asItem());
				tabData.accept(SeModBlocks.GREY_GLOW_HULL_BLOCK.get().asItem());
				tabData.accept(SeModBlocks.LIFEPOD_OUTSIDE_LADDER.get().asItem());
				tabData.accept(SeModBlocks.LIFEPOD_HATCH.get().asItem());
				// CUDDLE_EGG is a block and goes through asItem like its neighbours, so it sits in
				// the blocks tab and not with the spawn eggs.
				tabData.accept(SeModBlocks.CUDDLE_EGG.get().asItem());
				tabData.accept(SeModBlocks.FABRICATOR.get().asItem());
				tabData.accept(SeModBlocks.EMPTY_VEIN.get().asItem());
				tabData.accept(SeModBlocks.LIFEPOD_SEAT.get().asItem());
				tabData.accept(SeModBlocks.RADIO.get().asItem());
				tabData.accept(SeModBlocks.GRASSY_PLATEAU_STONE.get().asItem());
			}).withTabsBefore(SUBNAUTICA_2.getId()).build());
	/**
	 * This tab has a single entry, and that entry is also its icon. It follows SUBNAUTICA_BLOCKS
	 * in the chain.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MODDED_CREATURES = REGISTRY.register("modded_creatures", () ->
			CreativeModeTab.builder().title(Component.translatable("item_group.se.modded_creatures")).icon(() -> new ItemStack(SeModItems.GARGANTUAN_LEVIATHAN_SPAWN_EGG.get())).displayItems((parameters, tabData) -> {
				// GARGANTUAN_LEVIATHAN_SPAWN_EGG appears in this tab and in the vanilla spawn-egg
				// tab. It is listed there between SEA_EMPEROR and BLADDERFISH.
				tabData.accept(SeModItems.GARGANTUAN_LEVIATHAN_SPAWN_EGG.get());
			}).withTabsBefore(SUBNAUTICA_BLOCKS.getId()).build());
	/**
	 * This tab lists plant, coral and ground blocks, all added through asItem. It comes after
	 * MODDED_CREATURES in the chain.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FLORA = REGISTRY.register("flora", () ->
			CreativeModeTab.builder().title(Component.translatable("item_group.se.flora")).icon(() -> new ItemStack(SeModBlocks.ACID_MUSHROOMS.get())).displayItems((parameters, tabData) -> {
				// ACID_MUSHROOMS is both the icon and the first entry, so the first slot matches
				// the icon.
				tabData.accept(SeModBlocks.ACID_MUSHROOMS.get().asItem());
				tabData.accept(SeModBlocks.SAFE_SHALLOWS_SAND.get().asItem());
				tabData.accept(SeModBlocks.WRITHING_WEED.get().asItem());
				tabData.accept(SeModBlocks.CORAL_TUBE_BLOCK.get().asItem());
				tabData.accept(SeModBlocks.BLUE_PALM.get().asItem());
				tabData.accept(SeModBlocks.SPOTTED_REEDS.get().asItem());
				tabData.accept(SeModBlocks.VEINED_NETTLE.get().asItem());
				tabData.accept(SeModBlocks.BRAIN_CORAL.get().asItem());
				tabData.accept(SeModBlocks.CORAL_SHELL_PLATE.get().asItem());
				tabData.accept(SeModBlocks.TABLE_CORAL_RED.get().asItem());
				tabData.accept(SeModBlocks.TABLE_CORAL_PURPLE.get().asItem());
				tabData.accept(SeModBlocks.TABLE_CORAL_GREEN.get().asItem());
				tabData.accept(SeModBlocks.TABLE_CORAL_BLUE.get().asItem());
				tabData.accept(SeModBlocks.SULFUR_PLANT.get().asItem());
				tabData.accept(SeModBlocks.KELP_MOSS.get().asItem());
				tabData.accept(SeModBlocks.CREEPVINE_STEM_BASE.get().asItem());
				tabData.accept(SeModBlocks.CREEPVINE_STEM_MID.get().asItem());
				tabData.accept(SeModBlocks.CREEPVINE_SEED.get().asItem());
				tabData.accept(SeModBlocks.CREEPVINE_GRASS.get().asItem());
				tabData.accept(SeModBlocks.DROPPING_STINGERS.get().asItem());
				tabData.accept(SeModBlocks.MEMBRAIN_TREE.get().asItem());
				// GRASSY_PLATEAU_SAND is placed here, while GRASSY_PLATEAU_STONE is placed in the
				// blocks tab. Each block is placed by its own accept line and not by any shared
				// grouping.
				tabData.accept(SeModBlocks.GRASSY_PLATEAU_SAND.get().asItem());
				tabData.accept(SeModBlocks.BLOOD_GRASS.get().asItem());
				tabData.accept(SeModBlocks.VIOLET_BEAU.get().asItem());
				tabData.accept(SeModBlocks.REDWORT.get().asItem());
				tabData.accept(SeModBlocks.FURLED_PAPYRUS.get().asItem());
				tabData.accept(SeModBlocks.TIGER_PLANT.get().asItem());
				tabData.accept(SeModBlocks.EARTHEN_CORAL_TUBES.get().asItem());
				tabData.accept(SeModBlocks.JORDIS_TUNG.get().asItem());
			}).withTabsBefore(MODDED_CREATURES.getId()).build());
	/**
	 * This tab mixes registered items; it comes after FLORA.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FISH = REGISTRY.register("fish", () ->
			CreativeModeTab.builder().title(Component.translatable("item_group.se.fish")).icon(() -> new ItemStack(SeModItems.RAW_PEEPER.get())).displayItems((parameters, tabData) -> {
				// Raw and cooked forms sit next to each other where both exist. WATER_BOTTLE is
				// placed between the bladderfish and boomerang entries.
				tabData.accept(SeModItems.RAW_PEEPER.get());
				tabData.accept(SeModItems.COOKED_PEEPER.get());
				tabData.accept(SeModItems.RAW_BLADDERFISH.get());
				tabData.accept(SeModItems.WATER_BOTTLE.get());
				tabData.accept(SeModItems.RAW_BOOMERANG.get());
				tabData.accept(SeModItems.RAW_LAVA_BOOMERANG.get());
				tabData.accept(SeModItems.COOKED_BOOMERANG.get());
				tabData.accept(SeModItems.RAW_HOLEFISH.get());
				tabData.accept(SeModItems.COOKED_HOLEFISH.get());
			}).withTabsBefore(FLORA.getId()).build());
	/**
	 * This tab comes after FISH. Every entry here is an item, none are blocks, so get() is used
	 * without asItem.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RESOURCES = REGISTRY.register("resources", () ->
			CreativeModeTab.builder().title(Component.translatable("item_group.se.resources")).icon(() -> new ItemStack(SeModItems.TITANIUM_INGOT.get())).displayItems((parameters, tabData) -> {
				tabData.accept(SeModItems.TITANIUM_INGOT.get());
				tabData.accept(SeModItems.LEAD.get());
				tabData.accept(SeModItems.LITHIUM.get());
				tabData.accept(SeModItems.MAGNETITE.get());
				tabData.accept(SeModItems.NICKEL.get());
				tabData.accept(SeModItems.RUBY.get());
				tabData.accept(SeModItems.SILVER.get());
				tabData.accept(SeModItems.SULFUR.get());
				// CREEPVINE_SEEDS is an item listed with the resources. It is separate from the
				// CREEPVINE_SEED block in the flora tab.
				tabData.accept(SeModItems.CREEPVINE_SEEDS.get());
			}).withTabsBefore(FISH.getId()).build());
	/**
	 * This tab has one entry, a block that is also the icon. It comes after RESOURCES.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PLUSHY = REGISTRY.register("plushy", () ->
			CreativeModeTab.builder().title(Component.translatable("item_group.se.plushy")).icon(() -> new ItemStack(SeModBlocks.ULTRA_UNIT_PLUSHY.get())).displayItems((parameters, tabData) -> {
				tabData.accept(SeModBlocks.ULTRA_UNIT_PLUSHY.get().asItem());
			}).withTabsBefore(RESOURCES.getId()).build());
	/**
	 * This is the last tab in the chain, placed after PLUSHY. It mixes items with one block.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EQUIPMENT = REGISTRY.register("equipment", () ->
			CreativeModeTab.builder().title(Component.translatable("item_group.se.equipment")).icon(() -> new ItemStack(SeModItems.AURORA_ROCKET.get())).displayItems((parameters, tabData) -> {
				tabData.accept(SeModItems.AURORA_ROCKET.get());
				// ROCKET_PAD is the only block here, so it alone needs asItem. The rocket parts
				// around it are plain items.
				tabData.accept(SeModBlocks.ROCKET_PAD.get().asItem());
				tabData.accept(SeModItems.ROCKET_FINS.get());
				tabData.accept(SeModItems.ROCKET_THRUSTER.get());
				tabData.accept(SeModItems.ROCKET_ANTENNA.get());
				tabData.accept(SeModItems.ROCKET_BODY.get());
			}).withTabsBefore(PLUSHY.getId()).build());
	/**
	 * The event fires once for each creative tab while contents are built, and that includes the
	 * mod's own tabs. The chain below leaves every tab other than the three it names unchanged.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// getTabKey() returns a ResourceKey, and ResourceKeys are interned, so comparing them with
		// == matches the vanilla constant. Because the branches are joined by else-if, only one of
		// them runs for each event.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// The vanilla spawn-egg tab receives the eggs of the first creature tab, the second
			// creature tab and MODDED_CREATURES. They are merged into one list in the order
			// written here, which differs from the order of the mod tabs.
			tabData.accept(SeModItems.SEA_MONKEY_SPAWN_EGG.get());
			tabData.accept(SeModItems.SEA_MONKEY_BABY_SPAWN_EGG.get());
			tabData.accept(SeModItems.PENGLING_SPAWN_EGG.get());
			tabData.accept(SeModItems.PENGWING_SPAWN_EGG.get());
			tabData.accept(SeModItems.AMPEEL_SPAWN_EGG.get());
			tabData.accept(SeModItems.BITER_SPAWN_EGG.get());
			tabData.accept(SeModItems.BLIGHTER_SPAWN_EGG.get());
			tabData.accept(SeModItems.BONESHARK_SPAWN_EGG.get());
			tabData.accept(SeModItems.CRABSNAKE_SPAWN_EGG.get());
			tabData.accept(SeModItems.CRABSQUID_SPAWN_EGG.get());
			tabData.accept(SeModItems.RIVER_PROWLER_SPAWN_EGG.get());
			tabData.accept(SeModItems.CRASHFISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.LAVA_LIZARD_SPAWN_EGG.get());
			tabData.accept(SeModItems.MESMER_SPAWN_EGG.get());
			tabData.accept(SeModItems.SAND_SHARK_SPAWN_EGG.get());
			tabData.accept(SeModItems.WARPER_SPAWN_EGG.get());
			tabData.accept(SeModItems.STALKER_SPAWN_EGG.get());
			tabData.accept(SeModItems.BOOMERANG_SPAWN_EGG.get());
			tabData.accept(SeModItems.LAVA_BOOMERANG_SPAWN_EGG.get());
			tabData.accept(SeModItems.CRIMSONRAY_SPAWN_EGG.get());
			tabData.accept(SeModItems.GHOSTRAY_SPAWN_EGG.get());
			tabData.accept(SeModItems.CUDDLEFISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.EYEYE_SPAWN_EGG.get());
			tabData.accept(SeModItems.LAVA_EYEYE_SPAWN_EGG.get());
			tabData.accept(SeModItems.GARRYFISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.GASOPOD_SPAWN_EGG.get());
			tabData.accept(SeModItems.HOLEFISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.HOOPFISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.SPINEFISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.HOVERFISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.JELLYRAY_SPAWN_EGG.get());
			tabData.accept(SeModItems.OCULUS_SPAWN_EGG.get());
			tabData.accept(SeModItems.PEEPER_SPAWN_EGG.get());
			tabData.accept(SeModItems.RABBIT_RAY_SPAWN_EGG.get());
			tabData.accept(SeModItems.REGINALD_SPAWN_EGG.get());
			tabData.accept(SeModItems.SKYRAY_SPAWN_EGG.get());
			tabData.accept(SeModItems.SPADEFISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.BLEEDER_SPAWN_EGG.get());
			tabData.accept(SeModItems.BLOOD_CRAWLER_SPAWN_EGG.get());
			tabData.accept(SeModItems.CAVE_CRAWLER_SPAWN_EGG.get());
			tabData.accept(SeModItems.FLOATER_SPAWN_EGG.get());
			tabData.accept(SeModItems.LAVA_LARVA_SPAWN_EGG.get());
			tabData.accept(SeModItems.ROCKGRUB_SPAWN_EGG.get());
			tabData.accept(SeModItems.SHUTTLEBUG_SPAWN_EGG.get());
			tabData.accept(SeModItems.BRINEWING_SPAWN_EGG.get());
			tabData.accept(SeModItems.BRUTE_SHARK_SPAWN_EGG.get());
			tabData.accept(SeModItems.CRYPTOSUCHUS_SPAWN_EGG.get());
			tabData.accept(SeModItems.NOOT_FISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.PINNACARID_SPAWN_EGG.get());
			tabData.accept(SeModItems.ROCK_PUNCHER_SPAWN_EGG.get());
			tabData.accept(SeModItems.SNOW_STALKER_SPAWN_EGG.get());
			tabData.accept(SeModItems.SNOW_STALKER_BABY_SPAWN_EGG.get());
			tabData.accept(SeModItems.SPIKEY_TRAP_SPAWN_EGG.get());
			tabData.accept(SeModItems.SQUIDSHARK_SPAWN_EGG.get());
			tabData.accept(SeModItems.SYMBIOTE_SPAWN_EGG.get());
			tabData.accept(SeModItems.ARCTIC_PEEPER_SPAWN_EGG.get());
			tabData.accept(SeModItems.ARCTIC_RAY_SPAWN_EGG.get());
			tabData.accept(SeModItems.ARROW_RAY_SPAWN_EGG.get());
			tabData.accept(SeModItems.DISCUS_FISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.EYE_JELLY_SPAWN_EGG.get());
			tabData.accept(SeModItems.RED_FEATHER_FISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.FEATHER_FISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.LILY_PADDLER_SPAWN_EGG.get());
			tabData.accept(SeModItems.SPINNER_FISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.TITAN_HOLEFISH_SPAWN_EGG.get());
			tabData.accept(SeModItems.TRIOPS_SPAWN_EGG.get());
			tabData.accept(SeModItems.TRIVALVE_SPAWN_EGG.get());
			tabData.accept(SeModItems.GHOST_LEVIATHAN_SPAWN_EGG.get());
			tabData.accept(SeModItems.REAPER_LEVIATHAN_SPAWN_EGG.get());
			tabData.accept(SeModItems.REEFBACK_LEVIATHAN_SPAWN_EGG.get());
			tabData.accept(SeModItems.SEA_DRAGON_LEVIATHAN_SPAWN_EGG.get());
			tabData.accept(SeModItems.SEA_EMPEROR_JUVENILE_SPAWN_EGG.get());
			tabData.accept(SeModItems.SEA_TRADER_SPAWN_EGG.get());
			tabData.accept(SeModItems.CHELICERATE_SPAWN_EGG.get());
			tabData.accept(SeModItems.GLOW_WHALE_SPAWN_EGG.get());
			tabData.accept(SeModItems.ICE_WORM_SPAWN_EGG.get());
			tabData.accept(SeModItems.VENTGARDEN_SPAWN_EGG.get());
			// From here the order departs from SUBNAUTICA_CREATURES. The second-set eggs are
			// inserted before SEA_EMPEROR and BLADDERFISH instead of after them.
			tabData.accept(SeModItems.SHADOW_LEVIATHAN_SPAWN_EGG.get());
			// The run from here through WATER_SLUG repeats the SUBNAUTICA_2 list in the same
			// order.
			tabData.accept(SeModItems.JETOCARIS_SPAWN_EGG.get());
			tabData.accept(SeModItems.PERISCOPIC_CLOWNCRAB_SPAWN_EGG.get());
			tabData.accept(SeModItems.CERATHECAN_SPAWN_EGG.get());
			tabData.accept(SeModItems.TONGUE_THIEF_SPAWN_EGG.get());
			tabData.accept(SeModItems.CORAL_CRAB_SPAWN_EGG.get());
			tabData.accept(SeModItems.DEEPWING_BROODER_SPAWN_EGG.get());
			tabData.accept(SeModItems.SANDSPEAR_SPAWN_EGG.get());
			tabData.accept(SeModItems.HALFMOON_SPAWN_EGG.get());
			tabData.accept(SeModItems.BLUEMOON_SPAWN_EGG.get());
			tabData.accept(SeModItems.HAMMERHEAD_SPAWN_EGG.get());
			tabData.accept(SeModItems.WAXMOON_SPAWN_EGG.get());
			tabData.accept(SeModItems.BULLETHEAD_SPAWN_EGG.get());
			tabData.accept(SeModItems.EPICUREAN_SPAWN_EGG.get());
			tabData.accept(SeModItems.FOUREYE_SPAWN_EGG.get());
			tabData.accept(SeModItems.HOUNDGAR_SPAWN_EGG.get());
			tabData.accept(SeModItems.HOVERTHORN_SPAWN_EGG.get());
			tabData.accept(SeModItems.PNEUMA_SPAWN_EGG.get());
			tabData.accept(SeModItems.TWIN_SITARAY_SPAWN_EGG.get());
			tabData.accept(SeModItems.SHIVER_LEVIATHAN_SPAWN_EGG.get());
			tabData.accept(SeModItems.SURGE_JELLY_SPAWN_EGG.get());
			tabData.accept(SeModItems.HYCEAN_SPAWN_EGG.get());
			tabData.accept(SeModItems.MARROWBREACH_SPAWN_EGG.get());
			tabData.accept(SeModItems.NEEDLER_MANGO_SPAWN_EGG.get());
			tabData.accept(SeModItems.NIBBLER_MANGO_SPAWN_EGG.get());
			tabData.accept(SeModItems.GEORDIE_SPAWN_EGG.get());
			tabData.accept(SeModItems.ELECTRIC_GEORDIE_SPAWN_EGG.get());
			tabData.accept(SeModItems.FLASH_SLUG_SPAWN_EGG.get());
			tabData.accept(SeModItems.WATER_SLUG_SPAWN_EGG.get());
			// The last three entries close the list: SEA_EMPEROR, then GARGANTUAN_LEVIATHAN, then
			// BLADDERFISH. That places the modded egg in the middle of the final entries from the
			// first set.
			tabData.accept(SeModItems.SEA_EMPEROR_SPAWN_EGG.get());
			tabData.accept(SeModItems.GARGANTUAN_LEVIATHAN_SPAWN_EGG.get());
			tabData.accept(SeModItems.BLADDERFISH_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			// BIOME_PAINTER_SUBNAUTICA appears only in the vanilla combat tab. None of the mod's
			// own tabs list it.
			tabData.accept(SeModItems.BIOME_PAINTER_SUBNAUTICA.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			// SUPER_BONEMEAL appears only in the vanilla food-and-drinks tab. It is not listed in
			// any of the mod's tabs.
			tabData.accept(SeModItems.SUPER_BONEMEAL.get());
		}
	}
}
