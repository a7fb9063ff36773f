/*
 * This test checks, for each grabbing creature type, that it seizes the player and hurts them
 * while holding them. It moves the first player to 0 54 0 and summons the creature 2 blocks east.
 * It then sprints ticks until the player has a vehicle and checks what holds them. Finally it
 * checks that health drops over the next 60 ticks.
 */
package net.mcreator.se.entity;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerActions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Job 2: a grabber seizes the player, holds them and hurts them on a timer. */
class GrabberTest {
    @ParameterizedTest
    @ValueSource(strings = {"se:chelicerate", "se:void_chelicerate", "se:reaper_leviathan", "se:shadow_leviathan", "se:collector_leviathan"})
    void grabsThePlayerAndHurtsThemWhileHolding(String type) {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/tp 0 54 0");
        Main.handleLine(server, "/summon " + type + " 2 54 0");
        Entity grabber = PlayerActions.entity(player, type);
        // Advances 5 ticks at a time and stops as soon as the player rides something, giving up
        // after 40 rounds, that is 200 ticks.
        for (int i = 0; i < 40 && player.getVehicle() == null; i++) Main.handleLine(server, "/tick sprint 5");
        assertNotNull(player.getVehicle(), "not grabbed by " + type);
        // Accepts the grabber as the direct vehicle, as the root of a riding stack, or any vehicle
        // whose type string begins with the tested id.
        assertTrue(player.getVehicle() == grabber || player.getRootVehicle() == grabber || player.getVehicle().getType().toString().startsWith(type), "held by " + player.getVehicle());
        // Health is sampled only after the grab, so damage taken before it does not count.
        float health = player.getHealth();
        Main.handleLine(server, "/tick sprint 60");
        assertTrue(player.getHealth() < health, "health " + health + " -> " + player.getHealth());
    }
}
