/*
 * These tests start a server, drive it with text command lines, and then inspect the overworld's
 * entities directly. The helpers count and find scan every entity that has not been removed and
 * match its registry key against a parsed id. The helper refused sends one line and reads only the
 * last output line. The egg test gives player Dev each spawn egg in the "se" namespace, uses it,
 * checks that exactly one creature appears, then kills every creature it spawned and checks that
 * each is removed. The other tests check spawn refusals for water placement, per-area limits,
 * distance between individuals and the sea emperor's hatched flag.
 */
package net.mcreator.se.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import org.junit.jupiter.api.Test;

/** Job 1: every creature comes from its spawn egg, lives and dies; natural spawns keep the mod's rules. */
class CreatureSpawnTest {
    /**
     * Returns 0 when nothing matches; removed entities still in the list are not counted.
     */
    static long count(ServerLevel level, String type) {
        ResourceLocation id = ResourceLocation.parse(type);
        long n = 0;
        for (Entity e : level.getAllEntities()) if (!e.isRemoved() && EntityType.getKey(e.getType()).equals(id)) n++;
        return n;
    }

    /**
     * Returns the first match in iteration order and fails with "no <type>" so a missing creature
     * reads as an assertion failure.
     */
    static Entity find(ServerLevel level, String type) {
        ResourceLocation id = ResourceLocation.parse(type);
        for (Entity e : level.getAllEntities()) if (!e.isRemoved() && EntityType.getKey(e.getType()).equals(id)) return e;
        throw new AssertionError("no " + type);
    }

    /**
     * Expects handleLine to append at least one output line, since size() - 1 on an empty list
     * throws; earlier lines are ignored.
     */
    static boolean refused(MinecraftServer server, String line) {
        Main.handleLine(server, line);
        return server.output().get(server.output().size() - 1).endsWith(" refused");
    }

    @Test
    void everySpawnEggMakesItsCreatureWhichTicksAndDies() {
        MinecraftServer server = Main.startServer(null);
        ServerLevel level = server.overworld();
        List<EntityType<?>> types = new ArrayList<>();
        // Each egg is used 40 blocks further along x (40, 80, 120, ...) so the creatures are
        // spread out.
        int x = 0;
        for (Item item : BuiltInRegistries.ITEM) {
            if (!(item instanceof SpawnEggItem egg) || !BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("se")) continue;
            EntityType<?> type = egg.getType(null, null);
            long before = count(level, EntityType.getKey(type).toString());
            Main.handleLine(server, "/give Dev " + BuiltInRegistries.ITEM.getKey(item));
            Main.handleLine(server, "useon " + (x += 40) + " 49 0");
            // before + 1 demands exactly one new entity of the egg's own type; extra parts of
            // other types don't change this count.
            assertEquals(before + 1, count(level, EntityType.getKey(type).toString()), "egg " + BuiltInRegistries.ITEM.getKey(item));
            types.add(type);
        }
        // Keeps the loop from passing vacuously when few or no "se" eggs are found.
        assertTrue(types.size() > 100, "spawn eggs: " + types.size());
        Main.handleLine(server, "/tick sprint 40");
        List<LivingEntity> creatures = new ArrayList<>();
        for (Entity e : level.getAllEntities())
            if (e instanceof LivingEntity living && types.contains(e.getType())) creatures.add(living);
        for (LivingEntity creature : creatures) {
            assertTrue(creature.getMaxHealth() > 0, creature.toString());
            // Clearing the damage cooldown keeps the killing hit from being ignored on a creature
            // hurt in the previous ticks.
            creature.invulnerableTime = 0;
            creature.hurtServer(level, level.damageSources().genericKill(), Float.MAX_VALUE);
        }
        // The extra 40 ticks give the dying creatures time to be removed from the level.
        Main.handleLine(server, "/tick sprint 40");
        for (LivingEntity creature : creatures) assertTrue(creature.isRemoved(), creature + " did not die");
    }

    @Test
    void naturalSpawnsNeedWaterAndStayUnderTheRaisedCap() {
        MinecraftServer server = Main.startServer(null);
        assertTrue(refused(server, "spawn se:peeper 0 70 0"), "a water creature in the air");
        assertTrue(refused(server, "spawn se:peeper 0 62 0"), "a water creature at the surface");
        // Six peepers at x = 0, 4, ..., 20 and y 55 must all be accepted, unlike the same creature
        // at y 70 or 62.
        for (int i = 0; i < 6; i++) assertTrue(!refused(server, "spawn se:peeper " + i * 4 + " 55 0"), "peeper " + i + " under the cap of 50");
        assertTrue(!refused(server, "spawn se:skyray 20 64 20"), "the skyray is exempt from the water rule");
        assertTrue(refused(server, "spawn se:skyray 20 100 20"), "the skyray's own placement: too high above the sea");
        // The plant goes on the west face of the stone at 41 56 0, that is at 40 56 0, directly
        // above the sea monkey's spawn point at 40 55 0.
        Main.handleLine(server, "/setblock 41 56 0 minecraft:stone");
        Main.handleLine(server, "/give Dev se:hanging_plant");
        Main.handleLine(server, "useon 41 56 0 west");
        assertTrue(refused(server, "spawn se:sea_monkey 40 55 0"), "the sea monkey's own placement: a solid block above");
    }

    @Test
    void craterEdgeSpeciesAndShadowLeviathansKeepTheirDistance() {
        MinecraftServer server = Main.startServer(null);
        // The crater edge biome covers x and z 0 to 47, so 8,8 and 40,40 are both inside it and
        // 200,200 is outside.
        Main.handleLine(server, "/fillbiome 0 50 0 47 54 47 se:crater_edge");
        assertTrue(!refused(server, "spawn se:ghost_leviathan 8 52 8"));
        assertTrue(refused(server, "spawn se:ghost_leviathan 40 52 40"), "a second ghost leviathan in the crater edge");
        assertTrue(!refused(server, "spawn se:ghost_leviathan 200 52 200"), "outside the crater edge");
        // These spawns are 50 blocks apart, so all three lie within 400 blocks of each other and
        // only the third is refused.
        assertTrue(!refused(server, "spawn se:shadow_leviathan -100 52 0"));
        assertTrue(!refused(server, "spawn se:shadow_leviathan -150 52 0"));
        assertTrue(refused(server, "spawn se:shadow_leviathan -200 52 0"), "a third shadow leviathan within 400 blocks");
    }

    @Test
    void seaEmperorJuvenilesSpawnOnlyOnceTheyAreFreed() {
        MinecraftServer server = Main.startServer(null);
        assertTrue(refused(server, "spawn se:sea_emperor 0 52 0"));
        assertTrue(refused(server, "spawn se:sea_emperor_juvenile 0 52 0"));
        Main.handleLine(server, "/seemperorhatched set true");
        // The adult sea emperor is not retried after the flag is set; on failure the message shows
        // the whole server output.
        assertTrue(!refused(server, "spawn se:sea_emperor_juvenile 0 52 0"), server.output().toString());
    }
}
