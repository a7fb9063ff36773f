/*
 * Checks whether a habitat blueprint fits at an origin, then builds it there and registers it as a
 * segment. canPlace walks every block of the footprint, whose X and Z extents swap on quarter
 * turns. It rejects the spot at the first block that is not soft, cannot share a stacked layer and
 * is not shell of the wall being snapped to. placeFinished is meant to follow that check: it
 * clears soft blocks, removes the origin block and places the structure inside a build session. It
 * then finishes the structure and registers the segment with the positions the session collected.
 */
package net.mcreator.se.habitat;

import java.util.Optional;
import java.util.UUID;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public final class HabitatPlacement {

    /**
     * Looks the blueprint's structure id up in the level's structure manager; the Optional is
     * empty when the manager has nothing under that id.
     */
    public static Optional<StructureTemplate> template(ServerLevel level, HabitatBlueprint blueprint) {
        return level.getStructureManager().get(blueprint.structure());
    }

    /**
     * Check without a snap: a null wall and face -1 turn off the connector exemption, so only soft
     * or stack-sharable blocks may be overlapped.
     */
    public static boolean canPlace(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation) {
        return canPlace(level, blueprint, origin, rotation, null, -1);
    }

    /**
     * Scans the rotated box from origin, with Y running over the unrotated height.
     * snappedTargetFace indexes Direction.values() after floorMod, so 7 picks index 1; any
     * negative value means no face.
     */
    public static boolean canPlace(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation, BlockPos snappedTargetWall, int snappedTargetFace) {
        int sizeX = rotatedSizeX(blueprint, rotation);
        int sizeZ = rotatedSizeZ(blueprint, rotation);
        for (int x = 0; x < sizeX; x++) {
            for (int y = 0; y < blueprint.size().getY(); y++) {
                for (int z = 0; z < sizeZ; z++) {
                    BlockPos pos = origin.offset(x, y, z);
                    BlockState state = level.getBlockState(pos);
                    // The origin block always passes, because placeFinished removes it before
                    // building.
                    if (pos.equals(origin)) continue;
                    // Observatory blueprints get the wider volume test around the target wall;
                    // every other blueprint only gets the flat 5x5 plane test.
                    Direction snappedFace = snappedTargetFace >= 0 ? Direction.values()[Math.floorMod(snappedTargetFace, Direction.values().length)] : null;
                    // Shell blocks of the wall being snapped to may be overlapped by the new segment
                    boolean selectedConnectorPlane = snappedTargetWall != null && snappedFace != null && isHabitatShell(state) && (isInsideConnectorPlane(pos, snappedTargetWall, snappedFace, 2) || "observatory".equals(blueprint.id().getPath()) && isInsideObservatoryConnectorVolume(pos, snappedTargetWall, snappedFace));
                    // A block passes if the stack layer may share it, if it is shell of the
                    // snapped wall, or if it is soft. Any other block, such as stone one block
                    // above the origin, fails the whole placement at once.
                    if (HabitatStructureFinisher.mayShareStackLayer(blueprint, y, state) || selectedConnectorPlane || isSoftReplaceable(level, pos, state)) continue;
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Hull, glass and support pillar count as shell here; the same three blocks are excluded from
     * the empty-collision branch of isSoftReplaceable.
     */
    private static boolean isHabitatShell(BlockState state) {
        return state.is(SeModBlocks.BASE_HULL.get()) || state.is(SeModBlocks.BASE_GLASS_BLOCK.get()) || state.is(SeModBlocks.BASE_SUPPORT_PILLAR.get());
    }

    /**
     * Box around the target wall: an X-facing wall gives ±2 in X and Y and ±3 in Z, a 5x5x7 box,
     * and a Z-facing wall gives 5 in every axis. Up and down faces never match.
     */
    private static boolean isInsideObservatoryConnectorVolume(BlockPos pos, BlockPos center, Direction face) {
        if (face.getAxis() == Direction.Axis.X) {
            return Math.abs(pos.getX() - center.getX()) <= 2 && Math.abs(pos.getY() - center.getY()) <= 2 && Math.abs(pos.getZ() - center.getZ()) <= 3;
        }
        if (face.getAxis() == Direction.Axis.Z) {
            return Math.abs(pos.getZ() - center.getZ()) <= 2 && Math.abs(pos.getY() - center.getY()) <= 2 && Math.abs(pos.getX() - center.getX()) <= 2;
        }
        return false;
    }

    /**
     * Flat square in the wall's plane: the position must share the wall's X (or Z) coordinate and
     * lie within radius on the other two axes, so radius 2 gives a 5x5 square. Vertical faces
     * return false.
     */
    private static boolean isInsideConnectorPlane(BlockPos pos, BlockPos center, Direction face, int radius) {
        if (face.getAxis() == Direction.Axis.X) {
            return pos.getX() == center.getX() && Math.abs(pos.getY() - center.getY()) <= radius && Math.abs(pos.getZ() - center.getZ()) <= radius;
        }
        if (face.getAxis() == Direction.Axis.Z) {
            return pos.getZ() == center.getZ() && Math.abs(pos.getY() - center.getY()) <= radius && Math.abs(pos.getX() - center.getX()) <= radius;
        }
        return false;
    }

    public static boolean placeFinished(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation, int snappedConnector, BlockPos snappedTargetWall, int snappedTargetFace) {
        // Stacking is checked first, while the site is still untouched by clearing or origin
        // removal.
        boolean stacked = HabitatStructureFinisher.isStackedRoom(level, blueprint, origin, rotation);
        HabitatPlacement.clearSoftBlocks(level, blueprint, origin, rotation);
        // Frees the origin so the template can occupy it; this is why canPlace skips the origin.
        level.removeBlock(origin, false);
        // This id only keys the build session whose collected positions finish() returns; the
        // registry mints its own separate id for the segment.
        UUID segmentUUID = UUID.randomUUID();
        HabitatBuildSession.start(segmentUUID);
        boolean placed = HabitatGeneratedStructures.place(level, blueprint, origin, rotation);
        if (placed) {
            // Finishing runs only after a successful placement, using the stacked flag captured
            // before the site was cleared.
            HabitatStructureFinisher.finish(level, blueprint, origin, rotation, stacked, snappedConnector, snappedTargetWall, snappedTargetFace);
        }
        return placed;
    }

    /**
     * Soft means air, replaceable, holding fluid, a bush, tagged replaceable by trees, or no
     * collision with a non-negative destroy speed. Since && binds tighter than ||, the shell-block
     * exclusion applies only to that last case.
     */
    public static boolean isSoftReplaceable(BlockGetter level, BlockPos pos, BlockState state) {
        return state.isAir() || state.canBeReplaced() || !state.getFluidState().isEmpty() || state.getBlock() instanceof BushBlock || state.is(BlockTags.REPLACEABLE_BY_TREES) || state.getCollisionShape(level, pos).isEmpty() && state.getDestroySpeed(level, pos) >= 0.0f && !state.is(SeModBlocks.BASE_HULL.get()) && !state.is(SeModBlocks.BASE_GLASS_BLOCK.get()) && !state.is(SeModBlocks.BASE_SUPPORT_PILLAR.get());
    }

    /**
     * Destroys soft blocks without drops before building. Air is skipped, and soft blocks that
     * hold fluid are left in place.
     */
    private static void clearSoftBlocks(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation) {
        int sizeX = HabitatPlacement.rotatedSizeX(blueprint, rotation);
        int sizeZ = HabitatPlacement.rotatedSizeZ(blueprint, rotation);
        for (int x = 0; x < sizeX; x++) {
            for (int y = 0; y < blueprint.size().getY(); y++) {
                for (int z = 0; z < sizeZ; z++) {
                    BlockPos pos = origin.offset(x, y, z);
                    BlockState state = level.getBlockState(pos);
                    if (state.isAir()) continue;
                    if (HabitatPlacement.isSoftReplaceable(level, pos, state) && state.getFluidState().isEmpty()) {
                        level.destroyBlock(pos, false);
                    }
                }
            }
        }
    }

    /**
     * Quarter turns swap the footprint: a blueprint 7 in X by 5 in Z measures 5 in X at R90 or
     * R270.
     */
    public static int rotatedSizeX(HabitatBlueprint blueprint, HabitatRotation rotation) {
        return rotation != HabitatRotation.R90 && rotation != HabitatRotation.R270 ? blueprint.size().getX() : blueprint.size().getZ();
    }

    public static int rotatedSizeZ(HabitatBlueprint blueprint, HabitatRotation rotation) {
        return rotation != HabitatRotation.R90 && rotation != HabitatRotation.R270 ? blueprint.size().getZ() : blueprint.size().getX();
    }

    private HabitatPlacement() {
    }
}
