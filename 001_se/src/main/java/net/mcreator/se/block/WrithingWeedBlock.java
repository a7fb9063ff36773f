/*
 * A block with no behaviour beyond what its properties give Block; the constructor only forwards
 * them.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WrithingWeedBlock extends Block {
	public WrithingWeedBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
