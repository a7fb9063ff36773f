/*
 * Checks what the client draws for the player and the world by running chat and client lines on a
 * started server and reading the "[Render]" lines of one frame. The first test builds up the
 * Khaara infection, the O2 tank and the fins on a third-person player, then confirms that first
 * person draws no player model. The second holds use with a battery-loaded laser cutter aimed at a
 * door to see the beam, releases it, and freezes a summoned peeper to see its ice.
 */
package net.mcreator.se.client;

import static net.mcreator.se.ClientLines.has;
import static net.mcreator.se.ClientLines.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.util.ToolBatteryUtil;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Job 5: the player layers (Khaara infection, O2 tank and fins), the laser-cutter beam and frozen-entity ice. */
class PlayerLayerTest {
    @Test
    void khaaraFromStageThreeAndTankAndFinsAreDrawnOnThePlayer() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // "camera back" puts the view in third person so the player model is drawn at all;
        // amplifier 1 is level two of the effect, and at that level no line may use the khaara
        // texture.
        List<String> out = run(server, "camera back", "/effect give Dev se:khaara 60 1", "/tick sprint 1", "frame");
        assertFalse(out.stream().anyMatch(l -> l.contains("khaara.png")), out.toString());
        // The tank and fins are set straight into the BODY and SADDLE slots; the render line below
        // only has to name both items.
        player.setItemSlot(EquipmentSlot.BODY, new ItemStack(SeModItems.HIGH_CAPACITY_O_2_TANK_CHESTPLATE.get()));
        player.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(SeModItems.FINS_BOOTS.get()));
        out = run(server, "/effect give Dev se:khaara 60 2", "/tick sprint 1", "frame");
        // Takes the player's first render line; orElseThrow fails the test outright if the player
        // is not drawn.
        String drawn = out.stream().filter(l -> l.startsWith("[Render] minecraft:player ")).findFirst().orElseThrow();
        assertTrue(drawn.contains("entity_translucent se:textures/entities/khaara.png") && drawn.contains("high_capacity_o_2_tank_chestplate") && drawn.contains("fins_boots"), drawn);
        // In first person no render line for the player is expected at all.
        out = run(server, "camera first", "frame");
        assertFalse(has(out, "[Render] minecraft:player "), out.toString());
    }

    @Test
    void laserCutterBeamShowsWhileCuttingAndFrozenCreaturesGetIce() {
        MinecraftServer server = Main.startServer(null);
        ItemStack cutter = new ItemStack(SeModItems.LASER_CUTTER.get());
        // The battery is attached through ToolBatteryUtil before the cutter goes into hotbar slot
        // 0, which "select 0" then picks.
        ToolBatteryUtil.setBattery(cutter, new ItemStack(SeModItems.BATTERY.get()));
        server.getPlayerList().getPlayers().get(0).getInventory().setItem(0, cutter);
        List<String> out = run(server, "/setblock 0 64 2 se:laser_cutter_door", "select 0", "/tick sprint 1", "key use on", "/tick sprint 1", "frame");
        // The beam is reported as world lightning with a vertex count, and the pattern accepts any
        // count.
        assertTrue(out.stream().anyMatch(l -> l.matches("\\[Render\\] world: lightning \\(\\d+ vertices\\)")), out.toString());
        out = run(server, "key use off", "/tick sprint 1", "frame");
        assertFalse(has(out, "[Render] world: lightning"), out.toString());
        // The frozen effect's ice is recognised by a block_display render line.
        out = run(server, "/summon se:peeper 2 62 2", "/effect give @e[type=se:peeper] se:frozen 20", "/tick sprint 2", "frame");
        assertTrue(has(out, "[Render] minecraft:block_display "), out.toString());
    }
}
