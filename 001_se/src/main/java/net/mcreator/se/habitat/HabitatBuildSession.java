/*
 * Records block positions in static shared state. start sets the session id and clears the list.
 * record adds immutable positions only while an id is set. finish returns an unmodifiable copy,
 * clears the list and unsets the id, so only one session exists at a time.
 */
package net.mcreator.se.habitat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;

public final class HabitatBuildSession {
	private static UUID id;
	private static final List<BlockPos> BLOCKS = new ArrayList<>();

	public static void start(UUID uuid) {
		id = uuid;
		BLOCKS.clear();
	}

	public static void record(BlockPos pos) {
		if (id != null) BLOCKS.add(pos.immutable());
	}

	public static List<BlockPos> finish() {
		List<BlockPos> result = List.copyOf(BLOCKS);
		BLOCKS.clear();
		id = null;
		return result;
	}

	public static UUID id() { return id; }
	private HabitatBuildSession() {}
}
