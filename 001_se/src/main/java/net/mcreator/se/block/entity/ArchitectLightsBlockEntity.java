/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "architect_lights".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ArchitectLightsBlockEntity extends InventoryBlockEntity {
	public ArchitectLightsBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.ARCHITECT_LIGHTS.get(), position, state, "architect_lights");
	}
}
