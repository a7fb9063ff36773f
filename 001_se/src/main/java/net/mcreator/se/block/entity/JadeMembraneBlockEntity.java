/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "jade_membrane".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class JadeMembraneBlockEntity extends InventoryBlockEntity {
	public JadeMembraneBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.JADE_MEMBRANE.get(), position, state, "jade_membrane");
	}
}
