/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * display name "architect_icon_hologram".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ArchitectIconHologramBlockEntity extends InventoryBlockEntity {
	public ArchitectIconHologramBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.ARCHITECT_ICON_HOLOGRAM.get(), position, state, "architect_icon_hologram");
	}
}
