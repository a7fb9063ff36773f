/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "snow_stalker_tamed".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SnowStalkerTamedBlockEntity extends InventoryBlockEntity {
	public SnowStalkerTamedBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.SNOW_STALKER_TAMED.get(), position, state, "snow_stalker_tamed");
	}
}
