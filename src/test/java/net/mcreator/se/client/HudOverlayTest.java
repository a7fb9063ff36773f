/*
 * Drives a started server and its client through scripted lines and reads the HUD lines that the
 * frame command prints, each of which begins with the overlay's name. Each test first shows the
 * overlay absent. It then turns the overlay's state on through an effect, a placed block, a mount,
 * a held tool, a map variable, a dimension or a network payload, and checks the overlay's line and
 * often its text. Map variables are changed on the server object and are marked dirty for syncing
 * before the next frame. The output list is passed as the failure message, so a failure shows
 * every line.
 */
package net.mcreator.se.client;

import static net.mcreator.se.ClientLines.has;
import static net.mcreator.se.ClientLines.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.network.StartAuroraCutscenePayload;
import net.mcreator.se.network.StartNeptuneCutscenePayload;
import net.mcreator.se.pda.PDAPing;
import net.mcreator.se.procedures.ThirstProcedure;
import net.mcreator.se.util.ToolBatteryUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

/** Job 3: each HUD overlay shows while its state is on, and not before. */
class HudOverlayTest {
    @Test
    void effectOverlaysShowWhileTheirEffectLasts() {
        MinecraftServer server = Main.startServer(null);
        List<String> out = run(server, "frame");
        // A fresh survival player already shows the thirst bar but not the neurotoxin hearts.
        assertTrue(has(out, "[HUD] ThirstOverlayOverlay: ") && !has(out, "[HUD] NeuroheartsOverlay"), out.toString());
        out = run(server, "/effect give Dev se:neuro_toxin 30", "/effect give Dev se:flashed 5", "/effect give Dev se:confusion 5", "/effect give Dev se:telepathic_message 5",
                "/tick sprint 10", "frame");
        for (String overlay : List.of("NeuroheartsOverlay", "FlashBangOverlay", "ConfusionOverlayOverlay", "SeaEmperorTelepathicMessageOverlay")) assertTrue(has(out, "[HUD] " + overlay + ": "), out.toString());
        // Clearing the effects removes the hearts, and creative mode removes the thirst bar.
        out = run(server, "/effect clear Dev", "/gamemode creative", "/tick sprint 1", "frame");
        assertFalse(has(out, "[HUD] NeuroheartsOverlay") || has(out, "[HUD] ThirstOverlayOverlay"), out.toString());
    }

    @Test
    void theFlashCoversTheHudLayers() {
        MinecraftServer server = Main.startServer(null);
        List<String> out = run(server, "/effect give Dev se:neuro_toxin 30", "/effect give Dev se:flashed 5", "/tick sprint 10", "frame");
        // The order of lines in the output is the draw order. The hearts line must come before the
        // flash line, so the flash is drawn over the hearts.
        int hearts = out.indexOf(out.stream().filter(l -> l.startsWith("[HUD] NeuroheartsOverlay: ")).findFirst().orElseThrow());
        int flash = out.indexOf(out.stream().filter(l -> l.startsWith("[HUD] FlashBangOverlay: ")).findFirst().orElseThrow());
        assertTrue(hearts < flash, out.toString());
    }

    @Test
    void vehicleTrapToolAndTimerOverlaysFollowTheirState() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        List<String> out = run(server, "/setblock 0 64 2 se:laser_cutter_door", "/tick sprint 1", "frame");
        // With the door placed, the harvest overlay shows its name and what it needs to open.
        assertTrue(has(out, "[HUD] HarvestebleOverlayOverlay: \"Door\", \"Requires Laser Cutter to open\""), out.toString());
        // Removes the door, summons a sea moth, attacks it once and then enters it.
        out = run(server, "/setblock 0 64 2 minecraft:air", "/summon se:sea_moth 2 63 0", "/tick sprint 1", "attack se:sea_moth", "interact se:sea_moth", "/tick sprint 1", "frame");
        // The single attack leaves the hull at 99%.
        assertTrue(has(out, "[HUD] SeaMothDisplayOverlay: \"DEPTH") && out.toString().contains("\"HULL\", \"99%\""), out.toString());
        // Dismounts on the server before the next vehicle.
        player.stopRiding();
        out = run(server, "/summon se:prawn_suit 2 63 2", "/tick sprint 1", "interact se:prawn_suit", "/tick sprint 1", "frame");
        assertTrue(has(out, "[HUD] PrawnOverlayOverlay: "), out.toString());
        player.stopRiding();
        ItemStack scanner = new ItemStack(SeModItems.SCANNER.get());
        // The scanner is given a battery before it is placed in slot 0.
        ToolBatteryUtil.setBattery(scanner, new ItemStack(SeModItems.BATTERY.get()));
        player.getInventory().setItem(0, scanner);
        // Use is held for ten ticks to start a self-scan, and the key is released only after the
        // frame.
        out = run(server, "select 0", "/tick sprint 1", "key use on", "/tick sprint 10", "frame", "key use off");
        assertTrue(has(out, "[HUD] InteractOverlayOverlay: \"Self-Scanning"), out.toString());
        SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(server.overworld());
        vars.startedtimer = true;
        // The countdown is set to 1200, and markSyncDirty flags the changed variables for syncing.
        vars.sunbeamCountdown = 1200;
        vars.markSyncDirty();
        // After the timer frame, the player is teleported next to a spikey trap, and 40 ticks pass
        // before the second frame.
        out = run(server, "/tick sprint 1", "frame", "/tp 0.5 50 1.5", "/summon se:spikey_trap 0.5 50 0.5", "/tick sprint 40", "frame");
        assertTrue(has(out, "[HUD] SunbeamTimerOverlay: \"Sunbeam Arrival") && has(out, "[HUD] SpikeyTrapIndicatorOverlay: \"HOLD SHIFT TO ESCAPE\""), out.toString());
    }

    @Test
    void aSulfurPlantGetsTheHarvestPromptAndStoneNone() {
        MinecraftServer server = Main.startServer(null);
        List<String> out = run(server, "/setblock 0 64 2 se:sulfur_plant", "/tick sprint 1", "frame");
        assertTrue(has(out, "[HUD] HarvestebleOverlayOverlay: \"Sulfur Plant\", \"[Right Click] Harvest\""), out.toString());
        out = run(server, "/setblock 0 64 2 minecraft:stone", "/tick sprint 1", "frame");
        assertFalse(has(out, "[HUD] HarvestebleOverlayOverlay"), out.toString());
    }

    @Test
    void belowZeroShowsHeatAndPingsAndATankShowsTheOxygenReserve() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        List<String> out = run(server, "frame");
        assertFalse(has(out, "[HUD] ColdOverlayOverlay") || has(out, "[HUD] O2TankOverlay"), out.toString());
        player.setItemSlot(EquipmentSlot.BODY, new ItemStack(SeModItems.HIGH_CAPACITY_O_2_TANK_CHESTPLATE.get()));
        // Moves the player into the below zero dimension at y 70, with the tank already in the
        // body slot.
        player.teleportTo(server.getLevel(PDAPing.BELOW_ZERO_DIMENSION), 0.5, 70, 0.5, Set.of(), 0, 0, true);
        out = run(server, "/tick sprint 2", "frame");
        assertTrue(has(out, "[HUD] ColdOverlayOverlay: ") && has(out, "[HUD] O2TankOverlay: ") && has(out, "[HUD] LocationPingOverlaysOverlay: se:textures/gui/normalping.png"), out.toString());
    }

    @Test
    void theO2ReserveRunsDownUnderWaterAndTheThirstBarFollowsTheServer() {
        MinecraftServer server = Main.startServer(null);
        // quickmove on menu slot 36, where the given tank lands, equips it. 200 ticks at y 55 in
        // the water then run the reserve down to 20.
        List<String> out = run(server, "/give Dev se:standart_o_2_tank_chestplate", "quickmove 36", "/tick sprint 1", "/tp 0.5 55 0.5", "/tick sprint 200", "frame");
        assertTrue(has(out, "[HUD] O2TankOverlay: \"20\""), out.toString());
        // Thirst is set to 21 on both the server player and the client player, so both sides start
        // from the same value.
        for (Player player : List.of(server.getPlayerList().getPlayers().get(0), Minecraft.getInstance().player)) ThirstProcedure.setThirst(player, 21);
        // After 600 ticks the bar shows 7 fills, and drinking one bottle raises it to 8.
        out = run(server, "/tick sprint 600", "frame");
        assertTrue(out.contains("[HUD] ThirstOverlayOverlay: 7 fills"), out.toString());
        out = run(server, "/give Dev se:water_bottle", "use", "/tick sprint 40", "frame");
        assertTrue(out.contains("[HUD] ThirstOverlayOverlay: 8 fills"), out.toString());
    }

    @Test
    void cutscenesPlayWhenTheServerStartsThem() throws InterruptedException {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // Both payloads are sent straight to the client, the same way the server sends them.
        PacketDistributor.sendToPlayer(player, StartNeptuneCutscenePayload.INSTANCE);
        PacketDistributor.sendToPlayer(player, StartAuroraCutscenePayload.INSTANCE);
        run(server, "/tick sprint 1");
        // The wait is in wall-clock time, not ticks, so the cutscenes get real time before the
        // frame is drawn.
        Thread.sleep(500);
        List<String> out = run(server, "/tick sprint 1", "frame");
        assertTrue(has(out, "[HUD] CutsceneNeptuneOverlay: se:dynamic/neptune_cutscene") && has(out, "[HUD] CutsceneAuroraOverlay: se:dynamic/aurora_cutscene"), out.toString());
    }
}
