/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "sea_moth_broken".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SeaMothBrokenBlockEntity extends InventoryBlockEntity {
	public SeaMothBrokenBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.SEA_MOTH_BROKEN.get(), position, state, "sea_moth_broken");
	}
}
