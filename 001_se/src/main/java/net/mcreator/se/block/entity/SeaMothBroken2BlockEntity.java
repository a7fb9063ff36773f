/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "sea_moth_broken_2".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SeaMothBroken2BlockEntity extends InventoryBlockEntity {
	public SeaMothBroken2BlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.SEA_MOTH_BROKEN_2.get(), position, state, "sea_moth_broken_2");
	}
}
