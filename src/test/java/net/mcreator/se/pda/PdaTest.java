/*
 * Exercises the PDA's databank, ping markers, timed voice unlocks and spawn switches through
 * server commands, screen clicks and direct edits of the player's PDA_DATA attachment. Tests set
 * up state by building a PDAData with its with... methods and storing it on the player. They then
 * tick the server and check printed output through printed, or data through PDADataUtil. dev
 * returns the first connected player, the one the commands address as Dev.
 */
package net.mcreator.se.pda;

import static net.mcreator.se.ClientLines.has;
import static net.mcreator.se.ClientLines.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.init.SeModAttachments;
import net.mcreator.se.item.ScannerItemTest;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The PDA: scanned creatures, biomes and location signals in its databank, the ping markers, Alan's lines and the spawn switches. */
class PdaTest {
    private static boolean printed(MinecraftServer server, String prefix) {
        return has(server.output(), prefix);
    }

    static ServerPlayer dev(MinecraftServer server) {
        return server.getPlayerList().getPlayers().get(0);
    }

    @Test
    void theTwentyFifthScannedCreatureEarnsTheAdvancement() {
        MinecraftServer server = ScannerItemTest.startWithPoweredTool("se:scanner");
        ServerPlayer player = dev(server);
        PDAData data = PDADataUtil.get(player);
        // Seeding 24 creatures makes the reefback scanned below the 25th entry.
        for (int i = 0; i < 24; i++) data = data.withCreature("se:creature_" + i);
        player.setData(SeModAttachments.PDA_DATA.get(), data);
        run(server, "/summon se:reefback_leviathan 0.5 63 8.5", "look 0 10", "use", "/tick sprint 60");
        assertTrue(printed(server, "[Chat] PDA databank updated: "), server.output().toString());
        assertTrue(server.output().contains("[Chat] Dev has made the advancement [Gotta Scan 'Em All]"), server.output().toString());
    }

    @Test
    void theDatabankShowsItsTabsAndAPingsMarkerCanBeSwitchedOff() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = dev(server);
        // Turning the area around the player into se:kelpforest, then ticking 20 times, lets the
        // biome entry register.
        run(server, "/give Dev se:pda", "/fillbiome -8 40 -8 8 80 8 se:kelpforest", "/tick sprint 20");
        assertTrue(server.output().contains("[Chat] New biome databank entry: Kelp Forest"), server.output().toString());
        // Moving into the Below Zero dimension is expected to add the Drop Pod signal, and frame
        // then draws its marker.
        player.teleportTo(server.getLevel(PDAPing.BELOW_ZERO_DIMENSION), 0.5, 63, 0.5, 0.0F, 0.0F);
        run(server, "/tick sprint 1", "frame");
        assertTrue(printed(server, "[Chat] New location signal: Drop Pod"), server.output().toString());
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[HUD] LocationPingOverlaysOverlay") && l.contains("\"Drop Pod  ")), server.output().toString());

        run(server, "use");
        assertTrue(server.output().contains("[Screen] PDAGUIScreen \"PDA\""), server.output().toString());
        for (String tab : new String[] {"CREATURES", "BIOMES", "PINGS", "RECIPES", "SPAWNS"})
            assertTrue(printed(server, "[Screen text] " + tab + " @"), tab);
        // These clicks are expected to switch the drop_pod marker off, as the asserts below check;
        // the tick after closing lets the change take hold before the next frame.
        run(server, "click 175 38", "screen", "click 280 200", "closemenu", "/tick sprint 1");
        // Clearing output first means the next check sees only the frame drawn after the switch.
        server.output().clear();
        run(server, "frame");
        assertFalse(PDADataUtil.get(player).isPingEnabled("drop_pod"));
        assertFalse(printed(server, "[HUD] LocationPingOverlaysOverlay"), server.output().toString());
    }

    @Test
    void alanSpeaksAndArchitectSignalsUnlockOnlyOnceHasAlanIsSet() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = dev(server);
        // Game time 13000, a progress start of 1 and a next voice time of 0 make the timed unlocks
        // due at once, so the first tick shows that only the missing flag holds them back.
        server.overworld().getLevelData().setGameTime(13000L);
        player.setData(SeModAttachments.PDA_DATA.get(), PDADataUtil.get(player).withAlanProgressStartTime(1L).withNextAlanVoiceTime(0L));
        run(server, "/tick sprint 1");
        assertFalse(PDADataUtil.hasPing(player, "energy_generator"));
        assertFalse(printed(server, "[Client sound] se:alan"));
        // hasalan is set directly on the player variables; on the next tick energy_generator
        // unlocks but alien_obelisk does not.
        player.getData(SeModVariables.PLAYER_VARIABLES).hasalan = true;
        run(server, "/tick sprint 1");
        assertTrue(PDADataUtil.hasPing(player, "energy_generator"));
        assertFalse(PDADataUtil.hasPing(player, "alien_obelisk"), "15 minutes have not passed");
        assertTrue(printed(server, "[Client sound] se:alan_ping (voice)"), server.output().toString());
        assertTrue(printed(server, "[Client sound] se:alan_rvl (voice)"), server.output().toString());
    }

    @Test
    void theSpawnSwitchesAllowAndStopTheLeviathansNaturalSpawns() {
        MinecraftServer server = Main.startServer(null);
        // spawn requests a natural spawn, and with the switch in its starting state the leviathan
        // is refused.
        run(server, "spawn se:gargantuan_leviathan 0 51 20");
        assertTrue(server.output().contains("Natural spawn of se:gargantuan_leviathan refused"), server.output().toString());
        run(server, "/give Dev se:pda", "use", "click 322 38", "screen");
        assertTrue(printed(server, "[Screen] CustomCreaturesPDAScreen"), server.output().toString());
        // This click on CustomCreaturesPDAScreen flips the switch, so the same spawn request then
        // succeeds.
        run(server, "click 308 193", "spawn se:gargantuan_leviathan 0 51 20");
        assertTrue(printed(server, "Natural spawn of se:gargantuan_leviathan as #"), server.output().toString());
    }
}
