/*
 * Checks the client side of every se entity type. Each type must have a renderer, and a frame
 * drawn after summoning them all must log a render line for each nearby creature and no render or
 * client tick errors. Render lines name each drawn entity by its type and id. A second test takes
 * the client level's copies of two summoned creatures, sets glowing on one and invisibility on the
 * other, and reads their render lines.
 */
package net.mcreator.se.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.se.ClientLines;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerActions;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

/**
 * Job 1: every creature is drawn by its registered renderer, model and animations, without fault;
 * the frame draws what is within 64 blocks of the camera.
 */
class CreatureRenderingTest {
    @Test
    void everyCreatureIsDrawnThroughItsRenderer() {
        MinecraftServer server = Main.startServer(null);
        // The types are sorted, so each type gets the same grid cell on every run.
        List<ResourceLocation> types = BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals("se")).sorted().toList();
        for (ResourceLocation id : types)
            assertTrue(Minecraft.getInstance().entityRenderers.containsKey(BuiltInRegistries.ENTITY_TYPE.getValue(id)), "no renderer built for " + id);
        for (int i = 0; i < types.size(); i++)
            Main.handleLine(server, "/summon " + types.get(i) + " " + (i % 12 * 6 - 30) + " 55 " + (i / 12 * 6 - 30));
        Main.handleLine(server, "/tick sprint 3");
        Main.handleLine(server, "frame");

        List<String> out = server.output();
        // Comparing against an empty list prints every error line if the check fails.
        assertEquals(List.of(), out.stream().filter(l -> l.startsWith("[Render error]") || l.startsWith("[Client tick error]")).toList());
        Entity player = server.getPlayerList().getPlayers().get(0);
        for (Entity e : server.overworld().getAllEntities()) {
            String id = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).toString();
            // Only se entities within 60 blocks of the player must have a render line, which keeps
            // a margin inside the 64-block draw range.
            if (id.startsWith("se:") && e.distanceTo(player) < 60) assertTrue(out.stream().anyMatch(l -> l.startsWith("[Render] " + id + " #" + e.getId() + " ")), id + " #" + e.getId() + " was not drawn");
        }
    }

    @Test
    void aGlowingCreatureKeepsItsBodyAndAnInvisibleOneIsNotDrawn() {
        MinecraftServer server = Main.startServer(null);
        ClientLines.run(server, "/summon se:bladderfish 2 55 2", "/summon se:floater -2 55 2", "/tick sprint 1");
        // The client level's counterparts are taken, so the flags set below change what the frame
        // draws.
        Entity fish = Minecraft.getInstance().level.copyOf(PlayerActions.entity(server.getPlayerList().getPlayers().get(0), "se:bladderfish"));
        Entity floater = Minecraft.getInstance().level.copyOf(PlayerActions.entity(server.getPlayerList().getPlayers().get(0), "se:floater"));
        fish.setGlowingTag(true);
        floater.setInvisible(true);
        List<String> out = ClientLines.run(server, "frame");
        String fishLine = out.stream().filter(l -> l.startsWith("[Render] se:bladderfish #" + fish.getId() + " ")).findFirst().orElseThrow();
        String floaterLine = out.stream().filter(l -> l.startsWith("[Render] se:floater #" + floater.getId() + " ")).findFirst().orElseThrow();
        // The glowing creature is still drawn with its own texture, using a translucent entity
        // render type.
        assertTrue(fishLine.contains("entity_translucent se:textures/entities/bladderfish.png"), fishLine);
        // The invisible floater's render line does not use its texture.
        assertFalse(floaterLine.contains("floater.png"), floaterLine);
    }
}
