/*
 * Runs server-side steps for placing, advancing and tearing down habitats. placeSite checks range
 * and placement rules, places a construction-site block at the origin and initialises its block
 * entity. build forwards one build step to that block entity. dismantle forwards one step back to
 * a construction site there, and otherwise flood-fills the connected habitat blocks from a
 * position and removes them. Each returns false when the player's level is not a ServerLevel.
 */
package net.mcreator.se.habitat;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import net.mcreator.se.habitat.block.HabitatConstructionSiteBlockEntity;
import net.mcreator.se.habitat.init.HabitatBlocks;
import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class HabitatBuildManager {
	public static boolean placeSite(ServerPlayer player, HabitatBlueprint blueprint, BlockPos origin,
									HabitatRotation rotation, int connector, BlockPos targetWall, int targetFace) {
		if (!(player.level() instanceof ServerLevel level)) return false;
		// The player must be within 36 blocks of the origin.
		if (!player.blockPosition().closerThan(origin, 36)) return false;
		if (!HabitatPlacement.canPlace(level, blueprint, origin, rotation, targetWall, targetFace)) return false;
		if (HabitatBlocks.HABITAT_CONSTRUCTION_SITE == null) return false;

		// Flag 3 updates neighbours and sends the change to clients.
		level.setBlock(origin, HabitatBlocks.HABITAT_CONSTRUCTION_SITE.defaultBlockState(), Block.UPDATE_ALL);
		BlockEntity blockEntity = level.getBlockEntity(origin);
		if (blockEntity instanceof HabitatConstructionSiteBlockEntity site) {
			site.initialise(blueprint, rotation, connector, targetWall, targetFace);
			return true;
		}
		// If the block entity is missing or of another type, the placed block is removed again so
		// no uninitialised site remains.
		level.removeBlock(origin, false);
		return false;
	}

	public static boolean build(ServerPlayer player, BlockPos pos) {
		if (!(player.level() instanceof ServerLevel level)) return false;
		BlockEntity blockEntity = level.getBlockEntity(pos);
		return blockEntity instanceof HabitatConstructionSiteBlockEntity site && site.buildOne(player);
	}

	public static boolean dismantle(ServerPlayer player, BlockPos pos) {
		if (!(player.level() instanceof ServerLevel level)) return false;
		if (!player.blockPosition().closerThan(pos, 40)) return false;
		// An unfinished site is taken back one material at a time instead of being removed whole.
		if (level.getBlockEntity(pos) instanceof HabitatConstructionSiteBlockEntity site) return site.dismantleOne(player);
		if (!isHabitat(level.getBlockState(pos))) return false;

		Set<BlockPos> visited = new HashSet<>();
		ArrayDeque<BlockPos> queue = new ArrayDeque<>();
		queue.add(pos);
		// Breadth-first search over all six neighbours. It stops once 4096 positions are visited,
		// and that count includes checked non-habitat positions.
		while (!queue.isEmpty() && visited.size() < 4096) {
			BlockPos current = queue.removeFirst();
			if (!visited.add(current)) continue;
			// Non-habitat positions stay in visited but are not expanded, so the search stops at
			// the habitat's edge.
			if (!isHabitat(level.getBlockState(current))) continue;
			for (Direction dir : Direction.values()) {
				BlockPos next = current.relative(dir);
				if (!visited.contains(next)) queue.add(next);
			}
		}
		// The block type is checked again because visited also holds those edge positions.
		for (BlockPos remove : visited)
			if (isHabitat(level.getBlockState(remove)))
				level.removeBlock(remove, false);
		// The start position is always visited, so this is true once the checks above pass.
		return !visited.isEmpty();
	}

	private static boolean isHabitat(BlockState state) {
		return state.is((Block) SeModBlocks.BASE_HULL.get())
				|| state.is((Block) SeModBlocks.BASE_GLASS_BLOCK.get())
				|| state.is((Block) SeModBlocks.BASE_SUPPORT_PILLAR.get())
				|| state.is((Block) SeModBlocks.BIG_LIGHT.get())
				|| state.is((Block) SeModBlocks.SMALL_LIGHT.get())
				|| state.is((Block) SeModBlocks.BASE_HULL_STAIRS.get())
				|| state.is((Block) SeModBlocks.BASE_HATCH.get())
				|| state.is(HabitatBlocks.HABITAT_CONSTRUCTION_SITE);
	}

	private HabitatBuildManager() {}
}
