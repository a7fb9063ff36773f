/*
 * Runs the mod's operator commands as the player's chat lines on a started server and checks their
 * effects on world blocks and biomes, saved data, the player and the chat output. The long test
 * shares one server, so its order matters: the player starts in the overworld, where the snowstorm
 * warning is refused, later swaps to the Subnautica dimension and then to Below Zero, where the
 * same warning succeeds. Other tests cover the Aurora placement spread over ticks, a restart
 * during its load, /semodify in the player's current dimension, and the refusal of every command
 * at permission level 2.
 */
package net.mcreator.se.command;

import static net.mcreator.se.pda.PDAPing.BELOW_ZERO_DIMENSION;
import static net.mcreator.se.pda.PDAPing.SUBNAUTICA_DIMENSION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.procedures.SnowStormManagerProcedure;
import net.mcreator.se.radio.RadioMessage;
import net.mcreator.se.radio.RadioWorldData;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The world part's operator commands, typed as the player's chat lines. */
class WorldCommandsTest {

    private static boolean said(MinecraftServer server, String line) {
        // The output list is searched with contains, so the given text must equal one whole output
        // line, not a part of it.
        return server.output().contains(line);
    }

    @Test
    void eachCommandDoesWhatItReports() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        ServerLevel belowZero = server.getLevel(BELOW_ZERO_DIMENSION);
        SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(server.overworld());

        // The storm is read from the Below Zero level even though the player is still in the
        // overworld.
        Main.handleLine(server, "/se_snowstorm");
        assertTrue(SnowStormManagerProcedure.isStorming(belowZero));
        Main.handleLine(server, "/se_snowstorm_stop");
        assertFalse(SnowStormManagerProcedure.isStorming(belowZero));
        // A second stop with no storm running must report that none is active.
        Main.handleLine(server, "/se_snowstorm_stop");
        assertTrue(said(server, "[Chat] There is currently no active snowstorm!"), server.output().toString());
        Main.handleLine(server, "/se_snowstorm_warning");
        assertTrue(said(server, "[Chat] You must be in the Below Zero dimension."));

        // Set to true first so the reactor break visibly flips it back.
        vars.radiationleakfixed = true;
        Main.handleLine(server, "/se_break_reactor");
        assertFalse(vars.radiationleakfixed);

        Main.handleLine(server, "/seemperorhatched set true");
        Main.handleLine(server, "/seemperorhatched check");
        assertTrue(vars.freedseaemperorjuvis && said(server, "[Chat] freedseaemperorjuvis = true"));

        Main.handleLine(server, "/se_skip_khaara_stages 3");
        assertTrue(player.hasEffect(SeModMobEffects.KHAARA));
        // Stage 3 stores 150000 ticks in the player's data; the -1 default tells a missing tag
        // apart from a stored value.
        assertEquals(150000, player.getPersistentData().getIntOr("se_khaara_ticks", -1));
        // Stage 0 clears both the effect and the stored ticks.
        Main.handleLine(server, "/se_skip_khaara_stages 0");
        assertFalse(player.hasEffect(SeModMobEffects.KHAARA) || player.getPersistentData().contains("se_khaara_ticks"));

        Main.handleLine(server, "/se_skip_sunbeam_timer");
        // Skipping sets both countdowns to 80: the map variable as a double, the radio data as an
        // int.
        assertEquals(80.0, vars.sunbeamCountdown);
        assertEquals(80, RadioWorldData.get(server).getSunbeamCountdown());
        Main.handleLine(server, "/se_get_sunbeam_vars");
        // startedtimer stays false, so skipping the timer does not start it.
        assertTrue(said(server, "[Chat] sunbeamCountdown = 80.0, startedtimer = false, disabledorbital = false"), server.output().toString());

        Main.handleLine(server, "/seradiounlock lifepod12");
        // Only the named message is unlocked; its neighbour stays locked.
        assertTrue(RadioWorldData.get(server).isUnlocked(RadioMessage.LIFEPOD_12));
        assertFalse(RadioWorldData.get(server).isUnlocked(RadioMessage.LIFEPOD_13));

        Main.handleLine(server, "/semodify terrainfix");
        // After terrainfix the block at -60 90 70 must be water.
        assertEquals(Blocks.WATER, server.overworld().getBlockState(new BlockPos(-60, 90, 70)).getBlock());
        assertTrue(said(server, "[Chat] Terrain fixed in 81 chunks"));

        // The area tools turn vanilla biomes into the mod's and leave chunks that already hold one.
        Main.handleLine(server, "/semodify area");
        // The area tool must give the block at 250 0 -250 the mod's crater edge biome.
        assertTrue(server.overworld().getBiome(new BlockPos(250, 0, -250)).is(ResourceLocation.parse("se:crater_edge")));
        Main.handleLine(server, "/semodifysectorzero area");
        // The previous command already converted these chunks, so the whole area of 1089 chunks is
        // skipped and none converted.
        assertTrue(said(server, "[Chat] Converted 0 chunks. Skipped 1089 existing Sector Zero chunks."));
        Main.handleLine(server, "/semodify void");
        // The void tool must leave water deep down, at y -30.
        assertEquals(Blocks.WATER, server.overworld().getBlockState(new BlockPos(-60, -30, 70)).getBlock());

        Main.handleLine(server, "/semodify biome se:grassyplateaus");
        assertTrue(server.overworld().getBiome(new BlockPos(8, 70, 8)).is(ResourceLocation.parse("se:grassyplateaus")));
        Main.handleLine(server, "/setblock 2 64 2 se:earthen_coral_tubes");
        // The report must match exactly, newlines included: the one coral placed just before is
        // found and waterlogged among the 4 loaded chunks scanned.
        Main.handleLine(server, "/sewaterlogged 8");
        assertTrue(said(server, "[Chat] Grassy Plateaus waterlogging complete!\nRadius: 8\nLoaded chunks scanned: 4\nUnloaded chunks skipped: 0\nPlants found: 1\n"
                + "Plants waterlogged: 1\nAlready waterlogged: 0\nMissing WATERLOGGED property: 0"), server.output().toString());

        Main.handleLine(server, "/seunlockalienpings nosuchping");
        assertTrue(said(server, "[Chat] Unknown Architect ping: nosuchping"));
        Main.handleLine(server, "/seunlockalienpings alien_greenhouse");
        // Unlocking a known ping prints the banner and plays the se:alan_ping sound.
        assertTrue(said(server, "[Chat]   ARCHITECT SIGNAL FORCE-UNLOCKED") && server.output().stream().anyMatch(l -> l.contains(" se:alan_ping ")));

        // The procedures' own commands: the gateway flags, a template at the player's feet, Al-An.
        Main.handleLine(server, "/sesetap true");
        assertTrue(vars.allowportals && vars.allowportalsbz);
        Main.handleLine(server, "/structureproc c1");
        // structureproc c1 places its template at the player's feet, so the block at 0 63 0
        // becomes a coral tube block.
        assertTrue(server.overworld().getBlockState(new BlockPos(0, 63, 0)).is(SeModBlocks.CORAL_TUBE_BLOCK.get()));
        Main.handleLine(server, "/unlockalanproc true");
        assertTrue(player.getData(SeModVariables.PLAYER_VARIABLES).hasalan && said(server, "[Chat] Unlocked Al-AN:true"));

        Main.handleLine(server, "/se_swap_to_4546b");
        // The swap moves the player into the Subnautica dimension, where the emperor message that
        // follows is triggered.
        assertEquals(SUBNAUTICA_DIMENSION, player.level().dimension());
        Main.handleLine(server, "/setriggerseaemperormessage");
        assertTrue(player.hasEffect(SeModMobEffects.TELEPATHIC_MESSAGE));
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Sound] se:emperortimemessage")));
        Main.handleLine(server, "/se_swap_sector_zero");
        assertEquals(BELOW_ZERO_DIMENSION, player.level().dimension());
        Main.handleLine(server, "/se_snowstorm_warning");
        // The player is now in Below Zero, so the warning that was refused earlier now shows the
        // next storm.
        assertTrue(said(server, "[Chat] NEXT SNOWSTORM"));
    }

    @Test
    void placeAuroraBuildsTheShipOverTicksAndStopHasNothingToStop() {
        MinecraftServer server = Main.startServer(null);
        Main.handleLine(server, "/placeaurora stop");
        assertTrue(said(server, "[Chat] No Aurora placement is currently active."));
        // The second call arrives while the first is still loading and must be turned away.
        Main.handleLine(server, "/placeaurora");
        Main.handleLine(server, "/placeaurora");
        assertTrue(said(server, "[Chat] The Aurora schematic is already loading."));
        // Up to 600 passes, one sprinted tick each; until the started line appears, each pass also
        // sleeps 20 ms, so the schematic load is given time alongside the ticks.
        for (int i = 0; i < 600 && server.output().stream().noneMatch(l -> l.startsWith("[Chat] Aurora placement finished")); i++) {
            Main.handleLine(server, "/tick sprint 1");
            if (server.output().stream().noneMatch(l -> l.startsWith("[Chat] Aurora placement started"))) sleep();
        }
        // The finished report must count exactly 18 placed blocks with nothing skipped.
        assertTrue(said(server, "[Chat] Aurora placement finished: 18 blocks placed, 0 already matched, 0 outside build height."), server.output().toString());
        // The sea lantern stood on the keel's middle, which lands on the player's column at the waterline.
        assertEquals(Blocks.SEA_LANTERN, server.overworld().getBlockState(new BlockPos(0, 101, 0)).getBlock());
        // The block under the lantern must be one of the four hull materials.
        assertTrue(List.of("lifepod_hull", "white_concrete", "diorite", "quartz_block").contains(
                net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(server.overworld().getBlockState(new BlockPos(0, 100, 0)).getBlock()).getPath()));
    }

    @Test
    void placeAuroraCanStartAgainAfterTheWorldClosedDuringTheLoad() {
        // The first server is left with a load in progress and is never ticked again; a fresh
        // server must still begin loading instead of replying that the schematic is already
        // loading.
        Main.handleLine(Main.startServer(null), "/placeaurora");
        MinecraftServer server = Main.startServer(null);
        Main.handleLine(server, "/placeaurora");
        assertTrue(said(server, "[Chat] Loading and preparing the Aurora schematic..."), server.output().toString());
    }

    @Test
    void semodifyWorksInThePlayersDimension() {
        MinecraftServer server = Main.startServer(null);
        ServerLevel belowZero = server.getLevel(BELOW_ZERO_DIMENSION);
        // After the swap the player stands in Below Zero, so terrainfix must write water there
        // while the same position in the overworld stays air.
        Main.handleLine(server, "/se_swap_sector_zero");
        BlockPos pos = new BlockPos(200, 90, -654);
        Main.handleLine(server, "/semodify terrainfix");
        assertEquals(Blocks.WATER, belowZero.getBlockState(pos).getBlock());
        assertEquals(Blocks.AIR, server.overworld().getBlockState(pos).getBlock());
        Main.handleLine(server, "/semodify biome se:grassyplateaus");
        assertTrue(belowZero.getBiome(pos).is(ResourceLocation.parse("se:grassyplateaus")));
    }

    @Test
    void everyCommandIsRefusedWithoutOperatorRights() {
        MinecraftServer server = Main.startServer(null);
        // Level 2 must not be enough for any command in the list below.
        server.getPlayerList().getPlayers().get(0).setPermissionLevel(2);
        List<String> roots = List.of("placeaurora", "se_snowstorm", "se_snowstorm_stop", "se_snowstorm_warning", "seveingrowspeed instant", "se_break_reactor",
                "seemperorhatched check", "se_skip_khaara_stages 1", "se_skip_sunbeam_timer", "setriggerseaemperormessage", "seunlockalienpings all",
                "seradiounlock all", "semodifysectorzero area", "semodify terrainfix", "sewaterlogged", "se_swap_sector_zero", "se_swap_to_4546b", "se_get_sunbeam_vars",
                "sesetap true", "structureproc c1", "unlockalanproc true");
        for (String command : roots) {
            // Only output after this command is checked, so an earlier refusal cannot satisfy a
            // later one.
            int before = server.output().size();
            Main.handleLine(server, "/" + command);
            assertTrue(server.output().subList(before, server.output().size()).stream().anyMatch(l -> l.contains("Unknown or incomplete command")), command);
        }
        // The refused /seradiounlock all must leave a radio message such as Lifepod 2 locked.
        assertFalse(RadioWorldData.get(server).isUnlocked(RadioMessage.LIFEPOD_2));
    }

    /**
     * Sleeps 20 ms; an interrupt is not swallowed but set again on the thread.
     */
    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
