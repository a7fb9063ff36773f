/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * display name "reaper_skeleton_head".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ReaperSkeletonHeadBlockEntity extends InventoryBlockEntity {
	public ReaperSkeletonHeadBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.REAPER_SKELETON_HEAD.get(), position, state, "reaper_skeleton_head");
	}
}
