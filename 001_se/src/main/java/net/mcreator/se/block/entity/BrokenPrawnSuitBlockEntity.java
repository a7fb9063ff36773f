/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "broken_prawn_suit".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BrokenPrawnSuitBlockEntity extends InventoryBlockEntity {
	public BrokenPrawnSuitBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.BROKEN_PRAWN_SUIT.get(), position, state, "broken_prawn_suit");
	}
}
