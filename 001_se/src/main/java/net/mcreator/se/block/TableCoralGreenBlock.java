/*
 * A block with no behaviour of its own; its constructor only hands the properties to Block.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TableCoralGreenBlock extends Block {
	public TableCoralGreenBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
