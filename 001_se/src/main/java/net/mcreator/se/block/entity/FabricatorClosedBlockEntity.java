/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "fabricator_closed".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FabricatorClosedBlockEntity extends InventoryBlockEntity {
	public FabricatorClosedBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.FABRICATOR_CLOSED.get(), position, state, "fabricator_closed");
	}
}
