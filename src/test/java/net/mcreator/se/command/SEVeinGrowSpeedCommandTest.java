/*
 * Types /seveingrowspeed as the player's chat line on a started server and checks both the static
 * VeinGrowSpeed.INSTANT flag and the chat reply. The flag is static and outlives each started
 * server, so the refusal test sets it to false itself before trying, and a refused command must
 * leave it unchanged.
 */
package net.mcreator.se.command;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.util.VeinGrowSpeed;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** /seveingrowspeed, run as the player's chat command through the host's start. */
class SEVeinGrowSpeedCommandTest {
    @Test
    void instantAndStandardSwitchTheFlagAndSayWhatTheyDid() {
        MinecraftServer server = Main.startServer(null);
        Main.handleLine(server, "/seveingrowspeed instant");
        assertTrue(VeinGrowSpeed.INSTANT);
        assertTrue(server.output().contains("[Chat] Empty veins now regrow instantly."), server.output().toString());
        Main.handleLine(server, "/seveingrowspeed standard");
        assertFalse(VeinGrowSpeed.INSTANT);
        assertTrue(server.output().contains("[Chat] Empty veins now use normal growth speed."), server.output().toString());
    }

    @Test
    void aPlayerWithoutOperatorRightsIsRefused() {
        MinecraftServer server = Main.startServer(null);
        // At permission level 0 the command is not offered, so the reply is the generic
        // unknown-command error.
        server.getPlayerList().getPlayers().get(0).setPermissionLevel(0);
        VeinGrowSpeed.INSTANT = false;
        Main.handleLine(server, "/seveingrowspeed instant");
        assertFalse(VeinGrowSpeed.INSTANT);
        assertTrue(server.output().stream().anyMatch(l -> l.contains("Unknown or incomplete command")), server.output().toString());
    }
}
