/*
 * Follows the sulfur plant's STAGE through its cycle. Stage 0 is closed; a nearby survival player
 * opens it to 1 and a crashfish appears; using it moves it to 2 and drops sulfur; after about
 * 12000 ticks it returns to 0. A creative player does not open the plant, so each test switches to
 * creative before waiting out the regrowth and reads the stage without the player reopening it.
 */
package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.se.entity.CrashfishEntity;
import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** A survival player near the sulfur plant opens it and a crashfish comes out; using it drops sulfur; it regrows. */
class SulfurPlantBlockTest {
	@Test
	void aSurvivalPlayerOpensItThenHarvestsSulfurAndItRegrows() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		BlockPos pos = new BlockPos(2, 63, 0);
		AABB around = new AABB(pos).inflate(16);
		Main.handleLine(server, "/gamemode creative");
		Main.handleLine(server, "/setblock 2 63 0 se:sulfur_plant");
		// 40 ticks with a creative player nearby leave the plant closed.
		Main.handleLine(server, "/tick sprint 40");
		assertEquals(0, level.getBlockState(pos).getValue(SulfurPlantBlock.STAGE), "a creative player does not open it");

		Main.handleLine(server, "/gamemode survival");
		// Twenty ticks with a survival player are enough for the plant to open.
		Main.handleLine(server, "/tick sprint 20");
		assertEquals(1, level.getBlockState(pos).getValue(SulfurPlantBlock.STAGE));
		assertEquals(1, level.getEntitiesOfClass(CrashfishEntity.class, around, e -> true).size());

		// Using the opened plant harvests it.
		Main.handleLine(server, "useon 2 63 0 north");
		assertEquals(2, level.getBlockState(pos).getValue(SulfurPlantBlock.STAGE));
		assertEquals(1, level.getEntitiesOfClass(ItemEntity.class, around, e -> e.getItem().is(SeModItems.SULFUR.get())).size());

		Main.handleLine(server, "/gamemode creative");
		// 11990 more ticks keep it harvested, and 20 further ticks regrow it to 0.
		Main.handleLine(server, "/tick sprint 11990");
		assertEquals(2, level.getBlockState(pos).getValue(SulfurPlantBlock.STAGE));
		Main.handleLine(server, "/tick sprint 20");
		assertEquals(0, level.getBlockState(pos).getValue(SulfurPlantBlock.STAGE));
	}

	@Test
	void aRandomTickOnAnOpenedPlantDoesNotCutTheRegrowShort() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		BlockPos pos = new BlockPos(2, 63, 0);
		Main.handleLine(server, "/setblock 2 63 0 se:sulfur_plant");
		Main.handleLine(server, "/tick sprint 20");
		assertEquals(1, level.getBlockState(pos).getValue(SulfurPlantBlock.STAGE));
		// A random tick is forced while the plant is at stage 1, before the harvest. The regrowth
		// must still take its full time, so 40 ticks after the harvest the plant is still at stage
		// 2.
		level.getBlockState(pos).randomTick(level, pos, level.random);
		Main.handleLine(server, "useon 2 63 0 north");
		Main.handleLine(server, "/gamemode creative");
		Main.handleLine(server, "/tick sprint 40");
		assertEquals(2, level.getBlockState(pos).getValue(SulfurPlantBlock.STAGE));
	}
}
