/*
 * Collects one-behaviour checks for several items, each on its own freshly started server driven
 * by command lines. Assertions read player state, block entities and item stacks directly. The sea
 * glider test reuses ScannerItemTest.startWithPoweredTool so the glider is powered and in hand.
 */
package net.mcreator.se.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.init.SeModItems;
import net.mcreator.se.network.SpyPenglingNetwork;
import net.mcreator.se.procedures.ThirstProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.RandomizableContainer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Jobs 6 and 8: sea glider, spy pengling controller, loot-table wand, blueprints, food and water. */
class ToolsAndSuppliesTest {
    @Test
    void aPoweredSeaGliderInHandGivesDolphinsGrace() {
        MinecraftServer server = ScannerItemTest.startWithPoweredTool("se:sea_glider");
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/tick sprint 5");
        assertTrue(player.hasEffect(MobEffects.DOLPHINS_GRACE));
        // Selecting hotbar slot 2 takes the glider out of the main hand, and the 60 ticks give the
        // effect time to run out.
        Main.handleLine(server, "select 2");
        Main.handleLine(server, "/tick sprint 60");
        assertFalse(player.hasEffect(MobEffects.DOLPHINS_GRACE));
    }

    @Test
    void theControllerLinksToASpyPenglingAndTakesControlOfIt() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/summon se:spy_pengling 0.5 63 3.5");
        Main.handleLine(server, "/give @s se:spy_pengling_controller");
        // Sneak-interacting links the pengling; the plain use made after turning away (yaw 180,
        // away from the pengling at z 3.5) is what takes control.
        Main.handleLine(server, "sneak on");
        Main.handleLine(server, "interact se:spy_pengling");
        assertTrue(server.output().contains("[Action bar] Spy Pengling linked to controller."), server.output().toString());
        Main.handleLine(server, "sneak off");
        Main.handleLine(server, "look 180 0");
        Main.handleLine(server, "use");
        assertTrue(SpyPenglingNetwork.isControlling(player));
    }

    @Test
    void theWandGivesAContainerTheAuroraLootTable() {
        MinecraftServer server = Main.startServer(null);
        // The fabricator block's entity is cast to RandomizableContainer below, so this block must
        // keep a loot-table-capable container.
        Main.handleLine(server, "/setblock 0 63 2 se:fabricator_closed");
        Main.handleLine(server, "/give @s se:loot_table_wand");
        Main.handleLine(server, "useon 0 63 2");
        RandomizableContainer container = (RandomizableContainer) server.overworld().getBlockEntity(new BlockPos(0, 63, 2));
        assertEquals("minecraft:aurora_loot_table_2", container.getLootTable().location().toString());
        // A position with no container block entity is expected to be reported rather than
        // changed.
        Main.handleLine(server, "useon 0 49 0");
        assertTrue(server.output().contains("[Action bar] This block has no storage inventory."), server.output().toString());
    }

    @Test
    void blueprintsStayAfterCrafting() {
        // The server is started only for its side effects; the returned value is not kept.
        Main.startServer(null);
        for (var blueprint : new net.minecraft.world.item.Item[] {SeModItems.SEA_MOTH_BLUE_PRINT.get(), SeModItems.NEPTUNE_BLUEPRINT.get(), SeModItems.PRAWN_BP.get(), SeModItems.SNOWFOX_BLUEPRINT.get()})
            assertTrue(new ItemStack(blueprint).getCraftingRemainder().is(blueprint), blueprint.toString());
    }

    @Test
    void fishFeedAndWaterBottlesQuenchThirst() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // Food starts at 10 so the cooked peeper's gain shows below the 20 cap: 10 to 16 is +6.
        player.getFoodData().setFoodLevel(10);
        Main.handleLine(server, "/give @s se:cooked_peeper");
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 40");
        assertEquals(16, player.getFoodData().getFoodLevel());
        // Thirst 50 plus the bottle's 25 gives 75, the same +25 that BelowZeroWeatherTest sees
        // when starting from 0.
        ThirstProcedure.setThirst(player, 50);
        Main.handleLine(server, "/give @s se:water_bottle");
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 40");
        assertEquals(75, ThirstProcedure.getThirst(player));
        // The hand is empty afterwards, so drinking uses up the bottle.
        assertTrue(player.getMainHandItem().isEmpty());
    }
}
