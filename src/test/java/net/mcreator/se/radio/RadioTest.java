/*
 * Walks one server through the radio's whole flow. The unlock timer starts only after
 * /se_swap_to_4546b, and messages unlock as ticks pass. Menu buttons on the radio block are
 * refused while a clip plays. The Sunbeam countdown is kept in both RadioWorldData and the
 * overworld's MapVariables. The steps must stay in order, because each relies on the clips and
 * flags left by the ones before.
 */
package net.mcreator.se.radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.pda.PDADataUtil;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The radio: messages unlock with time spent in se:subnautica, using the block opens its menu (with an intro the first time), the menu plays them, and SUNBEAM starts the Sunbeam countdown. */
class RadioTest {
    private static boolean said(MinecraftServer server, String line) {
        return server.output().contains(line);
    }

    @Test
    void messagesUnlockWithTimeAndTheRadioPlaysThemOneAtATime() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        RadioWorldData data = RadioWorldData.get(server);
        Main.handleLine(server, "/tick sprint 100");
        // 100 ticks before the swap leave the timer unstarted.
        assertFalse(data.hasTimerStarted());

        Main.handleLine(server, "/se_swap_to_4546b");
        // 6001 ticks after the swap unlock LIFEPOD_2 but not yet LIFEPOD_3.
        Main.handleLine(server, "/tick sprint 6001");
        assertTrue(data.isUnlocked(RadioMessage.LIFEPOD_2));
        assertFalse(data.isUnlocked(RadioMessage.LIFEPOD_3));

        Main.handleLine(server, "/setblock 216 101 199 se:radio");
        Main.handleLine(server, "useon 216 101 199");
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Sound] se:radio_openfirsttime (voice)")));
        Main.handleLine(server, "button 0");
        assertTrue(said(server, "[Menu button] 0: refused"), "busy while the first-open intro plays");
        // 205 ticks let the intro end; button 1 is then refused since LIFEPOD_3 is still locked,
        // and button 0 plays LIFEPOD_2.
        Main.handleLine(server, "/tick sprint 205");
        Main.handleLine(server, "button 1");
        assertTrue(said(server, "[Menu button] 1: refused"));
        Main.handleLine(server, "button 0");
        assertTrue(said(server, "[Menu button] 0: accepted"));
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Sound] se:radio_lp2 (voice)")));
        assertTrue(PDADataUtil.hasPing(player, "lifepod_2"));
        // lifepod3 is unlocked at once, so the refusal below comes from the clip still playing,
        // not from a lock.
        Main.handleLine(server, "/seradiounlock lifepod3");
        Main.handleLine(server, "button 1");
        assertTrue(said(server, "[Menu button] 1: refused"), "busy while Lifepod 2 still plays");

        // SUNBEAM: its ping, the started timer and a 12000-tick countdown that the Sunbeam cutscene block ends on.
        Main.handleLine(server, "/tick sprint 300");
        // Opening the radio again after 300 more ticks must not replay the intro.
        Main.handleLine(server, "useon 216 101 199");
        assertEquals(1, server.output().stream().filter(l -> l.startsWith("[Sound] se:radio_openfirsttime")).count(), "the intro plays on the first opening only");
        Main.handleLine(server, "/seradiounlock sunbeam");
        Main.handleLine(server, "button 10");
        SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(server.overworld());
        assertTrue(vars.startedtimer);
        assertEquals(12000, data.getSunbeamCountdown());
        assertTrue(PDADataUtil.hasPing(player, "sunbeam_landing"));
        Main.handleLine(server, "/setblock 220 101 199 se:sunbeam_cutscene_block");
        // 11999 ticks leave the map variable at 1.0; the last tick moves it to -1.0 and
        // RadioWorldData's countdown to 0.
        Main.handleLine(server, "/tick sprint 11999");
        assertEquals(1.0, vars.sunbeamCountdown);
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(-1.0, vars.sunbeamCountdown);
        assertEquals(0, data.getSunbeamCountdown());
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Sound] se:sunbeam_cutscene_audio")));
    }
}
