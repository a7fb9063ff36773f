/*
 * Checks that the mod's block entities act once their blocks are placed and the world ticks. Each
 * test starts a server, places blocks with /setblock and advances time with /tick sprint. It then
 * reads back block states, block entity fields, player effects or entity counts. Screen and use
 * steps go through ClientLines.
 */
package net.mcreator.se.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.ClientLines;
import net.mcreator.se.block.entity.SanctuaryZeroBlockEntity;
import net.mcreator.se.block.entity.ThermalLilyBlockEntity;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

/** The block entities' ticks, joined to their blocks, run their sequences. */
class BlockEntitiesTest {
	private static int count(ServerLevel level, EntityType<?> type, BlockPos around) {
		// Searches the block's unit box grown by 32 on each side, 65 blocks across; a null
		// excluded entity leaves none out.
		return level.getEntities((Entity) null, new AABB(around).inflate(32), e -> e.getType() == type).size();
	}

	@Test
	void anIonCubeOnThePortalTerminalOpensThePortalInItsFrameAndTakingItAwayClosesIt() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		// The four frame blocks form a diamond around x 10 in the z 0 plane, and the portal is
		// checked inside it at y 61 and y 64.
		for (String corner : new String[] {"10 60 0", "8 63 0", "12 63 0", "10 66 0"})
			Main.handleLine(server, "/setblock " + corner + " se:precursor_portal_frame");
		Main.handleLine(server, "/setblock 20 60 5 se:precursor_portal_terminal");
		Main.handleLine(server, "/setblock 20 61 5 se:ion_cube");
		Main.handleLine(server, "/tick sprint 10");
		assertTrue(level.getBlockState(new BlockPos(10, 61, 0)).is(SeModBlocks.ARCHITECT_PORTAL_A.get()));
		assertTrue(level.getBlockState(new BlockPos(10, 64, 0)).is(SeModBlocks.ARCHITECT_PORTAL_A.get()));
		// Removing the ion cube and ticking again must clear the portal; only the upper position
		// is checked.
		Main.handleLine(server, "/setblock 20 61 5 minecraft:air");
		Main.handleLine(server, "/tick sprint 10");
		assertFalse(level.getBlockState(new BlockPos(10, 64, 0)).is(SeModBlocks.ARCHITECT_PORTAL_A.get()));
	}

	@Test
	void theBatteryChargerRefillsADrainedBatteryInItsBay() {
		MinecraftServer server = Main.startServer(null);
		ClientLines.run(server, "/give Dev se:battery", "/setblock 4 63 0 se:battery_charger", "useon 4 63 0");
		// The battery's damage is set before quickmove 31 moves it, so the charger starts from a
		// drained item the screen shows as 40%.
		server.getPlayerList().getPlayers().get(0).getInventory().getItem(0).setDamageValue(60);
		assertTrue(ClientLines.has(ClientLines.run(server, "quickmove 31", "screen"), "[Screen text] 40% @"));
		// The expected reading rises 20 points in the first 20 ticks and reaches FULL within 40
		// more.
		assertTrue(ClientLines.has(ClientLines.run(server, "/tick sprint 20", "screen"), "[Screen text] 60% @"));
		assertTrue(ClientLines.has(ClientLines.run(server, "/tick sprint 40", "screen"), "[Screen text] FULL @"));
	}

	@Test
	void theStoryPrawnArrivesOnceWhenAPlayerComesNear() {
		MinecraftServer server = Main.startServer(null);
		Main.handleLine(server, "/setblock 2 55 0 se:story_prawn_spawn_point");
		Main.handleLine(server, "/tick sprint 5");
		// Exactly one suit must be in range, so a second spawn from the same point fails the test.
		assertEquals(1, count(server.overworld(), SeModEntities.MARGUERIT_PRAWN_SUIT.get(), new BlockPos(2, 55, 0)));
	}

	@Test
	void theSunbeamCutsceneStartsAtTheEndOfTheCountdownAndEndsAfterIt() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		BlockPos pos = new BlockPos(2, 55, 0);
		Main.handleLine(server, "/setblock 2 55 0 se:sunbeam_cutscene_block");
		Main.handleLine(server, "/tick sprint 5");
		assertEquals(0, count(level, SeModEntities.SUNBEAM_CUTSCENE_PLAYER.get(), pos));
		// The map variables are written directly, with the timer started and the countdown at 1.0,
		// so one tick is expected to spawn the cutscene entity.
		SeModVariables.MapVariables.get(level).startedtimer = true;
		SeModVariables.MapVariables.get(level).sunbeamCountdown = 1.0;
		Main.handleLine(server, "/tick sprint 1");
		assertEquals(1, count(level, SeModEntities.SUNBEAM_CUTSCENE_PLAYER.get(), pos));
		SeModVariables.MapVariables.get(level).startedtimer = false;
		// After the timer stops, no cutscene entity may remain within 800 ticks.
		Main.handleLine(server, "/tick sprint 800");
		assertEquals(0, count(level, SeModEntities.SUNBEAM_CUTSCENE_PLAYER.get(), pos));
	}

	@Test
	void theThermalLilyLeansToANearbyPlayerAndHeatsThem() {
		MinecraftServer server = Main.startServer(null);
		ServerPlayer player = server.getPlayerList().getPlayers().get(0);
		Main.handleLine(server, "/setblock 3 63 0 se:thermal_lily");
		Main.handleLine(server, "/tick sprint 10");
		// A non-zero animation direction means the lily leans toward the player.
		assertTrue(((ThermalLilyBlockEntity) server.overworld().getBlockEntity(new BlockPos(3, 63, 0))).getAnimationDirection() != 0);
		assertTrue(player.hasEffect(SeModMobEffects.HEATED));
	}

	@Test
	void theStorageBlocksHoldTheirBlockEntityAndOfferItsSlotsToItemTransfer() {
		MinecraftServer server = Main.startServer(null);
		ServerLevel level = server.overworld();
		// Each id names both a block and its block entity type; the blocks go 2 apart along x.
		String[] ids = {"reactor_terminal", "reaper_skeleton", "reaper_skeleton_head", "sea_moth_broken", "sea_moth_broken_2", "sea_moth_broken_3", "sea_moth_broken_4",
				"broken_prawn_suit", "broken_snowfox", "jade_membrane", "eclipse_plant", "container", "snow_stalker_tamed", "architect_lights", "marguerit_sea_base_point"};
		for (int i = 0; i < ids.length; i++) {
			BlockPos pos = new BlockPos(2 * i, 63, 4);
			Main.handleLine(server, "/setblock " + pos.getX() + " 63 4 se:" + ids[i]);
			BlockEntity blockEntity = level.getBlockEntity(pos);
			assertSame(BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(ResourceLocation.fromNamespaceAndPath("se", ids[i])), blockEntity.getType(), ids[i]);
			IItemHandler items = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP);
			assertEquals(9, items.getSlots(), ids[i]);
			// An empty remainder means all 3 cod were taken, and the container's own slot 8 must
			// then hold them.
			assertTrue(items.insertItem(8, new ItemStack(Items.COD, 3), false).isEmpty(), ids[i]);
			assertEquals(3, ((Container) blockEntity).getItem(8).getCount(), ids[i]);
		}
	}

	@Test
	void twoIdleSanctuariesBothPlayTheirIdleAnimation() {
		MinecraftServer server = Main.startServer(null);
		// Both sanctuaries must have started animationState0 after one tick and the frame line,
		// not just one of them.
		ClientLines.run(server, "/setblock 0 63 6 se:sanctuary_zero", "/setblock 3 63 6 se:sanctuary_zero", "/tick sprint 1", "frame");
		for (BlockPos pos : new BlockPos[] {new BlockPos(0, 63, 6), new BlockPos(3, 63, 6)})
			assertTrue(((SanctuaryZeroBlockEntity) server.overworld().getBlockEntity(pos)).animationState0.isStarted(), pos.toShortString());
	}
}
