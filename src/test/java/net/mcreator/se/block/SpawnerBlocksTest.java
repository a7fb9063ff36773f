/*
 * Sets six spawner blocks far apart along x. The water spawner goes below the surface and the land
 * spawners go on a stone pad. The test then sprints 700 ticks and checks that each spawner's
 * creature is found in a large box around it.
 */
package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** The six timed spawner blocks bring out their creatures: in the water, or on dry ground around them. */
class SpawnerBlocksTest {
	private record Spawner(String block, EntityType<?> creature, boolean onLand) {
	}

	@Test
	void eachSpawnerSpawnsItsCreature() {
		MinecraftServer server = Main.startServer(null);
		// Only the broken radiator spawns in water; every other spawner is set on land.
		List<Spawner> spawners = List.of(new Spawner("broken_radiator", SeModEntities.BLEEDER.get(), false), new Spawner("cave_crawler_spawner", SeModEntities.CAVE_CRAWLER.get(), true),
				new Spawner("robot_spider_base", SeModEntities.SPIDER_ROBOT.get(), true), new Spawner("snow_stalker_spawner", SeModEntities.SNOW_STALKER.get(), true),
				new Spawner("ice_worm_spawner_spawner", SeModEntities.ICE_WORM.get(), true), new Spawner("pengwing_ice_spawner", SeModEntities.PENGWING.get(), true));
		int x = 0;
		for (Spawner spawner : spawners) {
			// The spawners are 1000 blocks apart, so each 60-block search box cannot reach another
			// spawner's creatures.
			x += 1000;
			if (spawner.onLand())
				Main.handleLine(server, "/fill " + (x - 45) + " 63 -45 " + (x + 45) + " 63 45 minecraft:stone");
			// The water spawner goes at y 55.
			Main.handleLine(server, "/setblock " + x + " " + (spawner.onLand() ? 64 : 55) + " 0 se:" + spawner.block());
		}
		Main.handleLine(server, "/tick sprint 700");
		x = 0;
		for (Spawner spawner : spawners) {
			x += 1000;
			// The box reaches 60 blocks around y 60 at the spawner's x, so creatures that have
			// moved away still count.
			AABB area = new AABB(new BlockPos(x, 60, 0)).inflate(60);
			assertFalse(server.overworld().getEntities((net.minecraft.world.entity.Entity) null, area, e -> e.getType() == spawner.creature()).isEmpty(), spawner.block());
		}
	}
}
