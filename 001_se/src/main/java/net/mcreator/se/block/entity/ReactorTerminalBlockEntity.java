/*
 * A nine-slot inventory block entity with nothing of its own beyond its registered type and the
 * name "reactor_terminal".
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ReactorTerminalBlockEntity extends InventoryBlockEntity {
	public ReactorTerminalBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.REACTOR_TERMINAL.get(), position, state, "reactor_terminal");
	}
}
