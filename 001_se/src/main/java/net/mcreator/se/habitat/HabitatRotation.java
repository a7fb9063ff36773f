/*
 * Four quarter turns for habitat placement, each tied to the game's Rotation. next() steps through
 * them in declaration order, and rotate() turns a relative offset about the Y axis.
 */
package net.mcreator.se.habitat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Rotation;

public enum HabitatRotation {
    R0(Rotation.NONE),
    R90(Rotation.CLOCKWISE_90),
    R180(Rotation.CLOCKWISE_180),
    R270(Rotation.COUNTERCLOCKWISE_90);

    private final Rotation vanilla;

    HabitatRotation(Rotation vanilla) {
        this.vanilla = vanilla;
    }

    public Rotation vanilla() {
        return this.vanilla;
    }

    /**
     * Any positive sign moves to the next constant and zero or negative to the previous, wrapping:
     * R0 with -1 gives R270.
     */
    public HabitatRotation next(int wheelSign) {
        int n = Math.floorMod(this.ordinal() + (wheelSign > 0 ? 1 : -1), HabitatRotation.values().length);
        return HabitatRotation.values()[n];
    }

    /**
     * At R90 the offset (1, 0, 0) becomes (0, 0, 1); Y is never changed.
     */
    public BlockPos rotate(BlockPos relative) {
        return switch (this) {
            default -> throw new MatchException(null, null);
            case HabitatRotation.R0 -> relative;
            case HabitatRotation.R90 -> new BlockPos(-relative.getZ(), relative.getY(), relative.getX());
            case HabitatRotation.R180 -> new BlockPos(-relative.getX(), relative.getY(), -relative.getZ());
            case HabitatRotation.R270 -> new BlockPos(relative.getZ(), relative.getY(), -relative.getX());
        };
    }
}
