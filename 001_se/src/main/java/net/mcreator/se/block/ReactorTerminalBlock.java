/*
 * An InventoryBlock that gives every placed block a new ReactorTerminalBlockEntity and adds
 * nothing else.
 */
package net.mcreator.se.block;

import net.mcreator.se.block.entity.ReactorTerminalBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReactorTerminalBlock extends InventoryBlock {
	public ReactorTerminalBlock(BlockBehaviour.Properties properties) {
		super(properties, ReactorTerminalBlockEntity::new);
	}
}
