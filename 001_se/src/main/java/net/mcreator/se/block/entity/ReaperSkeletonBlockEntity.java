/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "reaper_skeleton".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ReaperSkeletonBlockEntity extends InventoryBlockEntity {
	public ReaperSkeletonBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.REAPER_SKELETON.get(), position, state, "reaper_skeleton");
	}
}
