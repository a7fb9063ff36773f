/*
 * Tests the se mob effects on a started server. It checks that each id resolves in the mob effect
 * registry, then what given effects do to health, Khaara stage, mob targets, motion and
 * attributes. Effects are applied with /effect give and measured after set numbers of /tick sprint
 * ticks, so the tick counts in each test encode the rhythm each effect is expected to follow.
 */
package net.mcreator.se.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

/** The mod's mob effects: registered under their ids, given by command, and what each does while it lasts. */
class MobEffectsTest {
    @Test
    void everyEffectIsRegistered() {
        Main.startServer(null);
        // All 14 ids are looked up in the se namespace; the id is the failure message, so a
        // missing one is named.
        for (String id : List.of("khaara", "emp", "enzyme_42", "confusion", "screen_shake", "radiation", "telepathic_message", "heated", "predators_gaze", "frozen",
                "flashed", "confused", "neuro_toxin", "stunned"))
            assertTrue(BuiltInRegistries.MOB_EFFECT.containsKey(ResourceLocation.fromNamespaceAndPath("se", id)), id);
    }

    @Test
    void radiationAndNeurotoxinHurtOnTheirRhythm() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/effect give @s se:radiation 10");
        // No damage through tick 39; tick 40 takes 2 health, 20 to 18.
        Main.handleLine(server, "/tick sprint 39");
        assertEquals(20.0F, player.getHealth());
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(18.0F, player.getHealth());
        // Clearing radiation first means the next drop comes from neuro_toxin alone: 20 ticks take
        // 18 to 17.
        Main.handleLine(server, "/effect clear @s");
        Main.handleLine(server, "/effect give @s se:neuro_toxin 10");
        Main.handleLine(server, "/tick sprint 20");
        assertEquals(17.0F, player.getHealth());
    }

    @Test
    void khaaraAdvancesByStageAndEnzymeFortyTwoCuresIt() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // Skipping 4 stages and ticking once applies stage 4, which shows as amplifier 3 since
        // amplifiers count from 0, with Weakness added.
        Main.handleLine(server, "/se_skip_khaara_stages 4");
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(4, KhaaraMobEffect.getStage(player));
        assertEquals(3, player.getEffect(SeModMobEffects.KHAARA).getAmplifier());
        assertTrue(player.hasEffect(MobEffects.WEAKNESS));
        // The cure removes both the effect and the KHAARA_TICKS_TAG kept in persistent data.
        Main.handleLine(server, "/effect give @s se:enzyme_42 10");
        Main.handleLine(server, "/tick sprint 1");
        assertFalse(player.hasEffect(SeModMobEffects.KHAARA));
        assertFalse(player.getPersistentData().contains(KhaaraMobEffect.KHAARA_TICKS_TAG));
    }

    @Test
    void flashedOrConfusedMobsDropTheirTargetAndEmpHoldsMachinesStill() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        for (String effect : List.of("se:flashed", "se:confused")) {
            Main.handleLine(server, "/summon se:stalker 3 55 3");
            // Filtering on a null target picks the freshly summoned stalker; each one is discarded
            // at the end of the loop.
            Mob stalker = (Mob) player.level().getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(16), m -> m.getTarget() == null).get(0);
            // The target is set by hand so the effect can be shown to clear it.
            stalker.setTarget(player);
            Main.handleLine(server, "/effect give @e[type=se:stalker] " + effect + " 5");
            Main.handleLine(server, "/tick sprint 1");
            assertNull(stalker.getTarget(), effect);
            stalker.discard();
        }
        Main.handleLine(server, "/summon se:sea_moth 3 55 3");
        // Any entity within 16 blocks other than the player is taken as the moth.
        Entity moth = player.level().getEntitiesOfClass(Entity.class, player.getBoundingBox().inflate(16), e -> e != player).get(0);
        Main.handleLine(server, "/effect give @e[type=se:sea_moth] se:emp 5");
        // Motion is set after the effect is applied, so a single tick must bring it to zero.
        moth.setDeltaMovement(0.5, 0.2, 0.5);
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(0.0, moth.getDeltaMovement().length());
    }

    @Test
    void attributeEffectsWeakenWhileTheyLast() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // Baseline speed, compared while each effect lasts and again after clearing.
        double speed = player.getAttributeValue(Attributes.MOVEMENT_SPEED);
        Main.handleLine(server, "/effect give @s se:stunned 5");
        assertTrue(player.getAttributeValue(Attributes.MOVEMENT_SPEED) < speed);
        Main.handleLine(server, "/effect clear @s");
        // Clearing must restore the exact baseline, so the effect's speed change is fully undone.
        assertEquals(speed, player.getAttributeValue(Attributes.MOVEMENT_SPEED));
        Main.handleLine(server, "/effect give @s se:frozen 5");
        assertTrue(player.getAttributeValue(Attributes.MOVEMENT_SPEED) < speed);
        Main.handleLine(server, "/effect clear @s");
        Main.handleLine(server, "/effect give @s se:predators_gaze 5");
        // predators_gaze is expected to zero armor and cut max health below the default 20.
        assertEquals(0.0, player.getAttributeValue(Attributes.ARMOR));
        assertTrue(player.getAttributeValue(Attributes.MAX_HEALTH) < 20.0);
    }
}
