/*
 * Projects a short row of light blocks ahead of a powered sea moth's headlight on the server, and
 * puts the original blocks back once the beam moves away or switches off. update walks up to eight
 * one-block steps along the facing direction. placeLight records each replaced block's first state
 * in REPLACED_BLOCKS before swapping in a light block, and positions no longer lit are handed to
 * restoreBlock. Both static collections are keyed by the sea moth's entity id, so each moth keeps
 * its own beam and clear restores only the blocks recorded for the given moth.
 */
package net.mcreator.se.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.mcreator.se.entity.SeaMothEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public final class SeaMothDynamicLight {
	/**
	 * With STEP at 1 and eight light levels, the last step lands exactly at distance 8, so this
	 * cap never cuts the loop short with the current values.
	 */
	private static final double MAX_DISTANCE = 8.0D;
	private static final double STEP = 1.0D;

	// Light level per step ahead of the headlight; the first entries are nearest to the boat.
	private static final int[] LIGHT_LEVELS = {15, 13, 11, 9, 7, 5, 4, 3};

	/**
	 * Keeps the state from the first replacement only, so placing light again at the same spot
	 * never records a light block as the original.
	 */
	private static final Map<Integer, Map<BlockPos, BlockState>> REPLACED_BLOCKS = new HashMap<>();
	/**
	 * Positions lit by the previous update, compared with the new set to find which ones to
	 * restore.
	 */
	private static final Map<Integer, Set<BlockPos>> ACTIVE_LIGHT_POSITIONS = new HashMap<>();

	private SeaMothDynamicLight() {
	}

	public static void update(SeaMothEntity seaMoth) {
		if (seaMoth == null)
			return;

		Level level = seaMoth.level();
		// Blocks are only changed on the server side.
		if (level.isClientSide())
			return;

		if (!seaMoth.isHeadlightOn()) {
			clear(level, seaMoth.getId());
			return;
		}

		if (!seaMoth.hasPower()) {
			clear(level, seaMoth.getId());
			// Switching the headlight off makes later calls take the early return above.
			seaMoth.setHeadlightOn(false);
			return;
		}

		double yaw = Math.toRadians(seaMoth.getYRot());
		double pitch = Math.toRadians(seaMoth.getXRot());

		// Minecraft look vector: yaw 0 and pitch 0 give (0, 0, 1); yaw 90 gives (-1, 0, 0); a
		// positive pitch points the beam downward.
		double forwardX = -Math.sin(yaw) * Math.cos(pitch);
		double forwardY = -Math.sin(pitch);
		double forwardZ = Math.cos(yaw) * Math.cos(pitch);
		// By sin²+cos²=1 this is 1 for any angles, so the check and the division below only absorb
		// rounding.
		double length = Math.sqrt(forwardX * forwardX + forwardY * forwardY + forwardZ * forwardZ);

		if (length < 0.001D) {
			clear(level, seaMoth.getId());
			return;
		}

		forwardX /= length;
		forwardY /= length;
		forwardZ /= length;

		// Start from the headlight position, not from the boat center.
		double originX = seaMoth.getX() + forwardX * 1.15D;
		// The origin is lifted 0.15 above the entity position and pushed 1.15 forward along the
		// beam.
		double originY = seaMoth.getY() + 0.15D + forwardY * 1.15D;
		double originZ = seaMoth.getZ() + forwardZ * 1.15D;

		Map<BlockPos, BlockState> replacedBlocks = REPLACED_BLOCKS.computeIfAbsent(seaMoth.getId(), id -> new HashMap<>());
		Set<BlockPos> activePositions = ACTIVE_LIGHT_POSITIONS.computeIfAbsent(seaMoth.getId(), id -> new HashSet<>());
		Set<BlockPos> newPositions = new HashSet<>();

		for (int i = 0; i < LIGHT_LEVELS.length; i++) {
			double distance = STEP * (i + 1);
			if (distance > MAX_DISTANCE)
				break;

			double x = originX + forwardX * distance;
			double y = originY + forwardY * distance;
			double z = originZ + forwardZ * distance;

			// containing floors each coordinate, so a diagonal beam can land twice in one block
			// (0.1 to 0.807 on both x and z); the check keeps the first, brighter level.
			BlockPos pos = BlockPos.containing(x, y, z);
			if (newPositions.contains(pos))
				continue;

			newPositions.add(pos);
			placeLight(level, replacedBlocks, pos, LIGHT_LEVELS[i]);
		}

		// Positions lit last time but not this time get their original block back; positions lit
		// both times keep their light block.
		for (BlockPos oldPos : new HashSet<>(activePositions)) {
			if (!newPositions.contains(oldPos)) {
				restoreBlock(level, replacedBlocks, oldPos);
			}
		}

		activePositions.clear();
		activePositions.addAll(newPositions);
	}

	private static void placeLight(Level level, Map<BlockPos, BlockState> replacedBlocks, BlockPos pos, int lightLevel) {
		BlockState currentState = level.getBlockState(pos);
		// Only air, or a light block placed here earlier, is replaced; water and every other block
		// leave that step unlit.
		if (!isSafeToReplace(currentState) && !(currentState.is(Blocks.LIGHT) && replacedBlocks.containsKey(pos)))
			return;

		if (!replacedBlocks.containsKey(pos)) {
			replacedBlocks.put(pos, currentState);
		}

		// The clamp keeps the value inside the light block's 0 to 15 range.
		BlockState lightState = Blocks.LIGHT.defaultBlockState().setValue(BlockStateProperties.LEVEL, Math.max(0, Math.min(15, lightLevel)));

		// Skips the block update when the same light level is already in place, as when the boat
		// is standing still.
		if (!currentState.equals(lightState)) {
			level.setBlock(pos, lightState, Block.UPDATE_ALL);
		}
	}

	private static boolean isSafeToReplace(BlockState state) {
		if (state.isAir())
			return true;

		if (state.getFluidState().is(FluidTags.WATER))
			return false;

		return false;
	}

	private static void restoreBlock(Level level, Map<BlockPos, BlockState> replacedBlocks, BlockPos pos) {
		BlockState original = replacedBlocks.remove(pos);
		if (original == null)
			return;

		// The block is put back only if a light block is still there; anything placed in the
		// meantime is left alone.
		if (level.getBlockState(pos).is(Blocks.LIGHT)) {
			level.setBlock(pos, original, Block.UPDATE_ALL);
		}
	}

	public static void clear(Level level, int seaMothId) {
		if (level == null || level.isClientSide())
			return;

		Map<BlockPos, BlockState> replacedBlocks = REPLACED_BLOCKS.getOrDefault(seaMothId, new HashMap<>());
		for (BlockPos pos : new HashSet<>(ACTIVE_LIGHT_POSITIONS.getOrDefault(seaMothId, Set.of()))) {
			restoreBlock(level, replacedBlocks, pos);
		}

		ACTIVE_LIGHT_POSITIONS.remove(seaMothId);

		// Second pass puts back any recorded position that was not in the active set, then the
		// moth's map is dropped so its next update starts fresh.
		for (Map.Entry<BlockPos, BlockState> entry : new HashMap<>(replacedBlocks).entrySet()) {
			BlockPos pos = entry.getKey();
			if (level.getBlockState(pos).is(Blocks.LIGHT)) {
				level.setBlock(pos, entry.getValue(), Block.UPDATE_ALL);
			}
		}

		REPLACED_BLOCKS.remove(seaMothId);
	}
}
