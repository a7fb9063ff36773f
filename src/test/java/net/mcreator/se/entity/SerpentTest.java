/*
 * These tests cover segmented creatures on a started server driven by command lines. Entities are
 * located with the count and find helpers of CreatureSpawnTest and with nearestSegment. The chain
 * test summons a head, checks its exact segment count, moves the head away and checks that the
 * segments catch up. Other tests check tail yaw, the six-eyes split and fusion, the ice worm
 * burrowing toward and breaching on thumpers, and the gargantuan leviathan's homing and landing.
 * Several tests seed the creature's random source right after it appears so its choices repeat
 * from run to run.
 */
package net.mcreator.se.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.ClientLines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Job 3: segmented serpents grow their chains and drag them along. */
class SerpentTest {
    /**
     * Gives the smallest distance from head to any live entity of segmentType, or Double.MAX_VALUE
     * when there is none, which makes a later "< 30" check fail.
     */
    static double nearestSegment(ServerLevel level, Entity head, String segmentType) {
        double nearest = Double.MAX_VALUE;
        for (Entity e : level.getAllEntities())
            if (!e.isRemoved() && EntityType.getKey(e.getType()).equals(ResourceLocation.parse(segmentType))) nearest = Math.min(nearest, e.distanceTo(head));
        return nearest;
    }

    @ParameterizedTest
    @CsvSource({"se:gargantuan_leviathan, se:gargantuan_leviathan_segments, 32", "se:ghost_leviathan, se:ghost_leviathan_tail, 14",
            "se:six_eyes_gargantuan_leviathan, se:six_eyes_gargantuan_leviathan_segments, 16",
            "se:baby_six_eyes_gargantuan_leviathan, se:baby_six_eyes_gargantuan_leviathan_segments, 12", "se:needler_mango, se:needler_mango_tail, 6",
            "se:crabsnake, se:crabsnake_tail, 8", "se:ice_worm, se:ice_worm_tail, 13"})
    void spawnsItsChainAndDragsIt(String head, String segment, int count) {
        MinecraftServer server = Main.startServer(null);
        ServerLevel level = server.overworld();
        Main.handleLine(server, "/tp 500 80 500");
        Main.handleLine(server, "/summon " + head + " 0 55 0");
        // Two ticks let the head create its chain before the exact count, for example 32 segments
        // for se:gargantuan_leviathan.
        Main.handleLine(server, "/tick sprint 2");
        assertEquals(count, CreatureSpawnTest.count(level, segment));
        Entity serpent = CreatureSpawnTest.find(level, head);
        // The head moves 100 blocks east while the segments stay near the origin, so the nearest
        // is over 60 away; after 20 ticks at least one must be within 30, about 70 blocks closer.
        serpent.teleportTo(100, 55, 0);
        assertTrue(nearestSegment(level, serpent, segment) > 60);
        Main.handleLine(server, "/tick sprint 20");
        assertTrue(nearestSegment(level, serpent, segment) < 30, "nearest segment " + nearestSegment(level, serpent, segment));
    }

    @ParameterizedTest
    @CsvSource({"se:chelicerate, se:chelicerate_tail", "se:ghost_leviathan, se:ghost_leviathan_tail", "se:needler_mango, se:needler_mango_tail"})
    void tailSegmentsFaceThePartTheyFollow(String head, String segment) {
        MinecraftServer server = Main.startServer(null);
        ServerLevel level = server.overworld();
        Main.handleLine(server, "/tp 500 80 500");
        Main.handleLine(server, "/summon " + head + " 0 55 0");
        // Twenty ticks let the chain move so the tail has a yaw of its own.
        Main.handleLine(server, "/tick sprint 20");
        Entity serpent = CreatureSpawnTest.find(level, head);
        Entity first = null;
        for (Entity e : level.getAllEntities())
            if (!e.isRemoved() && EntityType.getKey(e.getType()).equals(ResourceLocation.parse(segment)) && (first == null || e.distanceTo(serpent) < first.distanceTo(serpent))) first = e;
        // Horizontal unit vector from the segment to the head; y is zeroed so height differences
        // don't affect the angle.
        Vec3 toHead = serpent.position().subtract(first.position()).multiply(1, 0, 1).normalize();
        // The dot product of two unit vectors is the cosine of the angle between them, so above
        // 0.5 means the segment faces within 60 degrees of the head.
        assertTrue(Vec3.directionFromRotation(0, first.getYRot()).dot(toHead) > 0.5, "yaw " + first.getYRot() + " toward " + toHead);
    }

    @Test
    void sixEyesSplitsIntoTwoHalvesAtItsPreyAndFusesBack() {
        MinecraftServer server = Main.startServer(null);
        ServerLevel level = server.overworld();
        // The player stands 12 blocks from the summon point as the prey.
        Main.handleLine(server, "/tp 0 55 12");
        Main.handleLine(server, "/summon se:six_eyes_gargantuan_leviathan 0 55 0");
        // Without a fixed seed it can drift up out of reach before its first target roll succeeds, and then waits for the idle split.
        CreatureSpawnTest.find(level, "se:six_eyes_gargantuan_leviathan").getRandom().setSeed(1);
        String halves = "se:six_eyes_gargantuan_leviathan_split";
        // Polls every 5 ticks for up to 800 ticks until both halves exist, then runs 2 more ticks
        // so their segments are in place before counting.
        for (int t = 0; t < 800 && CreatureSpawnTest.count(level, halves) < 2; t += 5) Main.handleLine(server, "/tick sprint 5");
        Main.handleLine(server, "/tick sprint 2");
        assertEquals(2, CreatureSpawnTest.count(level, halves));
        // The two halves carry 32 split segments between them, while none of the 16 whole-body
        // segments remain.
        assertEquals(32, CreatureSpawnTest.count(level, "se:six_eyes_gargantuan_leviathan_segments_split"));
        assertEquals(0, CreatureSpawnTest.count(level, "se:six_eyes_gargantuan_leviathan_segments"));
        // Polls every 20 ticks for up to 1600 ticks until both halves are gone; fusing back must
        // restore exactly 16 whole segments.
        for (int t = 0; t < 1600 && CreatureSpawnTest.count(level, halves) > 0; t += 20) Main.handleLine(server, "/tick sprint 20");
        Main.handleLine(server, "/tick sprint 2");
        assertEquals(0, CreatureSpawnTest.count(level, halves));
        assertEquals(16, CreatureSpawnTest.count(level, "se:six_eyes_gargantuan_leviathan_segments"));
    }

    @Test
    void iceWormBurrowsToAPlacedThumperAndBreachesOnIt() {
        MinecraftServer server = Main.startServer(null);
        ServerLevel level = server.overworld();
        Main.handleLine(server, "/tp 500 80 500");
        // The stone block spans x -10 to 50, y 50 to 62 and z -10 to 10, so the worm at 0 55 0
        // starts inside it and the thumper is used on its top at x 40.
        Main.handleLine(server, "/fill -10 50 -10 50 62 10 minecraft:stone");
        Main.handleLine(server, "/summon se:ice_worm 0 55 0");
        Main.handleLine(server, "/give @s se:thumper");
        Main.handleLine(server, "useon 40 62 0");
        Mob worm = (Mob) CreatureSpawnTest.find(level, "se:ice_worm");
        Entity thumper = CreatureSpawnTest.find(level, "se:thumper_entity");
        Main.handleLine(server, "/tick sprint 40");
        assertEquals(thumper, worm.getTarget());
        // x > 10 and y < 62 mean the worm has moved toward the thumper while still under the
        // stone's top.
        assertTrue(worm.getX() > 10 && worm.getY() < 62, "burrowing under the ground toward the thumper: " + worm.position());
        Main.handleLine(server, "/tick sprint 80");
        assertTrue(worm.getY() > 63, "breached: " + worm.position());
        assertTrue(thumper.isRemoved(), "the thumper is crushed");
    }

    @Test
    void iceWormBreachSparesAThumperOutsideItsRadius() {
        MinecraftServer server = Main.startServer(null);
        ServerLevel level = server.overworld();
        // Same field, worm and thumper as the previous test.
        ClientLines.run(server, "/tp 500 80 500", "/fill -10 50 -10 50 62 10 minecraft:stone", "/summon se:ice_worm 0 55 0", "/give @s se:thumper", "useon 40 62 0");
        Entity crushed = CreatureSpawnTest.find(level, "se:thumper_entity");
        // A second thumper at a corner of the breach's search box, over 5.5 blocks from where the worm comes up.
        Main.handleLine(server, "/summon se:thumper_entity 45 63 5");
        Entity spared = null;
        for (Entity e : level.getAllEntities())
            if (e != crushed && e instanceof ThumperEntityEntity) spared = e;
        // Ticks one at a time so the check runs on the tick the first thumper disappears, before
        // the worm moves on.
        for (int t = 0; t < 200 && !crushed.isRemoved(); t++) Main.handleLine(server, "/tick sprint 1");
        Entity worm = CreatureSpawnTest.find(level, "se:ice_worm");
        assertTrue(crushed.isRemoved(), "breached on the first thumper");
        // The spared thumper may be gone only if it lay within 5.5 blocks horizontally of the
        // worm; from a breach at 40,0, the corner 45,5 is hypot(5, 5) ≈ 7.07 away.
        assertTrue(!spared.isRemoved() || Math.hypot(spared.getX() - worm.getX(), spared.getZ() - worm.getZ()) <= 5.5, "crushed from " + worm.position());
    }

    @Test
    void iceWormStartedFacingWaterKeepsBurrowingWhereItWas() {
        MinecraftServer server = Main.startServer(null);
        // The field lies east of the world origin; the worm starts facing the water 6 blocks south.
        ClientLines.run(server, "/tp 500 80 500", "/fill 20 50 -10 60 62 10 minecraft:stone", "/summon se:ice_worm 40 55 5");
        Entity worm = CreatureSpawnTest.find(server.overworld(), "se:ice_worm");
        // Without a fixed seed a deep burrow can take it west on its own, below the field's water line.
        worm.getRandom().setSeed(1);
        Main.handleLine(server, "/tick sprint 100");
        // x > 30 keeps the worm within 10 blocks west of its start at x 40.
        assertTrue(worm.getX() > 30, "near its start, not off toward the origin: " + worm.position());
    }

    @Test
    void gargantuanLeviathanComesHomeToItsCraterEdgeAndLeapsAgain() {
        MinecraftServer server = Main.startServer(null);
        // The patch is too narrow for the homing target to be pushed deeper than its last place inside.
        ClientLines.run(server, "/tp 500 80 500", "/fillbiome 0 32 -16 15 63 15 se:crater_edge", "/summon se:gargantuan_leviathan 14 55 0", "/tick sprint 2");
        Entity leviathan = CreatureSpawnTest.find(server.overworld(), "se:gargantuan_leviathan");
        // Moved 300 blocks east, outside the patch, so it must home back before leaping.
        leviathan.teleportTo(300, 55, 0);
        // Rising above y 100 is taken as the leap; polls every 10 ticks for up to 700 ticks.
        for (int t = 0; t < 700 && leviathan.getY() < 100; t += 10) Main.handleLine(server, "/tick sprint 10");
        assertTrue(leviathan.getY() > 100, "leapt from its patch, not stalled outside it at " + leviathan.position());
    }

    @Test
    void gargantuanLeviathanThatLeapsOntoLandComesToRestThere() {
        MinecraftServer server = Main.startServer(null);
        // Its first leap from the patch comes down on the stone shelf, about 200 blocks off.
        ClientLines.run(server, "/tp 500 80 500", "/fillbiome 0 48 -16 15 63 111 se:crater_edge", "/fillbiome 0 48 112 15 63 239 se:crater_edge",
                "/fill 150 62 -150 210 62 -90 minecraft:stone", "/summon se:gargantuan_leviathan 8 55 0");
        Entity leviathan = CreatureSpawnTest.find(server.overworld(), "se:gargantuan_leviathan");
        leviathan.getRandom().setSeed(1);
        Main.handleLine(server, "/tick sprint 760");
        assertTrue(leviathan.onGround(), "landed on the shelf: " + leviathan.position());
        Vec3 landed = leviathan.position();
        Main.handleLine(server, "/tick sprint 100");
        // After 100 more ticks it must still lie within 1 block of where it landed.
        assertTrue(leviathan.position().distanceTo(landed) < 1, "slid on from " + landed + " to " + leviathan.position());
    }
}
