/*
 * Drives the habitat builder through console lines: opening the blueprint screen, picking a
 * blueprint, moving and turning the preview, placing a construction site and feeding it material.
 * HabitatBuilderClientState and HabitatSegmentRegistry are static, so start must reset them on
 * every new server, or one test would see another's selection, rotation or segments.
 * placeBasicCompartment builds on start and leaves a placed, unbuilt site at SITE, which
 * HabitatDismantleTest also uses. aFootprintThatMeetsSolidBlocksIsRefused calls
 * HabitatBuildManager.placeSite directly, with no client state.
 */
package net.mcreator.se.habitat;

import static net.mcreator.se.ClientLines.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.habitat.block.HabitatConstructionSiteBlockEntity;
import net.mcreator.se.habitat.client.HabitatBuilderClientState;
import net.mcreator.se.habitat.client.HabitatClientSegmentCache;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** The habitat builder, driven as the player would: the blueprint screen, the preview, placing and building. */
class HabitatBuilderTest {
    /**
     * This is the origin the preview snaps to after one turn, while the player stands at spawn
     * looking straight down.
     */
    static final BlockPos SITE = new BlockPos(-3, 50, -2);

    /**
     * This is an exact match against whole printed lines; a line that only contains the text does
     * not count.
     */
    static boolean printed(MinecraftServer server, String line) {
        return server.output().contains(line);
    }

    /** A fresh world; the builder's client state and the segment registry are static, so they start over too (the first tick without the builder lets go of the keys). */
    static MinecraftServer start() {
        MinecraftServer server = Main.startServer(null);
        HabitatBuilderClientState.clear();
        HabitatBuilderClientState.setRotation(HabitatRotation.R0);
        HabitatBuilderClientState.markAction(-1000);
        HabitatBuilderClientState.clearDismantleMode();
        HabitatSegmentRegistry.clear();
        // The reset comes before this first tick, so the tick starts from the cleared static
        // state.
        run(server, "/tick sprint 1");
        return server;
    }

    /** Picks the basic compartment in the screen, turns it once and holds use until the site is placed. */
    static MinecraftServer placeBasicCompartment() {
        MinecraftServer server = start();
        // The first use opens the screen; click 200 50 picks a tab and click 50 85 picks the basic
        // compartment, as the next test checks. scroll 1 turns the preview to R90, and 12 ticks of
        // held use place the site.
        run(server, "/give Dev se:habitat_builder", "look 0 90", "key use on", "/tick sprint 1", "key use off",
                "click 200 50", "click 50 85", "/tick sprint 1", "scroll 1", "/tick sprint 1", "key use on", "/tick sprint 12", "key use off");
        return server;
    }

    @Test
    void theScreenListsTheBlueprintsAndThePlacedSiteIsBuiltStepByStep() {
        MinecraftServer server = start();
        run(server, "/give Dev se:habitat_builder", "look 0 90", "key use on", "/tick sprint 1", "key use off", "screen");
        assertTrue(printed(server, "[Screen] HabitatBuilderScreen \"Habitat Builder\""), server.output().toString());
        for (String tab : new String[] {"ROOMS", "HALLWAYS", "CONNECTIONS"})
            assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Screen text] " + tab + " @")), tab);
        // This click changes tabs, and the screen then lists a Hatch entry.
        run(server, "click 340 50", "screen");
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Screen text] Hatch @")), server.output().toString());
        run(server, "click 200 50", "click 50 85");
        assertEquals(ResourceLocation.parse("se:basic_compartment"), HabitatBuilderClientState.selected());

        // The preview follows the crosshair and turns with the wheel.
        run(server, "/tick sprint 1");
        // At R0, looking straight down from spawn, the origin is (-2, 50, -4); after one scroll it
        // moves to SITE at (-3, 50, -2).
        assertEquals(new BlockPos(-2, 50, -4), HabitatBuilderClientState.previewOrigin());
        assertTrue(HabitatBuilderClientState.previewValid());
        run(server, "scroll 1", "/tick sprint 1");
        assertEquals(HabitatRotation.R90, HabitatBuilderClientState.rotation());
        assertEquals(SITE, HabitatBuilderClientState.previewOrigin());
        run(server, "/tp 10.5 63 0.5", "/tick sprint 1");
        // Moving the player 10 blocks along x moves the preview origin by exactly (10, 0, 0).
        assertEquals(SITE.offset(10, 0, 0), HabitatBuilderClientState.previewOrigin());

        run(server, "/tp 0.5 63 0.5", "key use on", "/tick sprint 12", "key use off");
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // Back at spawn, 12 ticks of held use leave a construction site block entity at SITE and
        // end placing mode.
        assertTrue(player.level().getBlockEntity(SITE) instanceof HabitatConstructionSiteBlockEntity);
        assertFalse(HabitatBuilderClientState.isPlacing());

        // The press on the site takes one titanium ingot, holding takes one more every 4 ticks; the third finishes the corridor.
        run(server, "/give Dev se:titanium_ingot 3", "/tick sprint 1", "key use on");
        HabitatConstructionSiteBlockEntity site = (HabitatConstructionSiteBlockEntity) player.level().getBlockEntity(SITE);
        assertEquals(1.0F / 3.0F, site.progress(), 1.0E-4F);
        run(server, "/tick sprint 4", "key use on"); // the game's repeated use of the held key adds no step
        assertEquals(2.0F / 3.0F, site.progress(), 1.0E-4F);
        // Two steps have used two of the three ingots, which leaves 1.
        assertEquals(1, player.getInventory().countItem(SeModItems.TITANIUM_INGOT.get()));
        run(server, "/tick sprint 4", "key use off");
        // The third step finishes the site and announces the blueprint and the site's origin in
        // chat.
        assertTrue(printed(server, "[Chat] Built Basic Compartment at -3, 50, -2"), server.output().toString());
        // The pillar stands at the origin and the hull at offset (3, 2, 0), a block the segment's
        // records must also contain.
        assertTrue(player.level().getBlockState(SITE).is(SeModBlocks.BASE_SUPPORT_PILLAR.get()));
        assertTrue(player.level().getBlockState(SITE.offset(3, 2, 0)).is(SeModBlocks.BASE_HULL.get()));
        // The client cache and the server registry each hold exactly one segment.
        assertEquals(1, HabitatClientSegmentCache.all().size());
        assertTrue(HabitatClientSegmentCache.all().get(0).contains(SITE.offset(3, 2, 0)));
        assertEquals(1, HabitatSegmentRegistry.all().size());
    }

    @Test
    void aSurvivalStepWithoutTheMaterialTakesNothingAndTheSiteWaits() {
        MinecraftServer server = placeBasicCompartment();
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        HabitatConstructionSiteBlockEntity site = (HabitatConstructionSiteBlockEntity) player.level().getBlockEntity(SITE);
        // Glass shards are not what this step needs, so the use changes nothing.
        run(server, "/give Dev se:glass_shards 5", "use");
        assertEquals(0.0F, site.progress());
        // All 5 shards stay in the inventory and progress stays at 0.
        assertEquals(5, player.getInventory().countItem(SeModItems.GLASS_SHARDS.get()));
        assertFalse(site.completed());
    }

    @Test
    void aFootprintThatMeetsSolidBlocksIsRefused() {
        // A plain server is started here without start(), because the test calls placeSite
        // directly and never reads the client state.
        MinecraftServer server = Main.startServer(null);
        // The stone layer at y 51, one above SITE and spanning x and z -4..4, overlaps the
        // footprint.
        run(server, "/fill -4 51 -4 4 51 4 minecraft:stone");
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        HabitatBlueprint corridor = HabitatBlueprints.get(ResourceLocation.parse("se:basic_compartment"));
        // placeSite reports the refusal by returning false, with the trailing arguments passed as
        // -1, null and -1.
        assertFalse(HabitatBuildManager.placeSite(player, corridor, SITE, HabitatRotation.R90, -1, null, -1));
        assertFalse(player.level().getBlockEntity(SITE) instanceof HabitatConstructionSiteBlockEntity);
    }
}
