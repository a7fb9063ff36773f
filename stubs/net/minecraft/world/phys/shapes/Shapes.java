/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));
    private static final VoxelShape EMPTY = new VoxelShape(List.of());

    public interface DoubleLineConsumer {
    }

    public static VoxelShape block() {
        return BLOCK;
    }

    public static VoxelShape empty() {
        return EMPTY;
    }

    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (x1 > x2 || y1 > y2 || z1 > z2) throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        return create(x1, y1, z1, x2, y2, z2);
    }

    public static VoxelShape create(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (x2 - x1 < 1.0E-7 || y2 - y1 < 1.0E-7 || z2 - z1 < 1.0E-7) return EMPTY;
        return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
    }

    public static VoxelShape or(VoxelShape first, VoxelShape... rest) {
        List<AABB> all = new ArrayList<>(first.boxes);
        for (VoxelShape s : rest) all.addAll(s.boxes);
        return new VoxelShape(all);
    }

    /** Combines two shapes; the stand-in keeps OR and AND exact and treats the rest by bounds. */
    public static VoxelShape join(VoxelShape a, VoxelShape b, BooleanOp op) {
        if (op == BooleanOp.OR) return or(a, b);
        // A is returned whole even where b overlaps it, unlike Minecraft, which cuts b's volume
        // out of a.
        if (op == BooleanOp.ONLY_FIRST) return b.isEmpty() ? a : (a.isEmpty() ? EMPTY : a);
        if (op == BooleanOp.AND) {
            List<AABB> out = new ArrayList<>();
            for (AABB x : a.boxes)
                for (AABB y : b.boxes)
                    if (x.intersects(y)) out.add(new AABB(Math.max(x.minX, y.minX), Math.max(x.minY, y.minY), Math.max(x.minZ, y.minZ), Math.min(x.maxX, y.maxX), Math.min(x.maxY, y.maxY), Math.min(x.maxZ, y.maxZ)));
            return new VoxelShape(out);
        }
        return a;
    }

    /** Whether the operation leaves any volume; NOT_SAME compares the shapes' bounds. */
    public static boolean joinIsNotEmpty(VoxelShape a, VoxelShape b, BooleanOp op) {
        if (op == BooleanOp.NOT_SAME) {
            if (a.isEmpty() || b.isEmpty()) return !(a.isEmpty() && b.isEmpty());
            AABB x = a.bounds(), y = b.bounds();
            // Only equal single boxes count as the same; shapes of several boxes always differ
            // here, unlike Minecraft, which compares volume.
            return !(x.minX == y.minX && x.minY == y.minY && x.minZ == y.minZ && x.maxX == y.maxX && x.maxY == y.maxY && x.maxZ == y.maxZ && a.boxes.size() == 1 && b.boxes.size() == 1);
        }
        return !join(a, b, op).isEmpty();
    }
}
