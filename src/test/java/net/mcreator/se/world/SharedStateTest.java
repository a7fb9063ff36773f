/*
 * Checks that the mod's map variables are a single world-wide copy. A flag set by command while
 * the player is in Below Zero shows on the overworld's copy at once, and reaches the client's copy
 * only after a tick. A save and reload then keeps both that flag and a numeric field.
 */
package net.mcreator.se.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** The mod's map variables: one copy for the whole world, saved with it and sent to the client. */
class SharedStateTest {
    @Test
    void mapVariablesAreSharedByEveryDimensionSavedAndSyncedToTheClient() {
        MinecraftServer server = Main.startServer(null);
        Main.handleLine(server, "/se_swap_sector_zero");
        Main.handleLine(server, "/seemperorhatched set true");
        SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(server.overworld());
        assertTrue(vars.freedseaemperorjuvis);
        // Before any tick has run, the client still holds the old value.
        assertFalse(SeModVariables.MapVariables.get(Minecraft.getInstance().level).freedseaemperorjuvis);
        Main.handleLine(server, "/tick sprint 1");
        assertTrue(SeModVariables.MapVariables.get(Minecraft.getInstance().level).freedseaemperorjuvis);

        // The live copy is changed directly before saving, and sunbeamCountdown comes back as the
        // double 42.0.
        vars.sunbeamCountdown = 42;
        SeModVariables.MapVariables loaded = server.overworld().getDataStorage().saveAndReload(SeModVariables.MapVariables.TYPE);
        assertTrue(loaded.freedseaemperorjuvis);
        assertEquals(42.0, loaded.sunbeamCountdown);
    }
}
