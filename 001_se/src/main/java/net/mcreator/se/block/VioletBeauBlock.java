/*
 * A waterloggable plant block adding nothing of its own to WaterloggableBlock.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class VioletBeauBlock extends WaterloggableBlock {
	public VioletBeauBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
