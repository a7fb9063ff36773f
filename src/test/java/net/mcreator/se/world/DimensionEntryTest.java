/*
 * Starts a fresh server for each test with Main.startServer, drives it with command lines through
 * Main.handleLine, and checks world files, player position, PDA data and the server's output log.
 * The first test checks that both map folders and their marker files exist after start-up and that
 * a repeat Below Zero install reports success without telling the player. It then checks that each
 * swap command lands the player on fixed coordinates and that one tick later the drop pod ping is
 * unlocked. The second checks that a biome is recorded once with a single intro voice, and that a
 * player placed past the Subnautica border is pulled back inside it.
 */
package net.mcreator.se.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.mcreator.se.pda.PDADataUtil;
import net.mcreator.se.world.dimension.BelowZeroMapInstaller;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;
import org.junit.jupiter.api.Test;

/** Entering the mod's dimensions: map installers, arrival spots, the Subnautica border, biome discovery and the drop pod ping. */
class DimensionEntryTest {
    @Test
    void serverStartInstallsBothMapsAndArrivalsLandOnTheirSpots() throws Exception {
        MinecraftServer server = Main.startServer(null);
        // Each map is installed under the world root in dimensions/se/<map>, with a region file
        // and a hidden marker file named for that map.
        Path dimensions = server.getWorldPath(LevelResource.ROOT).resolve("dimensions").resolve("se");
        assertTrue(Files.exists(dimensions.resolve("below_zero/region/r.0.0.mca")) && Files.exists(dimensions.resolve("below_zero/.below_zero_map_installed")));
        assertTrue(Files.exists(dimensions.resolve("subnautica/region/r.0.0.mca")) && Files.exists(dimensions.resolve("subnautica/.subnautica_map_installed")));
        // The first start had to install Below Zero, so the player was told in chat; the repeat
        // install below finds the folder already prepared.
        assertTrue(server.output().contains("[Chat] §3[Subnautica Ember] §bPreparing the Below Zero world..."), server.output().toString());
        // A second install over a prepared folder keeps it and tells no player.
        BelowZeroMapInstaller.InstallResult again = BelowZeroMapInstaller.ensureInstalled(server);
        assertTrue(again.success);
        assertFalse(again.shouldShowToPlayer);

        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/se_swap_to_4546b");
        assertEquals("se:subnautica", player.level().dimension().location().toString());
        // X and Z end in .5, the centre of a block, while Y is a whole number.
        assertEquals(216.5, player.getX());
        assertEquals(101.0, player.getY());
        assertEquals(197.5, player.getZ());
        Main.handleLine(server, "/se_swap_sector_zero");
        assertEquals("se:below_zero", player.level().dimension().location().toString());
        assertEquals(200.5, player.getX());
        assertEquals(70.0, player.getY());
        assertEquals(-654.5, player.getZ());
        // One tick after the swaps is enough for the drop pod ping to be unlocked.
        Main.handleLine(server, "/tick sprint 1");
        assertTrue(PDADataUtil.get(player).unlockedPings().contains("drop_pod"));
    }

    @Test
    void newBiomesAreDiscoveredOnceAndSubnauticaKeepsPlayersInsideItsBorder() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/semodify biome se:kelpforest");
        Main.handleLine(server, "/tick sprint 20");
        assertTrue(PDADataUtil.get(player).hasBiome("se:kelpforest"));
        // intros is counted after the first 20 ticks in the biome.
        long intros = server.output().stream().filter(l -> l.startsWith("[Sound] se:introkelpforest (voice)")).count();
        // Forty more ticks in the same biome must add no second intro line, so the count taken
        // again below must still be 1.
        Main.handleLine(server, "/tick sprint 40");
        assertEquals(1, intros);
        assertEquals(1, server.output().stream().filter(l -> l.startsWith("[Sound] se:introkelpforest (voice)")).count());

        Main.handleLine(server, "/se_swap_to_4546b");
        // The point 1350, -1420 lies outside the border; after one tick X is 1300, Z is -1300 and
        // the X speed is cleared.
        Main.handleLine(server, "/tp 1350 101 -1420");
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(1300.0, player.getX());
        assertEquals(-1300.0, player.getZ());
        assertEquals(0.0, player.getDeltaMovement().x);
    }
}
