/*
 * Runs two scenarios, each on a fresh server. In the first, a stalker given the player as its
 * target in the emperor chamber biome has no target after one tick. In the second, a stalker with
 * zero hunger targets a peeper three blocks away, and killing it raises the stalker's hunger to at
 * least 34 and leaves no item entity near the body. Then a reaper leviathan with zero hunger
 * targets the stalker and gains Strength, the stalker gets Predators Gaze, and a 1-point hit from
 * the reaper takes half the stalker's health.
 */
package net.mcreator.se.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.procedures.PreyPredatorSystemProcedure;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;

/** Natural spawn controls, the emperor chamber's peace, and predators hunting prey. */
class SpawnAndHuntingTest {
    /**
     * Takes the entity id from the last output line after /summon: the digits after the last '#',
     * dropping the line's final character. A line ending in '#17' plus one closing character gives
     * 17. Any other form makes parseInt throw, and the id is looked up in the player's level and
     * cast to Mob.
     */
    private static Mob summon(MinecraftServer server, String type, int x, int y, int z) {
        Main.handleLine(server, "/summon " + type + " " + x + " " + y + " " + z);
        String last = server.output().get(server.output().size() - 1);
        int id = Integer.parseInt(last.substring(last.lastIndexOf('#') + 1, last.length() - 1));
        return (Mob) server.getPlayerList().getPlayers().get(0).level().getEntity(id);
    }

    @Test
    void nothingKeepsATargetInTheEmperorChamber() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/semodify biome se:emperor_chamber");
        Mob stalker = summon(server, "se:stalker", 3, 55, 3);
        stalker.setTarget(player);
        Main.handleLine(server, "/tick sprint 1");
        assertNull(stalker.getTarget());
    }

    @Test
    void hungryPredatorsHuntPreyAndAlphasHuntPredators() {
        MinecraftServer server = Main.startServer(null);
        Main.handleLine(server, "/gamemode creative");
        Mob stalker = summon(server, "se:stalker", 3, 55, 3);
        Mob peeper = summon(server, "se:peeper", 6, 55, 3);
        PreyPredatorSystemProcedure.setHunger(stalker, 0);
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(peeper, stalker.getTarget());

        // The damage source names the stalker as the attacker, so the kill is credited to it, and
        // that is what raises its hunger.
        peeper.hurt(peeper.damageSources().mobAttack(stalker), 1000);
        assertTrue(PreyPredatorSystemProcedure.getHunger(stalker) >= 34.0F, "hunger " + PreyPredatorSystemProcedure.getHunger(stalker) + " " + server.output());
        ServerLevel level = (ServerLevel) peeper.level();
        Main.handleLine(server, "/tick sprint 1");
        // One tick after the kill, no ItemEntity lies within 4 blocks of the peeper's bounding
        // box.
        assertTrue(level.getEntitiesOfClass(net.minecraft.world.entity.item.ItemEntity.class, peeper.getBoundingBox().inflate(4)).isEmpty());

        Mob reaper = summon(server, "se:reaper_leviathan", 3, 55, 10);
        PreyPredatorSystemProcedure.setHunger(reaper, 0);
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(stalker, reaper.getTarget());
        assertTrue(reaper.hasEffect(MobEffects.STRENGTH));
        assertTrue(stalker.hasEffect(SeModMobEffects.PREDATORS_GAZE));
        float max = stalker.getMaxHealth();
        stalker.setHealth(max);
        // From full health, a 1-point hit from the reaper must leave the stalker at half its max
        // health, within 0.01.
        stalker.hurt(stalker.damageSources().mobAttack(reaper), 1);
        assertEquals(max / 2, stalker.getHealth(), 0.01F);
    }
}
