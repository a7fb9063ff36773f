/*
 * Four story scenarios, each on a fresh server. They are driven by commands and by the plain
 * 'useon' and 'break' lines, and checked through block states, block entity animation stages,
 * player data, the client camera, and sound lines in server.output(). The sanctuary test follows
 * the animation through stages 1, 2 and 3 against tick counts, with the player pinned in place and
 * in third-person view until the sanctuary block is air. The override test places a module beside
 * a satellite slot and follows the orbital flag, two sounds and the greenhouse ping. The timer
 * test resets two static fields by reflection before its server starts.
 */
package net.mcreator.se.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.block.OverrideModuleBlock;
import net.mcreator.se.block.entity.SanctuaryZeroBlockEntity;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.pda.PDADataUtil;
import net.mcreator.se.procedures.SeaEmperorTimerProcedure;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The Sanctuary Zero cutscene lock, the satellite override chain and the Sea Emperor's timed message. */
class StoryEventsTest {
    /**
     * Matches by prefix with a trailing space, so asking for "se:deactivatesatellite" does not
     * also match a "se:deactivatesatellite2" line.
     */
    private static boolean heard(MinecraftServer server, String sound) {
        return server.output().stream().anyMatch(l -> l.startsWith("[Sound] " + sound + " "));
    }

    @Test
    void sanctuaryTerminalHoldsThePlayerUntilTheSanctuaryIsGone() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/setblock 0 63 6 se:sanctuary_zero");
        Main.handleLine(server, "/setblock 1 63 1 se:sanctuary_zero_terminal");
        // Using the terminal moves the sanctuary at 0 63 6 to stage 1 and plays its voice line in
        // the same step.
        Main.handleLine(server, "useon 1 63 1");
        BlockPos sanctuary = new BlockPos(0, 63, 6);
        assertEquals(1, ((SanctuaryZeroBlockEntity) server.overworld().getBlockEntity(sanctuary)).getAnimationStage());
        assertTrue(heard(server, "se:alan_activatesanctuaryterminal"));
        double x = player.getX(), z = player.getZ();
        // While the cutscene holds the player, a teleport is undone within one tick and the camera
        // is in third-person back view.
        Main.handleLine(server, "/tp 10 63 10");
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(x, player.getX());
        assertEquals(z, player.getZ());
        assertEquals(CameraType.THIRD_PERSON_BACK, Minecraft.getInstance().options.getCameraType());
        // Tick counts add up from the click: 30 gives stage 2, 441 sets hasalan, 1310 gives stage
        // 3 and 1341 turns the sanctuary block to air.
        Main.handleLine(server, "/tick sprint 29");
        assertEquals(2, ((SanctuaryZeroBlockEntity) server.overworld().getBlockEntity(sanctuary)).getAnimationStage());
        Main.handleLine(server, "/tick sprint 411");
        assertTrue(player.getData(SeModVariables.PLAYER_VARIABLES).hasalan);
        Main.handleLine(server, "/tick sprint 869");
        assertEquals(3, ((SanctuaryZeroBlockEntity) server.overworld().getBlockEntity(sanctuary)).getAnimationStage());
        Main.handleLine(server, "/tick sprint 31");
        assertEquals("minecraft:air", BuiltInRegistries.BLOCK.getKey(server.overworld().getBlockState(new BlockPos(0, 63, 6)).getBlock()).toString());
        // With the block gone the lock lifts: this teleport holds and the camera is back in first
        // person.
        Main.handleLine(server, "/tp 10 63 10");
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(10.0, player.getX());
        assertEquals(CameraType.FIRST_PERSON, Minecraft.getInstance().options.getCameraType());
    }

    @Test
    void theSanctuaryAnchorSitsDeepInBelowZero() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/se_swap_sector_zero");
        // The sanctuary is set at Y -93 in Below Zero, below Y 0, and the block must be found
        // there after the swap.
        Main.handleLine(server, "/setblock 135 -93 -141 se:sanctuary_zero");
        assertEquals("se:below_zero", player.level().dimension().location().toString());
        assertTrue(player.level().getBlockState(new BlockPos(135, -93, -141)).is(SeModBlocks.SANCTUARY_ZERO.get()));
    }

    @Test
    void overrideModuleOnASatelliteSlotDisablesTheOrbitalAndEndsInTheGreenhousePing() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/setblock 2 62 2 minecraft:stone");
        // The slot faces north by default, towards the module's place.
        Main.handleLine(server, "/setblock 2 63 3 se:satellite_terminal_slot");
        Main.handleLine(server, "/give @s se:override_module");
        // Using the module on the top face of the stone places it at 2 63 2, next to the slot.
        // Placement alone sets disabledorbital and plays the first deactivation sound.
        Main.handleLine(server, "useon 2 62 2 up");
        assertTrue(server.overworld().getBlockState(new BlockPos(2, 63, 2)).is(SeModBlocks.OVERRIDE_MODULE.get()));
        assertTrue(SeModVariables.MapVariables.get(server.overworld()).disabledorbital);
        assertTrue(heard(server, "se:deactivatesatellite"));
        // The break line must leave the module where it is.
        Main.handleLine(server, "break 2 63 2");
        assertEquals("se:override_module", BuiltInRegistries.BLOCK.getKey(server.overworld().getBlockState(new BlockPos(2, 63, 2)).getBlock()).toString());
        // 253 ticks after placement the second sound plays and the block's SECOND_SOUND_PLAYED
        // property is true. The greenhouse ping is still locked then and is unlocked only after
        // 404 more ticks, 657 in all.
        Main.handleLine(server, "/tick sprint 253");
        assertTrue(heard(server, "se:deactivatesatellite2"));
        assertTrue(server.overworld().getBlockState(new BlockPos(2, 63, 2)).getValue(OverrideModuleBlock.SECOND_SOUND_PLAYED));
        assertFalse(PDADataUtil.get(player).unlockedPings().contains("greenhouse"));
        Main.handleLine(server, "/tick sprint 404");
        assertTrue(PDADataUtil.get(player).unlockedPings().contains("greenhouse"));
    }

    @Test
    void seaEmperorSpeaksAfterTwentyMinutesInSubnautica() throws ReflectiveOperationException {
        // The timer lives for one run of the game; earlier servers in this JVM may have moved it.
        for (String field : new String[]{"timer", "triggered"}) {
            java.lang.reflect.Field f = SeaEmperorTimerProcedure.class.getDeclaredField(field);
            f.setAccessible(true);
            // timer is set to 0 and triggered to false.
            f.set(null, field.equals("timer") ? (Object) 0 : (Object) false);
        }
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // The 100 overworld ticks do not bring the message sooner. After the swap, 23999 ticks in
        // Subnautica are one short, and the 24000th tick, 20 minutes at 20 ticks a second, gives
        // the effect and the sound.
        Main.handleLine(server, "/tick sprint 100");
        Main.handleLine(server, "/se_swap_to_4546b");
        Main.handleLine(server, "/tick sprint 23999");
        assertFalse(player.hasEffect(SeModMobEffects.TELEPATHIC_MESSAGE));
        Main.handleLine(server, "/tick sprint 1");
        assertTrue(player.hasEffect(SeModMobEffects.TELEPATHIC_MESSAGE));
        assertTrue(heard(server, "se:emperortimemessage"));
    }
}
