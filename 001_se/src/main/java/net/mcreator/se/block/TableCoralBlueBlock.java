/*
 * A block with no behaviour beyond what its properties give Block; the constructor only forwards
 * them.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TableCoralBlueBlock extends Block {
	public TableCoralBlueBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
