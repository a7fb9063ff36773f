/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "broken_snowfox".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BrokenSnowfoxBlockEntity extends InventoryBlockEntity {
	public BrokenSnowfoxBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.BROKEN_SNOWFOX.get(), position, state, "broken_snowfox");
	}
}
