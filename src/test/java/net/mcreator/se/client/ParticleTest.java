/*
 * Starts a server with one player, checks that every registered particle type of the mod has a
 * client provider, then stages scenes one after another on the same server and reads the client's
 * particle report after each. Each scene is driven through chat and client lines: a held flash
 * slug, a lily paddler in the player's gaze, a purple vent, the sunbeam cutscene block with its
 * timer forced near zero, and the black smoker. Every assertion looks for a "[Particles]" line
 * naming the particle the scene should produce.
 */
package net.mcreator.se.client;

import static net.mcreator.se.ClientLines.has;
import static net.mcreator.se.ClientLines.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.se.init.SeModParticleTypes;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.server.PlayerActions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;

/** Job 4: every particle type has its provider, and the mod's creatures and blocks spawn theirs (the black smoker its plume). */
class ParticleTest {
    @Test
    void everyParticleTypeHasAProviderAndCreaturesAndBlocksSpawnTheirs() {
        MinecraftServer server = Main.startServer(null);
        // The failure message carries the type's id, so a missing provider is named directly.
        SeModParticleTypes.REGISTRY.getEntries().forEach(type -> assertTrue(Minecraft.getInstance().particleEngine.hasProvider(type.get()), type.getId() + " has no provider"));
        run(server, "particles");
        run(server, "/summon se:flash_slug 2 62 2");
        // Held still, so its random swimming can't take it out of range before the flash.
        ((Mob) PlayerActions.entity(server.getPlayerList().getPlayers().get(0), "se:flash_slug")).setNoAi(true);
        // The expected text ends in "1 made", so a report of any other count, such as 11, does not
        // match and the flash must fire exactly once in these 25 ticks.
        List<String> out = run(server, "/tick sprint 25", "particles");
        assertTrue(has(out, "[Particles] FlashParticle: 1 made"), out.toString());
        // "look 0 20" faces the player toward +z, where the paddler stands, tilted slightly down;
        // only the particle's name is matched, so any count passes.
        out = run(server, "/summon se:lily_paddler 0.5 62 3", "look 0 20", "/tick sprint 60", "particles");
        assertTrue(has(out, "[Particles] HypnoParticle: "), out.toString());
        out = run(server, "/setblock 3 63 -3 se:purple_vent", "/tick sprint 60", "particles");
        assertTrue(has(out, "[Particles] PurpleVentDustParticle: "), out.toString());
        // The countdown is set to 1 on a running timer, so the cutscene block placed next reaches
        // its explosion within the 760 sprinted ticks instead of waiting out a full countdown.
        SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(server.overworld());
        vars.startedtimer = true;
        vars.sunbeamCountdown = 1;
        out = run(server, "/setblock -3 63 -3 se:sunbeam_cutscene_block", "/tick sprint 760", "particles");
        assertTrue(has(out, "[Particles] SeExplosionParticle: "), out.toString());
        // The smoker's plume uses a vanilla particle, so the expected line names
        // minecraft:campfire_signal_smoke instead of a mod particle class.
        out = run(server, "/setblock 3 63 3 se:black_smoker", "/tick sprint 20", "particles");
        assertTrue(has(out, "[Particles] minecraft:campfire_signal_smoke: "), out.toString());
    }
}
