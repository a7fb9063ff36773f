/*
 * Finishes a habitat segment after its blocks have been placed, then records it. For a stacked
 * room whose blueprint supports a vertical opening, finish() clears pillars in the bottom layers
 * and cuts a 3x3 hole at the opening. Otherwise it grows support pillars down to the ground. It
 * then opens or seals the horizontal connectors, registers the segment with the block list from
 * the build session, and syncs every player in the level. Connector and opening positions are
 * blueprint-local and become world positions through rotateOffset and rotateDirection.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class HabitatStructureFinisher {
	private static final int MAX_SUPPORT_DEPTH = 96;

	public static void finish(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation, boolean stacked, int snappedConnector, BlockPos snappedTargetWall, int snappedTargetFace) {
		if (stacked && blueprint.supportsVerticalOpening()) {
			removeLowerSupports(level, blueprint, origin, rotation);
			openVerticalConnection(level, blueprint, origin, rotation);
		} else {
			extendSupports(level, blueprint, origin, rotation);
		}
		finishHorizontalConnections(level, blueprint, origin, rotation, snappedConnector, snappedTargetWall, snappedTargetFace);
		// The build session is closed only after all carving and filling are done. Its returned
		// positions become the segment's stored blocks, registered under the blueprint id string.
		List<BlockPos> storedBlocks = HabitatBuildSession.finish();
		HabitatSegmentRegistry.register(blueprint.id().toString(), origin, rotation, storedBlocks);
		for (ServerPlayer player : level.players()) {
			HabitatSegmentSyncSender.sync(player);
		}
	}

	private static void finishHorizontalConnections(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation, int snappedConnector, BlockPos snappedTargetWall, int snappedTargetFace) {
		for (int index = 0; index < blueprint.connectors().size(); index++) {
			HabitatConnector connector = blueprint.connectors().get(index);
			if (connector.kind() != HabitatConnector.Kind.HORIZONTAL)
				continue;
			// At R0 directions and offsets are returned unchanged, so both are turned here to put
			// the plane on the placed segment's real face.
			Direction outward = rotateDirection(connector.outward(), rotation);
			BlockPos center = origin.offset(rotateOffset(connector.offset(), blueprint.size(), rotation));
			// Only the connector that was actually snapped to an existing wall gets opened
			boolean isActualSnap = index == snappedConnector && snappedTargetWall != null && snappedTargetFace >= 0 && snappedTargetFace < Direction.values().length;
			// snappedTargetFace indexes Direction.values(), so any value outside 0 to 5, such as
			// -1, counts as no snap.
			if (isActualSnap) {
				Direction targetFace = Direction.values()[snappedTargetFace];
				// Connection pieces open only the wall they snapped onto, two layers deep. Other
				// rooms also open their own connector face.
				if (blueprint.category() == HabitatCategory.CONNECTIONS) {
					carveOpeningPlane(level, snappedTargetWall, targetFace, true);
				} else {
					carveOpeningPlane(level, center, outward, true);
					carveOpeningPlane(level, snappedTargetWall, targetFace, true);
				}
			} else if (blueprint.category() == HabitatCategory.HALLWAYS) {
				// Unused hallway ends are sealed with hull
				fillOpeningPlane(level, center, outward);
			}
		}
	}

	private static boolean hasHabitatWall(ServerLevel level, BlockPos center, Direction normal) {
		int matches = 0;
		for (int horizontal = -1; horizontal <= 1; horizontal++) {
			for (int vertical = -1; vertical <= 1; vertical++) {
				BlockPos pos = planeOffset(center, normal, horizontal, vertical);
				if (isHabitatShell(level.getBlockState(pos)) || level.getBlockState(pos).is(SeModBlocks.BASE_HATCH.get()))
					matches++;
			}
		}
		return matches >= 2;
	}

	/**
	 * Clears only hull, glass and pillar blocks in a 3x3 plane centred on center, so hatches,
	 * lights and other blocks stay. With includeCenterPlane it repeats one block further in,
	 * against normal, which opens a two-block-thick wall.
	 */
	private static void carveOpeningPlane(ServerLevel level, BlockPos center, Direction normal, boolean includeCenterPlane) {
		for (int horizontal = -1; horizontal <= 1; horizontal++) {
			for (int vertical = -1; vertical <= 1; vertical++) {
				BlockPos pos = planeOffset(center, normal, horizontal, vertical);
				BlockState state = level.getBlockState(pos);
				if (isHabitatShell(state)) {
					// Flag 3 both updates neighbours and sends the change to clients.
					level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
				}
			}
		}
		if (!includeCenterPlane)
			return;
		BlockPos inner = center.relative(normal.getOpposite());
		for (int horizontal = -1; horizontal <= 1; horizontal++) {
			for (int vertical = -1; vertical <= 1; vertical++) {
				BlockPos pos = planeOffset(inner, normal, horizontal, vertical);
				if (isHabitatShell(level.getBlockState(pos))) {
					level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
				}
			}
		}
	}

	/**
	 * Unlike carving, this overwrites every block in the 3x3 plane with hull, whatever is there.
	 */
	private static void fillOpeningPlane(ServerLevel level, BlockPos center, Direction normal) {
		BlockState hull = SeModBlocks.BASE_HULL.get().defaultBlockState();
		for (int horizontal = -1; horizontal <= 1; horizontal++) {
			for (int vertical = -1; vertical <= 1; vertical++) {
				BlockPos pos = planeOffset(center, normal, horizontal, vertical);
				level.setBlock(pos, hull, Block.UPDATE_ALL);
			}
		}
	}

	/**
	 * vertical always moves along Y. horizontal moves along Z when the normal lies on the X axis,
	 * and along X otherwise.
	 */
	private static BlockPos planeOffset(BlockPos center, Direction normal, int horizontal, int vertical) {
		return normal.getAxis() == Direction.Axis.X ? center.offset(0, vertical, horizontal) : center.offset(horizontal, vertical, 0);
	}

	/**
	 * Up and down are unchanged. Horizontal directions turn a quarter clockwise per 90 degrees, so
	 * NORTH becomes EAST at R90 and WEST at R270.
	 */
	private static Direction rotateDirection(Direction direction, HabitatRotation rotation) {
		if (direction.getAxis().isVertical())
			return direction;
		return switch (rotation) {
			case R0 -> direction;
			case R90 -> direction.getClockWise();
			case R180 -> direction.getOpposite();
			case R270 -> direction.getCounterClockWise();
		};
	}

	/**
	 * Scans local layers 0 and 1 of the rotated footprint, or only layer 0 when the blueprint is
	 * one block tall. Each pillar found is extended straight down until it meets a block it cannot
	 * replace, has placed 96 blocks, or reaches the level's minimum Y, which is never replaced.
	 */
	private static void extendSupports(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation) {
		int sizeX = HabitatPlacement.rotatedSizeX(blueprint, rotation);
		int sizeZ = HabitatPlacement.rotatedSizeZ(blueprint, rotation);
		for (int x = 0; x < sizeX; x++) {
			for (int z = 0; z < sizeZ; z++) {
				for (int localY = 0; localY <= Math.min(1, blueprint.size().getY() - 1); localY++) {
					BlockPos supportPos = origin.offset(x, localY, z);
					if (!level.getBlockState(supportPos).is(SeModBlocks.BASE_SUPPORT_PILLAR.get()))
						continue;
					BlockPos cursor = supportPos.below();
					int depth = 0;
					while (cursor.getY() > level.getMinY() && depth < MAX_SUPPORT_DEPTH && canSupportReplace(level.getBlockState(cursor))) {
						level.setBlock(cursor, SeModBlocks.BASE_SUPPORT_PILLAR.get().defaultBlockState(), Block.UPDATE_ALL);
						cursor = cursor.below();
						depth++;
					}
				}
			}
		}
	}

	/**
	 * Deletes pillars in the same bottom layers that extendSupports would otherwise extend.
	 */
	private static void removeLowerSupports(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation) {
		int sizeX = HabitatPlacement.rotatedSizeX(blueprint, rotation);
		int sizeZ = HabitatPlacement.rotatedSizeZ(blueprint, rotation);
		for (int x = 0; x < sizeX; x++) {
			for (int z = 0; z < sizeZ; z++) {
				for (int localY = 0; localY <= Math.min(1, blueprint.size().getY() - 1); localY++) {
					BlockPos pos = origin.offset(x, localY, z);
					if (level.getBlockState(pos).is(SeModBlocks.BASE_SUPPORT_PILLAR.get())) {
						level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
					}
				}
			}
		}
	}

	/**
	 * Clears shell blocks in a flat 3x3 square at the rotated opening centre, on that single layer
	 * only.
	 */
	private static void openVerticalConnection(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation) {
		BlockPos center = rotateOffset(blueprint.verticalOpeningCenter(), blueprint.size(), rotation);
		BlockPos worldCenter = origin.offset(center);
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				BlockPos pos = worldCenter.offset(x, 0, z);
				if (isHabitatShell(level.getBlockState(pos))) {
					level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
				}
			}
		}
	}

	/**
	 * Counts shell blocks in the 3x3 square at the rotated opening centre. Three or more of the
	 * nine means existing shell already fills that layer, so the room counts as stacked.
	 */
	public static boolean isStackedRoom(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation) {
		if (!blueprint.supportsVerticalOpening())
			return false;
		BlockPos center = rotateOffset(blueprint.verticalOpeningCenter(), blueprint.size(), rotation);
		BlockPos centerPos = origin.offset(center);
		int shellMatches = 0;
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				if (isHabitatShell(level.getBlockState(centerPos.offset(x, 0, z))))
					shellMatches++;
			}
		}
		return shellMatches >= 3;
	}

	/**
	 * A stackable blueprint may overlap existing shell only in its bottom layer, localY 0. Any
	 * other layer or block type returns false.
	 */
	public static boolean mayShareStackLayer(HabitatBlueprint blueprint, int localY, BlockState existing) {
		return blueprint.supportsVerticalOpening() && localY == 0 && isHabitatShell(existing);
	}

	private static boolean isHabitatShell(BlockState state) {
		return state.is(SeModBlocks.BASE_HULL.get()) || state.is(SeModBlocks.BASE_GLASS_BLOCK.get()) || state.is(SeModBlocks.BASE_SUPPORT_PILLAR.get());
	}

	/**
	 * Pillars may grow through air, through any block holding fluid, including waterlogged ones,
	 * and through blocks the game marks replaceable.
	 */
	private static boolean canSupportReplace(BlockState state) {
		return state.isAir() || !state.getFluidState().isEmpty() || state.canBeReplaced();
	}

	/**
	 * Maps a blueprint-local offset into the rotated footprint and keeps Y. For size (5,3,7) and
	 * offset (1,0,2): R90 gives (7-1-2, 0, 1) = (4,0,1), R180 gives (3,0,4), and R270 gives
	 * (2,0,3).
	 */
	static BlockPos rotateOffset(BlockPos offset, BlockPos size, HabitatRotation rotation) {
		return switch (rotation) {
			case R0 -> offset;
			case R90 -> new BlockPos(size.getZ() - 1 - offset.getZ(), offset.getY(), offset.getX());
			case R180 -> new BlockPos(size.getX() - 1 - offset.getX(), offset.getY(), size.getZ() - 1 - offset.getZ());
			case R270 -> new BlockPos(offset.getZ(), offset.getY(), size.getX() - 1 - offset.getX());
		};
	}

	private HabitatStructureFinisher() {
	}
}
