package net.mcreator.se.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Adds nothing to WaterloggableBlock, whose behaviour it inherits with the given properties.
 */
public class RedwortBlock extends WaterloggableBlock {
	public RedwortBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
