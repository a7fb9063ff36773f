/*
 * Server-side headlight for the Prawn Suit. Each update casts a widening cone of sample points in
 * front of the suit, places light blocks into air or water there, and removes the ones from the
 * previous pass that the cone no longer covers. ACTIVE_LIGHTS remembers the lit positions per
 * entity id. Updates diff against that record, removeLights and removeAll take the blocks out when
 * the headlight goes off, and cleanupAllWorldLights clears the positions tracked in a level when it
 * unloads.
 */
package net.mcreator.se.client;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.mcreator.se.block.SeaMothDynamicLightBlock;
import net.mcreator.se.entity.PrawnSuitEntity;
import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

public final class PrawnSuitDynamicLight {
	private static final int MAX_DISTANCE = 12;
	/**
	 * The cone radius grows by 0.18 blocks per block of distance, so it reaches 2.16 blocks at the
	 * 12-block reach.
	 */
	private static final double CONE_WIDTH = 0.18;
	/**
	 * Caps the positions lit per suit in one update; both the sample loop and addLightPosition
	 * stop adding once the set holds 180.
	 */
	private static final int MAX_LIGHT_BLOCKS = 180;

	/**
	 * Keyed by entity id. updateLights edits the stored set in place, so it always holds the
	 * positions placed in the latest pass.
	 */
	private static final Map<Integer, Set<BlockPos>> ACTIVE_LIGHTS = new HashMap<>();
	private static final Map<Integer, Level> LIGHT_LEVELS = new HashMap<>();

	private PrawnSuitDynamicLight() {
	}

	public static void update(PrawnSuitEntity prawnSuit) {
		if (prawnSuit == null) {
			return;
		}

		// Blocks are placed only on the logical server; calls on the client do nothing.
		if (prawnSuit.level().isClientSide()) {
			return;
		}

		if (!prawnSuit.isHeadlightOn()) {
			removeLights(prawnSuit);
			return;
		}

		updateLights(prawnSuit);
	}

	private static void updateLights(PrawnSuitEntity prawnSuit) {
		Level level = prawnSuit.level();
		Set<BlockPos> oldLights = ACTIVE_LIGHTS.computeIfAbsent(prawnSuit.getId(), id -> new HashSet<>());
		LIGHT_LEVELS.put(prawnSuit.getId(), level);
		Set<BlockPos> newLights = new HashSet<>();

		float yaw = prawnSuit.getYRot();
		float pitch = prawnSuit.getXRot();

		double yawRad = Math.toRadians(yaw);
		double pitchRad = Math.toRadians(pitch);

		// Forward vector from yaw and pitch: yaw 0 and pitch 0 give (0, 0, 1), facing +Z, and
		// pitch 90 gives (0, -1, 0), straight down.
		double forwardX = -Math.sin(yawRad) * Math.cos(pitchRad);
		double forwardY = -Math.sin(pitchRad);
		double forwardZ = Math.cos(yawRad) * Math.cos(pitchRad);

		double length = Math.sqrt(forwardX * forwardX + forwardY * forwardY + forwardZ * forwardZ);

		// Returning here leaves the previous pass's lights in place, untouched.
		if (length < 0.0001) {
			return;
		}

		forwardX /= length;
		forwardY /= length;
		forwardZ /= length;

		// The cone starts one block ahead of the suit and 0.2 blocks above its position.
		double startX = prawnSuit.getX() + forwardX * 1.0;
		double startY = prawnSuit.getY() + 0.20 + forwardY * 1.0;
		double startZ = prawnSuit.getZ() + forwardZ * 1.0;

		// Sample a widening cone of positions in front of the suit
		for (int distance = 1; distance <= MAX_DISTANCE; distance++) {
			double radius = distance * CONE_WIDTH;
			// Five samples per block of radius, rounded up. Distance 1 gives radius 0.18 and one
			// sample; distance 12 gives radius 2.16 and 11 samples around the ring.
			int samples = Math.max(1, (int) Math.ceil(radius * 5.0));

			addLightPosition(
					level,
					prawnSuit,
					newLights,
					startX + forwardX * distance,
					startY + forwardY * distance,
					startZ + forwardZ * distance
			);

			for (int sample = 0; sample < samples && newLights.size() < MAX_LIGHT_BLOCKS; sample++) {
				double angle = (Math.PI * 2.0 * sample) / samples;

				double sideX = Math.cos(yawRad);
				double sideY = 0.0;
				double sideZ = Math.sin(yawRad);

				// The side vector stays horizontal and the up vector tilts with the pitch; at zero
				// pitch both are perpendicular to the beam. Each sample sits at radius times
				// sqrt(0.5) from the centre, about 1.53 blocks at distance 12.
				double upX = Math.sin(yawRad) * Math.sin(pitchRad);
				double upY = Math.cos(pitchRad);
				double upZ = -Math.cos(yawRad) * Math.sin(pitchRad);

				double offset = radius * Math.sqrt(0.5);

				double offsetX = Math.cos(angle) * sideX * offset + Math.sin(angle) * upX * offset;
				double offsetY = Math.cos(angle) * sideY * offset + Math.sin(angle) * upY * offset;
				double offsetZ = Math.cos(angle) * sideZ * offset + Math.sin(angle) * upZ * offset;

				addLightPosition(
						level,
						prawnSuit,
						newLights,
						startX + forwardX * distance + offsetX,
						startY + forwardY * distance + offsetY,
						startZ + forwardZ * distance + offsetZ
				);
			}

			if (newLights.size() >= MAX_LIGHT_BLOCKS) {
				break;
			}
		}

		// Positions that fell out of the cone are restored. Positions still lit are left as
		// placed, which avoids removing and replacing them every tick.
		for (BlockPos oldPos : oldLights) {
			if (!newLights.contains(oldPos)) {
				removeLightBlock(level, oldPos);
			}
		}

		// Editing the set in place keeps the map entry pointing at it, so the next update diffs
		// against this pass.
		oldLights.clear();
		oldLights.addAll(newLights);
	}

	private static void addLightPosition(Level level, PrawnSuitEntity prawnSuit, Set<BlockPos> newLights, double x, double y, double z) {
		if (newLights.size() >= MAX_LIGHT_BLOCKS) {
			return;
		}

		BlockPos pos = BlockPos.containing(x, y, z);

		// A squared block distance of 1 or less means the suit's own block or one of its six face
		// neighbours; these are never lit.
		if (pos.distSqr(prawnSuit.blockPosition()) <= 1.0) {
			return;
		}

		BlockState state = level.getBlockState(pos);

		// A light block already standing there is claimed without being placed again, whichever
		// pass or suit put it there.
		if (state.getBlock() instanceof SeaMothDynamicLightBlock) {
			newLights.add(pos);
			return;
		}

		// Only water source blocks or air get a light; every other block, flowing water included,
		// is skipped. The waterlogged flag records which of the two to put back on removal.
		if (state.getBlock() == Blocks.WATER && state.getFluidState().isSource()) {
			BlockState lightState = SeModBlocks.SEA_MOTH_DYNAMIC_LIGHT.get()
					.defaultBlockState()
					.setValue(SeaMothDynamicLightBlock.WATERLOGGED, true);

			// Flag 3 notifies neighbours and sends the change to clients.
			level.setBlock(pos, lightState, Block.UPDATE_ALL);
			newLights.add(pos);
			return;
		}

		if (state.isAir()) {
			BlockState lightState = SeModBlocks.SEA_MOTH_DYNAMIC_LIGHT.get()
					.defaultBlockState()
					.setValue(SeaMothDynamicLightBlock.WATERLOGGED, false);

			level.setBlock(pos, lightState, Block.UPDATE_ALL);
			newLights.add(pos);
		}
	}

	private static void removeLights(PrawnSuitEntity prawnSuit) {
		Set<BlockPos> lights = ACTIVE_LIGHTS.remove(prawnSuit.getId());
		LIGHT_LEVELS.remove(prawnSuit.getId());

		if (lights == null || lights.isEmpty()) {
			return;
		}

		Level level = prawnSuit.level();

		for (BlockPos pos : lights) {
			removeLightBlock(level, pos);
		}
	}

	/**
	 * Only light blocks are replaced, so a different block now standing at an old position stays.
	 * Waterlogged lights become a water source block, and the others become air.
	 */
	private static void removeLightBlock(Level level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);

		if (!(state.getBlock() instanceof SeaMothDynamicLightBlock)) {
			return;
		}

		if (state.getValue(SeaMothDynamicLightBlock.WATERLOGGED)) {
			level.setBlock(pos, Fluids.WATER.getSource(false).createLegacyBlock(), Block.UPDATE_ALL);
		} else {
			level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		}
	}

	/**
	 * Restores the positions tracked in the given level and forgets them, so suits there start
	 * afterwards with no remembered lights.
	 */
	public static void cleanupAllWorldLights(Level level) {
		if (level == null) {
			return;
		}

		Iterator<Map.Entry<Integer, Set<BlockPos>>> it = ACTIVE_LIGHTS.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, Set<BlockPos>> entry = it.next();
			if (LIGHT_LEVELS.get(entry.getKey()) != level) {
				continue;
			}

			it.remove();
			LIGHT_LEVELS.remove(entry.getKey());
			Set<BlockPos> lights = entry.getValue();
			if (lights == null || lights.isEmpty()) {
				continue;
			}

			for (BlockPos pos : lights) {
				BlockState state = level.getBlockState(pos);

				if (!(state.getBlock() instanceof SeaMothDynamicLightBlock)) {
					continue;
				}

				if (state.getValue(SeaMothDynamicLightBlock.WATERLOGGED)) {
					level.setBlock(pos, Fluids.WATER.getSource(false).createLegacyBlock(), Block.UPDATE_ALL);
				} else {
					level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
				}
			}
		}
	}

	public static void removeAll(PrawnSuitEntity prawnSuit) {
		if (prawnSuit == null) {
			return;
		}

		removeLights(prawnSuit);
	}
}
