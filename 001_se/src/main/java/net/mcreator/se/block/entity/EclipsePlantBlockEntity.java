/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "eclipse_plant".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class EclipsePlantBlockEntity extends InventoryBlockEntity {
	public EclipsePlantBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.ECLIPSE_PLANT.get(), position, state, "eclipse_plant");
	}
}
