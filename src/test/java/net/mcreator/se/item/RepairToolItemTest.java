/*
 * Checks the repair tool on blocks and on an entity, starting from
 * ScannerItemTest.startWithPoweredTool so the tool is held with a battery already in it. The
 * reactor test depends on order: a first reactor attempt made while the radiator is still broken
 * must leave the radiationleakfixed map variable false. Only after the radiator is fixed does a
 * second attempt succeed.
 */
package net.mcreator.se.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerActions;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

/** Job 4: the repair tool fixes radiators before the reactor, and heals a SeaMoth. */
class RepairToolItemTest {
    @Test
    void theReactorIsRepairedOnlyOnceTheRadiatorNearItIsFixed() {
        MinecraftServer server = ScannerItemTest.startWithPoweredTool("se:repair_tool");
        Main.handleLine(server, "/setblock 0 63 3 se:broken_radiator");
        Main.handleLine(server, "/setblock 0 63 -3 se:reactor_terminal");
        // Yaw 180 faces -z, toward the reactor terminal at z -3; the later yaw 0 faces the broken
        // radiator at z 3.
        Main.handleLine(server, "look 180 20");
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 100");
        assertFalse(SeModVariables.MapVariables.get(server.overworld()).radiationleakfixed, server.output().toString());
        Main.handleLine(server, "look 0 20");
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 100");
        assertTrue(server.output().contains("[Chat] Radiator repaired."), server.output().toString());
        // A repaired radiator is replaced in place by RADIATOR_BLOCK, which is how the fix shows
        // in the world.
        assertTrue(server.overworld().getBlockState(new BlockPos(0, 63, 3)).is(SeModBlocks.RADIATOR_BLOCK.get()));
        Main.handleLine(server, "look 180 20");
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 100");
        assertTrue(server.output().contains("[Chat] The reactor has been repaired and stabilized."), server.output().toString());
        assertTrue(SeModVariables.MapVariables.get(server.overworld()).radiationleakfixed);
    }

    @Test
    void aDamagedSeaMothIsHealedToFull() {
        MinecraftServer server = ScannerItemTest.startWithPoweredTool("se:repair_tool");
        Main.handleLine(server, "/summon se:sea_moth 0.5 63 3.5");
        // The attack lowers the SeaMoth's health first, so the final equality proves the tool
        // healed it rather than finding it untouched.
        Main.handleLine(server, "attack se:sea_moth");
        // The live entity is held so its health can be read again after the repair ticks.
        LivingEntity seaMoth = (LivingEntity) PlayerActions.entity(server.getPlayerList().getPlayers().get(0), "se:sea_moth");
        assertTrue(seaMoth.getHealth() < seaMoth.getMaxHealth());
        Main.handleLine(server, "look 0 15");
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 100");
        assertTrue(server.output().contains("[Chat] SeaMoth repaired."), server.output().toString());
        assertEquals(seaMoth.getMaxHealth(), seaMoth.getHealth());
    }
}
