/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * display name "marguerit_sea_base_point".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MargueritSeaBasePointBlockEntity extends InventoryBlockEntity {
	public MargueritSeaBasePointBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.MARGUERIT_SEA_BASE_POINT.get(), position, state, "marguerit_sea_base_point");
	}
}
