/*
 * Tests the scanner's creature scan, self-scan and battery use, and provides startWithPoweredTool,
 * the setup that the repair tool, sea glider and PDA tests also start from. Each scan is a use
 * followed by 60 held ticks. In these expectations the battery damage read through ToolBatteryUtil
 * rises by 5 for each completed scan.
 */
package net.mcreator.se.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.util.ToolBatteryUtil;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** Job 3: the scanner unlocks the PDA entry of the creature it is held on, self-scans for Khaara, and runs on its battery. */
public class ScannerItemTest {
    /** Gives the tool and a battery (hotbar 0 and 1) and puts the battery in through the tool's battery screen. */
    public static MinecraftServer startWithPoweredTool(String tool) {
        MinecraftServer server = Main.startServer(null);
        // The floor reaches z 12, so creatures summoned at z 8.5 stand on it.
        Main.handleLine(server, "/fill -4 62 -4 4 62 12 minecraft:stone");
        Main.handleLine(server, "/give @s " + tool);
        Main.handleLine(server, "/give @s se:battery");
        // While sneaking, the following use opens the tool's battery screen instead of scanning;
        // sneaking is turned off only after the menu closes, so later plain use lines act on the
        // tool.
        Main.handleLine(server, "sneak on");
        Main.handleLine(server, "use");
        Main.handleLine(server, "quickmove 29");
        Main.handleLine(server, "closemenu");
        Main.handleLine(server, "sneak off");
        return server;
    }

    @Test
    void scanningACreatureUnlocksItsEntryAndEachScanSpendsBattery() {
        MinecraftServer server = startWithPoweredTool("se:scanner");
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        assertTrue(ToolBatteryUtil.hasPower(player.getMainHandItem()), server.output().toString());
        Main.handleLine(server, "/summon se:reefback_leviathan 0.5 63 8.5");
        Main.handleLine(server, "look 0 10");
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 60");
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Chat] PDA databank updated: ")), server.output().toString());
        // One creature scan gives damage 5.
        assertEquals(5, ToolBatteryUtil.getBatteryDamage(player.getMainHandItem()));
        Main.handleLine(server, "look 0 -90");
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 60");
        assertTrue(server.output().contains("[Chat] Self-scan complete. Vital signs normal."), server.output().toString());
        Main.handleLine(server, "/effect give @s se:khaara 600");
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 60");
        assertTrue(server.output().contains("[Chat] Self-scan complete. Early Khaara infection detected."), server.output().toString());
        // Two self-scans after the creature scan: 5 + 5 + 5 = 15.
        assertEquals(15, ToolBatteryUtil.getBatteryDamage(player.getMainHandItem()));
    }

    @Test
    void anEmptyBatteryStopsTheScanner() {
        MinecraftServer server = startWithPoweredTool("se:scanner");
        // Pitch -90 looks straight up with no creature in view, and each use is expected to
        // self-scan.
        Main.handleLine(server, "look 0 -90");
        for (int i = 0; i < 20; i++) {
            Main.handleLine(server, "use");
            // 61 ticks, one more than the 60 used elsewhere, lets each scan finish before the next
            // use.
            Main.handleLine(server, "/tick sprint 61");
        }
        // At 5 damage per scan, 20 scans add 100; the 21st use must then report no power as the
        // newest output line.
        assertTrue(server.output().stream().filter(l -> l.equals("[Chat] Self-scan complete. Vital signs normal.")).count() == 20, server.output().toString());
        Main.handleLine(server, "use");
        assertTrue(server.output().get(server.output().size() - 1).contains("The Scanner has no power."), server.output().toString());
    }

    @Test
    void aScannerWithoutBatteryDoesNothing() {
        // No floor and no battery here: the scanner is used right after it is given.
        MinecraftServer server = Main.startServer(null);
        Main.handleLine(server, "/give @s se:scanner");
        Main.handleLine(server, "use");
        assertTrue(server.output().get(server.output().size() - 1).contains("The Scanner has no power."), server.output().toString());
        assertFalse(server.getPlayerList().getPlayers().get(0).isUsingItem());
    }
}
