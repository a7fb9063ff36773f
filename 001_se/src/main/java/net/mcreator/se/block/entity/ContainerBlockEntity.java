/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "container".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ContainerBlockEntity extends InventoryBlockEntity {
	public ContainerBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.CONTAINER.get(), position, state, "container");
	}
}
