/*
 * Fills a frame of four PRECURSOR_PORTAL_FRAME corner blocks with ARCHITECT_PORTAL_A blocks, and
 * clears them again. generate and close both scan a 49×33×49 box around origin for exactly four
 * frame blocks lying in one vertical plane (all sharing X or all sharing Z). They then work in 2D,
 * with u running along the plane and v being height. generate orders the corners into a
 * quadrilateral, spreads the row above the lowest corner sideways, and scan-line fills each higher
 * row between the polygon's edges, giving every portal block the same destination. close removes
 * portal blocks in the corners' bounding rectangle, widened by one column on each side.
 */
package net.mcreator.se.block.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.se.block.ArchitectPortalABlock;
import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public final class PrecursorPortalGenerator {
    /**
     * Tolerance for the floating-point comparisons in the scan-line fill, so cells lying exactly
     * on an edge are still counted.
     */
    private static final double EPSILON = 1.0E-7;

    private PrecursorPortalGenerator() {
    }

    public static boolean generate(Level level, BlockPos origin, double targetX, double targetY, double targetZ, Direction facing) {
        List<BlockPos> corners = new ArrayList<>();
        BlockPos.betweenClosedStream(origin.offset(-24, -16, -24), origin.offset(24, 16, 24))
                .filter(pos -> level.getBlockState(pos).is(SeModBlocks.PRECURSOR_PORTAL_FRAME.get()))
                .map(BlockPos::immutable)
                .forEach(corners::add);
        if (corners.size() != 4) {
            return false;
        }

        // sameX means every corner shares one X and sameZ one Z; the frame is rejected when both are true (corners
        // in one vertical line) or both are false (not coplanar). Example: all corners at X=5
        // gives sameZ false, so u is Z.
        boolean sameX = corners.stream().map(BlockPos::getX).distinct().count() == 1;
        boolean sameZ = corners.stream().map(BlockPos::getZ).distinct().count() == 1;
        if (sameX == sameZ) {
            return false;
        }

        int fixedCoord = sameZ ? corners.get(0).getZ() : corners.get(0).getX();
        List<Point> points = new ArrayList<>();
        for (BlockPos corner : corners) {
            // Uses block centres, adding 0.5, so the polygon passes through the middle of each
            // corner block.
            points.add(new Point((sameZ ? corner.getX() : corner.getZ()) + 0.5, corner.getY() + 0.5));
        }

        // Order the corners by angle around their centre so they form a polygon outline
        double centerU = points.stream().mapToDouble(point -> point.u).average().orElse(0.0);
        double centerV = points.stream().mapToDouble(point -> point.v).average().orElse(0.0);
        // Sorting by atan2 around the centroid puts the corners in counterclockwise order, giving
        // an outline that does not cross itself for convex shapes such as rectangles or diamonds.
        points.sort(Comparator.comparingDouble(point -> Math.atan2(point.v - centerV, point.u - centerU)));

        // Lowest corner; ties are broken by distance from the centre column.
        BlockPos bottom = corners.stream().min(Comparator.comparingInt(BlockPos::getY)
                        .thenComparingDouble(pos -> Math.abs(((sameZ ? pos.getX() : pos.getZ()) + 0.5) - centerU)))
                .orElseThrow();
        int baseV = bottom.getY();
        int baseU = sameZ ? bottom.getX() : bottom.getZ();
        int topV = corners.stream().mapToInt(BlockPos::getY).max().orElseThrow();
        // At least one row must lie strictly between the lowest and highest corners. Example: base
        // 64 and top 65 is rejected, while top 66 lets row 65 be filled.
        if (topV - baseV < 2) {
            return false;
        }

        Direction portalFacing = sameZ ? Direction.NORTH : Direction.EAST;
        BlockState portalState = SeModBlocks.ARCHITECT_PORTAL_A.get().defaultBlockState()
                .setValue(ArchitectPortalABlock.FACING, portalFacing);

        // Bottom row: spread outwards from the lowest corner until blocked
        int minU = corners.stream().mapToInt(pos -> sameZ ? pos.getX() : pos.getZ()).min().orElseThrow();
        int maxU = corners.stream().mapToInt(pos -> sameZ ? pos.getX() : pos.getZ()).max().orElseThrow();
        int floorV = baseV + 1;
        // side is -1 then +1, both starting at baseU, so the base column is visited twice. The
        // second visit only refreshes its destination. Each direction stops at the corner range or
        // at the first cell that is neither air nor water.
        for (int side = -1; side <= 1; side += 2) {
            for (int u = baseU; u >= minU && u <= maxU; u += side) {
                BlockPos pos = sameZ ? new BlockPos(u, floorV, fixedCoord) : new BlockPos(fixedCoord, floorV, u);
                if (!isPortalPlacementSpace(level, pos)) {
                    break;
                }
                placePortalBlock(level, pos, portalState, targetX, targetY, targetZ, facing);
            }
        }

        // Upper rows: fill between the polygon edges crossed by each row's centre line
        for (int layerV = baseV + 2; layerV < topV; layerV++) {
            double scanV = layerV + 0.5;
            List<Double> intersections = getHorizontalIntersections(points, scanV);
            if (intersections.isEmpty()) {
                continue;
            }

            double leftU = intersections.stream().mapToDouble(Double::doubleValue).min().orElseThrow();
            double rightU = intersections.stream().mapToDouble(Double::doubleValue).max().orElseThrow();
            // A cell u is filled when its centre u + 0.5 lies in [leftU, rightU]. Example: 3.5 to
            // 7.2 gives ceil(3.0) = 3 and floor(6.7) = 6, so cells 3 to 6. Unlike the bottom row,
            // a blocked cell is skipped rather than ending the row.
            int firstCell = (int)Math.ceil(leftU - 0.5 - EPSILON);
            int lastCell = (int)Math.floor(rightU - 0.5 + EPSILON);
            for (int u = firstCell; u <= lastCell; u++) {
                BlockPos pos = sameZ ? new BlockPos(u, layerV, fixedCoord) : new BlockPos(fixedCoord, layerV, u);
                placePortalBlock(level, pos, portalState, targetX, targetY, targetZ, facing);
            }
        }

        return true;
    }

    /**
     * Uses the same corner detection and does nothing unless exactly four coplanar corners are
     * found. The cleared rows exclude the lowest and highest corner rows.
     */
    public static void close(Level level, BlockPos origin) {
        List<BlockPos> corners = new ArrayList<>();
        BlockPos.betweenClosedStream(origin.offset(-24, -16, -24), origin.offset(24, 16, 24))
                .filter(pos -> level.getBlockState(pos).is(SeModBlocks.PRECURSOR_PORTAL_FRAME.get()))
                .map(BlockPos::immutable)
                .forEach(corners::add);
        if (corners.size() != 4) {
            return;
        }

        boolean sameX = corners.stream().map(BlockPos::getX).distinct().count() == 1;
        boolean sameZ = corners.stream().map(BlockPos::getZ).distinct().count() == 1;
        if (sameX == sameZ) {
            return;
        }

        int fixedCoord = sameZ ? corners.get(0).getZ() : corners.get(0).getX();
        int minU = corners.stream().mapToInt(pos -> sameZ ? pos.getX() : pos.getZ()).min().orElseThrow() - 1;
        int maxU = corners.stream().mapToInt(pos -> sameZ ? pos.getX() : pos.getZ()).max().orElseThrow() + 1;
        int minV = corners.stream().mapToInt(BlockPos::getY).min().orElseThrow() + 1;
        int maxV = corners.stream().mapToInt(BlockPos::getY).max().orElseThrow() - 1;

        for (int v = minV; v <= maxV; v++) {
            for (int u = minU; u <= maxU; u++) {
                BlockPos pos = sameZ ? new BlockPos(u, v, fixedCoord) : new BlockPos(fixedCoord, v, u);
                if (level.getBlockState(pos).is(SeModBlocks.ARCHITECT_PORTAL_A.get())) {
                    level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                }
            }
        }
    }

    /**
     * An existing portal counts as space, so regenerating passes through it. Otherwise the cell
     * must be air, or water that is not inside a waterlogged block.
     */
    private static boolean isPortalPlacementSpace(Level level, BlockPos pos) {
        BlockState existing = level.getBlockState(pos);
        if (existing.is(SeModBlocks.ARCHITECT_PORTAL_A.get())) {
            return true;
        }

        boolean waterlogged = existing.hasProperty(BlockStateProperties.WATERLOGGED)
                && existing.getValue(BlockStateProperties.WATERLOGGED);
        return existing.isAir() || (!waterlogged && existing.getFluidState().is(FluidTags.WATER));
    }

    /**
     * An existing portal only has its destination updated. Other cells follow the same
     * replaceability rule as isPortalPlacementSpace, and the destination is set only if setBlock
     * succeeds and the block entity is present.
     */
    private static void placePortalBlock(Level level, BlockPos pos, BlockState portalState,
            double targetX, double targetY, double targetZ, Direction facing) {
        BlockState existing = level.getBlockState(pos);
        if (existing.is(SeModBlocks.ARCHITECT_PORTAL_A.get())) {
            if (level.getBlockEntity(pos) instanceof ArchitectPortalABlockEntity portal) {
                portal.setDestination(targetX, targetY, targetZ, facing);
            }
            return;
        }

        boolean waterlogged = existing.hasProperty(BlockStateProperties.WATERLOGGED)
                && existing.getValue(BlockStateProperties.WATERLOGGED);
        boolean replaceable = existing.isAir() || (!waterlogged && existing.getFluidState().is(FluidTags.WATER));
        if (!replaceable) {
            return;
        }

        if (level.setBlock(pos, portalState, Block.UPDATE_ALL)
                && level.getBlockEntity(pos) instanceof ArchitectPortalABlockEntity portal) {
            portal.setDestination(targetX, targetY, targetZ, facing);
        }
    }

    /**
     * Walks each edge from a to b, wrapping from the last point to the first. Horizontal edges on
     * the scan line add both endpoints, and other edges add their interpolated crossing. Example:
     * edge (2.5, 64.5) to (6.5, 68.5) at scanV 66.5 gives progress 0.5, so u is 4.5. Shared
     * vertices may appear twice, but callers use only the min and max.
     */
    private static List<Double> getHorizontalIntersections(List<Point> polygon, double scanV) {
        List<Double> intersections = new ArrayList<>();
        for (int index = 0; index < polygon.size(); index++) {
            Point a = polygon.get(index);
            Point b = polygon.get((index + 1) % polygon.size());
            if (Math.abs(a.v - b.v) < EPSILON) {
                if (Math.abs(scanV - a.v) < EPSILON) {
                    intersections.add(a.u);
                    intersections.add(b.u);
                }
                continue;
            }

            double minV = Math.min(a.v, b.v);
            double maxV = Math.max(a.v, b.v);
            if (scanV < minV - EPSILON || scanV > maxV + EPSILON) {
                continue;
            }

            double progress = (scanV - a.v) / (b.v - a.v);
            if (progress < -EPSILON || progress > 1.0 + EPSILON) {
                continue;
            }

            intersections.add(a.u + progress * (b.u - a.u));
        }
        return intersections;
    }

    /**
     * u is the position along the portal plane and v the height, both at block centres.
     */
    private record Point(double u, double v) {
    }
}
