/*
 * Opens each of the mod's screens on a started server by driving the player through chat and
 * client lines, then reads the "[Screen]", "[Screen text]" and "[Screen item]" lines to check
 * which screen is open, what it shows and where. Clicks are aimed with at(out, label), which takes
 * a label's place from the output of an earlier run, so each click follows a run that ended with a
 * "screen" dump. Button effects are confirmed through later screen text, sounds and the server's
 * block entity contents.
 */
package net.mcreator.se.client;

import static net.mcreator.se.ClientLines.at;
import static net.mcreator.se.ClientLines.has;
import static net.mcreator.se.ClientLines.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.se.entity.SeaMothEntity;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.world.inventory.BatteryChargerScreenMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Job 2: each screen opens with its menu, shows its content, and its buttons reach the server. */
class ScreenTest {
    @Test
    void vehicleToolAndLockerScreensShowTheirSlotsAndPower() {
        MinecraftServer server = Main.startServer(null);
        run(server, "/summon se:sea_moth 2 63 0", "/tick sprint 1");
        // The summon gives no handle, so the moth is found by class inside the player's box grown
        // by 8 blocks.
        SeaMothEntity moth = server.overworld().getEntitiesOfClass(SeaMothEntity.class, server.getPlayerList().getPlayers().get(0).getBoundingBox().inflate(8), e -> true).get(0);
        // With a battery in its slot and one tick passed, the inventory screen should read 100%
        // instead of reporting no power.
        moth.seaMothInventory.setStackInSlot(SeaMothEntity.BATTERY_SLOT, new ItemStack(SeModItems.BATTERY.get()));
        run(server, "/tick sprint 1");
        List<String> out = run(server, "sneak on", "interact se:sea_moth");
        assertTrue(has(out, "[Screen] SeaMothInvScreen") && has(out, "[Screen text] 100% @") && has(out, "[Screen item] se:battery @"), out.toString());
        out = run(server, "key escape", "/summon se:prawn_suit -2 63 0", "/tick sprint 1", "interact se:prawn_suit");
        // The prawn suit gets no battery, so its screen must show NO POWER.
        assertTrue(has(out, "[Screen] PrawnInvScreen") && has(out, "[Screen text] NO POWER @"), out.toString());
        out = run(server, "key escape", "/summon se:snowfox 0 63 2", "/tick sprint 1", "interact se:snowfox");
        assertTrue(has(out, "[Screen] SnowfoxGUIScreen") && has(out, "[Screen text] POWER CELL @"), out.toString());
        // Each entry pairs an item id with the screen class it should open, split at the colon;
        // the loop index doubles as the hotbar slot, as each /give fills the next empty slot.
        List<String> tools = List.of("scanner:ScannerInvScreen", "repair_tool:RepairToolInvScreen", "sea_glider:SeaGliderInventoryScreen", "waterproof_locker:WaterproofLockerInvScreen");
        for (int slot = 0; slot < tools.size(); slot++) {
            String[] t = tools.get(slot).split(":");
            // The locker is used against the block at 0 49 0 rather than in the air; every other
            // tool is simply used.
            out = run(server, "key escape", "/give Dev se:" + t[0], "select " + slot, t[0].equals("waterproof_locker") ? "useon 0 49 0" : "use");
            assertTrue(has(out, "[Screen] " + t[1]), out.toString());
        }
        // Closing the last screen must leave the report exactly "[Screen] none", matched as a
        // whole line.
        out = run(server, "key escape", "screen");
        assertTrue(out.contains("[Screen] none"), out.toString());
    }

    @Test
    void theSnowfoxScreensInventoryCellsSitBelowItsPowerCellAndCaption() {
        MinecraftServer server = Main.startServer(null);
        for (int i = 0; i < 10; i++) run(server, "/give Dev se:battery");
        List<String> out = run(server, "/summon se:snowfox 0 63 2", "/tick sprint 1", "sneak on", "interact se:snowfox");
        // The tenth battery lies in the main inventory's first row; the caption is 9 pixels tall.
        int captionBottom = out.stream().filter(l -> l.startsWith("[Screen text] INVENTORY @")).mapToInt(l -> Integer.parseInt(l.substring(l.indexOf(',') + 1))).findFirst().getAsInt() + 9;
        // Taking the smallest y among the battery icons picks the battery in the main inventory,
        // which sits above the hotbar.
        int firstRow = out.stream().filter(l -> l.startsWith("[Screen item] se:battery @")).mapToInt(l -> Integer.parseInt(l.substring(l.indexOf(',') + 1))).min().getAsInt();
        // The row may start on the caption's bottom edge but must not overlap it.
        assertTrue(firstRow >= captionBottom, out.toString());
    }

    @Test
    void fabricatorAndBatteryChargerOpenWithTheirMenus() {
        MinecraftServer server = Main.startServer(null);
        List<String> out = run(server, "/setblock 2 63 0 se:fabricator", "useon 2 63 0");
        assertTrue(has(out, "[Screen] FabguiScreen") && has(out, "[Screen item] se:sea_moth_blue_print @"), out.toString());
        out = run(server, "key escape", "/give Dev se:battery", "/setblock 4 63 0 se:battery_charger", "useon 4 63 0", "screen");
        assertTrue(has(out, "[Screen] BatteryChargerScreenScreen") && has(out, "[Screen text] EMPTY @"), out.toString());
        // The charger's own bays come first in the menu, then the 27 main inventory slots, so BAYS
        // + 27 is the first hotbar slot, where the given battery sits; with four bays that is slot
        // 31.
        out = run(server, "quickmove " + (BatteryChargerScreenMenu.BAYS + 27), "screen");
        assertTrue(has(out, "[Screen text] 100% @"), out.toString());
        // Server side, the moved battery must be in slot 0 of the charger's block entity.
        assertTrue(((Container) server.overworld().getBlockEntity(new BlockPos(4, 63, 0))).getItem(0).is(SeModItems.BATTERY.get()), "the bays are the charger's own slots");
    }

    @Test
    void theSeaGlidersBatterySlotTakesOnlyABattery() {
        MinecraftServer server = Main.startServer(null);
        // With the glider's slot ahead of 27 main inventory slots, slots 29 and 30 are hotbar
        // slots 1 and 2, holding the ingot and the battery; only the battery may move, which the
        // 100% POWER line then shows.
        List<String> out = run(server, "/give Dev se:sea_glider", "/give Dev se:titanium_ingot", "/give Dev se:battery", "sneak on", "use", "quickmove 29", "quickmove 30", "/tick sprint 1", "screen");
        assertTrue(out.contains("[Quick move] slot 29: nothing moved") && has(out, "[Screen text] 100% POWER"), out.toString());
    }

    @Test
    void theLootTableWandsLootShowsWhenTheContainerOpens() {
        MinecraftServer server = Main.startServer(null);
        // The seed is set on the level's random before the container is opened, so the roll is the
        // same on every run.
        server.overworld().random.setSeed(1L); // the wand's roll then lands in one of the four bays the screen shows
        // The sneaking use assigns the loot table; after sneaking stops and an empty slot is
        // selected, the same use opens the charger and fills it from the table.
        List<String> out = run(server, "/setblock 2 63 0 se:battery_charger", "/give Dev se:loot_table_wand", "sneak on", "useon 2 63 0", "sneak off", "select 1", "useon 2 63 0");
        assertTrue(has(out, "[Action bar] Aurora loot table assigned.") && has(out, "[Screen item] se:titanium_ingot @"), out.toString());
    }

    @Test
    void radioRowsReachTheServerAndAreLockedWhileAMessagePlays() {
        MinecraftServer server = Main.startServer(null);
        run(server, "/seradiounlock all", "/setblock 2 63 0 se:radio", "useon 2 63 0");
        // The 205 sprinted ticks let the receiver reach its ready state before any row is clicked.
        List<String> out = run(server, "/tick sprint 205", "screen");
        assertTrue(has(out, "[Screen text] RECEIVER READY @"), out.toString());
        out = run(server, "click " + at(out, "Lifepod 3 - Distress Signal"), "/tick sprint 2", "screen");
        assertTrue(has(out, "[Sound] se:radio_lp3 ") && has(out, "[Screen text] PLAYING: Lifepod 3 - Distress Signal"), out.toString());
        // A second row clicked while Lifepod 3 plays must start no radio sound and leave the
        // PLAYING text as it was.
        out = run(server, "click " + at(out, "Lifepod 4 - Distress Signal"), "/tick sprint 2", "screen");
        assertFalse(has(out, "[Sound] se:radio_"), out.toString());
        assertTrue(has(out, "[Screen text] PLAYING: Lifepod 3 - Distress Signal"), out.toString());
    }

    @Test
    void pdaTabsPingToggleAndCreaturesScreen() {
        MinecraftServer server = Main.startServer(null);
        // All pings are unlocked first so the Architect list holds the Alien Arch entry clicked
        // below.
        run(server, "/seunlockalienpings all", "/give Dev se:pda");
        List<String> out = run(server, "use");
        assertTrue(has(out, "[Screen] PDAGUIScreen"), out.toString());
        // All three tabs are clicked at places taken from the dump made when the PDA opened, as
        // out is not refreshed inside the loop.
        for (String tab : List.of("CREATURES", "BIOMES", "RECIPES")) assertTrue(has(run(server, "click " + at(out, tab), "screen"), "[Screen] PDAGUIScreen"));
        // Each click in this chain aims with the dump returned by the click before it.
        out = run(server, "click " + at(out, "PINGS"), "screen");
        out = run(server, "click " + at(out, "ARCHITECT"), "screen");
        out = run(server, "click " + at(out, "[ON] Alien Arch"), "screen");
        // Turning the signal off must change the entry's label from [ON] to [OFF] after one tick.
        out = run(server, "click " + at(out, "SIGNAL ENABLED"), "/tick sprint 1", "screen");
        assertTrue(has(out, "[Screen text] [OFF] Alien Arch @"), out.toString());
        // SPAWNS leaves the PDA for a separate creatures screen.
        out = run(server, "click " + at(out, "SPAWNS"), "/tick sprint 1");
        assertTrue(has(out, "[Screen] CustomCreaturesPDAScreen"), out.toString());
    }
}
