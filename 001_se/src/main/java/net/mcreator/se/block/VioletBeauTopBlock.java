/*
 * A waterloggable block that only passes its properties to WaterloggableBlock.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class VioletBeauTopBlock extends WaterloggableBlock {
	public VioletBeauTopBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
