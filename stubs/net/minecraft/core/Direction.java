/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.phys.Vec3;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0, Axis.Y, -1),
    UP(0, 1, 0, Axis.Y, -1),
    NORTH(0, 0, -1, Axis.Z, 2),
    SOUTH(0, 0, 1, Axis.Z, 0),
    WEST(-1, 0, 0, Axis.X, 1),
    EAST(1, 0, 0, Axis.X, 3);

    private final int stepX, stepY, stepZ, data2d;
    private final Axis axis;

    Direction(int x, int y, int z, Axis axis, int data2d) {
        this.stepX = x;
        this.stepY = y;
        this.stepZ = z;
        this.axis = axis;
        this.data2d = data2d;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    public Axis getAxis() {
        return axis;
    }

    public int get3DDataValue() {
        return ordinal();
    }

    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public String getSerializedName() {
        return getName();
    }

    public Direction getOpposite() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public Direction getCounterClockWise() {
        return getClockWise().getOpposite();
    }

    public static Direction from2DDataValue(int value) {
        for (Direction d : Plane.HORIZONTAL.list)
            if (d.data2d == Math.floorMod(value, 4)) return d;
        return NORTH;
    }

    public static Direction from3DDataValue(int value) {
        // Likewise -1 gives EAST here (index 5) but UP in the game, which indexes by the absolute
        // remainder.
        return values()[Math.floorMod(value, 6)];
    }

    public static Direction fromYRot(double yRot) {
        return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5) & 3);
    }

    public static Direction byName(String name) {
        for (Direction d : values())
            if (d.getName().equals(name)) return d;
        return null;
    }

    public static Direction getRandom(RandomSource random) {
        return values()[random.nextInt(6)];
    }

    public static Direction getNearest(double x, double y, double z) {
        Direction best = NORTH;
        double bestDot = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            double dot = x * d.stepX + y * d.stepY + z * d.stepZ;
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }

    /** The six directions ordered by how closely the entity looks along them. */
    public static Direction[] orderedByNearest(net.minecraft.world.entity.Entity entity) {
        Vec3 look = entity.getViewVector(1.0F);
        Direction[] all = values().clone();
        java.util.Arrays.sort(all, java.util.Comparator.comparingDouble(d -> -(look.x * d.stepX + look.y * d.stepY + look.z * d.stepZ)));
        return all;
    }

    public static Stream<Direction> stream() {
        return Arrays.stream(values());
    }

    public enum Axis implements StringRepresentable, Predicate<Direction> {
        X, Y, Z;

        public boolean isHorizontal() {
            return this != Y;
        }

        public boolean isVertical() {
            return this == Y;
        }

        public String getName() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }

        @Override
        public String getSerializedName() {
            return getName();
        }

        @Override
        public boolean test(Direction d) {
            return d != null && d.getAxis() == this;
        }

        public int choose(int x, int y, int z) {
            return switch (this) {
                case X -> x;
                case Y -> y;
                case Z -> z;
            };
        }

        public double choose(double x, double y, double z) {
            return switch (this) {
                case X -> x;
                case Y -> y;
                case Z -> z;
            };
        }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST),
        VERTICAL(UP, DOWN);

        private final List<Direction> list;

        Plane(Direction... faces) {
            this.list = List.of(faces);
        }

        @Override
        public Iterator<Direction> iterator() {
            return list.iterator();
        }

        public Stream<Direction> stream() {
            return list.stream();
        }

        @Override
        public boolean test(Direction d) {
            return d != null && list.contains(d);
        }

        public Direction getRandomDirection(RandomSource random) {
            return list.get(random.nextInt(list.size()));
        }
    }
}
