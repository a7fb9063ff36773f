/*
 * A blueprint attachment point: local offset, outward direction, and horizontal or vertical kind.
 */
package net.mcreator.se.habitat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record HabitatConnector(BlockPos offset, Direction outward, Kind kind) {
	public enum Kind {
		HORIZONTAL,
		VERTICAL
	}
}
