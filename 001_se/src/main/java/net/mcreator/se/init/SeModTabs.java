/*
 * Registers ten creative inventory tabs under the se namespace and adds some of the mod's items to
 * three vanilla tabs. Each tab is a lazily built entry in one DeferredRegister. Its title, icon
 * and item list are all suppliers, so nothing reads SeModItems or SeModBlocks until the game
 * builds the tab. The tabs form a chain through withTabsBefore, each naming the tab declared just
 * above it, which fixes their order starting at SUBNAUTICA_CREATURES. A separate static event
 * handler fills the vanilla spawn egg, combat and food tabs, repeating many items that are already
 * listed in the custom tabs.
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

@EventBusSubscriber
public class SeModTabs {
    /**
     * Holds every tab below under the se namespace, so the first tab's full id is
     * se:subnautica_creatures. Calling register only records a name and a supplier. The suppliers
     * run during the creative tab registry event, once REGISTRY is hooked to the mod event bus.
     * DeferredRegister rejects a name used twice, so each tab string must stay unique within this
     * register.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "se");
    /**
     * First link of the tab chain. It has no withTabsBefore, so it is the anchor that the other
     * nine tabs are placed after. The title is a translation key: its text comes from the client
     * language files, and a missing key is shown as the raw key. The holder's id is fixed as soon
     * as register returns, so later tabs can pass SUBNAUTICA_CREATURES.getId() without this tab
     * having been built. This is one of only two tabs that have a search bar.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SUBNAUTICA_CREATURES = REGISTRY.register("subnautica_creatures",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.se.subnautica_creatures"))
                    .icon(() -> new ItemStack(SeModItems.ALL_SE_EGGS.get())).displayItems((parameters, tabData) -> {
                        // Runs each time the game builds this tab's contents, not at class load.
                        // As a result, the .get() calls on item holders happen after item
                        // registration, and a DeferredHolder read before its entry is bound would
                        // fail. Items appear in the tab in the order accept is called. The vanilla
                        // output builder throws on a stack that is accepted twice within one tab.
                        // The parameters argument is never read, so the list is the same for every
                        // player, permission level and feature set.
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
                        // The eggs from here to the end of this list follow SHADOW_LEVIATHAN in
                        // this tab. In the vanilla spawn egg branch below, the second tab's eggs
                        // sit between SHADOW_LEVIATHAN and these. The two orders therefore differ,
                        // and editing one list never updates the other.
                        tabData.accept(SeModItems.SEA_EMPEROR_SPAWN_EGG.get());
                        tabData.accept(SeModItems.BLADDERFISH_SPAWN_EGG.get());
                        tabData.accept(SeModItems.SPIDER_ROBOT_SPAWN_EGG.get());
                        tabData.accept(SeModItems.VOID_CHELICERATE_SPAWN_EGG.get());
                        tabData.accept(SeModItems.SEA_EMPEROR_BABY_SPAWN_EGG.get());
                        // Last of the 84 eggs in this tab. Every one of them is also accepted in
                        // the SPAWN_EGGS branch of buildTabContentsVanilla. A new creature egg
                        // added here needs a matching line there as well if it should show in the
                        // vanilla spawn egg tab too.
                        tabData.accept(SeModItems.JUVENILE_VENTGARDEN_SPAWN_EGG.get());
                    }).withSearchBar().build());
    /**
     * Second tab, placed directly after SUBNAUTICA_CREATURES by the withTabsBefore call at the end
     * of its builder. Like the first tab it gets a search bar. Its icon, SE_2_ALL_EGGS, is built
     * into a fresh one-item stack only for the tab button and is not among the accepted entries
     * below.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SUBNAUTICA_2 = REGISTRY.register("subnautica_2",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.se.subnautica_2"))
                    .icon(() -> new ItemStack(SeModItems.SE_2_ALL_EGGS.get())).displayItems((parameters, tabData) -> {
                        // Twenty-nine eggs, all of which are also added to the vanilla spawn egg
                        // tab. There, the first twenty-eight appear in this same order right after
                        // SHADOW_LEVIATHAN. COLLECTOR_LEVIATHAN, the last line here, is added
                        // there at the very end instead.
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
                        tabData.accept(SeModItems.COLLECTOR_LEVIATHAN_SPAWN_EGG.get());
                    }).withSearchBar().withTabsBefore(SUBNAUTICA_CREATURES.getId()).build());
    /**
     * Third tab, with no search bar. Despite the tab name, it mixes block items with one plain
     * item. The icon passes a Block straight into ItemStack, which accepts any item-like value and
     * stores the block's item form. The entries below take the explicit route through asItem() to
     * reach that same item form.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SUBNAUTICA_BLOCKS = REGISTRY.register("subnautica_blocks",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.se.subnautica_blocks"))
                    .icon(() -> new ItemStack(SeModBlocks.LIFEPOD_FLOATING_DEVICE.get())).displayItems((parameters, tabData) -> {
                        // Block entries follow one pattern: get() resolves the block holder, then
                        // asItem() yields the item that is placed in the slot. The numbered
                        // LIFEPOD_HULL variants further down are listed in a fixed non-numeric
                        // order: 5 first, then 2, 13, 3, 17 and so on. That listing order is
                        // exactly the order players see.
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
                        tabData.accept(SeModBlocks.CUDDLE_EGG.get().asItem());
                        tabData.accept(SeModBlocks.FABRICATOR.get().asItem());
                        tabData.accept(SeModBlocks.EMPTY_VEIN.get().asItem());
                        tabData.accept(SeModBlocks.LIFEPOD_SEAT.get().asItem());
                        tabData.accept(SeModBlocks.RADIO.get().asItem());
                        tabData.accept(SeModBlocks.GRASSY_PLATEAU_STONE.get().asItem());
                        tabData.accept(SeModBlocks.GRID.get().asItem());
                        tabData.accept(SeModBlocks.GRID_FLOOR.get().asItem());
                        tabData.accept(SeModBlocks.STEAL_BLOCK.get().asItem());
                        tabData.accept(SeModBlocks.SMALL_LIGHT.get().asItem());
                        tabData.accept(SeModBlocks.BIG_LIGHT.get().asItem());
                        tabData.accept(SeModBlocks.AURORA_HULL_BURNING.get().asItem());
                        tabData.accept(SeModBlocks.REACTOR_TERMINAL.get().asItem());
                        tabData.accept(SeModBlocks.LIFEPOD_HULL_2.get().asItem());
                        tabData.accept(SeModBlocks.LIFEPOD_HULL_13.get().asItem());
                        tabData.accept(SeModBlocks.LIFEPOD_HULL_3.get().asItem());
                        tabData.accept(SeModBlocks.LIFEPOD_HULL_17.get().asItem());
                        tabData.accept(SeModBlocks.LIFEPOD_HULL_6.get().asItem());
                        tabData.accept(SeModBlocks.LIFEPOD_HULL_4.get().asItem());
                        tabData.accept(SeModBlocks.LIFEPOD_HULL_12.get().asItem());
                        tabData.accept(SeModBlocks.LIFEPOD_HULL_19.get().asItem());
                        tabData.accept(SeModBlocks.LIFEPOD_HULL_7.get().asItem());
                        tabData.accept(SeModBlocks.BROKEN_PDA.get().asItem());
                        tabData.accept(SeModBlocks.GRID_BURNING.get().asItem());
                        tabData.accept(SeModBlocks.REPAIR_TOOL_DOOR.get().asItem());
                        tabData.accept(SeModBlocks.LASER_CUTTER_DOOR.get().asItem());
                        tabData.accept(SeModBlocks.AURORA_HALL_BLOCK.get().asItem());
                        tabData.accept(SeModBlocks.AURORA_HALL_BLOCK_GLOW.get().asItem());
                        tabData.accept(SeModBlocks.AURORA_HALL_BLOCK_GLOW_UPWARDS.get().asItem());
                        tabData.accept(SeModBlocks.AURORA_HALL_BLOCK_GLOW_CROSS.get().asItem());
                        tabData.accept(SeModBlocks.CABLE.get().asItem());
                        tabData.accept(SeModBlocks.RADIATOR_BLOCK.get().asItem());
                        tabData.accept(SeModBlocks.BROKEN_RADIATOR.get().asItem());
                        tabData.accept(SeModBlocks.CAVE_CRAWLER_SPAWNER.get().asItem());
                        tabData.accept(SeModBlocks.BASE_HULL.get().asItem());
                        tabData.accept(SeModBlocks.BASE_SUPPORT_PILLAR.get().asItem());
                        tabData.accept(SeModBlocks.BASE_GLASS_BLOCK.get().asItem());
                        tabData.accept(SeModBlocks.BASE_HULL_STAIRS.get().asItem());
                        tabData.accept(SeModBlocks.BASE_HATCH.get().asItem());
                        tabData.accept(SeModBlocks.LOST_RIVER_GAS.get().asItem());
                        tabData.accept(SeModBlocks.LOST_RIVER_TREE_COVE_GAS.get().asItem());
                        tabData.accept(SeModBlocks.SUNBEAM_CUTSCENE_BLOCK.get().asItem());
                        // FLOWING_MAGMA_BUCKET comes from SeModItems rather than SeModBlocks, so
                        // it is passed as is without asItem(). Mixing the two sources in one list
                        // works because accept takes any item-like value. Its position in the
                        // middle of the block entries is also its position in the grid.
                        tabData.accept(SeModItems.FLOWING_MAGMA_BUCKET.get());
                        tabData.accept(SeModBlocks.REAPER_SKELETON.get().asItem());
                        tabData.accept(SeModBlocks.BATTERY_CHARGER.get().asItem());
                        tabData.accept(SeModBlocks.SEA_MOTH_BROKEN.get().asItem());
                        tabData.accept(SeModBlocks.SEA_MOTH_BROKEN_2.get().asItem());
                        tabData.accept(SeModBlocks.SEA_MOTH_BROKEN_3.get().asItem());
                        tabData.accept(SeModBlocks.SEA_MOTH_BROKEN_4.get().asItem());
                        tabData.accept(SeModBlocks.BROKEN_PRAWN_SUIT.get().asItem());
                        tabData.accept(SeModBlocks.BLACK_SMOKER.get().asItem());
                        tabData.accept(SeModBlocks.DROP_POD_DOOR.get().asItem());
                        tabData.accept(SeModBlocks.DROP_POD_RAILING.get().asItem());
                        tabData.accept(SeModBlocks.PENGWING_ICE_SPAWNER.get().asItem());
                        tabData.accept(SeModBlocks.PURPLE_VENT_SANDSTONE.get().asItem());
                        tabData.accept(SeModBlocks.PURPLE_VENT_SLUDGE.get().asItem());
                        tabData.accept(SeModBlocks.GLOWING_ICE.get().asItem());
                        tabData.accept(SeModBlocks.SNOW_STALKER_SPAWNER.get().asItem());
                        tabData.accept(SeModBlocks.ICE_WORM_SPAWNER_SPAWNER.get().asItem());
                        tabData.accept(SeModBlocks.THERMAL_SPIRE_MUD.get().asItem());
                        tabData.accept(SeModBlocks.THERMAL_SPIRE_PANEL.get().asItem());
                        tabData.accept(SeModBlocks.THERMAL_SPIRE_COLUM.get().asItem());
                        tabData.accept(SeModBlocks.THERMAL_SPIRE_MUD_WALL.get().asItem());
                        tabData.accept(SeModBlocks.PURPLE_CRYSTAL.get().asItem());
                        tabData.accept(SeModBlocks.RED_CRYSTAL.get().asItem());
                        tabData.accept(SeModBlocks.FROSTED_SINEW.get().asItem());
                        tabData.accept(SeModBlocks.ICE_SPIKE.get().asItem());
                        tabData.accept(SeModBlocks.STURDY_SNOW.get().asItem());
                        tabData.accept(SeModBlocks.CONTAINER.get().asItem());
                        tabData.accept(SeModBlocks.SNOW_STALKER_TAMED.get().asItem());
                        tabData.accept(SeModBlocks.REAPER_SKELETON_HEAD.get().asItem());
                        tabData.accept(SeModBlocks.STORY_PRAWN_SPAWN_POINT.get().asItem());
                        tabData.accept(SeModBlocks.MARGUERIT_SEA_BASE_POINT.get().asItem());
                        tabData.accept(SeModBlocks.BROKEN_SNOWFOX.get().asItem());
                        tabData.accept(SeModBlocks.SATELLITE_TERMINAL.get().asItem());
                        tabData.accept(SeModBlocks.SATELLITE_TERMINAL_SLOT.get().asItem());
                        // Final entry of the blocks tab, and anything appended after it lands at
                        // the end of the grid. The withTabsBefore that closes this builder places
                        // the tab right after SUBNAUTICA_2, whose field is declared above.
                        tabData.accept(SeModBlocks.MARGUERIT_LAND_BASE_SPAWN_POINT.get().asItem());
                    }).withTabsBefore(SUBNAUTICA_2.getId()).build());
    /**
     * Fourth tab, placed after SUBNAUTICA_BLOCKS. Its icon supplier makes a new one-item stack of
     * the first egg below when the tab icon is first needed. The icon and the first slot therefore
     * show the same item but are separate stacks.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MODDED_CREATURES = REGISTRY.register("modded_creatures",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.se.modded_creatures"))
                    .icon(() -> new ItemStack(SeModItems.GARGANTUAN_LEVIATHAN_SPAWN_EGG.get())).displayItems((parameters, tabData) -> {
                        // These three eggs are also added to the vanilla spawn egg tab, but not
                        // next to each other there. In the handler's list, BLADDERFISH sits
                        // between GARGANTUAN_LEVIATHAN and BABY_SIX_EYES_GARGANTUAN_LEVIATHAN.
                        tabData.accept(SeModItems.GARGANTUAN_LEVIATHAN_SPAWN_EGG.get());
                        tabData.accept(SeModItems.BABY_SIX_EYES_GARGANTUAN_LEVIATHAN_SPAWN_EGG.get());
                        tabData.accept(SeModItems.SIX_EYES_GARGANTUAN_LEVIATHAN_SPAWN_EGG.get());
                    }).withTabsBefore(SUBNAUTICA_BLOCKS.getId()).build());
    /**
     * Fifth tab, placed after MODDED_CREATURES, collecting plant and terrain blocks. Its icon is
     * the item form of ACID_MUSHROOMS, which is also its first entry. Several plants are split
     * into separate pieces such as stem, base, top and tip, and each piece gets its own slot.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FLORA = REGISTRY.register("flora",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.se.flora"))
                    .icon(() -> new ItemStack(SeModBlocks.ACID_MUSHROOMS.get())).displayItems((parameters, tabData) -> {
                        // There is no withSearchBar here, so the tab has no filter box of its own.
                        // Its items still reach the global search tab, because accept with no
                        // visibility argument uses the default that covers both the parent tab and
                        // search.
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
                        tabData.accept(SeModBlocks.GRASSY_PLATEAU_SAND.get().asItem());
                        tabData.accept(SeModBlocks.BLOOD_GRASS.get().asItem());
                        tabData.accept(SeModBlocks.VIOLET_BEAU.get().asItem());
                        tabData.accept(SeModBlocks.REDWORT.get().asItem());
                        tabData.accept(SeModBlocks.FURLED_PAPYRUS.get().asItem());
                        tabData.accept(SeModBlocks.TIGER_PLANT.get().asItem());
                        tabData.accept(SeModBlocks.EARTHEN_CORAL_TUBES.get().asItem());
                        tabData.accept(SeModBlocks.JORDIS_TUNG.get().asItem());
                        tabData.accept(SeModBlocks.CAVE_BUSH.get().asItem());
                        tabData.accept(SeModBlocks.JELLY_SHROOM_STEM.get().asItem());
                        tabData.accept(SeModBlocks.JELLYSHROOM.get().asItem());
                        tabData.accept(SeModBlocks.JELLY_SHROOM_BASE.get().asItem());
                        tabData.accept(SeModBlocks.REGRESS_SHELL.get().asItem());
                        tabData.accept(SeModBlocks.ROUGE_CRADLE.get().asItem());
                        tabData.accept(SeModBlocks.BLOODVINE.get().asItem());
                        tabData.accept(SeModBlocks.BLOOD_ROOT.get().asItem());
                        tabData.accept(SeModBlocks.DEEP_SHROOMS.get().asItem());
                        tabData.accept(SeModBlocks.GABES_FEATHER.get().asItem());
                        tabData.accept(SeModBlocks.GELSACK.get().asItem());
                        tabData.accept(SeModBlocks.GHOST_WEED.get().asItem());
                        tabData.accept(SeModBlocks.COVE_TREE_GEL_SACK.get().asItem());
                        tabData.accept(SeModBlocks.TREE_COVE_GEL_SACK_CORE.get().asItem());
                        tabData.accept(SeModBlocks.TREE_COVE_TENDRILS.get().asItem());
                        tabData.accept(SeModBlocks.TREE_COVE_LOG.get().asItem());
                        tabData.accept(SeModBlocks.BIG_TREE_COVE_TENDRIL.get().asItem());
                        // GAS_BUCKET is a plain item from SeModItems placed among the block items,
                        // so it skips asItem(). Its slot sits between the tree cove pieces and
                        // CRAB_CLAW_KELP, in that listing order.
                        tabData.accept(SeModItems.GAS_BUCKET.get());
                        tabData.accept(SeModBlocks.CRAB_CLAW_KELP.get().asItem());
                        tabData.accept(SeModBlocks.AMOEBOID.get().asItem());
                        tabData.accept(SeModBlocks.PYRO_CORAL.get().asItem());
                        tabData.accept(SeModBlocks.BRINE_LILY.get().asItem());
                        tabData.accept(SeModBlocks.SPIKED_HORN_GRASS.get().asItem());
                        tabData.accept(SeModBlocks.EYE_STALK.get().asItem());
                        tabData.accept(SeModBlocks.SEA_CROWN.get().asItem());
                        tabData.accept(SeModBlocks.ANCIENT_FLOATER.get().asItem());
                        tabData.accept(SeModBlocks.BULBO_TOP.get().asItem());
                        tabData.accept(SeModBlocks.BULBO_TREE_STEM.get().asItem());
                        tabData.accept(SeModBlocks.PINK_CAP.get().asItem());
                        tabData.accept(SeModBlocks.SPECKLED_RATTLER.get().asItem());
                        tabData.accept(SeModBlocks.BULBO_TREE_STEM_BASE.get().asItem());
                        tabData.accept(SeModBlocks.GRUB_BASKET.get().asItem());
                        tabData.accept(SeModBlocks.JAFFA_CUP.get().asItem());
                        tabData.accept(SeModBlocks.LANTERN_TREE_STEM.get().asItem());
                        tabData.accept(SeModBlocks.LANTERN_TREE_TOP.get().asItem());
                        tabData.accept(SeModBlocks.VOXEL_SHRUB.get().asItem());
                        tabData.accept(SeModBlocks.SPOTTED_DOCKLEAF.get().asItem());
                        tabData.accept(SeModBlocks.BULB_BUSH.get().asItem());
                        tabData.accept(SeModBlocks.TREE_MUSHROOM.get().asItem());
                        tabData.accept(SeModBlocks.MUSHROOM_TREE_WOOD.get().asItem());
                        tabData.accept(SeModBlocks.ANCHOR_POD.get().asItem());
                        tabData.accept(SeModBlocks.ANCHOR_POD_STEM.get().asItem());
                        tabData.accept(SeModBlocks.CORAL_BRIDGE_TOP.get().asItem());
                        tabData.accept(SeModBlocks.CORAL_BRIDGE_BOTTUM.get().asItem());
                        tabData.accept(SeModBlocks.TWISTY_BRIDGE_ANCHOR.get().asItem());
                        tabData.accept(SeModBlocks.SHELF_CORAL.get().asItem());
                        tabData.accept(SeModBlocks.CRESCEND_MOON_CORAL.get().asItem());
                        tabData.accept(SeModBlocks.OXYGEN_PLANT_BASE.get().asItem());
                        tabData.accept(SeModBlocks.OXYGEN_PLANT_LEAVE.get().asItem());
                        tabData.accept(SeModBlocks.OXYGEN_PLANT_BASE_STEM.get().asItem());
                        tabData.accept(SeModBlocks.OXYGEN_PLANT_STEM.get().asItem());
                        tabData.accept(SeModBlocks.OXYGEN_PLANT_TOP.get().asItem());
                        tabData.accept(SeModBlocks.OXYGEN_PLANT_TOP_TIP.get().asItem());
                        tabData.accept(SeModBlocks.RIBBON_PLANT.get().asItem());
                        tabData.accept(SeModBlocks.PINK_NARROWLEAF.get().asItem());
                        tabData.accept(SeModBlocks.TWISTED_MANDRAKE.get().asItem());
                        tabData.accept(SeModBlocks.PURPLE_VENT.get().asItem());
                        tabData.accept(SeModBlocks.RAGGED_PITCHER_PLANT.get().asItem());
                        tabData.accept(SeModBlocks.SPIRAL_PLANT.get().asItem());
                        tabData.accept(SeModBlocks.PURPLE_VENT_CYAN_GRASS.get().asItem());
                        tabData.accept(SeModBlocks.PURPLE_VENT_PURPLE_GRASS.get().asItem());
                        tabData.accept(SeModBlocks.LILYPAD_STEM.get().asItem());
                        tabData.accept(SeModBlocks.LILYPAD_SURFACE.get().asItem());
                        tabData.accept(SeModBlocks.LILYPAD_STEM_BASE.get().asItem());
                        tabData.accept(SeModBlocks.WHITE_ROOT.get().asItem());
                        tabData.accept(SeModBlocks.WHITE_ROOT_ANCHOR.get().asItem());
                        tabData.accept(SeModBlocks.ANTENNAE_PLANT.get().asItem());
                        tabData.accept(SeModBlocks.GREEN_TERNION.get().asItem());
                        tabData.accept(SeModBlocks.PURPLE_CATTAIL.get().asItem());
                        tabData.accept(SeModBlocks.RADIANT_SIEVE_CORAL.get().asItem());
                        tabData.accept(SeModBlocks.BLOOMING_RAINDROPS.get().asItem());
                        tabData.accept(SeModBlocks.DEEP_LILY_PADS_FLOWER.get().asItem());
                        tabData.accept(SeModBlocks.HANGING_PLANT.get().asItem());
                        tabData.accept(SeModBlocks.HANGING_PLANT_TIP.get().asItem());
                        tabData.accept(SeModBlocks.GRAND_COTTON_ANEMONE_STEM.get().asItem());
                        tabData.accept(SeModBlocks.GRAND_COTTON_ANEMONE.get().asItem());
                        tabData.accept(SeModBlocks.GRAND_COTTON_ANEMONE_MIDDLE.get().asItem());
                        tabData.accept(SeModBlocks.GRAND_COTTON_ANEMONE_LEAF.get().asItem());
                        tabData.accept(SeModBlocks.YOUNG_COTTON_ANEMONE.get().asItem());
                        tabData.accept(SeModBlocks.DEEP_LILYPAD_CAVE_GRASS_BLOCK.get().asItem());
                        tabData.accept(SeModBlocks.HANGING_PLANT_SEED.get().asItem());
                        tabData.accept(SeModBlocks.GRAND_COTTON_TENDRILS.get().asItem());
                        tabData.accept(SeModBlocks.REAPERS_WINEGLASS.get().asItem());
                        tabData.accept(SeModBlocks.TORNADO_PLATES.get().asItem());
                        tabData.accept(SeModBlocks.TREE_SPIRE_BLOCK.get().asItem());
                        tabData.accept(SeModBlocks.TREE_SPIRE_VENT.get().asItem());
                        tabData.accept(SeModBlocks.GLOWING_CORAL_SHELF.get().asItem());
                        tabData.accept(SeModBlocks.FEVERED_PEPPER_TREE.get().asItem());
                        tabData.accept(SeModBlocks.FROST_ANEMONE.get().asItem());
                        tabData.accept(SeModBlocks.ARCTIC_KELP_ROOT.get().asItem());
                        tabData.accept(SeModBlocks.KELP_ROOT_SEED.get().asItem());
                        tabData.accept(SeModBlocks.FROST_VASE_PLANT.get().asItem());
                        tabData.accept(SeModBlocks.FROSTED_GRASS.get().asItem());
                        tabData.accept(SeModBlocks.THERMAL_LILY.get().asItem());
                        tabData.accept(SeModBlocks.HONEYCOMB_FUNGUS.get().asItem());
                        tabData.accept(SeModBlocks.VIOLET_SNOWCONE.get().asItem());
                        tabData.accept(SeModBlocks.JADE_MEMBRANE.get().asItem());
                        tabData.accept(SeModBlocks.ECLIPSE_PLANT.get().asItem());
                        tabData.accept(SeModBlocks.FROSTED_SINEW_PLANT.get().asItem());
                        tabData.accept(SeModBlocks.SINEW_FIBERS.get().asItem());
                        tabData.accept(SeModBlocks.FROSTED_ACACIA.get().asItem());
                        tabData.accept(SeModBlocks.FROSTED_ACACIA_LOG.get().asItem());
                        // Last flora entry. The withTabsBefore that ends this builder references
                        // MODDED_CREATURES, so inserting a new tab between the two means that the
                        // new tab and FLORA must both name their new predecessor.
                        tabData.accept(SeModBlocks.FROSTED_ACACIA_SEED.get().asItem());
                    }).withTabsBefore(MODDED_CREATURES.getId()).build());
    /**
     * Sixth tab, placed after FLORA. It holds only plain items from SeModItems, so no entry needs
     * asItem(). Raw and cooked forms are mostly listed as adjacent pairs. A few raw variants, such
     * as RAW_LAVA_BOOMERANG, RED_EYEYE_RAW and RAW_RED_FEATHERFISH, sit beside the pair they
     * relate to. Drinks and NUTRIENT_BLOCK are mixed into the sequence.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FISH = REGISTRY.register("fish",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.se.fish"))
                    .icon(() -> new ItemStack(SeModItems.RAW_PEEPER.get())).displayItems((parameters, tabData) -> {
                        // The first entry matches the icon item, but the icon stack is built
                        // separately by the icon supplier. Changing the icon therefore never moves
                        // anything in the grid.
                        tabData.accept(SeModItems.RAW_PEEPER.get());
                        tabData.accept(SeModItems.COOKED_PEEPER.get());
                        tabData.accept(SeModItems.RAW_BLADDERFISH.get());
                        tabData.accept(SeModItems.WATER_BOTTLE.get());
                        tabData.accept(SeModItems.RAW_BOOMERANG.get());
                        tabData.accept(SeModItems.RAW_LAVA_BOOMERANG.get());
                        tabData.accept(SeModItems.COOKED_BOOMERANG.get());
                        tabData.accept(SeModItems.RAW_HOLEFISH.get());
                        tabData.accept(SeModItems.COOKED_HOLEFISH.get());
                        tabData.accept(SeModItems.NUTRIENT_BLOCK.get());
                        tabData.accept(SeModItems.DISINFECTED_WATER.get());
                        tabData.accept(SeModItems.EYEYE_RAW.get());
                        tabData.accept(SeModItems.RED_EYEYE_RAW.get());
                        tabData.accept(SeModItems.COOKED_EYEYE.get());
                        tabData.accept(SeModItems.RAW_GARRYFISH.get());
                        tabData.accept(SeModItems.COOKED_GARRYFISH.get());
                        tabData.accept(SeModItems.RAW_HOOPFISH.get());
                        tabData.accept(SeModItems.COOKED_HOOPFISH.get());
                        tabData.accept(SeModItems.RAW_SPADEFISH.get());
                        tabData.accept(SeModItems.COOKED_SPADEFISH.get());
                        tabData.accept(SeModItems.RAW_ARCTIC_PEEPER.get());
                        tabData.accept(SeModItems.COOKED_ARCTIC_PEEPER.get());
                        tabData.accept(SeModItems.RAW_RED_FEATHERFISH.get());
                        tabData.accept(SeModItems.RAW_FEATHERFISH.get());
                        tabData.accept(SeModItems.COOKED_FEATHERFISH.get());
                        tabData.accept(SeModItems.RAW_ARROWRAY.get());
                        tabData.accept(SeModItems.COOKED_ARROWRAY.get());
                        tabData.accept(SeModItems.RAW_DISCUS_FISH.get());
                        tabData.accept(SeModItems.COOKED_DISCUS_FISH.get());
                        tabData.accept(SeModItems.RAW_SPINNERFISH.get());
                        tabData.accept(SeModItems.COOKED_SPINNERFISH.get());
                        // FEVERED_PEPPER closes the list. FEVERED_PEPPER_TREE in the flora tab is
                        // a different holder from SeModBlocks, so both may appear without breaking
                        // the rule that allows no repeats within one tab.
                        tabData.accept(SeModItems.FEVERED_PEPPER.get());
                    }).withTabsBefore(FLORA.getId()).build());
    /**
     * Seventh tab, placed after FISH, made of plain items only. CREEPVINE_SEEDS and ACID_MUSHROOM
     * come from SeModItems, while the similar CREEPVINE_SEED and ACID_MUSHROOMS entries in the
     * flora tab come from SeModBlocks. Even the same item in both tabs would be accepted, because
     * the repeat check is per tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RESOURCES = REGISTRY.register("resources",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.se.resources"))
                    .icon(() -> new ItemStack(SeModItems.TITANIUM_INGOT.get())).displayItems((parameters, tabData) -> {
                        tabData.accept(SeModItems.TITANIUM_INGOT.get());
                        tabData.accept(SeModItems.LEAD.get());
                        tabData.accept(SeModItems.LITHIUM.get());
                        tabData.accept(SeModItems.MAGNETITE.get());
                        tabData.accept(SeModItems.NICKEL.get());
                        tabData.accept(SeModItems.RUBY.get());
                        tabData.accept(SeModItems.SILVER.get());
                        tabData.accept(SeModItems.SULFUR.get());
                        tabData.accept(SeModItems.CREEPVINE_SEEDS.get());
                        tabData.accept(SeModItems.ACID_MUSHROOM.get());
                        tabData.accept(SeModItems.SILICONE_RUBBER.get());
                        tabData.accept(SeModItems.COMPUTER_CHIP.get());
                        tabData.accept(SeModItems.COPPER_WIRE.get());
                        tabData.accept(SeModItems.BLEACH.get());
                        tabData.accept(SeModItems.SALT.get());
                        tabData.accept(SeModItems.LUBRICANT.get());
                        tabData.accept(SeModItems.WOOD_FLAKES.get());
                        tabData.accept(SeModItems.CREEPVINE_SAMPLE.get());
                        tabData.accept(SeModItems.FIBER_MESH.get());
                        tabData.accept(SeModItems.GLASS_SHARDS.get());
                        tabData.accept(SeModItems.WIRING_KIT.get());
                        tabData.accept(SeModItems.PLASTEEL_INGOT.get());
                        tabData.accept(SeModItems.ADVANCED_WIRING_KIT.get());
                        tabData.accept(SeModItems.STALKER_TOOTH.get());
                        tabData.accept(SeModItems.ENAMELED_GLASS.get());
                        tabData.accept(SeModItems.SEA_MOTH_FRAGMENT_1.get());
                        tabData.accept(SeModItems.SEA_MOTH_FRAGMENT_2.get());
                        tabData.accept(SeModItems.SEA_MOTH_FRAGMENT_3.get());
                        tabData.accept(SeModItems.SEA_MOTH_FRAGMENT_4.get());
                        tabData.accept(SeModItems.RIBBON_PLANT_ITEM.get());
                        tabData.accept(SeModItems.SNOW_STALKER_FUR.get());
                        // Last resources entry. The withTabsBefore after it points at FISH,
                        // continuing the chain in field order.
                        tabData.accept(SeModItems.PARALLEL_PROCESSING_UNIT.get());
                    }).withTabsBefore(FISH.getId()).build());
    /**
     * Eighth tab, placed after RESOURCES, with a single block item that is also its icon. The
     * ordering chain runs through this tab. If it were removed, EQUIPMENT's withTabsBefore would
     * have to name RESOURCES, or the reference to PLUSHY would no longer compile.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PLUSHY = REGISTRY.register("plushy",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.se.plushy"))
                    .icon(() -> new ItemStack(SeModBlocks.ULTRA_UNIT_PLUSHY.get())).displayItems((parameters, tabData) -> {
                        // The tab's only accept call, so its grid shows exactly one slot.
                        tabData.accept(SeModBlocks.ULTRA_UNIT_PLUSHY.get().asItem());
                    }).withTabsBefore(RESOURCES.getId()).build());
    /**
     * Ninth tab, placed after PLUSHY. It mixes plain items with two block items, ROCKET_PAD and
     * OVERRIDE_MODULE, and those two take the asItem() route. The radiation suit pieces listed
     * here are also added to the vanilla combat tab by the handler below. That is allowed because
     * the no-repeat rule applies only within a single tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EQUIPMENT = REGISTRY.register("equipment",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.se.equipment"))
                    .icon(() -> new ItemStack(SeModItems.AURORA_ROCKET.get())).displayItems((parameters, tabData) -> {
                        tabData.accept(SeModItems.AURORA_ROCKET.get());
                        tabData.accept(SeModBlocks.ROCKET_PAD.get().asItem());
                        tabData.accept(SeModItems.ROCKET_FINS.get());
                        tabData.accept(SeModItems.ROCKET_THRUSTER.get());
                        tabData.accept(SeModItems.ROCKET_ANTENNA.get());
                        tabData.accept(SeModItems.ROCKET_BODY.get());
                        // These four armor pieces are accepted again in the COMBAT branch of
                        // buildTabContentsVanilla. Removing or renaming one here leaves that other
                        // listing untouched, so both places need the same edit.
                        tabData.accept(SeModItems.RADIATION_SUIT_HELMET.get());
                        tabData.accept(SeModItems.RADIATION_SUIT_CHESTPLATE.get());
                        tabData.accept(SeModItems.RADIATION_SUIT_LEGGINGS.get());
                        tabData.accept(SeModItems.RADIATION_SUIT_BOOTS.get());
                        tabData.accept(SeModItems.PDA.get());
                        tabData.accept(SeModItems.SCANNER.get());
                        tabData.accept(SeModItems.BATTERY.get());
                        tabData.accept(SeModItems.SURVIVAL_KNIFE.get());
                        tabData.accept(SeModItems.REPAIR_TOOL.get());
                        tabData.accept(SeModItems.LASER_CUTTER.get());
                        tabData.accept(SeModItems.STANDART_O_2_TANK_CHESTPLATE.get());
                        tabData.accept(SeModItems.HIGH_CAPACITY_O_2_TANK_CHESTPLATE.get());
                        tabData.accept(SeModItems.FINS_BOOTS.get());
                        tabData.accept(SeModItems.ULTRA_GLIDE_FINS_BOOTS.get());
                        tabData.accept(SeModItems.HABITAT_BUILDER.get());
                        tabData.accept(SeModItems.WATERPROOF_LOCKER.get());
                        tabData.accept(SeModItems.DEPTH_MODULE_SEA_MOTH.get());
                        tabData.accept(SeModItems.DEPTH_MODULE_2_SEA_MOTH.get());
                        tabData.accept(SeModItems.DEPTH_MODULE_3_SEA_MOTH.get());
                        tabData.accept(SeModItems.SOLAR_CHARGER_MODULE_SEA_MOTH.get());
                        tabData.accept(SeModItems.SEA_MOTH_BLUE_PRINT.get());
                        tabData.accept(SeModItems.SEA_MOTH_CRAFTED.get());
                        tabData.accept(SeModItems.ULTRA_HIGH_CAPACITY_O_2_TANK_CHESTPLATE.get());
                        tabData.accept(SeModItems.PRAWN_SUIT_DEPTH_MODULE_1.get());
                        tabData.accept(SeModItems.PRAWN_SUIT_DEPTH_MODULE_2.get());
                        tabData.accept(SeModItems.PRAWN_SUIT_THURSTER_UPGRADE.get());
                        tabData.accept(SeModItems.PRAWN_SUIT_PROPULSION_CANNON_UPGRADE.get());
                        tabData.accept(SeModItems.PRAWN_SUIT_GRAPPLING_ARM_UPGRADE.get());
                        tabData.accept(SeModItems.PRAWN_BP.get());
                        tabData.accept(SeModItems.PRAWN_SUIT_ITEM.get());
                        tabData.accept(SeModItems.HATCHING_ENZYME.get());
                        tabData.accept(SeModItems.ESCAPE_ROCKET_PART_1.get());
                        tabData.accept(SeModItems.ESCAPE_ROCKET_PART_2.get());
                        tabData.accept(SeModItems.ESCAPE_ROCKET_PART_3.get());
                        tabData.accept(SeModItems.NEPTUNE.get());
                        tabData.accept(SeModItems.NEPTUNE_BLUEPRINT.get());
                        tabData.accept(SeModItems.SEA_GLIDER.get());
                        tabData.accept(SeModItems.MERCURY_SHUTTLE.get());
                        tabData.accept(SeModItems.THUMPER.get());
                        tabData.accept(SeModItems.COLD_SUIT_HELMET.get());
                        tabData.accept(SeModItems.COLD_SUIT_CHESTPLATE.get());
                        tabData.accept(SeModItems.COLD_SUIT_LEGGINGS.get());
                        tabData.accept(SeModItems.COLD_SUIT_BOOTS.get());
                        tabData.accept(SeModItems.SPY_PENGLING_CONTROLLER.get());
                        tabData.accept(SeModItems.SPY_PENGLING_ROBOTER.get());
                        tabData.accept(SeModItems.SNOWFOX_BLUEPRINT.get());
                        tabData.accept(SeModItems.SNOWFOX_ITEM.get());
                        // A block item followed directly by the plain blueprint item from
                        // SeModItems. The two holders come from different registers, so each needs
                        // its own form of accept argument.
                        tabData.accept(SeModBlocks.OVERRIDE_MODULE.get().asItem());
                        tabData.accept(SeModItems.OVERRIDE_MODULE_BLUEPRINT.get());
                    }).withTabsBefore(PLUSHY.getId()).build());
    /**
     * Tenth and last tab, placed after EQUIPMENT. No withTabsBefore in this file names PRECURSOR,
     * so it closes the se chain. A tab meant to follow it would pass PRECURSOR.getId().
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PRECURSOR = REGISTRY.register("precursor",
            () -> CreativeModeTab.builder().title(Component.translatable("item_group.se.precursor"))
                    .icon(() -> new ItemStack(SeModBlocks.ION_CUBE.get())).displayItems((parameters, tabData) -> {
                        // Every entry here is a block holder converted with asItem(). That
                        // includes ION_CUBE, which is both the icon and the first slot.
                        tabData.accept(SeModBlocks.ION_CUBE.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_LIGHT.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_SMOOTH_STONE.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_DECORATED_SMOOTH_STONE.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_STONE.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_DECORATED_STEEL.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_DECORATED_STEEL_BLOCK.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_STEEL.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_DECORATED_STEEL_STAIRS.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_DECORATED_STEEL_BLOCK_STAIRS.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_STONE_STAIRS.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_STEEL_STAIRS.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_PILLAR_BOTTUM.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_PILLAR_TOP.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_HOLO_PILLAR.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_DECORATED_STEEL_BLOCK_GLOW.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_DECORATED_STEEL_GLOW.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_VENT.get().asItem());
                        tabData.accept(SeModBlocks.WARPER_BUILD.get().asItem());
                        tabData.accept(SeModBlocks.WARPER_CHAINS.get().asItem());
                        tabData.accept(SeModBlocks.QUARANTINE_PLATFORM_TERMINAL.get().asItem());
                        tabData.accept(SeModBlocks.ROBOT_SPIDER_BASE.get().asItem());
                        tabData.accept(SeModBlocks.SEA_EMPEROR_EGG.get().asItem());
                        tabData.accept(SeModBlocks.FORCE_FIELD.get().asItem());
                        tabData.accept(SeModBlocks.BLUE_TABLET.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_TABLET_TERMINAL.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_TABLET_TERMINAL_GREEN.get().asItem());
                        tabData.accept(SeModBlocks.GREEN_TABLET.get().asItem());
                        tabData.accept(SeModBlocks.ARCHITECT_PORTAL_A.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_PORTAL_TERMINAL.get().asItem());
                        tabData.accept(SeModBlocks.PRECURSOR_PORTAL_FRAME.get().asItem());
                        tabData.accept(SeModBlocks.ARCHITECT_ICON_HOLOGRAM.get().asItem());
                        tabData.accept(SeModBlocks.ARCHITECT_LIGHTS.get().asItem());
                        tabData.accept(SeModBlocks.SANCTUARY_ZERO.get().asItem());
                        tabData.accept(SeModBlocks.SANCTUARY_ZERO_TERMINAL.get().asItem());
                        tabData.accept(SeModBlocks.SANCTUARY_ZERO_ENTRANCE.get().asItem());
                        tabData.accept(SeModBlocks.ARCHITECT_STONE.get().asItem());
                        tabData.accept(SeModBlocks.ARCHITECT_ENERGY_CONNECTOR.get().asItem());
                        tabData.accept(SeModBlocks.ARCHITECT_STONE_SLAB.get().asItem());
                        tabData.accept(SeModBlocks.ARCHITECT_STONE_STAIRS.get().asItem());
                        tabData.accept(SeModBlocks.ARCHITECT_STONE_WALL.get().asItem());
                        tabData.accept(SeModBlocks.ENERGY_PILLAR.get().asItem());
                        tabData.accept(SeModBlocks.ARCHITECT_GLOWSTONE.get().asItem());
                        // Final precursor entry and the end of the tab chain. The withTabsBefore
                        // that ends this builder attaches the tab after EQUIPMENT.
                        tabData.accept(SeModBlocks.ARCHITECT_GLOWSTONE_LAMP.get().asItem());
                    }).withTabsBefore(EQUIPMENT.getId()).build());

    /**
     * Called once for each creative tab whose contents are being built, vanilla tabs and the se
     * tabs alike, and the event carries the key of that tab. Only three vanilla tabs receive
     * items, and every other tab passes through unchanged. Each build starts from that tab's own
     * display items and then fires this event, so the handler adds its entries again on every
     * rebuild rather than keeping them from a previous one.
     */
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // Tab keys are ResourceKey instances, which the game interns, so identity comparison with
        // == matches the vanilla constants. One event concerns one tab, so at most one of the
        // three branches adds items per call. accept appends, which places these entries after the
        // tab's own contents.
        if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            // Adds all the eggs from the three se creature tabs, each exactly once: 84 from
            // SUBNAUTICA_CREATURES, 29 from SUBNAUTICA_2 and 3 from MODDED_CREATURES, for 116 in
            // all. That matches the 116 accept calls in this branch. The order differs from the
            // custom tabs: the first tab's eggs through SHADOW_LEVIATHAN come first, then
            // twenty-eight eggs of the second tab, then the rest interleaved.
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
            // Start of the second tab's eggs, in that tab's own order from JETOCARIS to
            // WATER_SLUG. COLLECTOR_LEVIATHAN, the last egg of that tab, is held back until the
            // end of this branch.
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
            // From here the remaining eggs of the first and third tabs are interleaved:
            // SEA_EMPEROR, then GARGANTUAN_LEVIATHAN from the modded tab, then BLADDERFISH, and so
            // on. When comparing this list with the custom tabs, match entries by name rather than
            // by position.
            tabData.accept(SeModItems.SEA_EMPEROR_SPAWN_EGG.get());
            tabData.accept(SeModItems.GARGANTUAN_LEVIATHAN_SPAWN_EGG.get());
            tabData.accept(SeModItems.BLADDERFISH_SPAWN_EGG.get());
            tabData.accept(SeModItems.BABY_SIX_EYES_GARGANTUAN_LEVIATHAN_SPAWN_EGG.get());
            tabData.accept(SeModItems.SIX_EYES_GARGANTUAN_LEVIATHAN_SPAWN_EGG.get());
            tabData.accept(SeModItems.SPIDER_ROBOT_SPAWN_EGG.get());
            tabData.accept(SeModItems.VOID_CHELICERATE_SPAWN_EGG.get());
            tabData.accept(SeModItems.SEA_EMPEROR_BABY_SPAWN_EGG.get());
            tabData.accept(SeModItems.JUVENILE_VENTGARDEN_SPAWN_EGG.get());
            // Last accept of the branch. It is the only egg of the second tab that is not grouped
            // with the other twenty-eight.
            tabData.accept(SeModItems.COLLECTOR_LEVIATHAN_SPAWN_EGG.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
            // Adds nine items to the vanilla combat tab. BIOME_PAINTER_SUBNAUTICA and the four
            // KHAARA_RENDER pieces appear in none of the se tabs above, so this branch is their
            // only creative listing in this file. The radiation suit pieces repeat those in
            // EQUIPMENT.
            tabData.accept(SeModItems.BIOME_PAINTER_SUBNAUTICA.get());
            tabData.accept(SeModItems.RADIATION_SUIT_HELMET.get());
            tabData.accept(SeModItems.RADIATION_SUIT_CHESTPLATE.get());
            tabData.accept(SeModItems.RADIATION_SUIT_LEGGINGS.get());
            tabData.accept(SeModItems.RADIATION_SUIT_BOOTS.get());
            tabData.accept(SeModItems.KHAARA_RENDER_HELMET.get());
            tabData.accept(SeModItems.KHAARA_RENDER_CHESTPLATE.get());
            tabData.accept(SeModItems.KHAARA_RENDER_LEGGINGS.get());
            tabData.accept(SeModItems.KHAARA_RENDER_BOOTS.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            // Three bone meal items that none of the se tabs list, so this branch is the only
            // place in this file where they enter a creative tab. Any tab key that none of the
            // three branches matches falls through with nothing added.
            tabData.accept(SeModItems.SUPER_BONEMEAL.get());
            tabData.accept(SeModItems.AQUATIC_BONE_MEAL.get());
            tabData.accept(SeModItems.SECTOR_ZERO_PLANT_BONEMEAL.get());
        }
    }
}
