/*
 * Checks Below Zero weather and the survival meters. arriveInBelowZero sends the player to the
 * arrival area, /fill builds stone walls or roofs around them, and timed ticks are followed by
 * reads from SnowStormManagerProcedure, ColdManagerProcedure and ThirstProcedure. The expected
 * values are exact, so the tick counts fix the rates under test; changing a procedure's rate means
 * changing these numbers too.
 */
package net.mcreator.se.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.network.SnowStormClientState;
import net.mcreator.se.procedures.ColdManagerProcedure;
import net.mcreator.se.procedures.SnowStormManagerProcedure;
import net.mcreator.se.procedures.ThirstProcedure;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** Below Zero's snowstorm cycle and body heat, and thirst, driven by ticks of the started server. */
class BelowZeroWeatherTest {
    /** Puts the player on a stone floor at the Below Zero arrival spot, in the open. */
    private static ServerPlayer arriveInBelowZero(MinecraftServer server) {
        Main.handleLine(server, "/se_swap_sector_zero");
        // The floor at y 69 spans x 195 to 205 and z -660 to -650, around the arrival spot.
        Main.handleLine(server, "/fill 195 69 -660 205 69 -650 minecraft:stone");
        return server.getPlayerList().getPlayers().get(0);
    }

    private static double horizontalSpeed(ServerPlayer player) {
        // Sum of absolute x and z motion, which is zero only when the player has no sideways push
        // at all.
        return Math.abs(player.getDeltaMovement().x) + Math.abs(player.getDeltaMovement().z);
    }

    @Test
    void stormComesOnScheduleAndTheWindPushesOnlyExposedPlayers() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = arriveInBelowZero(server);
        // Creative keeps the long wait from freezing the player to death.
        Main.handleLine(server, "/gamemode creative");
        ServerLevel level = player.level();
        // The calm gap is expected to be between 6000 and 18000 ticks; sprinting one tick past it
        // must start the storm.
        long wait = SnowStormManagerProcedure.getTicksUntilNextStorm(level);
        assertTrue(wait >= 6000 && wait <= 18000, "calm gap " + wait);
        Main.handleLine(server, "/tick sprint " + (wait + 1));
        assertTrue(SnowStormManagerProcedure.isStorming(level));
        assertTrue(SnowStormClientState.isActive());
        Main.handleLine(server, "/se_snowstorm_warning");
        assertTrue(server.output().contains("[Chat] STATUS  SNOWSTORM ACTIVE"));

        // Walls two blocks away on every side shelter the player whatever way the wind blows.
        Main.handleLine(server, "/fill 198 70 -657 202 71 -653 minecraft:stone");
        // Hollowing x 199 to 201, z -656 to -654 leaves a two-high ring at x 198 and 202 and at z
        // -657 and -653.
        Main.handleLine(server, "/fill 199 70 -656 201 71 -654 minecraft:air");
        // Motion is zeroed so any speed after the tick comes from the wind.
        player.setDeltaMovement(0, 0, 0);
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(0.0, horizontalSpeed(player));
        // Removing the ring exposes the player, and one tick must push them.
        Main.handleLine(server, "/fill 198 70 -657 202 71 -653 minecraft:air");
        Main.handleLine(server, "/tick sprint 1");
        assertTrue(horizontalSpeed(player) > 0.003, "pushed by " + horizontalSpeed(player));

        Main.handleLine(server, "/se_snowstorm_stop");
        assertFalse(SnowStormManagerProcedure.isStorming(level));
        assertFalse(SnowStormClientState.isActive());
    }

    @Test
    void bodyHeatDrainsToFreezingAndComesBackInWaterUnderRoofOrHeated() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = arriveInBelowZero(server);
        // After 200 ticks in the open, heat is expected near 80, and the client copy must match
        // the server value.
        Main.handleLine(server, "/tick sprint 200");
        double heat = ColdManagerProcedure.getHeat(player);
        assertTrue(heat >= 78 && heat <= 82, "heat " + heat);
        assertEquals(heat, ColdManagerProcedure.getClientHeat());

        // 1000 more ticks drain heat to 0, freeze the player and start damage.
        Main.handleLine(server, "/tick sprint 1000");
        assertEquals(0.0, ColdManagerProcedure.getHeat(player));
        assertTrue(player.isFullyFrozen());
        assertTrue(player.getHealth() < player.getMaxHealth());

        // A roof at y 75 over the player's spot raises heat from 0 to 2 in 40 ticks and ends the
        // frozen state.
        Main.handleLine(server, "/fill 199 75 -656 201 75 -654 minecraft:stone");
        Main.handleLine(server, "/tick sprint 40");
        assertEquals(2.0, ColdManagerProcedure.getHeat(player));
        assertFalse(player.isFullyFrozen());
        // Heated adds 30 in 10 ticks, taking heat from 2 to 32.
        Main.handleLine(server, "/effect give @s se:heated 5");
        Main.handleLine(server, "/tick sprint 10");
        assertEquals(32.0, ColdManagerProcedure.getHeat(player));
        Main.handleLine(server, "/effect clear @s");
        Main.handleLine(server, "/fill 199 75 -656 201 75 -654 minecraft:air");
        // With the roof and the effect gone, 20 ticks of storm take heat from 32 to 27.
        Main.handleLine(server, "/se_snowstorm");
        Main.handleLine(server, "/tick sprint 20");
        assertEquals(27.0, ColdManagerProcedure.getHeat(player));
        Main.handleLine(server, "/se_snowstorm_stop");
        // Moving below the floor to y 58 and ticking 20 times is expected to bring heat back to
        // 100.
        Main.handleLine(server, "/tp 200.5 58 -654.5");
        Main.handleLine(server, "/tick sprint 20");
        assertEquals(100.0, ColdManagerProcedure.getHeat(player));
    }

    @Test
    void thirstDrainsHurtsWhenEmptyAndADrinkRefillsIt() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // 600 ticks take thirst to 99.
        Main.handleLine(server, "/tick sprint 600");
        assertEquals(99, ThirstProcedure.getThirst(player));

        // At thirst 0, 30 ticks cost 1 health.
        ThirstProcedure.setThirst(player, 0);
        float health = player.getHealth();
        Main.handleLine(server, "/tick sprint 30");
        assertEquals(health - 1, player.getHealth());

        Main.handleLine(server, "/give @s se:water_bottle");
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 40");
        // A water bottle drunk at 0 gives 25.
        assertEquals(25, ThirstProcedure.getThirst(player));

        // Creative stops the drain: 600 more ticks leave thirst at 25.
        Main.handleLine(server, "/gamemode creative");
        Main.handleLine(server, "/tick sprint 600");
        assertEquals(25, ThirstProcedure.getThirst(player));
    }
}
