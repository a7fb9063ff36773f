/*
 * Drives dismantling through console lines on a site placed by
 * HabitatBuilderTest.placeBasicCompartment. A sneaking use or attack on a built segment turns
 * dismantle mode on and selects that segment. The selection feeds HabitatDismantleSelection,
 * HabitatDismantleGhostPreviewState and HabitatDismantleGhostBlockList, which a rendered frame
 * draws as a translucent ghost. A later plain attack removes the segment, refunds it as items, and
 * clears it from both the server registry and the client cache. A second sneaking attack leaves
 * the mode instead, and on an unfinished site each plain click undoes a step and returns its
 * material.
 */
package net.mcreator.se.habitat;

import static net.mcreator.se.ClientLines.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.habitat.block.HabitatConstructionSiteBlockEntity;
import net.mcreator.se.habitat.client.HabitatBuilderClientState;
import net.mcreator.se.habitat.client.HabitatClientSegmentCache;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import org.junit.jupiter.api.Test;

/** Dismantling: sneak-use selects a built segment with a ghost preview, a click removes and refunds it; clicks take an unfinished site back. */
class HabitatDismantleTest {
    @Test
    void aSelectedSegmentIsRemovedRefundedAndSynced() {
        MinecraftServer server = HabitatBuilderTest.placeBasicCompartment();
        // Three ingots and three uses finish the compartment, one step per use in survival.
        run(server, "/give Dev se:titanium_ingot 3", "use", "use", "use");
        ServerLevel level = server.overworld();
        BlockPos wall = HabitatBuilderTest.SITE.offset(3, 2, 0);
        // The registry holds only this segment, so the first entry is the one just built.
        HabitatSegmentData segment = HabitatSegmentRegistry.all().iterator().next();

        // Sneaking is released before the extra tick, so the tick that updates the selection and
        // ghost runs with sneak already off.
        run(server, "sneak on", "key use on", "/tick sprint 1", "key use off", "sneak off", "/tick sprint 1");
        assertTrue(HabitatBuilderClientState.isDismantleMode());
        assertEquals(segment.id(), HabitatDismantleSelection.getSelectedId());
        assertEquals(segment.id(), HabitatDismantleGhostPreviewState.get().id());
        assertTrue(level.getBlockState(wall).is(SeModBlocks.BASE_HULL.get()), "the toggling use removes nothing");
        // The ghost block list is filled when a frame is rendered, not when the segment is
        // selected.
        run(server, "frame");
        assertTrue(HabitatDismantleGhostBlockList.get().contains(wall), "the ghost collects the selected segment's blocks");
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Render] world: ") && l.contains("minecraft:textures/atlas/blocks.png")), server.output().toString());

        // In dismantle mode with a segment selected, one plain attack removes it.
        run(server, "key attack on", "/tick sprint 1", "key attack off");
        assertFalse(level.getBlockState(wall).is(SeModBlocks.BASE_HULL.get()));
        assertFalse(level.getBlockState(HabitatBuilderTest.SITE).is(SeModBlocks.BASE_SUPPORT_PILLAR.get()));
        assertNull(HabitatSegmentRegistry.get(segment.id()));
        assertTrue(HabitatClientSegmentCache.all().isEmpty());
        int hull = 0;
        // Hull drops can be split across several item entities, so their stack counts are summed
        // over every entity in the level.
        for (Entity e : level.getAllEntities())
            if (e instanceof ItemEntity item && item.getItem().is(SeModBlocks.BASE_HULL.get().asItem())) hull += item.getItem().getCount();
        assertTrue(hull > 0, "the hull comes back as items");
    }

    @Test
    void theGhostOfASelectedSegmentIsDrawnTranslucentAtItsAlpha() {
        MinecraftServer server = HabitatBuilderTest.placeBasicCompartment();
        // In creative one use finishes the site, so there is a segment to select.
        run(server, "/gamemode creative", "use", "sneak on", "key use on", "/tick sprint 1", "key use off", "sneak off", "/tick sprint 1", "frame");
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Render] world: ") && l.contains("item_entity_translucent_cull minecraft:textures/atlas/blocks.png")), server.output().toString());
        MultiBufferSource.Counter ghost = (MultiBufferSource.Counter) Minecraft.getInstance().renderBuffers().bufferSource().getBuffer(Sheets.translucentItemSheet());
        // The counter reports alpha as an int from 0 to 255, and (int) (255 * 0.35) = (int) 89.25
        // = 89.
        assertEquals((int) (255 * 0.35F), ghost.alpha(), "drawn at the ghost's 0.35 alpha");
    }

    @Test
    void theSneakClickThatSelectsASegmentRemovesNothing() {
        MinecraftServer server = HabitatBuilderTest.placeBasicCompartment();
        // The sneaking attack here is the one that turns the mode on, so it must not also remove
        // the segment.
        run(server, "/gamemode creative", "use", "sneak on", "key attack on", "/tick sprint 1", "key attack off", "sneak off", "/tick sprint 1");
        assertTrue(HabitatBuilderClientState.isDismantleMode());
        assertTrue(server.overworld().getBlockState(HabitatBuilderTest.SITE.offset(3, 2, 0)).is(SeModBlocks.BASE_HULL.get()));
        assertEquals(1, HabitatSegmentRegistry.all().size());
    }

    @Test
    void aSecondSneakClickLeavesTheModeAndHidesTheGhost() {
        MinecraftServer server = HabitatBuilderTest.placeBasicCompartment();
        run(server, "/gamemode creative", "use");
        assertEquals(1, HabitatSegmentRegistry.all().size(), "in creative one use finishes the site");
        // Sneak stays held, so the attack below is a second sneaking click.
        run(server, "sneak on", "key use on", "/tick sprint 1", "key use off", "/tick sprint 1");
        assertTrue(HabitatDismantleGhostPreviewState.visible());
        run(server, "key attack on", "/tick sprint 1", "key attack off");
        assertFalse(HabitatBuilderClientState.isDismantleMode());
        assertNull(HabitatDismantleSelection.getSelectedId());
        assertFalse(HabitatDismantleGhostPreviewState.visible());
        assertTrue(HabitatDismantleGhostBlockList.get().isEmpty());
        // Leaving the mode removes nothing; the segment is still registered.
        assertEquals(1, HabitatSegmentRegistry.all().size());
    }

    @Test
    void anUnfinishedSiteGivesItsMaterialBackAndGoes() {
        MinecraftServer server = HabitatBuilderTest.placeBasicCompartment();
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // Two uses spend both ingots on two steps, which leaves an unfinished site.
        run(server, "/give Dev se:titanium_ingot 2", "use", "use");
        assertEquals(0, player.getInventory().countItem(SeModItems.TITANIUM_INGOT.get()));
        // The sneaking click only turns dismantle mode on; each later click takes one step back.
        run(server, "sneak on", "key attack on", "/tick sprint 1", "key attack off", "sneak off", "/tick sprint 1",
                "key attack on", "/tick sprint 1", "key attack off", "/tick sprint 1", "key attack on", "/tick sprint 1", "key attack off",
                "/tick sprint 1", "key attack on", "/tick sprint 1", "key attack off");
        // The three plain clicks return both ingots and remove the site's block entity.
        assertEquals(2, player.getInventory().countItem(SeModItems.TITANIUM_INGOT.get()));
        assertFalse(server.overworld().getBlockEntity(HabitatBuilderTest.SITE) instanceof HabitatConstructionSiteBlockEntity);
    }
}
